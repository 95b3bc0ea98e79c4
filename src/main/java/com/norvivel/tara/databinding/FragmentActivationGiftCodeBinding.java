/*
 * Gives typed access to the views of the fragment_activation_gift_code layout inside a
 * NestedScrollView root. Each inflate overload creates the layout and delegates to bind. bind
 * finds nine children by id, reports the first absent one by resource name, and otherwise builds
 * the instance. The fields are final, so an instance always reflects the single view tree it was
 * bound from.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;

public final class FragmentActivationGiftCodeBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TaraButton btnActivation;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TaraInput etCode;

  /**
   * img and imgProfile are distinct image views with their own ids; bind requires both.
   */
  @NonNull
  public final AppCompatImageView img;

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
   * Copies each reference into its field with no checks. The presence of each view is only
   * verified when the instance comes from bind.
   */
  public FragmentActivationGiftCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull TaraButton btnActivation, @NonNull View divider, @NonNull TaraInput etCode,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgProfile,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvReceiver,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvTitleReceiver) {
    this.rootView = rootView;
    this.btnActivation = btnActivation;
    this.divider = divider;
    this.etCode = etCode;
    this.img = img;
    this.imgProfile = imgProfile;
    this.tvDescription = tvDescription;
    this.tvReceiver = tvReceiver;
    this.tvTitle = tvTitle;
    this.tvTitleReceiver = tvTitleReceiver;
  }

  @Override
  @NonNull
  public final NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind cast, typed narrowly so callers avoid a cast.
    return rootView;
  }

  @NonNull
  public static FragmentActivationGiftCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root has no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivationGiftCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always handled after inflation rather than by the inflater. The parent, if any,
    // only affects layout params.
    View root = inflater.inflate(R.layout.fragment_activation_gift_code, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivationGiftCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block with id still set, so the error message after
    // the block can name that view.
    missingId: {
      id = R.id.btnActivation;
      TaraButton btnActivation = ViewBindings.findChildViewById(rootView, id);
      if (btnActivation == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Both this id, et_code, and tv_description below use snake_case, which the field names turn
      // into camel case.
      id = R.id.et_code;
      TaraInput etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tv_description;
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

      // The cast requires a NestedScrollView root; a different root type fails with
      // ClassCastException.
      return new FragmentActivationGiftCodeBinding((NestedScrollView) rootView, btnActivation,
          divider, etCode, img, imgProfile, tvDescription, tvReceiver, tvTitle, tvTitleReceiver);
    }
    // For example, if divider and tvReceiver were both absent, divider is reported, because it
    // comes first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
