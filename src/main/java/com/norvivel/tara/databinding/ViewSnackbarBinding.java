/*
 * Binds the view_snackbar layout, whose root ConstraintLayout doubles as the background. Three
 * children (a close image, a leading icon and a title) are looked up by id and held in final
 * public fields. Both inflate overloads end in bind, which checks the children in the order close,
 * icon, title and throws a NullPointerException naming the first id it cannot find.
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

public final class ViewSnackbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView; bind passes the one root view for both.
   */
  @NonNull
  public final ConstraintLayout snackBarBg;

  @NonNull
  public final AppCompatImageView snackBarClose;

  @NonNull
  public final AppCompatImageView snackBarIcon;

  @NonNull
  public final FontTextView snackBarTitle;

  /**
   * Argument order differs from field order: the two image views come first, then rootView and
   * snackBarBg, then the title.
   */
  public ViewSnackbarBinding(@NonNull AppCompatImageView snackBarClose,
      @NonNull AppCompatImageView snackBarIcon, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout snackBarBg, @NonNull FontTextView snackBarTitle) {
    this.rootView = rootView;
    this.snackBarBg = snackBarBg;
    this.snackBarClose = snackBarClose;
    this.snackBarIcon = snackBarIcon;
    this.snackBarTitle = snackBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is a separate addView. This way bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSnackbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout snackBarBg = (ConstraintLayout) rootView;

      id = R.id.snack_bar_close;
      AppCompatImageView snackBarClose = ViewBindings.findChildViewById(rootView, id);
      if (snackBarClose == null) {
        break missingId;
      }

      id = R.id.snack_bar_icon;
      AppCompatImageView snackBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (snackBarIcon == null) {
        break missingId;
      }

      id = R.id.snack_bar_title;
      FontTextView snackBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (snackBarTitle == null) {
        break missingId;
      }

      return new ViewSnackbarBinding(snackBarClose, snackBarIcon, (ConstraintLayout) rootView,
          snackBarBg, snackBarTitle);
    }
    // Reached only through a break, with id set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
