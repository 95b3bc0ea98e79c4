/*
 * Binds the item_sim_card_type layout, whose root is itself a RadioButton, with no child lookups.
 * rootView and radioButton reference the same object, and bind only null-checks and casts the
 * given view instead of searching by id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivel.tara.R;

public final class ItemSimCardTypeBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  @NonNull
  public final RadioButton radioButton;

  public ItemSimCardTypeBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimCardTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sim_card_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimCardTypeBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException with the message rootView. A non-null
    // view that is not a RadioButton fails at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RadioButton radioButton = (RadioButton) rootView;

    return new ItemSimCardTypeBinding((RadioButton) rootView, radioButton);
  }
}
