/*
 * Binds the recommend_dialog layout: a LinearLayout root with a cover image and two text views
 * used as exit and watch buttons. Inflation always goes through bind, which checks the cover, exit
 * and watch views in that order and throws on the first absent one with its resource name, so
 * instances exist only with all three fields set.
 */
package cn.soltalia.zoqlantv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.soltalia.zoqlantv.R;
import cn.soltalia.zoqlantv.views.UgTextView;

public final class RecommendDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView recommendDialogCover;

  @NonNull
  public final UgTextView recommendDialogExitBtn;

  @NonNull
  public final UgTextView recommendDialogWatchBtn;

  private RecommendDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView recommendDialogCover, @NonNull UgTextView recommendDialogExitBtn,
      @NonNull UgTextView recommendDialogWatchBtn) {
    this.rootView = rootView;
    this.recommendDialogCover = recommendDialogCover;
    this.recommendDialogExitBtn = recommendDialogExitBtn;
    this.recommendDialogWatchBtn = recommendDialogWatchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recommend_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which reports its id.
    int id;
    // Because id is assigned before each lookup, the labelled break leaves id holding the failing
    // view's id; with the cover and exit button found but the watch button missing, the message
    // names the watch button's resource.
    missingId: {
      id = R.id.recommendDialogCover;
      ImageView recommendDialogCover = ViewBindings.findChildViewById(rootView, id);
      if (recommendDialogCover == null) {
        break missingId;
      }

      id = R.id.recommendDialogExitBtn;
      UgTextView recommendDialogExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (recommendDialogExitBtn == null) {
        break missingId;
      }

      id = R.id.recommendDialogWatchBtn;
      UgTextView recommendDialogWatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (recommendDialogWatchBtn == null) {
        break missingId;
      }

      return new RecommendDialogBinding((LinearLayout) rootView, recommendDialogCover,
          recommendDialogExitBtn, recommendDialogWatchBtn);
    }
    // getResourceName resolves the numeric id to its full resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
