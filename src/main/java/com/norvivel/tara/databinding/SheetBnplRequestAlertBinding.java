/*
 * Binds the inflated sheet_bnpl_request_alert layout to typed fields for an image, close,
 * description and title text views, and the root. inflate produces the view tree, and bind checks
 * that every required child exists, either returning the binding or stopping at the first absent
 * id. Callers read the public final fields directly after construction.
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

public final class SheetBnplRequestAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  /**
   * Refers to the root view itself, so it is the same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutReceipt;

  @NonNull
  public final FontTextView tvClose;

  @NonNull
  public final FontTextView tvDes;

  @NonNull
  public final FontTextView tvTitle;

  public SheetBnplRequestAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView img, @NonNull ConstraintLayout layoutReceipt,
      @NonNull FontTextView tvClose, @NonNull FontTextView tvDes, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.layoutReceipt = layoutReceipt;
    this.tvClose = tvClose;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBnplRequestAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBnplRequestAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create matching layout parameters. The
    // view is added by hand afterwards, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.sheet_bnpl_request_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBnplRequestAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked in the order img, tv_close, tv_des, tv_title. If several are absent,
      // the exception names the earliest one in this order.
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Casting the root can throw ClassCastException before the text views are checked, if the
      // layout's top element is not a ConstraintLayout.
      ConstraintLayout layoutReceipt = (ConstraintLayout) rootView;

      id = R.id.tv_close;
      FontTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_des;
      FontTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SheetBnplRequestAlertBinding((ConstraintLayout) rootView, img, layoutReceipt,
          tvClose, tvDes, tvTitle);
    }
    // Reached only through a break, so id is always one of the looked-up ids and getResourceName
    // can resolve it to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
