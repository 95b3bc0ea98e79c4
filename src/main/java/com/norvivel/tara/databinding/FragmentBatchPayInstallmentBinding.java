/*
 * Binds the fragment_batch_pay_installment layout: a RecyclerView, a TaraButton and an
 * AppCompatTextView named test under a ConstraintLayout root. inflate creates the view tree and
 * passes its root to bind. bind searches for the three children in a fixed order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the first child not found.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentBatchPayInstallmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView batchInstallmentRv;

  @NonNull
  public final TaraButton buttonPay;

  @NonNull
  public final AppCompatTextView test;

  public FragmentBatchPayInstallmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView batchInstallmentRv, @NonNull TaraButton buttonPay,
      @NonNull AppCompatTextView test) {
    this.rootView = rootView;
    this.batchInstallmentRv = batchInstallmentRv;
    this.buttonPay = buttonPay;
    this.test = test;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchPayInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent-derived layout params; the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchPayInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root that bind expects;
    // with attach true, inflate would return the parent.
    View root = inflater.inflate(R.layout.fragment_batch_pay_installment, parent, false);
    if (attachToParent) {
      // attachToParent true relies on a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchPayInstallmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.batchInstallmentRv;
      // The search is generic: a view of another class under this id throws ClassCastException at
      // this assignment rather than breaking out as missing.
      RecyclerView batchInstallmentRv = ViewBindings.findChildViewById(rootView, id);
      if (batchInstallmentRv == null) {
        break missingId;
      }

      id = R.id.buttonPay;
      TaraButton buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.test;
      AppCompatTextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root element and throws ClassCastException for any
      // other root.
      return new FragmentBatchPayInstallmentBinding((ConstraintLayout) rootView,
          batchInstallmentRv, buttonPay, test);
    }
    // id names whichever lookup broke out first; with buttonPay and test both absent, only
    // buttonPay is reported, since the search stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
