/*
 * Binds the all-current-installments layout to typed references. inflate creates the tree and bind
 * resolves thirteen required child views in declaration order before calling the constructor. The
 * constructor also fills two fields that bind never checks. loadingView is found with findViewById
 * anywhere under the root, and mainView is set to the same object as nestedScroll. A missing
 * required view ends bind with a NullPointerException that names it, and no holder is built.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.listStateView.TouchDetectableScrollView;

public final class FragmentAllCurrentInstallmentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnDone;

  /**
   * Declared as FontTextView, so the layout's view with this id must be that class or a subclass,
   * or assigning the lookup result fails with a ClassCastException.
   */
  @NonNull
  public final FontTextView btnInstallmentPayment;

  @NonNull
  public final TaraButton btnRetry;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final TouchDetectableScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvInstallments;

  @NonNull
  public final FontTextView tvEmpty;

  @NonNull
  public final FontTextView tvError;

  @NonNull
  public final FontTextView tvTitleAmountAllInstallments;

  @NonNull
  public final FontTextView tvTitleFineAmountInstallment;

  @NonNull
  public final FontTextView tvValueAmountAllInstallments;

  @NonNull
  public final FontTextView tvValueFineAmountInstallment;

  /**
   * Not a constructor parameter and not verified by bind's missing-view check; the constructor
   * fills it by id lookup, so the layout does not have to contain this view for bind to succeed.
   */
  @NonNull
  public final com.norvivel.tara.appUtilities.util.ui.listStateView.LoadingStateView loadingView;

  /** The list's content, which the loading states replace. */
  @NonNull
  public final View mainView;

  public FragmentAllCurrentInstallmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnDone, @NonNull FontTextView btnInstallmentPayment,
      @NonNull TaraButton btnRetry, @NonNull ConstraintLayout constraint,
      @NonNull AppCompatImageView imgEmpty, @NonNull TouchDetectableScrollView nestedScroll,
      @NonNull RecyclerView rvInstallments, @NonNull FontTextView tvEmpty,
      @NonNull FontTextView tvError, @NonNull FontTextView tvTitleAmountAllInstallments,
      @NonNull FontTextView tvTitleFineAmountInstallment,
      @NonNull FontTextView tvValueAmountAllInstallments,
      @NonNull FontTextView tvValueFineAmountInstallment) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnInstallmentPayment = btnInstallmentPayment;
    this.btnRetry = btnRetry;
    this.constraint = constraint;
    this.imgEmpty = imgEmpty;
    this.nestedScroll = nestedScroll;
    // findViewById searches the whole tree under rootView, including rootView itself. If no view
    // has R.id.loadingView, it returns null and construction still completes.
    this.loadingView = rootView.findViewById(R.id.loadingView);
    // mainView and nestedScroll refer to one object, so a visibility or content change made
    // through either field shows through the other.
    this.mainView = nestedScroll;
    this.rvInstallments = rvInstallments;
    this.tvEmpty = tvEmpty;
    this.tvError = tvError;
    this.tvTitleAmountAllInstallments = tvTitleAmountAllInstallments;
    this.tvTitleFineAmountInstallment = tvTitleFineAmountInstallment;
    this.tvValueAmountAllInstallments = tvValueAmountAllInstallments;
    this.tvValueFineAmountInstallment = tvValueFineAmountInstallment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCurrentInstallmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCurrentInstallmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind always receives the layout's own root; attaching
    // happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_current_installments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCurrentInstallmentsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Example: if tvError is absent, the eight earlier lookups from btnDone to tvEmpty succeed and
    // the break fires with id equal to R.id.tvError. The four amount text views after it are never
    // searched.
    missingId: {
      id = R.id.btnDone;
      TaraButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnInstallmentPayment;
      FontTextView btnInstallmentPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnInstallmentPayment == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      TaraButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      TouchDetectableScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvInstallments;
      RecyclerView rvInstallments = ViewBindings.findChildViewById(rootView, id);
      if (rvInstallments == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      FontTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvError;
      FontTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitleAmountAllInstallments;
      FontTextView tvTitleAmountAllInstallments = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAmountAllInstallments == null) {
        break missingId;
      }

      id = R.id.tvTitleFineAmountInstallment;
      FontTextView tvTitleFineAmountInstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFineAmountInstallment == null) {
        break missingId;
      }

      id = R.id.tvValueAmountAllInstallments;
      FontTextView tvValueAmountAllInstallments = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAmountAllInstallments == null) {
        break missingId;
      }

      id = R.id.tvValueFineAmountInstallment;
      FontTextView tvValueFineAmountInstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvValueFineAmountInstallment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. loadingView and mainView are resolved
      // inside the constructor rather than here.
      return new FragmentAllCurrentInstallmentsBinding((ConstraintLayout) rootView, btnDone,
          btnInstallmentPayment, btnRetry, constraint, imgEmpty, nestedScroll, rvInstallments,
          tvEmpty, tvError, tvTitleAmountAllInstallments, tvTitleFineAmountInstallment,
          tvValueAmountAllInstallments, tvValueFineAmountInstallment);
    }
    // After a break, id still holds the identifier that failed; getResourceName turns it into the
    // full resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
