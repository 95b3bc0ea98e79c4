/*
 * Binds the fragment_brand_profile layout to typed, final references for its views, so callers can
 * reach them without repeated lookups. Either inflate overload creates the hierarchy and passes
 * its root to bind. bind can also be called directly on a view inflated elsewhere. It looks up
 * each required id in a fixed order, throws on the first one that is absent, and otherwise passes
 * every result to the constructor. The root must be a CoordinatorLayout, and that one object fills
 * both rootView and coordinator. Once built, the binding holds only these references and keeps no
 * other state.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FragmentBrandProfileBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the value getRoot returns; bind puts the same object here
   * and in coordinator, so both fields refer to one view.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout actionLimitations;

  @NonNull
  public final ConstraintLayout actionReport;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintOffline;

  @NonNull
  public final ConstraintLayout constraintOnline;

  /**
   * Not found by id: bind casts the root view into this field, so it is always identical to
   * rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView icArrow;

  @NonNull
  public final AppCompatImageView icArrowww;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final RoundedImageView imgLogo;

  @NonNull
  public final AppCompatImageView imgOffline;

  @NonNull
  public final AppCompatImageView imgOnline;

  @NonNull
  public final NestedScrollView nes;

  @NonNull
  public final FontTextView productsTitle;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvWallets;

  @NonNull
  public final ConstraintLayout sectionProducts;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView titleLimitation;

  @NonNull
  public final Toolbar toolbarBrandProfile;

  @NonNull
  public final FontTextView tvCanUsedWithWallets;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvListOfBranches;

  @NonNull
  public final FontTextView tvOffline;

  @NonNull
  public final FontTextView tvOnline;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvUrl;

  /**
   * Declared last and looked up last in bind, so it is the final check before the binding is
   * built.
   */
  @NonNull
  public final FrameLayout flAcceptorWallets;

  public FragmentBrandProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout actionLimitations, @NonNull ConstraintLayout actionReport,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraintOffline,
      @NonNull ConstraintLayout constraintOnline, @NonNull CoordinatorLayout coordinator,
      @NonNull AppCompatImageView icArrow, @NonNull AppCompatImageView icArrowww,
      @NonNull AppCompatImageView imgBanner, @NonNull RoundedImageView imgLogo,
      @NonNull AppCompatImageView imgOffline, @NonNull AppCompatImageView imgOnline,
      @NonNull NestedScrollView nes, @NonNull FontTextView productsTitle,
      @NonNull RecyclerView rvProducts, @NonNull RecyclerView rvWallets,
      @NonNull ConstraintLayout sectionProducts, @NonNull FontTextView title,
      @NonNull FontTextView titleLimitation, @NonNull Toolbar toolbarBrandProfile,
      @NonNull FontTextView tvCanUsedWithWallets, @NonNull FontTextView tvDescription,
      @NonNull FontTextView tvListOfBranches, @NonNull FontTextView tvOffline,
      @NonNull FontTextView tvOnline, @NonNull FontTextView tvTitle, @NonNull FontTextView tvUrl,
      @NonNull FrameLayout flAcceptorWallets) {
    this.rootView = rootView;
    this.actionLimitations = actionLimitations;
    this.actionReport = actionReport;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.constraint = constraint;
    this.constraintOffline = constraintOffline;
    this.constraintOnline = constraintOnline;
    this.coordinator = coordinator;
    this.icArrow = icArrow;
    this.icArrowww = icArrowww;
    this.imgBanner = imgBanner;
    this.imgLogo = imgLogo;
    this.imgOffline = imgOffline;
    this.imgOnline = imgOnline;
    this.nes = nes;
    this.productsTitle = productsTitle;
    this.rvProducts = rvProducts;
    this.rvWallets = rvWallets;
    this.sectionProducts = sectionProducts;
    this.title = title;
    this.titleLimitation = titleLimitation;
    this.toolbarBrandProfile = toolbarBrandProfile;
    this.tvCanUsedWithWallets = tvCanUsedWithWallets;
    this.tvDescription = tvDescription;
    this.tvListOfBranches = tvListOfBranches;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
    this.flAcceptorWallets = flAcceptorWallets;
  }

  /**
   * Narrows the View return type declared by ViewBinding to CoordinatorLayout, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params derived from
   * a parent and is left for the caller to add somewhere.
   */
  @NonNull
  public static FragmentBrandProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become params of the parent's
    // type; attachToRoot is always false, so the inflater returns the layout's own root rather
    // than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_brand_profile, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * Fails fast: ids are checked in declaration order and the first null stops the search, so later
   * ids are never looked up and only one missing id is reported even if several are absent.
   */
  @NonNull
  public static FragmentBrandProfileBinding bind(@NonNull View rootView) {
    // Holds the id under test; each step assigns it before its lookup so that, after a break, it
    // still names the view that was not found.
    int id;
    // Labeled block used as a forward jump: every break lands just past it at the error path,
    // while the success path returns from inside and never reaches the throw.
    missingId: {
      id = R.id.actionLimitations;
      // findChildViewById searches below rootView without matching rootView itself, and returns
      // null when no view carries the id, which triggers the break.
      ConstraintLayout actionLimitations = ViewBindings.findChildViewById(rootView, id);
      if (actionLimitations == null) {
        break missingId;
      }

      id = R.id.actionReport;
      ConstraintLayout actionReport = ViewBindings.findChildViewById(rootView, id);
      if (actionReport == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.constraintOffline;
      ConstraintLayout constraintOffline = ViewBindings.findChildViewById(rootView, id);
      if (constraintOffline == null) {
        break missingId;
      }

      id = R.id.constraintOnline;
      ConstraintLayout constraintOnline = ViewBindings.findChildViewById(rootView, id);
      if (constraintOnline == null) {
        break missingId;
      }

      // The root is the coordinator, so it is cast rather than searched for; id is not updated
      // here, and a root of another type throws ClassCastException instead of the missing-view
      // error.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.icArrow;
      AppCompatImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.icArrowww;
      AppCompatImageView icArrowww = ViewBindings.findChildViewById(rootView, id);
      if (icArrowww == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      RoundedImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgOffline;
      AppCompatImageView imgOffline = ViewBindings.findChildViewById(rootView, id);
      if (imgOffline == null) {
        break missingId;
      }

      id = R.id.imgOnline;
      AppCompatImageView imgOnline = ViewBindings.findChildViewById(rootView, id);
      if (imgOnline == null) {
        break missingId;
      }

      id = R.id.nes;
      NestedScrollView nes = ViewBindings.findChildViewById(rootView, id);
      if (nes == null) {
        break missingId;
      }

      id = R.id.products_title;
      FontTextView productsTitle = ViewBindings.findChildViewById(rootView, id);
      if (productsTitle == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.rvWallets;
      RecyclerView rvWallets = ViewBindings.findChildViewById(rootView, id);
      if (rvWallets == null) {
        break missingId;
      }

      id = R.id.section_products;
      ConstraintLayout sectionProducts = ViewBindings.findChildViewById(rootView, id);
      if (sectionProducts == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_limitation;
      FontTextView titleLimitation = ViewBindings.findChildViewById(rootView, id);
      if (titleLimitation == null) {
        break missingId;
      }

      id = R.id.toolbar_brand_profile;
      Toolbar toolbarBrandProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBrandProfile == null) {
        break missingId;
      }

      id = R.id.tv_can_used_with_wallets;
      FontTextView tvCanUsedWithWallets = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUsedWithWallets == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_list_of_branches;
      FontTextView tvListOfBranches = ViewBindings.findChildViewById(rootView, id);
      if (tvListOfBranches == null) {
        break missingId;
      }

      id = R.id.tvOffline;
      FontTextView tvOffline = ViewBindings.findChildViewById(rootView, id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      FontTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      FontTextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.flAcceptorWallets;
      FrameLayout flAcceptorWallets = ViewBindings.findChildViewById(rootView, id);
      if (flAcceptorWallets == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all arguments are non-null; this cast repeats
      // the one made for coordinator and yields the same object.
      return new FragmentBrandProfileBinding((CoordinatorLayout) rootView, actionLimitations,
          actionReport, appbar, collapsingToolbar, constraint, constraintOffline, constraintOnline,
          coordinator, icArrow, icArrowww, imgBanner, imgLogo, imgOffline, imgOnline, nes,
          productsTitle, rvProducts, rvWallets, sectionProducts, title, titleLimitation,
          toolbarBrandProfile, tvCanUsedWithWallets, tvDescription, tvListOfBranches, tvOffline,
          tvOnline, tvTitle, tvUrl, flAcceptorWallets);
    }
    // Turns the failing id into its full resource name; if tvUrl alone were missing, id would
    // still hold R.id.tvUrl and the name would have the form package:id/tvUrl.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate or bind get no compile-time signal and
    // must catch it themselves if they want to recover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
