/*
 * Wraps the views of the sheet_direct_debit_result layout: a ConstraintLayout root, a close
 * button, a status image, a divider, and four AppCompatTextViews for the result and the date/time.
 * The inflate overloads build the tree and pass it to bind. bind resolves the seven children by id
 * in a fixed order and either returns the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetDirectDebitResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton buttonClose;

  @NonNull
  public final AppCompatTextView dateTime;

  /**
   * This field is typed as View, so any widget with this id is accepted and its lookup cannot fail
   * on type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView labelDateTime;

  @NonNull
  public final AppCompatTextView resultLabel;

  /**
   * This is an image view, not text. A view with this id of a class other than AppCompatImageView
   * throws a ClassCastException in bind rather than returning null.
   */
  @NonNull
  public final AppCompatImageView status;

  @NonNull
  public final AppCompatTextView statusResult;

  /**
   * Parameters follow field order with rootView first, and bind passes its seven children in
   * exactly this order.
   */
  public SheetDirectDebitResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton buttonClose, @NonNull AppCompatTextView dateTime, @NonNull View divider,
      @NonNull AppCompatTextView labelDateTime, @NonNull AppCompatTextView resultLabel,
      @NonNull AppCompatImageView status, @NonNull AppCompatTextView statusResult) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.dateTime = dateTime;
    this.divider = divider;
    this.labelDateTime = labelDateTime;
    this.resultLabel = resultLabel;
    this.status = status;
    this.statusResult = statusResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetDirectDebitResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params from the XML are not applied and the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetDirectDebitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Passing attachToParent true with a null parent
    // throws a NullPointerException at the addView call that follows.
    View root = inflater.inflate(R.layout.sheet_direct_debit_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetDirectDebitResultBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    missingId: {
      // Lookups stop at the first absent view. If resultLabel and statusResult are both missing,
      // four lookups succeed, and the error names resultLabel, while status and statusResult are
      // not searched for.
      id = R.id.buttonClose;
      TaraButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.dateTime;
      AppCompatTextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.labelDateTime;
      AppCompatTextView labelDateTime = ViewBindings.findChildViewById(rootView, id);
      if (labelDateTime == null) {
        break missingId;
      }

      id = R.id.resultLabel;
      AppCompatTextView resultLabel = ViewBindings.findChildViewById(rootView, id);
      if (resultLabel == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatImageView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusResult;
      AppCompatTextView statusResult = ViewBindings.findChildViewById(rootView, id);
      if (statusResult == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and fails with a
      // ClassCastException otherwise.
      return new SheetDirectDebitResultBinding((ConstraintLayout) rootView, buttonClose, dateTime,
          divider, labelDateTime, resultLabel, status, statusResult);
    }
    // id holds the failed lookup. getResourceName makes a package:id/entry string, so a missing
    // dateTime produces a message ending in id/dateTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
