/*
 * Wraps the key_board_items layout, a RelativeLayout root with a single UgTextView child,
 * searchLetterItem. The inflate overloads build the tree and call bind, which looks up that one
 * child and wraps both views.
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

public final class KeyBoardItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UgTextView searchLetterItem;

  private KeyBoardItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull UgTextView searchLetterItem) {
    this.rootView = rootView;
    this.searchLetterItem = searchLetterItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyBoardItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyBoardItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView, not by the inflater, so the returned binding always points at
    // the item root; a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.key_board_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyBoardItemsBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block; the null check throws directly.
    int id = R.id.searchLetterItem;
    UgTextView searchLetterItem = ViewBindings.findChildViewById(rootView, id);
    if (searchLetterItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
    return new KeyBoardItemsBinding((RelativeLayout) rootView, searchLetterItem);
  }
}
