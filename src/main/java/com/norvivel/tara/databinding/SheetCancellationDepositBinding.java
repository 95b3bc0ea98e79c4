/*
 * Binds the sheet_cancellation_deposit layout to fields for a cancel and a confirm button, a
 * Guideline, a logo image, and description and title text views. The root is exposed both as
 * rootView and as layoutConfirmNew. inflate creates the tree and bind resolves the six child views
 * by id in a fixed order. It returns a binding only when all six exist, and otherwise throws with
 * the first missing one's resource name.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetCancellationDepositBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton buttonCancel;

  @NonNull
  public final TaraButton buttonConfirm;

  /**
   * The Guideline is looked up and required like any other child, so the layout must give it the
   * id guideline.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * Same instance as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutConfirmNew;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  public SheetCancellationDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton buttonCancel, @NonNull TaraButton buttonConfirm,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imgLogo,
      @NonNull ConstraintLayout layoutConfirmNew, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.guideline = guideline;
    this.imgLogo = imgLogo;
    this.layoutConfirmNew = layoutConfirmNew;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetCancellationDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetCancellationDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent guides layout parameter creation only; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sheet_cancellation_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetCancellationDepositBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order button_cancel, button_confirm, guideline, img_logo,
      // tv_description, tv_title, and the first absent one ends the search.
      id = R.id.button_cancel;
      TaraButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      TaraButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // This cast sits between the logo and description lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here only after the first four children were
      // found.
      ConstraintLayout layoutConfirmNew = (ConstraintLayout) rootView;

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

      // Both rootView and layoutConfirmNew receive the same root object.
      return new SheetCancellationDepositBinding((ConstraintLayout) rootView, buttonCancel,
          buttonConfirm, guideline, imgLogo, layoutConfirmNew, tvDescription, tvTitle);
    }
    // For example, if guideline and img_logo are both missing, the search stops at guideline, so
    // the message ends with id/guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
