/*
 * Holds typed references to the views of the fragment_loan_certificate layout, so callers can
 * reach them without doing their own lookups. inflate builds the view tree from that layout and
 * hands it to bind. bind looks up eleven required children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The constructor stores those eleven
 * views and the root, then resolves twelve more views itself with findViewById on the root. All
 * fields are final, so each is set once at construction and never reassigned.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.features.home.ui.cardSlider.AccountCardView;

public final class FragmentLoanCertificateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to this
   * type, so binding a root of any other class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AccountCardView accountCardView;

  @NonNull
  public final TaraButton btnConfirm;

  @NonNull
  public final ConstraintLayout constraintExpiryDate;

  @NonNull
  public final ConstraintLayout constraintRefundDate;

  @NonNull
  public final AppCompatImageView imgExpiryDate;

  @NonNull
  public final AppCompatImageView imgRefuseDate;

  @NonNull
  public final FontTextView tvExpiryDate;

  @NonNull
  public final FontTextView tvRefuseDate;

  @NonNull
  public final FontTextView tvRule;

  @NonNull
  public final FontTextView tvValueExpiryDate;

  @NonNull
  public final FontTextView tvValueRefuseDate;

  /**
   * This field and the eleven after it are not constructor parameters. The constructor fills them
   * by searching the root with findViewById, and bind does not look them up.
   */
  @NonNull
  public final com.norvivel.tara.features.loan.certificate.LoanGridView customGridView;

  @NonNull
  public final com.norvivel.tara.features.loan.certificate.AmountTextView tvAdditionalFees;

  @NonNull
  public final FontTextView tvYearlyInterest;

  @NonNull
  public final com.norvivel.tara.features.loan.certificate.AmountTextView tvDailyInterest;

  @NonNull
  public final LinearLayout availableTerms;

  @NonNull
  public final com.norvivel.tara.features.loan.certificate.ChipsLayout flexboxLayoutAccount;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvFullName;

  @NonNull
  public final FontTextView tvFullNameParent;

  @NonNull
  public final FontTextView tvPhoneNumber;

  @NonNull
  public final FontTextView tvNationalCode;

  @NonNull
  public final FontTextView tvIssueDate;

  public FragmentLoanCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountCardView accountCardView, @NonNull TaraButton btnConfirm,
      @NonNull ConstraintLayout constraintExpiryDate, @NonNull ConstraintLayout constraintRefundDate,
      @NonNull AppCompatImageView imgExpiryDate, @NonNull AppCompatImageView imgRefuseDate,
      @NonNull FontTextView tvExpiryDate, @NonNull FontTextView tvRefuseDate,
      @NonNull FontTextView tvRule, @NonNull FontTextView tvValueExpiryDate,
      @NonNull FontTextView tvValueRefuseDate) {
    // The first twelve assignments take the views bind has already found and checked, in the order
    // of the parameter list.
    this.rootView = rootView;
    this.accountCardView = accountCardView;
    this.btnConfirm = btnConfirm;
    this.constraintExpiryDate = constraintExpiryDate;
    this.constraintRefundDate = constraintRefundDate;
    this.imgExpiryDate = imgExpiryDate;
    this.imgRefuseDate = imgRefuseDate;
    this.tvExpiryDate = tvExpiryDate;
    this.tvRefuseDate = tvRefuseDate;
    this.tvRule = tvRule;
    this.tvValueExpiryDate = tvValueExpiryDate;
    this.tvValueRefuseDate = tvValueRefuseDate;
    // findViewById searches the root and every level of descendant, not only direct children. Its
    // generic result is cast to the field type, so a view of another class under this id throws
    // ClassCastException here.
    this.customGridView = rootView.findViewById(R.id.customGridView);
    this.tvAdditionalFees = rootView.findViewById(R.id.tvAdditionalFees);
    this.tvYearlyInterest = rootView.findViewById(R.id.tvYearlyInterest);
    this.tvDailyInterest = rootView.findViewById(R.id.tvDailyInterest);
    this.availableTerms = rootView.findViewById(R.id.availableTerms);
    this.flexboxLayoutAccount = rootView.findViewById(R.id.flexboxLayoutAccount);
    this.tvAmount = rootView.findViewById(R.id.tvAmount);
    this.tvFullName = rootView.findViewById(R.id.tvFullName);
    this.tvFullNameParent = rootView.findViewById(R.id.tvFullNameParent);
    this.tvPhoneNumber = rootView.findViewById(R.id.tvPhoneNumber);
    this.tvNationalCode = rootView.findViewById(R.id.tvNationalCode);
    this.tvIssueDate = rootView.findViewById(R.id.tvIssueDate);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only supplies layout params. Attaching is
    // done by addView below, so that inflate returns the layout's own root rather than the parent,
    // and bind receives that root.
    View root = inflater.inflate(R.layout.fragment_loan_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanCertificateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, which
    // skips the return. The code after the block therefore runs only when a required view is
    // missing.
    missingId: {
      id = R.id.accountCardView;
      // findChildViewById searches the root's children, not the root itself. Lookups run in the
      // order below, so if accountCardView is present but both btn_confirm and tv_rule are absent,
      // the error names btn_confirm.
      AccountCardView accountCardView = ViewBindings.findChildViewById(rootView, id);
      if (accountCardView == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TaraButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.constraint_expiry_date;
      ConstraintLayout constraintExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (constraintExpiryDate == null) {
        break missingId;
      }

      id = R.id.constraint_refund_date;
      ConstraintLayout constraintRefundDate = ViewBindings.findChildViewById(rootView, id);
      if (constraintRefundDate == null) {
        break missingId;
      }

      id = R.id.img_expiry_date;
      AppCompatImageView imgExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (imgExpiryDate == null) {
        break missingId;
      }

      id = R.id.img_refuse_date;
      AppCompatImageView imgRefuseDate = ViewBindings.findChildViewById(rootView, id);
      if (imgRefuseDate == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      FontTextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_refuse_date;
      FontTextView tvRefuseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseDate == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      FontTextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_value_expiry_date;
      FontTextView tvValueExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValueExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_value_refuse_date;
      FontTextView tvValueRefuseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValueRefuseDate == null) {
        break missingId;
      }

      // Every required view has been found by this point; the cast requires the layout root to be
      // a ConstraintLayout.
      return new FragmentLoanCertificateBinding((ConstraintLayout) rootView, accountCardView,
          btnConfirm, constraintExpiryDate, constraintRefundDate, imgExpiryDate, imgRefuseDate,
          tvExpiryDate, tvRefuseDate, tvRule, tvValueExpiryDate, tvValueRefuseDate);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // If the id has no resource name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
