/*
 * Wraps the views of the sheet_digital_contract_cost layout: a ConstraintLayout root, a pay
 * button, a nested ConstraintLayout, and five FontTextViews for title, description and cost text.
 * The inflate overloads build the tree and pass it to bind. bind finds the seven children in a
 * fixed order and stops at the first missing one, throwing a NullPointerException with that id's
 * resource name. Otherwise it builds the binding, which exposes every view as a final field plus
 * the root through getRoot.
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

public final class SheetDigitalContractCostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnPay;

  /**
   * This is a second ConstraintLayout, separate from rootView. The root is obtained by casting the
   * view handed to bind, while this one must be found by id among the root's descendants.
   */
  @NonNull
  public final ConstraintLayout constraintCost;

  @NonNull
  public final FontTextView tvCost;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvRial;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTitleCost;

  /**
   * Unlike some sibling classes, the parameters here follow field order, with rootView first. The
   * call in bind passes its arguments in this same sequence.
   */
  public SheetDigitalContractCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnPay, @NonNull ConstraintLayout constraintCost,
      @NonNull FontTextView tvCost, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvRial, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvTitleCost) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.constraintCost = constraintCost;
    this.tvCost = tvCost;
    this.tvDescription = tvDescription;
    this.tvRial = tvRial;
    this.tvTitle = tvTitle;
    this.tvTitleCost = tvTitleCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetDigitalContractCostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, XML layout params are dropped and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetDigitalContractCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done by hand just below, so
    // passing true together with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.sheet_digital_contract_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetDigitalContractCostBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    missingId: {
      // The seven lookups run in this order. If tvRial is the first absent view, id holds
      // R.id.tvRial when the block is left, and tvTitle and tvTitleCost are never searched for.
      id = R.id.btnPay;
      TaraButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.constraintCost;
      // findChildViewById returns its declared type through an unchecked generic cast. A view with
      // this id that is not a ConstraintLayout therefore throws a ClassCastException here instead
      // of returning null.
      ConstraintLayout constraintCost = ViewBindings.findChildViewById(rootView, id);
      if (constraintCost == null) {
        break missingId;
      }

      id = R.id.tvCost;
      FontTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvRial;
      FontTextView tvRial = ViewBindings.findChildViewById(rootView, id);
      if (tvRial == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCost;
      FontTextView tvTitleCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCost == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout. Otherwise it throws a
      // ClassCastException after all the lookups have succeeded.
      return new SheetDigitalContractCostBinding((ConstraintLayout) rootView, btnPay,
          constraintCost, tvCost, tvDescription, tvRial, tvTitle, tvTitleCost);
    }
    // This is reached only through a break. getResourceName turns the held id into a
    // package:id/entry string; for example, a missing tvCost produces a message ending in
    // id/tvCost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
