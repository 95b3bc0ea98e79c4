/*
 * Gives the loan amount fragment typed, non-null access to sixteen views of fragment_loan_amount.
 * inflate builds the view tree and passes its root to bind, which looks up each child by id in a
 * fixed order and throws on the first one missing. The private constructor only stores what bind
 * found, so any instance has every field set. getRoot returns the ConstraintLayout root.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.norvivel.tara.appUtilities.util.ui.components.AuthStepperView;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

/** Holds the views of fragment_loan_amount, the loan hub's amount and repayment plan step. */
public final class FragmentLoanAmountBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires; bind casts
   * the inflated root to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final AuthStepperView authStepperView;
  @NonNull
  public final TaraButton btnLoanRequest;
  @NonNull
  public final AppCompatImageView imgBack;
  @NonNull
  public final AppCompatImageView imgDecreasing;
  @NonNull
  public final AppCompatImageView imgHub;
  @NonNull
  public final AppCompatImageView imgIncreasing;
  /**
   * This class only finds the list; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMonthlyInstallment;
  @NonNull
  public final FontTextView tvAmount;
  @NonNull
  public final FontTextView tvCostServicesTitle;
  @NonNull
  public final FontTextView tvDigitalContractFeeTitle;
  @NonNull
  public final FontTextView tvMaximumLoanReceived;
  @NonNull
  public final FontTextView tvValueCostServicesTitle;
  @NonNull
  public final FontTextView tvValueDigitalContractFee;
  @NonNull
  public final FontTextView tvValueFirstInstallment;
  @NonNull
  public final FontTextView tvValueMonthlyInstallment;
  @NonNull
  public final FontTextView tvValueRefundTotal;

  /**
   * Private, so instances come only from bind, after every view passed here was found non-null.
   */
  private FragmentLoanAmountBinding(@NonNull ConstraintLayout rootView, @NonNull AuthStepperView authStepperView, @NonNull TaraButton btnLoanRequest, @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgDecreasing, @NonNull AppCompatImageView imgHub, @NonNull AppCompatImageView imgIncreasing, @NonNull RecyclerView rvMonthlyInstallment, @NonNull FontTextView tvAmount, @NonNull FontTextView tvCostServicesTitle, @NonNull FontTextView tvDigitalContractFeeTitle, @NonNull FontTextView tvMaximumLoanReceived, @NonNull FontTextView tvValueCostServicesTitle, @NonNull FontTextView tvValueDigitalContractFee, @NonNull FontTextView tvValueFirstInstallment, @NonNull FontTextView tvValueMonthlyInstallment, @NonNull FontTextView tvValueRefundTotal) {
    this.rootView = rootView;
    this.authStepperView = authStepperView;
    this.btnLoanRequest = btnLoanRequest;
    this.imgBack = imgBack;
    this.imgDecreasing = imgDecreasing;
    this.imgHub = imgHub;
    this.imgIncreasing = imgIncreasing;
    this.rvMonthlyInstallment = rvMonthlyInstallment;
    this.tvAmount = tvAmount;
    this.tvCostServicesTitle = tvCostServicesTitle;
    this.tvDigitalContractFeeTitle = tvDigitalContractFeeTitle;
    this.tvMaximumLoanReceived = tvMaximumLoanReceived;
    this.tvValueCostServicesTitle = tvValueCostServicesTitle;
    this.tvValueDigitalContractFee = tvValueDigitalContractFee;
    this.tvValueFirstInstallment = tvValueFirstInstallment;
    this.tvValueMonthlyInstallment = tvValueMonthlyInstallment;
    this.tvValueRefundTotal = tvValueRefundTotal;
  }

  /**
   * Covariant return type: callers get the ConstraintLayout directly, while ViewBinding's getRoot
   * only promises a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentLoanAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's own root, not parent; parent, if any,
    // only supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_loan_amount, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside inflate keeps root pointing at the layout, which bind
      // needs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere too, and returns only when all sixteen children exist.
   */
  @NonNull
  public static FragmentLoanAmountBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the throw below still knows which id was being looked
    // up.
    int id;
    // Any failed lookup breaks out of this block and skips the return; if img_hub were absent,
    // four views are found, then the throw reports img_hub.
    missingId: {
      // Lookups follow the field order and stop at the first miss, so later missing ids go
      // unreported.
      id = R.id.authStepperView;
      // findChildViewById returns null rather than throwing when the id is absent, which is what
      // the check below relies on.
      AuthStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
      if (authStepperView == null) {
        break missingId;
      }
      id = R.id.btn_loan_request;
      TaraButton btnLoanRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnLoanRequest == null) {
        break missingId;
      }
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }
      id = R.id.img_decreasing;
      AppCompatImageView imgDecreasing = ViewBindings.findChildViewById(rootView, id);
      if (imgDecreasing == null) {
        break missingId;
      }
      id = R.id.img_hub;
      AppCompatImageView imgHub = ViewBindings.findChildViewById(rootView, id);
      if (imgHub == null) {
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
      id = R.id.tv_cost_services_title;
      FontTextView tvCostServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCostServicesTitle == null) {
        break missingId;
      }
      id = R.id.tv_digital_contract_fee_title;
      FontTextView tvDigitalContractFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitalContractFeeTitle == null) {
        break missingId;
      }
      id = R.id.tv_maximum_loan_received;
      FontTextView tvMaximumLoanReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumLoanReceived == null) {
        break missingId;
      }
      id = R.id.tv_value_cost_services_title;
      FontTextView tvValueCostServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvValueCostServicesTitle == null) {
        break missingId;
      }
      id = R.id.tv_value_digital_contract_fee;
      FontTextView tvValueDigitalContractFee = ViewBindings.findChildViewById(rootView, id);
      if (tvValueDigitalContractFee == null) {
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
      // Reached only after all sixteen finds succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentLoanAmountBinding((ConstraintLayout) rootView, authStepperView, btnLoanRequest, imgBack, imgDecreasing, imgHub, imgIncreasing, rvMonthlyInstallment, tvAmount, tvCostServicesTitle, tvDigitalContractFeeTitle, tvMaximumLoanReceived, tvValueCostServicesTitle, tvValueDigitalContractFee, tvValueFirstInstallment, tvValueMonthlyInstallment, tvValueRefundTotal);
    }
    // getResourceName gives the id's package:type/name text, so a layout lacking a view fails
    // here, at bind time, naming that view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
