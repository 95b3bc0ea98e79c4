/*
 * Binds the item_loan_plan layout: its ConstraintLayout root, two image views, and two
 * FontTextView children with ids description and title. inflate hands the new view tree to bind,
 * which checks each child in turn. It either returns the populated instance or throws
 * NullPointerException naming the first absent id. The root is exposed twice, as rootView and as
 * item.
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

public final class ItemLoanPlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final AppCompatImageView icArrow;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Same object as rootView; bind assigns it from the root itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final FontTextView title;

  /**
   * Arguments come in the order icArrow, icon, rootView, item, description, title, which does not
   * match the field order; bind passes the root as both the third and fourth.
   */
  public ItemLoanPlanBinding(@NonNull AppCompatImageView icArrow,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull FontTextView description,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icArrow = icArrow;
    this.icon = icon;
    this.item = item;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent decides separately whether to add
    // the view.
    View root = inflater.inflate(R.layout.item_loan_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FontTextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }

      AppCompatImageView icArrow = ViewBindings.findChildViewById(rootView, R.id.ic_arrow);
      if (icArrow == null) {
        id = R.id.ic_arrow;
        break missingId;
      }

      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      // Taken between the icon and title checks, yet it cannot go missing; a root of another type
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout item = (ConstraintLayout) rootView;

      FontTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new ItemLoanPlanBinding(icArrow, icon, (ConstraintLayout) rootView, item, description,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
