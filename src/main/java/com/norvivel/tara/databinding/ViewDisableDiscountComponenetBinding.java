/*
 * Binds the view_disable_discount_componenet layout, whose root is a LinearLayoutCompat holding a
 * TaraMaterialButton and a FontTextView. inflate creates the tree detached, optionally adds it to
 * parent, then binds it. bind finds both children by id and casts the root, throwing with the
 * resource name of the first missing child.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraMaterialButton;

public final class ViewDisableDiscountComponenetBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TaraMaterialButton btnDiableDiscount;

  @NonNull
  public final FontTextView txtRemainingTime;

  public ViewDisableDiscountComponenetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TaraMaterialButton btnDiableDiscount, @NonNull FontTextView txtRemainingTime) {
    this.rootView = rootView;
    this.btnDiableDiscount = btnDiableDiscount;
    this.txtRemainingTime = txtRemainingTime;
  }

  @Override
  @NonNull
  public final LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDisableDiscountComponenetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDisableDiscountComponenetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout parameters; ownership changes only if
    // addView below runs.
    View root = inflater.inflate(R.layout.view_disable_discount_componenet, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDisableDiscountComponenetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // btnDiableDiscount is checked before txtRemainingTime, so if both are absent only
    // btnDiableDiscount is named.
    missingId: {
      id = R.id.btnDiableDiscount;
      TaraMaterialButton btnDiableDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnDiableDiscount == null) {
        break missingId;
      }

      id = R.id.txtRemainingTime;
      FontTextView txtRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainingTime == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a root that is not a LinearLayoutCompat
      // throws ClassCastException here.
      return new ViewDisableDiscountComponenetBinding((LinearLayoutCompat) rootView,
          btnDiableDiscount, txtRemainingTime);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
