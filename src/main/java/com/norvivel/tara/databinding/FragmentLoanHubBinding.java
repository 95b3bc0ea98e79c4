/*
 * Gives typed access to the views of the fragment_loan_hub layout, including two included
 * sub-layouts wrapped in their own bindings. inflate builds the tree and hands it to bind. bind
 * treats the root itself as one field, looks up the rest among its children in a fixed order, and
 * binds each included layout through that layout's own bind as soon as it is found. The first id
 * that cannot be found stops the process with a NullPointerException naming it. Otherwise the
 * constructor stores all twenty-five references.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentLoanHubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both fields from the view it is
   * given.
   */
  @NonNull
  public final ConstraintLayout activityMainInference;

  @NonNull
  public final TaraButton btnStart;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ConstraintLayout con3;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout constraint2;

  @NonNull
  public final ConstraintLayout constraint3;

  /**
   * Bindings for the two included layouts; views inside them are reached through these objects,
   * not through fields of this class.
   */
  @NonNull
  public final LayoutEditBankInquiryBinding editBankInquiry;

  @NonNull
  public final LayoutEditVideoBinding editVideo;

  /**
   * imgAuth, imgBankInquiry and imgContract are FontTextView, while imgClose and imgHub are image
   * views. A view of another class under any of these ids fails with ClassCastException in bind.
   */
  @NonNull
  public final FontTextView imgAuth;

  @NonNull
  public final FontTextView imgBankInquiry;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final FontTextView imgContract;

  @NonNull
  public final AppCompatImageView imgHub;

  @NonNull
  public final FontTextView tvAuth;

  @NonNull
  public final FontTextView tvAuthTime;

  @NonNull
  public final FontTextView tvBankInquiry;

  @NonNull
  public final FontTextView tvBankInquiryTime;

  @NonNull
  public final FontTextView tvContract;

  @NonNull
  public final FontTextView tvContractTime;

  @NonNull
  public final FontTextView tvDes;

  @NonNull
  public final FontTextView tvIdCardDes;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvVideoDes;

  /**
   * Takes one argument per field, in field order. Nothing here checks them, so the guarantees
   * behind the non-null annotations come from bind.
   */
  public FragmentLoanHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMainInference, @NonNull TaraButton btnStart,
      @NonNull ConstraintLayout con2, @NonNull ConstraintLayout con3,
      @NonNull ConstraintLayout constraint1, @NonNull ConstraintLayout constraint2,
      @NonNull ConstraintLayout constraint3, @NonNull LayoutEditBankInquiryBinding editBankInquiry,
      @NonNull LayoutEditVideoBinding editVideo, @NonNull FontTextView imgAuth,
      @NonNull FontTextView imgBankInquiry, @NonNull AppCompatImageView imgClose,
      @NonNull FontTextView imgContract, @NonNull AppCompatImageView imgHub,
      @NonNull FontTextView tvAuth, @NonNull FontTextView tvAuthTime,
      @NonNull FontTextView tvBankInquiry, @NonNull FontTextView tvBankInquiryTime,
      @NonNull FontTextView tvContract, @NonNull FontTextView tvContractTime,
      @NonNull FontTextView tvDes, @NonNull FontTextView tvIdCardDes, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvVideoDes) {
    // Plain stores only: the binding keeps references to views in one tree and does not copy or
    // alter them.
    this.rootView = rootView;
    this.activityMainInference = activityMainInference;
    this.btnStart = btnStart;
    this.con2 = con2;
    this.con3 = con3;
    this.constraint1 = constraint1;
    this.constraint2 = constraint2;
    this.constraint3 = constraint3;
    this.editBankInquiry = editBankInquiry;
    this.editVideo = editVideo;
    this.imgAuth = imgAuth;
    this.imgBankInquiry = imgBankInquiry;
    this.imgClose = imgClose;
    this.imgContract = imgContract;
    this.imgHub = imgHub;
    this.tvAuth = tvAuth;
    this.tvAuthTime = tvAuthTime;
    this.tvBankInquiry = tvBankInquiry;
    this.tvBankInquiryTime = tvBankInquiryTime;
    this.tvContract = tvContract;
    this.tvContractTime = tvContractTime;
    this.tvDes = tvDes;
    this.tvIdCardDes = tvIdCardDes;
    this.tvTitle = tvTitle;
    this.tvVideoDes = tvVideoDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoanHubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoanHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind must
    // receive. Attaching, when requested, is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_loan_hub, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoanHubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id holding the failing id. The only other
    // exit is the return, so the throw below runs only for a missing view.
    missingId: {
      // The root is taken directly rather than searched for, because findChildViewById looks only
      // among the root's children and never returns the root itself. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout activityMainInference = (ConstraintLayout) rootView;

      id = R.id.btn_start;
      // Lookups follow the order below, and the first missing id is the one reported. For example,
      // if both con3 and tv_title are absent, the error names con3.
      TaraButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.con3;
      ConstraintLayout con3 = ViewBindings.findChildViewById(rootView, id);
      if (con3 == null) {
        break missingId;
      }

      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.constraint2;
      ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
      if (constraint2 == null) {
        break missingId;
      }

      id = R.id.constraint3;
      ConstraintLayout constraint3 = ViewBindings.findChildViewById(rootView, id);
      if (constraint3 == null) {
        break missingId;
      }

      // The included layout is fetched as a plain View so that it gets the same missing-id check
      // as every other view.
      id = R.id.editBankInquiry;
      View editBankInquiry = ViewBindings.findChildViewById(rootView, id);
      if (editBankInquiry == null) {
        break missingId;
      }
      // The included layout is bound here, before the remaining lookups. If this call throws, none
      // of the ids below are checked.
      LayoutEditBankInquiryBinding bindingEditBankInquiry = LayoutEditBankInquiryBinding.bind(editBankInquiry);

      id = R.id.editVideo;
      View editVideo = ViewBindings.findChildViewById(rootView, id);
      if (editVideo == null) {
        break missingId;
      }
      // Bound in the same way as editBankInquiry, immediately after its own lookup succeeds.
      LayoutEditVideoBinding bindingEditVideo = LayoutEditVideoBinding.bind(editVideo);

      id = R.id.img_auth;
      FontTextView imgAuth = ViewBindings.findChildViewById(rootView, id);
      if (imgAuth == null) {
        break missingId;
      }

      id = R.id.img_bank_inquiry;
      FontTextView imgBankInquiry = ViewBindings.findChildViewById(rootView, id);
      if (imgBankInquiry == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_contract;
      FontTextView imgContract = ViewBindings.findChildViewById(rootView, id);
      if (imgContract == null) {
        break missingId;
      }

      id = R.id.img_hub;
      AppCompatImageView imgHub = ViewBindings.findChildViewById(rootView, id);
      if (imgHub == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      FontTextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_auth_time;
      FontTextView tvAuthTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTime == null) {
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

      id = R.id.tv_contract;
      FontTextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_contract_time;
      FontTextView tvContractTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTime == null) {
        break missingId;
      }

      id = R.id.tv_des;
      FontTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_id_card_des;
      FontTextView tvIdCardDes = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCardDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_des;
      FontTextView tvVideoDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDes == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as activityMainInference, so both fields refer
      // to the same object.
      return new FragmentLoanHubBinding((ConstraintLayout) rootView, activityMainInference, btnStart,
          con2, con3, constraint1, constraint2, constraint3, bindingEditBankInquiry, bindingEditVideo,
          imgAuth, imgBankInquiry, imgClose, imgContract, imgHub, tvAuth, tvAuthTime, tvBankInquiry,
          tvBankInquiryTime, tvContract, tvContractTime, tvDes, tvIdCardDes, tvTitle, tvVideoDes);
    }
    // Turns the failing numeric id into its package:type/entry name for the message.
    // getResourceName throws Resources.NotFoundException itself if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
