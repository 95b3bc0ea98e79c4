/*
 * Holds typed views for the sheet_not_enough_inventory layout: an OK button, a RoundedImageView
 * icon, a title, a description and the ConstraintLayout root. inflate builds the view and calls
 * bind, which finds four children by id in order and throws on the first missing one.
 * layoutConfirm is not looked up; bind sets it to the root itself, so an instance from bind has
 * layoutConfirm and rootView pointing at the same view.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetNotEnoughInventoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton buttonOk;

  @NonNull
  public final RoundedImageView imgIcon;

  /**
   * Same view as rootView when created through bind.
   */
  @NonNull
  public final ConstraintLayout layoutConfirm;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  public SheetNotEnoughInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton buttonOk, @NonNull RoundedImageView imgIcon,
      @NonNull ConstraintLayout layoutConfirm, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imgIcon = imgIcon;
    this.layoutConfirm = layoutConfirm;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetNotEnoughInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetNotEnoughInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_not_enough_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetNotEnoughInventoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_ok;
      TaraButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.img_icon;
      RoundedImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // layoutConfirm is the root view, so it needs no lookup and cannot trigger the missing-view
      // error; this cast also runs before the description and title lookups, so a root that is not
      // a ConstraintLayout fails with ClassCastException first.
      ConstraintLayout layoutConfirm = (ConstraintLayout) rootView;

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

      return new SheetNotEnoughInventoryBinding((ConstraintLayout) rootView, buttonOk, imgIcon,
          layoutConfirm, tvDescription, tvTitle);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
