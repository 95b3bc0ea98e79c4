/*
 * Binds the sheet_club layout to typed final fields: an image, three text views and layoutReceipt.
 * bind looks up the image and text views by ID beneath the root, but takes layoutReceipt from the
 * root itself. rootView and layoutReceipt are therefore the same object, and the root must be a
 * ConstraintLayout. Both inflate overloads end in bind after optionally attaching the root to a
 * parent.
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

public final class SheetClubBinding implements ViewBinding {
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

  /**
   * Stores whatever views it gets without checks; bind passes the root twice, as rootView and as
   * layoutReceipt.
   */
  public SheetClubBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView img,
      @NonNull ConstraintLayout layoutReceipt, @NonNull FontTextView tvClose,
      @NonNull FontTextView tvDes, @NonNull FontTextView tvTitle) {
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
  public static SheetClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only gives layout params. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.sheet_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetClubBinding bind(@NonNull View rootView) {
    int id;
    // layoutReceipt needs no lookup, so a failure can only name img, tvClose, tvDes or tvTitle,
    // checked in that order.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root view itself serves as the receipt layout.
      ConstraintLayout layoutReceipt = (ConstraintLayout) rootView;

      id = R.id.tvClose;
      FontTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDes;
      FontTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SheetClubBinding((ConstraintLayout) rootView, img, layoutReceipt, tvClose, tvDes,
          tvTitle);
    }
    // Reached only when a lookup broke out of the block. id is then that view's ID, and
    // getResourceName turns it into a name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
