/*
 * Binds the bank inquiry edit layout, with the ConstraintLayout root also serving as the edit
 * button. It exposes an image, a divider, edit and rejection-reason texts, and four more
 * FontTextViews for branch and inquiry details. Inflation goes through bind, which checks the
 * first four children by ID in order and then calls the constructor. The constructor itself looks
 * up the branch, date and time views on the root, so the checked views and these four reach the
 * binding by two different paths.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class LayoutEditBankInquiryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnEditBankInquiry;

  @NonNull
  public final AppCompatImageView imgEditBankInquiry;

  @NonNull
  public final View line;

  @NonNull
  public final FontTextView tvEditBankInquiry;

  @NonNull
  public final FontTextView tvReasonRejectionBankInquiry;

  @NonNull
  public final FontTextView tvBranchCode;

  @NonNull
  public final FontTextView tvBranchName;

  @NonNull
  public final FontTextView tvBankInquiryDate;

  @NonNull
  public final FontTextView tvBankInquiryTime;

  public LayoutEditBankInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnEditBankInquiry,
      @NonNull AppCompatImageView imgEditBankInquiry, @NonNull View line,
      @NonNull FontTextView tvEditBankInquiry, @NonNull FontTextView tvReasonRejectionBankInquiry) {
    this.rootView = rootView;
    this.btnEditBankInquiry = btnEditBankInquiry;
    this.imgEditBankInquiry = imgEditBankInquiry;
    this.line = line;
    this.tvEditBankInquiry = tvEditBankInquiry;
    this.tvReasonRejectionBankInquiry = tvReasonRejectionBankInquiry;
    // These four are found with findViewById on the root passed in, so bind's missing-view check
    // and its exception do not cover them. For an ID absent from the tree, findViewById returns
    // null, and that null is stored as is.
    this.tvBranchCode = rootView.findViewById(R.id.tvBranchCode);
    this.tvBranchName = rootView.findViewById(R.id.tvBranchName);
    this.tvBankInquiryDate = rootView.findViewById(R.id.tvBankInquiryDate);
    this.tvBankInquiryTime = rootView.findViewById(R.id.tvBankInquiryTime);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditBankInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditBankInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only contributes layout parameters. attachToParent true calls addView
    // on it and so needs it non-null.
    View root = inflater.inflate(R.layout.layout_edit_bank_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditBankInquiryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as the edit button.
      ConstraintLayout btnEditBankInquiry = (ConstraintLayout) rootView;

      // Checks run in this order, and the first failed lookup ends the block with id set to that
      // view's ID for the exception below.
      id = R.id.imgEditBankInquiry;
      AppCompatImageView imgEditBankInquiry = ViewBindings.findChildViewById(rootView, id);
      if (imgEditBankInquiry == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvEditBankInquiry;
      FontTextView tvEditBankInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvEditBankInquiry == null) {
        break missingId;
      }

      id = R.id.tvReasonRejectionBankInquiry;
      FontTextView tvReasonRejectionBankInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonRejectionBankInquiry == null) {
        break missingId;
      }

      return new LayoutEditBankInquiryBinding((ConstraintLayout) rootView, btnEditBankInquiry,
          imgEditBankInquiry, line, tvEditBankInquiry, tvReasonRejectionBankInquiry);
    }
    // Converts the numeric ID that broke out of the block into its resource name so the message
    // identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
