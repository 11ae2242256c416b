/*
 * Binds a layout whose root is itself the title text view, so bind makes no child lookups and only
 * checks for null and casts.
 */
package cn.soltalia.zoqlantv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.soltalia.zoqlantv.R;
import cn.soltalia.zoqlantv.views.UgTextView;

public final class ClassifyTopItemBinding implements ViewBinding {
  @NonNull
  private final UgTextView rootView;

  @NonNull
  public final UgTextView classifyTitle;

  private ClassifyTopItemBinding(@NonNull UgTextView rootView, @NonNull UgTextView classifyTitle) {
    this.rootView = rootView;
    this.classifyTitle = classifyTitle;
  }

  @Override
  @NonNull
  public UgTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens only when
    // attachToParent is true, and a null parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.classify_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyTopItemBinding bind(@NonNull View rootView) {
    // This explicit check fails with a NullPointerException whose message is "rootView", rather
    // than failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // classifyTitle and rootView end up as the same object. A root of any other type throws
    // ClassCastException here.
    UgTextView classifyTitle = (UgTextView) rootView;

    return new ClassifyTopItemBinding((UgTextView) rootView, classifyTitle);
  }
}
