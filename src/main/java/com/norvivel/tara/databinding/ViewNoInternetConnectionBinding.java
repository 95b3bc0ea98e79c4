/*
 * Binds the view_no_internet_connection layout, rooted in a ConstraintLayout, to four typed
 * children: a retry button, an image and two text views. Callers either inflate, which builds the
 * tree and optionally adds it to a parent, or call bind on a view they already hold. bind looks
 * each child up by id and stops at the first one it cannot find, reporting its resource name.
 * Every child is required, so a binding never holds a null view.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraMaterialButton;

public final class ViewNoInternetConnectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as TaraMaterialButton, so the view with id btnRetry in the XML must be that class, or a
   * subclass of it, for the assignment in bind to succeed.
   */
  @NonNull
  public final TaraMaterialButton btnRetry;

  @NonNull
  public final AppCompatImageView imgNoInternet;

  @NonNull
  public final FontTextView tvNoInternetDesc;

  @NonNull
  public final FontTextView tvNoInternetTitle;

  public ViewNoInternetConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraMaterialButton btnRetry, @NonNull AppCompatImageView imgNoInternet,
      @NonNull FontTextView tvNoInternetDesc, @NonNull FontTextView tvNoInternetTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.imgNoInternet = imgNoInternet;
    this.tvNoInternetDesc = tvNoInternetDesc;
    this.tvNoInternetTitle = tvNoInternetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false. The root comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoInternetConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent's type.
    // addView then uses them if attachToParent is true, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoInternetConnectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // Checked in this order: btnRetry, imgNoInternet, tvNoInternetDesc, tvNoInternetTitle. A
    // layout that lacks the description and the title reports tvNoInternetDesc.
    missingId: {
      id = R.id.btnRetry;
      TaraMaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.imgNoInternet;
      AppCompatImageView imgNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (imgNoInternet == null) {
        break missingId;
      }

      id = R.id.tvNoInternetDesc;
      FontTextView tvNoInternetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternetDesc == null) {
        break missingId;
      }

      id = R.id.tvNoInternetTitle;
      FontTextView tvNoInternetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoInternetTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails with ClassCastException, not with the missing-view error.
      return new ViewNoInternetConnectionBinding((ConstraintLayout) rootView, btnRetry,
          imgNoInternet, tvNoInternetDesc, tvNoInternetTitle);
    }
    // Reached only through a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
