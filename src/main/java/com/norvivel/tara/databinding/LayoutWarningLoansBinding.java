/*
 * Binds the layout_warning_loans layout to typed fields. inflate builds the view tree from that
 * resource and passes its root to bind. bind looks up each required child by id, in order, and
 * either builds the binding or throws an error naming the first id it could not find. The rootView
 * and rootLayoutWarninLoan fields hold the same ConstraintLayout.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class LayoutWarningLoansBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Same object as rootView. bind fills it by casting the root, not by searching for a child.
   */
  @NonNull
  public final ConstraintLayout rootLayoutWarninLoan;

  @NonNull
  public final FontTextView tvTitle;

  public LayoutWarningLoansBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout rootLayoutWarninLoan,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.rootLayoutWarninLoan = rootLayoutWarninLoan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWarningLoansBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWarningLoansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and attaching happens just below. Passing true for attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_warning_loans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWarningLoansBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, so binding a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout rootLayoutWarninLoan = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutWarningLoansBinding((ConstraintLayout) rootView, guideline,
          rootLayoutWarninLoan, tvTitle);
    }
    // id still holds the last id tried. For example, if guideline is found but tvTitle is not, the
    // message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
