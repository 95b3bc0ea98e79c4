/*
 * Holds typed references to the views of the fragment_bank_inquiry_full_name layout, whose root is
 * a ConstraintLayout. The inflate overloads inflate that layout and pass the tree to bind, which
 * looks up five child views in a fixed order: a button, two TaraInput fields and two text views.
 * The first missing view stops the lookup with an exception; otherwise the constructor receives
 * all five views and sets each final field once.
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

public final class FragmentBankInquiryFullNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnContinue;

  @NonNull
  public final TaraInput etFirstName;

  @NonNull
  public final TaraInput etLastName;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Keeps the views as passed and checks nothing; callers other than bind must ensure each view is
   * non-null and in field order.
   */
  public FragmentBankInquiryFullNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnContinue, @NonNull TaraInput etFirstName, @NonNull TaraInput etLastName,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static FragmentBankInquiryFullNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentBankInquiryFullNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; attach is false, and the addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.fragment_bank_inquiry_full_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException on the first absent view and with ClassCastException when the
   * root or a found view has an unexpected type.
   */
  @NonNull
  public static FragmentBankInquiryFullNameBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup exits this block at once; the return is reached only after all five
    // succeed.
    missingId: {
      id = R.id.btn_continue;
      TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      TaraInput etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      // Example: with et_last_name alone missing, btn_continue and et_first_name pass, the third
      // lookup breaks out, and id holds R.id.et_last_name.
      id = R.id.et_last_name;
      TaraInput etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only with all five views found; the cast assumes the layout's root element is a
      // ConstraintLayout.
      return new FragmentBankInquiryFullNameBinding((ConstraintLayout) rootView, btnContinue,
          etFirstName, etLastName, tvDescription, tvTitle);
    }
    // getResourceName gives the qualified name of the failing ID, such as one ending in
    // id/et_last_name, and the message appends it to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
