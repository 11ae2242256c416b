/*
 * Binds the user_recommend_items layout, whose root is a RelativeLayout, exposing a cover image,
 * two text views and the root itself under a second name. bind finds the three children by id in
 * order and throws naming the first absent one; both inflate overloads end in bind.
 */
package cn.soltalia.zoqlantv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.soltalia.zoqlantv.R;
import cn.soltalia.zoqlantv.views.UgTextView;

import com.google.android.material.imageview.ShapeableImageView;

public final class UserRecommendItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView userRecommendCover;

  /**
   * Holds the same object as rootView; it is never searched by id, so it cannot be reported
   * missing.
   */
  @NonNull
  public final RelativeLayout userRecommendItem;

  @NonNull
  public final UgTextView userRecommendRemarks;

  @NonNull
  public final UgTextView userRecommendTitle;

  private UserRecommendItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView userRecommendCover, @NonNull RelativeLayout userRecommendItem,
      @NonNull UgTextView userRecommendRemarks, @NonNull UgTextView userRecommendTitle) {
    this.rootView = rootView;
    this.userRecommendCover = userRecommendCover;
    this.userRecommendItem = userRecommendItem;
    this.userRecommendRemarks = userRecommendRemarks;
    this.userRecommendTitle = userRecommendTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRecommendItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecommendItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, comes back; addView below attaches
    // it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_recommend_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecommendItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.userRecommendCover;
      ShapeableImageView userRecommendCover = ViewBindings.findChildViewById(rootView, id);
      if (userRecommendCover == null) {
        break missingId;
      }

      // The root is reused directly because findChildViewById looks only below it; this cast runs
      // before the remaining lookups, so a root that is not a RelativeLayout fails here with
      // ClassCastException rather than with a missing-id message.
      RelativeLayout userRecommendItem = (RelativeLayout) rootView;

      id = R.id.userRecommendRemarks;
      UgTextView userRecommendRemarks = ViewBindings.findChildViewById(rootView, id);
      if (userRecommendRemarks == null) {
        break missingId;
      }

      id = R.id.userRecommendTitle;
      UgTextView userRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (userRecommendTitle == null) {
        break missingId;
      }

      return new UserRecommendItemsBinding((RelativeLayout) rootView, userRecommendCover,
          userRecommendItem, userRecommendRemarks, userRecommendTitle);
    }
    // With userRecommendRemarks absent, for instance, the cover lookup and the root cast succeed,
    // id is R.id.userRecommendRemarks, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
