/*
 * Binds the item_bnpl_installment_green layout to six typed fields under a LinearLayoutCompat
 * root. inflate creates the view tree and optionally attaches it, then delegates to bind. bind
 * finds each child and builds the binding, or throws naming the first child it could not find.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemBnplInstallmentGreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FontTextView tvAccountGreen;

  @NonNull
  public final FontTextView tvAmountGreen;

  @NonNull
  public final FontTextView tvAmountGreenValue;

  @NonNull
  public final FontTextView tvDueDateGreen;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * The fields are assigned exactly as given. bind supplies non-null views in this parameter
   * order.
   */
  public ItemBnplInstallmentGreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FontTextView tvAccountGreen, @NonNull FontTextView tvAmountGreen,
      @NonNull FontTextView tvAmountGreenValue, @NonNull FontTextView tvDueDateGreen,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.tvAccountGreen = tvAccountGreen;
    this.tvAmountGreen = tvAmountGreen;
    this.tvAmountGreenValue = tvAmountGreenValue;
    this.tvDueDateGreen = tvDueDateGreen;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBnplInstallmentGreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBnplInstallmentGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added below instead, and only when
    // requested.
    View root = inflater.inflate(R.layout.item_bnpl_installment_green, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBnplInstallmentGreenBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // The lookups go in order from tvAccountGreen through view2. When a result is null, the block
    // is left early, and the id of that lookup is the one reported.
    missingId: {
      id = R.id.tvAccountGreen;
      FontTextView tvAccountGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountGreen == null) {
        break missingId;
      }

      id = R.id.tvAmountGreen;
      FontTextView tvAmountGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountGreen == null) {
        break missingId;
      }

      id = R.id.tvAmountGreenValue;
      FontTextView tvAmountGreenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountGreenValue == null) {
        break missingId;
      }

      id = R.id.tvDueDateGreen;
      FontTextView tvDueDateGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDateGreen == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast fails with ClassCastException.
      return new ItemBnplInstallmentGreenBinding((LinearLayoutCompat) rootView, tvAccountGreen,
          tvAmountGreen, tvAmountGreenValue, tvDueDateGreen, view, view2);
    }
    // This is only reachable after a failed lookup. id then holds the first missing id, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
