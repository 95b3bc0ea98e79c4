/*
 * Holds typed references to the views of the sheet_logout layout: cancel and confirm buttons, a
 * guideline, a logo image, and title and description text under a ConstraintLayout root. The
 * inflate overloads create the layout and pass its root to bind, which resolves each child by id
 * in order. bind takes layoutConfirmNew from the root itself rather than by lookup. A child that
 * cannot be found stops the binding with a NullPointerException naming that id.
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

public final class SheetLogoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton buttonCancel;

  @NonNull
  public final TaraButton buttonConfirm;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgLogo;

  /**
   * This field holds the root layout a second time, because bind fills it with the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutConfirmNew;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  public SheetLogoutBinding(@NonNull ConstraintLayout rootView,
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
  public static SheetLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // Attaching happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetLogoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      TaraButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      TaraButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      // The guideline is looked up like the visible views, so a layout without it fails to bind
      // just as one missing a button would.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // No id lookup happens here: layoutConfirmNew is the root view cast to ConstraintLayout, so
      // it can never be the missing view that gets reported.
      ConstraintLayout layoutConfirmNew = (ConstraintLayout) rootView;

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

      return new SheetLogoutBinding((ConstraintLayout) rootView, buttonCancel, buttonConfirm,
          guideline, imgLogo, layoutConfirmNew, tvDescription, tvTitle);
    }
    // getResourceName returns package:type/entry, so a missing logo is reported with a name ending
    // in id/imgLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
