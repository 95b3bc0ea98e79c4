/*
 * Binds the current institutional installments layout, whose root is a NestedScrollView, to a
 * holder with fourteen child views: a retry button, a container, three images, two RecyclerViews
 * and seven text views. Both inflate overloads load the layout and pass its root to bind, which
 * may also be called on a root inflated elsewhere. bind resolves each child by id in declaration
 * order and constructs the holder only once all fourteen are found. Otherwise it throws, naming
 * the first absent id. The instance keeps no state beyond these final references.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentCurrentInstitutionalInstallmentsBinding implements ViewBinding {
  /**
   * getRoot returns this NestedScrollView type, and bind casts the passed root to it, so a layout
   * with a different root type fails at that cast.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TaraButton btnRetry;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final RecyclerView rvConsume;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final FontTextView tvEmpty;

  @NonNull
  public final FontTextView tvEndInstallments;

  @NonNull
  public final FontTextView tvError;

  @NonNull
  public final FontTextView tvPaymentPeriod;

  @NonNull
  public final FontTextView tvPaymentPeriodValue;

  @NonNull
  public final FontTextView tvStartInstallments;

  @NonNull
  public final FontTextView tvUsedAmount;

  /**
   * Stores the root and the fourteen views without checks. Argument order must match the call in
   * bind: several parameters share a type, so swapping two of them would still compile.
   */
  public FragmentCurrentInstitutionalInstallmentsBinding(@NonNull NestedScrollView rootView,
      @NonNull TaraButton btnRetry, @NonNull ConstraintLayout constraint,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView img1,
      @NonNull AppCompatImageView imgEmpty, @NonNull RecyclerView rvConsume,
      @NonNull RecyclerView rvPayment, @NonNull FontTextView tvEmpty,
      @NonNull FontTextView tvEndInstallments, @NonNull FontTextView tvError,
      @NonNull FontTextView tvPaymentPeriod, @NonNull FontTextView tvPaymentPeriodValue,
      @NonNull FontTextView tvStartInstallments, @NonNull FontTextView tvUsedAmount) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.constraint = constraint;
    this.img = img;
    this.img1 = img1;
    this.imgEmpty = imgEmpty;
    this.rvConsume = rvConsume;
    this.rvPayment = rvPayment;
    this.tvEmpty = tvEmpty;
    this.tvEndInstallments = tvEndInstallments;
    this.tvError = tvError;
    this.tvPaymentPeriod = tvPaymentPeriod;
    this.tvPaymentPeriodValue = tvPaymentPeriodValue;
    this.tvStartInstallments = tvStartInstallments;
    this.tvUsedAmount = tvUsedAmount;
  }

  @Override
  @NonNull
  public final NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentInstitutionalInstallmentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentInstitutionalInstallmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's own root rather than parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.fragment_current_institutional_installments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentInstitutionalInstallmentsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Every lookup first writes its id, so breaking out of this block hands the failing id to the
    // message code below. The successful path returns inside the block and skips that code.
    missingId: {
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

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      AppCompatImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      // Both RecyclerViews are mandatory; a layout lacking rvConsume or rvPayment makes bind throw
      // instead of leaving a field null.
      id = R.id.rvConsume;
      RecyclerView rvConsume = ViewBindings.findChildViewById(rootView, id);
      if (rvConsume == null) {
        break missingId;
      }

      id = R.id.rvPayment;
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      FontTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvEndInstallments;
      FontTextView tvEndInstallments = ViewBindings.findChildViewById(rootView, id);
      if (tvEndInstallments == null) {
        break missingId;
      }

      id = R.id.tvError;
      FontTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvPaymentPeriod;
      FontTextView tvPaymentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPeriod == null) {
        break missingId;
      }

      id = R.id.tvPaymentPeriodValue;
      FontTextView tvPaymentPeriodValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPeriodValue == null) {
        break missingId;
      }

      id = R.id.tvStartInstallments;
      FontTextView tvStartInstallments = ViewBindings.findChildViewById(rootView, id);
      if (tvStartInstallments == null) {
        break missingId;
      }

      id = R.id.tvUsedAmount;
      FontTextView tvUsedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedAmount == null) {
        break missingId;
      }

      // Reached only after all fourteen checks have passed. If every view is present, no break
      // fires and this returns. If only tvUsedAmount is absent, thirteen lookups pass and control
      // leaves the block at the last check.
      return new FragmentCurrentInstitutionalInstallmentsBinding((NestedScrollView) rootView,
          btnRetry, constraint, img, img1, imgEmpty, rvConsume, rvPayment, tvEmpty,
          tvEndInstallments, tvError, tvPaymentPeriod, tvPaymentPeriodValue, tvStartInstallments,
          tvUsedAmount);
    }
    // In that case id is R.id.tvUsedAmount, and its resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
