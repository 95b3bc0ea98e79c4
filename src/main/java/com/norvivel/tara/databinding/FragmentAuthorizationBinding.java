/*
 * Inflates or binds the fragment_authorization layout and fetches five child views, two of them
 * app-specific classes (TaraKeyboardView, PasswordView), under a ConstraintLayout root. Control
 * runs inflate → bind → constructor; bind verifies every view before construction, so the binding
 * never exposes a null reference.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.keyboard.TaraKeyboardView;
import com.norvivel.tara.appUtilities.util.ui.components.passwordview.PasswordView;

public final class FragmentAuthorizationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnForgetPassword;

  @NonNull
  public final TaraKeyboardView keyboardView;

  @NonNull
  public final FontTextView pinSubTitle;

  @NonNull
  public final PasswordView pinView;

  @NonNull
  public final FontTextView pinViewTitle;

  /**
   * Keeps the given views as final fields without validating them.
   */
  public FragmentAuthorizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView btnForgetPassword, @NonNull TaraKeyboardView keyboardView,
      @NonNull FontTextView pinSubTitle, @NonNull PasswordView pinView,
      @NonNull FontTextView pinViewTitle) {
    this.rootView = rootView;
    this.btnForgetPassword = btnForgetPassword;
    this.keyboardView = keyboardView;
    this.pinSubTitle = pinSubTitle;
    this.pinView = pinView;
    this.pinViewTitle = pinViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. If
    // attachToParent is true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id naming the missing view. Lookups stop at the first miss,
    // so for example a layout lacking both keyboardView and pinView reports keyboardView.
    missingId: {
      id = R.id.btnForgetPassword;
      FontTextView btnForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.keyboardView;
      // The generic lookup casts to TaraKeyboardView at assignment, so a view of another class
      // under this ID throws ClassCastException instead of taking the missing-ID path.
      TaraKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.pinSubTitle;
      FontTextView pinSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinSubTitle == null) {
        break missingId;
      }

      id = R.id.pinView;
      PasswordView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.pinViewTitle;
      FontTextView pinViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinViewTitle == null) {
        break missingId;
      }

      // All five lookups have succeeded here; the root itself must be a ConstraintLayout for this
      // cast to pass.
      return new FragmentAuthorizationBinding((ConstraintLayout) rootView, btnForgetPassword,
          keyboardView, pinSubTitle, pinView, pinViewTitle);
    }
    // Converts the numeric ID to its resource name for the message of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
