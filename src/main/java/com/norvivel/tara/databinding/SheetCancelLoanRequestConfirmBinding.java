/*
 * Binds the sheet_cancel_loan_request_confirm layout to fields for a no button, a yes button, an
 * image, and description and title text views under a ConstraintLayout root. inflate produces the
 * view tree and passes it to bind. bind requires every one of the five children and resolves them
 * in a fixed order before it constructs the binding. The exception it throws names only the first
 * child that is missing.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetCancelLoanRequestConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A required button; bind checks it first, before btnYes.
   */
  @NonNull
  public final TaraButton btnNo;

  @NonNull
  public final TaraButton btnYes;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  public SheetCancelLoanRequestConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnNo, @NonNull TaraButton btnYes, @NonNull AppCompatImageView img,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.img = img;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetCancelLoanRequestConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetCancelLoanRequestConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout parameters, but attaching is deferred so it
    // can be done explicitly below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sheet_cancel_loan_request_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetCancelLoanRequestConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is btn_no, btn_yes, img, tv_description, tv_title. When several views are
      // missing, the earliest in this order is the one reported.
      id = R.id.btn_no;
      TaraButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TaraButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      // The cast of the root throws ClassCastException if the inflated top view is not a
      // ConstraintLayout, even when all five children were found.
      return new SheetCancelLoanRequestConfirmBinding((ConstraintLayout) rootView, btnNo, btnYes,
          img, tvDescription, tvTitle);
    }
    // For example, if only tv_title is absent, the first four lookups succeed, id ends as
    // R.id.tv_title, and the message ends with id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
