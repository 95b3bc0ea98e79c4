/*
 * Wraps the sl_persian_date_picker layout: a LinearLayout root holding day, month and year
 * PersianNumberPicker views and a description TextView. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each child by id and stops at the first one that is missing;
 * if all are found it builds the holder. Callers then reach the views through the public final
 * fields, and getRoot returns the top view to add to the screen.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.datePicker.view.PersianNumberPicker;

public final class SlPersianDatePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PersianNumberPicker dayNumberPicker;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final PersianNumberPicker monthNumberPicker;

  @NonNull
  public final PersianNumberPicker yearNumberPicker;

  /**
   * Stores the views as given and checks nothing; bind is the path that verifies every child
   * exists.
   */
  public SlPersianDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull PersianNumberPicker dayNumberPicker, @NonNull TextView descriptionTextView,
      @NonNull PersianNumberPicker monthNumberPicker,
      @NonNull PersianNumberPicker yearNumberPicker) {
    this.rootView = rootView;
    this.dayNumberPicker = dayNumberPicker;
    this.descriptionTextView = descriptionTextView;
    this.monthNumberPicker = monthNumberPicker;
    this.yearNumberPicker = yearNumberPicker;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlPersianDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlPersianDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type;
    // attaching is always false here and is done by hand below.
    View root = inflater.inflate(R.layout.sl_persian_date_picker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlPersianDatePickerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.dayNumberPicker;
      // Lookups run in day, description, month, year order, so when several views are missing the
      // error names the first in that order.
      PersianNumberPicker dayNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayNumberPicker == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.monthNumberPicker;
      PersianNumberPicker monthNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthNumberPicker == null) {
        break missingId;
      }

      id = R.id.yearNumberPicker;
      PersianNumberPicker yearNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearNumberPicker == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new SlPersianDatePickerBinding((LinearLayout) rootView, dayNumberPicker,
          descriptionTextView, monthNumberPicker, yearNumberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
