/*
 * Binds the map screen's controls: back, my-location, switch-to-list, and a nested list container
 * that gets its own binding. bind finds the three controls and the container by id and throws at
 * the first one missing. It then passes the container to ViewNearestMerchantsBinding.bind and
 * stores the result in place of a raw view.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class FragmentMerchantsMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionBack;

  @NonNull
  public final AppCompatImageView actionMyLocation;

  @NonNull
  public final AppCompatTextView actionSwitchToList;

  /**
   * Holds a binding object rather than a view, so the nested list's views are reached through it.
   */
  @NonNull
  public final ViewNearestMerchantsBinding viewList;

  public FragmentMerchantsMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionBack, @NonNull AppCompatImageView actionMyLocation,
      @NonNull AppCompatTextView actionSwitchToList,
      @NonNull ViewNearestMerchantsBinding viewList) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionMyLocation = actionMyLocation;
    this.actionSwitchToList = actionSwitchToList;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params here. Attachment is left to the flag below,
    // which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.fragment_merchants_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantsMapBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each search, so a break leaves the first missing id in place for the
    // message after the block.
    missingId: {
      id = R.id.action_back;
      AppCompatImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_my_location;
      AppCompatImageView actionMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (actionMyLocation == null) {
        break missingId;
      }

      id = R.id.action_switch_to_list;
      AppCompatTextView actionSwitchToList = ViewBindings.findChildViewById(rootView, id);
      if (actionSwitchToList == null) {
        break missingId;
      }

      id = R.id.view_list;
      // This view is fetched as a plain View because here it is only checked for presence. Typed
      // access to its children is left to the nested bind call.
      View viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind always gets a non-null view. An
      // exception thrown inside it is not caught here and leaves this bind as is.
      ViewNearestMerchantsBinding binding_viewList = ViewNearestMerchantsBinding.bind(viewList);

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentMerchantsMapBinding((ConstraintLayout) rootView, actionBack,
          actionMyLocation, actionSwitchToList, binding_viewList);
    }
    // The lookup gives a full resource name for the message. If the id is unknown to the
    // resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
