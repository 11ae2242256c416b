/*
 * Wraps an inflated tvrecyclerview_title_top_items layout, whose root is a LinearLayout, in an
 * object that exposes its ten required descendant views as final fields. Callers either inflate
 * the layout through one of the two inflate overloads or hand an existing view to bind, and both
 * paths end in bind, the only caller of the private constructor. bind resolves every child by id
 * before constructing anything, so an instance never holds a null view, and a layout lacking any
 * of the ids fails with an exception naming the first missing one. The fields are assigned once
 * and never changed, so a binding stays tied to the one view tree it was built from.
 */
package cn.soltalia.zoqlantv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.soltalia.zoqlantv.R;
import cn.soltalia.zoqlantv.views.UgTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

public final class TvrecyclerviewTitleTopItemsBinding implements ViewBinding {
  /**
   * The top of the tree the other fields were found in; getRoot returns it already typed as
   * LinearLayout, so callers can add it to a container without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout tvRecyclerViewTitleItemsOneRel;

  @NonNull
  public final RelativeLayout tvRecyclerViewTitleItemsTwoRel;

  @NonNull
  public final ShapeableImageView tvRecyclerViewTitleTopCoverOne;

  @NonNull
  public final ShapeableImageView tvRecyclerViewTitleTopCoverTwo;

  @NonNull
  public final TvRecyclerView tvRecyclerViewTitleTopItems;

  @NonNull
  public final UgTextView tvRecyclerViewTitleTopRemarksOne;

  @NonNull
  public final UgTextView tvRecyclerViewTitleTopRemarksTwo;

  @NonNull
  public final UgTextView tvRecyclerViewTitleTopTitle;

  @NonNull
  public final UgTextView tvRecyclerViewTitleTopTitleOne;

  @NonNull
  public final UgTextView tvRecyclerViewTitleTopTitleTwo;

  /**
   * Private so that a binding can only be built through bind, which has already checked that every
   * argument is a non-null view found under rootView.
   */
  private TvrecyclerviewTitleTopItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout tvRecyclerViewTitleItemsOneRel,
      @NonNull RelativeLayout tvRecyclerViewTitleItemsTwoRel,
      @NonNull ShapeableImageView tvRecyclerViewTitleTopCoverOne,
      @NonNull ShapeableImageView tvRecyclerViewTitleTopCoverTwo,
      @NonNull TvRecyclerView tvRecyclerViewTitleTopItems,
      @NonNull UgTextView tvRecyclerViewTitleTopRemarksOne,
      @NonNull UgTextView tvRecyclerViewTitleTopRemarksTwo,
      @NonNull UgTextView tvRecyclerViewTitleTopTitle,
      @NonNull UgTextView tvRecyclerViewTitleTopTitleOne,
      @NonNull UgTextView tvRecyclerViewTitleTopTitleTwo) {
    this.rootView = rootView;
    this.tvRecyclerViewTitleItemsOneRel = tvRecyclerViewTitleItemsOneRel;
    this.tvRecyclerViewTitleItemsTwoRel = tvRecyclerViewTitleItemsTwoRel;
    this.tvRecyclerViewTitleTopCoverOne = tvRecyclerViewTitleTopCoverOne;
    this.tvRecyclerViewTitleTopCoverTwo = tvRecyclerViewTitleTopCoverTwo;
    this.tvRecyclerViewTitleTopItems = tvRecyclerViewTitleTopItems;
    this.tvRecyclerViewTitleTopRemarksOne = tvRecyclerViewTitleTopRemarksOne;
    this.tvRecyclerViewTitleTopRemarksTwo = tvRecyclerViewTitleTopRemarksTwo;
    this.tvRecyclerViewTitleTopTitle = tvRecyclerViewTitleTopTitle;
    this.tvRecyclerViewTitleTopTitleOne = tvRecyclerViewTitleTopTitleOne;
    this.tvRecyclerViewTitleTopTitleTwo = tvRecyclerViewTitleTopTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvrecyclerviewTitleTopItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvrecyclerviewTitleTopItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout-parameter resolution while attachment is forced off, so
    // inflate returns the layout's own root rather than the parent; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.tvrecyclerview_title_top_items, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; the view is added as that parent's last child.
      parent.addView(root);
    }
    // The freshly inflated root goes through the same id checks as a view supplied from outside.
    return bind(root);
  }

  @NonNull
  public static TvrecyclerviewTitleTopItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Each lookup either continues or breaks out of this labelled block; only a complete set of
    // views reaches the return inside it, and any break falls through to the exception below with
    // id still holding the id that failed.
    missingId: {
      id = R.id.tvRecyclerViewTitleItemsOneRel;
      // findChildViewById searches below the root, not the root itself; if a view with this id
      // exists but is not a RelativeLayout, the assignment to the typed local throws
      // ClassCastException here.
      RelativeLayout tvRecyclerViewTitleItemsOneRel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerViewTitleItemsOneRel == null) {
        break missingId;
      }

      id = R.id.tvRecyclerViewTitleItemsTwoRel;
      RelativeLayout tvRecyclerViewTitleItemsTwoRel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerViewTitleItemsTwoRel == null) {
        break missingId;
      }

      id = R.id.tvRecyclerViewTitleTopCoverOne;
      ShapeableImageView tvRecyclerViewTitleTopCoverOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerViewTitleTopCoverOne == null) {
        break missingId;
      }

      id = R.id.tvRecyclerViewTitleTopCoverTwo;
      ShapeableImageView tvRecyclerViewTitleTopCoverTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerViewTitleTopCoverTwo == null) {
        break missingId;
      }

      id = R.id.tvRecyclerViewTitleTopItems;
      TvRecyclerView tvRecyclerViewTitleTopItems = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerViewTitleTopItems == null) {
        break missingId;
      }

      id = R.id.tvRecyclerViewTitleTopRemarksOne;
      UgTextView tvRecyclerViewTitleTopRemarksOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerViewTitleTopRemarksOne == null) {
        break missingId;
      }

      id = R.id.tvRecyclerViewTitleTopRemarksTwo;
      UgTextView tvRecyclerViewTitleTopRemarksTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerViewTitleTopRemarksTwo == null) {
        break missingId;
      }

      id = R.id.tvRecyclerViewTitleTopTitle;
      UgTextView tvRecyclerViewTitleTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerViewTitleTopTitle == null) {
        break missingId;
      }

      id = R.id.tvRecyclerViewTitleTopTitleOne;
      UgTextView tvRecyclerViewTitleTopTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerViewTitleTopTitleOne == null) {
        break missingId;
      }

      id = R.id.tvRecyclerViewTitleTopTitleTwo;
      UgTextView tvRecyclerViewTitleTopTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerViewTitleTopTitleTwo == null) {
        break missingId;
      }

      // The cast requires the supplied view to be a LinearLayout; any other root class fails with
      // ClassCastException even when all ten children were found.
      return new TvrecyclerviewTitleTopItemsBinding((LinearLayout) rootView,
          tvRecyclerViewTitleItemsOneRel, tvRecyclerViewTitleItemsTwoRel,
          tvRecyclerViewTitleTopCoverOne, tvRecyclerViewTitleTopCoverTwo,
          tvRecyclerViewTitleTopItems, tvRecyclerViewTitleTopRemarksOne,
          tvRecyclerViewTitleTopRemarksTwo, tvRecyclerViewTitleTopTitle,
          tvRecyclerViewTitleTopTitleOne, tvRecyclerViewTitleTopTitleTwo);
    }
    // Reached only after a break; for example, if tvRecyclerViewTitleTopCoverOne is absent, the
    // first two lookups succeed, the third breaks with id set to
    // R.id.tvRecyclerViewTitleTopCoverOne, and getResourceName turns it into a full name of the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown before any binding exists, so callers never receive a partly filled
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
