/*
 * Provides typed fields for the fragment_edit_password layout. Its ConstraintLayout root holds a
 * FrameLayout, a TaraKeyboardView, two PasswordView instances (pinView and pinViewNew) and a title
 * text view. The inflate overloads produce the view tree and call bind. Bind resolves the five
 * children and builds the binding, or throws naming the first child that could not be found.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.keyboard.TaraKeyboardView;
import com.norvivel.tara.appUtilities.util.ui.components.passwordview.PasswordView;

public final class FragmentEditPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TaraKeyboardView keyboardView;

  @NonNull
  public final PasswordView pinView;

  @NonNull
  public final PasswordView pinViewNew;

  @NonNull
  public final FontTextView pinViewTitle;

  public FragmentEditPasswordBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frame,
      @NonNull TaraKeyboardView keyboardView, @NonNull PasswordView pinView,
      @NonNull PasswordView pinViewNew, @NonNull FontTextView pinViewTitle) {
    this.root = root;
    this.frame = frame;
    this.keyboardView = keyboardView;
    this.pinView = pinView;
    this.pinViewNew = pinViewNew;
    this.pinViewTitle = pinViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root. Attaching
    // happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks stop at the first missing child. For instance, a layout without keyboardView
      // fails after frame is found, with id left at R.id.keyboardView for the message below.
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.keyboardView;
      TaraKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      // pinView and pinViewNew share the PasswordView type, so only their distinct ids keep them
      // apart. Swapping the ids in the layout would swap the fields without any failure here.
      id = R.id.pinView;
      PasswordView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.pinViewNew;
      PasswordView pinViewNew = ViewBindings.findChildViewById(rootView, id);
      if (pinViewNew == null) {
        break missingId;
      }

      id = R.id.pinViewTitle;
      FontTextView pinViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinViewTitle == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed, and rootView must be a
      // ConstraintLayout or the cast throws.
      return new FragmentEditPasswordBinding((ConstraintLayout) rootView, frame, keyboardView,
          pinView, pinViewNew, pinViewTitle);
    }
    // The numeric id is converted to its resource name so the exception text identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
