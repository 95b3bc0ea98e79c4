/*
 * Holds the root and five child views of the item_gold_recent_activities layout. The inflate
 * overloads build the tree and pass its root to bind, which looks up each child by id and throws a
 * NullPointerException naming the first one missing. Only after all five are found is the root
 * cast to ConstraintLayout and the binding built.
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

public final class ItemGoldRecentActivitiesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView activityTime;

  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView finalAmount;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView volume;

  /**
   * The parameter order differs from the field order: divider and icon come first and rootView
   * third. activityTime, finalAmount and volume share a type, so swapping them compiles but binds
   * the wrong views.
   */
  public ItemGoldRecentActivitiesBinding(@NonNull View divider, @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout rootView, @NonNull FontTextView activityTime,
      @NonNull FontTextView finalAmount, @NonNull FontTextView volume) {
    this.rootView = rootView;
    this.activityTime = activityTime;
    this.divider = divider;
    this.finalAmount = finalAmount;
    this.icon = icon;
    this.volume = volume;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflated root, not parent, is returned; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gold_recent_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldRecentActivitiesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // id is overwritten only by lookups that actually run, so a layout missing both divider and
    // volume fails naming divider.
    missingId: {
      id = R.id.activityTime;
      FontTextView activityTime = ViewBindings.findChildViewById(rootView, id);
      if (activityTime == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.finalAmount;
      FontTextView finalAmount = ViewBindings.findChildViewById(rootView, id);
      if (finalAmount == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.volume;
      FontTextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though all
      // five children were found.
      return new ItemGoldRecentActivitiesBinding(divider, icon, (ConstraintLayout) rootView,
          activityTime, finalAmount, volume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
