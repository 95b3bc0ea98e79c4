/*
 * Binds an extended input row to a contact selection button, an edit text inside a
 * CustomTextInputLayout, an icon, a RelativeLayout and an error label. The ConstraintLayout root
 * is also exposed as frame. Inflation goes through bind, which looks up the children by ID in a
 * fixed order and throws on the first one that is missing. Because frame and rootView are the same
 * object, changes made through either field affect the root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.CustomTextInputLayout;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class LayoutExtendedInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnSelectContact;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RelativeLayout rel;

  @NonNull
  public final CustomTextInputLayout textInputLayoutInput;

  @NonNull
  public final FontTextView tvError;

  /**
   * Fields are stored as given. bind is the path that supplies the root twice, as both rootView
   * and frame.
   */
  public LayoutExtendedInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnSelectContact, @NonNull AppCompatEditText etInput,
      @NonNull ConstraintLayout frame, @NonNull AppCompatImageView icon,
      @NonNull RelativeLayout rel, @NonNull CustomTextInputLayout textInputLayoutInput,
      @NonNull FontTextView tvError) {
    this.rootView = rootView;
    this.btnSelectContact = btnSelectContact;
    this.etInput = etInput;
    this.frame = frame;
    this.icon = icon;
    this.rel = rel;
    this.textInputLayoutInput = textInputLayoutInput;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExtendedInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExtendedInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout parameters. The actual attach is the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_extended_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExtendedInputBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so any break leaves the failing view's ID in id. For
    // example, with etInput missing, btnSelectContact passes and the message names etInput.
    missingId: {
      id = R.id.btnSelectContact;
      TaraButton btnSelectContact = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectContact == null) {
        break missingId;
      }

      id = R.id.etInput;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // The root layout itself is the frame.
      ConstraintLayout frame = (ConstraintLayout) rootView;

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

      // This root cast is the same one done for frame above. A root that is not a ConstraintLayout
      // fails with ClassCastException at that earlier cast, after btnSelectContact and etInput
      // have already been found.
      return new LayoutExtendedInputBinding((ConstraintLayout) rootView, btnSelectContact, etInput,
          frame, icon, rel, textInputLayoutInput, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a missing view reaches this throw. A wrong root type fails earlier with a different
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
