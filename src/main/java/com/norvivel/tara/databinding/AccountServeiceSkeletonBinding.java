/*
 * Wraps a ConstraintLayout piece holding two plain View children, found by id under the root, so
 * callers can adjust them directly. Both inflate overloads end in bind, and bind can also be
 * called on an already inflated view. Either way the root must be a ConstraintLayout and both
 * children must exist, or bind throws.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class AccountServeiceSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View imgServiceOptions;

  @NonNull
  public final View txtTitle;

  public AccountServeiceSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imgServiceOptions, @NonNull View txtTitle) {
    this.rootView = rootView;
    this.imgServiceOptions = imgServiceOptions;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountServeiceSkeletonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_service_options;
      View imgServiceOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceOptions == null) {
        break missingId;
      }

      id = R.id.txt_title;
      View txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. The
      // children are only checked for presence, not type, since both fields are declared as View.
      return new AccountServeiceSkeletonBinding((ConstraintLayout) rootView, imgServiceOptions,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AccountServeiceSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountServeiceSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a given parent supply layout params, and
    // attaching is then done by addView. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.account_serveice_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
