/*
 * Wraps the sheet_product_filter_sort layout with typed references to its root, two buttons, a
 * RadioGroup, three RadioButtons and a title. inflate creates the tree and bind finds each child
 * by id. The binding is built only when all seven are present; otherwise bind throws a
 * NullPointerException naming the first one missing. It stores view references only, so which
 * button is checked is read from or set on the views by the code using the binding.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetProductFilterSortBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnApply;

  @NonNull
  public final TaraButton btnCancel;

  @NonNull
  public final RadioButton radioButtonMax;

  @NonNull
  public final RadioButton radioButtonMaxDiscount;

  @NonNull
  public final RadioButton radioButtonMin;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * The three RadioButton parameters share a type and could be swapped without a compile error.
   * bind passes radioButtonMax, radioButtonMaxDiscount, radioButtonMin in that order.
   */
  public SheetProductFilterSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnApply, @NonNull TaraButton btnCancel,
      @NonNull RadioButton radioButtonMax, @NonNull RadioButton radioButtonMaxDiscount,
      @NonNull RadioButton radioButtonMin, @NonNull RadioGroup radioGroup,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.radioButtonMax = radioButtonMax;
    this.radioButtonMaxDiscount = radioButtonMaxDiscount;
    this.radioButtonMin = radioButtonMin;
    this.radioGroup = radioGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetProductFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no container layout parameters, so the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetProductFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only and attaching is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sheet_product_filter_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetProductFilterSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every id is searched from the root, so the radio buttons are found whether or not they sit
    // inside radioGroup, and nothing here checks that they belong to it.
    missingId: {
      id = R.id.btnApply;
      TaraButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TaraButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.radioButtonMax;
      RadioButton radioButtonMax = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMax == null) {
        break missingId;
      }

      id = R.id.radioButtonMaxDiscount;
      RadioButton radioButtonMaxDiscount = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMaxDiscount == null) {
        break missingId;
      }

      id = R.id.radioButtonMin;
      RadioButton radioButtonMin = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMin == null) {
        break missingId;
      }

      // The group is looked up after its buttons, so a missing radioButtonMin is reported ahead of
      // a missing radioGroup.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SheetProductFilterSortBinding((ConstraintLayout) rootView, btnApply, btnCancel,
          radioButtonMax, radioButtonMaxDiscount, radioButtonMin, radioGroup, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
