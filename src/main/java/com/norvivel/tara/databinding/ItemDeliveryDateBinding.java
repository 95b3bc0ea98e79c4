/*
 * Gives typed access to the item_delivery_date layout: two FontTextView labels and a RadioButton
 * under a ConstraintLayout root. Both inflate overloads create the view tree and pass its root to
 * bind. bind finds label_date, label_day and radio_button in that order and builds the holder only
 * when all three exist; otherwise it throws with the first missing ID's resource name.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemDeliveryDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView labelDate;

  @NonNull
  public final FontTextView labelDay;

  /**
   * Only a reference to the button is held; this class sets no checked state or listener on it.
   */
  @NonNull
  public final RadioButton radioButton;

  public ItemDeliveryDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView labelDate, @NonNull FontTextView labelDay,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.labelDate = labelDate;
    this.labelDay = labelDay;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself. It is attached to parent afterwards
    // only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_delivery_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label_date;
      FontTextView labelDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.label_day;
      FontTextView labelDay = ViewBindings.findChildViewById(rootView, id);
      if (labelDay == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The cast runs after the three lookups, so a root other than ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      return new ItemDeliveryDateBinding((ConstraintLayout) rootView, labelDate, labelDay,
          radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
