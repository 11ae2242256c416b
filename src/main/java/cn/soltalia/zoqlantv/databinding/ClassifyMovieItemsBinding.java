/*
 * Wraps an inflated movie-item row so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate builds the row from R.layout.classify_movie_items and hands it
 * to bind, or a caller passes an existing row straight to bind. bind looks up each required child
 * in a fixed order and casts the root to LinearLayout. It then either builds the holder or throws
 * with the name of the first view it could not find. Once built, every field is final and points
 * into the same view tree that getRoot returns.
 */
package cn.soltalia.zoqlantv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.soltalia.zoqlantv.R;
import cn.soltalia.zoqlantv.views.UgTextView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ClassifyMovieItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView homeTopItemLevelCard;

  @NonNull
  public final UgTextView homeTopItemLevelTitle;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here rather than looking
   * up a child.
   */
  @NonNull
  public final LinearLayout movieItemLinear;

  @NonNull
  public final LinearLayout movieItemMarqueeLinear;

  @NonNull
  public final UgTextView movieItemTitle;

  @NonNull
  public final UgTextView movieRemarksDefaultHide;

  @NonNull
  public final ShapeableImageView userRecordCover;

  @NonNull
  public final TextView userRecordHideSubTitle;

  @NonNull
  public final UgTextView userRecordHideTitle;

  /**
   * Private, so instances come only from bind, which passes a value only after each lookup has
   * returned non-null.
   */
  private ClassifyMovieItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView homeTopItemLevelCard, @NonNull UgTextView homeTopItemLevelTitle,
      @NonNull LinearLayout movieItemLinear, @NonNull LinearLayout movieItemMarqueeLinear,
      @NonNull UgTextView movieItemTitle, @NonNull UgTextView movieRemarksDefaultHide,
      @NonNull ShapeableImageView userRecordCover, @NonNull TextView userRecordHideSubTitle,
      @NonNull UgTextView userRecordHideTitle) {
    this.rootView = rootView;
    this.homeTopItemLevelCard = homeTopItemLevelCard;
    this.homeTopItemLevelTitle = homeTopItemLevelTitle;
    this.movieItemLinear = movieItemLinear;
    this.movieItemMarqueeLinear = movieItemMarqueeLinear;
    this.movieItemTitle = movieItemTitle;
    this.movieRemarksDefaultHide = movieRemarksDefaultHide;
    this.userRecordCover = userRecordCover;
    this.userRecordHideSubTitle = userRecordHideSubTitle;
    this.userRecordHideTitle = userRecordHideTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyMovieItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyMovieItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the parent supplies layout params but does not
    // attach the view. Attaching happens below through addView, and only when asked. A true
    // attachToParent with a null parent reaches addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.classify_movie_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyMovieItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. Breaking out of this block therefore leaves id on
    // the view that was missing, and the code after the block uses it to build the message.
    missingId: {
      id = R.id.homeTopItemLevelCard;
      CardView homeTopItemLevelCard = ViewBindings.findChildViewById(rootView, id);
      if (homeTopItemLevelCard == null) {
        break missingId;
      }

      id = R.id.homeTopItemLevelTitle;
      UgTextView homeTopItemLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTopItemLevelTitle == null) {
        break missingId;
      }

      // No lookup is made here, since this view is the root itself. A root that is not a
      // LinearLayout throws ClassCastException at this point, before the remaining lookups run.
      LinearLayout movieItemLinear = (LinearLayout) rootView;

      id = R.id.movieItemMarqueeLinear;
      LinearLayout movieItemMarqueeLinear = ViewBindings.findChildViewById(rootView, id);
      if (movieItemMarqueeLinear == null) {
        break missingId;
      }

      id = R.id.movieItemTitle;
      UgTextView movieItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (movieItemTitle == null) {
        break missingId;
      }

      id = R.id.movieRemarksDefaultHide;
      UgTextView movieRemarksDefaultHide = ViewBindings.findChildViewById(rootView, id);
      if (movieRemarksDefaultHide == null) {
        break missingId;
      }

      id = R.id.userRecordCover;
      ShapeableImageView userRecordCover = ViewBindings.findChildViewById(rootView, id);
      if (userRecordCover == null) {
        break missingId;
      }

      id = R.id.userRecordHideSubTitle;
      TextView userRecordHideSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (userRecordHideSubTitle == null) {
        break missingId;
      }

      id = R.id.userRecordHideTitle;
      UgTextView userRecordHideTitle = ViewBindings.findChildViewById(rootView, id);
      if (userRecordHideTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so the constructor never receives null. The
      // root is cast again and ends up in both rootView and movieItemLinear.
      return new ClassifyMovieItemsBinding((LinearLayout) rootView, homeTopItemLevelCard,
          homeTopItemLevelTitle, movieItemLinear, movieItemMarqueeLinear, movieItemTitle,
          movieRemarksDefaultHide, userRecordCover, userRecordHideSubTitle, userRecordHideTitle);
    }
    // Example message: "Missing required view with ID: cn.soltalia.zoqlantv:id/movieItemTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
