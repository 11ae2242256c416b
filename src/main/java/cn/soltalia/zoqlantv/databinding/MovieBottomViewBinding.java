/*
 * Wraps the movie_bottom_view layout: a LinearLayout root and one nested LinearLayout,
 * movieBottomSearchLinear, found by ID in bind. Both inflate overloads go through bind, which
 * throws NullPointerException with the resource name if that child is missing.
 */
package cn.soltalia.zoqlantv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.soltalia.zoqlantv.R;

public final class MovieBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout movieBottomSearchLinear;

  private MovieBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout movieBottomSearchLinear) {
    this.rootView = rootView;
    this.movieBottomSearchLinear = movieBottomSearchLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; the explicit addView below is the only attach
    // step.
    View root = inflater.inflate(R.layout.movie_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieBottomViewBinding bind(@NonNull View rootView) {
    // There is one required child, so the check throws inline instead of using a labeled block.
    int id = R.id.movieBottomSearchLinear;
    LinearLayout movieBottomSearchLinear = ViewBindings.findChildViewById(rootView, id);
    if (movieBottomSearchLinear == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's top element is a LinearLayout; any other type throws
    // ClassCastException.
    return new MovieBottomViewBinding((LinearLayout) rootView, movieBottomSearchLinear);
  }
}
