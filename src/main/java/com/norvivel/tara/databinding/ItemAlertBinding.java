/*
 * Binds the item_alert layout, whose root is its only bound view. btnMulti and rootView are the
 * same FontTextView, and bind performs no id lookups.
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

public final class ItemAlertBinding implements ViewBinding {
  @NonNull
  public final FontTextView rootView;

  @NonNull
  public final FontTextView btnMulti;

  public ItemAlertBinding(@NonNull FontTextView rootView, @NonNull FontTextView btnMulti) {
    this.rootView = rootView;
    this.btnMulti = btnMulti;
  }

  @Override
  @NonNull
  public final FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException with the message rootView, even though the
    // parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so bind cannot fail on a missing id. A root that is not a
    // FontTextView throws ClassCastException here.
    FontTextView btnMulti = (FontTextView) rootView;
    return new ItemAlertBinding((FontTextView) rootView, btnMulti);
  }
}
