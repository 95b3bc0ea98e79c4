/*
 * Binds the item_bnpl_installment_white_pay layout to a LinearLayoutCompat root and seven typed
 * child fields, including btnPayWhitePay. The two inflate methods build the view tree and pass it
 * to bind. bind looks up each id, constructs the binding only when all are present, and otherwise
 * throws naming the first absent id.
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

public final class ItemBnplInstallmentWhitePayBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Although the name starts with btn, the type here is FontTextView, and bind looks it up as that
   * type.
   */
  @NonNull
  public final FontTextView btnPayWhitePay;

  @NonNull
  public final FontTextView tvAccountWhitePay;

  @NonNull
  public final FontTextView tvAmountWhitePay;

  @NonNull
  public final FontTextView tvAmountWhitePayValue;

  @NonNull
  public final FontTextView tvDueDateWhitePay;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * The arguments are stored unchecked. bind calls this only when every view, starting with
   * btnPayWhitePay, was found.
   */
  public ItemBnplInstallmentWhitePayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FontTextView btnPayWhitePay, @NonNull FontTextView tvAccountWhitePay,
      @NonNull FontTextView tvAmountWhitePay, @NonNull FontTextView tvAmountWhitePayValue,
      @NonNull FontTextView tvDueDateWhitePay, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.btnPayWhitePay = btnPayWhitePay;
    this.tvAccountWhitePay = tvAccountWhitePay;
    this.tvAmountWhitePay = tvAmountWhitePay;
    this.tvAmountWhitePayValue = tvAmountWhitePayValue;
    this.tvDueDateWhitePay = tvDueDateWhitePay;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBnplInstallmentWhitePayBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form delegates with no parent and no attach, so the caller must add the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBnplInstallmentWhitePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The explicit addView below does that, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_bnpl_installment_white_pay, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBnplInstallmentWhitePayBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // btnPayWhitePay is checked first. So if it and any later view are missing, the exception
    // names btnPayWhitePay.
    missingId: {
      id = R.id.btnPayWhitePay;
      FontTextView btnPayWhitePay = ViewBindings.findChildViewById(rootView, id);
      if (btnPayWhitePay == null) {
        break missingId;
      }

      id = R.id.tvAccountWhitePay;
      FontTextView tvAccountWhitePay = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountWhitePay == null) {
        break missingId;
      }

      id = R.id.tvAmountWhitePay;
      FontTextView tvAmountWhitePay = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountWhitePay == null) {
        break missingId;
      }

      id = R.id.tvAmountWhitePayValue;
      FontTextView tvAmountWhitePayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountWhitePayValue == null) {
        break missingId;
      }

      id = R.id.tvDueDateWhitePay;
      FontTextView tvDueDateWhitePay = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDateWhitePay == null) {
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

      // The given root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemBnplInstallmentWhitePayBinding((LinearLayoutCompat) rootView, btnPayWhitePay,
          tvAccountWhitePay, tvAmountWhitePay, tvAmountWhitePayValue, tvDueDateWhitePay, view,
          view2);
    }
    // This runs only after a break. By then id holds the id that was not found, and
    // getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
