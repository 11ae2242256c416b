/*
 * Holds typed references to the views of the activity_vip layout: two UgTextViews, a LinearLayout,
 * an ImageView and a TvRecyclerView under a LinearLayout root. inflate creates the view tree and
 * passes its root to bind. bind resolves the five views in order and throws a NullPointerException
 * naming the first absent id. Otherwise it returns an instance whose fields stay bound to those
 * views.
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

import com.owen.tvrecyclerview.widget.TvRecyclerView;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Root returned by getRoot; its LinearLayout type matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UgTextView nowVipTitle;

  @NonNull
  public final UgTextView vipExBtn;

  @NonNull
  public final LinearLayout vipItemPriceLinear;

  @NonNull
  public final ImageView vipPayQrCover;

  @NonNull
  public final TvRecyclerView vipRecyclerView;

  /**
   * Private, so only bind creates instances, after all five lookups succeed.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull UgTextView nowVipTitle,
      @NonNull UgTextView vipExBtn, @NonNull LinearLayout vipItemPriceLinear,
      @NonNull ImageView vipPayQrCover, @NonNull TvRecyclerView vipRecyclerView) {
    this.rootView = rootView;
    this.nowVipTitle = nowVipTitle;
    this.vipExBtn = vipExBtn;
    this.vipItemPriceLinear = vipItemPriceLinear;
    this.vipPayQrCover = vipPayQrCover;
    this.vipRecyclerView = vipRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; attaching, if asked for, is done
    // below.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // With attachToParent true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the lookup in progress. For example, if vipPayQrCover is absent, the first three
    // lookups pass, the fourth breaks, and the message names vipPayQrCover.
    missingId: {
      id = R.id.nowVipTitle;
      UgTextView nowVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (nowVipTitle == null) {
        break missingId;
      }

      id = R.id.vipExBtn;
      UgTextView vipExBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipExBtn == null) {
        break missingId;
      }

      id = R.id.vipItemPriceLinear;
      LinearLayout vipItemPriceLinear = ViewBindings.findChildViewById(rootView, id);
      if (vipItemPriceLinear == null) {
        break missingId;
      }

      id = R.id.vipPayQrCover;
      ImageView vipPayQrCover = ViewBindings.findChildViewById(rootView, id);
      if (vipPayQrCover == null) {
        break missingId;
      }

      id = R.id.vipRecyclerView;
      TvRecyclerView vipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vipRecyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ActivityVipBinding((LinearLayout) rootView, nowVipTitle, vipExBtn,
          vipItemPriceLinear, vipPayQrCover, vipRecyclerView);
    }
    // The exception message carries the full resource name of the id left in id at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
