/*
 * Binds one entry of the exit dialog's list: a cover image and a title, with the entry's root
 * itself also exposed as movieItemLinear. inflate builds the entry from R.layout.exit_movie_item
 * and passes it to bind. bind finds the cover, then the title, and then reuses the root instead of
 * searching for a third view.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class ExitMovieItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView exitDialogMovieCover;

  @NonNull
  public final UgTextView exitDialogMovieTitle;

  @NonNull
  public final LinearLayout movieItemLinear;

  /**
   * Private, so every instance comes from bind with both looked-up views already checked for null.
   */
  private ExitMovieItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView exitDialogMovieCover, @NonNull UgTextView exitDialogMovieTitle,
      @NonNull LinearLayout movieItemLinear) {
    this.rootView = rootView;
    this.exitDialogMovieCover = exitDialogMovieCover;
    this.exitDialogMovieTitle = exitDialogMovieTitle;
    this.movieItemLinear = movieItemLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the entry has no container layout params until the caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, and only when
    // attachToParent is true, which then needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.exit_movie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitMovieItemBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, the message names exitDialogMovieCover, since its lookup runs
    // first and leaves id on it.
    missingId: {
      id = R.id.exitDialogMovieCover;
      ShapeableImageView exitDialogMovieCover = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogMovieCover == null) {
        break missingId;
      }

      id = R.id.exitDialogMovieTitle;
      UgTextView exitDialogMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (exitDialogMovieTitle == null) {
        break missingId;
      }

      // This is the root, not a child, so a root that is not a LinearLayout throws
      // ClassCastException here. Reached only after both lookups succeed.
      LinearLayout movieItemLinear = (LinearLayout) rootView;

      return new ExitMovieItemBinding((LinearLayout) rootView, exitDialogMovieCover,
          exitDialogMovieTitle, movieItemLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
