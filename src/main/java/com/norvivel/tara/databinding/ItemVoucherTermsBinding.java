/*
 * Gives typed access to an image and a text view of the item_voucher_terms layout under a
 * ConstraintLayout root. The inflate overloads feed the inflated root into bind, which resolves
 * both children by ID and throws, naming the first one it cannot find.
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

public final class ItemVoucherTermsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final FontTextView tvText;

  public ItemVoucherTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView img, @NonNull FontTextView tvText) {
    this.rootView = rootView;
    this.img = img;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voucher_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherTermsBinding bind(@NonNull View rootView) {
    int id;
    // img is checked before tvText, so when both are missing only img is reported.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvText;
      FontTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The constructor stores the three views as given; bind is the path that guarantees none of
      // them is null.
      return new ItemVoucherTermsBinding((ConstraintLayout) rootView, img, tvText);
    }
    // getResourceName gives the full name of the ID held in id, for example the tvText resource
    // when only the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
