/*
 * Binds the acceptor listing layout to typed view references. inflate builds
 * R.layout.fragment_acceptor_listing and passes its root to bind, which requires thirteen children
 * by id and hands them, with the root, to the constructor. Lookups run in a fixed order, and the
 * first absent id ends bind with a NullPointerException naming it. The constructor then makes one
 * more lookup of its own, viewStub, which is optional: it stays null when the tree has no such
 * view, instead of failing.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.AcceptorsMainSearchView;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.listStateView.TouchDetectableScrollView;

/**
 * Every field except viewStub is guaranteed non-null when the object comes from bind. All fields
 * are final, so later changes to the view tree are not picked up.
 */
public final class FragmentAcceptorListingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so the methods of any subclass need a cast.
   */
  @NonNull
  public final View actionSearch;

  @NonNull
  public final RecyclerView bannerSlider;

  @NonNull
  public final ConstraintLayout baseLoadingSpinner;

  @NonNull
  public final FontTextView btnFiltering;

  @NonNull
  public final ConstraintLayout constraintEmptyView;

  /**
   * A ConstraintLayout Group is a helper that toggles the views it references. bind still requires
   * it to exist like any other child.
   */
  @NonNull
  public final Group groupFilter;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final FontTextView imgBadge;

  @NonNull
  public final RoundedImageView imgBanner;

  @NonNull
  public final TouchDetectableScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvAcceptors;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final AcceptorsMainSearchView searchView;

  /**
   * This is the only nullable field, and bind never checks it.
   */
  @Nullable
  public final ViewStub viewStub;

  /**
   * Stores the thirteen required views and the root without checking them. It then looks up
   * viewStub, so building the object by hand also performs that one lookup.
   */
  public FragmentAcceptorListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View actionSearch, @NonNull RecyclerView bannerSlider,
      @NonNull ConstraintLayout baseLoadingSpinner, @NonNull FontTextView btnFiltering,
      @NonNull ConstraintLayout constraintEmptyView, @NonNull Group groupFilter,
      @NonNull AppCompatImageView img, @NonNull FontTextView imgBadge,
      @NonNull RoundedImageView imgBanner,
      @NonNull TouchDetectableScrollView nestedScroll, @NonNull RecyclerView rvAcceptors,
      @NonNull RecyclerView rvFilters, @NonNull AcceptorsMainSearchView searchView) {
    this.rootView = rootView;
    this.actionSearch = actionSearch;
    this.bannerSlider = bannerSlider;
    this.baseLoadingSpinner = baseLoadingSpinner;
    this.btnFiltering = btnFiltering;
    this.constraintEmptyView = constraintEmptyView;
    this.groupFilter = groupFilter;
    this.img = img;
    this.imgBadge = imgBadge;
    this.imgBanner = imgBanner;
    this.nestedScroll = nestedScroll;
    this.rvAcceptors = rvAcceptors;
    this.rvFilters = rvFilters;
    this.searchView = searchView;
    // findViewById checks rootView itself as well as its descendants, and the result is not
    // null-checked, so a tree without R.id.viewStub leaves this field null. A ViewStub that has
    // already been inflated is removed from the tree, so binding after that point also yields
    // null.
    this.viewStub = rootView.findViewById(R.id.viewStub);
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast and passed in.
    return rootView;
  }

  @NonNull
  public static FragmentAcceptorListingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are made from the layout's root attributes until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptorListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root rather than the parent. The
    // parent is still passed so the root gets LayoutParams that match it.
    View root = inflater.inflate(R.layout.fragment_acceptor_listing, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptorListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw with id still set to it. For example, if bannerSlider is
    // missing, action_search passes, id becomes R.id.bannerSlider, and only that id is reported,
    // even if later views are also absent.
    missingId: {
      id = R.id.action_search;
      View actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.bannerSlider;
      RecyclerView bannerSlider = ViewBindings.findChildViewById(rootView, id);
      if (bannerSlider == null) {
        break missingId;
      }

      id = R.id.baseLoadingSpinner;
      ConstraintLayout baseLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (baseLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.btn_filtering;
      FontTextView btnFiltering = ViewBindings.findChildViewById(rootView, id);
      if (btnFiltering == null) {
        break missingId;
      }

      id = R.id.constraintEmptyView;
      ConstraintLayout constraintEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmptyView == null) {
        break missingId;
      }

      id = R.id.groupFilter;
      Group groupFilter = ViewBindings.findChildViewById(rootView, id);
      if (groupFilter == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgBadge;
      FontTextView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.img_banner;
      RoundedImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      TouchDetectableScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rv_acceptors;
      RecyclerView rvAcceptors = ViewBindings.findChildViewById(rootView, id);
      if (rvAcceptors == null) {
        break missingId;
      }

      id = R.id.rv_filters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.searchView;
      AcceptorsMainSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all thirteen lookups succeed. A root of another
      // type therefore throws ClassCastException here, not the missing-view exception.
      return new FragmentAcceptorListingBinding((ConstraintLayout) rootView, actionSearch,
          bannerSlider, baseLoadingSpinner, btnFiltering, constraintEmptyView, groupFilter, img,
          imgBadge, imgBanner, nestedScroll, rvAcceptors, rvFilters, searchView);
    }
    // Resolves the numeric id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
