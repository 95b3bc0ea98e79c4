/*
 * Binds the sheet_account_barcode layout: typed fields for its image, text views, buttons and
 * discount card, plus two nested bindings for included sub-layouts. inflate creates the tree and
 * hands it to bind. bind looks up each child in a fixed order, wraps the two included roots with
 * their own binding classes, and constructs the binding only if every lookup succeeds. Any absent
 * id ends the lookups and raises NullPointerException naming that id.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraMaterialButton;
import com.norvivel.tara.appUtilities.util.ui.components.discountItemCard.DiscountItemCardView;

public final class SheetAccountBarcodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView barcode;

  @NonNull
  public final TaraMaterialButton btnSheetBarcodeCheckDiscount;

  @NonNull
  public final FontTextView code;

  @NonNull
  public final DiscountItemCardView itemDiscountInfo;

  @NonNull
  public final View myView;

  @NonNull
  public final TaraMaterialButton returnButton;

  @NonNull
  public final ConstraintLayout screenDiscountInfo;

  /**
   * This field holds a binding, not a view: bind finds the included view by id and passes it to
   * SheetNoDiscountActivatedBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final SheetNoDiscountActivatedBinding screenNoDiscountActivated;

  /**
   * Built the same way from the screen_no_internet view, via SheetDiscountNoInternetBinding.bind.
   */
  @NonNull
  public final SheetDiscountNoInternetBinding screenNoInternet;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final FontTextView title;

  /**
   * bind supplies each argument only after its lookup has succeeded, with the two nested arguments
   * already wrapped as bindings.
   */
  public SheetAccountBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView barcode,
      @NonNull TaraMaterialButton btnSheetBarcodeCheckDiscount, @NonNull FontTextView code,
      @NonNull DiscountItemCardView itemDiscountInfo, @NonNull View myView,
      @NonNull TaraMaterialButton returnButton,
      @NonNull ConstraintLayout screenDiscountInfo,
      @NonNull SheetNoDiscountActivatedBinding screenNoDiscountActivated,
      @NonNull SheetDiscountNoInternetBinding screenNoInternet, @NonNull FontTextView subtitle,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.btnSheetBarcodeCheckDiscount = btnSheetBarcodeCheckDiscount;
    this.code = code;
    this.itemDiscountInfo = itemDiscountInfo;
    this.myView = myView;
    this.returnButton = returnButton;
    this.screenDiscountInfo = screenDiscountInfo;
    this.screenNoDiscountActivated = screenNoDiscountActivated;
    this.screenNoInternet = screenNoInternet;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetAccountBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent without attaching, so layout params derived from parent
   * apply. attachToParent then adds the root to parent, which requires a non-null parent.
   */
  @NonNull
  public static SheetAccountBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_account_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetAccountBarcodeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. When a break exits the labelled block, it still holds that
    // id, which the error message then resolves.
    int id;
    missingId: {
      id = R.id.barcode;
      AppCompatImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      id = R.id.btn_sheet_barcode_check_discount;
      TaraMaterialButton btnSheetBarcodeCheckDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnSheetBarcodeCheckDiscount == null) {
        break missingId;
      }

      id = R.id.code;
      FontTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.item_discount_info;
      DiscountItemCardView itemDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemDiscountInfo == null) {
        break missingId;
      }

      id = R.id.my_view;
      View myView = ViewBindings.findChildViewById(rootView, id);
      if (myView == null) {
        break missingId;
      }

      id = R.id.return_button;
      TaraMaterialButton returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.screen_discount_info;
      ConstraintLayout screenDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (screenDiscountInfo == null) {
        break missingId;
      }

      id = R.id.screen_no_discount_activated;
      // Found as a plain View first and wrapped only after the null check, so a missing include is
      // reported under this id by the shared error path.
      View screenNoDiscountActivated = ViewBindings.findChildViewById(rootView, id);
      if (screenNoDiscountActivated == null) {
        break missingId;
      }
      SheetNoDiscountActivatedBinding binding_screenNoDiscountActivated = SheetNoDiscountActivatedBinding.bind(screenNoDiscountActivated);

      id = R.id.screen_no_internet;
      View screenNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (screenNoInternet == null) {
        break missingId;
      }
      SheetDiscountNoInternetBinding binding_screenNoInternet = SheetDiscountNoInternetBinding.bind(screenNoInternet);

      id = R.id.subtitle;
      FontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a root of another type fails with
      // ClassCastException instead of the missing-view error.
      return new SheetAccountBarcodeBinding((ConstraintLayout) rootView, barcode,
          btnSheetBarcodeCheckDiscount, code, itemDiscountInfo, myView, returnButton,
          screenDiscountInfo, binding_screenNoDiscountActivated,
          binding_screenNoInternet, subtitle, title);
    }
    // Checks run in field order, so when several views are missing only the first is named. For
    // example, with code and title both absent, id still holds R.id.code. getResourceName turns it
    // into a package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
