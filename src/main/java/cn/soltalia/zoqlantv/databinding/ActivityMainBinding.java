/*
 * Binds the activity_main layout, whose root is a RelativeLayout, to 28 typed view fields: four
 * ScaleLayout and UgTextView pairs with homeHeader ids, nine ScaleRadioButtons and a RadioGroup, a
 * ViewPager2, a HorizontalScrollView, and further ImageView, LinearLayout and UgTextView views.
 * Both inflate overloads end in bind, which resolves every id beneath the root in turn and only
 * then calls the private constructor. A caller therefore gets either a binding with every field
 * set or a NullPointerException naming the first view that was not found.
 */
package cn.soltalia.zoqlantv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.soltalia.zoqlantv.R;
import cn.soltalia.zoqlantv.views.ScaleLayout;
import cn.soltalia.zoqlantv.views.ScaleRadioButton;
import cn.soltalia.zoqlantv.views.UgTextView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot; the cast to RelativeLayout in bind is what lets
   * that method return the narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The id starts with an upper-case letter, and the field, the constructor parameter and the
   * lookup all use that exact spelling, so all three must change together.
   */
  @NonNull
  public final ImageView DialogAdvCover;

  @NonNull
  public final UgTextView dialogAdvExitBtn;

  /**
   * Each homeHeader layout and its text view are found separately by id. bind does not check that
   * one sits inside the other, and the same holds for the user, vip and watch pairs.
   */
  @NonNull
  public final ScaleLayout homeHeaderSearchLinear;

  @NonNull
  public final UgTextView homeHeaderSearchTextView;

  @NonNull
  public final ScaleLayout homeHeaderUserLinear;

  @NonNull
  public final UgTextView homeHeaderUserTextView;

  @NonNull
  public final ScaleLayout homeHeaderVipLinear;

  @NonNull
  public final UgTextView homeHeaderVipTextView;

  @NonNull
  public final ScaleLayout homeHeaderWatchLinear;

  @NonNull
  public final UgTextView homeHeaderWatchTextView;

  @NonNull
  public final LinearLayout mainDialogAdvMovieLinear;

  @NonNull
  public final LinearLayout mainHeaderLinear;

  /**
   * The nine ScaleRadioButton fields are looked up from the root, not from mainMenuRadioGroup. A
   * button that is absent from the group but present elsewhere under the root is therefore still
   * accepted.
   */
  @NonNull
  public final ScaleRadioButton mainMenuRadioBtnCarton;

  @NonNull
  public final ScaleRadioButton mainMenuRadioBtnChannel;

  @NonNull
  public final ScaleRadioButton mainMenuRadioBtnHome;

  @NonNull
  public final ScaleRadioButton mainMenuRadioBtnMe;

  @NonNull
  public final ScaleRadioButton mainMenuRadioBtnMovie;

  @NonNull
  public final ScaleRadioButton mainMenuRadioBtnMv;

  @NonNull
  public final ScaleRadioButton mainMenuRadioBtnSanat;

  @NonNull
  public final ScaleRadioButton mainMenuRadioBtnTv;

  @NonNull
  public final ScaleRadioButton mainMenuRadioBtnUztil;

  @NonNull
  public final RadioGroup mainMenuRadioGroup;

  @NonNull
  public final LinearLayout mainRecommendMovieLinear;

  @NonNull
  public final HorizontalScrollView mainTopMenuScroll;

  /**
   * The lookup assigns the found view to a ViewPager2 variable. A view of another class under this
   * id throws ClassCastException at that assignment rather than being caught by the null check.
   */
  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final ImageView recommendDialogCover;

  @NonNull
  public final UgTextView recommendDialogExitBtn;

  @NonNull
  public final UgTextView recommendDialogWatchBtn;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView DialogAdvCover, @NonNull UgTextView dialogAdvExitBtn,
      @NonNull ScaleLayout homeHeaderSearchLinear, @NonNull UgTextView homeHeaderSearchTextView,
      @NonNull ScaleLayout homeHeaderUserLinear, @NonNull UgTextView homeHeaderUserTextView,
      @NonNull ScaleLayout homeHeaderVipLinear, @NonNull UgTextView homeHeaderVipTextView,
      @NonNull ScaleLayout homeHeaderWatchLinear, @NonNull UgTextView homeHeaderWatchTextView,
      @NonNull LinearLayout mainDialogAdvMovieLinear, @NonNull LinearLayout mainHeaderLinear,
      @NonNull ScaleRadioButton mainMenuRadioBtnCarton,
      @NonNull ScaleRadioButton mainMenuRadioBtnChannel,
      @NonNull ScaleRadioButton mainMenuRadioBtnHome, @NonNull ScaleRadioButton mainMenuRadioBtnMe,
      @NonNull ScaleRadioButton mainMenuRadioBtnMovie, @NonNull ScaleRadioButton mainMenuRadioBtnMv,
      @NonNull ScaleRadioButton mainMenuRadioBtnSanat,
      @NonNull ScaleRadioButton mainMenuRadioBtnTv,
      @NonNull ScaleRadioButton mainMenuRadioBtnUztil, @NonNull RadioGroup mainMenuRadioGroup,
      @NonNull LinearLayout mainRecommendMovieLinear,
      @NonNull HorizontalScrollView mainTopMenuScroll, @NonNull ViewPager2 mainViewPager,
      @NonNull ImageView recommendDialogCover, @NonNull UgTextView recommendDialogExitBtn,
      @NonNull UgTextView recommendDialogWatchBtn) {
    this.rootView = rootView;
    this.DialogAdvCover = DialogAdvCover;
    this.dialogAdvExitBtn = dialogAdvExitBtn;
    this.homeHeaderSearchLinear = homeHeaderSearchLinear;
    this.homeHeaderSearchTextView = homeHeaderSearchTextView;
    this.homeHeaderUserLinear = homeHeaderUserLinear;
    this.homeHeaderUserTextView = homeHeaderUserTextView;
    this.homeHeaderVipLinear = homeHeaderVipLinear;
    this.homeHeaderVipTextView = homeHeaderVipTextView;
    this.homeHeaderWatchLinear = homeHeaderWatchLinear;
    this.homeHeaderWatchTextView = homeHeaderWatchTextView;
    this.mainDialogAdvMovieLinear = mainDialogAdvMovieLinear;
    this.mainHeaderLinear = mainHeaderLinear;
    this.mainMenuRadioBtnCarton = mainMenuRadioBtnCarton;
    this.mainMenuRadioBtnChannel = mainMenuRadioBtnChannel;
    this.mainMenuRadioBtnHome = mainMenuRadioBtnHome;
    this.mainMenuRadioBtnMe = mainMenuRadioBtnMe;
    this.mainMenuRadioBtnMovie = mainMenuRadioBtnMovie;
    this.mainMenuRadioBtnMv = mainMenuRadioBtnMv;
    this.mainMenuRadioBtnSanat = mainMenuRadioBtnSanat;
    this.mainMenuRadioBtnTv = mainMenuRadioBtnTv;
    this.mainMenuRadioBtnUztil = mainMenuRadioBtnUztil;
    this.mainMenuRadioGroup = mainMenuRadioGroup;
    this.mainRecommendMovieLinear = mainRecommendMovieLinear;
    this.mainTopMenuScroll = mainTopMenuScroll;
    this.mainViewPager = mainViewPager;
    this.recommendDialogCover = recommendDialogCover;
    this.recommendDialogExitBtn = recommendDialogExitBtn;
    this.recommendDialogWatchBtn = recommendDialogWatchBtn;
  }

  /**
   * Overrides the View return type of ViewBinding with RelativeLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false, so the inflater returns this layout's own root rather than
    // parent. A true attachToParent then adds it explicitly, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return, with id still
    // holding the id that failed. The code after the block is reached only this way.
    missingId: {
      // Lookups follow the field names in alphabetical order with case ignored, beginning with
      // DialogAdvCover. When several views are absent, this order, not the layout's, decides which
      // one is reported.
      id = R.id.DialogAdvCover;
      ImageView DialogAdvCover = ViewBindings.findChildViewById(rootView, id);
      if (DialogAdvCover == null) {
        break missingId;
      }

      id = R.id.dialogAdvExitBtn;
      UgTextView dialogAdvExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAdvExitBtn == null) {
        break missingId;
      }

      id = R.id.homeHeaderSearchLinear;
      ScaleLayout homeHeaderSearchLinear = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderSearchLinear == null) {
        break missingId;
      }

      id = R.id.homeHeaderSearchTextView;
      UgTextView homeHeaderSearchTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderSearchTextView == null) {
        break missingId;
      }

      id = R.id.homeHeaderUserLinear;
      ScaleLayout homeHeaderUserLinear = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderUserLinear == null) {
        break missingId;
      }

      id = R.id.homeHeaderUserTextView;
      UgTextView homeHeaderUserTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderUserTextView == null) {
        break missingId;
      }

      id = R.id.homeHeaderVipLinear;
      ScaleLayout homeHeaderVipLinear = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderVipLinear == null) {
        break missingId;
      }

      id = R.id.homeHeaderVipTextView;
      UgTextView homeHeaderVipTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderVipTextView == null) {
        break missingId;
      }

      id = R.id.homeHeaderWatchLinear;
      ScaleLayout homeHeaderWatchLinear = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderWatchLinear == null) {
        break missingId;
      }

      id = R.id.homeHeaderWatchTextView;
      UgTextView homeHeaderWatchTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderWatchTextView == null) {
        break missingId;
      }

      id = R.id.mainDialogAdvMovieLinear;
      LinearLayout mainDialogAdvMovieLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainDialogAdvMovieLinear == null) {
        break missingId;
      }

      id = R.id.mainHeaderLinear;
      LinearLayout mainHeaderLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainHeaderLinear == null) {
        break missingId;
      }

      id = R.id.mainMenuRadioBtnCarton;
      ScaleRadioButton mainMenuRadioBtnCarton = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuRadioBtnCarton == null) {
        break missingId;
      }

      id = R.id.mainMenuRadioBtnChannel;
      ScaleRadioButton mainMenuRadioBtnChannel = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuRadioBtnChannel == null) {
        break missingId;
      }

      id = R.id.mainMenuRadioBtnHome;
      ScaleRadioButton mainMenuRadioBtnHome = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuRadioBtnHome == null) {
        break missingId;
      }

      id = R.id.mainMenuRadioBtnMe;
      ScaleRadioButton mainMenuRadioBtnMe = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuRadioBtnMe == null) {
        break missingId;
      }

      id = R.id.mainMenuRadioBtnMovie;
      ScaleRadioButton mainMenuRadioBtnMovie = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuRadioBtnMovie == null) {
        break missingId;
      }

      id = R.id.mainMenuRadioBtnMv;
      ScaleRadioButton mainMenuRadioBtnMv = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuRadioBtnMv == null) {
        break missingId;
      }

      id = R.id.mainMenuRadioBtnSanat;
      ScaleRadioButton mainMenuRadioBtnSanat = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuRadioBtnSanat == null) {
        break missingId;
      }

      id = R.id.mainMenuRadioBtnTv;
      ScaleRadioButton mainMenuRadioBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuRadioBtnTv == null) {
        break missingId;
      }

      id = R.id.mainMenuRadioBtnUztil;
      ScaleRadioButton mainMenuRadioBtnUztil = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuRadioBtnUztil == null) {
        break missingId;
      }

      // The group comes after its nine buttons in that order, so a missing group is reported only
      // when all nine buttons were found.
      id = R.id.mainMenuRadioGroup;
      RadioGroup mainMenuRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainMenuRadioGroup == null) {
        break missingId;
      }

      id = R.id.mainRecommendMovieLinear;
      LinearLayout mainRecommendMovieLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainRecommendMovieLinear == null) {
        break missingId;
      }

      id = R.id.mainTopMenuScroll;
      HorizontalScrollView mainTopMenuScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainTopMenuScroll == null) {
        break missingId;
      }

      // Example: if every view exists except mainViewPager, the first 24 lookups succeed and this
      // 25th returns null. id stays R.id.mainViewPager, and the three recommendDialog lookups
      // never run.
      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.recommendDialogCover;
      ImageView recommendDialogCover = ViewBindings.findChildViewById(rootView, id);
      if (recommendDialogCover == null) {
        break missingId;
      }

      id = R.id.recommendDialogExitBtn;
      UgTextView recommendDialogExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (recommendDialogExitBtn == null) {
        break missingId;
      }

      id = R.id.recommendDialogWatchBtn;
      UgTextView recommendDialogWatchBtn = ViewBindings.findChildViewById(rootView, id);
      if (recommendDialogWatchBtn == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout. Another root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityMainBinding((RelativeLayout) rootView, DialogAdvCover, dialogAdvExitBtn,
          homeHeaderSearchLinear, homeHeaderSearchTextView, homeHeaderUserLinear,
          homeHeaderUserTextView, homeHeaderVipLinear, homeHeaderVipTextView, homeHeaderWatchLinear,
          homeHeaderWatchTextView, mainDialogAdvMovieLinear, mainHeaderLinear,
          mainMenuRadioBtnCarton, mainMenuRadioBtnChannel, mainMenuRadioBtnHome,
          mainMenuRadioBtnMe, mainMenuRadioBtnMovie, mainMenuRadioBtnMv, mainMenuRadioBtnSanat,
          mainMenuRadioBtnTv, mainMenuRadioBtnUztil, mainMenuRadioGroup, mainRecommendMovieLinear,
          mainTopMenuScroll, mainViewPager, recommendDialogCover, recommendDialogExitBtn,
          recommendDialogWatchBtn);
    }
    // getResourceName turns the failing int id into its full resource name, in package:type/entry
    // form, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view always ends bind with this exception, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
