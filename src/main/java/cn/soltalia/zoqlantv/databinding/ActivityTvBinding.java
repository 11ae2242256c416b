/*
 * Wraps the activity_tv layout, whose root is a LinearLayout holding one TvRecyclerView. inflate
 * builds the view tree and passes its root to bind. bind finds the recycler view by id and throws
 * a NullPointerException naming the id if it is absent.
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

import com.owen.tvrecyclerview.widget.TvRecyclerView;

public final class ActivityTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TvRecyclerView tvRecyclerView;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private ActivityTvBinding(@NonNull LinearLayout rootView,
      @NonNull TvRecyclerView tvRecyclerView) {
    this.rootView = rootView;
    this.tvRecyclerView = tvRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent;
    // attaching happens separately just below.
    View root = inflater.inflate(R.layout.activity_tv, parent, false);
    // Needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With a single lookup, any failure here always reports R.id.tvRecyclerView.
    missingId: {
      id = R.id.tvRecyclerView;
      TvRecyclerView tvRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the bound view has another
      // root type.
      return new ActivityTvBinding((LinearLayout) rootView, tvRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
