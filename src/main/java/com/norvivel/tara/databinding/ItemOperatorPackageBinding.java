/*
 * Binds the item_operator_package layout, a ConstraintLayout root with an arrow image and
 * currency, price and title texts. bind finds arrow, textCurrency, textPrice and title in that
 * order and throws naming the first one absent. The inflate overloads just create the tree and
 * call bind.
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

public final class ItemOperatorPackageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final FontTextView textCurrency;

  @NonNull
  public final FontTextView textPrice;

  @NonNull
  public final FontTextView title;

  /**
   * The arrow image comes before rootView in this parameter list, unlike the field order. Because
   * the two types differ, a call with them swapped does not compile.
   */
  public ItemOperatorPackageBinding(@NonNull AppCompatImageView arrow,
      @NonNull ConstraintLayout rootView, @NonNull FontTextView textCurrency,
      @NonNull FontTextView textPrice, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.textCurrency = textCurrency;
    this.textPrice = textPrice;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperatorPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperatorPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout params without
    // adding it. A true flag then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_operator_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperatorPackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      // Each lookup overwrites id before searching, so after a break id still holds the view that
      // was not found. For instance, a missing textPrice leaves id at R.id.textPrice.
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.textCurrency;
      FontTextView textCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.textPrice;
      FontTextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemOperatorPackageBinding(arrow, (ConstraintLayout) rootView, textCurrency,
          textPrice, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
