package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.norvivel.tara.R;
import androidx.appcompat.widget.AppCompatImageView;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.LoanStepperView;
import androidx.recyclerview.widget.RecyclerView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

/** Holds the views of fragment_loan_amount, the loan hub's amount and repayment plan step. */
public final class FragmentLoanAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final AppCompatImageView imgIncreasing;
  @NonNull
  public final AppCompatImageView imgDecreasing;
  @NonNull
  public final FontTextView tvMaximumLoanReceived;
  @NonNull
  public final LoanStepperView authStepperView;
  @NonNull
  public final AppCompatImageView imgHub;
  @NonNull
  public final RecyclerView rvMonthlyInstallment;
  @NonNull
  public final TaraButton btnLoanRequest;
  @NonNull
  public final AppCompatImageView imgBack;
  @NonNull
  public final FontTextView tvValueFirstInstallment;
  @NonNull
  public final FontTextView tvValueMonthlyInstallment;
  @NonNull
  public final FontTextView tvValueRefundTotal;
  @NonNull
  public final FontTextView tvDigitalContractFeeTitle;
  @NonNull
  public final FontTextView tvValueDigitalContractFee;
  @NonNull
  public final FontTextView tvCostServicesTitle;
  @NonNull
  public final FontTextView tvValueCostServicesTitle;
  @NonNull
  public final FontTextView tvAmount;

  private FragmentLoanAmountBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.imgIncreasing = rootView.findViewById(R.id.img_increasing);
    this.imgDecreasing = rootView.findViewById(R.id.img_decreasing);
    this.tvMaximumLoanReceived = rootView.findViewById(R.id.tvMaximumLoanReceived);
    this.authStepperView = rootView.findViewById(R.id.authStepperView);
    this.imgHub = rootView.findViewById(R.id.imgHub);
    this.rvMonthlyInstallment = rootView.findViewById(R.id.rv_monthly_installment);
    this.btnLoanRequest = rootView.findViewById(R.id.btn_loan_request);
    this.imgBack = rootView.findViewById(R.id.imgBack);
    this.tvValueFirstInstallment = rootView.findViewById(R.id.tvValueFirstInstallment);
    this.tvValueMonthlyInstallment = rootView.findViewById(R.id.tv_value_monthly_installment);
    this.tvValueRefundTotal = rootView.findViewById(R.id.tv_value_refund_total);
    this.tvDigitalContractFeeTitle = rootView.findViewById(R.id.tvDigitalContractFeeTitle);
    this.tvValueDigitalContractFee = rootView.findViewById(R.id.tvValueDigitalContractFee);
    this.tvCostServicesTitle = rootView.findViewById(R.id.tvCostServicesTitle);
    this.tvValueCostServicesTitle = rootView.findViewById(R.id.tvValueCostServicesTitle);
    this.tvAmount = rootView.findViewById(R.id.tv_amount);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loan_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanAmountBinding bind(@NonNull View rootView) {
    return new FragmentLoanAmountBinding((ConstraintLayout) rootView);
  }
}
