/*
 * Binds item_facilities_loan: a root ConstraintLayout holding an icon, an inner ConstraintLayout
 * named item, and description and title texts. inflate creates the tree, adds it to the parent
 * when asked and hands the new root to bind. bind looks up the four children in a fixed order and
 * throws on the first one it cannot find, so a binding exists only when all four are present.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvivel.tara.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

/** The views of item_facilities_loan. */
public final class ItemFacilitiesLoanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Found by searching below the root, so this is a different view from rootView even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  private ItemFacilitiesLoanBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon, @NonNull ConstraintLayout item, @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.item = item;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacilitiesLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root rather than parent, which bind needs; a non-null
    // parent still supplies layout params. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.item_facilities_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacilitiesLoanBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the error names the missing view. For example, with
    // icon found but item absent, the message ends in id/item and tvDescription and tvTitle are
    // never searched.
    int id;
    id = R.id.icon;
    AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.item;
    ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
    if (item == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tvDescription;
    FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
    if (tvDescription == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.tvTitle;
    FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
    return new ItemFacilitiesLoanBinding((ConstraintLayout) rootView, icon, item, tvDescription, tvTitle);
  }
}
