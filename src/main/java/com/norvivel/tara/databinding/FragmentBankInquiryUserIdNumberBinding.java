/*
 * Gives typed access to the fragment_bank_inquiry_user_id_number layout: a button, an input and
 * two text views under a ConstraintLayout root. Either inflate overload ends in bind, which
 * resolves each view by id in a fixed order. A complete binding is built only when all four are
 * found; otherwise bind throws with the resource name of the first missing view. The binding holds
 * the views it was built from and never looks them up again.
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

public final class FragmentBankInquiryUserIdNumberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnContinue;

  @NonNull
  public final TaraInput etUserIdNumber;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  public FragmentBankInquiryUserIdNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnContinue, @NonNull TaraInput etUserIdNumber,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etUserIdNumber = etUserIdNumber;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankInquiryUserIdNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankInquiryUserIdNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here on purpose: with true, inflate would return the parent, and bind would
    // search the wrong view; passing the parent still lets the root take layout params suited to
    // it.
    View root = inflater.inflate(R.layout.fragment_bank_inquiry_user_id_number, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call, so callers pass a parent
      // whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankInquiryUserIdNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnContinue;
      TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etUserIdNumber;
      // Any view found under this id is cast to TaraInput at this assignment; a wrong type throws
      // ClassCastException instead of taking the missing-view path.
      TaraInput etUserIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etUserIdNumber == null) {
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

      // Casting the root to ConstraintLayout assumes the layout's top element has that type; a
      // different root throws here after all lookups have succeeded.
      return new FragmentBankInquiryUserIdNumberBinding((ConstraintLayout) rootView, btnContinue,
          etUserIdNumber, tvDescription, tvTitle);
    }
    // id still holds the lookup that broke out of the block. For example, with etUserIdNumber
    // absent, the message names that resource, and tvDescription and tvTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
