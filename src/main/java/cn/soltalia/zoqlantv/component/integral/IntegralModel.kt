/*
 * One exchange item as Gson parses it: title, subtitle and points value.
 */
package cn.soltalia.zoqlantv.component.integral

class IntegralModel {
    var title: String = ""
    var sub: String = ""
    var integral: Int = 0

}
