/*
 * Holds typed references to the views of the item_filimo_history layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or calls bind on a view that is already inflated. bind looks up
 * six child views by ID in a fixed order and builds the binding only when all six are found.
 * Otherwise it throws, naming the first missing ID. The fields are final and are set once in the
 * constructor.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemFilimoHistoryBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it, and bind fills it by casting the view it was
   * given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionCopy;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final AppCompatTextView voucherCode;

  @NonNull
  public final ConstraintLayout voucherCodeInfo;

  public ItemFilimoHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionCopy, @NonNull AppCompatTextView description,
      @NonNull AppCompatImageView icon, @NonNull FontTextView title,
      @NonNull AppCompatTextView voucherCode, @NonNull ConstraintLayout voucherCodeInfo) {
    this.rootView = rootView;
    this.actionCopy = actionCopy;
    this.description = description;
    this.icon = icon;
    this.title = title;
    this.voucherCode = voucherCode;
    this.voucherCodeInfo = voucherCodeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilimoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container. Use the three-argument form when the item goes into a list or another parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilimoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters and the returned
    // view is the inflated layout itself rather than the parent, as bind needs. Attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.item_filimo_history, parent, false);
    // A true flag with a null parent fails here, so callers must pass a parent whenever they ask
    // to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilimoHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // pointing at the view that was not found. Lookups run in the order below, and the first
    // missing one is the one reported.
    missingId: {
      id = R.id.action_copy;
      AppCompatTextView actionCopy = ViewBindings.findChildViewById(rootView, id);
      if (actionCopy == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.voucher_code;
      AppCompatTextView voucherCode = ViewBindings.findChildViewById(rootView, id);
      if (voucherCode == null) {
        break missingId;
      }

      id = R.id.voucher_code_info;
      ConstraintLayout voucherCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here even when all six children were found.
      return new ItemFilimoHistoryBinding((ConstraintLayout) rootView, actionCopy, description,
          icon, title, voucherCode, voucherCodeInfo);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing description
    // view is reported by its resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
