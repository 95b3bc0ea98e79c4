/*
 * Binds the views of a date-picker dialog layout to typed final fields, including a Persian date
 * picker, title and date texts, confirm, cancel and today buttons, and a guideline. inflate
 * creates the layout and passes the root to bind. bind looks up each child by id in field order
 * and fails with a NullPointerException naming the first one not found. The container field is not
 * looked up by id; it reuses the root view itself, so container and rootView always refer to the
 * same object.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.datePicker.PersianDatePicker;

public final class DialogPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView buttonCancel;

  @NonNull
  public final FontTextView buttonConfirm;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PersianDatePicker datePicker;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatButton todayButton;

  public DialogPickerBinding(@NonNull LinearLayout rootView, @NonNull FontTextView buttonCancel,
      @NonNull FontTextView buttonConfirm, @NonNull LinearLayout container,
      @NonNull PersianDatePicker datePicker, @NonNull TextView dateText,
      @NonNull TextView dialogTitle, @NonNull Guideline guideline,
      @NonNull AppCompatButton todayButton) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.container = container;
    this.datePicker = datePicker;
    this.dateText = dateText;
    this.dialogTitle = dialogTitle;
    this.guideline = guideline;
    this.todayButton = todayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView rather than by the inflater. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerBinding bind(@NonNull View rootView) {
    // id always holds the id of the view currently being sought, so the throw after the block can
    // name it.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      FontTextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      FontTextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      // The root layout doubles as the container view.
      LinearLayout container = (LinearLayout) rootView;

      // container was taken from the root without a lookup, so it has no missing-id check of its
      // own. If the root were not a LinearLayout, the cast above would throw ClassCastException
      // before datePicker is searched.
      id = R.id.datePicker;
      PersianDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The guideline is bound like any other child, so a layout without it fails here even though
      // callers may never touch it.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // todayButton is the last required view. Reaching the return below means all six looked-up
      // children exist.
      id = R.id.todayButton;
      AppCompatButton todayButton = ViewBindings.findChildViewById(rootView, id);
      if (todayButton == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object already stored as
      // container.
      return new DialogPickerBinding((LinearLayout) rootView, buttonCancel, buttonConfirm,
          container, datePicker, dateText, dialogTitle, guideline, todayButton);
    }
    // Example: with every view present except dialogTitle, the loop breaks with id equal to
    // R.id.dialogTitle, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
