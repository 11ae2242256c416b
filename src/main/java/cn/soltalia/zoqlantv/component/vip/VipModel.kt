/*
 * One VIP plan's title, subtitle and price, filled by Gson.
 */
package cn.soltalia.zoqlantv.component.vip

class VipModel {
    var title: String = ""
    var sub: String = ""
    var price: String = ""
}
