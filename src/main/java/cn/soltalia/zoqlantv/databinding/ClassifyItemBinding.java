/*
 * Wraps the classify_item layout, whose LinearLayout root also serves as the classifyLinearItem
 * field. inflate creates the view tree and passes its root to bind. bind casts the root and looks
 * up only the classifyTitle view below it. A missing title throws a NullPointerException naming
 * its id.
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
import cn.soltalia.zoqlantv.views.UgTextView;

public final class ClassifyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills it from the root itself.
   */
  @NonNull
  public final LinearLayout classifyLinearItem;

  @NonNull
  public final UgTextView classifyTitle;

  /**
   * Private, so instances are built only in bind.
   */
  private ClassifyItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout classifyLinearItem, @NonNull UgTextView classifyTitle) {
    this.rootView = rootView;
    this.classifyLinearItem = classifyLinearItem;
    this.classifyTitle = classifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item root; the parent only supplies layout
    // params unless attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.classify_item, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root is the view itself, so no lookup is needed and it can never be missing. A root of
      // another type throws ClassCastException here, before any id lookup.
      LinearLayout classifyLinearItem = (LinearLayout) rootView;

      // The only lookup that can fail, so a NullPointerException from this method always names
      // classifyTitle.
      id = R.id.classifyTitle;
      UgTextView classifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (classifyTitle == null) {
        break missingId;
      }

      // Receives the root twice, once as rootView and once as classifyLinearItem, so getRoot and
      // classifyLinearItem return the same view.
      return new ClassifyItemBinding((LinearLayout) rootView, classifyLinearItem, classifyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
