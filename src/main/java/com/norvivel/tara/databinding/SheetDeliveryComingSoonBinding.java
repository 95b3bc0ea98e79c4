/*
 * Wraps the views of the sheet_delivery_coming_soon layout: a ConstraintLayout root holding a
 * cancel button, an icon and two text views. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each child by id in a fixed order, then either returns a binding or
 * throws a NullPointerException that names the first id it could not find.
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

public final class SheetDeliveryComingSoonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnCancel;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final FontTextView tvSubTitle;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Parameters are ordered differently from the fields, with the icon first and the button last.
   * bind passes the views in this same order, so a change to one side must be matched on the
   * other.
   */
  public SheetDeliveryComingSoonBinding(@NonNull AppCompatImageView imgIcon,
      @NonNull ConstraintLayout rootView, @NonNull FontTextView tvSubTitle,
      @NonNull FontTextView tvTitle, @NonNull TaraButton btnCancel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.imgIcon = imgIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetDeliveryComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the XML layout params are not resolved against any container,
    // and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetDeliveryComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens on the next step, so a true flag with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.sheet_delivery_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetDeliveryComingSoonBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    missingId: {
      // Lookups run in this order, so if both btnCancel and imgIcon are absent, the error names
      // btnCancel.
      id = R.id.btnCancel;
      TaraButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      FontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, not with the missing-id message.
      return new SheetDeliveryComingSoonBinding(imgIcon, (ConstraintLayout) rootView,
          tvSubTitle, tvTitle, btnCancel);
    }
    // This line is reached only by a break, with id still holding the failed lookup.
    // getResourceName returns a package:id/entry string, so a missing tvTitle gives a message
    // ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
