/*
 * Gives typed access to the fragment_nearest_map layout: a map, a filter list, toolbar controls,
 * and two nested layouts that get their own binding objects. Both inflate overloads end in bind,
 * which looks up ten children by id in a fixed order. For sheetDetail and viewList, the found view
 * is passed to that layout's own bind and the resulting binding is stored in place of the raw
 * view. The first missing view stops the build and is reported by its resource name.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

import org.maplibre.android.maps.MapView;

public final class FragmentNearestMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionBack;

  @NonNull
  public final AppCompatImageView actionMyLocation;

  @NonNull
  public final ConstraintLayout actionSwitchToList;

  @NonNull
  public final AppCompatImageView buttonDismiss;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvTagFilters;

  @NonNull
  public final SheetMapItemBinding sheetDetail;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ViewNearestMerchantsBinding viewList;

  /**
   * sheetDetail and viewList arrive as bindings rather than views, so callers reach their inner
   * views through those objects and no further lookups are needed here.
   */
  public FragmentNearestMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionBack, @NonNull AppCompatImageView actionMyLocation,
      @NonNull ConstraintLayout actionSwitchToList, @NonNull AppCompatImageView buttonDismiss,
      @NonNull MapView mapView, @NonNull RecyclerView rvTagFilters,
      @NonNull SheetMapItemBinding sheetDetail, @NonNull FontTextView title,
      @NonNull ConstraintLayout toolbar, @NonNull ViewNearestMerchantsBinding viewList) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionMyLocation = actionMyLocation;
    this.actionSwitchToList = actionSwitchToList;
    this.buttonDismiss = buttonDismiss;
    this.mapView = mapView;
    this.rvTagFilters = rvTagFilters;
    this.sheetDetail = sheetDetail;
    this.title = title;
    this.toolbar = toolbar;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearestMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearestMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens through addView,
    // which throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_nearest_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearestMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the code after this block with id still set to the failed lookup;
    // if mapView is missing, the four lookups before it pass, and the exception names mapView.
    missingId: {
      id = R.id.actionBack;
      AppCompatImageView actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.actionMyLocation;
      AppCompatImageView actionMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (actionMyLocation == null) {
        break missingId;
      }

      id = R.id.actionSwitchToList;
      ConstraintLayout actionSwitchToList = ViewBindings.findChildViewById(rootView, id);
      if (actionSwitchToList == null) {
        break missingId;
      }

      id = R.id.buttonDismiss;
      AppCompatImageView buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rvTagFilters;
      RecyclerView rvTagFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvTagFilters == null) {
        break missingId;
      }

      id = R.id.sheetDetail;
      // Fetched as a plain View because it is the root of a separate layout whose own binding
      // wraps it on the next step.
      View sheetDetail = ViewBindings.findChildViewById(rootView, id);
      if (sheetDetail == null) {
        break missingId;
      }
      // The null check above runs first, so SheetMapItemBinding.bind always receives a view that
      // was found.
      SheetMapItemBinding binding_sheetDetail = SheetMapItemBinding.bind(sheetDetail);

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

      id = R.id.viewList;
      View viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }
      // As with sheetDetail, the found view becomes the root that ViewNearestMerchantsBinding.bind
      // works from.
      ViewNearestMerchantsBinding binding_viewList = ViewNearestMerchantsBinding.bind(viewList);

      // Built only when all ten lookups pass; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentNearestMapBinding((ConstraintLayout) rootView, actionBack, actionMyLocation,
          actionSwitchToList, buttonDismiss, mapView, rvTagFilters, binding_sheetDetail, title,
          toolbar, binding_viewList);
    }
    // Turns the failing numeric id into its package:type/entry name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
