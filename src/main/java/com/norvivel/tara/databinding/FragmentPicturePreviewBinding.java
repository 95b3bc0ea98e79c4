/*
 * Gives typed access to the views of the fragment_picture_preview layout: two FontTextView
 * buttons, a Guideline and a RoundedImageView under a LinearLayoutCompat root. Either inflate
 * overload ends in bind, and bind can also take a root inflated elsewhere. bind checks the four
 * ids in a fixed order and throws on the first missing one. Otherwise it returns a binding whose
 * fields are all non-null and final.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FragmentPicturePreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FontTextView btnNotOk;

  @NonNull
  public final FontTextView btnOk;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RoundedImageView imgIDCard;

  /**
   * Assigns the fields as given, with no null checks of its own.
   */
  public FragmentPicturePreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FontTextView btnNotOk, @NonNull FontTextView btnOk, @NonNull Guideline guideline,
      @NonNull RoundedImageView imgIDCard) {
    this.rootView = rootView;
    this.btnNotOk = btnNotOk;
    this.btnOk = btnOk;
    this.guideline = guideline;
    this.imgIDCard = imgIDCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below and not by the inflater. A true flag
    // with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicturePreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The checks run in this order, so if btn_not_ok and img_id_card are both absent, the error
      // names btn_not_ok.
      id = R.id.btn_not_ok;
      FontTextView btnNotOk = ViewBindings.findChildViewById(rootView, id);
      if (btnNotOk == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      FontTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_id_card;
      RoundedImageView imgIDCard = ViewBindings.findChildViewById(rootView, id);
      if (imgIDCard == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed; a root that is not a
      // LinearLayoutCompat then throws ClassCastException, not the missing-view error.
      return new FragmentPicturePreviewBinding((LinearLayoutCompat) rootView, btnNotOk, btnOk,
          guideline, imgIDCard);
    }
    // getResourceName expands the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
