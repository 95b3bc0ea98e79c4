/*
 * Wraps the sheet_product_filter_price layout with typed references to its root, a Material
 * RangeSlider, two buttons and six text views. inflate creates the tree and bind looks each child
 * up by id. The binding is built only if all nine are found; otherwise bind throws a
 * NullPointerException naming the first one missing. The binding holds references only: it keeps
 * no slider values and does not link the slider to the from and to text views, so any such wiring
 * belongs to the code using it.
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

import com.google.android.material.slider.RangeSlider;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetProductFilterPriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RangeSlider amountSlider;

  @NonNull
  public final TaraButton btnApply;

  @NonNull
  public final TaraButton btnCancel;

  @NonNull
  public final FontTextView labelFrom;

  @NonNull
  public final FontTextView labelTo;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView valueFrom;

  @NonNull
  public final FontTextView valueTo;

  /**
   * Six arguments share the FontTextView type, so swapping two, such as labelFrom and valueFrom,
   * still compiles but binds the wrong views. bind passes them in alphabetical order of their ids,
   * matching this signature.
   */
  public SheetProductFilterPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RangeSlider amountSlider, @NonNull TaraButton btnApply, @NonNull TaraButton btnCancel,
      @NonNull FontTextView labelFrom, @NonNull FontTextView labelTo,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle,
      @NonNull FontTextView valueFrom, @NonNull FontTextView valueTo) {
    this.rootView = rootView;
    this.amountSlider = amountSlider;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.labelFrom = labelFrom;
    this.labelTo = labelTo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.valueFrom = valueFrom;
    this.valueTo = valueTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetProductFilterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout parameters, so the caller must add getRoot() to
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetProductFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters, and the root is attached by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.sheet_product_filter_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetProductFilterPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss with id left on that view. With nine children checked in
    // order, a missing labelTo means the next four lookups never run and labelTo is the id
    // reported.
    missingId: {
      id = R.id.amountSlider;
      RangeSlider amountSlider = ViewBindings.findChildViewById(rootView, id);
      if (amountSlider == null) {
        break missingId;
      }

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

      id = R.id.labelFrom;
      FontTextView labelFrom = ViewBindings.findChildViewById(rootView, id);
      if (labelFrom == null) {
        break missingId;
      }

      id = R.id.labelTo;
      FontTextView labelTo = ViewBindings.findChildViewById(rootView, id);
      if (labelTo == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.valueFrom;
      FontTextView valueFrom = ViewBindings.findChildViewById(rootView, id);
      if (valueFrom == null) {
        break missingId;
      }

      id = R.id.valueTo;
      FontTextView valueTo = ViewBindings.findChildViewById(rootView, id);
      if (valueTo == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException for a non-ConstraintLayout root even when all
      // nine children exist.
      return new SheetProductFilterPriceBinding((ConstraintLayout) rootView, amountSlider, btnApply,
          btnCancel, labelFrom, labelTo, tvDescription, tvTitle, valueFrom, valueTo);
    }
    // getResourceName turns id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
