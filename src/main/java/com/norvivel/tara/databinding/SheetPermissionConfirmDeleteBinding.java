/*
 * Wraps the sheet_permission_confirm_delete layout with typed references to its root, an image,
 * two buttons and a text view. inflate creates the tree and bind looks up each child by id,
 * failing with a NullPointerException that names the first missing one. The root itself doubles as
 * layoutConfirmNew, so that field and rootView refer to the same object.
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

public final class SheetPermissionConfirmDeleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgDeleteStatus;

  @NonNull
  public final ConstraintLayout layoutConfirmNew;

  @NonNull
  public final TaraButton tvCancel;

  @NonNull
  public final TaraButton tvConfirm;

  @NonNull
  public final FontTextView tvTrashDescription;

  /**
   * Parameter order differs from field order. imgDeleteStatus comes before rootView, and
   * tvTrashDescription comes before the two buttons, so positional calls must follow this
   * signature.
   */
  public SheetPermissionConfirmDeleteBinding(@NonNull AppCompatImageView imgDeleteStatus,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutConfirmNew,
      @NonNull FontTextView tvTrashDescription, @NonNull TaraButton tvCancel,
      @NonNull TaraButton tvConfirm) {
    this.rootView = rootView;
    this.imgDeleteStatus = imgDeleteStatus;
    this.layoutConfirmNew = layoutConfirmNew;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTrashDescription = tvTrashDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetPermissionConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetPermissionConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout parameters but attaches by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_permission_confirm_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetPermissionConfirmDeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgDeleteStatus;
      AppCompatImageView imgDeleteStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteStatus == null) {
        break missingId;
      }

      // No lookup happens here: layoutConfirmNew is the root cast to ConstraintLayout. A root of
      // another type throws ClassCastException at this point, after imgDeleteStatus was found but
      // before the buttons are checked.
      ConstraintLayout layoutConfirmNew = (ConstraintLayout) rootView;

      id = R.id.tvCancel;
      TaraButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TaraButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTrashDescription;
      FontTextView tvTrashDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTrashDescription == null) {
        break missingId;
      }

      return new SheetPermissionConfirmDeleteBinding(imgDeleteStatus, (ConstraintLayout) rootView,
          layoutConfirmNew, tvTrashDescription, tvCancel, tvConfirm);
    }
    // id holds the first missing view's id, and getResourceName turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
