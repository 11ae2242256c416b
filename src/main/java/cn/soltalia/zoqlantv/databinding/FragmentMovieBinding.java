/*
 * Binds a layout whose root is itself a RecyclerView. That single view is exposed as
 * movieFragmentRecyclerView, so bind checks for null and casts without searching any children.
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

public final class FragmentMovieBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView movieFragmentRecyclerView;

  private FragmentMovieBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView movieFragmentRecyclerView) {
    this.rootView = rootView;
    this.movieFragmentRecyclerView = movieFragmentRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the list is created without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up on the same object. A root that is not a RecyclerView throws
    // ClassCastException.
    RecyclerView movieFragmentRecyclerView = (RecyclerView) rootView;

    return new FragmentMovieBinding((RecyclerView) rootView, movieFragmentRecyclerView);
  }
}
