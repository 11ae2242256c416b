/*
 * Binds the tvrecyclerview_items layout, whose root is a TvRecyclerView with no children to look
 * up. bind null-checks and casts the root, and the resulting binding exposes that one view both
 * through getRoot and through tvRecyclerViewItems.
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

public final class TvrecyclerviewItemsBinding implements ViewBinding {
  @NonNull
  private final TvRecyclerView rootView;

  @NonNull
  public final TvRecyclerView tvRecyclerViewItems;

  private TvrecyclerviewItemsBinding(@NonNull TvRecyclerView rootView,
      @NonNull TvRecyclerView tvRecyclerViewItems) {
    this.rootView = rootView;
    this.tvRecyclerViewItems = tvRecyclerViewItems;
  }

  @Override
  @NonNull
  public TvRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvrecyclerviewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvrecyclerviewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tvrecyclerview_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvrecyclerviewItemsBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what keeps null out of both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a TvRecyclerView, the cast throws ClassCastException before any
    // binding exists.
    TvRecyclerView tvRecyclerViewItems = (TvRecyclerView) rootView;

    return new TvrecyclerviewItemsBinding((TvRecyclerView) rootView, tvRecyclerViewItems);
  }
}
