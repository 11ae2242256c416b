/*
 * Wraps the chapter_items layout, a RelativeLayout root with one TextView title. inflate creates
 * the views and bind looks up the title by id. bind throws a NullPointerException naming the id
 * when the title is missing.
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

public final class ChapterItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chapterItemTitleView;

  /**
   * Private; bind is the only way to get an instance.
   */
  private ChapterItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chapterItemTitleView) {
    this.rootView = rootView;
    this.chapterItemTitleView = chapterItemTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.chapter_items, parent, false);
    // Calling with true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterItemsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With one lookup, any failure reports R.id.chapterItemTitleView.
    missingId: {
      id = R.id.chapterItemTitleView;
      TextView chapterItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (chapterItemTitleView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another type fails this cast with ClassCastException.
      return new ChapterItemsBinding((RelativeLayout) rootView, chapterItemTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
