/*
 * Binds the view_pre_login_skeleton layout, whose root must be a NestedScrollView, to eighteen
 * required children. The inflate overloads build the tree, attach it to a parent only on request,
 * and pass the root to bind. bind finds each child by id in one fixed sequence and builds the
 * binding only after all eighteen are present. Any gap throws a NullPointerException naming the
 * first id that was not found. Twelve children are held as plain View, five as LinearLayout and
 * one as ConstraintLayout, so callers reach the rest of each view's API only through a cast.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class ViewPreLoginSkeletonBinding implements ViewBinding {
  /**
   * The scroll container itself, which bind casts from the view it was given. This layout has no
   * separate field for it.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Declared as a bare View, so the matching XML element may be any view type. Only View methods
   * are available here.
   */
  @NonNull
  public final View banner;

  /**
   * LinearLayout is required, so an element with this id of another ViewGroup type would fail the
   * assignment in bind.
   */
  @NonNull
  public final LinearLayout categoriesPills;

  @NonNull
  public final View categoriesTitle;

  @NonNull
  public final View heroImage;

  /**
   * The only child held as a ConstraintLayout. Code that changes its constraints can use it
   * without a cast.
   */
  @NonNull
  public final ConstraintLayout productsHeader;

  @NonNull
  public final LinearLayout productsList;

  @NonNull
  public final View productsTitle;

  @NonNull
  public final LinearLayout servicesIcons;

  @NonNull
  public final View servicesTitle;

  /**
   * The three circles are separate views with their own ids, and each one must exist for binding
   * to succeed.
   */
  @NonNull
  public final View storeCircle1;

  @NonNull
  public final View storeCircle2;

  @NonNull
  public final View storeCircle3;

  /**
   * Both this and storeCircle1 to storeCircle3 are looked up from the root, so the circles need
   * not sit inside the grid for bind to find them.
   */
  @NonNull
  public final LinearLayout storesGrid;

  @NonNull
  public final LinearLayout subHeroSection;

  /**
   * The two title lines are independent views. Removing either one from the XML makes bind throw.
   */
  @NonNull
  public final View titleLine1;

  @NonNull
  public final View titleLine2;

  @NonNull
  public final View topBar;

  @NonNull
  public final View topStoresTitle;

  /**
   * The arguments follow the same sequence as the lookups in bind, and bind passes them
   * positionally. Any new child must be added at the same place in the field list, this parameter
   * list and the call in bind.
   */
  public ViewPreLoginSkeletonBinding(@NonNull NestedScrollView rootView, @NonNull View banner,
      @NonNull LinearLayout categoriesPills, @NonNull View categoriesTitle, @NonNull View heroImage,
      @NonNull ConstraintLayout productsHeader, @NonNull LinearLayout productsList,
      @NonNull View productsTitle, @NonNull LinearLayout servicesIcons,
      @NonNull View servicesTitle, @NonNull View storeCircle1, @NonNull View storeCircle2,
      @NonNull View storeCircle3, @NonNull LinearLayout storesGrid,
      @NonNull LinearLayout subHeroSection, @NonNull View titleLine1, @NonNull View titleLine2,
      @NonNull View topBar, @NonNull View topStoresTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.categoriesPills = categoriesPills;
    this.categoriesTitle = categoriesTitle;
    this.heroImage = heroImage;
    this.productsHeader = productsHeader;
    this.productsList = productsList;
    this.productsTitle = productsTitle;
    this.servicesIcons = servicesIcons;
    this.servicesTitle = servicesTitle;
    this.storeCircle1 = storeCircle1;
    this.storeCircle2 = storeCircle2;
    this.storeCircle3 = storeCircle3;
    this.storesGrid = storesGrid;
    this.subHeroSection = subHeroSection;
    this.titleLine1 = titleLine1;
    this.titleLine2 = titleLine2;
    this.topBar = topBar;
    this.topStoresTitle = topStoresTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreLoginSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's XML layout attributes produce no layout params until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreLoginSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only so that layout params are made. The view is added in the next step
    // when attachToParent is true, and a null parent then throws in addView.
    View root = inflater.inflate(R.layout.view_pre_login_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreLoginSkeletonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    // The sequence runs banner, categoriesPills, categoriesTitle, heroImage and onward to
    // topStoresTitle. If heroImage and topBar are both absent, heroImage is named, because it is
    // fourth and topBar is seventeenth.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.categoriesPills;
      LinearLayout categoriesPills = ViewBindings.findChildViewById(rootView, id);
      if (categoriesPills == null) {
        break missingId;
      }

      id = R.id.categoriesTitle;
      View categoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTitle == null) {
        break missingId;
      }

      id = R.id.heroImage;
      View heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.productsHeader;
      ConstraintLayout productsHeader = ViewBindings.findChildViewById(rootView, id);
      if (productsHeader == null) {
        break missingId;
      }

      id = R.id.productsList;
      LinearLayout productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      id = R.id.productsTitle;
      View productsTitle = ViewBindings.findChildViewById(rootView, id);
      if (productsTitle == null) {
        break missingId;
      }

      id = R.id.servicesIcons;
      LinearLayout servicesIcons = ViewBindings.findChildViewById(rootView, id);
      if (servicesIcons == null) {
        break missingId;
      }

      id = R.id.servicesTitle;
      View servicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (servicesTitle == null) {
        break missingId;
      }

      id = R.id.storeCircle1;
      View storeCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (storeCircle1 == null) {
        break missingId;
      }

      id = R.id.storeCircle2;
      View storeCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (storeCircle2 == null) {
        break missingId;
      }

      id = R.id.storeCircle3;
      View storeCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (storeCircle3 == null) {
        break missingId;
      }

      id = R.id.storesGrid;
      LinearLayout storesGrid = ViewBindings.findChildViewById(rootView, id);
      if (storesGrid == null) {
        break missingId;
      }

      id = R.id.subHeroSection;
      LinearLayout subHeroSection = ViewBindings.findChildViewById(rootView, id);
      if (subHeroSection == null) {
        break missingId;
      }

      id = R.id.titleLine1;
      View titleLine1 = ViewBindings.findChildViewById(rootView, id);
      if (titleLine1 == null) {
        break missingId;
      }

      id = R.id.titleLine2;
      View titleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (titleLine2 == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topStoresTitle;
      View topStoresTitle = ViewBindings.findChildViewById(rootView, id);
      if (topStoresTitle == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, after all lookups succeed. A root of
      // another type passes every child check and then throws ClassCastException.
      return new ViewPreLoginSkeletonBinding((NestedScrollView) rootView, banner, categoriesPills,
          categoriesTitle, heroImage, productsHeader, productsList, productsTitle, servicesIcons,
          servicesTitle, storeCircle1, storeCircle2, storeCircle3, storesGrid, subHeroSection,
          titleLine1, titleLine2, topBar, topStoresTitle);
    }
    // getResourceName gives the package:id/entry form for whichever id ended the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
