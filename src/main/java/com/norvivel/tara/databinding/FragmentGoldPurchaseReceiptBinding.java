/*
 * Wraps the views of the fragment_gold_purchase_receipt layout in one object, so callers reach
 * each child through a final field instead of repeated lookups. Callers either use an inflate
 * overload, which builds the view tree and hands its root to bind, or call bind directly on a tree
 * inflated elsewhere. bind looks up nine required children in a fixed order and wraps the included
 * tabs view in its own CustomTabReceiptBinding. Only then does it call the constructor, so a
 * binding that bind returns has every field set.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentGoldPurchaseReceiptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnClose;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView labelVolume;

  /**
   * Holds a nested binding rather than a view: bind finds the included layout's root by R.id.tabs
   * and passes it to CustomTabReceiptBinding.bind.
   */
  @NonNull
  public final CustomTabReceiptBinding tabs;

  @NonNull
  public final FontTextView textVolume;

  @NonNull
  public final FontTextView transactionStatus;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the references as given, with no checks; bind is the path that verifies each one was
   * found before calling this.
   */
  public FragmentGoldPurchaseReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnClose, @NonNull AppCompatImageView btnShare,
      @NonNull Guideline guideline, @NonNull AppCompatImageView icon,
      @NonNull FontTextView labelVolume, @NonNull CustomTabReceiptBinding tabs,
      @NonNull FontTextView textVolume, @NonNull FontTextView transactionStatus,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.guideline = guideline;
    this.icon = icon;
    this.labelVolume = labelVolume;
    this.tabs = tabs;
    this.textVolume = textVolume;
    this.transactionStatus = transactionStatus;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldPurchaseReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters and
   * attaching is done by addView afterwards. When attachToParent is true, parent must be non-null,
   * since addView is called on it directly.
   */
  @NonNull
  public static FragmentGoldPurchaseReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gold_purchase_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldPurchaseReceiptBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left as is on success, so a break out of the labeled block
    // leaves id naming the first missing view; if btnClose and btnShare are found but guideline is
    // not, the exception message ends with id/guideline.
    int id;
    missingId: {
      id = R.id.btnClose;
      // The result is cast to the receiving variable's type, so a view with the right ID but
      // another class throws ClassCastException here instead of counting as missing.
      TaraButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.labelVolume;
      FontTextView labelVolume = ViewBindings.findChildViewById(rootView, id);
      if (labelVolume == null) {
        break missingId;
      }

      id = R.id.tabs;
      View tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      CustomTabReceiptBinding binding_tabs = CustomTabReceiptBinding.bind(tabs);

      id = R.id.textVolume;
      FontTextView textVolume = ViewBindings.findChildViewById(rootView, id);
      if (textVolume == null) {
        break missingId;
      }

      id = R.id.transactionStatus;
      FontTextView transactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatus == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentGoldPurchaseReceiptBinding((ConstraintLayout) rootView, btnClose, btnShare,
          guideline, icon, labelVolume, binding_tabs, textVolume, transactionStatus, viewPager);
    }
    // getResourceName turns the numeric ID into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
