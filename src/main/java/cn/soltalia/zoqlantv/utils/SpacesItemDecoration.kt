/*
 * Gives every item space pixels on all four sides, so adjacent items end up 2 × space apart, e.g.
 * 20 px for a space of 10.
 */
package cn.soltalia.zoqlantv.utils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项四周各留 space 像素
 */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(space, space, space, space)
    }
}
