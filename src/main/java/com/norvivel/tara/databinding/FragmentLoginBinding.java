/*
 * Holds typed references to the login screen's views, including a mobile number input, a send-code
 * button, a close icon, several texts and a referral section. inflate builds the layout and passes
 * the root to bind. bind resolves each child by id in order and throws with the resource name of
 * the first missing one. One field, constraintRoot, is not looked up: it is the root view itself,
 * so constraintRoot and rootView refer to the same object.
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
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnLoginRiferalContainer;

  @NonNull
  public final AppCompatImageView btnReferralAction;

  @NonNull
  public final TaraButton btnSendCode;

  /**
   * This is the same object as rootView. bind fills it by casting the root, not by an id lookup,
   * so it cannot be a separate child view.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TaraInput etMobileNumber;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvRules;

  @NonNull
  public final FontTextView tvWelcome;

  @NonNull
  public final FontTextView txtReferralCode;

  /**
   * Eleven views are taken by position. Several share a type, so swapping two FontTextView or
   * ConstraintLayout arguments still compiles but binds the wrong views.
   */
  public FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnLoginRiferalContainer,
      @NonNull AppCompatImageView btnReferralAction, @NonNull TaraButton btnSendCode,
      @NonNull ConstraintLayout constraintRoot, @NonNull TaraInput etMobileNumber,
      @NonNull AppCompatImageView icClose, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvRules, @NonNull FontTextView tvWelcome,
      @NonNull FontTextView txtReferralCode) {
    this.rootView = rootView;
    this.btnLoginRiferalContainer = btnLoginRiferalContainer;
    this.btnReferralAction = btnReferralAction;
    this.btnSendCode = btnSendCode;
    this.constraintRoot = constraintRoot;
    this.etMobileNumber = etMobileNumber;
    this.icClose = icClose;
    this.tvDescription = tvDescription;
    this.tvRules = tvRules;
    this.tvWelcome = tvWelcome;
    this.txtReferralCode = txtReferralCode;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Attaching needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the layout order used below. For example, if both btn_sendCode and tv_rules
    // were missing, the message names btn_sendCode.
    missingId: {
      id = R.id.btn_login_rifaral_container;
      ConstraintLayout btnLoginRiferalContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginRiferalContainer == null) {
        break missingId;
      }

      id = R.id.btn_referralAction;
      AppCompatImageView btnReferralAction = ViewBindings.findChildViewById(rootView, id);
      if (btnReferralAction == null) {
        break missingId;
      }

      id = R.id.btn_sendCode;
      TaraButton btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because the child lookups search only below the
      // root. id is not changed by this step, so if the cast fails, the result is a
      // ClassCastException rather than the missing-view message.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.et_mobileNumber;
      TaraInput etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      FontTextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      FontTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.txt_referralCode;
      FontTextView txtReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralCode == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the first and fifth arguments are the
      // same view.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnLoginRiferalContainer,
          btnReferralAction, btnSendCode, constraintRoot, etMobileNumber, icClose, tvDescription,
          tvRules, tvWelcome, txtReferralCode);
    }
    // id holds the failing lookup's id, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
