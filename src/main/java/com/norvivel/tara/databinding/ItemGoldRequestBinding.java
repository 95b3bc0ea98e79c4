/*
 * Holds the root and five child views of the item_gold_request layout. The inflate overloads
 * create the tree and delegate to bind. bind finds each child by id, reports the first missing one
 * through a NullPointerException carrying its resource name, and otherwise casts the root to
 * ConstraintLayout and builds the binding.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemGoldRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView activityTime;

  @NonNull
  public final FontTextView deliveryDate;

  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView status;

  @NonNull
  public final FontTextView title;

  /**
   * divider comes first and rootView second, followed by the four text views. activityTime,
   * deliveryDate, status and title are all FontTextView, so a reordered call compiles but assigns
   * the wrong views.
   */
  public ItemGoldRequestBinding(@NonNull View divider, @NonNull ConstraintLayout rootView,
      @NonNull FontTextView activityTime, @NonNull FontTextView deliveryDate,
      @NonNull FontTextView status, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.activityTime = activityTime;
    this.deliveryDate = deliveryDate;
    this.divider = divider;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params of its type. Attach stays false so the caller gets the
    // inflated root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gold_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldRequestBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // If only status is absent, the first three lookups pass, id is left holding R.id.status, and
    // the message names that entry.
    missingId: {
      id = R.id.activityTime;
      FontTextView activityTime = ViewBindings.findChildViewById(rootView, id);
      if (activityTime == null) {
        break missingId;
      }

      id = R.id.deliveryDate;
      FontTextView deliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDate == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.status;
      FontTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs after every lookup, so a non-ConstraintLayout root with all children present
      // fails with ClassCastException.
      return new ItemGoldRequestBinding(divider, (ConstraintLayout) rootView, activityTime,
          deliveryDate, status, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
