package cn.soltalia.zoqlantv.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton

/**
 * 获得焦点时放大的 RadioButton (same scale and timing as ScaleUtil.classifyScale). It overrides
 * onFocusChanged, so the focus listener MainActivity sets still works.
 */
class ScaleRadioButton : AppCompatRadioButton {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        scaleForFocus(focused)
    }
}
