/*
 * Gives typed access to the views of the fragment_activation_gift_code_another layout, whose root
 * is a NestedScrollView. The inflate overloads create the layout and pass the root to bind. bind
 * looks up nine children by id in a fixed order and stops at the first absent one, throwing with
 * its resource name. If all are present, bind casts the root and passes everything to the
 * constructor, whose final fields callers then use directly.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.CustomTextInputLayout;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;

public final class FragmentActivationGiftCodeAnotherBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, so getRoot and the cast in bind use that type.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TaraButton btnContinueAnother;

  @NonNull
  public final TaraButton btnSelectContact;

  /**
   * This field is looked up from the snake_case id et_input; the field name is its camel-case
   * form.
   */
  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final TaraInput etNationalCodeAnother;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RelativeLayout rel;

  /**
   * This field and etInput are found by separate lookups, so the layout must give each its own id
   * for bind to succeed.
   */
  @NonNull
  public final CustomTextInputLayout textInputLayoutInput;

  @NonNull
  public final FontTextView tvError;

  /**
   * Stores each reference unchanged. Unlike bind, the constructor does not verify that any of them
   * is non-null.
   */
  public FragmentActivationGiftCodeAnotherBinding(@NonNull NestedScrollView rootView,
      @NonNull TaraButton btnContinueAnother, @NonNull TaraButton btnSelectContact,
      @NonNull AppCompatEditText etInput, @NonNull TaraInput etNationalCodeAnother,
      @NonNull ConstraintLayout frame, @NonNull AppCompatImageView icon,
      @NonNull RelativeLayout rel, @NonNull CustomTextInputLayout textInputLayoutInput,
      @NonNull FontTextView tvError) {
    this.rootView = rootView;
    this.btnContinueAnother = btnContinueAnother;
    this.btnSelectContact = btnSelectContact;
    this.etInput = etInput;
    this.etNationalCodeAnother = etNationalCodeAnother;
    this.frame = frame;
    this.icon = icon;
    this.rel = rel;
    this.textInputLayoutInput = textInputLayoutInput;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public final NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivationGiftCodeAnotherBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivationGiftCodeAnotherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The parent only provides layout params, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_activation_gift_code_another, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivationGiftCodeAnotherBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break from any lookup leaves id equal to the view that was not found, and the error path
    // after the block relies on that.
    missingId: {
      id = R.id.btnContinueAnother;
      TaraButton btnContinueAnother = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueAnother == null) {
        break missingId;
      }

      id = R.id.btnSelectContact;
      TaraButton btnSelectContact = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectContact == null) {
        break missingId;
      }

      // The id is et_input, with an underscore, while the field is etInput; search the layout for
      // et_input.
      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.etNationalCodeAnother;
      TaraInput etNationalCodeAnother = ViewBindings.findChildViewById(rootView, id);
      if (etNationalCodeAnother == null) {
        break missingId;
      }

      id = R.id.frame;
      ConstraintLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.textInputLayoutInput;
      CustomTextInputLayout textInputLayoutInput = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutInput == null) {
        break missingId;
      }

      id = R.id.tvError;
      FontTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView; any other root type
      // raises ClassCastException instead of the missing-view error.
      return new FragmentActivationGiftCodeAnotherBinding((NestedScrollView) rootView,
          btnContinueAnother, btnSelectContact, etInput, etNationalCodeAnother, frame, icon, rel,
          textInputLayoutInput, tvError);
    }
    // This runs only after a break. If both icon and tvError were absent, icon is reported,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
