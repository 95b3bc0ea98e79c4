/*
 * Binds the layout for editing an authentication registration entry to its image, divider line and
 * two FontTextViews, and exposes the ConstraintLayout root as btnEditAuthRegister as well. The
 * inflate overloads create the root from the layout resource and hand it to bind. bind resolves
 * the children in a fixed order and stops at the first one that is absent. In the resulting
 * binding, btnEditAuthRegister and rootView refer to the same object.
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

public final class LayoutEditAuthRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnEditAuthRegister;

  @NonNull
  public final AppCompatImageView imgEditIdCardAuthRegister;

  @NonNull
  public final View line;

  @NonNull
  public final FontTextView tvEditAuthRegister;

  @NonNull
  public final FontTextView tvReasonRejectionAuthRegister;

  /**
   * Stores the views without checking them. bind passes only views it has found, and it passes the
   * same root as both rootView and btnEditAuthRegister.
   */
  public LayoutEditAuthRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnEditAuthRegister,
      @NonNull AppCompatImageView imgEditIdCardAuthRegister, @NonNull View line,
      @NonNull FontTextView tvEditAuthRegister,
      @NonNull FontTextView tvReasonRejectionAuthRegister) {
    this.rootView = rootView;
    this.btnEditAuthRegister = btnEditAuthRegister;
    this.imgEditIdCardAuthRegister = imgEditIdCardAuthRegister;
    this.line = line;
    this.tvEditAuthRegister = tvEditAuthRegister;
    this.tvReasonRejectionAuthRegister = tvReasonRejectionAuthRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditAuthRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditAuthRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. Attaching is done by addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_edit_auth_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditAuthRegisterBinding bind(@NonNull View rootView) {
    // Each lookup sets id before testing its result, so a break leaves id naming the first missing
    // view. For example, if the layout lacks line, the image check passes and the exception
    // reports the line ID.
    int id;
    missingId: {
      // The root layout itself serves as the edit button.
      ConstraintLayout btnEditAuthRegister = (ConstraintLayout) rootView;

      id = R.id.imgEditIdCardAuthRegister;
      AppCompatImageView imgEditIdCardAuthRegister = ViewBindings.findChildViewById(rootView, id);
      if (imgEditIdCardAuthRegister == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvEditAuthRegister;
      FontTextView tvEditAuthRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAuthRegister == null) {
        break missingId;
      }

      id = R.id.tvReasonRejectionAuthRegister;
      FontTextView tvReasonRejectionAuthRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonRejectionAuthRegister == null) {
        break missingId;
      }

      // This cast repeats the one made for btnEditAuthRegister. A root that is not a
      // ConstraintLayout has already failed there with ClassCastException, before any lookup ran.
      return new LayoutEditAuthRegisterBinding((ConstraintLayout) rootView, btnEditAuthRegister,
          imgEditIdCardAuthRegister, line, tvEditAuthRegister, tvReasonRejectionAuthRegister);
    }
    // The message names the view by resource name in package:type/name form, for example
    // com.norvivel.tara:id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
