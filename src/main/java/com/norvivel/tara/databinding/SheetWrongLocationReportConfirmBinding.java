/*
 * Wraps the sheet_wrong_location_report_confirm layout in a holder for its ConstraintLayout root,
 * a TaraButton, an icon and two FontTextViews. inflate builds the tree, optionally adds it to a
 * parent, and passes the root to bind. bind looks up the four children by id and either returns
 * the holder or throws with the first missing id's resource name.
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

public final class SheetWrongLocationReportConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnBack;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Arguments come icon, root, description, title, button, unlike the field order. bind relies on
   * this exact order, and the two FontTextViews would swap silently if it changed.
   */
  public SheetWrongLocationReportConfirmBinding(@NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout rootView, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvTitle, @NonNull TaraButton btnBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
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
  public static SheetWrongLocationReportConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is button, icon, description, title, which sets the id reported when several
      // are missing.
      id = R.id.btn_back;
      TaraButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      return new SheetWrongLocationReportConfirmBinding(icon, (ConstraintLayout) rootView,
          tvDescription, tvTitle, btnBack);
    }
    // Runs only after a break, so id is the id of a view that findChildViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SheetWrongLocationReportConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes that need a parent are not applied and the sheet is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetWrongLocationReportConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_wrong_location_report_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
