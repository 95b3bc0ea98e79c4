/*
 * Maps the sheet_operator_error layout to typed fields: an edit button, an image, a title and a
 * description inside a ConstraintLayout root. Either inflate overload inflates the layout and
 * passes it to bind. bind looks up the four children one by one and returns a binding only if
 * every lookup succeeds; otherwise it throws NullPointerException naming the missing id.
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

public final class SheetOperatorErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnEdit;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Takes the image before the root, out of field order; tvDescription and tvTitle share a type,
   * so a swapped call still compiles.
   */
  public SheetOperatorErrorBinding(@NonNull AppCompatImageView img,
      @NonNull ConstraintLayout rootView, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvTitle, @NonNull TaraButton btnEdit) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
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
  public static SheetOperatorErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetOperatorErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; addView below does the attaching, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sheet_operator_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetOperatorErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With the edit button present and tv_title absent, the first three lookups pass, id becomes
    // R.id.tv_title, the break skips the constructor and the message names tv_title.
    missingId: {
      id = R.id.btn_edit;
      TaraButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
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

      return new SheetOperatorErrorBinding(img, (ConstraintLayout) rootView, tvDescription, tvTitle,
          btnEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
