/*
 * Binds the item_alert_new layout, whose root is its only bound view. btnSingle and rootView are
 * the same FontTextView, and bind looks up no child ids.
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

public final class ItemAlertNewBinding implements ViewBinding {
  @NonNull
  public final FontTextView rootView;

  @NonNull
  public final FontTextView btnSingle;

  public ItemAlertNewBinding(@NonNull FontTextView rootView, @NonNull FontTextView btnSingle) {
    this.rootView = rootView;
    this.btnSingle = btnSingle;
  }

  @Override
  @NonNull
  public final FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alert_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertNewBinding bind(@NonNull View rootView) {
    // A null argument throws NullPointerException with the message rootView, despite the non-null
    // annotation on the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child search, so the only way bind can fail after the null check is a
    // ClassCastException, when the root is not a FontTextView.
    FontTextView btnSingle = (FontTextView) rootView;
    return new ItemAlertNewBinding((FontTextView) rootView, btnSingle);
  }
}
