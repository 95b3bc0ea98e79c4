/*
 * Binds the item_loan_installment_refund layout, keeping the ConstraintLayout root under two
 * fields plus the text views with ids tv_mount and tv_value_month. Callers either inflate, which
 * delegates to bind, or call bind on an existing view; bind throws on the first id it cannot find.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemLoanInstallmentRefundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the root by bind, so it is the same object as rootView rather than a separate child.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FontTextView tvMount;

  @NonNull
  public final FontTextView tvValueMonth;

  public ItemLoanInstallmentRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull FontTextView tvMount,
      @NonNull FontTextView tvValueMonth) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.tvMount = tvMount;
    this.tvValueMonth = tvValueMonth;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanInstallmentRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanInstallmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, is returned; the parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_loan_installment_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanInstallmentRefundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, since the child lookups below cover only views
      // beneath the root. A root that is not a ConstraintLayout fails here, before any id check.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      FontTextView tvMount = ViewBindings.findChildViewById(rootView, R.id.tv_mount);
      if (tvMount == null) {
        id = R.id.tv_mount;
        break missingId;
      }

      FontTextView tvValueMonth = ViewBindings.findChildViewById(rootView, R.id.tv_value_month);
      if (tvValueMonth == null) {
        id = R.id.tv_value_month;
        break missingId;
      }

      return new ItemLoanInstallmentRefundBinding((ConstraintLayout) rootView, constraint, tvMount,
          tvValueMonth);
    }
    // Resolves the id recorded at the failed lookup (tv_mount is checked before tv_value_month)
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
