/*
 * Static one-line forwarders: each method takes its target object as the first argument and
 * performs exactly one call or field assignment on it, returning whatever that call returns. The
 * methods share no state and need no call order. Most are overloads named m that differ only by
 * parameter types; m$1 and m$2 carry suffixes because they have the same GuidedStepFragment and
 * Transition signature as the first m.
 */
package androidx.leanback.app;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionPropagation;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.EditorInfo;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.leanback.transition.FadeAndShortSlide;
import androidx.leanback.transition.SlideNoPropagation;

public final /* synthetic */ class FragmentUtil$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ void m(GuidedStepFragment fragment, Transition transition) {
        fragment.setEnterTransition(transition);
    }

    public static /* synthetic */ void m(SlideNoPropagation slideNoPropagation, TransitionPropagation transitionPropagation) {
        slideNoPropagation.setPropagation(transitionPropagation);
    }

    public static /* synthetic */ void m$1(GuidedStepFragment fragment, Transition transition) {
        fragment.setSharedElementEnterTransition(transition);
    }

    public static /* synthetic */ void m$2(GuidedStepFragment fragment, Transition transition) {
        fragment.setExitTransition(transition);
    }

    public static /* synthetic */ Rect m(FadeAndShortSlide fadeAndShortSlide) {
        return fadeAndShortSlide.getEpicenter();
    }

    public static /* synthetic */ WindowInsets m(DrawerLayout drawerLayout) {
        return drawerLayout.getRootWindowInsets();
    }

    public static /* synthetic */ void m(DrawerLayout drawerLayout, View.OnApplyWindowInsetsListener listener) {
        drawerLayout.setOnApplyWindowInsetsListener(listener);
    }

    /**
     * Stores the array reference itself rather than a copy, so later writes to strArr's elements
     * show through contentMimeTypes.
     */
    public static /* synthetic */ void m(EditorInfo editorInfo, String[] strArr) {
        editorInfo.contentMimeTypes = strArr;
    }
}
