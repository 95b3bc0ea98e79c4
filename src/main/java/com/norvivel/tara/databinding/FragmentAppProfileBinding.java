/*
 * Gives typed, direct access to the views of the fragment_app_profile layout, so callers need no
 * repeated id lookups. Control runs from the one-argument inflate to the three-argument inflate,
 * which inflates the layout, optionally attaches it, and hands the root to bind. bind can also be
 * called on a view tree inflated elsewhere. bind fetches the 63 child views by id in a fixed order
 * and stops at the first absent one with a NullPointerException that names its resource; otherwise
 * it passes all of them, with the root, to the constructor. A returned binding holds only final
 * references and keeps no state beyond the view tree it was built from.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.stepperView.HorizontalStepperView;

/**
 * This class is a view binding class for the layout file {@code R.layout.fragment_app_profile}.
 * This means that this class has references to all the ID attributes of views in the corresponding layout file.
 */
public final class FragmentAppProfileBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the view it receives to this type, so the layout's
   * outermost element must be a NestedScrollView or bind fails with ClassCastException after all
   * lookups have succeeded.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Like every field below, this is assigned once in the constructor and never reassigned. After
   * bind returns it refers to a view found inside rootView, so holding the binding keeps that
   * whole view tree reachable for as long as the binding lives.
   */
  @NonNull
  public final ConstraintLayout aboutUsButton;

  @NonNull
  public final FontTextView aboutUsName;

  @NonNull
  public final ConstraintLayout accountManagementButton;

  @NonNull
  public final FontTextView accountManagementName;

  @NonNull
  public final ConstraintLayout activeSessionButton;

  @NonNull
  public final FontTextView activeSessionName;

  /**
   * Typed as the app's own stepper component, so the layout must declare a class assignable to
   * HorizontalStepperView for this id; any other view class fails the cast in bind.
   */
  @NonNull
  public final HorizontalStepperView amountStepper;

  @NonNull
  public final FontTextView appVersion;

  @NonNull
  public final ConstraintLayout chatBotButton;

  @NonNull
  public final FontTextView chatBotName;

  @NonNull
  public final ConstraintLayout constraintClub;

  @NonNull
  public final ConstraintLayout constraintDiscount;

  @NonNull
  public final ConstraintLayout constraintGiftCard;

  @NonNull
  public final ConstraintLayout constraintInvitationCard;

  @NonNull
  public final ConstraintLayout constraintUser;

  @NonNull
  public final ConstraintLayout holderScoring;

  @NonNull
  public final AppCompatImageView icAboutUs;

  @NonNull
  public final AppCompatImageView icAccountManagement;

  @NonNull
  public final AppCompatImageView icActiveSession;

  @NonNull
  public final AppCompatImageView icArrow;

  @NonNull
  public final AppCompatImageView icArrowAboutUs;

  @NonNull
  public final AppCompatImageView icArrowAccountManagement;

  @NonNull
  public final AppCompatImageView icArrowActiveSession;

  @NonNull
  public final AppCompatImageView icArrowChatbot;

  @NonNull
  public final AppCompatImageView icArrowDiscount;

  @NonNull
  public final AppCompatImageView icArrowProfile;

  @NonNull
  public final AppCompatImageView icArrowSecurity;

  @NonNull
  public final AppCompatImageView icArrowSupport;

  @NonNull
  public final AppCompatImageView icChatBot;

  @NonNull
  public final AppCompatImageView icLogout;

  @NonNull
  public final AppCompatImageView icSecurity;

  @NonNull
  public final AppCompatImageView icSupport;

  @NonNull
  public final AppCompatImageView imageProfile;

  @NonNull
  public final AppCompatImageView imgAppPromo;

  @NonNull
  public final AppCompatImageView imgClub;

  @NonNull
  public final AppCompatImageView imgDiscount;

  @NonNull
  public final AppCompatImageView imgGiftCard;

  @NonNull
  public final AppCompatImageView imgInvitation;

  @NonNull
  public final FontTextView labelFirstStep;

  @NonNull
  public final FontTextView labelLastStep;

  @NonNull
  public final FontTextView labelYourScoring;

  /**
   * Unlike the other button fields, which are ConstraintLayout, this is a plain View. Only the
   * base View API is available through it without a cast, and bind accepts any view class for this
   * id.
   */
  @NonNull
  public final View logoutButton;

  @NonNull
  public final FontTextView logoutName;

  @NonNull
  public final ConstraintLayout securityButton;

  @NonNull
  public final FontTextView securityName;

  @NonNull
  public final ConstraintLayout supportButton;

  @NonNull
  public final FontTextView supportName;

  /**
   * This field, userName and userPhone are held as AppCompatTextView rather than FontTextView.
   * Changing either the class in the layout or the type here means changing the matching lookup in
   * bind as well.
   */
  @NonNull
  public final AppCompatTextView tvAuthenticationStatus;

  @NonNull
  public final FontTextView tvDescriptionDiscount;

  @NonNull
  public final FontTextView tvDescriptionGiftCard;

  @NonNull
  public final FontTextView tvDescriptionInvitation;

  @NonNull
  public final FontTextView tvDiscountCount;

  @NonNull
  public final FontTextView tvScore;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTitleClub;

  @NonNull
  public final FontTextView tvTitleDiscount;

  @NonNull
  public final FontTextView tvTitleGiftCard;

  @NonNull
  public final FontTextView tvTitleInvitation;

  @NonNull
  public final FontTextView tvUpdateVersion;

  @NonNull
  public final ConstraintLayout updateBadge;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView userPhone;

  @NonNull
  public final FontTextView valueYourScoring;

  public FragmentAppProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout aboutUsButton, @NonNull FontTextView aboutUsName,
      @NonNull ConstraintLayout accountManagementButton,
      @NonNull FontTextView accountManagementName, @NonNull ConstraintLayout activeSessionButton,
      @NonNull FontTextView activeSessionName, @NonNull HorizontalStepperView amountStepper,
      @NonNull FontTextView appVersion, @NonNull ConstraintLayout chatBotButton,
      @NonNull FontTextView chatBotName, @NonNull ConstraintLayout constraintClub,
      @NonNull ConstraintLayout constraintDiscount, @NonNull ConstraintLayout constraintGiftCard,
      @NonNull ConstraintLayout constraintInvitationCard, @NonNull ConstraintLayout constraintUser,
      @NonNull ConstraintLayout holderScoring, @NonNull AppCompatImageView icAboutUs,
      @NonNull AppCompatImageView icAccountManagement, @NonNull AppCompatImageView icActiveSession,
      @NonNull AppCompatImageView icArrow, @NonNull AppCompatImageView icArrowAboutUs,
      @NonNull AppCompatImageView icArrowAccountManagement,
      @NonNull AppCompatImageView icArrowActiveSession, @NonNull AppCompatImageView icArrowChatbot,
      @NonNull AppCompatImageView icArrowDiscount, @NonNull AppCompatImageView icArrowProfile,
      @NonNull AppCompatImageView icArrowSecurity, @NonNull AppCompatImageView icArrowSupport,
      @NonNull AppCompatImageView icChatBot, @NonNull AppCompatImageView icLogout,
      @NonNull AppCompatImageView icSecurity, @NonNull AppCompatImageView icSupport,
      @NonNull AppCompatImageView imageProfile, @NonNull AppCompatImageView imgAppPromo,
      @NonNull AppCompatImageView imgClub, @NonNull AppCompatImageView imgDiscount,
      @NonNull AppCompatImageView imgGiftCard, @NonNull AppCompatImageView imgInvitation,
      @NonNull FontTextView labelFirstStep, @NonNull FontTextView labelLastStep,
      @NonNull FontTextView labelYourScoring, @NonNull View logoutButton,
      @NonNull FontTextView logoutName, @NonNull ConstraintLayout securityButton,
      @NonNull FontTextView securityName, @NonNull ConstraintLayout supportButton,
      @NonNull FontTextView supportName, @NonNull AppCompatTextView tvAuthenticationStatus,
      @NonNull FontTextView tvDescriptionDiscount, @NonNull FontTextView tvDescriptionGiftCard,
      @NonNull FontTextView tvDescriptionInvitation, @NonNull FontTextView tvDiscountCount,
      @NonNull FontTextView tvScore, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvTitleClub, @NonNull FontTextView tvTitleDiscount,
      @NonNull FontTextView tvTitleGiftCard, @NonNull FontTextView tvTitleInvitation,
      @NonNull FontTextView tvUpdateVersion, @NonNull ConstraintLayout updateBadge,
      @NonNull AppCompatTextView userName, @NonNull AppCompatTextView userPhone,
      @NonNull FontTextView valueYourScoring) {
    // The fields are final, so this is the only place each can be set, and a binding can never
    // later be pointed at a different view tree; a new tree needs a new binding.
    this.rootView = rootView;
    this.aboutUsButton = aboutUsButton;
    this.aboutUsName = aboutUsName;
    this.accountManagementButton = accountManagementButton;
    this.accountManagementName = accountManagementName;
    this.activeSessionButton = activeSessionButton;
    this.activeSessionName = activeSessionName;
    this.amountStepper = amountStepper;
    this.appVersion = appVersion;
    this.chatBotButton = chatBotButton;
    this.chatBotName = chatBotName;
    this.constraintClub = constraintClub;
    this.constraintDiscount = constraintDiscount;
    this.constraintGiftCard = constraintGiftCard;
    this.constraintInvitationCard = constraintInvitationCard;
    this.constraintUser = constraintUser;
    this.holderScoring = holderScoring;
    this.icAboutUs = icAboutUs;
    this.icAccountManagement = icAccountManagement;
    this.icActiveSession = icActiveSession;
    this.icArrow = icArrow;
    this.icArrowAboutUs = icArrowAboutUs;
    this.icArrowAccountManagement = icArrowAccountManagement;
    this.icArrowActiveSession = icArrowActiveSession;
    this.icArrowChatbot = icArrowChatbot;
    this.icArrowDiscount = icArrowDiscount;
    this.icArrowProfile = icArrowProfile;
    this.icArrowSecurity = icArrowSecurity;
    this.icArrowSupport = icArrowSupport;
    this.icChatBot = icChatBot;
    this.icLogout = icLogout;
    this.icSecurity = icSecurity;
    this.icSupport = icSupport;
    this.imageProfile = imageProfile;
    this.imgAppPromo = imgAppPromo;
    this.imgClub = imgClub;
    this.imgDiscount = imgDiscount;
    this.imgGiftCard = imgGiftCard;
    this.imgInvitation = imgInvitation;
    this.labelFirstStep = labelFirstStep;
    this.labelLastStep = labelLastStep;
    this.labelYourScoring = labelYourScoring;
    this.logoutButton = logoutButton;
    this.logoutName = logoutName;
    this.securityButton = securityButton;
    this.securityName = securityName;
    this.supportButton = supportButton;
    this.supportName = supportName;
    this.tvAuthenticationStatus = tvAuthenticationStatus;
    this.tvDescriptionDiscount = tvDescriptionDiscount;
    this.tvDescriptionGiftCard = tvDescriptionGiftCard;
    this.tvDescriptionInvitation = tvDescriptionInvitation;
    this.tvDiscountCount = tvDiscountCount;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvTitleClub = tvTitleClub;
    this.tvTitleDiscount = tvTitleDiscount;
    this.tvTitleGiftCard = tvTitleGiftCard;
    this.tvTitleInvitation = tvTitleInvitation;
    this.tvUpdateVersion = tvUpdateVersion;
    this.updateBadge = updateBadge;
    this.userName = userName;
    this.userPhone = userPhone;
    this.valueYourScoring = valueYourScoring;
  }

  /**
   * Returns the same NestedScrollView that bind received, narrowed from the View that ViewBinding
   * declares, so callers can use scroll-view methods without a cast. It is the view a caller must
   * place in the hierarchy after inflating without attaching.
   */
  @Override
  @NonNull
  public final NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Form with no parent, for when the caller adds the returned root to a container itself.
   */
  @NonNull
  public static FragmentAppProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root element's layout_ attributes are not turned into LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static FragmentAppProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted: parent still supplies layout parameters for
    // the root, but the inflater then returns the layout's own root rather than parent, and that
    // root is the tree bind must search.
    View root = inflater.inflate(R.layout.fragment_app_profile, parent, false);
    // Attaching happens before bind, so if a required view is absent the exception is thrown with
    // the inflated tree already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the id lookups; any exception from it propagates out of inflate unchanged.
    return bind(root);
  }

  /**
   * Accepts a view tree from any source. Lookups use ViewBindings.findChildViewById, which
   * searches the children of rootView rather than rootView itself and returns null when rootView
   * is not a ViewGroup, so a non-group root fails at the very first lookup, aboutUsButton.
   */
  @NonNull
  public static FragmentAppProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup.
    int id;
    // The labelled block lets each check jump past the successful return. Code after the block
    // therefore runs only on failure, and id, declared outside the block, still holds the id whose
    // lookup just returned null.
    missingId: {
      // id is updated before each lookup so that, on failure, the error message reports exactly
      // this view and not an earlier one.
      id = R.id.aboutUsButton;
      // findChildViewById is generic, so its result is cast to the declared variable type on
      // assignment; a view of an unrelated class under this id throws ClassCastException here
      // instead of reaching the null check.
      ConstraintLayout aboutUsButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsButton == null) {
        break missingId;
      }

      // Each lookup walks the tree below rootView again until it finds a match, so the total work
      // grows with the number of ids times the size of the tree; it happens once per bind call,
      // not on each field access.
      id = R.id.aboutUsName;
      FontTextView aboutUsName = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsName == null) {
        break missingId;
      }

      id = R.id.accountManagementButton;
      ConstraintLayout accountManagementButton = ViewBindings.findChildViewById(rootView, id);
      if (accountManagementButton == null) {
        break missingId;
      }

      id = R.id.accountManagementName;
      FontTextView accountManagementName = ViewBindings.findChildViewById(rootView, id);
      if (accountManagementName == null) {
        break missingId;
      }

      id = R.id.activeSessionButton;
      ConstraintLayout activeSessionButton = ViewBindings.findChildViewById(rootView, id);
      if (activeSessionButton == null) {
        break missingId;
      }

      id = R.id.activeSessionName;
      FontTextView activeSessionName = ViewBindings.findChildViewById(rootView, id);
      if (activeSessionName == null) {
        break missingId;
      }

      // Lookup order follows the constructor's parameter order, not the layout's; when several
      // views are missing, only the first in this sequence is reported. Example: if both
      // amountStepper and tvScore are absent, the message names amountStepper.
      id = R.id.amountStepper;
      HorizontalStepperView amountStepper = ViewBindings.findChildViewById(rootView, id);
      if (amountStepper == null) {
        break missingId;
      }

      id = R.id.appVersion;
      FontTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.chatBotButton;
      ConstraintLayout chatBotButton = ViewBindings.findChildViewById(rootView, id);
      if (chatBotButton == null) {
        break missingId;
      }

      id = R.id.chatBotName;
      FontTextView chatBotName = ViewBindings.findChildViewById(rootView, id);
      if (chatBotName == null) {
        break missingId;
      }

      id = R.id.constraintClub;
      ConstraintLayout constraintClub = ViewBindings.findChildViewById(rootView, id);
      if (constraintClub == null) {
        break missingId;
      }

      id = R.id.constraintDiscount;
      ConstraintLayout constraintDiscount = ViewBindings.findChildViewById(rootView, id);
      if (constraintDiscount == null) {
        break missingId;
      }

      id = R.id.constraintGiftCard;
      ConstraintLayout constraintGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintGiftCard == null) {
        break missingId;
      }

      id = R.id.constraintInvitationCard;
      ConstraintLayout constraintInvitationCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintInvitationCard == null) {
        break missingId;
      }

      id = R.id.constraintUser;
      ConstraintLayout constraintUser = ViewBindings.findChildViewById(rootView, id);
      if (constraintUser == null) {
        break missingId;
      }

      id = R.id.holderScoring;
      ConstraintLayout holderScoring = ViewBindings.findChildViewById(rootView, id);
      if (holderScoring == null) {
        break missingId;
      }

      id = R.id.icAboutUs;
      AppCompatImageView icAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (icAboutUs == null) {
        break missingId;
      }

      id = R.id.icAccountManagement;
      AppCompatImageView icAccountManagement = ViewBindings.findChildViewById(rootView, id);
      if (icAccountManagement == null) {
        break missingId;
      }

      id = R.id.icActiveSession;
      AppCompatImageView icActiveSession = ViewBindings.findChildViewById(rootView, id);
      if (icActiveSession == null) {
        break missingId;
      }

      // If the same id appears more than once under rootView, findChildViewById returns the first
      // match found while scanning the root's children in index order, so only that one is bound.
      id = R.id.icArrow;
      AppCompatImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.icArrowAboutUs;
      AppCompatImageView icArrowAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (icArrowAboutUs == null) {
        break missingId;
      }

      id = R.id.icArrowAccountManagement;
      AppCompatImageView icArrowAccountManagement = ViewBindings.findChildViewById(rootView, id);
      if (icArrowAccountManagement == null) {
        break missingId;
      }

      id = R.id.icArrowActiveSession;
      AppCompatImageView icArrowActiveSession = ViewBindings.findChildViewById(rootView, id);
      if (icArrowActiveSession == null) {
        break missingId;
      }

      id = R.id.icArrowChatbot;
      AppCompatImageView icArrowChatbot = ViewBindings.findChildViewById(rootView, id);
      if (icArrowChatbot == null) {
        break missingId;
      }

      id = R.id.icArrowDiscount;
      AppCompatImageView icArrowDiscount = ViewBindings.findChildViewById(rootView, id);
      if (icArrowDiscount == null) {
        break missingId;
      }

      id = R.id.icArrowProfile;
      AppCompatImageView icArrowProfile = ViewBindings.findChildViewById(rootView, id);
      if (icArrowProfile == null) {
        break missingId;
      }

      id = R.id.icArrowSecurity;
      AppCompatImageView icArrowSecurity = ViewBindings.findChildViewById(rootView, id);
      if (icArrowSecurity == null) {
        break missingId;
      }

      id = R.id.icArrowSupport;
      AppCompatImageView icArrowSupport = ViewBindings.findChildViewById(rootView, id);
      if (icArrowSupport == null) {
        break missingId;
      }

      id = R.id.icChatBot;
      AppCompatImageView icChatBot = ViewBindings.findChildViewById(rootView, id);
      if (icChatBot == null) {
        break missingId;
      }

      id = R.id.icLogout;
      AppCompatImageView icLogout = ViewBindings.findChildViewById(rootView, id);
      if (icLogout == null) {
        break missingId;
      }

      id = R.id.icSecurity;
      AppCompatImageView icSecurity = ViewBindings.findChildViewById(rootView, id);
      if (icSecurity == null) {
        break missingId;
      }

      id = R.id.icSupport;
      AppCompatImageView icSupport = ViewBindings.findChildViewById(rootView, id);
      if (icSupport == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      AppCompatImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.imgAppPromo;
      AppCompatImageView imgAppPromo = ViewBindings.findChildViewById(rootView, id);
      if (imgAppPromo == null) {
        break missingId;
      }

      id = R.id.imgClub;
      AppCompatImageView imgClub = ViewBindings.findChildViewById(rootView, id);
      if (imgClub == null) {
        break missingId;
      }

      id = R.id.imgDiscount;
      AppCompatImageView imgDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imgDiscount == null) {
        break missingId;
      }

      id = R.id.imgGiftCard;
      AppCompatImageView imgGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftCard == null) {
        break missingId;
      }

      id = R.id.imgInvitation;
      AppCompatImageView imgInvitation = ViewBindings.findChildViewById(rootView, id);
      if (imgInvitation == null) {
        break missingId;
      }

      id = R.id.labelFirstStep;
      FontTextView labelFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (labelFirstStep == null) {
        break missingId;
      }

      id = R.id.labelLastStep;
      FontTextView labelLastStep = ViewBindings.findChildViewById(rootView, id);
      if (labelLastStep == null) {
        break missingId;
      }

      id = R.id.labelYourScoring;
      FontTextView labelYourScoring = ViewBindings.findChildViewById(rootView, id);
      if (labelYourScoring == null) {
        break missingId;
      }

      // Typed View, so whatever class the layout declares for this id passes the cast; only
      // absence of the id stops the bind.
      id = R.id.logoutButton;
      View logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.logoutName;
      FontTextView logoutName = ViewBindings.findChildViewById(rootView, id);
      if (logoutName == null) {
        break missingId;
      }

      id = R.id.securityButton;
      ConstraintLayout securityButton = ViewBindings.findChildViewById(rootView, id);
      if (securityButton == null) {
        break missingId;
      }

      id = R.id.securityName;
      FontTextView securityName = ViewBindings.findChildViewById(rootView, id);
      if (securityName == null) {
        break missingId;
      }

      id = R.id.supportButton;
      ConstraintLayout supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.supportName;
      FontTextView supportName = ViewBindings.findChildViewById(rootView, id);
      if (supportName == null) {
        break missingId;
      }

      id = R.id.tvAuthenticationStatus;
      AppCompatTextView tvAuthenticationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthenticationStatus == null) {
        break missingId;
      }

      id = R.id.tvDescriptionDiscount;
      FontTextView tvDescriptionDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionDiscount == null) {
        break missingId;
      }

      id = R.id.tvDescriptionGiftCard;
      FontTextView tvDescriptionGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionGiftCard == null) {
        break missingId;
      }

      id = R.id.tvDescriptionInvitation;
      FontTextView tvDescriptionInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionInvitation == null) {
        break missingId;
      }

      id = R.id.tvDiscountCount;
      FontTextView tvDiscountCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCount == null) {
        break missingId;
      }

      id = R.id.tvScore;
      FontTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleClub;
      FontTextView tvTitleClub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleClub == null) {
        break missingId;
      }

      id = R.id.tvTitleDiscount;
      FontTextView tvTitleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDiscount == null) {
        break missingId;
      }

      id = R.id.tvTitleGiftCard;
      FontTextView tvTitleGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGiftCard == null) {
        break missingId;
      }

      id = R.id.tvTitleInvitation;
      FontTextView tvTitleInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInvitation == null) {
        break missingId;
      }

      id = R.id.tvUpdateVersion;
      FontTextView tvUpdateVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVersion == null) {
        break missingId;
      }

      id = R.id.updateBadge;
      ConstraintLayout updateBadge = ViewBindings.findChildViewById(rootView, id);
      if (updateBadge == null) {
        break missingId;
      }

      // The type written here and the field type must change together, or the constructor call
      // below will not compile.
      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhone;
      AppCompatTextView userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // Last required lookup; getting past this check means all 63 lookups returned a non-null
      // view.
      id = R.id.valueYourScoring;
      FontTextView valueYourScoring = ViewBindings.findChildViewById(rootView, id);
      if (valueYourScoring == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView happens here, after the
      // searches, so a layout with a different outermost class passes every lookup and then throws
      // ClassCastException.
      return new FragmentAppProfileBinding((NestedScrollView) rootView, aboutUsButton, aboutUsName,
          accountManagementButton, accountManagementName, activeSessionButton, activeSessionName,
          amountStepper, appVersion, chatBotButton, chatBotName, constraintClub,
          constraintDiscount, constraintGiftCard, constraintInvitationCard, constraintUser,
          holderScoring, icAboutUs, icAccountManagement, icActiveSession, icArrow, icArrowAboutUs,
          icArrowAccountManagement, icArrowActiveSession, icArrowChatbot, icArrowDiscount,
          icArrowProfile, icArrowSecurity, icArrowSupport, icChatBot, icLogout, icSecurity,
          icSupport, imageProfile, imgAppPromo, imgClub, imgDiscount, imgGiftCard, imgInvitation,
          labelFirstStep, labelLastStep, labelYourScoring, logoutButton, logoutName,
          securityButton, securityName, supportButton, supportName, tvAuthenticationStatus,
          tvDescriptionDiscount, tvDescriptionGiftCard, tvDescriptionInvitation, tvDiscountCount,
          tvScore, tvTitle, tvTitleClub, tvTitleDiscount, tvTitleGiftCard, tvTitleInvitation,
          tvUpdateVersion, updateBadge, userName, userPhone, valueYourScoring);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so that the message is readable. Example: if every view through
    // tvDiscountCount is found but tvScore is not, id equals R.id.tvScore here and the message
    // ends with the entry name tvScore.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // binding with empty fields and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
