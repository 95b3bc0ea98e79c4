/*
 * Binds the sheet_dynamic_service_result_activation layout, a ConstraintLayout root with an image,
 * a title, a description and one acknowledge button. inflate creates the view tree and passes its
 * root to bind. bind confirms each child exists before building the instance and otherwise throws
 * with the missing view's resource name.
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

public final class SheetDynamicServiceResultActivationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnUnderstand;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * The constructor takes img before rootView and the button last, which differs from field order;
   * bind's call matches this signature.
   */
  public SheetDynamicServiceResultActivationBinding(@NonNull AppCompatImageView img,
      @NonNull ConstraintLayout rootView, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvTitle, @NonNull TaraButton btnUnderstand) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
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
  public static SheetDynamicServiceResultActivationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetDynamicServiceResultActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by the explicit addView below rather than by the inflater. A true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.sheet_dynamic_service_result_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetDynamicServiceResultActivationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks whichever view is being sought, so the block exits holding the id of the first
    // absent one. For example, if img is missing, tvDescription and tvTitle are not searched.
    missingId: {
      id = R.id.btnUnderstand;
      TaraButton btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; any other root type throws ClassCastException.
      return new SheetDynamicServiceResultActivationBinding(img, (ConstraintLayout) rootView,
          tvDescription, tvTitle, btnUnderstand);
    }
    // Reached only after a break; the remembered id becomes a resource name inside the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
