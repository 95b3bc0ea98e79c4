/*
 * Binds the three text views of the fragment_not_trusted_device layout under a ConstraintLayout
 * root. The inflate overloads create that layout and pass it to bind. bind looks up each child by
 * id in turn and throws NullPointerException naming the first absent one, so a binding exists only
 * when all three are found.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FragmentNotTrustedDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as FontTextView, while the other two are plain TextView. The layout's view with this id
   * must be of that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FontTextView txtBuildNumber;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  public FragmentNotTrustedDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView txtBuildNumber, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtBuildNumber = txtBuildNumber;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotTrustedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotTrustedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says. parent only supplies layout params, and
    // attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_not_trusted_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotTrustedDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.txt_build_number;
      FontTextView txtBuildNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtBuildNumber == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is not checked before this cast, so a tree whose root is not a ConstraintLayout
      // passes all three lookups and only then fails with ClassCastException.
      return new FragmentNotTrustedDeviceBinding((ConstraintLayout) rootView, txtBuildNumber,
          txtDescription, txtTitle);
    }
    // Resolves the id left by the failed lookup, for example R.id.txt_description when only the
    // title view exists, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
