/*
 * Binds the item_bnpl_installment_fine_red layout: a LinearLayoutCompat root with seven
 * FontTextViews, among them btnPayFineRed, and three plain Views, each held in a public final
 * field. inflate builds the tree, attaches it to the parent only on request, and passes the root
 * to bind. bind resolves the ten children by ID in a fixed order. It constructs the holder only
 * when all of them are present; otherwise it throws a NullPointerException naming the first absent
 * ID.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemBnplInstallmentFineRedBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Typed as FontTextView rather than a button class; nothing here sets a listener on it, so click
   * handling is left to whoever uses the binding.
   */
  @NonNull
  public final FontTextView btnPayFineRed;

  @NonNull
  public final FontTextView tvAccountFineRed;

  @NonNull
  public final FontTextView tvAmountFineRed;

  @NonNull
  public final FontTextView tvAmountFineRedValue;

  @NonNull
  public final FontTextView tvDueDateFineRed;

  @NonNull
  public final FontTextView tvFine;

  @NonNull
  public final FontTextView tvFineRedValue;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  public ItemBnplInstallmentFineRedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FontTextView btnPayFineRed, @NonNull FontTextView tvAccountFineRed,
      @NonNull FontTextView tvAmountFineRed, @NonNull FontTextView tvAmountFineRedValue,
      @NonNull FontTextView tvDueDateFineRed, @NonNull FontTextView tvFine,
      @NonNull FontTextView tvFineRedValue, @NonNull View view, @NonNull View view2,
      @NonNull View view3) {
    // Stores the views exactly as passed; no lookup or null check happens here, so only bind
    // guarantees non-null fields.
    this.rootView = rootView;
    this.btnPayFineRed = btnPayFineRed;
    this.tvAccountFineRed = tvAccountFineRed;
    this.tvAmountFineRed = tvAmountFineRed;
    this.tvAmountFineRedValue = tvAmountFineRedValue;
    this.tvDueDateFineRed = tvDueDateFineRed;
    this.tvFine = tvFine;
    this.tvFineRedValue = tvFineRedValue;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public final LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBnplInstallmentFineRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBnplInstallmentFineRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bnpl_installment_fine_red, parent, false);
    // attachToParent true requires a non-null parent; addView appends the root as the parent's
    // last child, already carrying layout params built for that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBnplInstallmentFineRedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The ten lookups run in constructor order; a missing tvFine, for example, stops the search
      // after five successes, leaving id as R.id.tvFine and never checking tvFineRedValue or the
      // three Views.
      id = R.id.btnPayFineRed;
      FontTextView btnPayFineRed = ViewBindings.findChildViewById(rootView, id);
      if (btnPayFineRed == null) {
        break missingId;
      }

      id = R.id.tvAccountFineRed;
      FontTextView tvAccountFineRed = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountFineRed == null) {
        break missingId;
      }

      id = R.id.tvAmountFineRed;
      FontTextView tvAmountFineRed = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountFineRed == null) {
        break missingId;
      }

      id = R.id.tvAmountFineRedValue;
      FontTextView tvAmountFineRedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountFineRedValue == null) {
        break missingId;
      }

      id = R.id.tvDueDateFineRed;
      FontTextView tvDueDateFineRed = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDateFineRed == null) {
        break missingId;
      }

      id = R.id.tvFine;
      FontTextView tvFine = ViewBindings.findChildViewById(rootView, id);
      if (tvFine == null) {
        break missingId;
      }

      id = R.id.tvFineRedValue;
      FontTextView tvFineRedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFineRedValue == null) {
        break missingId;
      }

      // view, view2 and view3 are plain Views, so a widget of any type with these IDs satisfies
      // the lookups.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ItemBnplInstallmentFineRedBinding((LinearLayoutCompat) rootView, btnPayFineRed,
          tvAccountFineRed, tvAmountFineRed, tvAmountFineRedValue, tvDueDateFineRed, tvFine,
          tvFineRedValue, view, view2, view3);
    }
    // getResourceName turns the integer ID into a readable name of the form package:id/entry for
    // the message, which is then thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
