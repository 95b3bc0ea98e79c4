/*
 * Binds the sheet_no_auth layout to typed fields: an auth button, an image, a title and a
 * description, all under a ConstraintLayout root. Callers inflate through either inflate overload,
 * and both hand the new view to bind, or they pass an existing view to bind. bind checks each
 * child id in turn and throws on the first one not found, so an instance built by bind has all
 * five references set.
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

public final class SheetNoAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnAuth;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Takes the image before the root, unlike the field order; callers of this public constructor
   * must follow the parameter order.
   */
  public SheetNoAuthBinding(@NonNull AppCompatImageView img, @NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle,
      @NonNull TaraButton btnAuth) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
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
  public static SheetNoAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root view is created without parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetNoAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false for the inflater; the addView below does the attaching only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.sheet_no_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetNoAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run button, image, description, title; only the first missing id is reported even if
    // several are absent.
    missingId: {
      id = R.id.btn_auth;
      TaraButton btnAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnAuth == null) {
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

      return new SheetNoAuthBinding(img, (ConstraintLayout) rootView, tvDescription, tvTitle,
          btnAuth);
    }
    // getResourceName maps the numeric id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
