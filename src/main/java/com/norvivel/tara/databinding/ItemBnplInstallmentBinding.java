/*
 * Binds the item_bnpl_installment layout, whose root is a RelativeLayout, with two FontTextViews
 * ll1 and ll2 and a plain View named view. inflate creates the tree and hands it to bind. bind
 * looks up all three children by ID and builds the holder, throwing if one is absent.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemBnplInstallmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FontTextView ll1;

  @NonNull
  public final FontTextView ll2;

  @NonNull
  public final View view;

  public ItemBnplInstallmentBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView ll1,
      @NonNull FontTextView ll2, @NonNull View view) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.view = view;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    // Narrows the return type to RelativeLayout, so callers can use the root without a cast.
    return rootView;
  }

  @NonNull
  public static ItemBnplInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBnplInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bnpl_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBnplInstallmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll1;
      FontTextView ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      FontTextView ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so any widget carrying R.id.view matches this lookup; only its
      // presence is checked.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; a root of any other type fails this cast with
      // ClassCastException even after all three children are found.
      return new ItemBnplInstallmentBinding((RelativeLayout) rootView, ll1, ll2, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
