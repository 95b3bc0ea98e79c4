/*
 * Holds typed references to the views of the sheet_loan_sana_inquiry layout under its
 * ConstraintLayout root: a close label, a submit button, an icon, and title and description text.
 * Either inflate overload creates the layout and passes its root to bind. bind looks up each child
 * by id in a fixed order and builds the holder, and it can also be called directly on a view
 * already inflated from this layout. A missing child stops the lookups and raises a
 * NullPointerException that names that id.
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

public final class SheetLoanSanaInquiryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView actionClose;

  @NonNull
  public final TaraButton btnSubmit;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * The parameter order differs from the field order: icon comes first and rootView second, so
   * callers must follow this signature rather than the field list.
   */
  public SheetLoanSanaInquiryBinding(@NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout rootView, @NonNull FontTextView actionClose,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle,
      @NonNull TaraButton btnSubmit) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.btnSubmit = btnSubmit;
    this.icon = icon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetLoanSanaInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is left detached and receives no layout
    // params from a parent at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetLoanSanaInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout params apply to the
    // root. Attaching is then done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.sheet_loan_sana_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetLoanSanaInquiryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.actionClose;
      FontTextView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TaraButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      return new SheetLoanSanaInquiryBinding(icon, (ConstraintLayout) rootView, actionClose,
          tvDescription, tvTitle, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
