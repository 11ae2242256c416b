/*
 * Holds direct references to the nine child views of an inflated home_top_item tree and to its
 * LinearLayout root, so callers can reach them without repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves each required child by ID in a fixed
 * order and stops at the first one that is absent. The root also serves as movieTopItem. All
 * fields are final and are set only through the private constructor.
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

public final class HomeTopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView homeTopCover;

  @NonNull
  public final TextView homeTopHideSubTitle;

  @NonNull
  public final UgTextView homeTopHideTitle;

  @NonNull
  public final CardView homeTopItemLevelCard;

  @NonNull
  public final UgTextView homeTopItemLevelTitle;

  @NonNull
  public final LinearLayout movieItemMarqueeLinear;

  @NonNull
  public final UgTextView movieItemTitle;

  @NonNull
  public final UgTextView movieRemarksDefaultHide;

  /**
   * This is the same object as rootView, because bind takes it from the root cast and not from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout movieTopItem;

  private HomeTopItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView homeTopCover, @NonNull TextView homeTopHideSubTitle,
      @NonNull UgTextView homeTopHideTitle, @NonNull CardView homeTopItemLevelCard,
      @NonNull UgTextView homeTopItemLevelTitle, @NonNull LinearLayout movieItemMarqueeLinear,
      @NonNull UgTextView movieItemTitle, @NonNull UgTextView movieRemarksDefaultHide,
      @NonNull LinearLayout movieTopItem) {
    this.rootView = rootView;
    this.homeTopCover = homeTopCover;
    this.homeTopHideSubTitle = homeTopHideSubTitle;
    this.homeTopHideTitle = homeTopHideTitle;
    this.homeTopItemLevelCard = homeTopItemLevelCard;
    this.homeTopItemLevelTitle = homeTopItemLevelTitle;
    this.movieItemMarqueeLinear = movieItemMarqueeLinear;
    this.movieItemTitle = movieItemTitle;
    this.movieRemarksDefaultHide = movieRemarksDefaultHide;
    this.movieTopItem = movieTopItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it is used only to build layout params and
    // the returned view is the item's own root; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.home_top_item, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView runs on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the first view that was not found. For example, if homeTopCover is found but
    // homeTopHideSubTitle is not, id equals R.id.homeTopHideSubTitle when the message is built.
    int id;
    missingId: {
      id = R.id.homeTopCover;
      ShapeableImageView homeTopCover = ViewBindings.findChildViewById(rootView, id);
      if (homeTopCover == null) {
        break missingId;
      }

      id = R.id.homeTopHideSubTitle;
      TextView homeTopHideSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTopHideSubTitle == null) {
        break missingId;
      }

      id = R.id.homeTopHideTitle;
      UgTextView homeTopHideTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTopHideTitle == null) {
        break missingId;
      }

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

      // The root is cast rather than looked up by ID, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view message.
      LinearLayout movieTopItem = (LinearLayout) rootView;

      return new HomeTopItemBinding((LinearLayout) rootView, homeTopCover, homeTopHideSubTitle,
          homeTopHideTitle, homeTopItemLevelCard, homeTopItemLevelTitle, movieItemMarqueeLinear,
          movieItemTitle, movieRemarksDefaultHide, movieTopItem);
    }
    // This is reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
