/*
 * Binds a layout whose root is itself a RecyclerView. That single view is exposed as
 * tvFragmentRecyclerView, so bind only checks for null and casts, with no child lookups.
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

public final class FragmentTvBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView tvFragmentRecyclerView;

  private FragmentTvBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView tvFragmentRecyclerView) {
    this.rootView = rootView;
    this.tvFragmentRecyclerView = tvFragmentRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied and the list stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and tvFragmentRecyclerView hold one object. Any other root type throws
    // ClassCastException.
    RecyclerView tvFragmentRecyclerView = (RecyclerView) rootView;

    return new FragmentTvBinding((RecyclerView) rootView, tvFragmentRecyclerView);
  }
}
