/*
 * Inflates the sheet_validate_discount_code layout, or wraps an existing tree, and exposes its
 * ConstraintLayout root plus five child views as final typed fields, including a TaraInput and two
 * TaraButtons. bind looks the five ids up in a fixed order, stops at the first one missing and
 * reports it, and calls the constructor only when all are present.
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
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;

public final class SheetValidateDiscountCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton actionCancel;

  @NonNull
  public final TaraButton actionConfirm;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Typed as TaraInput, so the view with this id must be that class or a subclass, or the lookup
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final TaraInput inputCode;

  @NonNull
  public final FontTextView tvTitle;

  public SheetValidateDiscountCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton actionCancel, @NonNull TaraButton actionConfirm,
      @NonNull AppCompatImageView icon, @NonNull TaraInput inputCode,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionConfirm = actionConfirm;
    this.icon = icon;
    this.inputCode = inputCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetValidateDiscountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so callers attach getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetValidateDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching is done below so that inflate returns the
    // new root for bind, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_validate_discount_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetValidateDiscountCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // actionCancel is checked first, so when several views are missing the error names it before
      // actionConfirm, icon, inputCode or tvTitle.
      id = R.id.actionCancel;
      TaraButton actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.actionConfirm;
      TaraButton actionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (actionConfirm == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.inputCode;
      TaraInput inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SheetValidateDiscountCodeBinding((ConstraintLayout) rootView, actionCancel,
          actionConfirm, icon, inputCode, tvTitle);
    }
    // For example, a layout without inputCode gets past actionCancel, actionConfirm and icon, then
    // leaves id as R.id.inputCode, whose name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
