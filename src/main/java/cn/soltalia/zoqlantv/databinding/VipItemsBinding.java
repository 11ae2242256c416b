/*
 * Binds the vip_items layout, a LinearLayout root with eight required descendants: three
 * LinearLayouts, a bare View, two TextViews and two UgTextViews. bind looks them up in field order
 * and constructs the binding only when all are found, otherwise throwing with the first absent id;
 * both inflate overloads route through bind. The fields are final references into a single
 * inflated tree.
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

public final class VipItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vipItemContentLinear;

  /**
   * Typed as plain View, so a view of any class may carry this id; bind checks only that it
   * exists.
   */
  @NonNull
  public final View vipItemIndicator;

  /**
   * Found by id below the root, so it is a different view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout vipItemLinear;

  @NonNull
  public final LinearLayout vipItemPriceLinear;

  @NonNull
  public final TextView vipItemPriceText;

  @NonNull
  public final TextView vipItemPriceTextSub;

  @NonNull
  public final UgTextView vipItemTitleSubText;

  @NonNull
  public final UgTextView vipItemTitleText;

  private VipItemsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout vipItemContentLinear,
      @NonNull View vipItemIndicator, @NonNull LinearLayout vipItemLinear,
      @NonNull LinearLayout vipItemPriceLinear, @NonNull TextView vipItemPriceText,
      @NonNull TextView vipItemPriceTextSub, @NonNull UgTextView vipItemTitleSubText,
      @NonNull UgTextView vipItemTitleText) {
    this.rootView = rootView;
    this.vipItemContentLinear = vipItemContentLinear;
    this.vipItemIndicator = vipItemIndicator;
    this.vipItemLinear = vipItemLinear;
    this.vipItemPriceLinear = vipItemPriceLinear;
    this.vipItemPriceText = vipItemPriceText;
    this.vipItemPriceTextSub = vipItemPriceTextSub;
    this.vipItemTitleSubText = vipItemTitleSubText;
    this.vipItemTitleText = vipItemTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; attachment happens
    // below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.vipItemContentLinear;
      LinearLayout vipItemContentLinear = ViewBindings.findChildViewById(rootView, id);
      if (vipItemContentLinear == null) {
        break missingId;
      }

      // Unlike its neighbours this id is written in snake case, so a missing indicator is reported
      // as vip_item_indicator in the message.
      id = R.id.vip_item_indicator;
      View vipItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vipItemIndicator == null) {
        break missingId;
      }

      id = R.id.vipItemLinear;
      LinearLayout vipItemLinear = ViewBindings.findChildViewById(rootView, id);
      if (vipItemLinear == null) {
        break missingId;
      }

      id = R.id.vipItemPriceLinear;
      LinearLayout vipItemPriceLinear = ViewBindings.findChildViewById(rootView, id);
      if (vipItemPriceLinear == null) {
        break missingId;
      }

      id = R.id.vipItemPriceText;
      TextView vipItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (vipItemPriceText == null) {
        break missingId;
      }

      id = R.id.vipItemPriceTextSub;
      TextView vipItemPriceTextSub = ViewBindings.findChildViewById(rootView, id);
      if (vipItemPriceTextSub == null) {
        break missingId;
      }

      id = R.id.vipItemTitleSubText;
      UgTextView vipItemTitleSubText = ViewBindings.findChildViewById(rootView, id);
      if (vipItemTitleSubText == null) {
        break missingId;
      }

      id = R.id.vipItemTitleText;
      UgTextView vipItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (vipItemTitleText == null) {
        break missingId;
      }

      // Needs a LinearLayout root; another root class fails here with ClassCastException after all
      // eight lookups succeed.
      return new VipItemsBinding((LinearLayout) rootView, vipItemContentLinear, vipItemIndicator,
          vipItemLinear, vipItemPriceLinear, vipItemPriceText, vipItemPriceTextSub,
          vipItemTitleSubText, vipItemTitleText);
    }
    // If, say, only vipItemPriceTextSub is absent, five lookups pass, the sixth breaks with id set
    // to R.id.vipItemPriceTextSub, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
