/*
 * Wraps the item_product_filter_options layout, whose root is itself the only view, a
 * FontTextView, so the same view is exposed as both rootView and filterOption. inflate builds the
 * tree and passes it to bind, which only checks and casts the root.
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

public final class ItemProductFilterOptionsBinding implements ViewBinding {
  @NonNull
  public final FontTextView rootView;

  @NonNull
  public final FontTextView filterOption;

  public ItemProductFilterOptionsBinding(@NonNull FontTextView rootView,
      @NonNull FontTextView filterOption) {
    this.rootView = rootView;
    this.filterOption = filterOption;
  }

  @Override
  @NonNull
  public final FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductFilterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the other bindings, parent only supplies layout params here, and adding happens on
    // the next lines.
    View root = inflater.inflate(R.layout.item_product_filter_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductFilterOptionsBinding bind(@NonNull View rootView) {
    // The explicit check reports a null argument by the name rootView rather than failing at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root must be a FontTextView, or this cast throws
    // ClassCastException.
    FontTextView filterOption = (FontTextView) rootView;

    return new ItemProductFilterOptionsBinding((FontTextView) rootView, filterOption);
  }
}
