/*
 * Binds an exit dialog layout holding a cancel view, an exit view and a TV-oriented recycler list,
 * and exposes them as typed fields. Either inflate path builds the tree from
 * R.layout.exit_movie_dialog and passes it to bind. bind checks cancel, then exit, then the list,
 * and throws with the resource name of the first one missing.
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

public final class ExitMovieDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UgTextView exitDialogCancelBtn;

  @NonNull
  public final UgTextView exitDialogExitBtn;

  @NonNull
  public final TvRecyclerView exitDialogRecyclerView;

  /**
   * Private, so instances come only from bind, after each of the three views has been found.
   */
  private ExitMovieDialogBinding(@NonNull LinearLayout rootView,
      @NonNull UgTextView exitDialogCancelBtn, @NonNull UgTextView exitDialogExitBtn,
      @NonNull TvRecyclerView exitDialogRecyclerView) {
    this.rootView = rootView;
    this.exitDialogCancelBtn = exitDialogCancelBtn;
    this.exitDialogExitBtn = exitDialogExitBtn;
    this.exitDialogRecyclerView = exitDialogRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitMovieDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitMovieDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still shapes the
    // root's layout params. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.exit_movie_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitMovieDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order here sets which view the error names. If both buttons are missing, the message
    // reports exitDialogCancelBtn, because that lookup runs first and breaks out.
    missingId: {
      id = R.id.exitDialogCancelBtn;
      UgTextView exitDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.exitDialogExitBtn;
      UgTextView exitDialogExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogExitBtn == null) {
        break missingId;
      }

      id = R.id.exitDialogRecyclerView;
      TvRecyclerView exitDialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogRecyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type. It is reached
      // only once the list view has also been found.
      return new ExitMovieDialogBinding((LinearLayout) rootView, exitDialogCancelBtn,
          exitDialogExitBtn, exitDialogRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
