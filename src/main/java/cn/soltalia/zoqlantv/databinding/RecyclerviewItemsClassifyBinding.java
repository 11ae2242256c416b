/*
 * Binds the recyclerview_items_classify layout, whose root is a plain androidx RecyclerView. bind
 * checks the root for null and casts it once per field, so getRoot and recyclerViewItems hand back
 * the same view, and no child lookup or id is involved.
 */
package cn.soltalia.zoqlantv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.soltalia.zoqlantv.R;

public final class RecyclerviewItemsClassifyBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerViewItems;

  private RecyclerviewItemsClassifyBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewItems) {
    this.rootView = rootView;
    this.recyclerViewItems = recyclerViewItems;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemsClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemsClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_items_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemsClassifyBinding bind(@NonNull View rootView) {
    // A cast of null would pass, so without this check the binding would hold null in both fields
    // despite the NonNull annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than RecyclerView throws ClassCastException here.
    RecyclerView recyclerViewItems = (RecyclerView) rootView;

    return new RecyclerviewItemsClassifyBinding((RecyclerView) rootView, recyclerViewItems);
  }
}
