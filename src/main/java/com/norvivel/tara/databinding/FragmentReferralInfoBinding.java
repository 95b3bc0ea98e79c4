/*
 * Binds the fragment_referral_info layout, whose root is a TouchDetectableScrollView, to eleven
 * typed child views. inflate builds the tree and hands it to bind. bind looks the eleven views up
 * one by one, in field order, inside a labelled block. Each failed lookup breaks out, and the
 * shared id variable decides which resource name goes into the thrown NullPointerException.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraMaterialButton;
import com.norvivel.tara.appUtilities.util.ui.listStateView.TouchDetectableScrollView;

public final class FragmentReferralInfoBinding implements ViewBinding {
  @NonNull
  public final TouchDetectableScrollView rootView;

  @NonNull
  public final TaraMaterialButton btnShareCode;

  @NonNull
  public final ConstraintLayout containerReferralInfo;

  @NonNull
  public final ConstraintLayout containerReferralInfoCode;

  @NonNull
  public final ConstraintLayout containerReferralInfoCount;

  @NonNull
  public final AppCompatImageView imgReferralInfoLogo;

  @NonNull
  public final ConstraintLayout imgReferralInfoLogoContainer;

  @NonNull
  public final RecyclerView rcyReferralInfoFaq;

  @NonNull
  public final TextView txtLabel1;

  @NonNull
  public final TextView txtReferralInfoCode;

  @NonNull
  public final FontTextView txtReferralInfoCount;

  @NonNull
  public final TextView txtReferralInfoLabel;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * found.
   */
  public FragmentReferralInfoBinding(@NonNull TouchDetectableScrollView rootView,
      @NonNull TaraMaterialButton btnShareCode, @NonNull ConstraintLayout containerReferralInfo,
      @NonNull ConstraintLayout containerReferralInfoCode,
      @NonNull ConstraintLayout containerReferralInfoCount,
      @NonNull AppCompatImageView imgReferralInfoLogo,
      @NonNull ConstraintLayout imgReferralInfoLogoContainer,
      @NonNull RecyclerView rcyReferralInfoFaq, @NonNull TextView txtLabel1,
      @NonNull TextView txtReferralInfoCode, @NonNull FontTextView txtReferralInfoCount,
      @NonNull TextView txtReferralInfoLabel) {
    this.rootView = rootView;
    this.btnShareCode = btnShareCode;
    this.containerReferralInfo = containerReferralInfo;
    this.containerReferralInfoCode = containerReferralInfoCode;
    this.containerReferralInfoCount = containerReferralInfoCount;
    this.imgReferralInfoLogo = imgReferralInfoLogo;
    this.imgReferralInfoLogoContainer = imgReferralInfoLogoContainer;
    this.rcyReferralInfoFaq = rcyReferralInfoFaq;
    this.txtLabel1 = txtLabel1;
    this.txtReferralInfoCode = txtReferralInfoCode;
    this.txtReferralInfoCount = txtReferralInfoCount;
    this.txtReferralInfoLabel = txtReferralInfoLabel;
  }

  @Override
  @NonNull
  public TouchDetectableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater does not add the root to parent. The addView call
    // below does it instead when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_referral_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. The label and the later String share the name
    // missingId, which Java allows because labels and variables live in separate namespaces.
    int id;
    missingId: {
      id = R.id.btnShareCode;
      // findChildViewById is generic, so if the view with this ID were not a TaraMaterialButton,
      // the mismatch would surface as a ClassCastException at this assignment rather than as a
      // null.
      TaraMaterialButton btnShareCode = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCode == null) {
        break missingId;
      }

      id = R.id.container_referral_info;
      ConstraintLayout containerReferralInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerReferralInfo == null) {
        break missingId;
      }

      id = R.id.container_referral_info_code;
      ConstraintLayout containerReferralInfoCode = ViewBindings.findChildViewById(rootView, id);
      if (containerReferralInfoCode == null) {
        break missingId;
      }

      id = R.id.container_referral_info_count;
      ConstraintLayout containerReferralInfoCount = ViewBindings.findChildViewById(rootView, id);
      if (containerReferralInfoCount == null) {
        break missingId;
      }

      id = R.id.imgReferralInfoLogo;
      AppCompatImageView imgReferralInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgReferralInfoLogo == null) {
        break missingId;
      }

      id = R.id.imgReferralInfoLogoContainer;
      ConstraintLayout imgReferralInfoLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgReferralInfoLogoContainer == null) {
        break missingId;
      }

      id = R.id.rcyReferralInfoFaq;
      RecyclerView rcyReferralInfoFaq = ViewBindings.findChildViewById(rootView, id);
      if (rcyReferralInfoFaq == null) {
        break missingId;
      }

      id = R.id.txtLabel1;
      TextView txtLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel1 == null) {
        break missingId;
      }

      id = R.id.txtReferralInfoCode;
      TextView txtReferralInfoCode = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralInfoCode == null) {
        break missingId;
      }

      // txtReferralInfoCount is typed as FontTextView, unlike the plain TextView labels around it,
      // so its view in the layout must be that class or a subclass.
      id = R.id.txtReferralInfoCount;
      FontTextView txtReferralInfoCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralInfoCount == null) {
        break missingId;
      }

      id = R.id.txtReferralInfoLabel;
      TextView txtReferralInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralInfoLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the root itself must be a
      // TouchDetectableScrollView for this cast to succeed.
      return new FragmentReferralInfoBinding((TouchDetectableScrollView) rootView, btnShareCode,
          containerReferralInfo, containerReferralInfoCode, containerReferralInfoCount,
          imgReferralInfoLogo, imgReferralInfoLogoContainer, rcyReferralInfoFaq, txtLabel1,
          txtReferralInfoCode, txtReferralInfoCount, txtReferralInfoLabel);
    }
    // Example: if txtReferralInfoCode were absent, the first eight lookups succeed, id still holds
    // R.id.txtReferralInfoCode at the break, and the last two views are never searched. The
    // message then ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
