/*
 * Binds the recyclerview_items layout, whose root is itself a TvRecyclerView. There are no
 * children to look up, so bind only checks the root for null and casts it, and both getRoot and
 * recyclerViewItems return that same object.
 */
package cn.soltalia.zoqlantv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.soltalia.zoqlantv.R;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

public final class RecyclerviewItemsBinding implements ViewBinding {
  @NonNull
  private final TvRecyclerView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final TvRecyclerView recyclerViewItems;

  private RecyclerviewItemsBinding(@NonNull TvRecyclerView rootView,
      @NonNull TvRecyclerView recyclerViewItems) {
    this.rootView = rootView;
    this.recyclerViewItems = recyclerViewItems;
  }

  @Override
  @NonNull
  public TvRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemsBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what stops a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TvRecyclerView throws ClassCastException here.
    TvRecyclerView recyclerViewItems = (TvRecyclerView) rootView;

    return new RecyclerviewItemsBinding((TvRecyclerView) rootView, recyclerViewItems);
  }
}
