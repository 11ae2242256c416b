/*
 * Binds the menu_chapter_items layout, whose LinearLayout root also serves as classifyLinearItem
 * and holds one UgTextView title. bind casts the root first, then looks up the title by ID, and
 * throws with that ID's resource name if the title is absent.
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

public final class MenuChapterItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout classifyLinearItem;

  @NonNull
  public final UgTextView menuChapterItemTitle;

  private MenuChapterItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout classifyLinearItem, @NonNull UgTextView menuChapterItemTitle) {
    this.rootView = rootView;
    this.classifyLinearItem = classifyLinearItem;
    this.menuChapterItemTitle = menuChapterItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuChapterItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuChapterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if given, supplies layout params, and addView attaches only
    // when asked.
    View root = inflater.inflate(R.layout.menu_chapter_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuChapterItemsBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when the title view exists.
    LinearLayout classifyLinearItem = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.menuChapterItemTitle;
      UgTextView menuChapterItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuChapterItemTitle == null) {
        break missingId;
      }

      // rootView and classifyLinearItem are passed as the same object, so getRoot and
      // classifyLinearItem return one view.
      return new MenuChapterItemsBinding((LinearLayout) rootView, classifyLinearItem,
          menuChapterItemTitle);
    }
    // Here id still holds R.id.menuChapterItemTitle, the only ID that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
