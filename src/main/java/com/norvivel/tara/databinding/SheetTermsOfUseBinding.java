/*
 * Inflates the sheet_terms_of_use layout, or wraps an existing tree, and exposes its
 * ConstraintLayout root plus seven child views, two of them RecyclerViews, as final typed fields.
 * inflate leads to bind, which searches the ids one at a time in a fixed order and calls the
 * constructor only after the last one is found. The first missing id ends the search with a
 * NullPointerException naming that id. A root of any type other than ConstraintLayout ends it with
 * ClassCastException.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetTermsOfUseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnClose;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView rvUsedIn;

  @NonNull
  public final RecyclerView rvUsedWith;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView tvUsedInTitle;

  @NonNull
  public final FontTextView tvUsedWithTitle;

  /**
   * Holds exactly the references bind found, assigned as they are without checks, so the fields
   * stay tied to that one view tree.
   */
  public SheetTermsOfUseBinding(@NonNull ConstraintLayout rootView, @NonNull TaraButton btnClose,
      @NonNull AppCompatImageView icon, @NonNull RecyclerView rvUsedIn,
      @NonNull RecyclerView rvUsedWith, @NonNull FontTextView title,
      @NonNull FontTextView tvUsedInTitle, @NonNull FontTextView tvUsedWithTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.icon = icon;
    this.rvUsedIn = rvUsedIn;
    this.rvUsedWith = rvUsedWith;
    this.title = title;
    this.tvUsedInTitle = tvUsedInTitle;
    this.tvUsedWithTitle = tvUsedWithTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured with addView after inflation, so bind gets the inflated root
    // rather than parent. parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.sheet_terms_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetTermsOfUseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btnClose;
      // findChildViewById returns the view cast to the declared type. A view with this id but
      // another class fails here with ClassCastException and never reaches the constructor.
      TaraButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rvUsedIn;
      RecyclerView rvUsedIn = ViewBindings.findChildViewById(rootView, id);
      if (rvUsedIn == null) {
        break missingId;
      }

      id = R.id.rvUsedWith;
      RecyclerView rvUsedWith = ViewBindings.findChildViewById(rootView, id);
      if (rvUsedWith == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvUsedInTitle;
      FontTextView tvUsedInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedInTitle == null) {
        break missingId;
      }

      id = R.id.tvUsedWithTitle;
      FontTextView tvUsedWithTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsedWithTitle == null) {
        break missingId;
      }

      return new SheetTermsOfUseBinding((ConstraintLayout) rootView, btnClose, icon, rvUsedIn,
          rvUsedWith, title, tvUsedInTitle, tvUsedWithTitle);
    }
    // For example, if btnClose, icon and rvUsedIn are found but rvUsedWith is not, id is
    // R.id.rvUsedWith here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
