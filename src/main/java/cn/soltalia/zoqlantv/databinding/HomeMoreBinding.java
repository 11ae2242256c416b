/*
 * Wraps R.layout.home_more in a binding that exposes only its ConstraintLayout root and no child
 * views.
 */
package cn.soltalia.zoqlantv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.soltalia.zoqlantv.R;

public final class HomeMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HomeMoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout's root, which bind then wraps.
    View root = inflater.inflate(R.layout.home_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMoreBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected directly with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new HomeMoreBinding((ConstraintLayout) rootView);
  }
}
