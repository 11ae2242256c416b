/*
 * Binds the tv_items layout: a LinearLayout root plus a cover image, two hidden title views, a
 * marquee container and an item title. The inflate overloads defer to bind, which takes the root
 * as movieItemLinear and then checks the other five children by id in a fixed order, throwing on
 * the first one absent. A finished binding thus always holds six non-null views besides the root.
 */
package cn.soltalia.zoqlantv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.soltalia.zoqlantv.R;
import cn.soltalia.zoqlantv.views.UgTextView;

import com.google.android.material.imageview.ShapeableImageView;

public final class TvItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, so it has no separate id lookup.
   */
  @NonNull
  public final LinearLayout movieItemLinear;

  @NonNull
  public final ShapeableImageView tvCover;

  @NonNull
  public final TextView tvHideSubTitle;

  @NonNull
  public final UgTextView tvHideTitle;

  @NonNull
  public final LinearLayout tvItemMarqueeLinear;

  @NonNull
  public final UgTextView tvItemTitle;

  private TvItemsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout movieItemLinear,
      @NonNull ShapeableImageView tvCover, @NonNull TextView tvHideSubTitle,
      @NonNull UgTextView tvHideTitle, @NonNull LinearLayout tvItemMarqueeLinear,
      @NonNull UgTextView tvItemTitle) {
    this.rootView = rootView;
    this.movieItemLinear = movieItemLinear;
    this.tvCover = tvCover;
    this.tvHideSubTitle = tvHideSubTitle;
    this.tvHideTitle = tvHideTitle;
    this.tvItemMarqueeLinear = tvItemMarqueeLinear;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tv_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvItemsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      // The root doubles as movieItemLinear and is cast before any lookup, so a root that is not a
      // LinearLayout throws ClassCastException before the children are checked, and this field can
      // never trigger the missing-view error.
      LinearLayout movieItemLinear = (LinearLayout) rootView;

      id = R.id.tvCover;
      ShapeableImageView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      // Unlike the other text fields this one is typed as a plain TextView, so any TextView at
      // this id is accepted.
      id = R.id.tvHideSubTitle;
      TextView tvHideSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHideSubTitle == null) {
        break missingId;
      }

      id = R.id.tvHideTitle;
      UgTextView tvHideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHideTitle == null) {
        break missingId;
      }

      id = R.id.tvItemMarqueeLinear;
      LinearLayout tvItemMarqueeLinear = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMarqueeLinear == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      UgTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new TvItemsBinding((LinearLayout) rootView, movieItemLinear, tvCover, tvHideSubTitle,
          tvHideTitle, tvItemMarqueeLinear, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
