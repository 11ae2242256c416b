/*
 * Binds a layout whose root is itself a RecyclerView. That single view is exposed as
 * homeFragmentRecyclerView, so bind only checks for null and casts, with no child lookups.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView homeFragmentRecyclerView;

  private FragmentHomeBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView homeFragmentRecyclerView) {
    this.rootView = rootView;
    this.homeFragmentRecyclerView = homeFragmentRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the list gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Fails with the message "rootView" instead of failing at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and homeFragmentRecyclerView hold the same object. A root of another type throws
    // ClassCastException.
    RecyclerView homeFragmentRecyclerView = (RecyclerView) rootView;

    return new FragmentHomeBinding((RecyclerView) rootView, homeFragmentRecyclerView);
  }
}
