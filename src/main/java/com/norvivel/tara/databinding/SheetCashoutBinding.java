/*
 * Binds the sheet_cashout layout, a FrameLayout root that holds one nested block with the id
 * layoutCashOutStep1. bind finds that block and wraps it with CashoutStep1Binding.bind, so callers
 * reach the inner views through layoutCashOutStep1. inflate creates the tree and passes it to
 * bind.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class SheetCashoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A nested binding built from the child view with id layoutCashOutStep1, not a plain view.
   */
  @NonNull
  public final CashoutStep1Binding layoutCashOutStep1;

  public SheetCashoutBinding(@NonNull FrameLayout rootView,
      @NonNull CashoutStep1Binding layoutCashOutStep1) {
    this.rootView = rootView;
    this.layoutCashOutStep1 = layoutCashOutStep1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sheet_cashout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetCashoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutCashOutStep1;
      // Found as a plain View first, so this check only confirms the nested block's root is
      // present.
      View layoutCashOutStep1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashOutStep1 == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method, not through the
      // message below.
      CashoutStep1Binding binding_layoutCashOutStep1 = CashoutStep1Binding.bind(layoutCashOutStep1);

      // The cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new SheetCashoutBinding((FrameLayout) rootView, binding_layoutCashOutStep1);
    }
    // Only the nested block's own id can reach here, giving a message that ends with
    // id/layoutCashOutStep1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
