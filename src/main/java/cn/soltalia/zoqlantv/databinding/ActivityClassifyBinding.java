/*
 * Typed view binding for the classify screen. Either inflate overload inflates activity_classify
 * and passes the root to bind. bind looks up four child views by id in a fixed order and builds
 * the immutable binding from them. Each lookup stores its id before searching, so a failed lookup
 * leaves id naming the view that is absent, and that id becomes the exception message. getRoot
 * returns the same root the views were found under.
 */
package cn.soltalia.zoqlantv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.soltalia.zoqlantv.R;

/**
 * Binds R.layout.activity_classify: the three lists and the bottom "load more" bar under a
 * LinearLayout root.
 */
public final class ActivityClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout classifyBottomLoadLinear;

  @NonNull
  public final RecyclerView classifyListRecyclerView;

  @NonNull
  public final RecyclerView classifyMovieListRecyclerView;

  @NonNull
  public final RecyclerView classifyRecyclerView;

  private ActivityClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout classifyBottomLoadLinear,
      @NonNull RecyclerView classifyListRecyclerView,
      @NonNull RecyclerView classifyMovieListRecyclerView,
      @NonNull RecyclerView classifyRecyclerView) {
    this.rootView = rootView;
    this.classifyBottomLoadLinear = classifyBottomLoadLinear;
    this.classifyListRecyclerView = classifyListRecyclerView;
    this.classifyMovieListRecyclerView = classifyMovieListRecyclerView;
    this.classifyRecyclerView = classifyRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A normal pass returns from inside this labelled block, so control reaches the code after it
    // only through a break.
    missingId: {
      id = R.id.classifyBottomLoadLinear;
      // findChildViewById searches below the root, not the root itself. A view with this id but of
      // another class throws ClassCastException on this assignment.
      LinearLayout classifyBottomLoadLinear = ViewBindings.findChildViewById(rootView, id);
      if (classifyBottomLoadLinear == null) {
        break missingId;
      }

      id = R.id.classifyListRecyclerView;
      RecyclerView classifyListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (classifyListRecyclerView == null) {
        break missingId;
      }

      id = R.id.classifyMovieListRecyclerView;
      RecyclerView classifyMovieListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (classifyMovieListRecyclerView == null) {
        break missingId;
      }

      id = R.id.classifyRecyclerView;
      RecyclerView classifyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (classifyRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityClassifyBinding((LinearLayout) rootView, classifyBottomLoadLinear,
          classifyListRecyclerView, classifyMovieListRecyclerView, classifyRecyclerView);
    }
    // getResourceName returns the full name, e.g. cn.soltalia.zoqlantv:id/classifyRecyclerView, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
