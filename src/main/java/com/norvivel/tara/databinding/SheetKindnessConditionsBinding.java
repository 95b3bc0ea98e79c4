/*
 * Gives typed access to the views of the sheet_kindness_conditions layout: a ConstraintLayout root
 * with an understand button, an icon, a RecyclerView of conditions and a title. inflate builds the
 * tree and passes it to bind, which finds each child by id in a fixed order and builds the holder.
 * If a child is missing, bind throws a NullPointerException naming the first such id. The
 * RecyclerView is only located here; nothing in this class sets its adapter or layout manager.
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

public final class SheetKindnessConditionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView_;

  @NonNull
  public final TaraButton btnUnderstand;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final RecyclerView rvConditions;

  @NonNull
  public final FontTextView tvTitle;

  public SheetKindnessConditionsBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TaraButton btnUnderstand, @NonNull AppCompatImageView imgIcon,
      @NonNull RecyclerView rvConditions, @NonNull FontTextView tvTitle) {
    this.rootView_ = rootView_;
    this.btnUnderstand = btnUnderstand;
    this.imgIcon = imgIcon;
    this.rvConditions = rvConditions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SheetKindnessConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetKindnessConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root afterwards, so a parent still supplies
    // layout parameters; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sheet_kindness_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetKindnessConditionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Checks run btnUnderstand, imgIcon, rvConditions, tvTitle; a null result breaks out of this
    // block with id still set to that view.
    missingId: {
      id = R.id.btnUnderstand;
      TaraButton btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.rvConditions;
      RecyclerView rvConditions = ViewBindings.findChildViewById(rootView, id);
      if (rvConditions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // here after all four lookups pass.
      return new SheetKindnessConditionsBinding((ConstraintLayout) rootView, btnUnderstand, imgIcon,
          rvConditions, tvTitle);
    }
    // Reached only through break; a missing rvConditions gives a message ending in
    // id/rvConditions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
