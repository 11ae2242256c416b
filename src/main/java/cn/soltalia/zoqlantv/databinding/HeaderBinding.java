/*
 * Binds the R.layout.header layout, whose root is itself one of the bound views, to typed fields.
 * inflate builds the tree and passes its root to bind. bind looks up five ScaleLayout children in
 * a fixed order and throws with the resource name of the first one absent; otherwise it builds an
 * immutable holder.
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
import cn.soltalia.zoqlantv.views.ScaleLayout;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout headerContainerLinear;

  @NonNull
  public final ScaleLayout headerHomeLinear;

  @NonNull
  public final ScaleLayout headerSearchLinear;

  @NonNull
  public final ScaleLayout headerSettingLinear;

  @NonNull
  public final ScaleLayout headerVipLinear;

  @NonNull
  public final ScaleLayout headerWatchLinear;

  /**
   * Private, and only bind calls it. Five parameters are ScaleLayout, so the compiler does not
   * check their order in bind's call.
   */
  private HeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerContainerLinear, @NonNull ScaleLayout headerHomeLinear,
      @NonNull ScaleLayout headerSearchLinear, @NonNull ScaleLayout headerSettingLinear,
      @NonNull ScaleLayout headerVipLinear, @NonNull ScaleLayout headerWatchLinear) {
    this.rootView = rootView;
    this.headerContainerLinear = headerContainerLinear;
    this.headerHomeLinear = headerHomeLinear;
    this.headerSearchLinear = headerSearchLinear;
    this.headerSettingLinear = headerSettingLinear;
    this.headerVipLinear = headerVipLinear;
    this.headerWatchLinear = headerWatchLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the header's own root, the view bind expects;
    // when asked, attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout fails with ClassCastException at the first statement, before
   * any id is tried.
   */
  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Taking the container by cast means the root's own id is never checked, and
      // findChildViewById would not see it anyway.
      LinearLayout headerContainerLinear = (LinearLayout) rootView;
      id = R.id.headerHomeLinear;
      ScaleLayout headerHomeLinear = ViewBindings.findChildViewById(rootView, id);
      if (headerHomeLinear == null) {
        break missingId;
      }

      id = R.id.headerSearchLinear;
      ScaleLayout headerSearchLinear = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchLinear == null) {
        break missingId;
      }

      id = R.id.headerSettingLinear;
      ScaleLayout headerSettingLinear = ViewBindings.findChildViewById(rootView, id);
      if (headerSettingLinear == null) {
        break missingId;
      }

      id = R.id.headerVipLinear;
      ScaleLayout headerVipLinear = ViewBindings.findChildViewById(rootView, id);
      if (headerVipLinear == null) {
        break missingId;
      }

      id = R.id.headerWatchLinear;
      ScaleLayout headerWatchLinear = ViewBindings.findChildViewById(rootView, id);
      if (headerWatchLinear == null) {
        break missingId;
      }

      // rootView fills two slots, so getRoot() and headerContainerLinear return the same view.
      return new HeaderBinding((LinearLayout) rootView, headerContainerLinear, headerHomeLinear,
          headerSearchLinear, headerSettingLinear, headerVipLinear, headerWatchLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
