/*
 * Exposes a dialog layout's content text and its no and yes views as typed fields. inflate builds
 * the tree from R.layout.determine_dialog and passes it to bind. bind looks up the three children
 * in order, so a holder exists only when all three were found.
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

public final class DetermineDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UgTextView determineAlertContentText;

  @NonNull
  public final UgTextView determineAlertNoBtn;

  @NonNull
  public final UgTextView determineAlertYesBtn;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all three
   * lookups returned non-null.
   */
  private DetermineDialogBinding(@NonNull LinearLayout rootView,
      @NonNull UgTextView determineAlertContentText, @NonNull UgTextView determineAlertNoBtn,
      @NonNull UgTextView determineAlertYesBtn) {
    this.rootView = rootView;
    this.determineAlertContentText = determineAlertContentText;
    this.determineAlertNoBtn = determineAlertNoBtn;
    this.determineAlertYesBtn = determineAlertYesBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetermineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the dialog root is created without container layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetermineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. It is attached below when attachToParent is
    // true, and that path needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.determine_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetermineDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, no, then yes. The first null leaves id on that view, and the message
    // below names it, e.g. cn.soltalia.zoqlantv:id/determine_alert_no_btn.
    missingId: {
      id = R.id.determine_alert_content_text;
      UgTextView determineAlertContentText = ViewBindings.findChildViewById(rootView, id);
      if (determineAlertContentText == null) {
        break missingId;
      }

      id = R.id.determine_alert_no_btn;
      UgTextView determineAlertNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (determineAlertNoBtn == null) {
        break missingId;
      }

      id = R.id.determine_alert_yes_btn;
      UgTextView determineAlertYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (determineAlertYesBtn == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass. A missing child is therefore reported
      // before a root that is not a LinearLayout, which would throw ClassCastException here.
      return new DetermineDialogBinding((LinearLayout) rootView, determineAlertContentText,
          determineAlertNoBtn, determineAlertYesBtn);
    }
    // Runs only when a break left the block, never after the return above, so id always names a
    // view that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
