/*
 * Keeps direct references to the children of the item_active_discount_code layout so callers can
 * reach them without searching by id each time. Both inflate overloads inflate the layout and then
 * call bind. A caller can also pass a view that is already inflated straight to bind. bind
 * resolves 27 child ids below the root and passes them, with the root cast to ConstraintLayout, to
 * the constructor. Every field is final, so one binding stays tied to one view tree for its whole
 * life.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraMaterialButton;
import com.norvivel.tara.appUtilities.util.ui.components.discountItemCard.DisableDiscountView;

public final class ItemActiveDiscountCodeBinding implements ViewBinding {
  /**
   * This is the inflated layout root itself, not a child. getRoot returns it, and bind gets it by
   * casting the view it receives.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView actionCopy;

  @NonNull
  public final TaraMaterialButton actionEnableCode;

  @NonNull
  public final FontTextView chipsAllDestinations;

  @NonNull
  public final DisableDiscountView diableDiscountComponent;

  @NonNull
  public final FontTextView discountCode;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group passes the visibility set on it to every view it references. Changing
   * this one field therefore shows or hides that whole set of views together.
   */
  @NonNull
  public final Group groupDestinations;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView iconInStore;

  @NonNull
  public final AppCompatImageView iconTPay;

  @NonNull
  public final ConstraintLayout inStoreDiscountCode;

  @NonNull
  public final FontTextView labelDInstore;

  @NonNull
  public final FontTextView labelDiscount;

  @NonNull
  public final FontTextView labelPurchaseTypeInStore;

  @NonNull
  public final FontTextView labelPurchaseTypeOnline;

  @NonNull
  public final FontTextView labelTimeLeft;

  @NonNull
  public final ConstraintLayout onlineDiscountCode;

  /**
   * A Barrier takes its position from the outermost edge of the views it references. Views
   * constrained to it move when those views change size or visibility.
   */
  @NonNull
  public final Barrier purchaseTypeBarrier;

  @NonNull
  public final RecyclerView rvChips;

  @NonNull
  public final RecyclerView rvDestinationTitles;

  @NonNull
  public final RecyclerView rvSourceTitles;

  @NonNull
  public final FontTextView showMoreDestinations;

  @NonNull
  public final FontTextView showMoreSources;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView titleDestination;

  @NonNull
  public final FontTextView titleSource;

  @NonNull
  public final View verticalDivider;

  /**
   * Stores each view as given, with no checks. Many parameters share a type, so the argument order
   * in bind must match this list exactly. A swapped pair would still compile but would connect a
   * field to the wrong view.
   */
  public ItemActiveDiscountCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView actionCopy, @NonNull TaraMaterialButton actionEnableCode,
      @NonNull FontTextView chipsAllDestinations,
      @NonNull DisableDiscountView diableDiscountComponent, @NonNull FontTextView discountCode,
      @NonNull View divider, @NonNull Group groupDestinations, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView iconInStore, @NonNull AppCompatImageView iconTPay,
      @NonNull ConstraintLayout inStoreDiscountCode, @NonNull FontTextView labelDInstore,
      @NonNull FontTextView labelDiscount, @NonNull FontTextView labelPurchaseTypeInStore,
      @NonNull FontTextView labelPurchaseTypeOnline, @NonNull FontTextView labelTimeLeft,
      @NonNull ConstraintLayout onlineDiscountCode, @NonNull Barrier purchaseTypeBarrier,
      @NonNull RecyclerView rvChips, @NonNull RecyclerView rvDestinationTitles,
      @NonNull RecyclerView rvSourceTitles, @NonNull FontTextView showMoreDestinations,
      @NonNull FontTextView showMoreSources, @NonNull FontTextView title,
      @NonNull FontTextView titleDestination, @NonNull FontTextView titleSource,
      @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.actionCopy = actionCopy;
    this.actionEnableCode = actionEnableCode;
    this.chipsAllDestinations = chipsAllDestinations;
    this.diableDiscountComponent = diableDiscountComponent;
    this.discountCode = discountCode;
    this.divider = divider;
    this.groupDestinations = groupDestinations;
    this.icon = icon;
    this.iconInStore = iconInStore;
    this.iconTPay = iconTPay;
    this.inStoreDiscountCode = inStoreDiscountCode;
    this.labelDInstore = labelDInstore;
    this.labelDiscount = labelDiscount;
    this.labelPurchaseTypeInStore = labelPurchaseTypeInStore;
    this.labelPurchaseTypeOnline = labelPurchaseTypeOnline;
    this.labelTimeLeft = labelTimeLeft;
    this.onlineDiscountCode = onlineDiscountCode;
    this.purchaseTypeBarrier = purchaseTypeBarrier;
    this.rvChips = rvChips;
    this.rvDestinationTitles = rvDestinationTitles;
    this.rvSourceTitles = rvSourceTitles;
    this.showMoreDestinations = showMoreDestinations;
    this.showMoreSources = showMoreSources;
    this.title = title;
    this.titleDestination = titleDestination;
    this.titleSource = titleSource;
    this.verticalDivider = verticalDivider;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers can use layout-specific methods
   * without casting.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container. The view is left detached, and the caller must add it to a hierarchy.
   */
  @NonNull
  public static ItemActiveDiscountCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ItemActiveDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be built for that container type. Keeping
    // attachToRoot false makes inflate return the new root rather than the parent, and bind needs
    // the root.
    View root = inflater.inflate(R.layout.item_active_discount_code, parent, false);
    // Attaching after inflation means the view passed to bind is still the inflated root, while
    // the view is still added when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, such as a recycled item view. It throws
   * NullPointerException naming the first missing id. It throws ClassCastException when a found
   * child, or the root, has a different type from its field.
   */
  @NonNull
  public static ItemActiveDiscountCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // This is a labelled block. Each failed lookup breaks out past the return and leaves id set to
    // the id that failed. The code after the block turns that id into the error message.
    missingId: {
      id = R.id.action_copy;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the id.
      AppCompatImageView actionCopy = ViewBindings.findChildViewById(rootView, id);
      if (actionCopy == null) {
        break missingId;
      }

      id = R.id.action_enable_code;
      TaraMaterialButton actionEnableCode = ViewBindings.findChildViewById(rootView, id);
      if (actionEnableCode == null) {
        break missingId;
      }

      id = R.id.chips_all_destinations;
      FontTextView chipsAllDestinations = ViewBindings.findChildViewById(rootView, id);
      if (chipsAllDestinations == null) {
        break missingId;
      }

      id = R.id.diableDiscountComponent;
      DisableDiscountView diableDiscountComponent = ViewBindings.findChildViewById(rootView, id);
      if (diableDiscountComponent == null) {
        break missingId;
      }

      id = R.id.discount_code;
      FontTextView discountCode = ViewBindings.findChildViewById(rootView, id);
      if (discountCode == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A Group is a child view in the layout too, so it is looked up like the others, and bind
      // fails if it is missing.
      id = R.id.group_destinations;
      Group groupDestinations = ViewBindings.findChildViewById(rootView, id);
      if (groupDestinations == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_in_store;
      AppCompatImageView iconInStore = ViewBindings.findChildViewById(rootView, id);
      if (iconInStore == null) {
        break missingId;
      }

      id = R.id.icon_t_pay;
      AppCompatImageView iconTPay = ViewBindings.findChildViewById(rootView, id);
      if (iconTPay == null) {
        break missingId;
      }

      id = R.id.in_store_discount_code;
      ConstraintLayout inStoreDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (inStoreDiscountCode == null) {
        break missingId;
      }

      id = R.id.label_d_instore;
      FontTextView labelDInstore = ViewBindings.findChildViewById(rootView, id);
      if (labelDInstore == null) {
        break missingId;
      }

      id = R.id.label_discount;
      FontTextView labelDiscount = ViewBindings.findChildViewById(rootView, id);
      if (labelDiscount == null) {
        break missingId;
      }

      id = R.id.label_purchase_type_in_store;
      FontTextView labelPurchaseTypeInStore = ViewBindings.findChildViewById(rootView, id);
      if (labelPurchaseTypeInStore == null) {
        break missingId;
      }

      id = R.id.label_purchase_type_online;
      FontTextView labelPurchaseTypeOnline = ViewBindings.findChildViewById(rootView, id);
      if (labelPurchaseTypeOnline == null) {
        break missingId;
      }

      id = R.id.label_time_left;
      FontTextView labelTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (labelTimeLeft == null) {
        break missingId;
      }

      id = R.id.online_discount_code;
      ConstraintLayout onlineDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (onlineDiscountCode == null) {
        break missingId;
      }

      id = R.id.purchase_type_barrier;
      Barrier purchaseTypeBarrier = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTypeBarrier == null) {
        break missingId;
      }

      id = R.id.rv_chips;
      RecyclerView rvChips = ViewBindings.findChildViewById(rootView, id);
      if (rvChips == null) {
        break missingId;
      }

      id = R.id.rv_destination_titles;
      RecyclerView rvDestinationTitles = ViewBindings.findChildViewById(rootView, id);
      if (rvDestinationTitles == null) {
        break missingId;
      }

      id = R.id.rv_source_titles;
      RecyclerView rvSourceTitles = ViewBindings.findChildViewById(rootView, id);
      if (rvSourceTitles == null) {
        break missingId;
      }

      id = R.id.show_more_destinations;
      FontTextView showMoreDestinations = ViewBindings.findChildViewById(rootView, id);
      if (showMoreDestinations == null) {
        break missingId;
      }

      id = R.id.show_more_sources;
      FontTextView showMoreSources = ViewBindings.findChildViewById(rootView, id);
      if (showMoreSources == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_destination;
      FontTextView titleDestination = ViewBindings.findChildViewById(rootView, id);
      if (titleDestination == null) {
        break missingId;
      }

      id = R.id.title_source;
      FontTextView titleSource = ViewBindings.findChildViewById(rootView, id);
      if (titleSource == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // This line runs only when all 27 lookups found a view. The cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemActiveDiscountCodeBinding((ConstraintLayout) rootView, actionCopy,
          actionEnableCode, chipsAllDestinations, diableDiscountComponent, discountCode, divider,
          groupDestinations, icon, iconInStore, iconTPay, inStoreDiscountCode, labelDInstore,
          labelDiscount, labelPurchaseTypeInStore, labelPurchaseTypeOnline, labelTimeLeft,
          onlineDiscountCode, purchaseTypeBarrier, rvChips, rvDestinationTitles, rvSourceTitles,
          showMoreDestinations, showMoreSources, title, titleDestination, titleSource,
          verticalDivider);
    }
    // Example: action_copy and action_enable_code are found but chips_all_destinations is not. id
    // still holds R.id.chips_all_destinations, so the message ends with that full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
