/*
 * Holds typed references to the views of the loan hub certificate screen, which has an account
 * card, a confirm button, a rule text and two date rows (expiry and refund). A caller gets an
 * instance from inflate, which builds the layout and hands its root to bind, or calls bind
 * directly on a root that is already inflated. bind looks up each child by id in a fixed order and
 * throws on the first one it cannot find. As a result, every instance that bind returns has all of
 * its fields filled from the same view tree.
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
import com.norvivel.tara.features.home.ui.cardSlider.AccountCardView;

public final class FragmentLoanHubCertificateBinding implements ViewBinding {
  /**
   * This is the layout's top-level view and the value getRoot returns. bind casts the incoming
   * root to ConstraintLayout, so a layout whose root has another type fails with a
   * ClassCastException rather than with the missing-view message.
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

  public FragmentLoanHubCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountCardView accountCardView, @NonNull TaraButton btnConfirm,
      @NonNull ConstraintLayout constraintExpiryDate,
      @NonNull ConstraintLayout constraintRefundDate, @NonNull AppCompatImageView imgExpiryDate,
      @NonNull AppCompatImageView imgRefuseDate, @NonNull FontTextView tvExpiryDate,
      @NonNull FontTextView tvRefuseDate, @NonNull FontTextView tvRule,
      @NonNull FontTextView tvValueExpiryDate, @NonNull FontTextView tvValueRefuseDate) {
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
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanHubCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the inflater ignores the root's layout_ attributes.
    // Use the three-argument form when the root must be measured inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanHubCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater builds layout params for the
    // root from that parent but leaves attaching to the next step.
    View root = inflater.inflate(R.layout.fragment_loan_hub_certificate, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanHubCertificateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup either finds its view or leaves the block with id still set to the id just
    // tried, so only the first missing view is reported. For example, if both btn_confirm and
    // tv_rule were absent, the message names btn_confirm, because tv_rule is never reached.
    missingId: {
      id = R.id.accountCardView;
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

      // This line is reached only when all eleven lookups return a view.
      return new FragmentLoanHubCertificateBinding((ConstraintLayout) rootView, accountCardView,
          btnConfirm, constraintExpiryDate, constraintRefundDate, imgExpiryDate, imgRefuseDate,
          tvExpiryDate, tvRefuseDate, tvRule, tvValueExpiryDate, tvValueRefuseDate);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
