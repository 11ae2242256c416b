/*
 * Binds the home_watch_record_items layout, whose LinearLayout root contains a ProgressBar, a
 * RelativeLayout and a UgTextView. Callers get an instance through either inflate overload, or
 * through bind on a view that is already inflated. All three paths end in bind, which fills the
 * final fields once.
 */
package cn.soltalia.zoqlantv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.soltalia.zoqlantv.R;
import cn.soltalia.zoqlantv.views.UgTextView;

public final class HomeWatchRecordItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null after construction, because bind does not call the constructor
   * while any lookup has returned null.
   */
  @NonNull
  public final ProgressBar homeWatchRecordProgress;

  @NonNull
  public final RelativeLayout homeWatchRecordRel;

  @NonNull
  public final UgTextView homeWatchRecordText;

  private HomeWatchRecordItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar homeWatchRecordProgress, @NonNull RelativeLayout homeWatchRecordRel,
      @NonNull UgTextView homeWatchRecordText) {
    this.rootView = rootView;
    this.homeWatchRecordProgress = homeWatchRecordProgress;
    this.homeWatchRecordRel = homeWatchRecordRel;
    this.homeWatchRecordText = homeWatchRecordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWatchRecordItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWatchRecordItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the tree is returned unattached for the caller to add later; with
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.home_watch_record_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWatchRecordItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each break in this labeled block skips the return and jumps to the exception code below,
    // with the failing ID kept in id.
    missingId: {
      id = R.id.homeWatchRecordProgress;
      ProgressBar homeWatchRecordProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeWatchRecordProgress == null) {
        break missingId;
      }

      id = R.id.homeWatchRecordRel;
      RelativeLayout homeWatchRecordRel = ViewBindings.findChildViewById(rootView, id);
      if (homeWatchRecordRel == null) {
        break missingId;
      }

      id = R.id.homeWatchRecordText;
      UgTextView homeWatchRecordText = ViewBindings.findChildViewById(rootView, id);
      if (homeWatchRecordText == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed; the cast assumes the layout's top
      // element is a LinearLayout.
      return new HomeWatchRecordItemsBinding((LinearLayout) rootView, homeWatchRecordProgress,
          homeWatchRecordRel, homeWatchRecordText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
