/*
 * Holds typed references to the child views of one layout resource, including a RecyclerView, two
 * buttons and several text views, so a screen can reach them without repeated lookups. Both
 * inflate overloads inflate the layout and call bind. bind checks the ten children in a fixed
 * order and throws on the first that is absent; otherwise it constructs the binding. The fields
 * are final and assigned once, so a binding never points at a different tree.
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
import com.norvivel.tara.appUtilities.util.ui.components.LoanStepperView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentFixedIncomeFundDetailsBinding implements ViewBinding {
  /**
   * The root view, and the value returned by getRoot; bind requires the root it is given to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoanStepperView authStepperView;

  @NonNull
  public final TaraButton btnContinue;

  @NonNull
  public final TaraButton btnRetry;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RecyclerView rvFixedIncome;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvError;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Assigns the given views with no null checks; callers relying on non-null fields should obtain
   * instances through bind or inflate.
   */
  public FragmentFixedIncomeFundDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoanStepperView authStepperView, @NonNull TaraButton btnContinue,
      @NonNull TaraButton btnRetry, @NonNull AppCompatImageView imgBack,
      @NonNull RelativeLayout rel, @NonNull RecyclerView rvFixedIncome,
      @NonNull FontTextView tvAmount, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvError, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.authStepperView = authStepperView;
    this.btnContinue = btnContinue;
    this.btnRetry = btnRetry;
    this.imgBack = imgBack;
    this.rel = rel;
    this.rvFixedIncome = rvFixedIncome;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the root carries no container layout params until a
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentFixedIncomeFundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets layout params matching the parent's
   * type. Attachment is left false so the inflated root, not the parent, comes back, and then
   * addView attaches it when requested. A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static FragmentFixedIncomeFundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fixed_income_fund_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All ten children must be found before the final cast of rootView to ConstraintLayout. A root
   * of another type therefore fails there with ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  public static FragmentFixedIncomeFundDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks here with id left on the id that failed, and control skips straight
    // to building the error message.
    missingId: {
      id = R.id.auth_stepper_view;
      LoanStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
      if (authStepperView == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      TaraButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rv_fixed_income;
      RecyclerView rvFixedIncome = ViewBindings.findChildViewById(rootView, id);
      if (rvFixedIncome == null) {
        break missingId;
      }

      // This id and tvError are looked up by their camel-case resource names. If this view is
      // absent, the message ends with id/tvAmount, and the checks for tv_description, tvError and
      // tv_title never run.
      id = R.id.tvAmount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvError;
      FontTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentFixedIncomeFundDetailsBinding((ConstraintLayout) rootView,
          authStepperView, btnContinue, btnRetry, imgBack, rel, rvFixedIncome, tvAmount,
          tvDescription, tvError, tvTitle);
    }
    // Only the first absent view in the check order is reported, so fixing it may reveal a later
    // one on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
