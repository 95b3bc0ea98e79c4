/*
 * Gives typed access to the views of the sheet_kyc_user_info layout: a ConstraintLayout root
 * holding a confirm button, a title, and label and value text views for birthday, mobile number,
 * name and national code. inflate builds the view tree and delegates to bind. bind finds all ten
 * children by id and builds the holder, or throws a NullPointerException naming the first id it
 * cannot find. Both the label and the value views are required, so a layout missing either one
 * fails to bind.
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

public final class SheetKycUserInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final TaraButton btnConfirm;

  @NonNull
  public final FontTextView labelBirthDay;

  @NonNull
  public final FontTextView labelMobileNumber;

  @NonNull
  public final FontTextView labelName;

  @NonNull
  public final FontTextView labelNationalCode;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView tvBirthDay;

  @NonNull
  public final FontTextView tvMobileNumber;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvNationalCode;

  /**
   * Parameters follow field order, root first, and bind passes its arguments in the same order;
   * the constructor only stores references.
   */
  public SheetKycUserInfoBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TaraButton btnConfirm, @NonNull FontTextView labelBirthDay,
      @NonNull FontTextView labelMobileNumber, @NonNull FontTextView labelName,
      @NonNull FontTextView labelNationalCode, @NonNull FontTextView title,
      @NonNull FontTextView tvBirthDay, @NonNull FontTextView tvMobileNumber,
      @NonNull FontTextView tvName, @NonNull FontTextView tvNationalCode) {
    this.rootView_ = rootView_;
    this.btnConfirm = btnConfirm;
    this.labelBirthDay = labelBirthDay;
    this.labelMobileNumber = labelMobileNumber;
    this.labelName = labelName;
    this.labelNationalCode = labelNationalCode;
    this.title = title;
    this.tvBirthDay = tvBirthDay;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.tvNationalCode = tvNationalCode;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SheetKycUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetKycUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root afterwards, so a parent still supplies
    // layout parameters; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sheet_kyc_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetKycUserInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run btnConfirm, the four labels, title, then the four values; the first null breaks
    // out with its id kept for the message, so later views go unchecked.
    missingId: {
      id = R.id.btnConfirm;
      TaraButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.labelBirthDay;
      FontTextView labelBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (labelBirthDay == null) {
        break missingId;
      }

      id = R.id.labelMobileNumber;
      FontTextView labelMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelMobileNumber == null) {
        break missingId;
      }

      id = R.id.labelName;
      FontTextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.labelNationalCode;
      FontTextView labelNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (labelNationalCode == null) {
        break missingId;
      }

      // The generically named title view is as required as the rest; a layout without it stops
      // here.
      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBirthDay;
      FontTextView tvBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthDay == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      FontTextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNationalCode;
      FontTextView tvNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalCode == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other type throws ClassCastException here
      // after every lookup has passed.
      return new SheetKycUserInfoBinding((ConstraintLayout) rootView, btnConfirm, labelBirthDay,
          labelMobileNumber, labelName, labelNationalCode, title, tvBirthDay, tvMobileNumber, tvName,
          tvNationalCode);
    }
    // Reached only through break; a missing tvName, for example, gives a message ending in
    // id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
