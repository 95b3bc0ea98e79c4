/*
 * Binds the test_item_hub layout: a ConstraintLayout root holding an inner ConstraintLayout, four
 * FontTextViews and an included section under id edit_bank_inquiry. bind checks the ids in a fixed
 * order. For the included section it wraps the found view in a LayoutEditBankInquiryBinding, so
 * that section's own children are reached through that nested holder. inflate builds the tree and
 * calls bind; the result exposes each part as a public final field, and getRoot returns the outer
 * layout.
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

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class TestItemHubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final LayoutEditBankInquiryBinding editBankInquiry;

  /**
   * Found at id img_bank_inquiry and held as a FontTextView.
   */
  @NonNull
  public final FontTextView imgBankInquiry;

  @NonNull
  public final FontTextView tvBankInquiry;

  @NonNull
  public final FontTextView tvBankInquiryTime;

  @NonNull
  public final FontTextView tvIdCardDes;

  public TestItemHubBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout con2,
      @NonNull LayoutEditBankInquiryBinding editBankInquiry,
      @NonNull FontTextView imgBankInquiry, @NonNull FontTextView tvBankInquiry,
      @NonNull FontTextView tvBankInquiryTime, @NonNull FontTextView tvIdCardDes) {
    this.rootView = rootView;
    this.con2 = con2;
    this.editBankInquiry = editBankInquiry;
    this.imgBankInquiry = imgBankInquiry;
    this.tvBankInquiry = tvBankInquiry;
    this.tvBankInquiryTime = tvBankInquiryTime;
    this.tvIdCardDes = tvIdCardDes;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestItemHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestItemHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_item_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestItemHubBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Checks run con2, edit_bank_inquiry, img_bank_inquiry, tv_bank_inquiry,
      // tv_bank_inquiry_time, tv_id_card_des, so the error names the earliest missing one.
      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.edit_bank_inquiry;
      // Looked up as a plain View because it is handed straight to the nested bind rather than
      // stored.
      View editBankInquiry = ViewBindings.findChildViewById(rootView, id);
      if (editBankInquiry == null) {
        break missingId;
      }
      // Runs before the remaining ids are looked up, so whatever this call does with that subtree
      // happens before img_bank_inquiry and the later views are checked.
      LayoutEditBankInquiryBinding binding_editBankInquiry = LayoutEditBankInquiryBinding.bind(editBankInquiry);

      id = R.id.img_bank_inquiry;
      FontTextView imgBankInquiry = ViewBindings.findChildViewById(rootView, id);
      if (imgBankInquiry == null) {
        break missingId;
      }

      id = R.id.tv_bank_inquiry;
      FontTextView tvBankInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvBankInquiry == null) {
        break missingId;
      }

      id = R.id.tv_bank_inquiry_time;
      FontTextView tvBankInquiryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBankInquiryTime == null) {
        break missingId;
      }

      id = R.id.tv_id_card_des;
      FontTextView tvIdCardDes = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardDes == null) {
        break missingId;
      }

      // The outer root must be a ConstraintLayout; con2 is a separate inner ConstraintLayout found
      // by id.
      return new TestItemHubBinding((ConstraintLayout) rootView, con2, binding_editBankInquiry,
          imgBankInquiry, tvBankInquiry, tvBankInquiryTime, tvIdCardDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
