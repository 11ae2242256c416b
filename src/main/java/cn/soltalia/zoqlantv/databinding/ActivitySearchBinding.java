/*
 * Binds the activity_search layout to nine typed views under a LinearLayout root: two
 * RecyclerViews, a TvRecyclerView, a UgEditText, a LinearLayout and four UgTextViews. Both inflate
 * overloads pass the inflated root to bind, which finds each view by id in field order. The
 * binding is built only when all nine are present; the first absent one ends bind with a
 * NullPointerException naming it.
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
import cn.soltalia.zoqlantv.views.UgEditText;
import cn.soltalia.zoqlantv.views.UgTextView;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * searchClassifyRecyclerView and searchRecyclerLetter are plain RecyclerView, while
   * searchMovieRecyclerView is a TvRecyclerView. Each field's class must match the view under its
   * id, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final RecyclerView searchClassifyRecyclerView;

  @NonNull
  public final LinearLayout searchDeleteLetter;

  @NonNull
  public final UgTextView searchLetterAbc;

  @NonNull
  public final UgEditText searchLetterEdit;

  @NonNull
  public final UgTextView searchLetterNumber;

  @NonNull
  public final UgTextView searchLetterUg;

  @NonNull
  public final TvRecyclerView searchMovieRecyclerView;

  @NonNull
  public final UgTextView searchNoMsgTextView;

  @NonNull
  public final RecyclerView searchRecyclerLetter;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView searchClassifyRecyclerView,
      @NonNull LinearLayout searchDeleteLetter, @NonNull UgTextView searchLetterAbc,
      @NonNull UgEditText searchLetterEdit, @NonNull UgTextView searchLetterNumber,
      @NonNull UgTextView searchLetterUg, @NonNull TvRecyclerView searchMovieRecyclerView,
      @NonNull UgTextView searchNoMsgTextView, @NonNull RecyclerView searchRecyclerLetter) {
    this.rootView = rootView;
    this.searchClassifyRecyclerView = searchClassifyRecyclerView;
    this.searchDeleteLetter = searchDeleteLetter;
    this.searchLetterAbc = searchLetterAbc;
    this.searchLetterEdit = searchLetterEdit;
    this.searchLetterNumber = searchLetterNumber;
    this.searchLetterUg = searchLetterUg;
    this.searchMovieRecyclerView = searchMovieRecyclerView;
    this.searchNoMsgTextView = searchNoMsgTextView;
    this.searchRecyclerLetter = searchRecyclerLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root, not parent. Only a
    // true attachToParent adds it, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labelled block with id set to the view that failed.
    // Example: if searchLetterEdit is absent, the first three lookups succeed and the fourth
    // breaks. The message then names R.id.searchLetterEdit, and the remaining five views are not
    // searched.
    missingId: {
      id = R.id.searchClassifyRecyclerView;
      RecyclerView searchClassifyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchClassifyRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchDeleteLetter;
      LinearLayout searchDeleteLetter = ViewBindings.findChildViewById(rootView, id);
      if (searchDeleteLetter == null) {
        break missingId;
      }

      id = R.id.searchLetterAbc;
      UgTextView searchLetterAbc = ViewBindings.findChildViewById(rootView, id);
      if (searchLetterAbc == null) {
        break missingId;
      }

      id = R.id.searchLetterEdit;
      UgEditText searchLetterEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchLetterEdit == null) {
        break missingId;
      }

      id = R.id.searchLetterNumber;
      UgTextView searchLetterNumber = ViewBindings.findChildViewById(rootView, id);
      if (searchLetterNumber == null) {
        break missingId;
      }

      id = R.id.searchLetterUg;
      UgTextView searchLetterUg = ViewBindings.findChildViewById(rootView, id);
      if (searchLetterUg == null) {
        break missingId;
      }

      id = R.id.searchMovieRecyclerView;
      TvRecyclerView searchMovieRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchMovieRecyclerView == null) {
        break missingId;
      }

      // Required like the others, and visibility does not matter: a view set to GONE or INVISIBLE
      // is still found. Only a view absent from the hierarchy fails.
      id = R.id.searchNoMsgTextView;
      UgTextView searchNoMsgTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchNoMsgTextView == null) {
        break missingId;
      }

      id = R.id.searchRecyclerLetter;
      RecyclerView searchRecyclerLetter = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerLetter == null) {
        break missingId;
      }

      // The cast needs the argument to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySearchBinding((LinearLayout) rootView, searchClassifyRecyclerView,
          searchDeleteLetter, searchLetterAbc, searchLetterEdit, searchLetterNumber, searchLetterUg,
          searchMovieRecyclerView, searchNoMsgTextView, searchRecyclerLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
