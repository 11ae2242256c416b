// Stand-in for com.liys.view.LineCentreProView (not served here): a horizontal progress bar with
// the percentage drawn in its centre. Only what the app uses: XML inflation, setProgress(int)
// (0..100) and getProgress().
package com.liys.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LineCentreProView extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private volatile int mProgress;

    public LineCentreProView(Context context) {
        this(context, null);
    }

    public LineCentreProView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineCentreProView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTrackPaint.setColor(0xFF555555);
        mProgressPaint.setColor(0xFF2E7D32);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Sets the progress, kept within 0..100; may be called from any thread. */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        postInvalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content height: 20dp.
        int height = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int progress = mProgress;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float radius = height / 2f;
        canvas.drawRoundRect(left, top, left + width, top + height, radius, radius, mTrackPaint);
        canvas.drawRoundRect(left, top, left + width * progress / 100f, top + height, radius, radius,
                mProgressPaint);
        mTextPaint.setTextSize(height * 0.7f);
        // Baseline that centres the text vertically.
        float baseline = top + radius - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(progress + "%", left + width / 2f, baseline, mTextPaint);
    }
}
