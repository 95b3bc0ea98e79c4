/*
 * Wraps the view tree of the fragment_gold_order_detail layout, giving typed, final references to
 * its NestedScrollView root and fourteen named child views, one of which (tabs) is itself wrapped
 * in a nested CustomTabReceiptBinding. Both inflate overloads end in bind, which looks up every
 * child by id before calling the constructor, so each field of a returned instance holds a view
 * that bind found. If any id is absent, bind throws instead of returning a partly filled object.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentGoldOrderDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TaraButton btnClose;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView errorMessage;

  @NonNull
  public final Group groupSuccessDetail;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RoundedImageView imgBanner;

  @NonNull
  public final FontTextView labelVolume;

  @NonNull
  public final RecyclerView rvPaymentDetails;

  /**
   * Holds a binding rather than a raw view: bind wraps the view found under R.id.tabs so that
   * view's own children are reached through this field.
   */
  @NonNull
  public final CustomTabReceiptBinding tabs;

  @NonNull
  public final FontTextView textVolume;

  @NonNull
  public final FontTextView transactionStatus;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentGoldOrderDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TaraButton btnClose, @NonNull AppCompatImageView btnShare, @NonNull View divider,
      @NonNull FontTextView errorMessage, @NonNull Group groupSuccessDetail,
      @NonNull Guideline guideline, @NonNull AppCompatImageView icon,
      @NonNull RoundedImageView imgBanner, @NonNull FontTextView labelVolume,
      @NonNull RecyclerView rvPaymentDetails, @NonNull CustomTabReceiptBinding tabs,
      @NonNull FontTextView textVolume, @NonNull FontTextView transactionStatus,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.divider = divider;
    this.errorMessage = errorMessage;
    this.groupSuccessDetail = groupSuccessDetail;
    this.guideline = guideline;
    this.icon = icon;
    this.imgBanner = imgBanner;
    this.labelVolume = labelVolume;
    this.rvPaymentDetails = rvPaymentDetails;
    this.tabs = tabs;
    this.textVolume = textVolume;
    this.transactionStatus = transactionStatus;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so nothing is added to any container and the
    // caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root afterward, so bind receives the
    // inflated layout root rather than the parent; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_gold_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after a break the variable still names
    // the view that was not found; e.g. if divider is absent, btnClose and btnShare pass, id holds
    // R.id.divider and the message reports that name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, so only the return
    // at the end of the block can produce an instance.
    missingId: {
      id = R.id.btnClose;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // none has the id.
      TaraButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      FontTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.groupSuccessDetail;
      Group groupSuccessDetail = ViewBindings.findChildViewById(rootView, id);
      if (groupSuccessDetail == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      RoundedImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.labelVolume;
      FontTextView labelVolume = ViewBindings.findChildViewById(rootView, id);
      if (labelVolume == null) {
        break missingId;
      }

      id = R.id.rvPaymentDetails;
      RecyclerView rvPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentDetails == null) {
        break missingId;
      }

      id = R.id.tabs;
      View tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      // Binding the included view here means any failure inside CustomTabReceiptBinding.bind
      // surfaces from this call, before the remaining lookups run.
      CustomTabReceiptBinding binding_tabs = CustomTabReceiptBinding.bind(tabs);

      id = R.id.textVolume;
      FontTextView textVolume = ViewBindings.findChildViewById(rootView, id);
      if (textVolume == null) {
        break missingId;
      }

      id = R.id.transactionStatus;
      FontTextView transactionStatus = ViewBindings.findChildViewById(rootView, id);
      if (transactionStatus == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type fails here
      // with ClassCastException even after every lookup has succeeded.
      return new FragmentGoldOrderDetailBinding((NestedScrollView) rootView, btnClose, btnShare,
          divider, errorMessage, groupSuccessDetail, guideline, icon, imgBanner, labelVolume,
          rvPaymentDetails, binding_tabs, textVolume, transactionStatus, viewPager);
    }
    // getResourceName turns the integer id into its full package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
