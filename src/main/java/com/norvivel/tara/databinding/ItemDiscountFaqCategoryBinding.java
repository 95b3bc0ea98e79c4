/*
 * Binds the item_discount_faq_category layout: a ConstraintLayout root with two
 * AppCompatImageViews, arrow and icon, and two FontTextViews, subtitle and title. Both inflate
 * overloads end in bind, the one place that resolves children. bind either fills all four fields
 * or throws for the first id not found.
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

public final class ItemDiscountFaqCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final FontTextView title;

  /**
   * Parameter order is arrow, icon, rootView, subtitle, title, which differs from the field order;
   * swapping arrow and icon would still compile, since both have the same type, and would bind the
   * wrong views.
   */
  public ItemDiscountFaqCategoryBinding(@NonNull AppCompatImageView arrow,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout rootView,
      @NonNull FontTextView subtitle, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountFaqCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discount_faq_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountFaqCategoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported below.
    int id;
    // The block label gives each failed lookup a single exit that keeps id set to the view that
    // was not found.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      FontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Argument order here matches the constructor, not the fields; the root cast fails if the
      // layout's top element is not a ConstraintLayout.
      return new ItemDiscountFaqCategoryBinding(arrow, icon, (ConstraintLayout) rootView, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
