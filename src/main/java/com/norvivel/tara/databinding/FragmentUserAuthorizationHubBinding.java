/*
 * Binds the fragment_user_authorization_hub layout: its ConstraintLayout root and twenty-five
 * views found by id, three of which are wrapped in their own nested binding classes. bind runs the
 * lookups in a fixed order and returns a binding only after all of them are found; the first
 * missing id ends the search with a NullPointerException naming that resource. The root is exposed
 * twice, as rootView and as activityMainInference, because bind uses the root view itself for the
 * second instead of searching for it. Each nested layout is handed to its binding class's bind as
 * soon as it is found, before the remaining lookups run.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.AuthStepperView;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

/**
 * Holds 27 references: the root, its alias, 22 directly bound views and 3 nested bindings.
 */
public final class FragmentUserAuthorizationHubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind takes it from the root itself rather than from a lookup, so
   * it can never cause a missing-view error.
   */
  @NonNull
  public final ConstraintLayout activityMainInference;

  @NonNull
  public final AuthStepperView authStepperView;

  @NonNull
  public final TaraButton btnStart;

  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout conn;

  /**
   * A nested binding built from the view found under id editAuthRegister; the inner views of that
   * layout are reached through this object's fields.
   */
  @NonNull
  public final LayoutEditAuthRegisterBinding editAuthRegister;

  @NonNull
  public final LayoutEditIdCardBinding editIdCard;

  @NonNull
  public final LayoutEditVideoBinding editVideo;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgHub;

  @NonNull
  public final FontTextView imgIdCard;

  @NonNull
  public final FontTextView imgProfile;

  @NonNull
  public final FontTextView imgVideo;

  @NonNull
  public final FontTextView tvDes;

  @NonNull
  public final FontTextView tvIdCard;

  @NonNull
  public final FontTextView tvIdCardDes;

  @NonNull
  public final FontTextView tvIdCardTime;

  @NonNull
  public final FontTextView tvProfile;

  @NonNull
  public final FontTextView tvProfileTime;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvVideo;

  @NonNull
  public final FontTextView tvVideoDes;

  @NonNull
  public final FontTextView tvVideoTime;

  /**
   * Trusts its arguments as given. Passing the root for both rootView and activityMainInference
   * matches what bind does.
   */
  public FragmentUserAuthorizationHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMainInference, @NonNull AuthStepperView authStepperView,
      @NonNull TaraButton btnStart, @NonNull ConstraintLayout con,
      @NonNull ConstraintLayout con1, @NonNull ConstraintLayout con2,
      @NonNull ConstraintLayout con3, @NonNull ConstraintLayout conn,
      @NonNull LayoutEditAuthRegisterBinding editAuthRegister,
      @NonNull LayoutEditIdCardBinding editIdCard, @NonNull LayoutEditVideoBinding editVideo,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgHub,
      @NonNull FontTextView imgIdCard, @NonNull FontTextView imgProfile,
      @NonNull FontTextView imgVideo, @NonNull FontTextView tvDes, @NonNull FontTextView tvIdCard,
      @NonNull FontTextView tvIdCardDes, @NonNull FontTextView tvIdCardTime,
      @NonNull FontTextView tvProfile, @NonNull FontTextView tvProfileTime,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvVideo, @NonNull FontTextView tvVideoDes,
      @NonNull FontTextView tvVideoTime) {
    this.rootView = rootView;
    this.activityMainInference = activityMainInference;
    this.authStepperView = authStepperView;
    this.btnStart = btnStart;
    this.con = con;
    this.con1 = con1;
    this.con2 = con2;
    this.con3 = con3;
    this.conn = conn;
    this.editAuthRegister = editAuthRegister;
    this.editIdCard = editIdCard;
    this.editVideo = editVideo;
    this.imgClose = imgClose;
    this.imgHub = imgHub;
    this.imgIdCard = imgIdCard;
    this.imgProfile = imgProfile;
    this.imgVideo = imgVideo;
    this.tvDes = tvDes;
    this.tvIdCard = tvIdCard;
    this.tvIdCardDes = tvIdCardDes;
    this.tvIdCardTime = tvIdCardTime;
    this.tvProfile = tvProfile;
    this.tvProfileTime = tvProfileTime;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
    this.tvVideoDes = tvVideoDes;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no parent to derive layout params from.
   */
  @NonNull
  public static FragmentUserAuthorizationHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAuthorizationHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView after inflation, so a true value with a null
    // parent throws a NullPointerException there. A parent given with false only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_user_authorization_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating and keeps no state between calls; rootView must already hold the full
   * hierarchy of this layout.
   */
  @NonNull
  public static FragmentUserAuthorizationHubBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks to the code after this block. The single return is inside it, so
    // reaching its end means a required view is missing.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException at once, before any id is checked.
      ConstraintLayout activityMainInference = (ConstraintLayout) rootView;

      id = R.id.authStepperView;
      AuthStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
      if (authStepperView == null) {
        break missingId;
      }

      id = R.id.btnStart;
      TaraButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.con;
      ConstraintLayout con = ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.con3;
      ConstraintLayout con3 = ViewBindings.findChildViewById(rootView, id);
      if (con3 == null) {
        break missingId;
      }

      id = R.id.conn;
      ConstraintLayout conn = ViewBindings.findChildViewById(rootView, id);
      if (conn == null) {
        break missingId;
      }

      id = R.id.editAuthRegister;
      // Looked up as a plain View and then wrapped by LayoutEditAuthRegisterBinding.bind. The
      // nested layout's inner views are resolved by that class before the lookups below run, and
      // any exception it throws ends this bind as well.
      View editAuthRegister = ViewBindings.findChildViewById(rootView, id);
      if (editAuthRegister == null) {
        break missingId;
      }
      LayoutEditAuthRegisterBinding binding_editAuthRegister = LayoutEditAuthRegisterBinding.bind(editAuthRegister);

      id = R.id.editIdCard;
      View editIdCard = ViewBindings.findChildViewById(rootView, id);
      if (editIdCard == null) {
        break missingId;
      }
      LayoutEditIdCardBinding binding_editIdCard = LayoutEditIdCardBinding.bind(editIdCard);

      id = R.id.editVideo;
      // As with editAuthRegister and editIdCard, only the outer view is checked here; anything
      // LayoutEditVideoBinding needs inside it is handled by that class, not by this method.
      View editVideo = ViewBindings.findChildViewById(rootView, id);
      if (editVideo == null) {
        break missingId;
      }
      LayoutEditVideoBinding binding_editVideo = LayoutEditVideoBinding.bind(editVideo);

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgHub;
      AppCompatImageView imgHub = ViewBindings.findChildViewById(rootView, id);
      if (imgHub == null) {
        break missingId;
      }

      id = R.id.imgIdCard;
      FontTextView imgIdCard = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCard == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      FontTextView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      FontTextView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.tvDes;
      FontTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvIdCard;
      FontTextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tvIdCardDes;
      FontTextView tvIdCardDes = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardDes == null) {
        break missingId;
      }

      id = R.id.tvIdCardTime;
      FontTextView tvIdCardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardTime == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      FontTextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvProfileTime;
      FontTextView tvProfileTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      FontTextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tvVideoDes;
      FontTextView tvVideoDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDes == null) {
        break missingId;
      }

      id = R.id.tvVideoTime;
      FontTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // rootView is cast a second time here, giving the same object already held in
      // activityMainInference.
      return new FragmentUserAuthorizationHubBinding((ConstraintLayout) rootView,
          activityMainInference, authStepperView, btnStart, con, con1,
          con2, con3, conn, binding_editAuthRegister, binding_editIdCard,
          binding_editVideo, imgClose, imgHub, imgIdCard, imgProfile, imgVideo, tvDes, tvIdCard,
          tvIdCardDes, tvIdCardTime, tvProfile, tvProfileTime, tvTitle, tvVideo, tvVideoDes,
          tvVideoTime);
    }
    // For example, if tvProfile is missing, id holds R.id.tvProfile and all three nested bindings
    // have already been built. tvProfileTime through tvVideoTime are never checked, and the
    // message ends with a name of the form package:id/tvProfile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
