/*
 * Binds the fragment_waiting_register_certificate layout to a ConstraintLayout root plus seven
 * typed children: a stepper, a close button, two images, a RelativeLayout container, and title and
 * description text. Construction goes through inflate and then bind, or through bind alone on a
 * root the caller inflated. bind resolves the children one at a time and passes all of them to the
 * constructor together. No field changes after construction, and none is null in an instance
 * returned by bind, because any failed lookup throws before the constructor runs.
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

public final class FragmentWaitingRegisterCertificateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoanStepperView authStepperView;

  @NonNull
  public final TaraButton btClose;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  public FragmentWaitingRegisterCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoanStepperView authStepperView, @NonNull TaraButton btClose,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgBack,
      @NonNull RelativeLayout rel, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.authStepperView = authStepperView;
    this.btClose = btClose;
    this.img = img;
    this.imgBack = imgBack;
    this.rel = rel;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitingRegisterCertificateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for adding
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitingRegisterCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: with attachToRoot true it would return parent
    // instead of the layout root, and bind would then search the wrong view. attachToParent is
    // honoured on the next line, where parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_waiting_register_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitingRegisterCertificateBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so when a null result breaks out of the labelled
      // block, the code after it knows which view was missing. authStepperView is checked first
      // and tvTitle last.
      id = R.id.authStepperView;
      LoanStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
      if (authStepperView == null) {
        break missingId;
      }

      id = R.id.btClose;
      TaraButton btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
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

      return new FragmentWaitingRegisterCertificateBinding((ConstraintLayout) rootView,
          authStepperView, btClose, img, imgBack, rel, tvDescription, tvTitle);
    }
    // The integer id is turned into a readable resource name, such as one ending in
    // id/tvDescription, before it goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
