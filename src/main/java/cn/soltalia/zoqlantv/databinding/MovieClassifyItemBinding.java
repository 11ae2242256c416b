/*
 * Binds the movie_classify_item layout: a LinearLayout root that is also exposed as
 * classifyLinearItem, plus one UgTextView, classifyTitle. The inflate overloads create the tree
 * and defer to bind. bind casts the root, then resolves classifyTitle and fails with its resource
 * name if it is absent.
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

public final class MovieClassifyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout classifyLinearItem;

  @NonNull
  public final UgTextView classifyTitle;

  private MovieClassifyItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout classifyLinearItem, @NonNull UgTextView classifyTitle) {
    this.rootView = rootView;
    this.classifyLinearItem = classifyLinearItem;
    this.classifyTitle = classifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the item itself; addView attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.movie_classify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieClassifyItemBinding bind(@NonNull View rootView) {
    // Taken by cast rather than lookup, so this field and getRoot always refer to the same view.
    LinearLayout classifyLinearItem = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.classifyTitle;
      UgTextView classifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (classifyTitle == null) {
        break missingId;
      }

      return new MovieClassifyItemBinding((LinearLayout) rootView, classifyLinearItem,
          classifyTitle);
    }
    // This is reached only when classifyTitle was not found; id still holds R.id.classifyTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
