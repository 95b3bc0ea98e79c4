/*
 * Wraps an inflated fragment_acceptors layout, whose root is a SwipeRefreshLayout, in one object
 * that holds a typed, final reference to each identified child view. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up each child by resource id in a
 * fixed order and stops at the first id with no match, turning that id into its resource name for
 * the thrown NullPointerException. The state child is not kept as a view but wrapped in its own
 * LoadStateViewBinding, and the root is stored twice, as rootView and as swipeContainer.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.AcceptorsMainSearchView;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarAlarm;
import com.norvivel.tara.appUtilities.util.ui.listStateView.TouchDetectableScrollView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; a new tree needs a new inflate or bind call.
 */
public final class FragmentAcceptorsBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind fills it by casting the view it was
   * given, so that view must be a SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final FontTextView actionGo;

  @NonNull
  public final FontTextView actionMap;

  /**
   * Typed only as View, so callers get no widget-specific methods here without a cast of their
   * own.
   */
  @NonNull
  public final View actionSearch;

  @NonNull
  public final FontTextView actionShowAllCenters;

  @NonNull
  public final FontTextView actionShowAllFashionTag;

  @NonNull
  public final FontTextView actionShowAllNears;

  @NonNull
  public final FontTextView actionShowAllRestaurantTag;

  @NonNull
  public final RecyclerView bannerSlider;

  @NonNull
  public final FontTextView btnFiltering;

  @NonNull
  public final ConstraintLayout constraintDiscount;

  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView fashionTagTitle;

  @NonNull
  public final Group groupFashionTag;

  @NonNull
  public final Group groupRestaurantTag;

  @NonNull
  public final Group groupShoppingCenter;

  @NonNull
  public final ConstraintLayout holderMap;

  @NonNull
  public final ConstraintLayout holderMoreTags;

  @NonNull
  public final ConstraintLayout holderNearYou;

  @NonNull
  public final ConstraintLayout holderTapsiFoodBusinessLines;

  @NonNull
  public final AppCompatImageView iconTapsi;

  @NonNull
  public final RoundedImageView imageMap;

  @NonNull
  public final AppCompatImageView imgBanner1;

  @NonNull
  public final AppCompatImageView imgBanner2;

  @NonNull
  public final FontTextView labelMoreTags;

  @NonNull
  public final AppCompatImageView nearIcon;

  @NonNull
  public final ConstraintLayout nearYouSection;

  @NonNull
  public final TouchDetectableScrollView nestedScroll;

  @NonNull
  public final FontTextView restaurantTagTitle;

  @NonNull
  public final RecyclerView rvAcceptorSection;

  @NonNull
  public final RecyclerView rvFashionTag;

  @NonNull
  public final RecyclerView rvNearYou;

  @NonNull
  public final RecyclerView rvRestaurantTag;

  @NonNull
  public final RecyclerView rvShoppingCenter;

  @NonNull
  public final RecyclerView rvSpecialDiscounts;

  @NonNull
  public final RecyclerView rvStories;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final RecyclerView rvTapsiFoodBusinessLines;

  @NonNull
  public final AcceptorsMainSearchView searchView;

  @NonNull
  public final FontTextView shoppingCenterTitle;

  /**
   * A nested binding rather than a view: bind finds the child with id state and hands it to
   * LoadStateViewBinding.bind, so views inside it are reached through this object.
   */
  @NonNull
  public final LoadStateViewBinding state;

  /**
   * Not looked up by id: bind assigns the root view itself here, so on a binding made by bind this
   * is the same object as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final CardView tagsCard;

  @NonNull
  public final FontTextView textMessage;

  @NonNull
  public final FontTextView titleNearYou;

  @NonNull
  public final FontTextView titleTapsiFood;

  @NonNull
  public final ToolbarAlarm toolbarAlarm;

  @NonNull
  public final FontTextView tvDiscountCount;

  @NonNull
  public final FontTextView tvDiscountTitle;

  public FragmentAcceptorsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FontTextView actionGo, @NonNull FontTextView actionMap, @NonNull View actionSearch,
      @NonNull FontTextView actionShowAllCenters, @NonNull FontTextView actionShowAllFashionTag,
      @NonNull FontTextView actionShowAllNears, @NonNull FontTextView actionShowAllRestaurantTag,
      @NonNull RecyclerView bannerSlider, @NonNull FontTextView btnFiltering,
      @NonNull ConstraintLayout constraintDiscount, @NonNull View divider,
      @NonNull FontTextView fashionTagTitle, @NonNull Group groupFashionTag,
      @NonNull Group groupRestaurantTag, @NonNull Group groupShoppingCenter,
      @NonNull ConstraintLayout holderMap, @NonNull ConstraintLayout holderMoreTags,
      @NonNull ConstraintLayout holderNearYou,
      @NonNull ConstraintLayout holderTapsiFoodBusinessLines, @NonNull AppCompatImageView iconTapsi,
      @NonNull RoundedImageView imageMap, @NonNull AppCompatImageView imgBanner1,
      @NonNull AppCompatImageView imgBanner2, @NonNull FontTextView labelMoreTags,
      @NonNull AppCompatImageView nearIcon, @NonNull ConstraintLayout nearYouSection,
      @NonNull TouchDetectableScrollView nestedScroll, @NonNull FontTextView restaurantTagTitle,
      @NonNull RecyclerView rvAcceptorSection, @NonNull RecyclerView rvFashionTag,
      @NonNull RecyclerView rvNearYou, @NonNull RecyclerView rvRestaurantTag,
      @NonNull RecyclerView rvShoppingCenter, @NonNull RecyclerView rvSpecialDiscounts,
      @NonNull RecyclerView rvStories, @NonNull RecyclerView rvTags,
      @NonNull RecyclerView rvTapsiFoodBusinessLines, @NonNull AcceptorsMainSearchView searchView,
      @NonNull FontTextView shoppingCenterTitle, @NonNull LoadStateViewBinding state,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull CardView tagsCard,
      @NonNull FontTextView textMessage, @NonNull FontTextView titleNearYou,
      @NonNull FontTextView titleTapsiFood, @NonNull ToolbarAlarm toolbarAlarm,
      @NonNull FontTextView tvDiscountCount, @NonNull FontTextView tvDiscountTitle) {
    this.rootView = rootView;
    this.actionGo = actionGo;
    this.actionMap = actionMap;
    this.actionSearch = actionSearch;
    this.actionShowAllCenters = actionShowAllCenters;
    this.actionShowAllFashionTag = actionShowAllFashionTag;
    this.actionShowAllNears = actionShowAllNears;
    this.actionShowAllRestaurantTag = actionShowAllRestaurantTag;
    this.bannerSlider = bannerSlider;
    this.btnFiltering = btnFiltering;
    this.constraintDiscount = constraintDiscount;
    this.divider = divider;
    this.fashionTagTitle = fashionTagTitle;
    this.groupFashionTag = groupFashionTag;
    this.groupRestaurantTag = groupRestaurantTag;
    this.groupShoppingCenter = groupShoppingCenter;
    this.holderMap = holderMap;
    this.holderMoreTags = holderMoreTags;
    this.holderNearYou = holderNearYou;
    this.holderTapsiFoodBusinessLines = holderTapsiFoodBusinessLines;
    this.iconTapsi = iconTapsi;
    this.imageMap = imageMap;
    this.imgBanner1 = imgBanner1;
    this.imgBanner2 = imgBanner2;
    this.labelMoreTags = labelMoreTags;
    this.nearIcon = nearIcon;
    this.nearYouSection = nearYouSection;
    this.nestedScroll = nestedScroll;
    this.restaurantTagTitle = restaurantTagTitle;
    this.rvAcceptorSection = rvAcceptorSection;
    this.rvFashionTag = rvFashionTag;
    this.rvNearYou = rvNearYou;
    this.rvRestaurantTag = rvRestaurantTag;
    this.rvShoppingCenter = rvShoppingCenter;
    this.rvSpecialDiscounts = rvSpecialDiscounts;
    this.rvStories = rvStories;
    this.rvTags = rvTags;
    this.rvTapsiFoodBusinessLines = rvTapsiFoodBusinessLines;
    this.searchView = searchView;
    this.shoppingCenterTitle = shoppingCenterTitle;
    this.state = state;
    this.swipeContainer = swipeContainer;
    this.tagsCard = tagsCard;
    this.textMessage = textMessage;
    this.titleNearYou = titleNearYou;
    this.titleTapsiFood = titleTapsiFood;
    this.toolbarAlarm = toolbarAlarm;
    this.tvDiscountCount = tvDiscountCount;
    this.tvDiscountTitle = tvDiscountTitle;
  }

  /**
   * Narrows the ViewBinding return type to SwipeRefreshLayout, so refresh methods can be called on
   * the root without a cast.
   */
  @Override
  @NonNull
  public final SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's own layout_ attributes are not turned
   * into layout parameters; the caller places the returned root itself.
   */
  @NonNull
  public static FragmentAcceptorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true it is dereferenced by addView.
   */
  @NonNull
  public static FragmentAcceptorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, so inflate returns the layout's own root
    // rather than parent; parent is still passed so the root gets layout parameters of the
    // parent's type.
    View root = inflater.inflate(R.layout.fragment_acceptors, parent, false);
    if (attachToParent) {
      // Adding by hand after inflation keeps root as the view handed to bind, so the binding is
      // built the same way whether or not it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: every id below must match one of its descendants, and the
   * view itself must be a SwipeRefreshLayout. On success every field is non-null; on the first
   * failure it throws and no partial binding is returned.
   */
  @NonNull
  public static FragmentAcceptorsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed, and
    // because the first assignment precedes any break, the compiler treats it as set after the
    // block. Success returns from inside the block, so the code after it runs only through a
    // break.
    missingId: {
      id = R.id.action_go;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Its result is generic, so a match of another widget type fails with ClassCastException
      // on assignment rather than with the missing-view exception.
      FontTextView actionGo = ViewBindings.findChildViewById(rootView, id);
      if (actionGo == null) {
        break missingId;
      }

      id = R.id.action_map;
      FontTextView actionMap = ViewBindings.findChildViewById(rootView, id);
      if (actionMap == null) {
        break missingId;
      }

      id = R.id.action_search;
      View actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.action_show_all_centers;
      FontTextView actionShowAllCenters = ViewBindings.findChildViewById(rootView, id);
      if (actionShowAllCenters == null) {
        break missingId;
      }

      id = R.id.action_show_all_fashion_tag;
      FontTextView actionShowAllFashionTag = ViewBindings.findChildViewById(rootView, id);
      if (actionShowAllFashionTag == null) {
        break missingId;
      }

      id = R.id.action_show_all_nears;
      FontTextView actionShowAllNears = ViewBindings.findChildViewById(rootView, id);
      if (actionShowAllNears == null) {
        break missingId;
      }

      id = R.id.action_show_all_restaurant_tag;
      FontTextView actionShowAllRestaurantTag = ViewBindings.findChildViewById(rootView, id);
      if (actionShowAllRestaurantTag == null) {
        break missingId;
      }

      id = R.id.bannerSlider;
      RecyclerView bannerSlider = ViewBindings.findChildViewById(rootView, id);
      if (bannerSlider == null) {
        break missingId;
      }

      id = R.id.btnFiltering;
      FontTextView btnFiltering = ViewBindings.findChildViewById(rootView, id);
      if (btnFiltering == null) {
        break missingId;
      }

      id = R.id.constraint_discount;
      ConstraintLayout constraintDiscount = ViewBindings.findChildViewById(rootView, id);
      if (constraintDiscount == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. For example, if neither
      // divider nor tags_card exists, the divider check comes first, so id holds R.id.divider when
      // the block is left and only that view is reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fashion_tag_title;
      FontTextView fashionTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (fashionTagTitle == null) {
        break missingId;
      }

      id = R.id.groupFashionTag;
      Group groupFashionTag = ViewBindings.findChildViewById(rootView, id);
      if (groupFashionTag == null) {
        break missingId;
      }

      id = R.id.groupRestaurantTag;
      Group groupRestaurantTag = ViewBindings.findChildViewById(rootView, id);
      if (groupRestaurantTag == null) {
        break missingId;
      }

      id = R.id.groupShoppingCenter;
      Group groupShoppingCenter = ViewBindings.findChildViewById(rootView, id);
      if (groupShoppingCenter == null) {
        break missingId;
      }

      id = R.id.holder_map;
      ConstraintLayout holderMap = ViewBindings.findChildViewById(rootView, id);
      if (holderMap == null) {
        break missingId;
      }

      id = R.id.holder_more_tags;
      ConstraintLayout holderMoreTags = ViewBindings.findChildViewById(rootView, id);
      if (holderMoreTags == null) {
        break missingId;
      }

      id = R.id.holder_near_you;
      ConstraintLayout holderNearYou = ViewBindings.findChildViewById(rootView, id);
      if (holderNearYou == null) {
        break missingId;
      }

      id = R.id.holderTapsiFoodBusinessLines;
      ConstraintLayout holderTapsiFoodBusinessLines = ViewBindings.findChildViewById(rootView, id);
      if (holderTapsiFoodBusinessLines == null) {
        break missingId;
      }

      id = R.id.icon_tapsi;
      AppCompatImageView iconTapsi = ViewBindings.findChildViewById(rootView, id);
      if (iconTapsi == null) {
        break missingId;
      }

      id = R.id.image_map;
      RoundedImageView imageMap = ViewBindings.findChildViewById(rootView, id);
      if (imageMap == null) {
        break missingId;
      }

      id = R.id.img_banner1;
      AppCompatImageView imgBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner1 == null) {
        break missingId;
      }

      id = R.id.img_banner2;
      AppCompatImageView imgBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner2 == null) {
        break missingId;
      }

      id = R.id.labelMoreTags;
      FontTextView labelMoreTags = ViewBindings.findChildViewById(rootView, id);
      if (labelMoreTags == null) {
        break missingId;
      }

      id = R.id.near_icon;
      AppCompatImageView nearIcon = ViewBindings.findChildViewById(rootView, id);
      if (nearIcon == null) {
        break missingId;
      }

      id = R.id.near_you_section;
      ConstraintLayout nearYouSection = ViewBindings.findChildViewById(rootView, id);
      if (nearYouSection == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      TouchDetectableScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.restaurant_tag_title;
      FontTextView restaurantTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (restaurantTagTitle == null) {
        break missingId;
      }

      id = R.id.rv_acceptor_section;
      RecyclerView rvAcceptorSection = ViewBindings.findChildViewById(rootView, id);
      if (rvAcceptorSection == null) {
        break missingId;
      }

      id = R.id.rv_fashion_tag;
      RecyclerView rvFashionTag = ViewBindings.findChildViewById(rootView, id);
      if (rvFashionTag == null) {
        break missingId;
      }

      id = R.id.rv_near_you;
      RecyclerView rvNearYou = ViewBindings.findChildViewById(rootView, id);
      if (rvNearYou == null) {
        break missingId;
      }

      id = R.id.rv_restaurant_tag;
      RecyclerView rvRestaurantTag = ViewBindings.findChildViewById(rootView, id);
      if (rvRestaurantTag == null) {
        break missingId;
      }

      id = R.id.rv_shopping_center;
      RecyclerView rvShoppingCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvShoppingCenter == null) {
        break missingId;
      }

      id = R.id.rv_special_discounts;
      RecyclerView rvSpecialDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialDiscounts == null) {
        break missingId;
      }

      id = R.id.rv_stories;
      RecyclerView rvStories = ViewBindings.findChildViewById(rootView, id);
      if (rvStories == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.rvTapsiFoodBusinessLines;
      RecyclerView rvTapsiFoodBusinessLines = ViewBindings.findChildViewById(rootView, id);
      if (rvTapsiFoodBusinessLines == null) {
        break missingId;
      }

      id = R.id.searchView;
      AcceptorsMainSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.shopping_center_title;
      FontTextView shoppingCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCenterTitle == null) {
        break missingId;
      }

      id = R.id.state;
      View state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }
      // Runs only once the state child is known to exist; what gets stored is the nested binding,
      // not the view itself.
      LoadStateViewBinding stateBinding = LoadStateViewBinding.bind(state);

      // The root doubles as the swipe container, so no lookup is needed. This cast throws
      // ClassCastException if rootView is not a SwipeRefreshLayout, but only after every lookup
      // above has succeeded.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      id = R.id.tags_card;
      CardView tagsCard = ViewBindings.findChildViewById(rootView, id);
      if (tagsCard == null) {
        break missingId;
      }

      id = R.id.text_message;
      FontTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.title_near_you;
      FontTextView titleNearYou = ViewBindings.findChildViewById(rootView, id);
      if (titleNearYou == null) {
        break missingId;
      }

      id = R.id.titleTapsiFood;
      FontTextView titleTapsiFood = ViewBindings.findChildViewById(rootView, id);
      if (titleTapsiFood == null) {
        break missingId;
      }

      id = R.id.toolbarAlarm;
      ToolbarAlarm toolbarAlarm = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAlarm == null) {
        break missingId;
      }

      id = R.id.tv_discount_count;
      FontTextView tvDiscountCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCount == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      FontTextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments must follow the constructor's
      // parameter order exactly, because many neighbouring parameters share a type and a swap
      // would still compile, silently binding the wrong views.
      return new FragmentAcceptorsBinding((SwipeRefreshLayout) rootView, actionGo, actionMap,
          actionSearch, actionShowAllCenters, actionShowAllFashionTag, actionShowAllNears,
          actionShowAllRestaurantTag, bannerSlider, btnFiltering, constraintDiscount, divider,
          fashionTagTitle, groupFashionTag, groupRestaurantTag, groupShoppingCenter, holderMap,
          holderMoreTags, holderNearYou, holderTapsiFoodBusinessLines, iconTapsi, imageMap,
          imgBanner1, imgBanner2, labelMoreTags, nearIcon, nearYouSection, nestedScroll,
          restaurantTagTitle, rvAcceptorSection, rvFashionTag, rvNearYou, rvRestaurantTag,
          rvShoppingCenter, rvSpecialDiscounts, rvStories, rvTags, rvTapsiFoodBusinessLines,
          searchView, shoppingCenterTitle, stateBinding, swipeContainer, tagsCard, textMessage,
          titleNearYou, titleTapsiFood, toolbarAlarm, tvDiscountCount, tvDiscountTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry,
    // for example ending in id/action_map when that view was missing. It throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time, naming the view, instead of later as a null field
    // somewhere in the fragment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
