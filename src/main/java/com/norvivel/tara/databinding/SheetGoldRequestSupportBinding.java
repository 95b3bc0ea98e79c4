/*
 * Binds an inflated R.layout.sheet_gold_request_support tree, rooted at a ConstraintLayout, to
 * typed fields for its call button, icon and title. inflate creates the tree and forwards it to
 * bind. bind finds the three children in order and throws with the resource name of the first one
 * missing; otherwise the constructor stores them.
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

public final class SheetGoldRequestSupportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton buttonCall;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView title;

  public SheetGoldRequestSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton buttonCall, @NonNull AppCompatImageView icon,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.buttonCall = buttonCall;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetGoldRequestSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetGoldRequestSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent's layout parameters still apply. The root is added by hand
    // below only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sheet_gold_request_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetGoldRequestSupportBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after a break, the exception can name the
    // missing view.
    int id;
    missingId: {
      id = R.id.buttonCall;
      TaraButton buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three views were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new SheetGoldRequestSupportBinding((ConstraintLayout) rootView, buttonCall, icon,
          title);
    }
    // Only a break reaches this line, and id still identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
