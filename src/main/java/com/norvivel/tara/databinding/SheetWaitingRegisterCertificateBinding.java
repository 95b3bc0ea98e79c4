/*
 * Wraps the sheet_waiting_register_certificate layout in a holder for its ConstraintLayout root, a
 * TaraButton, an image and two FontTextViews. inflate builds the tree and hands it to bind, which
 * finds the four children by id and constructs the holder, or throws naming the first missing id.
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

public final class SheetWaitingRegisterCertificateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnClose;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Parameter order differs from field order: the image comes first, then the root, then
   * description, title and button, and bind must pass arguments in exactly this order.
   * tvDescription and tvTitle share a type, so swapping them would compile and bind the wrong
   * views.
   */
  public SheetWaitingRegisterCertificateBinding(@NonNull AppCompatImageView img,
      @NonNull ConstraintLayout rootView, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvTitle, @NonNull TaraButton btnClose) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.img = img;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetWaitingRegisterCertificateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run button, image, description, title; this order, not the constructor's, decides
      // which missing id is reported first.
      id = R.id.btnClose;
      TaraButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      // The cast requires the root to be a ConstraintLayout; it runs only after all four lookups
      // succeed.
      return new SheetWaitingRegisterCertificateBinding(img, (ConstraintLayout) rootView,
          tvDescription, tvTitle, btnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SheetWaitingRegisterCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetWaitingRegisterCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but never attached by the inflater, so
    // it stays the layout's own top view for bind.
    View root = inflater.inflate(R.layout.sheet_waiting_register_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
