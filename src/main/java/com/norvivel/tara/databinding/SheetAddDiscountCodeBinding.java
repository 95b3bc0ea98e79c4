/*
 * Wraps the sheet_add_discount_code layout, rooted at a ConstraintLayout, in typed fields for two
 * buttons, a RecyclerView, an icon, a divider, an inner ConstraintLayout and four text views.
 * inflate creates the view tree and bind resolves it. bind checks all ten children by id in field
 * order and builds the binding only if none is missing. A missing child stops the checks and
 * raises NullPointerException naming its resource.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetAddDiscountCodeBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind obtains it by casting the view
   * it was given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton actionCancel;

  @NonNull
  public final TaraButton actionConfirm;

  @NonNull
  public final ConstraintLayout discountCodeInfo;

  /**
   * Typed as a plain View, so callers get no subclass-specific methods on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView labelPurchaseTypeInStore;

  @NonNull
  public final FontTextView labelPurchaseTypeOnline;

  @NonNull
  public final FontTextView labelTimeLeft;

  @NonNull
  public final RecyclerView rvChips;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Only assigns. Each argument is expected to be non-null, which bind ensures by checking every
   * lookup before calling it.
   */
  public SheetAddDiscountCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton actionCancel, @NonNull TaraButton actionConfirm,
      @NonNull ConstraintLayout discountCodeInfo, @NonNull View divider,
      @NonNull AppCompatImageView icon, @NonNull FontTextView labelPurchaseTypeInStore,
      @NonNull FontTextView labelPurchaseTypeOnline, @NonNull FontTextView labelTimeLeft,
      @NonNull RecyclerView rvChips, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.actionCancel = actionCancel;
    this.actionConfirm = actionConfirm;
    this.discountCodeInfo = discountCodeInfo;
    this.divider = divider;
    this.icon = icon;
    this.labelPurchaseTypeInStore = labelPurchaseTypeInStore;
    this.labelPurchaseTypeOnline = labelPurchaseTypeOnline;
    this.labelTimeLeft = labelTimeLeft;
    this.rvChips = rvChips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result unattached; the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static SheetAddDiscountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses attach false so that the inflater, given a parent, applies its layout params
   * without adding the view. The explicit addView then attaches the root only when requested, and
   * needs parent non-null.
   */
  @NonNull
  public static SheetAddDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_add_discount_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetAddDiscountCodeBinding bind(@NonNull View rootView) {
    // Assigned before each search so that, after a break, it identifies the lookup that returned
    // null.
    int id;
    missingId: {
      id = R.id.actionCancel;
      TaraButton actionCancel = ViewBindings.findChildViewById(rootView, id);
      if (actionCancel == null) {
        break missingId;
      }

      id = R.id.actionConfirm;
      TaraButton actionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (actionConfirm == null) {
        break missingId;
      }

      id = R.id.discountCodeInfo;
      ConstraintLayout discountCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.labelPurchaseTypeInStore;
      FontTextView labelPurchaseTypeInStore = ViewBindings.findChildViewById(rootView, id);
      if (labelPurchaseTypeInStore == null) {
        break missingId;
      }

      id = R.id.labelPurchaseTypeOnline;
      FontTextView labelPurchaseTypeOnline = ViewBindings.findChildViewById(rootView, id);
      if (labelPurchaseTypeOnline == null) {
        break missingId;
      }

      id = R.id.labelTimeLeft;
      FontTextView labelTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (labelTimeLeft == null) {
        break missingId;
      }

      // The generic lookup is assigned straight to RecyclerView, so a view of another class with
      // this id throws ClassCastException here.
      id = R.id.rvChips;
      RecyclerView rvChips = ViewBindings.findChildViewById(rootView, id);
      if (rvChips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All ten lookups have passed at this point; rootView is cast to ConstraintLayout for the
      // first argument.
      return new SheetAddDiscountCodeBinding((ConstraintLayout) rootView, actionCancel, actionConfirm,
          discountCodeInfo, divider, icon, labelPurchaseTypeInStore, labelPurchaseTypeOnline,
          labelTimeLeft, rvChips, tvTitle);
    }
    // For example, if divider and icon are both missing, the check on divider breaks first, so
    // only divider's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
