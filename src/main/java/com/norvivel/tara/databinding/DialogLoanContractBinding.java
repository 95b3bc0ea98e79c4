/*
 * Binds the views of the loan-contract dialog layout to typed final fields: an accept button, a
 * checkbox, a description text view and a web view. inflate creates the layout and hands its root
 * to bind, which checks the four views in declaration order. The binding is built only when every
 * lookup succeeds. The first view that is not found ends the search and is named in a
 * NullPointerException, so callers can use every field without null checks.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class DialogLoanContractBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnAccept;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final FontTextView tvTermsDescription;

  @NonNull
  public final WebView webViewTermsConditions;

  public DialogLoanContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnAccept, @NonNull MaterialCheckBox checkbox,
      @NonNull FontTextView tvTermsDescription, @NonNull WebView webViewTermsConditions) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.checkbox = checkbox;
    this.tvTermsDescription = tvTermsDescription;
    this.webViewTermsConditions = webViewTermsConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoanContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoanContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation, but the view is attached
    // only by the explicit addView below. Calling with attachToParent true and a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.dialog_loan_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoanContractBinding bind(@NonNull View rootView) {
    // Each lookup first records its id here, so the error path can report exactly which view was
    // absent.
    int id;
    missingId: {
      id = R.id.btnAccept;
      TaraButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // The checkbox is only looked up if btnAccept was found. A layout missing both views reports
      // btnAccept, because checks stop at the first gap.
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvTermsDescription;
      FontTextView tvTermsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsDescription == null) {
        break missingId;
      }

      id = R.id.webViewTermsConditions;
      WebView webViewTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (webViewTermsConditions == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs only after all four children are
      // found, so a wrong root type surfaces as a ClassCastException rather than a missing-id
      // error.
      return new DialogLoanContractBinding((ConstraintLayout) rootView, btnAccept, checkbox,
          tvTermsDescription, webViewTermsConditions);
    }
    // getResourceName turns the recorded id back into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
