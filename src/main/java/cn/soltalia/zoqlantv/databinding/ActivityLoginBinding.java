/*
 * Binds the activity_login layout: inflate loads it and calls bind, which looks up a UgTextView
 * and an ImageView beneath the root. bind stores them, with the root, in final fields. Lookups run
 * in field order, and the first one to fail ends bind with an exception instead of a binding.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UgTextView loginDeviceBtn;

  @NonNull
  public final ImageView loginQrCodeImage;

  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull UgTextView loginDeviceBtn, @NonNull ImageView loginQrCodeImage) {
    this.rootView = rootView;
    this.loginDeviceBtn = loginDeviceBtn;
    this.loginQrCodeImage = loginQrCodeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent adds the root to parent only after inflation, so parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loginDeviceBtn;
      UgTextView loginDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginDeviceBtn == null) {
        break missingId;
      }

      id = R.id.loginQrCodeImage;
      ImageView loginQrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (loginQrCodeImage == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; a root of any other type
      // fails with ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, loginDeviceBtn, loginQrCodeImage);
    }
    // getResourceName turns the int id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
