/*
 * Binds the sheet_call layout to fields for an image, two TaraButton phone entries and one text
 * view under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind resolves
 * the children in the order img, relPhoneNumber1, relPhoneNumber2, tv, and returns only when all
 * four are found. If any child is absent, it throws with that child's resource name.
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

public final class SheetCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView img;

  /**
   * The first of two phone buttons; both are required, and neither may be null.
   */
  @NonNull
  public final TaraButton relPhoneNumber1;

  @NonNull
  public final TaraButton relPhoneNumber2;

  @NonNull
  public final FontTextView tv;

  public SheetCallBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView img,
      @NonNull TaraButton relPhoneNumber1, @NonNull TaraButton relPhoneNumber2,
      @NonNull FontTextView tv) {
    this.rootView = rootView;
    this.img = img;
    this.relPhoneNumber1 = relPhoneNumber1;
    this.relPhoneNumber2 = relPhoneNumber2;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. It is attached to in the next step only when
    // attachToParent is true, and it must be non-null in that case.
    View root = inflater.inflate(R.layout.sheet_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetCallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // If both phone buttons are missing, the search stops here, so the message names
      // relPhoneNumber1 and never reaches relPhoneNumber2.
      id = R.id.relPhoneNumber1;
      TaraButton relPhoneNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (relPhoneNumber1 == null) {
        break missingId;
      }

      id = R.id.relPhoneNumber2;
      TaraButton relPhoneNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (relPhoneNumber2 == null) {
        break missingId;
      }

      id = R.id.tv;
      FontTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and the cast throws ClassCastException if the top
      // view is not a ConstraintLayout.
      return new SheetCallBinding((ConstraintLayout) rootView, img, relPhoneNumber1,
          relPhoneNumber2, tv);
    }
    // For example, with only tv absent, id still equals R.id.tv when the block breaks, so the
    // message ends in id/tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
