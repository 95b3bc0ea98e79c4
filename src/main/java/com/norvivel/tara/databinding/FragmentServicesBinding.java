/*
 * Binds the fragment_services layout to its ConstraintLayout root and eleven child views: image
 * views, a rounded banner, two relative layouts, a RecyclerView, a ToolbarAlarm and the toolbar
 * container. Either inflate overload funnels into bind, which searches the tree one ID at a time
 * in field order and stops at the first missing view. Only when all eleven are found does it call
 * the constructor. The resulting fields are final, so a newly inflated view needs a fresh bind.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarAlarm;

public final class FragmentServicesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionChatBot;

  @NonNull
  public final RoundedImageView banner;

  @NonNull
  public final ConstraintLayout constraintToolbar;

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
  public final RelativeLayout relProfile;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final ToolbarAlarm toolbarAlarm;

  /**
   * Assigns the twelve references exactly as passed; nothing here checks them, so nulls are only
   * kept out when going through bind.
   */
  public FragmentServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionChatBot, @NonNull RoundedImageView banner,
      @NonNull ConstraintLayout constraintToolbar, @NonNull AppCompatImageView imgMessage,
      @NonNull AppCompatImageView imgProfile, @NonNull AppCompatImageView imgProfileBadge,
      @NonNull AppCompatImageView imgUnreadBadge, @NonNull RelativeLayout inAppMessaging,
      @NonNull RelativeLayout relProfile, @NonNull RecyclerView rvService,
      @NonNull ToolbarAlarm toolbarAlarm) {
    this.rootView = rootView;
    this.actionChatBot = actionChatBot;
    this.banner = banner;
    this.constraintToolbar = constraintToolbar;
    this.imgMessage = imgMessage;
    this.imgProfile = imgProfile;
    this.imgProfileBadge = imgProfileBadge;
    this.imgUnreadBadge = imgUnreadBadge;
    this.inAppMessaging = inAppMessaging;
    this.relProfile = relProfile;
    this.rvService = rvService;
    this.toolbarAlarm = toolbarAlarm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only informs layout-param creation during inflation. addView below
    // attaches the root when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesBinding bind(@NonNull View rootView) {
    // After a break this still holds the last ID tried, which is the one whose lookup came back
    // null.
    int id;
    missingId: {
      // The resource names mix snake_case and camelCase; each lookup needs a view carrying that
      // exact ID below rootView.
      id = R.id.action_chat_bot;
      AppCompatImageView actionChatBot = ViewBindings.findChildViewById(rootView, id);
      if (actionChatBot == null) {
        break missingId;
      }

      id = R.id.banner;
      // RoundedImageView comes from the makeramen library, so the layout's banner view must be
      // that class for the assignment to succeed.
      RoundedImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.constraintToolbar;
      ConstraintLayout constraintToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintToolbar == null) {
        break missingId;
      }

      id = R.id.imgMessage;
      AppCompatImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.imgProfile;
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

      id = R.id.rel_profile;
      RelativeLayout relProfile = ViewBindings.findChildViewById(rootView, id);
      if (relProfile == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.toolbarAlarm;
      ToolbarAlarm toolbarAlarm = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAlarm == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast fails with a ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentServicesBinding((ConstraintLayout) rootView, actionChatBot, banner,
          constraintToolbar, imgMessage, imgProfile, imgProfileBadge, imgUnreadBadge,
          inAppMessaging, relProfile, rvService, toolbarAlarm);
    }
    // Example: with img_unread_badge absent, the six earlier lookups pass, id equals
    // R.id.img_unread_badge at the break, and the last four views go unchecked. getResourceName
    // then supplies the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
