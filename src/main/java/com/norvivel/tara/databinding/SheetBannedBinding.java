/*
 * Binds the sheet_banned layout to typed fields for its button, image and two text views. Both
 * inflate overloads inflate the layout and then call bind. bind checks each child in turn before
 * it creates the object and throws on the first one it cannot find.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraMaterialButton;

public final class SheetBannedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraMaterialButton btnPayInstallment;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final FontTextView tv;

  @NonNull
  public final FontTextView txtLockedDes;

  public SheetBannedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraMaterialButton btnPayInstallment, @NonNull AppCompatImageView img,
      @NonNull FontTextView tv, @NonNull FontTextView txtLockedDes) {
    this.rootView = rootView;
    this.btnPayInstallment = btnPayInstallment;
    this.img = img;
    this.tv = tv;
    this.txtLockedDes = txtLockedDes;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBannedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is left detached and its layout_ attributes are
    // not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_banned, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBannedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btnPayInstallment;
      // The view is cast to TaraMaterialButton on assignment, so a view with this id of another
      // type throws ClassCastException and never reaches the missing-id path.
      TaraMaterialButton btnPayInstallment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayInstallment == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv;
      FontTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.txtLockedDes;
      FontTextView txtLockedDes = ViewBindings.findChildViewById(rootView, id);
      if (txtLockedDes == null) {
        break missingId;
      }

      // The cast of rootView runs only after all four children are found; a root of another class
      // fails here.
      return new SheetBannedBinding((ConstraintLayout) rootView, btnPayInstallment, img, tv,
          txtLockedDes);
    }
    // Example: if tv is found but txtLockedDes is not, id holds R.id.txtLockedDes. The message
    // ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
