/*
 * Binds the user_record_items layout, a LinearLayout root with eight required descendants plus the
 * root itself exposed a second time as movieItemLinear. bind resolves the views in field order,
 * reusing rootView for movieItemLinear instead of searching, and throws with the first missing id;
 * both inflate overloads route through it. userRecordHideSubTitle is typed as a plain TextView
 * while the other text fields use UgTextView, so the layout must supply a matching class for each
 * id. Fields are final, so a binding never switches to another view tree.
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

public final class UserRecordItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView homeTopItemLevelCard;

  @NonNull
  public final UgTextView homeTopItemLevelTitle;

  /**
   * Same object as rootView and getRoot(); the two references point at one view, so changes
   * through either affect the same LinearLayout.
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

  /**
   * Declared as TextView, so any TextView subclass carrying this id satisfies bind.
   */
  @NonNull
  public final TextView userRecordHideSubTitle;

  @NonNull
  public final UgTextView userRecordHideTitle;

  private UserRecordItemsBinding(@NonNull LinearLayout rootView,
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
  public static UserRecordItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecordItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root that bind expects; attaching
    // happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_record_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecordItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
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

      // findChildViewById does not match the root itself, so the root is taken directly; the cast
      // comes after the first two lookups, so a non-LinearLayout root whose level card and title
      // exist fails here with ClassCastException.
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

      return new UserRecordItemsBinding((LinearLayout) rootView, homeTopItemLevelCard,
          homeTopItemLevelTitle, movieItemLinear, movieItemMarqueeLinear, movieItemTitle,
          movieRemarksDefaultHide, userRecordCover, userRecordHideSubTitle, userRecordHideTitle);
    }
    // For example, a layout with everything but userRecordHideSubTitle passes six lookups and the
    // root cast, breaks with id set to R.id.userRecordHideSubTitle, and the message names that id
    // in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
