/*
 * Gives a fragment typed access to twelve views of fragment_loan_amount_mellat. inflate creates
 * the tree and passes its root to bind. bind finds each required child by id in field order and
 * throws on the first that is missing; otherwise it hands all of them to the private constructor,
 * which just stores them. getRoot returns the ConstraintLayout root.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvivel.tara.R;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

/** Holds the views of fragment_loan_amount_mellat, the loan amount and repayment plan screen. */
public final class FragmentLoanAmountMellatBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind casts the inflated root to ConstraintLayout before it
   * lands here.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final TaraButton btnLoanRequest;
  /**
   * A FrameLayout container found by id; nothing in this class places content in it.
   */
  @NonNull
  public final FrameLayout fl;
  @NonNull
  public final AppCompatImageView imgClose;
  @NonNull
  public final AppCompatImageView imgDecreasing;
  @NonNull
  public final AppCompatImageView imgIncreasing;
  @NonNull
  public final RecyclerView rvMonthlyInstallment;
  @NonNull
  public final FontTextView tvAmount;
  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitleFirstInstallment;

  @NonNull
  public final FontTextView tvValueFirstInstallment;
  @NonNull
  public final FontTextView tvValueMonthlyInstallment;
  @NonNull
  public final FontTextView tvValueRefundTotal;

  /**
   * Private constructor, so bind is the only way in and every argument has already passed its null
   * check.
   */
  private FragmentLoanAmountMellatBinding(@NonNull ConstraintLayout rootView, @NonNull TaraButton btnLoanRequest, @NonNull FrameLayout fl, @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgDecreasing, @NonNull AppCompatImageView imgIncreasing, @NonNull RecyclerView rvMonthlyInstallment, @NonNull FontTextView tvAmount, @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitleFirstInstallment, @NonNull FontTextView tvValueFirstInstallment, @NonNull FontTextView tvValueMonthlyInstallment, @NonNull FontTextView tvValueRefundTotal) {
    this.rootView = rootView;
    this.btnLoanRequest = btnLoanRequest;
    this.fl = fl;
    this.imgClose = imgClose;
    this.imgDecreasing = imgDecreasing;
    this.imgIncreasing = imgIncreasing;
    this.rvMonthlyInstallment = rvMonthlyInstallment;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvTitleFirstInstallment = tvTitleFirstInstallment;
    this.tvValueFirstInstallment = tvValueFirstInstallment;
    this.tvValueMonthlyInstallment = tvValueMonthlyInstallment;
    this.tvValueRefundTotal = tvValueRefundTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because addView is then called on
   * it.
   */
  @NonNull
  public static FragmentLoanAmountMellatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root itself, while parent still shapes
    // that root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_loan_amount_mellat, parent, false);
    if (attachToParent) {
      // Attaching after inflation so bind receives this layout's root rather than parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere; returns only when all twelve children are present.
   */
  @NonNull
  public static FragmentLoanAmountMellatBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block so the throw can name the id whose lookup failed.
    int id;
    // A null from any lookup breaks out here; with tv_description absent, seven views are found,
    // then the throw reports tv_description.
    missingId: {
      // Lookups run in field order and stop at the first miss, so each call reports only one
      // missing id.
      id = R.id.btn_loan_request;
      // findChildViewById yields null for an absent id, which the check just below turns into the
      // break.
      TaraButton btnLoanRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnLoanRequest == null) {
        break missingId;
      }
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }
      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }
      id = R.id.img_decreasing;
      AppCompatImageView imgDecreasing = ViewBindings.findChildViewById(rootView, id);
      if (imgDecreasing == null) {
        break missingId;
      }
      id = R.id.img_increasing;
      AppCompatImageView imgIncreasing = ViewBindings.findChildViewById(rootView, id);
      if (imgIncreasing == null) {
        break missingId;
      }
      id = R.id.rv_monthly_installment;
      RecyclerView rvMonthlyInstallment = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthlyInstallment == null) {
        break missingId;
      }
      id = R.id.tv_amount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }
      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = R.id.tv_title_first_installment;
      FontTextView tvTitleFirstInstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFirstInstallment == null) {
        break missingId;
      }
      id = R.id.tv_value_first_installment;
      FontTextView tvValueFirstInstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvValueFirstInstallment == null) {
        break missingId;
      }
      id = R.id.tv_value_monthly_installment;
      FontTextView tvValueMonthlyInstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvValueMonthlyInstallment == null) {
        break missingId;
      }
      id = R.id.tv_value_refund_total;
      FontTextView tvValueRefundTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvValueRefundTotal == null) {
        break missingId;
      }
      // Reached once all twelve lookups succeed; the cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentLoanAmountMellatBinding((ConstraintLayout) rootView, btnLoanRequest, fl, imgClose, imgDecreasing, imgIncreasing, rvMonthlyInstallment, tvAmount, tvDescription, tvTitleFirstInstallment, tvValueFirstInstallment, tvValueMonthlyInstallment, tvValueRefundTotal);
    }
    // getResourceName renders the id as package:type/name text so the message names the missing
    // view at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
