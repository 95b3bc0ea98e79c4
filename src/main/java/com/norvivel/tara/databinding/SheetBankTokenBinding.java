/*
 * Maps the sheet_bank_token layout onto final fields: two buttons, two nested ConstraintLayouts, a
 * divider, five images and six text views. The inflate overloads build the view tree and pass its
 * root to bind. bind finds the sixteen children one by one in a fixed order, and the first one it
 * cannot find stops the work with a NullPointerException. The constructor is filled only after
 * every lookup has succeeded.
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

public final class SheetBankTokenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btGoToIpg;

  @NonNull
  public final TaraButton btnCancel;

  /**
   * A ConstraintLayout nested beneath the root; it is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintWithdrawalFrequency;

  @NonNull
  public final ConstraintLayout constraintWithdrawalLimitPerMonth;

  /**
   * Declared as plain View, so bind accepts a view of any class that carries this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgBank;

  @NonNull
  public final AppCompatImageView imgWithdrawalFrequencyDecreasing;

  @NonNull
  public final AppCompatImageView imgWithdrawalFrequencyIncreasing;

  @NonNull
  public final AppCompatImageView imgWithdrawalLimitPerMonthDecreasing;

  @NonNull
  public final AppCompatImageView imgWithdrawalLimitPerMonthIncreasing;

  @NonNull
  public final FontTextView tvBankName;

  @NonNull
  public final FontTextView tvRial;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTitleWithdrawalLimitPerMonth;

  @NonNull
  public final FontTextView tvWithdrawalFrequency;

  @NonNull
  public final FontTextView tvWithdrawalLimitPerMonth;

  /**
   * Several parameters share a type, so arguments swapped at a call site would still compile. bind
   * passes them in the same order as this parameter list.
   */
  public SheetBankTokenBinding(@NonNull ConstraintLayout rootView, @NonNull TaraButton btGoToIpg,
      @NonNull TaraButton btnCancel, @NonNull ConstraintLayout constraintWithdrawalFrequency,
      @NonNull ConstraintLayout constraintWithdrawalLimitPerMonth, @NonNull View divider,
      @NonNull AppCompatImageView imgBank,
      @NonNull AppCompatImageView imgWithdrawalFrequencyDecreasing,
      @NonNull AppCompatImageView imgWithdrawalFrequencyIncreasing,
      @NonNull AppCompatImageView imgWithdrawalLimitPerMonthDecreasing,
      @NonNull AppCompatImageView imgWithdrawalLimitPerMonthIncreasing,
      @NonNull FontTextView tvBankName, @NonNull FontTextView tvRial, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvTitleWithdrawalLimitPerMonth,
      @NonNull FontTextView tvWithdrawalFrequency,
      @NonNull FontTextView tvWithdrawalLimitPerMonth) {
    this.rootView = rootView;
    this.btGoToIpg = btGoToIpg;
    this.btnCancel = btnCancel;
    this.constraintWithdrawalFrequency = constraintWithdrawalFrequency;
    this.constraintWithdrawalLimitPerMonth = constraintWithdrawalLimitPerMonth;
    this.divider = divider;
    this.imgBank = imgBank;
    this.imgWithdrawalFrequencyDecreasing = imgWithdrawalFrequencyDecreasing;
    this.imgWithdrawalFrequencyIncreasing = imgWithdrawalFrequencyIncreasing;
    this.imgWithdrawalLimitPerMonthDecreasing = imgWithdrawalLimitPerMonthDecreasing;
    this.imgWithdrawalLimitPerMonthIncreasing = imgWithdrawalLimitPerMonthIncreasing;
    this.tvBankName = tvBankName;
    this.tvRial = tvRial;
    this.tvTitle = tvTitle;
    this.tvTitleWithdrawalLimitPerMonth = tvTitleWithdrawalLimitPerMonth;
    this.tvWithdrawalFrequency = tvWithdrawalFrequency;
    this.tvWithdrawalLimitPerMonth = tvWithdrawalLimitPerMonth;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBankTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's own layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBankTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but told not to attach, so the root gets layout parameters
    // fitting parent and remains detached until the step below.
    View root = inflater.inflate(R.layout.sheet_bank_token, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBankTokenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // There are sixteen lookups, and their order decides which id is reported when more than one
      // view is missing.
      id = R.id.btGoToIpg;
      TaraButton btGoToIpg = ViewBindings.findChildViewById(rootView, id);
      if (btGoToIpg == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TaraButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.constraintWithdrawalFrequency;
      // The generic result is cast to ConstraintLayout on assignment. If the view with this id is
      // of another class, a ClassCastException is thrown instead of the missing-id message.
      ConstraintLayout constraintWithdrawalFrequency = ViewBindings.findChildViewById(rootView, id);
      if (constraintWithdrawalFrequency == null) {
        break missingId;
      }

      id = R.id.constraintWithdrawalLimitPerMonth;
      ConstraintLayout constraintWithdrawalLimitPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (constraintWithdrawalLimitPerMonth == null) {
        break missingId;
      }

      id = R.id.divider;
      // No narrowing cast is needed here, so only a missing view, not a type mismatch, can stop
      // this step.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgBank;
      AppCompatImageView imgBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBank == null) {
        break missingId;
      }

      id = R.id.imgWithdrawalFrequencyDecreasing;
      AppCompatImageView imgWithdrawalFrequencyDecreasing = ViewBindings.findChildViewById(rootView, id);
      if (imgWithdrawalFrequencyDecreasing == null) {
        break missingId;
      }

      id = R.id.imgWithdrawalFrequencyIncreasing;
      AppCompatImageView imgWithdrawalFrequencyIncreasing = ViewBindings.findChildViewById(rootView, id);
      if (imgWithdrawalFrequencyIncreasing == null) {
        break missingId;
      }

      id = R.id.imgWithdrawalLimitPerMonthDecreasing;
      AppCompatImageView imgWithdrawalLimitPerMonthDecreasing = ViewBindings.findChildViewById(rootView, id);
      if (imgWithdrawalLimitPerMonthDecreasing == null) {
        break missingId;
      }

      id = R.id.imgWithdrawalLimitPerMonthIncreasing;
      AppCompatImageView imgWithdrawalLimitPerMonthIncreasing = ViewBindings.findChildViewById(rootView, id);
      if (imgWithdrawalLimitPerMonthIncreasing == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      FontTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvRial;
      FontTextView tvRial = ViewBindings.findChildViewById(rootView, id);
      if (tvRial == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleWithdrawalLimitPerMonth;
      FontTextView tvTitleWithdrawalLimitPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWithdrawalLimitPerMonth == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalFrequency;
      FontTextView tvWithdrawalFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalFrequency == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalLimitPerMonth;
      FontTextView tvWithdrawalLimitPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalLimitPerMonth == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found; a root of another
      // class throws ClassCastException here.
      return new SheetBankTokenBinding((ConstraintLayout) rootView, btGoToIpg, btnCancel,
          constraintWithdrawalFrequency, constraintWithdrawalLimitPerMonth, divider, imgBank,
          imgWithdrawalFrequencyDecreasing, imgWithdrawalFrequencyIncreasing,
          imgWithdrawalLimitPerMonthDecreasing, imgWithdrawalLimitPerMonthIncreasing, tvBankName,
          tvRial, tvTitle, tvTitleWithdrawalLimitPerMonth, tvWithdrawalFrequency,
          tvWithdrawalLimitPerMonth);
    }
    // Example: if the first fifteen views are found but tvWithdrawalLimitPerMonth is not, id holds
    // R.id.tvWithdrawalLimitPerMonth. Its full resource name then ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
