/*
 * Binds the update_alert layout, a LinearLayout root with five required children, one of them a
 * LineCentreProView from an external library. Both inflate overloads delegate to bind, which looks
 * the children up in a fixed order and builds the object only when all exist, otherwise throwing
 * with the first missing id. Fields are final and set once, so each binding refers to exactly one
 * inflated tree.
 */
package cn.soltalia.zoqlantv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.soltalia.zoqlantv.R;
import cn.soltalia.zoqlantv.views.UgTextView;

import com.liys.view.LineCentreProView;

public final class UpdateAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout updateAlertBtnsLinear;

  @NonNull
  public final UgTextView updateAlertContentText;

  @NonNull
  public final UgTextView updateAlertNoBtn;

  /**
   * Typed as LineCentreProView, so bind accepts only a view of that class or a subclass under this
   * id.
   */
  @NonNull
  public final LineCentreProView updateAlertProgress;

  @NonNull
  public final UgTextView updateAlertYesBtn;

  private UpdateAlertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout updateAlertBtnsLinear, @NonNull UgTextView updateAlertContentText,
      @NonNull UgTextView updateAlertNoBtn, @NonNull LineCentreProView updateAlertProgress,
      @NonNull UgTextView updateAlertYesBtn) {
    this.rootView = rootView;
    this.updateAlertBtnsLinear = updateAlertBtnsLinear;
    this.updateAlertContentText = updateAlertContentText;
    this.updateAlertNoBtn = updateAlertNoBtn;
    this.updateAlertProgress = updateAlertProgress;
    this.updateAlertYesBtn = updateAlertYesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; attachToParent is
    // honoured separately below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.update_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAlertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break leaves id at the failing lookup and skips the constructor, landing on the exception
    // after the block.
    missingId: {
      id = R.id.update_alert_btns_linear;
      LinearLayout updateAlertBtnsLinear = ViewBindings.findChildViewById(rootView, id);
      if (updateAlertBtnsLinear == null) {
        break missingId;
      }

      id = R.id.update_alert_content_text;
      UgTextView updateAlertContentText = ViewBindings.findChildViewById(rootView, id);
      if (updateAlertContentText == null) {
        break missingId;
      }

      id = R.id.update_alert_no_btn;
      UgTextView updateAlertNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateAlertNoBtn == null) {
        break missingId;
      }

      id = R.id.update_alert_progress;
      LineCentreProView updateAlertProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateAlertProgress == null) {
        break missingId;
      }

      id = R.id.update_alert_yes_btn;
      UgTextView updateAlertYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateAlertYesBtn == null) {
        break missingId;
      }

      // Requires the supplied root to be a LinearLayout; a different root class fails here with
      // ClassCastException after all five children were found.
      return new UpdateAlertBinding((LinearLayout) rootView, updateAlertBtnsLinear,
          updateAlertContentText, updateAlertNoBtn, updateAlertProgress, updateAlertYesBtn);
    }
    // For example, when update_alert_progress is absent the first three lookups pass, the fourth
    // breaks with id set to R.id.update_alert_progress, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
