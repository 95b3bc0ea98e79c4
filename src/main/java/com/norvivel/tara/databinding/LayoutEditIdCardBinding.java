/*
 * Binds the ID card edit layout to its image, divider line, edit text and rejection-reason text,
 * and also exposes the ConstraintLayout root as btnEditIdCard. Inflation always ends in bind,
 * which finds the four children by ID in a fixed order. If one is missing, bind throws
 * NullPointerException naming the first missing view. The constructor stores whatever it is given,
 * so only bind ties the fields to one inflated hierarchy.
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

public final class LayoutEditIdCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnEditIdCard;

  @NonNull
  public final AppCompatImageView imgEditIdCard;

  @NonNull
  public final View line;

  @NonNull
  public final FontTextView tvEditIdCard;

  @NonNull
  public final FontTextView tvReasonRejectionIdCard;

  public LayoutEditIdCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnEditIdCard, @NonNull AppCompatImageView imgEditIdCard,
      @NonNull View line, @NonNull FontTextView tvEditIdCard,
      @NonNull FontTextView tvReasonRejectionIdCard) {
    this.rootView = rootView;
    this.btnEditIdCard = btnEditIdCard;
    this.imgEditIdCard = imgEditIdCard;
    this.line = line;
    this.tvEditIdCard = tvEditIdCard;
    this.tvReasonRejectionIdCard = tvReasonRejectionIdCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When parent is present it shapes the root's layout
    // parameters, and attachToParent true requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.layout_edit_id_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditIdCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as the edit button.
      ConstraintLayout btnEditIdCard = (ConstraintLayout) rootView;

      // If imgEditIdCard is absent, the break happens here with id still set to its ID, so the
      // later lookups never run.
      id = R.id.imgEditIdCard;
      AppCompatImageView imgEditIdCard = ViewBindings.findChildViewById(rootView, id);
      if (imgEditIdCard == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvEditIdCard;
      FontTextView tvEditIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvEditIdCard == null) {
        break missingId;
      }

      id = R.id.tvReasonRejectionIdCard;
      FontTextView tvReasonRejectionIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonRejectionIdCard == null) {
        break missingId;
      }

      // rootView and btnEditIdCard both receive the same root instance.
      return new LayoutEditIdCardBinding((ConstraintLayout) rootView, btnEditIdCard, imgEditIdCard,
          line, tvEditIdCard, tvReasonRejectionIdCard);
    }
    // Reached only through a break, so id is always the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
