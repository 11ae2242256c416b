/*
 * Binds the activity_integral layout to typed view references. Both inflate overloads hand the
 * inflated root to bind, which finds a UgTextView and a TvRecyclerView by id. bind then passes
 * them, with the LinearLayout root, to the private constructor. A binding exists only when both
 * views are found; otherwise bind throws.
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

public final class ActivityIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UgTextView integralKaldukText;

  @NonNull
  public final TvRecyclerView integralRecyclerView;

  private ActivityIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull UgTextView integralKaldukText, @NonNull TvRecyclerView integralRecyclerView) {
    this.rootView = rootView;
    this.integralKaldukText = integralKaldukText;
    this.integralRecyclerView = integralRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own root, sized with parent's
    // layout params when a parent is given. The add below happens only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming that view. For example, a
    // missing integralRecyclerView leaves id at R.id.integralRecyclerView for the message below.
    missingId: {
      id = R.id.integralKaldukText;
      UgTextView integralKaldukText = ViewBindings.findChildViewById(rootView, id);
      if (integralKaldukText == null) {
        break missingId;
      }

      id = R.id.integralRecyclerView;
      TvRecyclerView integralRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (integralRecyclerView == null) {
        break missingId;
      }

      return new ActivityIntegralBinding((LinearLayout) rootView, integralKaldukText,
          integralRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
