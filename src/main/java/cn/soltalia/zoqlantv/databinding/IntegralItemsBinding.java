/*
 * Binds the integral_items layout: a LinearLayout root holding three nested LinearLayouts, a plain
 * TextView and three UgTextView instances. The two inflate overloads create the tree and pass it
 * to bind. bind checks seven child IDs one after another before building the immutable holder. A
 * missing child stops binding with a NullPointerException that carries that child's resource name,
 * so a layout edit that drops or renames an ID shows up on first bind rather than later as a null
 * field.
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

public final class IntegralItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout integralItemContentLinear;

  @NonNull
  public final LinearLayout integralItemLinear;

  @NonNull
  public final LinearLayout integralItemPriceLinear;

  /**
   * This is typed as the platform TextView, not UgTextView, so bind's assignment needs the view
   * with this ID to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView integralItemPriceText;

  @NonNull
  public final UgTextView integralItemTitleSubText;

  @NonNull
  public final UgTextView integralItemTitleText;

  @NonNull
  public final UgTextView integralPriceTextSub;

  private IntegralItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout integralItemContentLinear, @NonNull LinearLayout integralItemLinear,
      @NonNull LinearLayout integralItemPriceLinear, @NonNull TextView integralItemPriceText,
      @NonNull UgTextView integralItemTitleSubText, @NonNull UgTextView integralItemTitleText,
      @NonNull UgTextView integralPriceTextSub) {
    this.rootView = rootView;
    this.integralItemContentLinear = integralItemContentLinear;
    this.integralItemLinear = integralItemLinear;
    this.integralItemPriceLinear = integralItemPriceLinear;
    this.integralItemPriceText = integralItemPriceText;
    this.integralItemTitleSubText = integralItemTitleSubText;
    this.integralItemTitleText = integralItemTitleText;
    this.integralPriceTextSub = integralPriceTextSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater needs the parent only to produce layout params; passing false here keeps
    // attachment under this method's control.
    View root = inflater.inflate(R.layout.integral_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order the fields are declared. For example, with only
      // integralItemPriceText absent, the first three lookups succeed, the fourth breaks out, the
      // last three are skipped, and the message names integralItemPriceText.
      id = R.id.integralItemContentLinear;
      LinearLayout integralItemContentLinear = ViewBindings.findChildViewById(rootView, id);
      if (integralItemContentLinear == null) {
        break missingId;
      }

      id = R.id.integralItemLinear;
      LinearLayout integralItemLinear = ViewBindings.findChildViewById(rootView, id);
      if (integralItemLinear == null) {
        break missingId;
      }

      id = R.id.integralItemPriceLinear;
      LinearLayout integralItemPriceLinear = ViewBindings.findChildViewById(rootView, id);
      if (integralItemPriceLinear == null) {
        break missingId;
      }

      id = R.id.integralItemPriceText;
      TextView integralItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (integralItemPriceText == null) {
        break missingId;
      }

      id = R.id.integralItemTitleSubText;
      UgTextView integralItemTitleSubText = ViewBindings.findChildViewById(rootView, id);
      if (integralItemTitleSubText == null) {
        break missingId;
      }

      id = R.id.integralItemTitleText;
      UgTextView integralItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (integralItemTitleText == null) {
        break missingId;
      }

      id = R.id.integralPriceTextSub;
      UgTextView integralPriceTextSub = ViewBindings.findChildViewById(rootView, id);
      if (integralPriceTextSub == null) {
        break missingId;
      }

      // This is reached only when all seven lookups returned views; the root is cast, not searched
      // for by ID.
      return new IntegralItemsBinding((LinearLayout) rootView, integralItemContentLinear,
          integralItemLinear, integralItemPriceLinear, integralItemPriceText,
          integralItemTitleSubText, integralItemTitleText, integralPriceTextSub);
    }
    // Converts the failing numeric ID to its resource name to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
