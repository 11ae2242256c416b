/*
 * One TV channel, filled by Gson from the channel list JSON.
 */
package cn.soltalia.zoqlantv.component.tv

class TvModel {

    /*
     * 数据模型
    */

    var id=0
    var cover=""
    var title=""
    var sub_title=""
    var url=""

}
