/*
 * Binds the cashout_step1 layout, whose NestedScrollView root holds the first step's inputs and
 * three embedded sub-layouts, each with its own binding type. inflate creates the tree and hands
 * the root to bind, which looks up children by ID in field order. For each sub-layout, bind passes
 * the found view to that binding's own bind. The whole multi-step screen is then reachable through
 * one object, and any failed lookup, whether top-level or nested, ends construction with an
 * exception.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;

public final class CashoutStep1Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TaraButton btnCashOutContinue;

  @NonNull
  public final ConstraintLayout layoutCashOutStep1;

  /**
   * Holds a binding, not a view: the sub-layout's own root is reached through its getRoot.
   */
  @NonNull
  public final CashoutStep2Binding layoutCashOutStep2;

  @NonNull
  public final LayoutCashoutConfirmBinding layoutCashOutStep3;

  @NonNull
  public final SheetIpgReceiptBinding layoutCashOutStep4;

  @NonNull
  public final TaraInput textInputLayoutDateOfBirth;

  @NonNull
  public final TaraInput textInputLayoutNationalCode;

  @NonNull
  public final FontTextView tvTitle;

  public CashoutStep1Binding(@NonNull NestedScrollView rootView,
      @NonNull TaraButton btnCashOutContinue, @NonNull ConstraintLayout layoutCashOutStep1,
      @NonNull CashoutStep2Binding layoutCashOutStep2,
      @NonNull LayoutCashoutConfirmBinding layoutCashOutStep3,
      @NonNull SheetIpgReceiptBinding layoutCashOutStep4,
      @NonNull TaraInput textInputLayoutDateOfBirth,
      @NonNull TaraInput textInputLayoutNationalCode, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnCashOutContinue = btnCashOutContinue;
    this.layoutCashOutStep1 = layoutCashOutStep1;
    this.layoutCashOutStep2 = layoutCashOutStep2;
    this.layoutCashOutStep3 = layoutCashOutStep3;
    this.layoutCashOutStep4 = layoutCashOutStep4;
    this.textInputLayoutDateOfBirth = textInputLayoutDateOfBirth;
    this.textInputLayoutNationalCode = textInputLayoutNationalCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CashoutStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashoutStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; a true attachToParent needs a non-null
    // parent, because that is where addView is called.
    View root = inflater.inflate(R.layout.cashout_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashoutStep1Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id holds the last ID tried, so a break leaves it naming the view that was not found. For
    // example, with btnCashOutContinue present but layoutCashOutStep1 missing, the message names
    // layoutCashOutStep1.
    missingId: {
      id = R.id.btnCashOutContinue;
      TaraButton btnCashOutContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnCashOutContinue == null) {
        break missingId;
      }

      id = R.id.layoutCashOutStep1;
      ConstraintLayout layoutCashOutStep1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashOutStep1 == null) {
        break missingId;
      }

      id = R.id.layoutCashOutStep2;
      // Found as a plain View because the sub-layout's binding does the typing.
      // CashoutStep2Binding.bind then casts it to ConstraintLayout and looks up its own children,
      // so a view missing inside step 2 throws from there, naming that inner view.
      View layoutCashOutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashOutStep2 == null) {
        break missingId;
      }
      CashoutStep2Binding binding_layoutCashOutStep2 = CashoutStep2Binding.bind(layoutCashOutStep2);

      id = R.id.layoutCashOutStep3;
      View layoutCashOutStep3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashOutStep3 == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its sub-layout is found. A child missing inside step 3 is
      // therefore reported before later top-level views, such as textInputLayoutDateOfBirth, are
      // checked.
      LayoutCashoutConfirmBinding binding_layoutCashOutStep3 = LayoutCashoutConfirmBinding.bind(layoutCashOutStep3);

      id = R.id.layoutCashOutStep4;
      View layoutCashOutStep4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashOutStep4 == null) {
        break missingId;
      }
      SheetIpgReceiptBinding binding_layoutCashOutStep4 = SheetIpgReceiptBinding.bind(layoutCashOutStep4);

      id = R.id.textInputLayoutDateOfBirth;
      TaraInput textInputLayoutDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutDateOfBirth == null) {
        break missingId;
      }

      id = R.id.textInputLayoutNationalCode;
      TaraInput textInputLayoutNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutNationalCode == null) {
        break missingId;
      }

      // CashoutStep2Binding also has a tvTitle inside layoutCashOutStep2. The search returns the
      // first match, depth first in child order, so which of the two this field gets depends on
      // where each sits in the layout.
      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // NestedScrollView.
      return new CashoutStep1Binding((NestedScrollView) rootView, btnCashOutContinue,
          layoutCashOutStep1, binding_layoutCashOutStep2, binding_layoutCashOutStep3,
          binding_layoutCashOutStep4, textInputLayoutDateOfBirth, textInputLayoutNationalCode,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
