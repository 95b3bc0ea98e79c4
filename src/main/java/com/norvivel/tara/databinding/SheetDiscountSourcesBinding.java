/*
 * Binds the sheet_discount_sources layout, whose NestedScrollView root holds a title, a
 * description, a RecyclerView of sources and cancel and confirm buttons. Every inflate path
 * funnels into bind. bind checks the children one at a time, so a returned binding has every view
 * present. The scroll field is the root itself.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetDiscountSourcesBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TaraButton btnCancel;

  @NonNull
  public final TaraButton btnConfirm;

  @NonNull
  public final RecyclerView rvSources;

  /**
   * Identical to rootView, because bind assigns the root here rather than searching for a child.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Parameters follow field order, beginning with rootView, so bind passes the root first and the
   * same root again as scroll.
   */
  public SheetDiscountSourcesBinding(@NonNull NestedScrollView rootView,
      @NonNull TaraButton btnCancel, @NonNull TaraButton btnConfirm,
      @NonNull RecyclerView rvSources, @NonNull NestedScrollView scroll,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rvSources = rvSources;
    this.scroll = scroll;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetDiscountSourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the result is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetDiscountSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, and addView adds the root afterwards. That call
    // dereferences parent, so a null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.sheet_discount_sources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetDiscountSourcesBinding bind(@NonNull View rootView) {
    int id;
    // Each check first records its id. A break therefore carries the id of the first missing view
    // out of the block. Lookups run btnCancel, btnConfirm, rvSources, tvDescription, tvTitle, so
    // only the earliest absence is ever reported.
    missingId: {
      id = R.id.btnCancel;
      TaraButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TaraButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rvSources;
      RecyclerView rvSources = ViewBindings.findChildViewById(rootView, id);
      if (rvSources == null) {
        break missingId;
      }

      // The root is used as scroll without a lookup, and the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SheetDiscountSourcesBinding((NestedScrollView) rootView, btnCancel, btnConfirm,
          rvSources, scroll, tvDescription, tvTitle);
    }
    // Only a failed lookup gets here; the id left by that lookup becomes the resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
