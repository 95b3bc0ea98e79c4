/*
 * Binds an inflated R.layout.sheet_ics_error tree, rooted at a ConstraintLayout, to typed fields
 * for its OK button, image, description and title. inflate creates the tree and passes it to bind.
 * bind looks up the four children in order and throws naming the first missing one; otherwise it
 * builds the binding through the constructor.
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

public final class SheetIcsErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnOk;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Parameter order is image, root, description, title, button, which differs from the field
   * order. Callers must pass views by this position, as bind does.
   */
  public SheetIcsErrorBinding(@NonNull AppCompatImageView img, @NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle,
      @NonNull TaraButton btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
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
  public static SheetIcsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetIcsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent's layout parameters still apply. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sheet_ics_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetIcsErrorBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception after a break can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.btnOk;
      TaraButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      // Reached only when all four views were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SheetIcsErrorBinding(img, (ConstraintLayout) rootView, tvDescription, tvTitle,
          btnOk);
    }
    // Only a break reaches this line, and id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
