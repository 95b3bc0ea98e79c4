/*
 * Gives typed access to the views of the item_crypto_exchange_history layout. Its ConstraintLayout
 * root is exposed twice: as rootView for getRoot and as constraintRoot. Both inflate overloads
 * produce the view tree and hand its root to bind, which casts that root and then finds
 * description, ic_arrow, icon and title in that order. The holder is built only when all four
 * children exist; otherwise bind throws naming the first missing ID.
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

public final class ItemCryptoExchangeHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final AppCompatImageView icArrow;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView title;

  /**
   * Argument order differs from field order: the two image views come first, then the same root
   * passed twice, then the two text views.
   */
  public ItemCryptoExchangeHistoryBinding(@NonNull AppCompatImageView icArrow,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull FontTextView description,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.description = description;
    this.icArrow = icArrow;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCryptoExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCryptoExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout root, and it is
    // attached afterwards only on request. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_crypto_exchange_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCryptoExchangeHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any missing child is checked.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.description;
      FontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ic_arrow;
      AppCompatImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCryptoExchangeHistoryBinding(icArrow, icon, constraintRoot, constraintRoot,
          description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
