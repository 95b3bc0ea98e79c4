/*
 * Holds typed references to the views of the fragment_newhome layout, so callers can reach each
 * view without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new tree to bind, or passes an already inflated tree straight to bind.
 * bind searches the tree for twenty-six required children by id, in a fixed order. It stops at the
 * first one it cannot find and throws an exception naming that id's resource; only when every
 * lookup succeeds does it construct the binding. The root must be a VerticalSwipeRefreshLayout,
 * and that one object is stored twice, as rootView and as refreshContainer.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.NoInternetConnectionView;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.SnackbarView;
import com.norvivel.tara.appUtilities.util.ui.components.VerticalSwipeRefreshLayout;
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarAlarm;
import com.norvivel.tara.features.home.newDesign.component.AccountCardComponentView;
import com.norvivel.tara.features.home.newDesign.component.HomeUnexpectedErrorView;
import com.norvivel.tara.features.home.newDesign.component.WidgetBnplView;
import com.norvivel.tara.features.home.newDesign.component.WidgetInstallmentView;

/**
 * Each public field is one view of the layout, set once in the constructor; the object keeps no
 * other state and does no work after construction.
 */
public final class FragmentNewhomeBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns. bind reaches it by casting the view it
   * receives, so any other root class ends in a ClassCastException.
   */
  @NonNull
  public final VerticalSwipeRefreshLayout rootView;

  @NonNull
  public final AccountCardComponentView accountCardComponent;

  @NonNull
  public final AppCompatImageView actionChatBot;

  @NonNull
  public final WidgetBnplView bnplWidget;

  @NonNull
  public final NestedScrollView bottomSheetServices;

  @NonNull
  public final ConstraintLayout cardHomeSingleBanner;

  @NonNull
  public final ConstraintLayout constraintToolbar;

  @NonNull
  public final ConstraintLayout fixedBackgroundContent;

  @NonNull
  public final LinearLayout groupHomeDynamicContainer;

  @NonNull
  public final AppCompatImageView imgHomeSingleBanner;

  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgProfileBadge;

  @NonNull
  public final AppCompatImageView imgUnreadBadge;

  @NonNull
  public final RelativeLayout inAppMessaging;

  @NonNull
  public final WidgetInstallmentView installmentWidget;

  @NonNull
  public final RecyclerView listServiceCategories;

  @NonNull
  public final NoInternetConnectionView noInternetConnection;

  /**
   * Same object as rootView. bind fills it by casting the root instead of looking up an id, so the
   * swipe-refresh container is the layout's root itself.
   */
  @NonNull
  public final VerticalSwipeRefreshLayout refreshContainer;

  @NonNull
  public final RelativeLayout relProfile;

  @NonNull
  public final RecyclerView rvAcceptors;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final SnackbarView snackBarResult;

  @NonNull
  public final FontTextView titleAcceptors;

  @NonNull
  public final FontTextView titleSlider;

  @NonNull
  public final ToolbarAlarm toolbarAlarm;

  @NonNull
  public final FontTextView txtHomeServicestitle;

  @NonNull
  public final HomeUnexpectedErrorView unexpectedError;

  public FragmentNewhomeBinding(@NonNull VerticalSwipeRefreshLayout rootView,
      @NonNull AccountCardComponentView accountCardComponent,
      @NonNull AppCompatImageView actionChatBot, @NonNull WidgetBnplView bnplWidget,
      @NonNull NestedScrollView bottomSheetServices,
      @NonNull ConstraintLayout cardHomeSingleBanner,
      @NonNull ConstraintLayout constraintToolbar,
      @NonNull ConstraintLayout fixedBackgroundContent,
      @NonNull LinearLayout groupHomeDynamicContainer,
      @NonNull AppCompatImageView imgHomeSingleBanner, @NonNull AppCompatImageView imgMessage,
      @NonNull AppCompatImageView imgProfile, @NonNull AppCompatImageView imgProfileBadge,
      @NonNull AppCompatImageView imgUnreadBadge, @NonNull RelativeLayout inAppMessaging,
      @NonNull WidgetInstallmentView installmentWidget,
      @NonNull RecyclerView listServiceCategories,
      @NonNull NoInternetConnectionView noInternetConnection,
      @NonNull VerticalSwipeRefreshLayout refreshContainer, @NonNull RelativeLayout relProfile,
      @NonNull RecyclerView rvAcceptors, @NonNull RecyclerView rvProducts,
      @NonNull SnackbarView snackBarResult, @NonNull FontTextView titleAcceptors,
      @NonNull FontTextView titleSlider, @NonNull ToolbarAlarm toolbarAlarm,
      @NonNull FontTextView txtHomeServicestitle,
      @NonNull HomeUnexpectedErrorView unexpectedError) {
    this.rootView = rootView;
    this.accountCardComponent = accountCardComponent;
    this.actionChatBot = actionChatBot;
    this.bnplWidget = bnplWidget;
    this.bottomSheetServices = bottomSheetServices;
    this.cardHomeSingleBanner = cardHomeSingleBanner;
    this.constraintToolbar = constraintToolbar;
    this.fixedBackgroundContent = fixedBackgroundContent;
    this.groupHomeDynamicContainer = groupHomeDynamicContainer;
    this.imgHomeSingleBanner = imgHomeSingleBanner;
    this.imgMessage = imgMessage;
    this.imgProfile = imgProfile;
    this.imgProfileBadge = imgProfileBadge;
    this.imgUnreadBadge = imgUnreadBadge;
    this.inAppMessaging = inAppMessaging;
    this.installmentWidget = installmentWidget;
    this.listServiceCategories = listServiceCategories;
    this.noInternetConnection = noInternetConnection;
    this.refreshContainer = refreshContainer;
    this.relProfile = relProfile;
    this.rvAcceptors = rvAcceptors;
    this.rvProducts = rvProducts;
    this.snackBarResult = snackBarResult;
    this.titleAcceptors = titleAcceptors;
    this.titleSlider = titleSlider;
    this.toolbarAlarm = toolbarAlarm;
    this.txtHomeServicestitle = txtHomeServicestitle;
    this.unexpectedError = unexpectedError;
  }

  /**
   * Narrows the ViewBinding return type to the concrete root class, so callers get a
   * VerticalSwipeRefreshLayout without a cast.
   */
  @Override
  @NonNull
  public VerticalSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build the root's layout params from it, but
    // attachToRoot is always false. That makes inflate return the new root rather than the parent;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_newhome, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required child is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree whose ids match, whether it came from inflate above or was inflated by
   * the caller.
   */
  @NonNull
  public static FragmentNewhomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets each failed lookup jump past the return to the shared error path,
    // with id holding the id it just tried. For example, if img_message is absent, id equals
    // R.id.img_message when the block is left, and later views are never searched.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id. Its generic result is cast at this assignment, so a view with
      // the right id but another class throws ClassCastException here rather than being reported
      // as missing.
      id = R.id.account_card_component;
      AccountCardComponentView accountCardComponent = ViewBindings.findChildViewById(rootView, id);
      if (accountCardComponent == null) {
        break missingId;
      }

      id = R.id.action_chat_bot;
      AppCompatImageView actionChatBot = ViewBindings.findChildViewById(rootView, id);
      if (actionChatBot == null) {
        break missingId;
      }

      id = R.id.bnpl_widget;
      WidgetBnplView bnplWidget = ViewBindings.findChildViewById(rootView, id);
      if (bnplWidget == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_services;
      NestedScrollView bottomSheetServices = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetServices == null) {
        break missingId;
      }

      id = R.id.card_home_single_banner;
      ConstraintLayout cardHomeSingleBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardHomeSingleBanner == null) {
        break missingId;
      }

      id = R.id.constraint_toolbar;
      ConstraintLayout constraintToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintToolbar == null) {
        break missingId;
      }

      id = R.id.fixed_background_content;
      ConstraintLayout fixedBackgroundContent = ViewBindings.findChildViewById(rootView, id);
      if (fixedBackgroundContent == null) {
        break missingId;
      }

      id = R.id.groupHomeDynamicContainer;
      LinearLayout groupHomeDynamicContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupHomeDynamicContainer == null) {
        break missingId;
      }

      id = R.id.img_home_single_banner;
      AppCompatImageView imgHomeSingleBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeSingleBanner == null) {
        break missingId;
      }

      id = R.id.img_message;
      AppCompatImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_profile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_profile_badge;
      AppCompatImageView imgProfileBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileBadge == null) {
        break missingId;
      }

      id = R.id.img_unread_badge;
      AppCompatImageView imgUnreadBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgUnreadBadge == null) {
        break missingId;
      }

      id = R.id.in_app_messaging;
      RelativeLayout inAppMessaging = ViewBindings.findChildViewById(rootView, id);
      if (inAppMessaging == null) {
        break missingId;
      }

      id = R.id.installment_widget;
      WidgetInstallmentView installmentWidget = ViewBindings.findChildViewById(rootView, id);
      if (installmentWidget == null) {
        break missingId;
      }

      id = R.id.list_service_categories;
      RecyclerView listServiceCategories = ViewBindings.findChildViewById(rootView, id);
      if (listServiceCategories == null) {
        break missingId;
      }

      id = R.id.no_internet_connection;
      NoInternetConnectionView noInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnection == null) {
        break missingId;
      }

      // The root is not looked up by id; this cast succeeds only when the root is a
      // VerticalSwipeRefreshLayout. It runs only after the seventeen lookups above have passed, so
      // a missing child earlier in the order is reported first.
      VerticalSwipeRefreshLayout refreshContainer = (VerticalSwipeRefreshLayout) rootView;

      id = R.id.rel_profile;
      RelativeLayout relProfile = ViewBindings.findChildViewById(rootView, id);
      if (relProfile == null) {
        break missingId;
      }

      // The id is spelled rv_Acceptors with a capital A. The R field name must match the layout id
      // exactly, so renaming only one side stops this line from compiling.
      id = R.id.rv_Acceptors;
      RecyclerView rvAcceptors = ViewBindings.findChildViewById(rootView, id);
      if (rvAcceptors == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.snack_bar_result;
      SnackbarView snackBarResult = ViewBindings.findChildViewById(rootView, id);
      if (snackBarResult == null) {
        break missingId;
      }

      id = R.id.title_acceptors;
      FontTextView titleAcceptors = ViewBindings.findChildViewById(rootView, id);
      if (titleAcceptors == null) {
        break missingId;
      }

      id = R.id.title_slider;
      FontTextView titleSlider = ViewBindings.findChildViewById(rootView, id);
      if (titleSlider == null) {
        break missingId;
      }

      id = R.id.toolbar_alarm;
      ToolbarAlarm toolbarAlarm = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAlarm == null) {
        break missingId;
      }

      id = R.id.txt_home_servicestitle;
      FontTextView txtHomeServicestitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHomeServicestitle == null) {
        break missingId;
      }

      id = R.id.unexpected_error;
      HomeUnexpectedErrorView unexpectedError = ViewBindings.findChildViewById(rootView, id);
      if (unexpectedError == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null. The root is passed twice,
      // first as rootView and again in the refreshContainer slot, following the constructor's
      // parameter order.
      return new FragmentNewhomeBinding((VerticalSwipeRefreshLayout) rootView, accountCardComponent,
          actionChatBot, bnplWidget, bottomSheetServices, cardHomeSingleBanner, constraintToolbar,
          fixedBackgroundContent, groupHomeDynamicContainer, imgHomeSingleBanner, imgMessage,
          imgProfile, imgProfileBadge, imgUnreadBadge, inAppMessaging, installmentWidget,
          listServiceCategories, noInternetConnection, refreshContainer, relProfile, rvAcceptors,
          rvProducts, snackBarResult, titleAcceptors, titleSlider, toolbarAlarm,
          txtHomeServicestitle, unexpectedError);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the absent view. getResourceName itself throws Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wants to catch a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
