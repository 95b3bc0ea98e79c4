/*
 * Holds typed references to the views of sheet_gift_code_confirm: a root ConstraintLayout, two
 * buttons, two inner ConstraintLayouts, a divider, a profile image and four text views. inflate
 * builds the tree and passes its root to bind. bind looks up ten children by id in a fixed order
 * and returns a holder, or throws a NullPointerException naming the first id it could not find.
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

public final class SheetGiftCodeConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnNotOk;

  @NonNull
  public final TaraButton btnOk;

  @NonNull
  public final ConstraintLayout constraintCard;

  @NonNull
  public final ConstraintLayout constraintInfo;

  /**
   * Typed as a plain View, so any view class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvReceiver;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTitleReceiver;

  /**
   * Parameters follow the field order, with the root first.
   */
  public SheetGiftCodeConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnNotOk, @NonNull TaraButton btnOk,
      @NonNull ConstraintLayout constraintCard, @NonNull ConstraintLayout constraintInfo,
      @NonNull View divider, @NonNull AppCompatImageView imgProfile,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvReceiver,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvTitleReceiver) {
    this.rootView = rootView;
    this.btnNotOk = btnNotOk;
    this.btnOk = btnOk;
    this.constraintCard = constraintCard;
    this.constraintInfo = constraintInfo;
    this.divider = divider;
    this.imgProfile = imgProfile;
    this.tvDescription = tvDescription;
    this.tvReceiver = tvReceiver;
    this.tvTitle = tvTitle;
    this.tvTitleReceiver = tvTitleReceiver;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetGiftCodeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetGiftCodeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters; the view is added below
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.sheet_gift_code_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetGiftCodeConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup jumps past the constructor call with id on the missing view. If everything
    // up to divider is found but imgProfile is absent, the message names imgProfile and the four
    // text views are never searched.
    missingId: {
      id = R.id.btnNotOk;
      TaraButton btnNotOk = ViewBindings.findChildViewById(rootView, id);
      if (btnNotOk == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TaraButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.constraintCard;
      ConstraintLayout constraintCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintCard == null) {
        break missingId;
      }

      id = R.id.constraintInfo;
      ConstraintLayout constraintInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      // The target type here is View, so unlike the other lookups no particular widget class is
      // expected for this id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvReceiver;
      FontTextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleReceiver;
      FontTextView tvTitleReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReceiver == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top view is not a ConstraintLayout
      // fails with ClassCastException after all ten lookups succeed.
      return new SheetGiftCodeConfirmBinding((ConstraintLayout) rootView, btnNotOk, btnOk,
          constraintCard, constraintInfo, divider, imgProfile, tvDescription, tvReceiver, tvTitle,
          tvTitleReceiver);
    }
    // getResourceName converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
