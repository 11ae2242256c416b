/*
 * Binds R.layout.home_bottom_view to fields for its two LinearLayout children. inflate builds the
 * tree and hands the root to bind. bind finds both children by id and throws with the resource
 * name of the first one absent. It casts the root to LinearLayout only when both are found.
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

public final class HomeBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeBottomSearchLinear;

  @NonNull
  public final LinearLayout homeBottomTopLinear;

  /**
   * Both child parameters are LinearLayout, so swapping them in bind's call would compile and
   * silently exchange the fields.
   */
  private HomeBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeBottomSearchLinear, @NonNull LinearLayout homeBottomTopLinear) {
    this.rootView = rootView;
    this.homeBottomSearchLinear = homeBottomSearchLinear;
    this.homeBottomTopLinear = homeBottomTopLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is this layout's root and not parent.
    View root = inflater.inflate(R.layout.home_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.homeBottomSearchLinear;
      LinearLayout homeBottomSearchLinear = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomSearchLinear == null) {
        break missingId;
      }

      // Reached only after homeBottomSearchLinear was found. If both views are missing, only
      // R.id.homeBottomSearchLinear appears in the error.
      id = R.id.homeBottomTopLinear;
      LinearLayout homeBottomTopLinear = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomTopLinear == null) {
        break missingId;
      }

      return new HomeBottomViewBinding((LinearLayout) rootView, homeBottomSearchLinear,
          homeBottomTopLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
