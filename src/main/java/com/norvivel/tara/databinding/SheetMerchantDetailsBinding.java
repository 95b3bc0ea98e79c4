/*
 * Holds typed references to the views of the sheet_merchant_details layout: cancel and confirm
 * buttons, a guideline, a store image, a title, and a nested binding for the included onlineLayout
 * view, all under a ConstraintLayout root. The inflate overloads create the layout and pass its
 * root to bind. bind resolves each child by id in order and hands the included view to
 * LayoutOnlineMerchantBinding.bind. The first child not found ends binding with a
 * NullPointerException naming its id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class SheetMerchantDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgStore;

  /**
   * Holds the nested binding for the included layout rather than the raw view, so the included
   * children are reached through this field's own members.
   */
  @NonNull
  public final LayoutOnlineMerchantBinding onlineLayout;

  @NonNull
  public final FontTextView tvTitle;

  public SheetMerchantDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imgStore,
      @NonNull LayoutOnlineMerchantBinding onlineLayout, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.guideline = guideline;
    this.imgStore = imgStore;
    this.onlineLayout = onlineLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetMerchantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating. Attaching is done by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_merchant_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetMerchantDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgStore;
      AppCompatImageView imgStore = ViewBindings.findChildViewById(rootView, id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.onlineLayout;
      // Looked up as a plain View because only its id is needed here; the typed children come from
      // the nested bind call below.
      View onlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlineLayout == null) {
        break missingId;
      }
      // The nested bind runs before tvTitle is checked, so the included layout is bound even when
      // binding later fails on a missing title.
      LayoutOnlineMerchantBinding binding_onlineLayout = LayoutOnlineMerchantBinding.bind(onlineLayout);

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SheetMerchantDetailsBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          guideline, imgStore, binding_onlineLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
