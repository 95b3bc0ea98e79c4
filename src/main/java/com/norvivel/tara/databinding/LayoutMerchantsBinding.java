/*
 * Holds typed references to the merchants layout, whose root is a NestedScrollView. inflate builds
 * the tree and bind finds each required child by ID in a fixed order, stopping at the first
 * missing one. bind wraps the included state layout in its own binding and passes everything to
 * the constructor. Every field is final and non-null once construction succeeds. rootView and
 * nestedScroll refer to the same object.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.smarteist.autoimageslider.SliderView;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.production.R;

public final class LayoutMerchantsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Despite the constraint prefix, constraintOffline and constraintOnline are FontTextViews, and
   * bind requires the found views to have that type.
   */
  @NonNull
  public final FontTextView constraintOffline;

  @NonNull
  public final FontTextView constraintOnline;

  @NonNull
  public final ConstraintLayout constraintTags;

  @NonNull
  public final ConstraintLayout constraintVoucher;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final FrameLayout frame3;

  @NonNull
  public final FrameLayout frame4;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final RoundedImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgTag2;

  @NonNull
  public final AppCompatImageView imgTag3;

  @NonNull
  public final AppCompatImageView imgTag4;

  /**
   * Same object as rootView. bind casts the root into this field instead of searching, since the
   * lookup helper does not match the root itself.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvMerchants;

  @NonNull
  public final RecyclerView rvStories;

  /**
   * Nested binding for the included load-state layout, built by LoadStateViewBinding.bind from the
   * child with ID state.
   */
  @NonNull
  public final LoadStateViewBinding state;

  @NonNull
  public final FontTextView tvTitleGift;

  @NonNull
  public final FontTextView tvTitleTag2;

  @NonNull
  public final FontTextView tvTitleTag3;

  @NonNull
  public final FontTextView tvTitleTag4;

  /**
   * Assigns each argument unchanged. The parameter order must match the argument order in bind,
   * because neighbouring parameters share types (three FrameLayouts, three AppCompatImageViews,
   * several FontTextViews). Swapping two of them would still compile but would wire the wrong
   * views.
   */
  public LayoutMerchantsBinding(@NonNull NestedScrollView rootView,
      @NonNull FontTextView constraintOffline, @NonNull FontTextView constraintOnline,
      @NonNull ConstraintLayout constraintTags, @NonNull ConstraintLayout constraintVoucher,
      @NonNull FrameLayout frame2, @NonNull FrameLayout frame3, @NonNull FrameLayout frame4,
      @NonNull Guideline guideline, @NonNull SliderView imageSlider,
      @NonNull RoundedImageView imgBanner, @NonNull AppCompatImageView imgTag2,
      @NonNull AppCompatImageView imgTag3, @NonNull AppCompatImageView imgTag4,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView rvMerchants,
      @NonNull RecyclerView rvStories, @NonNull LoadStateViewBinding state,
      @NonNull FontTextView tvTitleGift, @NonNull FontTextView tvTitleTag2,
      @NonNull FontTextView tvTitleTag3, @NonNull FontTextView tvTitleTag4) {
    this.rootView = rootView;
    this.constraintOffline = constraintOffline;
    this.constraintOnline = constraintOnline;
    this.constraintTags = constraintTags;
    this.constraintVoucher = constraintVoucher;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.frame4 = frame4;
    this.guideline = guideline;
    this.imageSlider = imageSlider;
    this.imgBanner = imgBanner;
    this.imgTag2 = imgTag2;
    this.imgTag3 = imgTag3;
    this.imgTag4 = imgTag4;
    this.nestedScroll = nestedScroll;
    this.rvMerchants = rvMerchants;
    this.rvStories = rvStories;
    this.state = state;
    this.tvTitleGift = tvTitleGift;
    this.tvTitleTag2 = tvTitleTag2;
    this.tvTitleTag3 = tvTitleTag3;
    this.tvTitleTag4 = tvTitleTag4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMerchantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMerchantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root instead of the parent. addView then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_merchants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup sets id first, so a break from the labelled block carries the ID of the first
   * missing view to the exception below. Views found before the miss are discarded.
   */
  @NonNull
  public static LayoutMerchantsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintOffline;
      FontTextView constraintOffline = ViewBindings.findChildViewById(rootView, id);
      if (constraintOffline == null) {
        break missingId;
      }

      id = R.id.constraintOnline;
      FontTextView constraintOnline = ViewBindings.findChildViewById(rootView, id);
      if (constraintOnline == null) {
        break missingId;
      }

      id = R.id.constraintTags;
      ConstraintLayout constraintTags = ViewBindings.findChildViewById(rootView, id);
      if (constraintTags == null) {
        break missingId;
      }

      id = R.id.constraintVoucher;
      ConstraintLayout constraintVoucher = ViewBindings.findChildViewById(rootView, id);
      if (constraintVoucher == null) {
        break missingId;
      }

      id = R.id.frame2;
      FrameLayout frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.frame3;
      FrameLayout frame3 = ViewBindings.findChildViewById(rootView, id);
      if (frame3 == null) {
        break missingId;
      }

      id = R.id.frame4;
      FrameLayout frame4 = ViewBindings.findChildViewById(rootView, id);
      if (frame4 == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guideline is a View subclass, so it is found and checked like any other child, even though
      // it is not drawn.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      RoundedImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgTag2;
      AppCompatImageView imgTag2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTag2 == null) {
        break missingId;
      }

      id = R.id.imgTag3;
      AppCompatImageView imgTag3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTag3 == null) {
        break missingId;
      }

      id = R.id.imgTag4;
      AppCompatImageView imgTag4 = ViewBindings.findChildViewById(rootView, id);
      if (imgTag4 == null) {
        break missingId;
      }

      // Taken directly from rootView partway through the sequence. It does not touch id, so a
      // later miss such as rvMerchants still reports its own ID.
      NestedScrollView nestedScroll = (NestedScrollView) rootView;

      id = R.id.rvMerchants;
      RecyclerView rvMerchants = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchants == null) {
        break missingId;
      }

      id = R.id.rvStories;
      RecyclerView rvStories = ViewBindings.findChildViewById(rootView, id);
      if (rvStories == null) {
        break missingId;
      }

      id = R.id.state;
      // The included state layout is found as a plain View, and LoadStateViewBinding.bind then
      // checks that layout's own children and can throw its own missing-ID exception.
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      LoadStateViewBinding binding_state = LoadStateViewBinding.bind(state);

      id = R.id.tvTitleGift;
      FontTextView tvTitleGift = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGift == null) {
        break missingId;
      }

      id = R.id.tvTitleTag2;
      FontTextView tvTitleTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag2 == null) {
        break missingId;
      }

      id = R.id.tvTitleTag3;
      FontTextView tvTitleTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag3 == null) {
        break missingId;
      }

      id = R.id.tvTitleTag4;
      FontTextView tvTitleTag4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag4 == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast needs the root to be a NestedScrollView,
      // or a ClassCastException is thrown.
      return new LayoutMerchantsBinding((NestedScrollView) rootView, constraintOffline,
          constraintOnline, constraintTags, constraintVoucher, frame2, frame3, frame4, guideline,
          imageSlider, imgBanner, imgTag2, imgTag3, imgTag4, nestedScroll, rvMerchants, rvStories,
          binding_state, tvTitleGift, tvTitleTag2, tvTitleTag3, tvTitleTag4);
    }
    // Example: if tvTitleTag4 is missing, all earlier lookups pass, id holds R.id.tvTitleTag4, and
    // the message ends with :id/tvTitleTag4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
