/*
 * Gives typed access to the fragment_activation_gift_code_myself layout, which has a
 * ConstraintLayout root holding a button and an input. The inflate overloads create the layout and
 * call bind. bind requires both children, throws naming the first absent one, and otherwise
 * returns a new instance.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;

public final class FragmentActivationGiftCodeMyselfBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnContinue;

  @NonNull
  public final TaraInput etNationalCode;

  /**
   * Stores the references unchanged; only bind checks that they exist.
   */
  public FragmentActivationGiftCodeMyselfBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnContinue, @NonNull TaraInput etNationalCode) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etNationalCode = etNationalCode;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivationGiftCodeMyselfBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is left unattached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivationGiftCodeMyselfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A non-null parent only supplies layout params, and
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.fragment_activation_gift_code_myself, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivationGiftCodeMyselfBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still set to that view, so the message after the block
    // names the right one.
    missingId: {
      id = R.id.btnContinue;
      TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etNationalCode;
      TaraInput etNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (etNationalCode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new FragmentActivationGiftCodeMyselfBinding((ConstraintLayout) rootView, btnContinue,
          etNationalCode);
    }
    // If both children were missing, btnContinue is reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
