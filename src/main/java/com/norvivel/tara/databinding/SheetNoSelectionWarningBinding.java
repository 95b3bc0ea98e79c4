/*
 * Binds the sheet_no_selection_warning layout: an understand button, an image, a title and a
 * description under a ConstraintLayout root. Inflation goes through inflate, which calls bind.
 * bind resolves the four children in a fixed order and either returns a fully populated binding or
 * throws NullPointerException with the name of the first id it could not find.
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

public final class SheetNoSelectionWarningBinding implements ViewBinding {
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
   * The parameter order, image then root, does not match the field order; the two FontTextView
   * parameters can be swapped without a compile error.
   */
  public SheetNoSelectionWarningBinding(@NonNull AppCompatImageView img,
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
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetNoSelectionWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so only the detached root is created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetNoSelectionWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that attaching happens only through addView below; calling with true
    // and a null parent fails there.
    View root = inflater.inflate(R.layout.sheet_no_selection_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetNoSelectionWarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check breaks to the throw with id still holding the current lookup's id, so with
    // btn_understand missing the message names btn_understand and no further lookups run.
    missingId: {
      id = R.id.btn_understand;
      TaraButton btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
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

      return new SheetNoSelectionWarningBinding(img, (ConstraintLayout) rootView, tvDescription,
          tvTitle, btnUnderstand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
