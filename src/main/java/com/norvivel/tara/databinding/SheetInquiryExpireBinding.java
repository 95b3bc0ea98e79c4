/*
 * Binds an inflated R.layout.sheet_inquiry_expire tree, rooted at a ConstraintLayout, to typed
 * fields for its button, body text, title text and icon. inflate creates the tree and hands it to
 * bind. bind looks up the four children in a fixed order and throws with the resource name of the
 * first one missing; otherwise it passes them to the constructor.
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

public final class SheetInquiryExpireBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton button;

  @NonNull
  public final FontTextView dialogBodyText;

  @NonNull
  public final FontTextView dialogTitleText;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Parameter order is icon, root, body text, title text, button, which differs from the field
   * order. Callers must match these positions, as bind does.
   */
  public SheetInquiryExpireBinding(@NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout rootView, @NonNull FontTextView dialogBodyText,
      @NonNull FontTextView dialogTitleText, @NonNull TaraButton button) {
    this.rootView = rootView;
    this.button = button;
    this.dialogBodyText = dialogBodyText;
    this.dialogTitleText = dialogTitleText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetInquiryExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetInquiryExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent's layout parameters still apply. Adding the root by hand below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sheet_inquiry_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetInquiryExpireBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception after a break names exactly the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.button;
      TaraButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.dialog_body_text;
      FontTextView dialogBodyText = ViewBindings.findChildViewById(rootView, id);
      if (dialogBodyText == null) {
        break missingId;
      }

      id = R.id.dialog_title_text;
      FontTextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Reached only when all four views were found. A root of any type other than
      // ConstraintLayout fails with ClassCastException here.
      return new SheetInquiryExpireBinding(icon, (ConstraintLayout) rootView, dialogBodyText,
          dialogTitleText, button);
    }
    // Only a break reaches this line, and id still identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
