/*
 * Inflates the sheet_violation_reason layout, or wraps an existing tree, and exposes its
 * ConstraintLayout root plus four child views as final typed fields, including a Material
 * TextInputLayout and a TextInputEditText. bind finds each id in a fixed order and builds the
 * binding only when all four exist. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetViolationReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnConfirm;

  /**
   * Found by its own id, not through textInputLayoutReason, so both ids must exist under the root.
   */
  @NonNull
  public final TextInputEditText etReason;

  @NonNull
  public final TextInputLayout textInputLayoutReason;

  @NonNull
  public final FontTextView tvTitle;

  public SheetViolationReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnConfirm, @NonNull TextInputEditText etReason,
      @NonNull TextInputLayout textInputLayoutReason, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etReason = etReason;
    this.textInputLayoutReason = textInputLayoutReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetViolationReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetViolationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below so that inflate returns the new root rather than parent.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.sheet_violation_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetViolationReasonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TaraButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etReason;
      TextInputEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.textInputLayoutReason;
      TextInputLayout textInputLayoutReason = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutReason == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups passed. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new SheetViolationReasonBinding((ConstraintLayout) rootView, btnConfirm, etReason,
          textInputLayoutReason, tvTitle);
    }
    // Example: a tree with btnConfirm but no etReason stops at the second step, so id is
    // R.id.etReason and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
