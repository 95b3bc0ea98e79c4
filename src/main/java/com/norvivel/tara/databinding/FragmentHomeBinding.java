/*
 * Holds typed references to the views of the fragment_home layout so callers reach them without
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind can also be called on a tree inflated elsewhere. It finds every required child by id, wraps
 * each included sub-layout in its own binding, and passes everything to the constructor.
 * Construction is all-or-nothing: a missing child makes bind throw, so every field of a returned
 * instance is set. The fields are final references into the tree under rootView.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.SnackbarView;
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarAlarm;

/**
 * Every field other than rootView is either a descendant of rootView found by id, or a binding
 * over one such descendant.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts whatever view it receives to
   * ConstraintLayout only after all lookups succeed, so a layout with another root type fails with
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountServices;

  @NonNull
  public final AppCompatImageView actionChatBot;

  @NonNull
  public final FontTextView btnRetry;

  @NonNull
  public final RecyclerView cardSlider;

  @NonNull
  public final ConstraintLayout constraintToolbar;

  @NonNull
  public final AppCompatImageView icArrow;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgProfileBadge;

  @NonNull
  public final AppCompatImageView imgUnreadBadge;

  @NonNull
  public final RelativeLayout inAppMessaging;

  @NonNull
  public final ConstraintLayout infoHolder;

  @NonNull
  public final RelativeLayout relProfile;

  /**
   * A binding over an included sub-layout rather than a single view. Its own bind has already run
   * on the child found under request_auth_digital_signature_contract, so its fields are resolved
   * by the time this object exists.
   */
  @NonNull
  public final LayoutAuthDigitalSignatureContractBinding requestAuthDigitalSignatureContract;

  @NonNull
  public final LayoutAuthMandatoryBinding requestAuthMandatory;

  @NonNull
  public final LayoutRequestBnplBinding requestBnpl;

  /**
   * Shares the LayoutRequestBnplBinding type with requestBnpl but wraps a different child, found
   * under request_bnpl_specific. The two are separate instances over separate views.
   */
  @NonNull
  public final LayoutRequestBnplBinding requestBnplSpecific;

  @NonNull
  public final LayoutRequestLoanBinding requestLoan;

  @NonNull
  public final LayoutWarningLoansBinding requestLoanB2c;

  @NonNull
  public final SnackbarView snackBarResult;

  @NonNull
  public final FontTextView specialContractError;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final ToolbarAlarm toolbarAlarm;

  /**
   * Stores the references as given, with no checks of its own. The non-null guarantee comes from
   * bind, which calls this only after every lookup passed; calling it directly skips that
   * guarantee and anything tying the views to one tree.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountServices, @NonNull AppCompatImageView actionChatBot,
      @NonNull FontTextView btnRetry, @NonNull RecyclerView cardSlider,
      @NonNull ConstraintLayout constraintToolbar, @NonNull AppCompatImageView icArrow,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView imgMessage,
      @NonNull AppCompatImageView imgProfile, @NonNull AppCompatImageView imgProfileBadge,
      @NonNull AppCompatImageView imgUnreadBadge, @NonNull RelativeLayout inAppMessaging,
      @NonNull ConstraintLayout infoHolder, @NonNull RelativeLayout relProfile,
      @NonNull LayoutAuthDigitalSignatureContractBinding requestAuthDigitalSignatureContract,
      @NonNull LayoutAuthMandatoryBinding requestAuthMandatory,
      @NonNull LayoutRequestBnplBinding requestBnpl,
      @NonNull LayoutRequestBnplBinding requestBnplSpecific,
      @NonNull LayoutRequestLoanBinding requestLoan,
      @NonNull LayoutWarningLoansBinding requestLoanB2c, @NonNull SnackbarView snackBarResult,
      @NonNull FontTextView specialContractError, @NonNull FontTextView title,
      @NonNull ToolbarAlarm toolbarAlarm) {
    this.rootView = rootView;
    this.accountServices = accountServices;
    this.actionChatBot = actionChatBot;
    this.btnRetry = btnRetry;
    this.cardSlider = cardSlider;
    this.constraintToolbar = constraintToolbar;
    this.icArrow = icArrow;
    this.icon = icon;
    this.imgMessage = imgMessage;
    this.imgProfile = imgProfile;
    this.imgProfileBadge = imgProfileBadge;
    this.imgUnreadBadge = imgUnreadBadge;
    this.inAppMessaging = inAppMessaging;
    this.infoHolder = infoHolder;
    this.relProfile = relProfile;
    this.requestAuthDigitalSignatureContract = requestAuthDigitalSignatureContract;
    this.requestAuthMandatory = requestAuthMandatory;
    this.requestBnpl = requestBnpl;
    this.requestBnplSpecific = requestBnplSpecific;
    this.requestLoan = requestLoan;
    this.requestLoanB2c = requestLoanB2c;
    this.snackBarResult = snackBarResult;
    this.specialContractError = specialContractError;
    this.title = title;
    this.toolbarAlarm = toolbarAlarm;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout; this is the view a fragment
   * would hand back as its content.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so nothing is attached and the root's XML layout parameters
   * are not resolved against any container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then attaches
   * by hand. Passing attachToParent true requires a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order, from accountServices to toolbarAlarm, assigning id before
   * each lookup so that after a break it names the view not found. Example: if every view through
   * imgProfile exists but imgProfileBadge does not, the block exits with id equal to
   * R.id.imgProfileBadge, the later lookups never run, and the message carries that resource's
   * name.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception below.
    int id;
    // The success path returns from inside this labeled block, so reaching the code after it
    // always means some break fired.
    missingId: {
      id = R.id.accountServices;
      RecyclerView accountServices = ViewBindings.findChildViewById(rootView, id);
      if (accountServices == null) {
        break missingId;
      }

      id = R.id.actionChatBot;
      AppCompatImageView actionChatBot = ViewBindings.findChildViewById(rootView, id);
      if (actionChatBot == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      FontTextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.cardSlider;
      RecyclerView cardSlider = ViewBindings.findChildViewById(rootView, id);
      if (cardSlider == null) {
        break missingId;
      }

      id = R.id.constraintToolbar;
      ConstraintLayout constraintToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintToolbar == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      AppCompatImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgMessage;
      AppCompatImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgProfileBadge;
      AppCompatImageView imgProfileBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileBadge == null) {
        break missingId;
      }

      id = R.id.imgUnreadBadge;
      AppCompatImageView imgUnreadBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgUnreadBadge == null) {
        break missingId;
      }

      id = R.id.inAppMessaging;
      RelativeLayout inAppMessaging = ViewBindings.findChildViewById(rootView, id);
      if (inAppMessaging == null) {
        break missingId;
      }

      id = R.id.infoHolder;
      ConstraintLayout infoHolder = ViewBindings.findChildViewById(rootView, id);
      if (infoHolder == null) {
        break missingId;
      }

      id = R.id.rel_profile;
      RelativeLayout relProfile = ViewBindings.findChildViewById(rootView, id);
      if (relProfile == null) {
        break missingId;
      }

      // Included layouts are looked up as plain View and then handed to their own binding class.
      // Its bind can throw for a view missing inside the include before this method checks the
      // remaining ids.
      id = R.id.request_auth_digital_signature_contract;
      View requestAuthDigitalSignatureContract = ViewBindings.findChildViewById(rootView, id);
      if (requestAuthDigitalSignatureContract == null) {
        break missingId;
      }
      LayoutAuthDigitalSignatureContractBinding binding_requestAuthDigitalSignatureContract = LayoutAuthDigitalSignatureContractBinding.bind(requestAuthDigitalSignatureContract);

      id = R.id.request_auth_mandatory;
      View requestAuthMandatory = ViewBindings.findChildViewById(rootView, id);
      if (requestAuthMandatory == null) {
        break missingId;
      }
      LayoutAuthMandatoryBinding binding_requestAuthMandatory = LayoutAuthMandatoryBinding.bind(requestAuthMandatory);

      id = R.id.request_bnpl;
      View requestBnpl = ViewBindings.findChildViewById(rootView, id);
      if (requestBnpl == null) {
        break missingId;
      }
      LayoutRequestBnplBinding binding_requestBnpl = LayoutRequestBnplBinding.bind(requestBnpl);

      id = R.id.request_bnpl_specific;
      View requestBnplSpecific = ViewBindings.findChildViewById(rootView, id);
      if (requestBnplSpecific == null) {
        break missingId;
      }
      LayoutRequestBnplBinding binding_requestBnplSpecific = LayoutRequestBnplBinding.bind(requestBnplSpecific);

      id = R.id.request_loan;
      View requestLoan = ViewBindings.findChildViewById(rootView, id);
      if (requestLoan == null) {
        break missingId;
      }
      LayoutRequestLoanBinding binding_requestLoan = LayoutRequestLoanBinding.bind(requestLoan);

      id = R.id.request_loan_b2c;
      View requestLoanB2c = ViewBindings.findChildViewById(rootView, id);
      if (requestLoanB2c == null) {
        break missingId;
      }
      LayoutWarningLoansBinding binding_requestLoanB2c = LayoutWarningLoansBinding.bind(requestLoanB2c);

      id = R.id.snackBarResult;
      SnackbarView snackBarResult = ViewBindings.findChildViewById(rootView, id);
      if (snackBarResult == null) {
        break missingId;
      }

      id = R.id.specialContractError;
      FontTextView specialContractError = ViewBindings.findChildViewById(rootView, id);
      if (specialContractError == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarAlarm;
      ToolbarAlarm toolbarAlarm = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAlarm == null) {
        break missingId;
      }

      // The only place the root is cast; every argument here has passed its null check above.
      return new FragmentHomeBinding((ConstraintLayout) rootView, accountServices, actionChatBot,
          btnRetry, cardSlider, constraintToolbar, icArrow, icon, imgMessage, imgProfile,
          imgProfileBadge, imgUnreadBadge, inAppMessaging, infoHolder, relProfile,
          binding_requestAuthDigitalSignatureContract, binding_requestAuthMandatory,
          binding_requestBnpl, binding_requestBnplSpecific, binding_requestLoan,
          binding_requestLoanB2c, snackBarResult, specialContractError, title, toolbarAlarm);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
