/*
 * Holds typed references to the views of the activity_tv_play layout, rooted in a RelativeLayout.
 * Among them are a PlayerView, two RecyclerViews, a ShapeableImageView and two UgTextViews. Both
 * inflate overloads route through bind, which checks eight views in a fixed order. The first
 * missing one ends the binding with a NullPointerException naming its resource id. Callers reach
 * the views through public final fields that stay fixed for the life of the instance.
 */
package cn.soltalia.zoqlantv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.soltalia.zoqlantv.R;
import cn.soltalia.zoqlantv.views.UgTextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityTvPlayBinding implements ViewBinding {
  /**
   * Layout root handed out by getRoot; typed RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView tvPlayChannelCover;

  @NonNull
  public final LinearLayout tvPlayChannelMsgLinear;

  @NonNull
  public final UgTextView tvPlayChannelName;

  /**
   * One of two RecyclerView fields of the same type; they are told apart only by their ids in
   * bind, so swapping ids in the layout would swap these references without any error.
   */
  @NonNull
  public final RecyclerView tvPlayChannelRecyclerView;

  @NonNull
  public final RecyclerView tvPlayMenuRecyclerView;

  @NonNull
  public final UgTextView tvPlaySubChannelName;

  @NonNull
  public final LinearLayout tvPlayerMenuLinear;

  @NonNull
  public final PlayerView tvPlayerView;

  /**
   * Private; each argument has already been checked non-null by bind.
   */
  private ActivityTvPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView tvPlayChannelCover,
      @NonNull LinearLayout tvPlayChannelMsgLinear, @NonNull UgTextView tvPlayChannelName,
      @NonNull RecyclerView tvPlayChannelRecyclerView,
      @NonNull RecyclerView tvPlayMenuRecyclerView, @NonNull UgTextView tvPlaySubChannelName,
      @NonNull LinearLayout tvPlayerMenuLinear, @NonNull PlayerView tvPlayerView) {
    this.rootView = rootView;
    this.tvPlayChannelCover = tvPlayChannelCover;
    this.tvPlayChannelMsgLinear = tvPlayChannelMsgLinear;
    this.tvPlayChannelName = tvPlayChannelName;
    this.tvPlayChannelRecyclerView = tvPlayChannelRecyclerView;
    this.tvPlayMenuRecyclerView = tvPlayMenuRecyclerView;
    this.tvPlaySubChannelName = tvPlaySubChannelName;
    this.tvPlayerMenuLinear = tvPlayerMenuLinear;
    this.tvPlayerView = tvPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root keeps no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root. With true, inflate would
    // return the parent, and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.activity_tv_play, parent, false);
    // Passing true with a null parent fails at addView, so the flag needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvPlayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is stored before its lookup, so the break leaves id pointing at the failed one. For
    // example, if both RecyclerViews are absent, only tvPlayChannelRecyclerView is reported
    // because it is checked first.
    missingId: {
      id = R.id.tvPlayChannelCover;
      ShapeableImageView tvPlayChannelCover = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayChannelCover == null) {
        break missingId;
      }

      id = R.id.tvPlayChannelMsgLinear;
      LinearLayout tvPlayChannelMsgLinear = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayChannelMsgLinear == null) {
        break missingId;
      }

      id = R.id.tvPlayChannelName;
      UgTextView tvPlayChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayChannelName == null) {
        break missingId;
      }

      id = R.id.tvPlayChannelRecyclerView;
      RecyclerView tvPlayChannelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayChannelRecyclerView == null) {
        break missingId;
      }

      // Checked after the channel list, so reordering these blocks changes which id a layout
      // missing several views reports.
      id = R.id.tvPlayMenuRecyclerView;
      RecyclerView tvPlayMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvPlaySubChannelName;
      UgTextView tvPlaySubChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaySubChannelName == null) {
        break missingId;
      }

      id = R.id.tvPlayerMenuLinear;
      LinearLayout tvPlayerMenuLinear = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerMenuLinear == null) {
        break missingId;
      }

      id = R.id.tvPlayerView;
      PlayerView tvPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root has another type throws
      // ClassCastException here even when all eight views exist.
      return new ActivityTvPlayBinding((RelativeLayout) rootView, tvPlayChannelCover,
          tvPlayChannelMsgLinear, tvPlayChannelName, tvPlayChannelRecyclerView,
          tvPlayMenuRecyclerView, tvPlaySubChannelName, tvPlayerMenuLinear, tvPlayerView);
    }
    // Turns the id of the failed lookup into its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
