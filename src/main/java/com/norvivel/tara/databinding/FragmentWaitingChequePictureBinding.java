/*
 * Holds typed references to the root ConstraintLayout and the seven child views of the
 * fragment_waiting_cheque_picture layout: a LoanStepperView, a close button, two images, a
 * RelativeLayout and two text views. The inflate overloads inflate the layout and pass its root to
 * bind, which looks up every child by id before constructing the binding; callers that already
 * hold an inflated root can call bind directly. An instance does not change once built, and the
 * first child that cannot be found stops construction with an exception naming that id.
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

public final class FragmentWaitingChequePictureBinding implements ViewBinding {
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

  public FragmentWaitingChequePictureBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentWaitingChequePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitingChequePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become layout parameters for that
    // container. Passing false leaves attaching to the addView call below, so bind receives the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_waiting_cheque_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitingChequePictureBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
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

      // The XML id img_back maps to the field imgBack. A failed lookup here reports img_back, the
      // resource name, not the field name.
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

      // Only reached after all seven lookups return non-null; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new FragmentWaitingChequePictureBinding((ConstraintLayout) rootView, authStepperView,
          btClose, img, imgBack, rel, tvDescription, tvTitle);
    }
    // At this point id holds the first id whose lookup failed; for example, if rel is absent, the
    // message ends with id/rel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
