/*
 * Binds the detail screen layout to a holder of typed view references, so callers reach each view
 * through a field instead of looking it up themselves. Both inflate overloads build the tree from
 * R.layout.activity_detail and pass its root to bind. bind looks up every required id under that
 * root in a fixed order. If every lookup succeeds, bind passes the views by position to the
 * private constructor, which stores them in final fields. The first id that finds no view ends
 * binding with a NullPointerException that names that id, and no instance is created.
 */
package cn.soltalia.zoqlantv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.soltalia.zoqlantv.R;
import cn.soltalia.zoqlantv.views.ScaleLayout;
import cn.soltalia.zoqlantv.views.UgTextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.owen.tvrecyclerview.widget.TvRecyclerView;

/**
 * All fields are final and set once in the constructor, so an instance keeps referring to the same
 * views; binding a new tree means calling bind again.
 */
public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, and exposed only through getRoot; bind casts the root to
   * LinearLayout before it is stored.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A non-null value in any public field follows from the only way in: bind builds an instance
   * only after each of its lookups has returned a view.
   */
  @NonNull
  public final UgTextView detailAdvSecondText;

  @NonNull
  public final UgTextView detailAreaTextView;

  @NonNull
  public final LinearLayout detailBottomLinear;

  @NonNull
  public final UgTextView detailChapterCount;

  @NonNull
  public final RecyclerView detailChapterGroupRecyclerView;

  @NonNull
  public final RecyclerView detailChaptersRecyclerView;

  @NonNull
  public final ImageView detailCollectionCover;

  @NonNull
  public final ScaleLayout detailCollectionLinear;

  @NonNull
  public final UgTextView detailCollectionText;

  @NonNull
  public final RelativeLayout detailContainerRel;

  @NonNull
  public final UgTextView detailContentAllText;

  @NonNull
  public final UgTextView detailContentTextView;

  @NonNull
  public final LinearLayout detailControllerLinear;

  @NonNull
  public final ScaleLayout detailFullScreenLinear;

  @NonNull
  public final ImageView detailImageAdv;

  @NonNull
  public final UgTextView detailLangTextView;

  @NonNull
  public final LinearLayout detailLoadingLinear;

  @NonNull
  public final RecyclerView detailMenuChapterRecyclerView;

  @NonNull
  public final UgTextView detailMovieNameTextView;

  @NonNull
  public final ScaleLayout detailOpenVipBtn;

  @NonNull
  public final ImageView detailPauseCover;

  @NonNull
  public final UgTextView detailPlayCountTextView;

  @NonNull
  public final ImageView detailPlayIcon;

  /**
   * Plain TextView rather than UgTextView; if the view with this id in the layout is not a
   * TextView, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView detailPlayTime;

  /**
   * PlayerView comes from the ExoPlayer UI library; it is only located here, and no player is
   * attached to it in this class.
   */
  @NonNull
  public final PlayerView detailPlayerView;

  @NonNull
  public final LinearLayout detailPlayerVodLinear;

  @NonNull
  public final RecyclerView detailPlayerVodRecyclerView;

  @NonNull
  public final ImageView detailPlayingLogoCover;

  @NonNull
  public final ImageView detailPlayingShowAdvCover;

  /**
   * Typed as CardView although named like the LinearLayout fields; the declared type, not the
   * name, decides the cast made in bind.
   */
  @NonNull
  public final CardView detailPlayingShowAdvLinear;

  @NonNull
  public final UgTextView detailPlayingShowAdvText;

  @NonNull
  public final RatingBar detailRatingBar;

  /**
   * The only list typed as TvRecyclerView, while the other lists are androidx RecyclerView, so
   * methods specific to TvRecyclerView are reachable in this class only through this field.
   */
  @NonNull
  public final TvRecyclerView detailRelatedRecyclerView;

  @NonNull
  public final SeekBar detailSeekBar;

  @NonNull
  public final UgTextView detailStateTextView;

  @NonNull
  public final UgTextView detailTipTextView;

  @NonNull
  public final LinearLayout detailTopLeftLinear;

  @NonNull
  public final RelativeLayout detailTopRightRel;

  @NonNull
  public final UgTextView detailTrySeeTipText;

  @NonNull
  public final UgTextView detailTypeTextView;

  @NonNull
  public final UgTextView detailVipLoginBuyVipBtn;

  @NonNull
  public final UgTextView detailVipLoginCancelBtn;

  @NonNull
  public final LinearLayout detailVipLoginLinear;

  @NonNull
  public final UgTextView detailVipLoginLoginBtn;

  @NonNull
  public final UgTextView detailVipLoginTipText;

  /**
   * ShapeableImageView from the Material library, typed apart from the plain ImageView fields so
   * its shape settings are reachable without a cast.
   */
  @NonNull
  public final ShapeableImageView detailVipLoginTryEndCover;

  @NonNull
  public final UgTextView detailYearTextView;

  /**
   * bind fills this from R.id.detalNowPlayMovieNameText, so the layout's id must use the same
   * spelling for the lookup to succeed.
   */
  @NonNull
  public final UgTextView detalNowPlayMovieNameText;

  /**
   * Last field and last constructor parameter; its place must match the final argument in bind's
   * constructor call.
   */
  @NonNull
  public final LinearLayout menuChapterContainer;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already been
   * checked for null there. Arguments are positional and many share a type (several UgTextView,
   * ImageView, RecyclerView and LinearLayout), so reordering parameters without reordering the
   * call in bind would still compile but store views in the wrong fields.
   */
  private ActivityDetailBinding(@NonNull LinearLayout rootView,
      @NonNull UgTextView detailAdvSecondText, @NonNull UgTextView detailAreaTextView,
      @NonNull LinearLayout detailBottomLinear, @NonNull UgTextView detailChapterCount,
      @NonNull RecyclerView detailChapterGroupRecyclerView,
      @NonNull RecyclerView detailChaptersRecyclerView, @NonNull ImageView detailCollectionCover,
      @NonNull ScaleLayout detailCollectionLinear, @NonNull UgTextView detailCollectionText,
      @NonNull RelativeLayout detailContainerRel, @NonNull UgTextView detailContentAllText,
      @NonNull UgTextView detailContentTextView, @NonNull LinearLayout detailControllerLinear,
      @NonNull ScaleLayout detailFullScreenLinear, @NonNull ImageView detailImageAdv,
      @NonNull UgTextView detailLangTextView, @NonNull LinearLayout detailLoadingLinear,
      @NonNull RecyclerView detailMenuChapterRecyclerView,
      @NonNull UgTextView detailMovieNameTextView, @NonNull ScaleLayout detailOpenVipBtn,
      @NonNull ImageView detailPauseCover, @NonNull UgTextView detailPlayCountTextView,
      @NonNull ImageView detailPlayIcon, @NonNull TextView detailPlayTime,
      @NonNull PlayerView detailPlayerView, @NonNull LinearLayout detailPlayerVodLinear,
      @NonNull RecyclerView detailPlayerVodRecyclerView, @NonNull ImageView detailPlayingLogoCover,
      @NonNull ImageView detailPlayingShowAdvCover, @NonNull CardView detailPlayingShowAdvLinear,
      @NonNull UgTextView detailPlayingShowAdvText, @NonNull RatingBar detailRatingBar,
      @NonNull TvRecyclerView detailRelatedRecyclerView, @NonNull SeekBar detailSeekBar,
      @NonNull UgTextView detailStateTextView, @NonNull UgTextView detailTipTextView,
      @NonNull LinearLayout detailTopLeftLinear, @NonNull RelativeLayout detailTopRightRel,
      @NonNull UgTextView detailTrySeeTipText, @NonNull UgTextView detailTypeTextView,
      @NonNull UgTextView detailVipLoginBuyVipBtn, @NonNull UgTextView detailVipLoginCancelBtn,
      @NonNull LinearLayout detailVipLoginLinear, @NonNull UgTextView detailVipLoginLoginBtn,
      @NonNull UgTextView detailVipLoginTipText,
      @NonNull ShapeableImageView detailVipLoginTryEndCover, @NonNull UgTextView detailYearTextView,
      @NonNull UgTextView detalNowPlayMovieNameText, @NonNull LinearLayout menuChapterContainer) {
    // No null checks are repeated here; the @NonNull annotations document what bind guarantees and
    // do not enforce it at run time.
    this.rootView = rootView;
    this.detailAdvSecondText = detailAdvSecondText;
    this.detailAreaTextView = detailAreaTextView;
    this.detailBottomLinear = detailBottomLinear;
    this.detailChapterCount = detailChapterCount;
    this.detailChapterGroupRecyclerView = detailChapterGroupRecyclerView;
    this.detailChaptersRecyclerView = detailChaptersRecyclerView;
    this.detailCollectionCover = detailCollectionCover;
    this.detailCollectionLinear = detailCollectionLinear;
    this.detailCollectionText = detailCollectionText;
    this.detailContainerRel = detailContainerRel;
    this.detailContentAllText = detailContentAllText;
    this.detailContentTextView = detailContentTextView;
    this.detailControllerLinear = detailControllerLinear;
    this.detailFullScreenLinear = detailFullScreenLinear;
    this.detailImageAdv = detailImageAdv;
    this.detailLangTextView = detailLangTextView;
    this.detailLoadingLinear = detailLoadingLinear;
    this.detailMenuChapterRecyclerView = detailMenuChapterRecyclerView;
    this.detailMovieNameTextView = detailMovieNameTextView;
    this.detailOpenVipBtn = detailOpenVipBtn;
    this.detailPauseCover = detailPauseCover;
    this.detailPlayCountTextView = detailPlayCountTextView;
    this.detailPlayIcon = detailPlayIcon;
    this.detailPlayTime = detailPlayTime;
    this.detailPlayerView = detailPlayerView;
    this.detailPlayerVodLinear = detailPlayerVodLinear;
    this.detailPlayerVodRecyclerView = detailPlayerVodRecyclerView;
    this.detailPlayingLogoCover = detailPlayingLogoCover;
    this.detailPlayingShowAdvCover = detailPlayingShowAdvCover;
    this.detailPlayingShowAdvLinear = detailPlayingShowAdvLinear;
    this.detailPlayingShowAdvText = detailPlayingShowAdvText;
    this.detailRatingBar = detailRatingBar;
    this.detailRelatedRecyclerView = detailRelatedRecyclerView;
    this.detailSeekBar = detailSeekBar;
    this.detailStateTextView = detailStateTextView;
    this.detailTipTextView = detailTipTextView;
    this.detailTopLeftLinear = detailTopLeftLinear;
    this.detailTopRightRel = detailTopRightRel;
    this.detailTrySeeTipText = detailTrySeeTipText;
    this.detailTypeTextView = detailTypeTextView;
    this.detailVipLoginBuyVipBtn = detailVipLoginBuyVipBtn;
    this.detailVipLoginCancelBtn = detailVipLoginCancelBtn;
    this.detailVipLoginLinear = detailVipLoginLinear;
    this.detailVipLoginLoginBtn = detailVipLoginLoginBtn;
    this.detailVipLoginTipText = detailVipLoginTipText;
    this.detailVipLoginTryEndCover = detailVipLoginTryEndCover;
    this.detailYearTextView = detailYearTextView;
    this.detalNowPlayMovieNameText = detalNowPlayMovieNameText;
    this.menuChapterContainer = menuChapterContainer;
  }

  /**
   * Returns LinearLayout rather than View, a narrower return type allowed when overriding
   * ViewBinding.getRoot, so callers get the root's type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view on each call, the one bind received.
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater creates no LayoutParams for the root, so layout attributes
   * on the root element take effect only once the view gets a parent.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise parent.addView throws
   * NullPointerException after the layout has been inflated.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root and not
    // parent; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    // The view is added by hand, keeping the LayoutParams that parent generated during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view but expects the root of R.layout.activity_detail: that root must be a
   * LinearLayout, and each listed id must be found under it.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block works as a jump target: any failed lookup breaks out past the return to
    // the code that throws, and the block can only finish normally by returning.
    missingId: {
      id = R.id.detailAdvSecondText;
      // findChildViewById is generic, so its result is cast to UgTextView on assignment; a view
      // with this id but of another type throws ClassCastException instead of taking the
      // missing-view path.
      UgTextView detailAdvSecondText = ViewBindings.findChildViewById(rootView, id);
      if (detailAdvSecondText == null) {
        break missingId;
      }

      id = R.id.detailAreaTextView;
      UgTextView detailAreaTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailAreaTextView == null) {
        // Lookups stop at the first miss. If detailAreaTextView and detailSeekBar were both
        // absent, the break here leaves id equal to R.id.detailAreaTextView, and detailSeekBar is
        // never looked up or reported.
        break missingId;
      }

      id = R.id.detailBottomLinear;
      LinearLayout detailBottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomLinear == null) {
        break missingId;
      }

      id = R.id.detailChapterCount;
      UgTextView detailChapterCount = ViewBindings.findChildViewById(rootView, id);
      if (detailChapterCount == null) {
        break missingId;
      }

      id = R.id.detailChapterGroupRecyclerView;
      // The lists are only located here; no adapter or layout manager is set on them in this
      // class.
      RecyclerView detailChapterGroupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailChapterGroupRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailChaptersRecyclerView;
      RecyclerView detailChaptersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailChaptersRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailCollectionCover;
      ImageView detailCollectionCover = ViewBindings.findChildViewById(rootView, id);
      if (detailCollectionCover == null) {
        break missingId;
      }

      id = R.id.detailCollectionLinear;
      ScaleLayout detailCollectionLinear = ViewBindings.findChildViewById(rootView, id);
      if (detailCollectionLinear == null) {
        break missingId;
      }

      id = R.id.detailCollectionText;
      UgTextView detailCollectionText = ViewBindings.findChildViewById(rootView, id);
      if (detailCollectionText == null) {
        break missingId;
      }

      id = R.id.detailContainerRel;
      RelativeLayout detailContainerRel = ViewBindings.findChildViewById(rootView, id);
      if (detailContainerRel == null) {
        break missingId;
      }

      id = R.id.detailContentAllText;
      UgTextView detailContentAllText = ViewBindings.findChildViewById(rootView, id);
      if (detailContentAllText == null) {
        break missingId;
      }

      id = R.id.detailContentTextView;
      UgTextView detailContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailContentTextView == null) {
        break missingId;
      }

      id = R.id.detailControllerLinear;
      LinearLayout detailControllerLinear = ViewBindings.findChildViewById(rootView, id);
      if (detailControllerLinear == null) {
        break missingId;
      }

      id = R.id.detailFullScreenLinear;
      ScaleLayout detailFullScreenLinear = ViewBindings.findChildViewById(rootView, id);
      if (detailFullScreenLinear == null) {
        break missingId;
      }

      id = R.id.detailImageAdv;
      ImageView detailImageAdv = ViewBindings.findChildViewById(rootView, id);
      if (detailImageAdv == null) {
        break missingId;
      }

      id = R.id.detailLangTextView;
      UgTextView detailLangTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailLangTextView == null) {
        break missingId;
      }

      id = R.id.detailLoadingLinear;
      LinearLayout detailLoadingLinear = ViewBindings.findChildViewById(rootView, id);
      if (detailLoadingLinear == null) {
        break missingId;
      }

      id = R.id.detailMenuChapterRecyclerView;
      RecyclerView detailMenuChapterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailMenuChapterRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailMovieNameTextView;
      UgTextView detailMovieNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailMovieNameTextView == null) {
        break missingId;
      }

      id = R.id.detailOpenVipBtn;
      ScaleLayout detailOpenVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailOpenVipBtn == null) {
        break missingId;
      }

      id = R.id.detailPauseCover;
      ImageView detailPauseCover = ViewBindings.findChildViewById(rootView, id);
      if (detailPauseCover == null) {
        break missingId;
      }

      id = R.id.detailPlayCountTextView;
      UgTextView detailPlayCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayCountTextView == null) {
        break missingId;
      }

      id = R.id.detailPlayIcon;
      ImageView detailPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayIcon == null) {
        break missingId;
      }

      id = R.id.detailPlayTime;
      TextView detailPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayTime == null) {
        break missingId;
      }

      id = R.id.detailPlayerView;
      // No view is optional in this binding: a missing PlayerView takes the same break as every
      // other absent view.
      PlayerView detailPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayerView == null) {
        break missingId;
      }

      id = R.id.detailPlayerVodLinear;
      LinearLayout detailPlayerVodLinear = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayerVodLinear == null) {
        break missingId;
      }

      id = R.id.detailPlayerVodRecyclerView;
      RecyclerView detailPlayerVodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayerVodRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailPlayingLogoCover;
      ImageView detailPlayingLogoCover = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayingLogoCover == null) {
        break missingId;
      }

      id = R.id.detailPlayingShowAdvCover;
      ImageView detailPlayingShowAdvCover = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayingShowAdvCover == null) {
        break missingId;
      }

      id = R.id.detailPlayingShowAdvLinear;
      CardView detailPlayingShowAdvLinear = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayingShowAdvLinear == null) {
        break missingId;
      }

      id = R.id.detailPlayingShowAdvText;
      UgTextView detailPlayingShowAdvText = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayingShowAdvText == null) {
        break missingId;
      }

      id = R.id.detailRatingBar;
      RatingBar detailRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (detailRatingBar == null) {
        break missingId;
      }

      id = R.id.detailRelatedRecyclerView;
      // Assigned to TvRecyclerView, so the layout's view with this id must be that class or a
      // subclass for the assignment to succeed.
      TvRecyclerView detailRelatedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRelatedRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailSeekBar;
      SeekBar detailSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (detailSeekBar == null) {
        break missingId;
      }

      id = R.id.detailStateTextView;
      UgTextView detailStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailStateTextView == null) {
        break missingId;
      }

      id = R.id.detailTipTextView;
      UgTextView detailTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTipTextView == null) {
        break missingId;
      }

      id = R.id.detailTopLeftLinear;
      LinearLayout detailTopLeftLinear = ViewBindings.findChildViewById(rootView, id);
      if (detailTopLeftLinear == null) {
        break missingId;
      }

      id = R.id.detailTopRightRel;
      RelativeLayout detailTopRightRel = ViewBindings.findChildViewById(rootView, id);
      if (detailTopRightRel == null) {
        break missingId;
      }

      id = R.id.detailTrySeeTipText;
      UgTextView detailTrySeeTipText = ViewBindings.findChildViewById(rootView, id);
      if (detailTrySeeTipText == null) {
        break missingId;
      }

      id = R.id.detailTypeTextView;
      UgTextView detailTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTypeTextView == null) {
        break missingId;
      }

      id = R.id.detailVipLoginBuyVipBtn;
      UgTextView detailVipLoginBuyVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailVipLoginBuyVipBtn == null) {
        break missingId;
      }

      id = R.id.detailVipLoginCancelBtn;
      UgTextView detailVipLoginCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailVipLoginCancelBtn == null) {
        break missingId;
      }

      id = R.id.detailVipLoginLinear;
      LinearLayout detailVipLoginLinear = ViewBindings.findChildViewById(rootView, id);
      if (detailVipLoginLinear == null) {
        break missingId;
      }

      id = R.id.detailVipLoginLoginBtn;
      UgTextView detailVipLoginLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailVipLoginLoginBtn == null) {
        break missingId;
      }

      id = R.id.detailVipLoginTipText;
      UgTextView detailVipLoginTipText = ViewBindings.findChildViewById(rootView, id);
      if (detailVipLoginTipText == null) {
        break missingId;
      }

      id = R.id.detailVipLoginTryEndCover;
      ShapeableImageView detailVipLoginTryEndCover = ViewBindings.findChildViewById(rootView, id);
      if (detailVipLoginTryEndCover == null) {
        break missingId;
      }

      id = R.id.detailYearTextView;
      UgTextView detailYearTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailYearTextView == null) {
        break missingId;
      }

      id = R.id.detalNowPlayMovieNameText;
      UgTextView detalNowPlayMovieNameText = ViewBindings.findChildViewById(rootView, id);
      if (detalNowPlayMovieNameText == null) {
        break missingId;
      }

      id = R.id.menuChapterContainer;
      // Final lookup; only after it succeeds are all locals assigned and non-null, which the
      // constructor call below relies on.
      LinearLayout menuChapterContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuChapterContainer == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root element is a LinearLayout; any other root type
      // throws ClassCastException here, after all child lookups have passed. Argument order
      // mirrors the constructor's parameter list exactly.
      return new ActivityDetailBinding((LinearLayout) rootView, detailAdvSecondText,
          detailAreaTextView, detailBottomLinear, detailChapterCount, detailChapterGroupRecyclerView,
          detailChaptersRecyclerView, detailCollectionCover, detailCollectionLinear,
          detailCollectionText, detailContainerRel, detailContentAllText, detailContentTextView,
          detailControllerLinear, detailFullScreenLinear, detailImageAdv, detailLangTextView,
          detailLoadingLinear, detailMenuChapterRecyclerView, detailMovieNameTextView,
          detailOpenVipBtn, detailPauseCover, detailPlayCountTextView, detailPlayIcon,
          detailPlayTime, detailPlayerView, detailPlayerVodLinear, detailPlayerVodRecyclerView,
          detailPlayingLogoCover, detailPlayingShowAdvCover, detailPlayingShowAdvLinear,
          detailPlayingShowAdvText, detailRatingBar, detailRelatedRecyclerView, detailSeekBar,
          detailStateTextView, detailTipTextView, detailTopLeftLinear, detailTopRightRel,
          detailTrySeeTipText, detailTypeTextView, detailVipLoginBuyVipBtn,
          detailVipLoginCancelBtn, detailVipLoginLinear, detailVipLoginLoginBtn,
          detailVipLoginTipText, detailVipLoginTryEndCover, detailYearTextView,
          detalNowPlayMovieNameText, menuChapterContainer);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a missing
    // detailSeekBar is reported as "cn.soltalia.zoqlantv:id/detailSeekBar".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it, and a partly built
    // binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
