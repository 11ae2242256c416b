/*
 * Holds the inflated home_watch_record_item tree: a LinearLayout root with two UgTextView children
 * and a TvRecyclerView, each resolved once by bind. The inflate overloads build the tree and
 * delegate to bind. bind checks the three IDs in declaration order and throws NullPointerException
 * naming the first one that is absent.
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

import com.owen.tvrecyclerview.widget.TvRecyclerView;

public final class HomeWatchRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UgTextView homeWatchRecordLogin;

  @NonNull
  public final UgTextView homeWatchRecordNoMsg;

  @NonNull
  public final TvRecyclerView homeWatchRecordRecyclerView;

  private HomeWatchRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull UgTextView homeWatchRecordLogin, @NonNull UgTextView homeWatchRecordNoMsg,
      @NonNull TvRecyclerView homeWatchRecordRecyclerView) {
    this.rootView = rootView;
    this.homeWatchRecordLogin = homeWatchRecordLogin;
    this.homeWatchRecordNoMsg = homeWatchRecordNoMsg;
    this.homeWatchRecordRecyclerView = homeWatchRecordRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWatchRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWatchRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment, if requested, is done by addView, so
    // the returned root is the inflated item itself.
    View root = inflater.inflate(R.layout.home_watch_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWatchRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If homeWatchRecordLogin is missing, the later two IDs are
    // never searched and the error names homeWatchRecordLogin.
    missingId: {
      id = R.id.homeWatchRecordLogin;
      UgTextView homeWatchRecordLogin = ViewBindings.findChildViewById(rootView, id);
      if (homeWatchRecordLogin == null) {
        break missingId;
      }

      id = R.id.homeWatchRecordNoMsg;
      UgTextView homeWatchRecordNoMsg = ViewBindings.findChildViewById(rootView, id);
      if (homeWatchRecordNoMsg == null) {
        break missingId;
      }

      id = R.id.homeWatchRecordRecyclerView;
      TvRecyclerView homeWatchRecordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeWatchRecordRecyclerView == null) {
        break missingId;
      }

      // The root is cast without an ID check, so a root of another type throws ClassCastException
      // here.
      return new HomeWatchRecordItemBinding((LinearLayout) rootView, homeWatchRecordLogin,
          homeWatchRecordNoMsg, homeWatchRecordRecyclerView);
    }
    // id still holds the value assigned just before the failed lookup, which is what lets the
    // message name the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
