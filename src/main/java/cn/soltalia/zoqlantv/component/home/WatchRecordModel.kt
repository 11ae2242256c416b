/*
 * A mutable holder for nid, vod_id and percent, with empty or zero defaults.
 */
package cn.soltalia.zoqlantv.component.home

class WatchRecordModel {
    var nid: String = ""
    var vod_id: Int = 0
    var percent: Int = 0
}
