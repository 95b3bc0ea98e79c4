/*
 * Wraps the sheet_phone_bill_details layout with typed references to its root, a button, an image,
 * a RecyclerView and two text views. bind looks up each child by id and stops at the first one
 * missing with a NullPointerException naming it. Besides the inflate path,
 * SheetPhoneBillDetailsNewBinding calls bind on an included view, so a child missing here also
 * fails that outer binding.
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

public final class SheetPhoneBillDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnContinue;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final RecyclerView rvPhoneBill;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  public SheetPhoneBillDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnContinue, @NonNull AppCompatImageView img,
      @NonNull RecyclerView rvPhoneBill, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.img = img;
    this.rvPhoneBill = rvPhoneBill;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetPhoneBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent layout parameters, so the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetPhoneBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only and attaching is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sheet_phone_bill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetPhoneBillDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup break out with id set to that view. A missing
    // rvPhoneBill leaves id at rvPhoneBill, and the next two lookups never run.
    missingId: {
      id = R.id.btnContinue;
      TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rvPhoneBill;
      RecyclerView rvPhoneBill = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneBill == null) {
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

      // The cast requires the view given to bind to be a ConstraintLayout, including the included
      // view passed in by SheetPhoneBillDetailsNewBinding; otherwise it throws ClassCastException.
      return new SheetPhoneBillDetailsBinding((ConstraintLayout) rootView, btnContinue, img,
          rvPhoneBill, tvDescription, tvTitle);
    }
    // At this point id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
