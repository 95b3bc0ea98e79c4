/*
 * Gives typed access to the nine child views of the item_bnpl_installment_fine_red_not layout,
 * whose root is a LinearLayoutCompat. Both inflate methods end in bind, which finds each child and
 * passes it to the constructor. A binding keeps only final view references, so it reflects the
 * view tree as it was when bind ran.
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

public final class ItemBnplInstallmentFineRedNotBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FontTextView tvAccountFineRed;

  @NonNull
  public final FontTextView tvAmountFineRed;

  @NonNull
  public final FontTextView tvAmountFineRedValue;

  @NonNull
  public final FontTextView tvDueDateFineRed;

  @NonNull
  public final FontTextView tvFine;

  @NonNull
  public final FontTextView tvFineRedValue;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  public ItemBnplInstallmentFineRedNotBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FontTextView tvAccountFineRed, @NonNull FontTextView tvAmountFineRed,
      @NonNull FontTextView tvAmountFineRedValue, @NonNull FontTextView tvDueDateFineRed,
      @NonNull FontTextView tvFine, @NonNull FontTextView tvFineRedValue, @NonNull View view,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.tvAccountFineRed = tvAccountFineRed;
    this.tvAmountFineRed = tvAmountFineRed;
    this.tvAmountFineRedValue = tvAmountFineRedValue;
    this.tvDueDateFineRed = tvDueDateFineRed;
    this.tvFine = tvFine;
    this.tvFineRedValue = tvFineRedValue;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBnplInstallmentFineRedNotBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout_ attributes
    // against, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBnplInstallmentFineRedNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false to the inflater and attaches by hand below. Passing parent still
    // lets the inflater build layout parameters that suit the parent's type.
    View root = inflater.inflate(R.layout.item_bnpl_installment_fine_red_not, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a layout with a missing child has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemBnplInstallmentFineRedNotBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id still set. Lookups run in field order, so
    // if tvAccountFineRed and tvFine are both missing, only tvAccountFineRed is reported.
    missingId: {
      id = R.id.tvAccountFineRed;
      FontTextView tvAccountFineRed = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountFineRed == null) {
        break missingId;
      }

      id = R.id.tvAmountFineRed;
      FontTextView tvAmountFineRed = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountFineRed == null) {
        break missingId;
      }

      id = R.id.tvAmountFineRedValue;
      FontTextView tvAmountFineRedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountFineRedValue == null) {
        break missingId;
      }

      id = R.id.tvDueDateFineRed;
      FontTextView tvDueDateFineRed = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDateFineRed == null) {
        break missingId;
      }

      id = R.id.tvFine;
      FontTextView tvFine = ViewBindings.findChildViewById(rootView, id);
      if (tvFine == null) {
        break missingId;
      }

      id = R.id.tvFineRedValue;
      FontTextView tvFineRedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFineRedValue == null) {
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a LinearLayoutCompat.
      return new ItemBnplInstallmentFineRedNotBinding((LinearLayoutCompat) rootView,
          tvAccountFineRed, tvAmountFineRed, tvAmountFineRedValue, tvDueDateFineRed, tvFine,
          tvFineRedValue, view, view2, view3);
    }
    // This is reached only by a break. getResourceName turns the int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
