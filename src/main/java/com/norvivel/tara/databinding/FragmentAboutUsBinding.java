/*
 * Binds the about-us layout to typed view references. inflate builds R.layout.fragment_about_us
 * and hands its root to bind, which finds thirteen required children by id and passes them, with
 * the root, to the constructor, which only stores them. Lookups run in a fixed order, and the
 * first absent id ends bind with a NullPointerException naming that id, so a binding is only ever
 * returned with every field set. The ScrollView root is stored twice, as rootScrollView and as
 * rootView, and getRoot returns the former.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

/**
 * All fields are final and are set once in the constructor, so views that are added or replaced in
 * the tree after binding are not reflected here.
 */
public final class FragmentAboutUsBinding implements ViewBinding {
  /**
   * When built through bind, this field and rootView hold the same ScrollView object; getRoot
   * returns this one.
   */
  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final FontTextView addressLabel;

  @NonNull
  public final FontTextView addressValue;

  @NonNull
  public final FontTextView description;

  @NonNull
  public final AppCompatImageView icInstagram;

  @NonNull
  public final AppCompatImageView icLinkedin;

  @NonNull
  public final AppCompatImageView icTelegram;

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final FontTextView socialLabel;

  @NonNull
  public final FontTextView socialValue;

  @NonNull
  public final FontTextView supportLabel;

  @NonNull
  public final FontTextView supportValue;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView websiteLabel;

  @NonNull
  public final FontTextView websiteValue;

  public FragmentAboutUsBinding(@NonNull ScrollView rootScrollView, @NonNull FontTextView addressLabel,
      @NonNull FontTextView addressValue, @NonNull FontTextView description,
      @NonNull AppCompatImageView icInstagram, @NonNull AppCompatImageView icLinkedin,
      @NonNull AppCompatImageView icTelegram, @NonNull ScrollView rootView,
      @NonNull FontTextView socialLabel, @NonNull FontTextView socialValue,
      @NonNull FontTextView supportLabel, @NonNull FontTextView supportValue,
      @NonNull FontTextView title, @NonNull FontTextView websiteLabel,
      @NonNull FontTextView websiteValue) {
    this.rootScrollView = rootScrollView;
    this.addressLabel = addressLabel;
    this.addressValue = addressValue;
    this.description = description;
    this.icInstagram = icInstagram;
    this.icLinkedin = icLinkedin;
    this.icTelegram = icTelegram;
    this.rootView = rootView;
    this.socialLabel = socialLabel;
    this.socialValue = socialValue;
    this.supportLabel = supportLabel;
    this.supportValue = supportValue;
    this.title = title;
    this.websiteLabel = websiteLabel;
    this.websiteValue = websiteValue;
  }

  /**
   * Returns the root exactly as bind received it, which is the view a fragment or activity would
   * use as its content.
   */
  @Override
  @NonNull
  public final ScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * With no parent, no LayoutParams are generated for the layout's root attributes until some
   * container later adds the view.
   */
  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that match it. attachToRoot is false
    // because LayoutInflater would otherwise return the parent instead of the inflated root, and
    // bind needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, including one inflated elsewhere, but
   * rootView itself must be a ScrollView.
   */
  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break skips the return and lands on the throw below, with id still holding the failed
    // lookup. For example, if only description is absent, the first two lookups pass, id becomes
    // R.id.description, and the message names that id.
    missingId: {
      id = R.id.address_label;
      FontTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.address_value;
      FontTextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.description;
      FontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ic_instagram;
      AppCompatImageView icInstagram = ViewBindings.findChildViewById(rootView, id);
      if (icInstagram == null) {
        break missingId;
      }

      id = R.id.ic_linkedin;
      AppCompatImageView icLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (icLinkedin == null) {
        break missingId;
      }

      id = R.id.ic_telegram;
      AppCompatImageView icTelegram = ViewBindings.findChildViewById(rootView, id);
      if (icTelegram == null) {
        break missingId;
      }

      // The cast sits between lookups. If the first six views are found but the root is not a
      // ScrollView, bind throws ClassCastException here, before the remaining ids are checked.
      ScrollView root = (ScrollView) rootView;

      id = R.id.social_label;
      FontTextView socialLabel = ViewBindings.findChildViewById(rootView, id);
      if (socialLabel == null) {
        break missingId;
      }

      id = R.id.social_value;
      FontTextView socialValue = ViewBindings.findChildViewById(rootView, id);
      if (socialValue == null) {
        break missingId;
      }

      id = R.id.support_label;
      FontTextView supportLabel = ViewBindings.findChildViewById(rootView, id);
      if (supportLabel == null) {
        break missingId;
      }

      id = R.id.support_value;
      FontTextView supportValue = ViewBindings.findChildViewById(rootView, id);
      if (supportValue == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.website_label;
      FontTextView websiteLabel = ViewBindings.findChildViewById(rootView, id);
      if (websiteLabel == null) {
        break missingId;
      }

      id = R.id.website_value;
      FontTextView websiteValue = ViewBindings.findChildViewById(rootView, id);
      if (websiteValue == null) {
        break missingId;
      }

      // rootView is cast again for the first argument and root fills rootView, so both fields end
      // up referencing one object.
      return new FragmentAboutUsBinding((ScrollView) rootView, addressLabel, addressValue,
          description, icInstagram, icLinkedin, icTelegram, root, socialLabel, socialValue,
          supportLabel, supportValue, title, websiteLabel, websiteValue);
    }
    // getResourceName returns the full package:type/entry form of the id. It throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
