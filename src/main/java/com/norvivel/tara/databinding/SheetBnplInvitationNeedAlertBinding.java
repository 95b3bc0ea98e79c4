/*
 * Wraps the inflated sheet_bnpl_invitation_need_alert layout and keeps direct references to its
 * image, its close, description and title text views, and its root. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each required child by id in a fixed order and
 * returns a filled binding, or throws an exception that names the first id it could not find.
 * Every field is final and is set once in the constructor, so a binding always points at the tree
 * it was built from.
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

public final class SheetBnplInvitationNeedAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final ConstraintLayout layoutReceipt;

  @NonNull
  public final FontTextView tvClose;

  @NonNull
  public final FontTextView tvDes;

  @NonNull
  public final FontTextView tvTitle;

  public SheetBnplInvitationNeedAlertBinding(@NonNull ConstraintLayout rootView,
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
  public static SheetBnplInvitationNeedAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBnplInvitationNeedAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters suited to
    // that parent while the add happens in the next step. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.sheet_bnpl_invitation_need_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBnplInvitationNeedAlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      // id is assigned before each lookup, so after a break it still holds the id of the view that
      // was missing.
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root itself fills this field. The cast throws ClassCastException if the layout root is
      // not a ConstraintLayout, and a missing img is reported before this cast runs.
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

      return new SheetBnplInvitationNeedAlertBinding((ConstraintLayout) rootView, img,
          layoutReceipt, tvClose, tvDes, tvTitle);
    }
    // Turns the failing numeric id into its resource name, in the form package:id/entry. For
    // example, a missing close text view gives a message ending in id/tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
