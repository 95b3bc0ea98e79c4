/*
 * Binds the six required child views of fragment_type_loan_warranty, including a LoanStepperView
 * and a RecyclerView, plus its ConstraintLayout root, to final fields. Both inflate overloads end
 * in bind. bind resolves authStepperView, imgBack, rel, rvTypeWarranty, tvDescription and tvTitle
 * in that order and stops at the first missing one with a NullPointerException that names it.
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

/**
 * Instances are fixed holders; getRoot and rootView refer to the same view for the life of the
 * binding.
 */
public final class FragmentTypeLoanWarrantyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoanStepperView authStepperView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final RecyclerView rvTypeWarranty;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  public FragmentTypeLoanWarrantyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoanStepperView authStepperView, @NonNull AppCompatImageView imgBack,
      @NonNull RelativeLayout rel, @NonNull RecyclerView rvTypeWarranty,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.authStepperView = authStepperView;
    this.imgBack = imgBack;
    this.rel = rel;
    this.rvTypeWarranty = rvTypeWarranty;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeLoanWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent; the caller attaches the returned root itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeLoanWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only provides layout params here. attachToParent is handled after inflation,
    // and a true value with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_type_loan_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeLoanWarrantyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The only return is inside this block, so reaching its end means one of the views was not
    // found and id names it.
    missingId: {
      id = R.id.authStepperView;
      LoanStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
      if (authStepperView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rvTypeWarranty;
      RecyclerView rvTypeWarranty = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeWarranty == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup but throws a ClassCastException
      // at this cast.
      return new FragmentTypeLoanWarrantyBinding((ConstraintLayout) rootView, authStepperView,
          imgBack, rel, rvTypeWarranty, tvDescription, tvTitle);
    }
    // For example, a layout lacking rel stops after imgBack, with id equal to R.id.rel.
    // rvTypeWarranty and the views after it are never checked, and the message carries rel's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
