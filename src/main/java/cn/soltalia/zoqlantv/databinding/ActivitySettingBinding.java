/*
 * Holds typed references to the views of the activity_setting layout, so callers avoid repeated id
 * lookups. Both inflate overloads end in bind, and callers with an already inflated root can call
 * bind directly. bind resolves six views below the root by id. If one is absent it throws a
 * NullPointerException naming it; otherwise it builds an instance whose final fields do not change
 * afterwards.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot to meet the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout settingAboutLinear;

  @NonNull
  public final LinearLayout settingCacheLinear;

  @NonNull
  public final TextView settingCacheText;

  @NonNull
  public final LinearLayout settingHelpLinear;

  @NonNull
  public final UgTextView settingLogoutBtn;

  @NonNull
  public final LinearLayout settingUpdateVersionLinear;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout settingAboutLinear, @NonNull LinearLayout settingCacheLinear,
      @NonNull TextView settingCacheText, @NonNull LinearLayout settingHelpLinear,
      @NonNull UgTextView settingLogoutBtn, @NonNull LinearLayout settingUpdateVersionLinear) {
    this.rootView = rootView;
    this.settingAboutLinear = settingAboutLinear;
    this.settingCacheLinear = settingCacheLinear;
    this.settingCacheText = settingCacheText;
    this.settingHelpLinear = settingHelpLinear;
    this.settingLogoutBtn = settingLogoutBtn;
    this.settingUpdateVersionLinear = settingUpdateVersionLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root. With true it would
    // return the parent, and bind would then search and cast the wrong view. Attaching is done by
    // hand below instead.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // attachToParent true needs a non-null parent; the one-argument overload always passes false,
    // so parent is never touched there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if settingCacheText is absent, the first two lookups pass and id equals
    // R.id.settingCacheText when the message is built.
    missingId: {
      id = R.id.settingAboutLinear;
      LinearLayout settingAboutLinear = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutLinear == null) {
        break missingId;
      }

      id = R.id.settingCacheLinear;
      LinearLayout settingCacheLinear = ViewBindings.findChildViewById(rootView, id);
      if (settingCacheLinear == null) {
        break missingId;
      }

      id = R.id.settingCacheText;
      TextView settingCacheText = ViewBindings.findChildViewById(rootView, id);
      if (settingCacheText == null) {
        break missingId;
      }

      id = R.id.settingHelpLinear;
      LinearLayout settingHelpLinear = ViewBindings.findChildViewById(rootView, id);
      if (settingHelpLinear == null) {
        break missingId;
      }

      id = R.id.settingLogoutBtn;
      UgTextView settingLogoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingLogoutBtn == null) {
        break missingId;
      }

      id = R.id.settingUpdateVersionLinear;
      LinearLayout settingUpdateVersionLinear = ViewBindings.findChildViewById(rootView, id);
      if (settingUpdateVersionLinear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new ActivitySettingBinding((LinearLayout) rootView, settingAboutLinear,
          settingCacheLinear, settingCacheText, settingHelpLinear, settingLogoutBtn,
          settingUpdateVersionLinear);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like "Missing
    // required view with ID: cn.soltalia.zoqlantv:id/settingCacheText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
