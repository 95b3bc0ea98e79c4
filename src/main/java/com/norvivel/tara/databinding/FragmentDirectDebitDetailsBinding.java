/*
 * Binds the fragment_direct_debit_details layout, whose root is a NestedScrollView, to nineteen
 * typed child references. As in the other bindings, inflate creates the view tree and delegates to
 * bind, which looks up every child by id in a fixed order. bind returns a binding only when all
 * nineteen are present, and otherwise throws naming the first absent id. The instance only carries
 * references; reading or changing those views is left to the caller.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.SnackbarView;

public final class FragmentDirectDebitDetailsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FontTextView btnDeletePermission;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final FontTextView llCall;

  @NonNull
  public final RecyclerView rvPermissionItems;

  @NonNull
  public final SnackbarView snackBarResult;

  @NonNull
  public final FontTextView tv;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvCount;

  @NonNull
  public final FontTextView tvExpireDate;

  @NonNull
  public final FontTextView tvLabelWithdrawCount;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTitlePrice;

  @NonNull
  public final FontTextView tvTooman;

  @NonNull
  public final FontTextView tvWithdrawAmount;

  @NonNull
  public final FontTextView tvWithdrawCount;

  @NonNull
  public final View view;

  /**
   * Takes all nineteen children plus the root in the same order bind passes them; it assigns
   * without null checks, so building an instance outside bind skips the missing-view check.
   */
  public FragmentDirectDebitDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull FontTextView btnDeletePermission, @NonNull ConstraintLayout constraint,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgLogo,
      @NonNull LinearLayoutCompat ll, @NonNull FontTextView llCall,
      @NonNull RecyclerView rvPermissionItems, @NonNull SnackbarView snackBarResult,
      @NonNull FontTextView tv, @NonNull FontTextView tvAmount, @NonNull FontTextView tvCount,
      @NonNull FontTextView tvExpireDate, @NonNull FontTextView tvLabelWithdrawCount,
      @NonNull FontTextView tvTitle, @NonNull FontTextView tvTitlePrice,
      @NonNull FontTextView tvTooman, @NonNull FontTextView tvWithdrawAmount,
      @NonNull FontTextView tvWithdrawCount, @NonNull View view) {
    this.rootView = rootView;
    this.btnDeletePermission = btnDeletePermission;
    this.constraint = constraint;
    this.img = img;
    this.imgLogo = imgLogo;
    this.ll = ll;
    this.llCall = llCall;
    this.rvPermissionItems = rvPermissionItems;
    this.snackBarResult = snackBarResult;
    this.tv = tv;
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvExpireDate = tvExpireDate;
    this.tvLabelWithdrawCount = tvLabelWithdrawCount;
    this.tvTitle = tvTitle;
    this.tvTitlePrice = tvTitlePrice;
    this.tvTooman = tvTooman;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawCount = tvWithdrawCount;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectDebitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectDebitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is what reaches bind;
    // attaching is done by addView afterwards, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_direct_debit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectDebitDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order from btnDeletePermission to view, and id is updated before
    // each one; if, for example, tvAmount and tvTitle were both absent, the break at tvAmount
    // leaves id set to tvAmount, so only that one is reported.
    missingId: {
      id = R.id.btnDeletePermission;
      FontTextView btnDeletePermission = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePermission == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_call;
      FontTextView llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.rvPermissionItems;
      RecyclerView rvPermissionItems = ViewBindings.findChildViewById(rootView, id);
      if (rvPermissionItems == null) {
        break missingId;
      }

      id = R.id.snackBarResult;
      SnackbarView snackBarResult = ViewBindings.findChildViewById(rootView, id);
      if (snackBarResult == null) {
        break missingId;
      }

      id = R.id.tv;
      FontTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCount;
      FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      FontTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvLabelWithdrawCount;
      FontTextView tvLabelWithdrawCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWithdrawCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitlePrice;
      FontTextView tvTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrice == null) {
        break missingId;
      }

      id = R.id.tvTooman;
      FontTextView tvTooman = ViewBindings.findChildViewById(rootView, id);
      if (tvTooman == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAmount;
      FontTextView tvWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tvWithdrawCount;
      FontTextView tvWithdrawCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawCount == null) {
        break missingId;
      }

      // Last lookup; reaching it means the eighteen earlier children were all found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast to NestedScrollView happens only here, after every child lookup has passed,
      // so a wrong root type surfaces as ClassCastException, not as a missing-view error.
      return new FragmentDirectDebitDetailsBinding((NestedScrollView) rootView,
          btnDeletePermission, constraint, img, imgLogo, ll, llCall, rvPermissionItems,
          snackBarResult, tv, tvAmount, tvCount, tvExpireDate, tvLabelWithdrawCount, tvTitle,
          tvTitlePrice, tvTooman, tvWithdrawAmount, tvWithdrawCount, view);
    }
    // Resolves the failing id to its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to signal a layout lacking a required view, with the resource name
    // appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
