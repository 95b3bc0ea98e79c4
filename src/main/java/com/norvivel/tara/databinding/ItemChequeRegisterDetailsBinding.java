/*
 * Wraps the item_cheque_register_details layout, a ConstraintLayout root holding two FontTextViews
 * found by ids tvKey and tvValue. The inflate overloads produce the view tree and pass it to bind.
 * bind looks up tvKey, then tvValue, and returns the filled wrapper or throws naming the first
 * missing id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemChequeRegisterDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvKey;

  @NonNull
  public final FontTextView tvValue;

  public ItemChequeRegisterDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvKey, @NonNull FontTextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChequeRegisterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChequeRegisterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cheque_register_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChequeRegisterDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns every failed lookup into one exit path: breaking out skips the
    // return and reaches the throw. There, id names the lookup that failed; for example, it is
    // R.id.tvValue when only tvKey is found.
    missingId: {
      id = R.id.tvKey;
      FontTextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      FontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemChequeRegisterDetailsBinding((ConstraintLayout) rootView, tvKey, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
