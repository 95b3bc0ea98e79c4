/*
 * Wraps the item_chips layout, whose root is itself a FontTextView, so there are no child lookups.
 * bind casts the given view and stores it twice, as rootView and as chips, so both fields point to
 * the same object.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemChipsBinding implements ViewBinding {
  @NonNull
  public final FontTextView rootView;

  @NonNull
  public final FontTextView chips;

  public ItemChipsBinding(@NonNull FontTextView rootView, @NonNull FontTextView chips) {
    this.rootView = rootView;
    this.chips = chips;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipsBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the missing-id path used where children are searched for.
    // The cast below throws ClassCastException if the root is not a FontTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FontTextView chips = (FontTextView) rootView;

    return new ItemChipsBinding((FontTextView) rootView, chips);
  }
}
