/*
 * Binds the sheet_alert layout to fields for an image, a RecyclerView and two text views under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which looks up the four children
 * by id and throws on the first one missing.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class SheetAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgAlert;

  @NonNull
  public final RecyclerView rvBtn;

  @NonNull
  public final FontTextView tvAlertDescription;

  @NonNull
  public final FontTextView tvAlertTitle;

  /**
   * Takes imgAlert before rootView, unlike the field order; bind passes its arguments in this same
   * order.
   */
  public SheetAlertBinding(@NonNull AppCompatImageView imgAlert,
      @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBtn, @NonNull FontTextView tvAlertDescription,
      @NonNull FontTextView tvAlertTitle) {
    this.rootView = rootView;
    this.imgAlert = imgAlert;
    this.rvBtn = rvBtn;
    this.tvAlertDescription = tvAlertDescription;
    this.tvAlertTitle = tvAlertTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout params to the inflated root. addView then attaches it only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static SheetAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetAlertBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imgAlert, rvBtn, tvAlertDescription, tvAlertTitle. Each break
    // leaves id on the failing lookup so the exception below can name it.
    missingId: {
      id = R.id.imgAlert;
      AppCompatImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.rvBtn;
      RecyclerView rvBtn = ViewBindings.findChildViewById(rootView, id);
      if (rvBtn == null) {
        break missingId;
      }

      id = R.id.tvAlertDescription;
      FontTextView tvAlertDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDescription == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      FontTextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, after all four lookups succeed.
      return new SheetAlertBinding(imgAlert, (ConstraintLayout) rootView, rvBtn,
          tvAlertDescription, tvAlertTitle);
    }
    // getResourceName maps the id to its package:id/entry name for the message; for example, the
    // name ends in id/rvBtn when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
