/*
 * Binds the user_record_more_items layout, a LinearLayout root with one required child. With a
 * single lookup, bind needs no labelled block: it checks the one id, throws naming it if absent,
 * and otherwise casts the root and builds the binding; both inflate overloads end there.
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

public final class UserRecordMoreItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout userRecordMoreLinear;

  private UserRecordMoreItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout userRecordMoreLinear) {
    this.rootView = rootView;
    this.userRecordMoreLinear = userRecordMoreLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRecordMoreItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecordMoreItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.user_record_more_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecordMoreItemsBinding bind(@NonNull View rootView) {
    int id = R.id.userRecordMoreLinear;
    LinearLayout userRecordMoreLinear = ViewBindings.findChildViewById(rootView, id);
    if (userRecordMoreLinear == null) {
      // Only one id is checked, so any failure message names userRecordMoreLinear's full resource
      // name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the child check, so a root of another class fails with
    // ClassCastException only once the child has been found.
    return new UserRecordMoreItemsBinding((LinearLayout) rootView, userRecordMoreLinear);
  }
}
