/*
 * Binds the item_package_tag layout, whose root is a single FontTextView, so the same view is
 * exposed both as the root and as tag. The inflate overloads build the view and call bind, which
 * needs no child lookup.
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

public final class ItemPackageTagBinding implements ViewBinding {
  @NonNull
  public final FontTextView rootView;

  @NonNull
  public final FontTextView tag;

  public ItemPackageTagBinding(@NonNull FontTextView rootView, @NonNull FontTextView tag) {
    this.rootView = rootView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public final FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_package_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageTagBinding bind(@NonNull View rootView) {
    // No id lookup happens here, so a null root is the only case reported with a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FontTextView fails at this cast with a ClassCastException.
    FontTextView tag = (FontTextView) rootView;

    return new ItemPackageTagBinding((FontTextView) rootView, tag);
  }
}
