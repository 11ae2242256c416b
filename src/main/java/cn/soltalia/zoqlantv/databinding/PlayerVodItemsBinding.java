/*
 * Binds the player_vod_items layout, whose RelativeLayout root holds one required title view. Both
 * inflate overloads inflate the layout and hand the result to bind, which looks up the title by id
 * and throws with its resource name if it is absent, so a binding always carries a non-null title.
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

public final class PlayerVodItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UgTextView vodPlayerItemTitle;

  private PlayerVodItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull UgTextView vodPlayerItemTitle) {
    this.rootView = rootView;
    this.vodPlayerItemTitle = vodPlayerItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerVodItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerVodItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.player_vod_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerVodItemsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      id = R.id.vodPlayerItemTitle;
      UgTextView vodPlayerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (vodPlayerItemTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different top view type fails here
      // with ClassCastException.
      return new PlayerVodItemsBinding((RelativeLayout) rootView, vodPlayerItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
