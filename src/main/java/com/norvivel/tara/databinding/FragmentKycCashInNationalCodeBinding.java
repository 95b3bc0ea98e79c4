/*
 * Holds typed references to the views of the KYC cash-in national-code layout: a header, a title,
 * a TaraInput for the code and a confirm button. Both inflate overloads end in bind. bind finds
 * the four children and wraps them with the root in this holder. The fields are final and assigned
 * only by the constructor.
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

public final class FragmentKycCashInNationalCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TaraButton buttonConfirm;

  @NonNull
  public final TaraInput etNationalCode;

  @NonNull
  public final FontTextView tvHeader;

  @NonNull
  public final FontTextView tvTitle;

  public FragmentKycCashInNationalCodeBinding(@NonNull ConstraintLayout root,
      @NonNull TaraButton buttonConfirm, @NonNull TaraInput etNationalCode,
      @NonNull FontTextView tvHeader, @NonNull FontTextView tvTitle) {
    this.root = root;
    this.buttonConfirm = buttonConfirm;
    this.etNationalCode = etNationalCode;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentKycCashInNationalCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycCashInNationalCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent supplies layout parameters, and addView
    // attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_kyc_cash_in_national_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycCashInNationalCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // The first null lookup breaks out with id naming that view. If etNationalCode and tvTitle are
    // both absent, the error reports etNationalCode because it is looked up first.
    missingId: {
      id = R.id.buttonConfirm;
      TaraButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.etNationalCode;
      TaraInput etNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (etNationalCode == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      FontTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentKycCashInNationalCodeBinding((ConstraintLayout) rootView, buttonConfirm,
          etNationalCode, tvHeader, tvTitle);
    }
    // Reached only after a break; the failed ID is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
