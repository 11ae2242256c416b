/*
 * Binds the search_classify_item layout: a LinearLayout root with one required text view. The
 * inflate overloads inflate the layout and pass it to bind, which finds that view by id or throws
 * naming the missing resource, so searchClassifyItem is never null on a built binding.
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

public final class SearchClassifyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UgTextView searchClassifyItem;

  private SearchClassifyItemBinding(@NonNull LinearLayout rootView,
      @NonNull UgTextView searchClassifyItem) {
    this.rootView = rootView;
    this.searchClassifyItem = searchClassifyItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_classify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchClassifyItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      id = R.id.searchClassifyItem;
      UgTextView searchClassifyItem = ViewBindings.findChildViewById(rootView, id);
      if (searchClassifyItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different top view type throws ClassCastException here.
      return new SearchClassifyItemBinding((LinearLayout) rootView, searchClassifyItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
