/*
 * Wraps the sheet_permission_request layout with typed references to its root, an icon and four
 * text views. inflate builds the view tree and passes it to bind. bind finds all five children by
 * id before creating the binding, and throws a NullPointerException naming the first one absent.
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

public final class SheetPermissionRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView tvNo;

  @NonNull
  public final FontTextView tvYes;

  public SheetPermissionRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView description, @NonNull AppCompatImageView icon,
      @NonNull FontTextView title, @NonNull FontTextView tvNo, @NonNull FontTextView tvYes) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.title = title;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its XML layout parameters are not applied,
    // so add getRoot() to a container afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and attaching is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sheet_permission_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetPermissionRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run description, icon, title, tvNo, tvYes. If title and tvYes are both missing, the
    // break at title leaves id on title, so only title is reported.
    missingId: {
      id = R.id.description;
      FontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvNo;
      FontTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvYes;
      FontTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated root is a ConstraintLayout.
      return new SheetPermissionRequestBinding((ConstraintLayout) rootView, description, icon,
          title, tvNo, tvYes);
    }
    // getResourceName gives a package:type/entry name, so the message names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
