/*
 * Wraps the chapter_group_item layout, a RelativeLayout root with one TextView for the title.
 * inflate creates the view tree and passes it to bind. bind finds the title by id and throws a
 * NullPointerException naming the id if it is absent.
 */
package cn.soltalia.zoqlantv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.soltalia.zoqlantv.R;

public final class ChapterGroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chapterGroupItemTitleView;

  /**
   * Private, so instances only come from bind with a non-null title view.
   */
  private ChapterGroupItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chapterGroupItemTitleView) {
    this.rootView = rootView;
    this.chapterGroupItemTitleView = chapterGroupItemTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root for bind. When the item is
    // inflated for a list, the parent still supplies layout params.
    View root = inflater.inflate(R.layout.chapter_group_item, parent, false);
    // A true flag needs a non-null parent; the method does no check of its own before addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterGroupItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The only lookup, so a failure always names chapterGroupItemTitleView.
    missingId: {
      id = R.id.chapterGroupItemTitleView;
      TextView chapterGroupItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (chapterGroupItemTitleView == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the root has another type.
      return new ChapterGroupItemBinding((RelativeLayout) rootView, chapterGroupItemTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
