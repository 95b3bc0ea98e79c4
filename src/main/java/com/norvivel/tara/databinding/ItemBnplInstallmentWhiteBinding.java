/*
 * Holds typed references to the six child views of the item_bnpl_installment_white layout and its
 * LinearLayoutCompat root. Either inflate method leads to bind, which resolves each child and
 * fails fast on the first one it cannot find. The result is read-only: no field is reassigned
 * after construction.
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

public final class ItemBnplInstallmentWhiteBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FontTextView tvAccountWhite;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvAmountValueWhite;

  @NonNull
  public final FontTextView tvDueDateWhite;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * The constructor only stores its arguments; bind does the null checks before calling it. Note
   * that the amount field here is named tvAmount, without the White suffix the other fields carry.
   */
  public ItemBnplInstallmentWhiteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FontTextView tvAccountWhite, @NonNull FontTextView tvAmount,
      @NonNull FontTextView tvAmountValueWhite, @NonNull FontTextView tvDueDateWhite,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.tvAccountWhite = tvAccountWhite;
    this.tvAmount = tvAmount;
    this.tvAmountValueWhite = tvAmountValueWhite;
    this.tvDueDateWhite = tvDueDateWhite;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBnplInstallmentWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the layout is inflated on its own without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBnplInstallmentWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching is done explicitly below so that the same root
    // is always what bind receives.
    View root = inflater.inflate(R.layout.item_bnpl_installment_white, parent, false);
    // When this flag is set, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBnplInstallmentWhiteBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // The children are checked in order: tvAccountWhite, tvAmount, tvAmountValueWhite,
    // tvDueDateWhite, view, view2. The first null jumps to the throw.
    missingId: {
      id = R.id.tvAccountWhite;
      FontTextView tvAccountWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountWhite == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountValueWhite;
      FontTextView tvAmountValueWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValueWhite == null) {
        break missingId;
      }

      id = R.id.tvDueDateWhite;
      FontTextView tvDueDateWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDateWhite == null) {
        break missingId;
      }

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

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
      return new ItemBnplInstallmentWhiteBinding((LinearLayoutCompat) rootView, tvAccountWhite,
          tvAmount, tvAmountValueWhite, tvDueDateWhite, view, view2);
    }
    // id is whatever the last lookup set it to, which is the failing one. getResourceName gives
    // its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
