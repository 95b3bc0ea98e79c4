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

public final class ItemInvitationFaqBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgReferralFaq;

  @NonNull
  public final FontTextView txtReferralFaqDescription;

  @NonNull
  public final FontTextView txtReferralFaqSubDescription;

  @NonNull
  public final FontTextView txtReferralFaqTitle;

  /**
   * Unlike the field order, the image comes before the root here; bind passes its arguments in
   * this order, so reordering these parameters means changing that call too.
   */
  public ItemInvitationFaqBinding(@NonNull AppCompatImageView imgReferralFaq,
      @NonNull ConstraintLayout rootView,
      @NonNull FontTextView txtReferralFaqDescription,
      @NonNull FontTextView txtReferralFaqSubDescription,
      @NonNull FontTextView txtReferralFaqTitle) {
    this.rootView = rootView;
    this.imgReferralFaq = imgReferralFaq;
    this.txtReferralFaqDescription = txtReferralFaqDescription;
    this.txtReferralFaqSubDescription = txtReferralFaqSubDescription;
    this.txtReferralFaqTitle = txtReferralFaqTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root that bind expects;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_invitation_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationFaqBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Checks run image, description, sub-description, title, so a layout missing both the image
      // and the title reports only img_referral_faq.
      id = R.id.img_referral_faq;
      AppCompatImageView imgReferralFaq = ViewBindings.findChildViewById(rootView, id);
      if (imgReferralFaq == null) {
        break missingId;
      }

      id = R.id.txt_referral_faq_description;
      FontTextView txtReferralFaqDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralFaqDescription == null) {
        break missingId;
      }

      id = R.id.txt_referral_faq_sub_description;
      FontTextView txtReferralFaqSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralFaqSubDescription == null) {
        break missingId;
      }

      id = R.id.txt_referral_faq_title;
      FontTextView txtReferralFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralFaqTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemInvitationFaqBinding(imgReferralFaq, (ConstraintLayout) rootView,
          txtReferralFaqDescription, txtReferralFaqSubDescription, txtReferralFaqTitle);
    }
    // For example, a missing title gives "Missing required view with ID:
    // com.norvivel.tara:id/txt_referral_faq_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
