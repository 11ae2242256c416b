/*
 * Holds typed references to the views of the activity_splash layout: a cover image, a PlayerView
 * and a UgTextView. The inflate overloads inflate the layout and hand its root to bind. bind looks
 * up the three views in order, stops at the first one that is missing and reports it by resource
 * name. Only a fully resolved set of views yields an instance.
 */
package cn.soltalia.zoqlantv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.soltalia.zoqlantv.R;
import cn.soltalia.zoqlantv.views.UgTextView;

import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; its type is RelativeLayout because bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView splashCover;

  @NonNull
  public final PlayerView splashPlayerView;

  @NonNull
  public final UgTextView splashTimeText;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView splashCover,
      @NonNull PlayerView splashPlayerView, @NonNull UgTextView splashTimeText) {
    this.rootView = rootView;
    this.splashCover = splashCover;
    this.splashPlayerView = splashPlayerView;
    this.splashTimeText = splashTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects;
    // the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // A true flag with a null parent fails at addView, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookup order sets which id is reported. If both the player view and the time text are
    // absent, only splashPlayerView is named.
    missingId: {
      id = R.id.splashCover;
      ImageView splashCover = ViewBindings.findChildViewById(rootView, id);
      if (splashCover == null) {
        break missingId;
      }

      id = R.id.splashPlayerView;
      PlayerView splashPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (splashPlayerView == null) {
        break missingId;
      }

      id = R.id.splashTimeText;
      UgTextView splashTimeText = ViewBindings.findChildViewById(rootView, id);
      if (splashTimeText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, splashCover, splashPlayerView,
          splashTimeText);
    }
    // id still holds the id of the failed lookup, which is turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
