// Stand-in for com.owen.tvrecyclerview.widget.TvRecyclerView (not served here): a RecyclerView
// that tells an OnItemListener which item gains or loses focus and which item is clicked, and
// hands DPAD keys that would move focus out of the list to an OnInBorderKeyEventListener.
package com.owen.tvrecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

public class TvRecyclerView extends RecyclerView {

    public interface OnItemListener {
        void onItemPreSelected(TvRecyclerView parent, View itemView, int position);

        void onItemSelected(TvRecyclerView parent, View itemView, int position);

        void onItemClick(TvRecyclerView parent, View itemView, int position);
    }

    public interface OnInBorderKeyEventListener {
        boolean onInBorderKeyEvent(int direction, View focused);
    }

    private OnItemListener mOnItemListener;
    private OnInBorderKeyEventListener mOnInBorderKeyEventListener;
    private boolean mOkPressed;

    // Focus moving between items, into or out of this list: the item left is pre-selected, the
    // item entered is selected.
    private final ViewTreeObserver.OnGlobalFocusChangeListener mFocusListener = (oldFocus, newFocus) -> {
        if (mOnItemListener == null) return;
        View oldItem = oldFocus == null ? null : findContainingItemView(oldFocus);
        View newItem = newFocus == null ? null : findContainingItemView(newFocus);
        if (oldItem == newItem) return;
        if (oldItem != null) mOnItemListener.onItemPreSelected(this, oldItem, getChildAdapterPosition(oldItem));
        if (newItem != null) mOnItemListener.onItemSelected(this, newItem, getChildAdapterPosition(newItem));
    };

    // Set on focusable items whose adapter gives them no click listener of their own. Other roots
    // keep their focusability, so focus moves on into the app's own focusable views.
    private final OnClickListener mItemClickListener = item -> {
        if (mOnItemListener != null) mOnItemListener.onItemClick(this, item, getChildAdapterPosition(item));
    };

    public TvRecyclerView(Context context) {
        super(context);
    }

    public TvRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TvRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnItemListener(OnItemListener listener) {
        mOnItemListener = listener;
    }

    public void setOnInBorderKeyEventListener(OnInBorderKeyEventListener listener) {
        mOnInBorderKeyEventListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalFocusChangeListener(mFocusListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalFocusChangeListener(mFocusListener);
        super.onDetachedFromWindow();
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        if (child.isFocusable() && !child.hasOnClickListeners()) child.setOnClickListener(mItemClickListener);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean okKey = keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER
                || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER;
        if (super.dispatchKeyEvent(event)) {
            if (okKey) mOkPressed = false;
            return true;
        }
        View focused = findFocus();
        // OK not taken by the focused view (one inside an item that takes no clicks): the item is
        // clicked on release, if the press also came here (not left over from another screen).
        if (okKey) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getRepeatCount() == 0) mOkPressed = true;
                return false;
            }
            View item = mOkPressed && focused != null ? findContainingItemView(focused) : null;
            mOkPressed = false;
            return item != null && item.performClick();
        }
        if (mOnInBorderKeyEventListener == null || event.getAction() != KeyEvent.ACTION_DOWN) return false;
        int direction;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP: direction = View.FOCUS_UP; break;
            case KeyEvent.KEYCODE_DPAD_DOWN: direction = View.FOCUS_DOWN; break;
            case KeyEvent.KEYCODE_DPAD_LEFT: direction = View.FOCUS_LEFT; break;
            case KeyEvent.KEYCODE_DPAD_RIGHT: direction = View.FOCUS_RIGHT; break;
            default: return false;
        }
        // At the border when the next focus in that direction (after the list has laid out any
        // item still off screen) is not one of this list's items.
        View next = focused == null ? null : focusSearch(focused, direction);
        if (next != null && findContainingItemView(next) != null) return false;
        return mOnInBorderKeyEventListener.onInBorderKeyEvent(direction, focused);
    }
}
