/*
 * Wraps the fragment_bank_inquiry_postal_code layout in a typed holder of its views. inflate loads
 * the layout and passes the new root to bind. bind looks up four child views by id and builds the
 * binding only when every one is found. All fields are final and set once in the constructor, so a
 * binding is a fixed snapshot of one inflated view tree, and getRoot returns the root that bind
 * received.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;

public final class FragmentBankInquiryPostalCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnContinue;

  @NonNull
  public final TaraInput etPostalCode;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  public FragmentBankInquiryPostalCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnContinue, @NonNull TaraInput etPostalCode,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etPostalCode = etPostalCode;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankInquiryPostalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached; the
    // caller is left to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankInquiryPostalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because inflating with attach true returns
    // the parent instead of the new root, and bind needs the root itself; the parent is still
    // passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_bank_inquiry_postal_code, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankInquiryPostalCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnContinue;
      // The lookup is generic, so a view of another type under this id fails with a
      // ClassCastException at this assignment rather than being reported as missing.
      TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      TaraInput etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws a ClassCastException here.
      return new FragmentBankInquiryPostalCodeBinding((ConstraintLayout) rootView, btnContinue,
          etPostalCode, tvDescription, tvTitle);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null; if
    // btnContinue and tvTitle are both absent, only btnContinue is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
