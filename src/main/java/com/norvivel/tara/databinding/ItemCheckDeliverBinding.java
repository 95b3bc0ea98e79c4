/*
 * Wraps the item_check_deliver layout, exposing two FontTextViews, two AppCompatImageViews and the
 * ConstraintLayout root, which is published a second time as item. Inflation hands the view tree
 * to bind, which finds description, ic_arrow, icon and title in that order. bind reuses the root
 * for item without a lookup and throws naming the first missing id.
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

public final class ItemCheckDeliverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final AppCompatImageView icArrow;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final FontTextView title;

  /**
   * The parameter order differs from the field order, with icArrow and icon first and rootView
   * before item. Callers must pass arguments in this order, not the field order.
   */
  public ItemCheckDeliverBinding(@NonNull AppCompatImageView icArrow,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, using parent only for layout params. Attaching happens below when
    // requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_check_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckDeliverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // item is the root view itself, so it is taken by cast instead of a lookup and can never be
      // the missing id.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCheckDeliverBinding(icArrow, icon, (ConstraintLayout) rootView, item,
          description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
