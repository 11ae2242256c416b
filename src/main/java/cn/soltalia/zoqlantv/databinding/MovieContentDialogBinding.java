/*
 * Binds the movie_content_dialog layout: it inflates the layout or takes an existing root view,
 * finds its five required children by id, and holds them in final fields beside the LinearLayout
 * root. Both inflate overloads end in bind, so every instance has passed the same checks. bind
 * looks the children up in a fixed order and stops at the first one that is missing, throwing with
 * that view's resource name, so a partly filled binding is never built.
 */
package cn.soltalia.zoqlantv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.soltalia.zoqlantv.R;
import cn.soltalia.zoqlantv.views.ScaleLayout;
import cn.soltalia.zoqlantv.views.UgTextView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Each public field is non-null once construction succeeds, because bind calls the private
 * constructor only after all five lookups have passed.
 */
public final class MovieContentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaleLayout movieContentCloseLinear;

  @NonNull
  public final ShapeableImageView movieContentMovieCover;

  @NonNull
  public final RatingBar movieContentMovieRatingBar;

  @NonNull
  public final UgTextView movieContentMovieTitle;

  @NonNull
  public final UgTextView movieContentText;

  private MovieContentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ScaleLayout movieContentCloseLinear,
      @NonNull ShapeableImageView movieContentMovieCover,
      @NonNull RatingBar movieContentMovieRatingBar, @NonNull UgTextView movieContentMovieTitle,
      @NonNull UgTextView movieContentText) {
    this.rootView = rootView;
    this.movieContentCloseLinear = movieContentCloseLinear;
    this.movieContentMovieCover = movieContentMovieCover;
    this.movieContentMovieRatingBar = movieContentMovieRatingBar;
    this.movieContentMovieTitle = movieContentMovieTitle;
    this.movieContentText = movieContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and comes back
   * unattached.
   */
  @NonNull
  public static MovieContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the explicit addView below. When attachToParent is true the parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.movie_content_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieContentDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which reports its id.
    int id;
    // Each lookup sets id before it searches, so when a break leaves the block, id names the
    // missing view; for example, if the close view is found but the cover is absent, the error
    // reports the cover's id.
    missingId: {
      id = R.id.movieContentCloseLinear;
      ScaleLayout movieContentCloseLinear = ViewBindings.findChildViewById(rootView, id);
      if (movieContentCloseLinear == null) {
        break missingId;
      }

      id = R.id.movieContentMovieCover;
      ShapeableImageView movieContentMovieCover = ViewBindings.findChildViewById(rootView, id);
      if (movieContentMovieCover == null) {
        break missingId;
      }

      id = R.id.movieContentMovieRatingBar;
      RatingBar movieContentMovieRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (movieContentMovieRatingBar == null) {
        break missingId;
      }

      id = R.id.movieContentMovieTitle;
      UgTextView movieContentMovieTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieContentMovieTitle == null) {
        break missingId;
      }

      id = R.id.movieContentText;
      UgTextView movieContentText = ViewBindings.findChildViewById(rootView, id);
      if (movieContentText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new MovieContentDialogBinding((LinearLayout) rootView, movieContentCloseLinear,
          movieContentMovieCover, movieContentMovieRatingBar, movieContentMovieTitle,
          movieContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
