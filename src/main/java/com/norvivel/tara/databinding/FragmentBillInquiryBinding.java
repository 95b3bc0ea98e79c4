/*
 * Binds the fragment_bill_inquiry layout, the largest of these bindings: seven required children
 * under a CoordinatorLayout root. inflate creates the tree and hands the root to bind. bind
 * resolves the children one at a time, in field order, and stops at the first one that is absent.
 * On success, the constructor stores every view in a final field, so the binding is tied to that
 * single tree for its whole life. On failure, bind throws a NullPointerException naming the
 * resource of the first missing child.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;

public final class FragmentBillInquiryBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final TaraButton btnContinue;

  /**
   * Typed as plain View, so whatever view sits under this id is accepted without a type check.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TaraInput etInput;

  @NonNull
  public final AppCompatImageView imgBill;

  /**
   * Like divider, held as plain View; any view class under this id binds.
   */
  @NonNull
  public final View imgHeader;

  @NonNull
  public final FontTextView tvNameService;

  public FragmentBillInquiryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull TaraButton btnContinue, @NonNull View divider,
      @NonNull TaraInput etInput, @NonNull AppCompatImageView imgBill, @NonNull View imgHeader,
      @NonNull FontTextView tvNameService) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.divider = divider;
    this.etInput = etInput;
    this.imgBill = imgBill;
    this.imgHeader = imgHeader;
    this.tvNameService = tvNameService;
  }

  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the layout root itself, which bind must receive;
    // the parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_bill_inquiry, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillInquiryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById returns a generic type, so a view of another class here throws
      // ClassCastException at this assignment instead of breaking out.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.divider;
      // A View-typed lookup only fails when nothing at all carries this id.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etInput;
      TaraInput etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.imgBill;
      AppCompatImageView imgBill = ViewBindings.findChildViewById(rootView, id);
      if (imgBill == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      View imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tvNameService;
      FontTextView tvNameService = ViewBindings.findChildViewById(rootView, id);
      if (tvNameService == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root element throws ClassCastException
      // here, after all seven lookups have passed.
      return new FragmentBillInquiryBinding((CoordinatorLayout) rootView, btnBack, btnContinue,
          divider, etInput, imgBill, imgHeader, tvNameService);
    }
    // id still holds the failing lookup's id, and later children are never searched; with etInput
    // absent, for example, the message names etInput even if imgBill is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
