/*
 * Wraps the view tree of the fragment_gold_provider_detail layout with typed references to its
 * ConstraintLayout root and forty child views. Views are found in two stages: bind looks up
 * twenty-eight children by id, throws on the first one absent, and passes them all to the
 * constructor, which then looks up twelve more with findViewById, three of them wrapped in
 * separate InflatedItemPortfolioBinding instances. Bind's missing-id check covers only the
 * twenty-eight constructor parameters; the twelve later lookups are outside it.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import com.google.android.material.textfield.TextInputLayout;
import com.norvivel.tara.features.service.microFinance.gold.AccountBalancePanelView;
import com.norvivel.tara.features.service.microFinance.gold.CurrentPricePanelView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.features.service.microFinance.gold.GoldPriceChartView;

public final class FragmentGoldProviderDetailBinding implements ViewBinding {
  /**
   * The same root returned by getRoot is also the view the constructor searches for its twelve
   * extra views.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionBack;

  @NonNull
  public final TaraButton actionBuy;

  @NonNull
  public final FontTextView actionRequests;

  @NonNull
  public final TaraButton actionSell;

  @NonNull
  public final FontTextView actionShowAll;

  @NonNull
  public final FontTextView amount;

  @NonNull
  public final FontTextView amountCurrency;

  @NonNull
  public final ConstraintLayout constraintEmptyView;

  @NonNull
  public final Group groupRecentOrders;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView ivLiveIndicator;

  @NonNull
  public final GoldPriceChartView lineChart;

  @NonNull
  public final FontTextView priceCurrency;

  @NonNull
  public final FontTextView priceLabel;

  @NonNull
  public final AppCompatImageView providerIcon;

  @NonNull
  public final FontTextView recentActivitiesTitle;

  @NonNull
  public final FontTextView rial;

  @NonNull
  public final RecyclerView rvActivities;

  @NonNull
  public final ConstraintLayout sectionPriceChart;

  @NonNull
  public final ConstraintLayout sectionUserAssets;

  @NonNull
  public final FrameLayout tabHolder;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView titleRealTimePrice;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final FontTextView toolbarTitle;

  @NonNull
  public final FontTextView valueRealTimePrice;

  @NonNull
  public final FontTextView volume;
  /**
   * This and the following fields are not constructor parameters; the constructor fills them from
   * rootView, so they are set even when the constructor is called directly rather than through
   * bind.
   */
  @NonNull
  public final AccountBalancePanelView accountBalancePanelGoldProviderDetail;
  @NonNull
  public final View btnMyResources;
  @NonNull
  public final View btnTransferSubWallet;
  @NonNull
  public final View moreActionPanelGoldProviderDetail;
  @NonNull
  public final View btnChargeSubWallet;
  @NonNull
  public final CurrentPricePanelView currentPricePanel;
  @NonNull
  public final ProgressBar pbRecentOrders;
  @NonNull
  public final EditText etTellNumber;
  @NonNull
  public final TextInputLayout tilTellNumber;
  /**
   * Each of the three portfolio fields wraps a different included view, so although they share one
   * binding type their inner views are separate instances.
   */
  @NonNull
  public final InflatedItemPortfolioBinding totalGoldBalanceItem;
  @NonNull
  public final InflatedItemPortfolioBinding goldBalanceInGram;
  @NonNull
  public final InflatedItemPortfolioBinding usableBalanceInGram;

  /**
   * Besides storing its twenty-nine arguments, the constructor runs twelve extra lookups against
   * rootView, so constructing this object has side effects beyond assignment.
   */
  public FragmentGoldProviderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionBack, @NonNull TaraButton actionBuy,
      @NonNull FontTextView actionRequests, @NonNull TaraButton actionSell,
      @NonNull FontTextView actionShowAll, @NonNull FontTextView amount,
      @NonNull FontTextView amountCurrency, @NonNull ConstraintLayout constraintEmptyView,
      @NonNull Group groupRecentOrders, @NonNull AppCompatImageView img,
      @NonNull AppCompatImageView ivLiveIndicator, @NonNull GoldPriceChartView lineChart,
      @NonNull FontTextView priceCurrency, @NonNull FontTextView priceLabel,
      @NonNull AppCompatImageView providerIcon, @NonNull FontTextView recentActivitiesTitle,
      @NonNull FontTextView rial, @NonNull RecyclerView rvActivities,
      @NonNull ConstraintLayout sectionPriceChart, @NonNull ConstraintLayout sectionUserAssets,
      @NonNull FrameLayout tabHolder, @NonNull TabLayout tabLayout, @NonNull FontTextView title,
      @NonNull FontTextView titleRealTimePrice, @NonNull ConstraintLayout toolbar,
      @NonNull FontTextView toolbarTitle, @NonNull FontTextView valueRealTimePrice,
      @NonNull FontTextView volume) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionBuy = actionBuy;
    this.actionRequests = actionRequests;
    this.actionSell = actionSell;
    this.actionShowAll = actionShowAll;
    this.amount = amount;
    this.amountCurrency = amountCurrency;
    this.constraintEmptyView = constraintEmptyView;
    this.groupRecentOrders = groupRecentOrders;
    this.img = img;
    this.ivLiveIndicator = ivLiveIndicator;
    this.lineChart = lineChart;
    this.priceCurrency = priceCurrency;
    this.priceLabel = priceLabel;
    this.providerIcon = providerIcon;
    this.recentActivitiesTitle = recentActivitiesTitle;
    this.rial = rial;
    this.rvActivities = rvActivities;
    this.sectionPriceChart = sectionPriceChart;
    this.sectionUserAssets = sectionUserAssets;
    this.tabHolder = tabHolder;
    this.tabLayout = tabLayout;
    this.title = title;
    this.titleRealTimePrice = titleRealTimePrice;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.valueRealTimePrice = valueRealTimePrice;
    this.volume = volume;
    // View.findViewById checks rootView itself and all its descendants and returns null when no
    // view has the id; unlike the lookups in bind, no null check follows.
    this.accountBalancePanelGoldProviderDetail = rootView.findViewById(R.id.accountBalancePanelGoldProviderDetail);
    this.btnMyResources = rootView.findViewById(R.id.btnMyResources);
    this.btnTransferSubWallet = rootView.findViewById(R.id.btnTransferSubWallet);
    this.moreActionPanelGoldProviderDetail = rootView.findViewById(R.id.moreActionPanelGoldProviderDetail);
    this.btnChargeSubWallet = rootView.findViewById(R.id.btnChargeSubWallet);
    this.currentPricePanel = rootView.findViewById(R.id.currentPricePanel);
    this.pbRecentOrders = rootView.findViewById(R.id.pbRecentOrders);
    this.etTellNumber = rootView.findViewById(R.id.etTellNumber);
    this.tilTellNumber = rootView.findViewById(R.id.tilTellNumber);
    // Each included portfolio item is bound as soon as it is found, so its inner views are
    // resolved during construction rather than later.
    this.totalGoldBalanceItem = InflatedItemPortfolioBinding.bind(rootView.findViewById(R.id.totalGoldBalanceItem));
    this.goldBalanceInGram = InflatedItemPortfolioBinding.bind(rootView.findViewById(R.id.goldBalanceInGram));
    this.usableBalanceInGram = InflatedItemPortfolioBinding.bind(rootView.findViewById(R.id.usableBalanceInGram));
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldProviderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is responsible for adding the returned
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldProviderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root manually, so bind always receives the layout
    // root; when attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_gold_provider_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldProviderDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break, it names the first view not
    // found; e.g. if both rial and toolbar are absent, rial is checked first, so id stays
    // R.id.rial and only rial is reported.
    int id;
    // Any failed lookup breaks to the throw after this labeled block, so lookups stop at the first
    // absence and the return inside is reached only when all twenty-eight succeed.
    missingId: {
      id = R.id.actionBack;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // none has the id.
      AppCompatImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.actionBuy;
      TaraButton actionBuy = ViewBindings.findChildViewById(rootView, id);
      if (actionBuy == null) {
        break missingId;
      }

      id = R.id.actionRequests;
      FontTextView actionRequests = ViewBindings.findChildViewById(rootView, id);
      if (actionRequests == null) {
        break missingId;
      }

      id = R.id.actionSell;
      TaraButton actionSell = ViewBindings.findChildViewById(rootView, id);
      if (actionSell == null) {
        break missingId;
      }

      id = R.id.actionShowAll;
      FontTextView actionShowAll = ViewBindings.findChildViewById(rootView, id);
      if (actionShowAll == null) {
        break missingId;
      }

      id = R.id.amount;
      FontTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The field is named amountCurrency but the id is amount_currency, so a failure message
      // shows the underscored spelling.
      id = R.id.amount_currency;
      FontTextView amountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (amountCurrency == null) {
        break missingId;
      }

      id = R.id.constraintEmptyView;
      ConstraintLayout constraintEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmptyView == null) {
        break missingId;
      }

      id = R.id.groupRecentOrders;
      // A ConstraintLayout Group refers to other views instead of containing them, yet it still
      // has its own id and is required like any other child here.
      Group groupRecentOrders = ViewBindings.findChildViewById(rootView, id);
      if (groupRecentOrders == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ivLiveIndicator;
      AppCompatImageView ivLiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIndicator == null) {
        break missingId;
      }

      id = R.id.lineChart;
      GoldPriceChartView lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.priceCurrency;
      FontTextView priceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (priceCurrency == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      FontTextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.providerIcon;
      AppCompatImageView providerIcon = ViewBindings.findChildViewById(rootView, id);
      if (providerIcon == null) {
        break missingId;
      }

      id = R.id.recentActivitiesTitle;
      FontTextView recentActivitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentActivitiesTitle == null) {
        break missingId;
      }

      id = R.id.rial;
      FontTextView rial = ViewBindings.findChildViewById(rootView, id);
      if (rial == null) {
        break missingId;
      }

      id = R.id.rvActivities;
      RecyclerView rvActivities = ViewBindings.findChildViewById(rootView, id);
      if (rvActivities == null) {
        break missingId;
      }

      id = R.id.sectionPriceChart;
      ConstraintLayout sectionPriceChart = ViewBindings.findChildViewById(rootView, id);
      if (sectionPriceChart == null) {
        break missingId;
      }

      id = R.id.sectionUserAssets;
      ConstraintLayout sectionUserAssets = ViewBindings.findChildViewById(rootView, id);
      if (sectionUserAssets == null) {
        break missingId;
      }

      id = R.id.tabHolder;
      FrameLayout tabHolder = ViewBindings.findChildViewById(rootView, id);
      if (tabHolder == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleRealTimePrice;
      FontTextView titleRealTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (titleRealTimePrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      FontTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.valueRealTimePrice;
      FontTextView valueRealTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (valueRealTimePrice == null) {
        break missingId;
      }

      id = R.id.volume;
      FontTextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException even after every lookup succeeded, and the twelve extra lookups then
      // run inside the constructor.
      return new FragmentGoldProviderDetailBinding((ConstraintLayout) rootView, actionBack,
          actionBuy, actionRequests, actionSell, actionShowAll, amount, amountCurrency,
          constraintEmptyView, groupRecentOrders, img, ivLiveIndicator, lineChart, priceCurrency,
          priceLabel, providerIcon, recentActivitiesTitle, rial, rvActivities, sectionPriceChart,
          sectionUserAssets, tabHolder, tabLayout, title, titleRealTimePrice, toolbar, toolbarTitle,
          valueRealTimePrice, volume);
    }
    // getResourceName turns the integer id into its full package:type/entry name so the message
    // identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
