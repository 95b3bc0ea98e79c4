/*
 * Holds typed references to the child views of one layout resource, so a screen can reach its
 * stepper, pin entry, buttons, timer and labels without repeated lookups. Either inflate overload
 * builds the layout and hands the new root to bind. bind resolves each child by id, throws at the
 * first one that is absent, and otherwise passes all of them to the constructor. Every field is
 * final and set once there, so a binding stays tied to the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.LoanStepperView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.pinView.PinView;

public final class FragmentFixedIncomeFundConfirmOtpBinding implements ViewBinding {
  /**
   * The root of the inflated tree and the value getRoot returns; bind casts the root it receives
   * to ConstraintLayout to fill this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoanStepperView authStepperView;

  @NonNull
  public final TaraButton btnConfirm;

  @NonNull
  public final FontTextView btnRetry;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RoundedImageView imgIcon;

  @NonNull
  public final FontTextView pinErrorMessage;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final FontTextView retryLabel;

  @NonNull
  public final FontTextView timerValue;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Stores the views exactly as passed and checks none of them; bind is the path that ensures each
   * one was actually found before this runs.
   */
  public FragmentFixedIncomeFundConfirmOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoanStepperView authStepperView, @NonNull TaraButton btnConfirm,
      @NonNull FontTextView btnRetry, @NonNull AppCompatImageView imgBack,
      @NonNull RoundedImageView imgIcon, @NonNull FontTextView pinErrorMessage,
      @NonNull PinView pinView, @NonNull RelativeLayout rel, @NonNull FontTextView retryLabel,
      @NonNull FontTextView timerValue, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.authStepperView = authStepperView;
    this.btnConfirm = btnConfirm;
    this.btnRetry = btnRetry;
    this.imgBack = imgBack;
    this.imgIcon = imgIcon;
    this.pinErrorMessage = pinErrorMessage;
    this.pinView = pinView;
    this.rel = rel;
    this.retryLabel = retryLabel;
    this.timerValue = timerValue;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; a caller that adds it to a parent later supplies those.
   */
  @NonNull
  public static FragmentFixedIncomeFundConfirmOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while keeping attach false lets the root take layout params
   * suited to that parent's type, and makes the inflater return the inflated root rather than the
   * parent. The explicit addView then attaches it. When attachToParent is true, parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentFixedIncomeFundConfirmOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fixed_income_fund_confirm_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ConstraintLayout happens only after all twelve lookups succeed, so a root of
   * another type fails with ClassCastException, not the missing-view error.
   */
  @NonNull
  public static FragmentFixedIncomeFundConfirmOtpBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id just tried,
    // so the code after the block knows which view was absent. The return inside is reached only
    // when every lookup found its view.
    missingId: {
      id = R.id.auth_stepper_view;
      LoanStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
      if (authStepperView == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TaraButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      FontTextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_icon;
      RoundedImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.pin_error_message;
      FontTextView pinErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (pinErrorMessage == null) {
        break missingId;
      }

      // Example: if no pin_view exists, id stays R.id.pin_view and the later lookups for rel
      // through tv_title are skipped. The thrown message then ends with pin_view's full resource
      // name, in package:id/name form.
      id = R.id.pin_view;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.retry_label;
      FontTextView retryLabel = ViewBindings.findChildViewById(rootView, id);
      if (retryLabel == null) {
        break missingId;
      }

      id = R.id.timer_value;
      FontTextView timerValue = ViewBindings.findChildViewById(rootView, id);
      if (timerValue == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentFixedIncomeFundConfirmOtpBinding((ConstraintLayout) rootView,
          authStepperView, btnConfirm, btnRetry, imgBack, imgIcon, pinErrorMessage, pinView, rel,
          retryLabel, timerValue, tvDescription, tvTitle);
    }
    // The name is resolved only on this failure path, so a successful bind does no resource-name
    // lookup. Which view gets reported depends on the order of the checks above, not on where the
    // view sits in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
