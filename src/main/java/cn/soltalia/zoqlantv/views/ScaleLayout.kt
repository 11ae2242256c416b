package cn.soltalia.zoqlantv.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.LinearLayout

/**
 * 获得焦点时放大的 LinearLayout (same scale and timing as ScaleUtil.classifyScale). It overrides
 * onFocusChanged, so a focus listener set by a caller still works.
 */
class ScaleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        scaleForFocus(gainFocus)
    }
}

/**
 * Grows the view to 105% when it gains focus and back when it loses it, over 200 ms with a bounce.
 */
internal fun View.scaleForFocus(focused: Boolean) {
    val scale = if (focused) 1.05f else 1f
    animate()
        .scaleX(scale)
        .scaleY(scale)
        .setDuration(200)
        .setInterpolator(BounceInterpolator())
        .start()
}
