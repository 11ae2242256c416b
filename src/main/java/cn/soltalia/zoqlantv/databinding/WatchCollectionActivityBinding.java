/*
 * View binding for the watch-history and collection screen, built the same way for a different
 * layout. The inflate overloads inflate watch_collection_activity and hand the result to bind.
 * bind finds the four UgTextViews and the RecyclerView by id, in a fixed order, and passes them to
 * the private constructor, which stores them in final fields. If any lookup returns null, the id
 * variable still holds that view's id, and the labelled block is left for the error path. Callers
 * get either a complete binding or an exception, never a binding with null fields.
 */
package cn.soltalia.zoqlantv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.soltalia.zoqlantv.R;
import cn.soltalia.zoqlantv.views.UgTextView;

/**
 * Binds R.layout.watch_collection_activity: the history/collection tabs, the delete button, the
 * movie grid and its empty-list text under a LinearLayout root.
 */
public final class WatchCollectionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UgTextView watchCollectionCollectionText;

  @NonNull
  public final UgTextView watchCollectionDeleteBtn;

  @NonNull
  public final UgTextView watchCollectionNoMsgText;

  @NonNull
  public final RecyclerView watchCollectionRecyclerView;

  @NonNull
  public final UgTextView watchCollectionWatchHistoryText;

  private WatchCollectionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull UgTextView watchCollectionCollectionText,
      @NonNull UgTextView watchCollectionDeleteBtn, @NonNull UgTextView watchCollectionNoMsgText,
      @NonNull RecyclerView watchCollectionRecyclerView,
      @NonNull UgTextView watchCollectionWatchHistoryText) {
    this.rootView = rootView;
    this.watchCollectionCollectionText = watchCollectionCollectionText;
    this.watchCollectionDeleteBtn = watchCollectionDeleteBtn;
    this.watchCollectionNoMsgText = watchCollectionNoMsgText;
    this.watchCollectionRecyclerView = watchCollectionRecyclerView;
    this.watchCollectionWatchHistoryText = watchCollectionWatchHistoryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_* attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand. That way the returned view is always the
    // layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.watch_collection_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchCollectionActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every successful path returns inside this block. Falling out of it means the id last
    // assigned is missing from the layout.
    missingId: {
      id = R.id.watchCollectionCollectionText;
      // The generic lookup is cast to UgTextView on assignment, so a view with this id but a plain
      // TextView class throws ClassCastException here rather than NullPointerException.
      UgTextView watchCollectionCollectionText = ViewBindings.findChildViewById(rootView, id);
      if (watchCollectionCollectionText == null) {
        break missingId;
      }

      id = R.id.watchCollectionDeleteBtn;
      UgTextView watchCollectionDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchCollectionDeleteBtn == null) {
        break missingId;
      }

      id = R.id.watchCollectionNoMsgText;
      UgTextView watchCollectionNoMsgText = ViewBindings.findChildViewById(rootView, id);
      if (watchCollectionNoMsgText == null) {
        break missingId;
      }

      id = R.id.watchCollectionRecyclerView;
      // Only the root's descendants are searched, so an id set on the root LinearLayout itself
      // would count as missing.
      RecyclerView watchCollectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (watchCollectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.watchCollectionWatchHistoryText;
      UgTextView watchCollectionWatchHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (watchCollectionWatchHistoryText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new WatchCollectionActivityBinding((LinearLayout) rootView,
          watchCollectionCollectionText, watchCollectionDeleteBtn, watchCollectionNoMsgText,
          watchCollectionRecyclerView, watchCollectionWatchHistoryText);
    }
    // Turns the numeric id into its full resource name, e.g.
    // cn.soltalia.zoqlantv:id/watchCollectionNoMsgText, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
