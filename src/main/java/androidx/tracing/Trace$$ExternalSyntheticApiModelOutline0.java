/*
 * Two static forwarders with no shared state: one returns a SeekBar's accessibility-focus flag,
 * and the other passes all six arguments unchanged, in the same order, to
 * ViewPager2.saveAttributeDataForStyleable.
 */
package androidx.tracing;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.leanback.widget.SeekBar;
import androidx.viewpager2.widget.ViewPager2;

public final /* synthetic */ class Trace$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ boolean m(SeekBar seekBar) {
        return seekBar.isAccessibilityFocused();
    }

    public static /* synthetic */ void m(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }
}
