/*
 * Binds layout_request_bnpl: a root ConstraintLayout, two TaraMaterialButton views and a
 * FontTextView title. Unlike the other fields, rootLayoutRequestBnpl is not searched for but taken
 * from the root itself, so it and rootView are the same object. bind checks the three child ids in
 * order and throws for the first one missing.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraMaterialButton;

public final class LayoutRequestBnplBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraMaterialButton btnGetCredit;

  /**
   * Refers to the same ConstraintLayout as rootView, so changes made through either field affect
   * one view.
   */
  @NonNull
  public final ConstraintLayout rootLayoutRequestBnpl;

  @NonNull
  public final TaraMaterialButton tvMoreInformation;

  @NonNull
  public final FontTextView tvTitle;

  public LayoutRequestBnplBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraMaterialButton btnGetCredit, @NonNull ConstraintLayout rootLayoutRequestBnpl,
      @NonNull TaraMaterialButton tvMoreInformation, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnGetCredit = btnGetCredit;
    this.rootLayoutRequestBnpl = rootLayoutRequestBnpl;
    this.tvMoreInformation = tvMoreInformation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRequestBnplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRequestBnplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation returns the new root because attachToRoot is false; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_request_bnpl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRequestBnplBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_get_credit;
      TaraMaterialButton btnGetCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCredit == null) {
        break missingId;
      }

      // The root itself fills this field instead of a lookup, so no id is checked for it, and the
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayoutRequestBnpl = (ConstraintLayout) rootView;

      // If btn_get_credit was found but tv_more_information is missing, the break leaves id at
      // R.id.tv_more_information and the message names it.
      id = R.id.tv_more_information;
      TaraMaterialButton tvMoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInformation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutRequestBnplBinding((ConstraintLayout) rootView, btnGetCredit,
          rootLayoutRequestBnpl, tvMoreInformation, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
