/*
 * Binds the item_bnpl_installment_fine_green layout: a LinearLayoutCompat root holding six
 * FontTextViews and three plain Views (view, view2, view3), all exposed as public final fields.
 * Callers get an instance through inflate, which creates the tree and forwards it to bind, or
 * through bind on an existing tree. bind searches the nine children in constructor order. It
 * builds the holder only when every child is present, so the fields never hold null once bind
 * returns.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemBnplInstallmentFineGreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FontTextView tvAccountFineGreen;

  @NonNull
  public final FontTextView tvAmountFineGreen;

  @NonNull
  public final FontTextView tvAmountFineGreenValue;

  @NonNull
  public final FontTextView tvDueDateFineGreen;

  @NonNull
  public final FontTextView tvFineGreen;

  @NonNull
  public final FontTextView tvFineGreenValue;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Argument order must match bind's final call; since six arguments share the FontTextView type
   * and three share View, a swapped pair would still compile and bind the wrong views.
   */
  public ItemBnplInstallmentFineGreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FontTextView tvAccountFineGreen, @NonNull FontTextView tvAmountFineGreen,
      @NonNull FontTextView tvAmountFineGreenValue, @NonNull FontTextView tvDueDateFineGreen,
      @NonNull FontTextView tvFineGreen, @NonNull FontTextView tvFineGreenValue,
      @NonNull View view, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.tvAccountFineGreen = tvAccountFineGreen;
    this.tvAmountFineGreen = tvAmountFineGreen;
    this.tvAmountFineGreenValue = tvAmountFineGreenValue;
    this.tvDueDateFineGreen = tvDueDateFineGreen;
    this.tvFineGreen = tvFineGreen;
    this.tvFineGreenValue = tvFineGreenValue;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public final LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBnplInstallmentFineGreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the LinearLayoutCompat root
    // stays detached and its layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBnplInstallmentFineGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; with true it would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_bnpl_installment_fine_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBnplInstallmentFineGreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each of the nine steps stores its ID in id before searching, so whichever check fails
      // leaves that ID for the message; with only view3 missing, the eight earlier views are found
      // first and id ends as R.id.view3.
      id = R.id.tvAccountFineGreen;
      FontTextView tvAccountFineGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountFineGreen == null) {
        break missingId;
      }

      id = R.id.tvAmountFineGreen;
      FontTextView tvAmountFineGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountFineGreen == null) {
        break missingId;
      }

      id = R.id.tvAmountFineGreenValue;
      FontTextView tvAmountFineGreenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountFineGreenValue == null) {
        break missingId;
      }

      id = R.id.tvDueDateFineGreen;
      FontTextView tvDueDateFineGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDateFineGreen == null) {
        break missingId;
      }

      id = R.id.tvFineGreen;
      FontTextView tvFineGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvFineGreen == null) {
        break missingId;
      }

      id = R.id.tvFineGreenValue;
      FontTextView tvFineGreenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFineGreenValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; it runs only after all nine lookups
      // succeed.
      return new ItemBnplInstallmentFineGreenBinding((LinearLayoutCompat) rootView,
          tvAccountFineGreen, tvAmountFineGreen, tvAmountFineGreenValue, tvDueDateFineGreen,
          tvFineGreen, tvFineGreenValue, view, view2, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
