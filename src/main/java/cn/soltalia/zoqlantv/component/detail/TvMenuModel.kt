/*
 * Holds a menu entry's id and title behind read-only getters, and TvMenuAdapter reads the title
 * for each row.
 */
package cn.soltalia.zoqlantv.component.detail

class TvMenuModel {
    private var id: Int = 0
    private val title: String = ""

    fun getTitle(): String {
        return title
    }

    fun getId(): Int {
        return id
    }
}
