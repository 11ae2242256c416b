/*
 * Binds the tvrecyclerview_title_items layout: a LinearLayout root holding a title text view and a
 * TvRecyclerView of items. Both inflate overloads lead to bind, which looks up the title first and
 * the list second and throws with the resource name of the first one not found, so a built binding
 * has both views.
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

import com.owen.tvrecyclerview.widget.TvRecyclerView;

public final class TvrecyclerviewTitleItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UgTextView tvRecyclerViewItemsTitle;

  @NonNull
  public final TvRecyclerView tvRecyclerViewTitleItems;

  private TvrecyclerviewTitleItemsBinding(@NonNull LinearLayout rootView,
      @NonNull UgTextView tvRecyclerViewItemsTitle,
      @NonNull TvRecyclerView tvRecyclerViewTitleItems) {
    this.rootView = rootView;
    this.tvRecyclerViewItemsTitle = tvRecyclerViewItemsTitle;
    this.tvRecyclerViewTitleItems = tvRecyclerViewTitleItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvrecyclerviewTitleItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvrecyclerviewTitleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tvrecyclerview_title_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvrecyclerviewTitleItemsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which reports its id.
    int id;
    // id is overwritten before each lookup, so after a break it still identifies the view that
    // failed; with the title present but the list absent, the error names
    // tvRecyclerViewTitleItems.
    missingId: {
      id = R.id.tvRecyclerViewItemsTitle;
      UgTextView tvRecyclerViewItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerViewItemsTitle == null) {
        break missingId;
      }

      id = R.id.tvRecyclerViewTitleItems;
      TvRecyclerView tvRecyclerViewTitleItems = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerViewTitleItems == null) {
        break missingId;
      }

      return new TvrecyclerviewTitleItemsBinding((LinearLayout) rootView, tvRecyclerViewItemsTitle,
          tvRecyclerViewTitleItems);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
