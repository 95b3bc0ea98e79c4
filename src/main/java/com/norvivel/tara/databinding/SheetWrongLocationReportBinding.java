/*
 * Wraps the sheet_wrong_location_report layout in a holder for its ConstraintLayout root, two
 * TaraButtons, an icon and two FontTextViews. inflate creates the tree and passes its root to
 * bind, which resolves the five children by id in declaration order. bind returns the holder only
 * when all of them are present. Callers show getRoot and use the fields to fill and handle the
 * sheet.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetWrongLocationReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnCancel;

  @NonNull
  public final TaraButton btnReport;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Parameters match field order. btnCancel and btnReport share a type, as do tvDescription and
   * tvTitle, so a swap at the call in bind would compile but bind the wrong views.
   */
  public SheetWrongLocationReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnCancel, @NonNull TaraButton btnReport,
      @NonNull AppCompatImageView icon, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReport = btnReport;
    this.icon = icon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetWrongLocationReportBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the return to the error path, with id still set to that
    // lookup's id.
    missingId: {
      id = R.id.btn_cancel;
      TaraButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_report;
      TaraButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type ends in ClassCastException even
      // though all ids were found.
      return new SheetWrongLocationReportBinding((ConstraintLayout) rootView, btnCancel, btnReport,
          icon, tvDescription, tvTitle);
    }
    // Example: a tree without btn_report stops on the second lookup, so the message names
    // btn_report even if icon is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SheetWrongLocationReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetWrongLocationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attaching to parent, when asked,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.sheet_wrong_location_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
