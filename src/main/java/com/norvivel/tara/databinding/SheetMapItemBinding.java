/*
 * Holds typed references to the views of the sheet_map_item layout: a call icon, report and
 * routing buttons, a merchant icon, and address, cashback and title text under a ConstraintLayout
 * root. The inflate overloads create the layout and hand its root to bind, which resolves the
 * children by id in a fixed order. The detail field is filled from the root itself rather than by
 * lookup. The first child not found aborts binding with a NullPointerException carrying its
 * resource name.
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

public final class SheetMapItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionCall;

  @NonNull
  public final TaraButton buttonReport;

  /**
   * Refers to the same object as rootView, since bind assigns it from the root rather than by id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout detail;

  @NonNull
  public final AppCompatImageView iconMerchant;

  @NonNull
  public final FontTextView tvAddress;

  @NonNull
  public final FontTextView tvCashBack;

  @NonNull
  public final TaraButton tvRouting;

  @NonNull
  public final FontTextView tvTitle;

  public SheetMapItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionCall, @NonNull TaraButton buttonReport,
      @NonNull ConstraintLayout detail, @NonNull AppCompatImageView iconMerchant,
      @NonNull FontTextView tvAddress, @NonNull FontTextView tvCashBack,
      @NonNull TaraButton tvRouting, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.actionCall = actionCall;
    this.buttonReport = buttonReport;
    this.detail = detail;
    this.iconMerchant = iconMerchant;
    this.tvAddress = tvAddress;
    this.tvCashBack = tvCashBack;
    this.tvRouting = tvRouting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root during inflation but does not receive it.
    // With attachToParent true the root is added afterwards, so the parent must not be null.
    View root = inflater.inflate(R.layout.sheet_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetMapItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Seven lookups run in this order: actionCall, buttonReport, iconMerchant, tvAddress,
    // tvCashBack, tvRouting, tvTitle. If tvAddress and tvTitle are both absent, the search stops
    // at tvAddress and only that id is reported.
    missingId: {
      id = R.id.actionCall;
      AppCompatImageView actionCall = ViewBindings.findChildViewById(rootView, id);
      if (actionCall == null) {
        break missingId;
      }

      id = R.id.buttonReport;
      TaraButton buttonReport = ViewBindings.findChildViewById(rootView, id);
      if (buttonReport == null) {
        break missingId;
      }

      // Taking detail from the root needs no id, so this step can fail only through the cast, with
      // a ClassCastException.
      ConstraintLayout detail = (ConstraintLayout) rootView;

      id = R.id.iconMerchant;
      AppCompatImageView iconMerchant = ViewBindings.findChildViewById(rootView, id);
      if (iconMerchant == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      FontTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCashBack;
      FontTextView tvCashBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBack == null) {
        break missingId;
      }

      id = R.id.tvRouting;
      TaraButton tvRouting = ViewBindings.findChildViewById(rootView, id);
      if (tvRouting == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SheetMapItemBinding((ConstraintLayout) rootView, actionCall, buttonReport, detail,
          iconMerchant, tvAddress, tvCashBack, tvRouting, tvTitle);
    }
    // The name has package:type/entry form, so a missing cashback view produces a message ending
    // in id/tvCashBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
