/*
 * Binds the sheet_operators_selection_step layout: a continue button, a RecyclerView of operators,
 * a title and a description under a ConstraintLayout root. inflate creates the view and defers to
 * bind, which resolves the four children in a fixed order and builds the binding only when all are
 * found. The binding holds the RecyclerView but sets no adapter or layout manager on it.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetOperatorsSelectionStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnContinue;

  @NonNull
  public final RecyclerView rvOperators;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Parameters follow field order, root first; the two FontTextView arguments come last and could
   * be swapped without a compile error.
   */
  public SheetOperatorsSelectionStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnContinue, @NonNull RecyclerView rvOperators,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.rvOperators = rvOperators;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetOperatorsSelectionStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetOperatorsSelectionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false for the inflater, and addView below attaches only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_operators_selection_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetOperatorsSelectionStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup ends the block with id left at that lookup's id; if rv_operators is
    // missing, btn_continue was already found and the message names rv_operators.
    missingId: {
      id = R.id.btn_continue;
      TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.rv_operators;
      RecyclerView rvOperators = ViewBindings.findChildViewById(rootView, id);
      if (rvOperators == null) {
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

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root has
      // another type.
      return new SheetOperatorsSelectionStepBinding((ConstraintLayout) rootView, btnContinue,
          rvOperators, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
