/*
 * Connects the fragment_micro_investing_dashboard layout to typed references for its
 * ConstraintLayout root and 33 required child views. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks the views up one at a time in a fixed order and calls the constructor only when
 * every one is found, so a binding obtained through bind never holds a null field. The binding
 * keeps no other state: its fields are final references into one inflated view tree.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.features.service.microFinance.gold.dashboard.MicroFinanceBalanceBarView;

/**
 * Holds one final field per required view plus the root, filled once by the constructor; a binding
 * made by bind keeps pointing at the same views for its whole life.
 */
public final class FragmentMicroInvestingDashboardBinding implements ViewBinding {
  /**
   * The layout's top view, which bind receives as a plain View and casts, so the layout must have
   * a ConstraintLayout at its root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The five action fields use two types, three FrameLayouts and two CardViews, and each lookup in
   * bind must find a view of the type declared here.
   */
  @NonNull
  public final FrameLayout actionCashIn;

  @NonNull
  public final FrameLayout actionCashOut;

  @NonNull
  public final CardView actionFund;

  @NonNull
  public final CardView actionGold;

  @NonNull
  public final FrameLayout actionTurnOver;

  @NonNull
  public final FontTextView changeLabel;

  /**
   * One of three ConstraintLayout fields, with rootView and wallet; only rootView is the binding's
   * root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout containerBalance;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so the four Group
   * fields act on sets of views rather than on single ones.
   */
  @NonNull
  public final Group groupBalance;

  @NonNull
  public final Group groupCashIn;

  @NonNull
  public final Group groupCashOut;

  @NonNull
  public final Group groupTurnOver;

  @NonNull
  public final AppCompatImageView iconFund;

  @NonNull
  public final AppCompatImageView iconGold;

  /**
   * Typed as the makeramen RoundedImageView, so the view at this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final RoundedImageView imgBanner;

  @NonNull
  public final FontTextView interestPredict;

  @NonNull
  public final FontTextView labelBalance;

  @NonNull
  public final FontTextView labelComingSoon;

  @NonNull
  public final AppCompatImageView pattern;

  /**
   * Typed as the app's own MicroFinanceBalanceBarView, so the view at this id must create that
   * class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MicroFinanceBalanceBarView proportionalBarView;

  @NonNull
  public final FontTextView subtitleFund;

  @NonNull
  public final FontTextView subtitleGold;

  @NonNull
  public final FontTextView textBalance;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView titleCashIn;

  @NonNull
  public final FontTextView titleCashOut;

  @NonNull
  public final FontTextView titleFund;

  @NonNull
  public final FontTextView titleGold;

  @NonNull
  public final FontTextView titleTurnOver;

  @NonNull
  public final FontTextView tvCurrency;

  @NonNull
  public final FontTextView userAllAssets;

  @NonNull
  public final ConstraintLayout wallet;

  @NonNull
  public final CardView walletCard;

  @NonNull
  public final FontTextView walletTitle;

  /**
   * Stores each argument as given without checking it, so null or unrelated views are not rejected
   * here; bind is the path that ensures every field is non-null and comes from the same root.
   */
  public FragmentMicroInvestingDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionCashIn, @NonNull FrameLayout actionCashOut,
      @NonNull CardView actionFund, @NonNull CardView actionGold,
      @NonNull FrameLayout actionTurnOver, @NonNull FontTextView changeLabel,
      @NonNull ConstraintLayout containerBalance, @NonNull Group groupBalance,
      @NonNull Group groupCashIn, @NonNull Group groupCashOut, @NonNull Group groupTurnOver,
      @NonNull AppCompatImageView iconFund, @NonNull AppCompatImageView iconGold,
      @NonNull RoundedImageView imgBanner, @NonNull FontTextView interestPredict,
      @NonNull FontTextView labelBalance, @NonNull FontTextView labelComingSoon,
      @NonNull AppCompatImageView pattern, @NonNull MicroFinanceBalanceBarView proportionalBarView,
      @NonNull FontTextView subtitleFund, @NonNull FontTextView subtitleGold,
      @NonNull FontTextView textBalance, @NonNull FontTextView title,
      @NonNull FontTextView titleCashIn, @NonNull FontTextView titleCashOut,
      @NonNull FontTextView titleFund, @NonNull FontTextView titleGold,
      @NonNull FontTextView titleTurnOver, @NonNull FontTextView tvCurrency,
      @NonNull FontTextView userAllAssets, @NonNull ConstraintLayout wallet,
      @NonNull CardView walletCard, @NonNull FontTextView walletTitle) {
    this.rootView = rootView;
    this.actionCashIn = actionCashIn;
    this.actionCashOut = actionCashOut;
    this.actionFund = actionFund;
    this.actionGold = actionGold;
    this.actionTurnOver = actionTurnOver;
    this.changeLabel = changeLabel;
    this.containerBalance = containerBalance;
    this.groupBalance = groupBalance;
    this.groupCashIn = groupCashIn;
    this.groupCashOut = groupCashOut;
    this.groupTurnOver = groupTurnOver;
    this.iconFund = iconFund;
    this.iconGold = iconGold;
    this.imgBanner = imgBanner;
    this.interestPredict = interestPredict;
    this.labelBalance = labelBalance;
    this.labelComingSoon = labelComingSoon;
    this.pattern = pattern;
    this.proportionalBarView = proportionalBarView;
    this.subtitleFund = subtitleFund;
    this.subtitleGold = subtitleGold;
    this.textBalance = textBalance;
    this.title = title;
    this.titleCashIn = titleCashIn;
    this.titleCashOut = titleCashOut;
    this.titleFund = titleFund;
    this.titleGold = titleGold;
    this.titleTurnOver = titleTurnOver;
    this.tvCurrency = tvCurrency;
    this.userAllAssets = userAllAssets;
    this.wallet = wallet;
    this.walletCard = walletCard;
    this.walletTitle = walletTitle;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentMicroInvestingDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, since parent.addView is then called
   * on it.
   */
  @NonNull
  public static FragmentMicroInvestingDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving it unattached; attaching by hand below keeps the returned view the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_micro_investing_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so if a required child is absent the exception is
    // thrown while the root is already inside parent.
    return bind(root);
  }

  /**
   * Checks the required views one by one in field order and stops at the first absent one, so when
   * several are missing only the earliest in this order is reported. rootView must be the layout's
   * ConstraintLayout root; any other type fails at the cast in the final constructor call.
   */
  @NonNull
  public static FragmentMicroInvestingDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is written before each lookup, so after a break it still names the view that failed; a
      // layout lacking actionCashOut exits at the second check with id equal to
      // R.id.actionCashOut.
      id = R.id.actionCashIn;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when no view carries this id, which is what each check below tests.
      FrameLayout actionCashIn = ViewBindings.findChildViewById(rootView, id);
      if (actionCashIn == null) {
        break missingId;
      }

      id = R.id.actionCashOut;
      FrameLayout actionCashOut = ViewBindings.findChildViewById(rootView, id);
      if (actionCashOut == null) {
        break missingId;
      }

      id = R.id.actionFund;
      CardView actionFund = ViewBindings.findChildViewById(rootView, id);
      if (actionFund == null) {
        break missingId;
      }

      id = R.id.actionGold;
      CardView actionGold = ViewBindings.findChildViewById(rootView, id);
      if (actionGold == null) {
        break missingId;
      }

      id = R.id.actionTurnOver;
      FrameLayout actionTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (actionTurnOver == null) {
        break missingId;
      }

      id = R.id.changeLabel;
      FontTextView changeLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeLabel == null) {
        break missingId;
      }

      id = R.id.containerBalance;
      ConstraintLayout containerBalance = ViewBindings.findChildViewById(rootView, id);
      if (containerBalance == null) {
        break missingId;
      }

      // Groups go through the same lookup as visible widgets, so a Group absent from the layout
      // fails bind just like a missing text or image view.
      id = R.id.groupBalance;
      Group groupBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupBalance == null) {
        break missingId;
      }

      id = R.id.groupCashIn;
      Group groupCashIn = ViewBindings.findChildViewById(rootView, id);
      if (groupCashIn == null) {
        break missingId;
      }

      id = R.id.groupCashOut;
      Group groupCashOut = ViewBindings.findChildViewById(rootView, id);
      if (groupCashOut == null) {
        break missingId;
      }

      id = R.id.groupTurnOver;
      Group groupTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (groupTurnOver == null) {
        break missingId;
      }

      id = R.id.iconFund;
      AppCompatImageView iconFund = ViewBindings.findChildViewById(rootView, id);
      if (iconFund == null) {
        break missingId;
      }

      id = R.id.iconGold;
      AppCompatImageView iconGold = ViewBindings.findChildViewById(rootView, id);
      if (iconGold == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      RoundedImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.interestPredict;
      FontTextView interestPredict = ViewBindings.findChildViewById(rootView, id);
      if (interestPredict == null) {
        break missingId;
      }

      id = R.id.labelBalance;
      FontTextView labelBalance = ViewBindings.findChildViewById(rootView, id);
      if (labelBalance == null) {
        break missingId;
      }

      id = R.id.labelComingSoon;
      FontTextView labelComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (labelComingSoon == null) {
        break missingId;
      }

      id = R.id.pattern;
      AppCompatImageView pattern = ViewBindings.findChildViewById(rootView, id);
      if (pattern == null) {
        break missingId;
      }

      // This lookup sits in the middle of the order, so if both proportionalBarView and
      // walletTitle are missing the message names proportionalBarView.
      id = R.id.proportionalBarView;
      MicroFinanceBalanceBarView proportionalBarView = ViewBindings.findChildViewById(rootView, id);
      if (proportionalBarView == null) {
        break missingId;
      }

      id = R.id.subtitleFund;
      FontTextView subtitleFund = ViewBindings.findChildViewById(rootView, id);
      if (subtitleFund == null) {
        break missingId;
      }

      id = R.id.subtitleGold;
      FontTextView subtitleGold = ViewBindings.findChildViewById(rootView, id);
      if (subtitleGold == null) {
        break missingId;
      }

      id = R.id.textBalance;
      FontTextView textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleCashIn;
      FontTextView titleCashIn = ViewBindings.findChildViewById(rootView, id);
      if (titleCashIn == null) {
        break missingId;
      }

      id = R.id.titleCashOut;
      FontTextView titleCashOut = ViewBindings.findChildViewById(rootView, id);
      if (titleCashOut == null) {
        break missingId;
      }

      id = R.id.titleFund;
      FontTextView titleFund = ViewBindings.findChildViewById(rootView, id);
      if (titleFund == null) {
        break missingId;
      }

      id = R.id.titleGold;
      FontTextView titleGold = ViewBindings.findChildViewById(rootView, id);
      if (titleGold == null) {
        break missingId;
      }

      id = R.id.titleTurnOver;
      FontTextView titleTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (titleTurnOver == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      FontTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.userAllAssets;
      FontTextView userAllAssets = ViewBindings.findChildViewById(rootView, id);
      if (userAllAssets == null) {
        break missingId;
      }

      id = R.id.wallet;
      ConstraintLayout wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      id = R.id.walletCard;
      CardView walletCard = ViewBindings.findChildViewById(rootView, id);
      if (walletCard == null) {
        break missingId;
      }

      id = R.id.walletTitle;
      FontTextView walletTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletTitle == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded; the cast is the one place where rootView's own
      // type is checked, so a root of another class throws ClassCastException here rather than the
      // missing-view error.
      return new FragmentMicroInvestingDashboardBinding((ConstraintLayout) rootView, actionCashIn,
          actionCashOut, actionFund, actionGold, actionTurnOver, changeLabel, containerBalance,
          groupBalance, groupCashIn, groupCashOut, groupTurnOver, iconFund, iconGold, imgBanner,
          interestPredict, labelBalance, labelComingSoon, pattern, proportionalBarView,
          subtitleFund, subtitleGold, textBalance, title, titleCashIn, titleCashOut, titleFund,
          titleGold, titleTurnOver, tvCurrency, userAllAssets, wallet, walletCard, walletTitle);
    }
    // Reached only through a break, so id holds the first missing view. getResourceName gives the
    // full form "package:type/entry", for example "com.norvivel.tara:id/walletTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is what callers see for an absent view, with the resource name
    // appended, for example "Missing required view with ID: com.norvivel.tara:id/changeLabel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
