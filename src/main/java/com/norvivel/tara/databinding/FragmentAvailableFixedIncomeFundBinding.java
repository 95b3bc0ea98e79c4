/*
 * Holds typed references to the views of the fragment_available_fixed_income_fund layout, whose
 * root is a ConstraintLayout. The inflate overloads create the tree and pass it to bind, which
 * looks up eleven child views in a fixed order and aborts at the first one missing. If every
 * lookup succeeds, bind passes the views with the root to the constructor, which sets each final
 * field once.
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

public final class FragmentAvailableFixedIncomeFundBinding implements ViewBinding {
  /**
   * Returned by getRoot as the ConstraintLayout that was inflated or passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoanStepperView authStepperView;

  @NonNull
  public final TaraButton btnContinue;

  @NonNull
  public final ConstraintLayout constraintError;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgError;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RecyclerView rvFixedIncome;

  @NonNull
  public final FontTextView tvDesError;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTitleError;

  /**
   * Assigns the given views without checks; only bind verifies they exist, so direct callers must
   * supply non-null views in field order.
   */
  public FragmentAvailableFixedIncomeFundBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoanStepperView authStepperView, @NonNull TaraButton btnContinue,
      @NonNull ConstraintLayout constraintError, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgError, @NonNull RelativeLayout rel,
      @NonNull RecyclerView rvFixedIncome, @NonNull FontTextView tvDesError,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvTitleError) {
    this.rootView = rootView;
    this.authStepperView = authStepperView;
    this.btnContinue = btnContinue;
    this.constraintError = constraintError;
    this.imgBack = imgBack;
    this.imgError = imgError;
    this.rel = rel;
    this.rvFixedIncome = rvFixedIncome;
    this.tvDesError = tvDesError;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvTitleError = tvTitleError;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers can use it without a cast.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout attributes produce no LayoutParams and attaching it is
   * left to the caller.
   */
  @NonNull
  public static FragmentAvailableFixedIncomeFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentAvailableFixedIncomeFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the parent only supplies LayoutParams, and attachment
    // happens through the addView below.
    View root = inflater.inflate(R.layout.fragment_available_fixed_income_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view, and ClassCastException if the root
   * or a found view has an unexpected type.
   */
  @NonNull
  public static FragmentAvailableFixedIncomeFundBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Any null lookup leaves this block early; the return inside runs only when all eleven views
    // were found.
    missingId: {
      id = R.id.auth_stepper_view;
      // The result is cast to LoanStepperView at assignment, so a view with this ID but another
      // type fails with ClassCastException instead of the missing-view message.
      LoanStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
      if (authStepperView == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.constraint_error;
      ConstraintLayout constraintError = ViewBindings.findChildViewById(rootView, id);
      if (constraintError == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_error;
      AppCompatImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      // Example: if img_back and rel are both absent, img_back is found missing first, so the
      // error names img_back and rel is never checked.
      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      // Example: if only rv_fixed_income is absent, the first six lookups pass and id holds
      // R.id.rv_fixed_income when the block is left.
      id = R.id.rv_fixed_income;
      RecyclerView rvFixedIncome = ViewBindings.findChildViewById(rootView, id);
      if (rvFixedIncome == null) {
        break missingId;
      }

      id = R.id.tv_des_error;
      FontTextView tvDesError = ViewBindings.findChildViewById(rootView, id);
      if (tvDesError == null) {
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

      id = R.id.tv_title_error;
      FontTextView tvTitleError = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleError == null) {
        break missingId;
      }

      // Reached only with all eleven views non-null; the cast assumes the layout's root element is
      // a ConstraintLayout.
      return new FragmentAvailableFixedIncomeFundBinding((ConstraintLayout) rootView, authStepperView,
          btnContinue, constraintError, imgBack, imgError, rel, rvFixedIncome, tvDesError,
          tvDescription, tvTitle, tvTitleError);
    }
    // getResourceName turns the numeric ID into its qualified resource name, so the message names
    // the view, for example one ending in id/rv_fixed_income.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
