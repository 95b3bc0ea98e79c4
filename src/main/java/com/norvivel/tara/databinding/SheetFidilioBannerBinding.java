/*
 * Holds typed references to the views of the sheet_fidilio_banner layout: a root ConstraintLayout,
 * a button, an inner ConstraintLayout, an image and two text views. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds each required child by id and either returns
 * a filled holder or throws a NullPointerException naming the first id it could not find. Callers
 * keep the returned object, read its final fields, and place getRoot() on screen.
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

public final class SheetFidilioBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnStart;

  @NonNull
  public final ConstraintLayout containerDescription;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Arguments come in the order icon, rootView, containerDescription, tvDescription, tvTitle,
   * btnStart, which differs from the field order, so positional calls must follow this list and
   * not the fields.
   */
  public SheetFidilioBannerBinding(@NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout containerDescription,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle,
      @NonNull TaraButton btnStart) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.containerDescription = containerDescription;
    this.icon = icon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFidilioBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no parent layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetFidilioBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view; the add happens below only on request, so attachToParent true needs a non-null parent
    // or addView fails.
    View root = inflater.inflate(R.layout.sheet_fidilio_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetFidilioBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the missing view's id; if btnStart is found but container_description is not, the
    // message names container_description and the later lookups never run.
    missingId: {
      id = R.id.btnStart;
      TaraButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.container_description;
      ConstraintLayout containerDescription = ViewBindings.findChildViewById(rootView, id);
      if (containerDescription == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      // The root is cast without a check, so a layout whose top view is not a ConstraintLayout
      // fails here with a ClassCastException after all five lookups succeed.
      return new SheetFidilioBannerBinding(icon, (ConstraintLayout) rootView,
          containerDescription, tvDescription, tvTitle, btnStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
