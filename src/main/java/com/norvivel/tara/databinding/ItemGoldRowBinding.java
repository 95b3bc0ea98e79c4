/*
 * Holds the root and five child views of the item_gold_row layout. The inflate overloads build the
 * tree and pass it to bind. bind looks up boldValue, divider, label, unitValue and value in that
 * order and throws a NullPointerException naming the first missing id. Otherwise it casts the root
 * to ConstraintLayout and constructs the binding.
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

public final class ItemGoldRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView boldValue;

  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView label;

  @NonNull
  public final FontTextView unitValue;

  @NonNull
  public final FontTextView value;

  /**
   * The order is divider, rootView, then the four FontTextView parameters. Because boldValue,
   * label, unitValue and value share a type, swapping any two compiles but binds the wrong view.
   */
  public ItemGoldRowBinding(@NonNull View divider, @NonNull ConstraintLayout rootView,
      @NonNull FontTextView boldValue, @NonNull FontTextView label,
      @NonNull FontTextView unitValue, @NonNull FontTextView value) {
    this.rootView = rootView;
    this.boldValue = boldValue;
    this.divider = divider;
    this.label = label;
    this.unitValue = unitValue;
    this.value = value;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the inflated view. A true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_gold_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldRowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A view that exists under one of these ids but is not a FontTextView, or not a View for
    // divider, fails with ClassCastException at its assignment rather than with the missing-id
    // message.
    missingId: {
      id = R.id.boldValue;
      FontTextView boldValue = ViewBindings.findChildViewById(rootView, id);
      if (boldValue == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label;
      FontTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.unitValue;
      FontTextView unitValue = ViewBindings.findChildViewById(rootView, id);
      if (unitValue == null) {
        break missingId;
      }

      id = R.id.value;
      FontTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only once all five lookups succeed; the root cast throws ClassCastException for
      // any other root class.
      return new ItemGoldRowBinding(divider, (ConstraintLayout) rootView, boldValue, label,
          unitValue, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
