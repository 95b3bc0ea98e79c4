/*
 * Binds the fragment_warranty_process_successfully layout, whose root ConstraintLayout holds six
 * typed children: a LoanStepperView, an OK button, two images, a RelativeLayout and a title text.
 * Both inflate overloads end in bind, the single place where children are resolved by id and the
 * binding is created. Callers holding an already inflated root may call bind directly, and get
 * either a complete binding or an exception.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.LoanStepperView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentWarrantyProcessSuccessfullyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoanStepperView authStepperView;

  @NonNull
  public final TaraButton btOk;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final FontTextView tvTitle;

  public FragmentWarrantyProcessSuccessfullyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoanStepperView authStepperView, @NonNull TaraButton btOk,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgBack,
      @NonNull RelativeLayout rel, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.authStepperView = authStepperView;
    this.btOk = btOk;
    this.img = img;
    this.imgBack = imgBack;
    this.rel = rel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarrantyProcessSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarrantyProcessSuccessfullyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters suited to that
    // container while still returning the layout's own root to bind.
    View root = inflater.inflate(R.layout.fragment_warranty_process_successfully, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null. Because the one-argument overload
      // never passes true, this only concerns direct callers of this overload.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarrantyProcessSuccessfullyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Children are checked in a fixed order. If authStepperView and btOk exist but img does not,
      // id is R.id.img when the break runs, and the lookups for img_back, rel and tvTitle are
      // skipped.
      id = R.id.authStepperView;
      LoanStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
      if (authStepperView == null) {
        break missingId;
      }

      id = R.id.btOk;
      TaraButton btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; a different root type would
      // surface as a ClassCastException rather than the missing-view error below.
      return new FragmentWarrantyProcessSuccessfullyBinding((ConstraintLayout) rootView,
          authStepperView, btOk, img, imgBack, rel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
