/*
 * Binds the fragment_discount_codes layout to eleven child references under a ConstraintLayout
 * root. One of them is a nested binding for an included tab layout, not a single view. inflate
 * creates the tree and passes it to bind, which looks up each id in a fixed order. For the tab id,
 * bind hands the found view to CustomTabDiscountCodesBinding.bind so its inner children are bound
 * too. Any missing id ends the lookups and raises an exception naming it; otherwise every
 * reference is stored in the final fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraMaterialButton;

public final class FragmentDiscountCodesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraMaterialButton actionAdd;

  @NonNull
  public final AppCompatImageView actionBack;

  @NonNull
  public final AppCompatImageView actionFaq;

  @NonNull
  public final AppCompatImageView actionOnboarding;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout sectionAddDiscount;

  @NonNull
  public final CustomTabDiscountCodesBinding tab;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final FontTextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives the tab as an already built CustomTabDiscountCodesBinding, so callers outside bind
   * must bind the included layout themselves before constructing this.
   */
  public FragmentDiscountCodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraMaterialButton actionAdd, @NonNull AppCompatImageView actionBack,
      @NonNull AppCompatImageView actionFaq, @NonNull AppCompatImageView actionOnboarding,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout sectionAddDiscount,
      @NonNull CustomTabDiscountCodesBinding tab, @NonNull FontTextView title,
      @NonNull ConstraintLayout toolbar, @NonNull FontTextView toolbarTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionAdd = actionAdd;
    this.actionBack = actionBack;
    this.actionFaq = actionFaq;
    this.actionOnboarding = actionOnboarding;
    this.icon = icon;
    this.sectionAddDiscount = sectionAddDiscount;
    this.tab = tab;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload without a parent: nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, comes back for bind;
    // addView then attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_discount_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountCodesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the first missing id in it; lookups run from
    // action_add to view_pager, and views after the failure are never looked up.
    missingId: {
      id = R.id.action_add;
      TaraMaterialButton actionAdd = ViewBindings.findChildViewById(rootView, id);
      if (actionAdd == null) {
        break missingId;
      }

      id = R.id.action_back;
      AppCompatImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_faq;
      AppCompatImageView actionFaq = ViewBindings.findChildViewById(rootView, id);
      if (actionFaq == null) {
        break missingId;
      }

      id = R.id.action_onboarding;
      AppCompatImageView actionOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (actionOnboarding == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sectionAddDiscount;
      ConstraintLayout sectionAddDiscount = ViewBindings.findChildViewById(rootView, id);
      if (sectionAddDiscount == null) {
        break missingId;
      }

      id = R.id.tab;
      // Fetched as a plain View because what sits under this id is an included layout that gets
      // its own binding below.
      View tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }
      // Binds the included layout's children by delegating to its own binding class; any exception
      // thrown there propagates directly, without this method's missing-id message, and if a later
      // lookup here fails, this nested binding is discarded.
      CustomTabDiscountCodesBinding binding_tab = CustomTabDiscountCodesBinding.bind(tab);

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      FontTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups and the nested tab binding succeed; the root cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentDiscountCodesBinding((ConstraintLayout) rootView, actionAdd, actionBack,
          actionFaq, actionOnboarding, icon, sectionAddDiscount, binding_tab, title, toolbar,
          toolbarTitle, viewPager);
    }
    // Converts the id left by the break into its package-qualified resource name, such as the form
    // package:id/view_pager, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
