/*
 * Binds the views of the R.layout.fragment_user layout to typed fields, so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree through LayoutInflater
 * and hands its root to bind, and bind can also be called on a root the caller already inflated.
 * bind looks up 31 child views by id in a fixed order and stops at the first one not found,
 * throwing with that id's resource name. If all are found, it passes them and the root to the
 * private constructor. The resulting object only stores references and does no work after
 * construction.
 */
package cn.soltalia.zoqlantv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.soltalia.zoqlantv.R;
import cn.soltalia.zoqlantv.views.UgTextView;

import com.owen.tvrecyclerview.widget.TvRecyclerView;

/**
 * Every field is final and set once by the constructor, and instances come only from bind, so a
 * caller never sees a partly filled binding.
 */
public final class FragmentUserBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the supplied root to LinearLayout only
   * after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeHeaderSearchLinear;

  /**
   * Typed as the library's TvRecyclerView, while meFragmentRecommendRecyclerView is a plain
   * RecyclerView. bind's lookup returns whatever type the local variable asks for, so each
   * declared type must match the element used in the layout.
   */
  @NonNull
  public final TvRecyclerView meFragmentCollectionRecyclerView;

  @NonNull
  public final RelativeLayout meFragmentCollectionRel;

  @NonNull
  public final UgTextView meFragmentCollectionText;

  @NonNull
  public final RelativeLayout meFragmentHomeRel;

  @NonNull
  public final UgTextView meFragmentHomeTitle;

  @NonNull
  public final LinearLayout meFragmentIntegralLinear;

  @NonNull
  public final RecyclerView meFragmentRecommendRecyclerView;

  @NonNull
  public final TvRecyclerView meFragmentRecordRecyclerView;

  @NonNull
  public final UgTextView meFragmentRecordText;

  @NonNull
  public final UgTextView meFragmentSaveSubTitle;

  @NonNull
  public final UgTextView meFragmentSaveTitle;

  @NonNull
  public final RelativeLayout meFragmentSearchRel;

  @NonNull
  public final UgTextView meFragmentSearchSubTitle;

  @NonNull
  public final UgTextView meFragmentSearchTitle;

  @NonNull
  public final LinearLayout meFragmentSettingLinear;

  @NonNull
  public final RelativeLayout meFragmentTvRel;

  @NonNull
  public final UgTextView meFragmentTvSubTitle;

  @NonNull
  public final UgTextView meFragmentTvTitle;

  @NonNull
  public final LinearLayout meFragmentUserLinear;

  @NonNull
  public final UgTextView meFragmentUsernameText;

  @NonNull
  public final LinearLayout meFragmentVip;

  @NonNull
  public final UgTextView meFragmentVipText;

  @NonNull
  public final NestedScrollView meNestedScrollView;

  @NonNull
  public final ImageView userFragmentAvatarCover;

  @NonNull
  public final UgTextView userFragmentLogin;

  @NonNull
  public final LinearLayout userFragmentLoginLinear;

  @NonNull
  public final UgTextView userFragmentVipStatus;

  @NonNull
  public final TextView userFragmentVipTime;

  @NonNull
  public final LinearLayout userFragmentVipTimeLinear;

  /**
   * bind fills this from R.id.userFramgentUserPoints, so the id in the layout must keep that same
   * spelling or bind throws at this view.
   */
  @NonNull
  public final UgTextView userFramgentUserPoints;

  /**
   * Private and called only from bind. Arguments are positional and many share a type; there are
   * fourteen UgTextView parameters alone. Swapping two of them in bind's call would still compile
   * but wire each field to the other's view.
   */
  private FragmentUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeHeaderSearchLinear,
      @NonNull TvRecyclerView meFragmentCollectionRecyclerView,
      @NonNull RelativeLayout meFragmentCollectionRel, @NonNull UgTextView meFragmentCollectionText,
      @NonNull RelativeLayout meFragmentHomeRel, @NonNull UgTextView meFragmentHomeTitle,
      @NonNull LinearLayout meFragmentIntegralLinear,
      @NonNull RecyclerView meFragmentRecommendRecyclerView,
      @NonNull TvRecyclerView meFragmentRecordRecyclerView, @NonNull UgTextView meFragmentRecordText,
      @NonNull UgTextView meFragmentSaveSubTitle, @NonNull UgTextView meFragmentSaveTitle,
      @NonNull RelativeLayout meFragmentSearchRel, @NonNull UgTextView meFragmentSearchSubTitle,
      @NonNull UgTextView meFragmentSearchTitle, @NonNull LinearLayout meFragmentSettingLinear,
      @NonNull RelativeLayout meFragmentTvRel, @NonNull UgTextView meFragmentTvSubTitle,
      @NonNull UgTextView meFragmentTvTitle, @NonNull LinearLayout meFragmentUserLinear,
      @NonNull UgTextView meFragmentUsernameText, @NonNull LinearLayout meFragmentVip,
      @NonNull UgTextView meFragmentVipText, @NonNull NestedScrollView meNestedScrollView,
      @NonNull ImageView userFragmentAvatarCover, @NonNull UgTextView userFragmentLogin,
      @NonNull LinearLayout userFragmentLoginLinear, @NonNull UgTextView userFragmentVipStatus,
      @NonNull TextView userFragmentVipTime, @NonNull LinearLayout userFragmentVipTimeLinear,
      @NonNull UgTextView userFramgentUserPoints) {
    // Plain assignments with no checks; bind has already made sure none of the values is null.
    this.rootView = rootView;
    this.homeHeaderSearchLinear = homeHeaderSearchLinear;
    this.meFragmentCollectionRecyclerView = meFragmentCollectionRecyclerView;
    this.meFragmentCollectionRel = meFragmentCollectionRel;
    this.meFragmentCollectionText = meFragmentCollectionText;
    this.meFragmentHomeRel = meFragmentHomeRel;
    this.meFragmentHomeTitle = meFragmentHomeTitle;
    this.meFragmentIntegralLinear = meFragmentIntegralLinear;
    this.meFragmentRecommendRecyclerView = meFragmentRecommendRecyclerView;
    this.meFragmentRecordRecyclerView = meFragmentRecordRecyclerView;
    this.meFragmentRecordText = meFragmentRecordText;
    this.meFragmentSaveSubTitle = meFragmentSaveSubTitle;
    this.meFragmentSaveTitle = meFragmentSaveTitle;
    this.meFragmentSearchRel = meFragmentSearchRel;
    this.meFragmentSearchSubTitle = meFragmentSearchSubTitle;
    this.meFragmentSearchTitle = meFragmentSearchTitle;
    this.meFragmentSettingLinear = meFragmentSettingLinear;
    this.meFragmentTvRel = meFragmentTvRel;
    this.meFragmentTvSubTitle = meFragmentTvSubTitle;
    this.meFragmentTvTitle = meFragmentTvTitle;
    this.meFragmentUserLinear = meFragmentUserLinear;
    this.meFragmentUsernameText = meFragmentUsernameText;
    this.meFragmentVip = meFragmentVip;
    this.meFragmentVipText = meFragmentVipText;
    this.meNestedScrollView = meNestedScrollView;
    this.userFragmentAvatarCover = userFragmentAvatarCover;
    this.userFragmentLogin = userFragmentLogin;
    this.userFragmentLoginLinear = userFragmentLoginLinear;
    this.userFragmentVipStatus = userFragmentVipStatus;
    this.userFragmentVipTime = userFragmentVipTime;
    this.userFragmentVipTimeLinear = userFragmentVipTimeLinear;
    this.userFramgentUserPoints = userFramgentUserPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was given to bind, which is the top of the inflated
    // layout when the binding came from inflate.
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_user and returns its binding. parent may be null only when
   * attachToParent is false, because parent.addView is called otherwise.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false. With a parent, LayoutInflater still builds layout
    // params for the root from it, but returns the root itself rather than the parent, and the
    // root is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      // Adds the root as parent's last child, keeping the layout params built during inflation.
      parent.addView(root);
    }
    // bind runs after the attach, so a root that lacks a required view is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields, and each searches only the descendants of rootView,
   * never rootView itself. findChildViewById walks the children of a ViewGroup and returns null
   * for a root that is not one.
   */
  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // A null check leaves the block at once. Only the return inside the block skips the throw
    // below, so the code after the block runs only on failure.
    missingId: {
      id = R.id.homeHeaderSearchLinear;
      // If rootView is not a ViewGroup, this first lookup already returns null, so the error then
      // names homeHeaderSearchLinear whatever rootView contains.
      LinearLayout homeHeaderSearchLinear = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderSearchLinear == null) {
        break missingId;
      }

      id = R.id.meFragmentCollectionRecyclerView;
      TvRecyclerView meFragmentCollectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (meFragmentCollectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.meFragmentCollectionRel;
      RelativeLayout meFragmentCollectionRel = ViewBindings.findChildViewById(rootView, id);
      if (meFragmentCollectionRel == null) {
        break missingId;
      }

      id = R.id.meFragmentCollectionText;
      UgTextView meFragmentCollectionText = ViewBindings.findChildViewById(rootView, id);
      if (meFragmentCollectionText == null) {
        break missingId;
      }

      id = R.id.meFragmentHomeRel;
      RelativeLayout meFragmentHomeRel = ViewBindings.findChildViewById(rootView, id);
      if (meFragmentHomeRel == null) {
        break missingId;
      }

      id = R.id.meFragmentHomeTitle;
      UgTextView meFragmentHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (meFragmentHomeTitle == null) {
        break missingId;
      }

      id = R.id.meFragmentIntegralLinear;
      LinearLayout meFragmentIntegralLinear = ViewBindings.findChildViewById(rootView, id);
      if (meFragmentIntegralLinear == null) {
        break missingId;
      }

      id = R.id.meFragmentRecommendRecyclerView;
      // Declared as RecyclerView, so the layout may hold any RecyclerView subclass here. A view of
      // an unrelated class under this id makes the assignment throw ClassCastException instead of
      // breaking out.
      RecyclerView meFragmentRecommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (meFragmentRecommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.meFragmentRecordRecyclerView;
      TvRecyclerView meFragmentRecordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (meFragmentRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.meFragmentRecordText;
      UgTextView meFragmentRecordText = ViewBindings.findChildViewById(rootView, id);
      if (meFragmentRecordText == null) {
        break missingId;
      }

      id = R.id.meFragmentSaveSubTitle;
      UgTextView meFragmentSaveSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (meFragmentSaveSubTitle == null) {
        break missingId;
      }

      id = R.id.meFragmentSaveTitle;
      UgTextView meFragmentSaveTitle = ViewBindings.findChildViewById(rootView, id);
      if (meFragmentSaveTitle == null) {
        break missingId;
      }

      id = R.id.meFragmentSearchRel;
      RelativeLayout meFragmentSearchRel = ViewBindings.findChildViewById(rootView, id);
      if (meFragmentSearchRel == null) {
        break missingId;
      }

      id = R.id.meFragmentSearchSubTitle;
      UgTextView meFragmentSearchSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (meFragmentSearchSubTitle == null) {
        break missingId;
      }

      id = R.id.meFragmentSearchTitle;
      UgTextView meFragmentSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (meFragmentSearchTitle == null) {
        break missingId;
      }

      id = R.id.meFragmentSettingLinear;
      LinearLayout meFragmentSettingLinear = ViewBindings.findChildViewById(rootView, id);
      if (meFragmentSettingLinear == null) {
        break missingId;
      }

      id = R.id.meFragmentTvRel;
      RelativeLayout meFragmentTvRel = ViewBindings.findChildViewById(rootView, id);
      if (meFragmentTvRel == null) {
        break missingId;
      }

      id = R.id.meFragmentTvSubTitle;
      UgTextView meFragmentTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (meFragmentTvSubTitle == null) {
        break missingId;
      }

      id = R.id.meFragmentTvTitle;
      UgTextView meFragmentTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (meFragmentTvTitle == null) {
        break missingId;
      }

      id = R.id.meFragmentUserLinear;
      LinearLayout meFragmentUserLinear = ViewBindings.findChildViewById(rootView, id);
      if (meFragmentUserLinear == null) {
        break missingId;
      }

      id = R.id.meFragmentUsernameText;
      UgTextView meFragmentUsernameText = ViewBindings.findChildViewById(rootView, id);
      if (meFragmentUsernameText == null) {
        break missingId;
      }

      id = R.id.meFragmentVip;
      LinearLayout meFragmentVip = ViewBindings.findChildViewById(rootView, id);
      if (meFragmentVip == null) {
        break missingId;
      }

      id = R.id.meFragmentVipText;
      UgTextView meFragmentVipText = ViewBindings.findChildViewById(rootView, id);
      if (meFragmentVipText == null) {
        break missingId;
      }

      id = R.id.meNestedScrollView;
      NestedScrollView meNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (meNestedScrollView == null) {
        break missingId;
      }

      id = R.id.userFragmentAvatarCover;
      ImageView userFragmentAvatarCover = ViewBindings.findChildViewById(rootView, id);
      if (userFragmentAvatarCover == null) {
        break missingId;
      }

      id = R.id.userFragmentLogin;
      UgTextView userFragmentLogin = ViewBindings.findChildViewById(rootView, id);
      if (userFragmentLogin == null) {
        break missingId;
      }

      id = R.id.userFragmentLoginLinear;
      LinearLayout userFragmentLoginLinear = ViewBindings.findChildViewById(rootView, id);
      if (userFragmentLoginLinear == null) {
        break missingId;
      }

      id = R.id.userFragmentVipStatus;
      UgTextView userFragmentVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (userFragmentVipStatus == null) {
        break missingId;
      }

      id = R.id.userFragmentVipTime;
      // This is the 29th of 31 lookups. If it returned null, the two lookups after it would never
      // run and the 28 views already found would be dropped, so fixing one reported id can expose
      // another.
      TextView userFragmentVipTime = ViewBindings.findChildViewById(rootView, id);
      if (userFragmentVipTime == null) {
        break missingId;
      }

      id = R.id.userFragmentVipTimeLinear;
      LinearLayout userFragmentVipTimeLinear = ViewBindings.findChildViewById(rootView, id);
      if (userFragmentVipTimeLinear == null) {
        break missingId;
      }

      // The last required lookup; once it passes, every constructor argument is known to be
      // non-null.
      id = R.id.userFramgentUserPoints;
      UgTextView userFramgentUserPoints = ViewBindings.findChildViewById(rootView, id);
      if (userFramgentUserPoints == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is a ViewGroup but not a
      // LinearLayout passes every lookup and then fails with ClassCastException instead of the
      // missing-view error.
      return new FragmentUserBinding((LinearLayout) rootView, homeHeaderSearchLinear,
          meFragmentCollectionRecyclerView, meFragmentCollectionRel, meFragmentCollectionText,
          meFragmentHomeRel, meFragmentHomeTitle, meFragmentIntegralLinear,
          meFragmentRecommendRecyclerView, meFragmentRecordRecyclerView, meFragmentRecordText,
          meFragmentSaveSubTitle, meFragmentSaveTitle, meFragmentSearchRel, meFragmentSearchSubTitle,
          meFragmentSearchTitle, meFragmentSettingLinear, meFragmentTvRel, meFragmentTvSubTitle,
          meFragmentTvTitle, meFragmentUserLinear, meFragmentUsernameText, meFragmentVip,
          meFragmentVipText, meNestedScrollView, userFragmentAvatarCover, userFragmentLogin,
          userFragmentLoginLinear, userFragmentVipStatus, userFragmentVipTime,
          userFragmentVipTimeLinear, userFramgentUserPoints);
    }
    // getResourceName gives the "package:type/entry" form, for example
    // "cn.soltalia.zoqlantv:id/meFragmentVip". It throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than a binding with a null field. The message is the fixed
    // prefix followed by the resource name, for example ending in id/userFramgentUserPoints.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
