/*
 * Gives typed access to the fragment_activation_landing_gift_card layout, including an included
 * sub-layout exposed as its own binding. The inflate overloads create the layout and pass the root
 * to bind. bind finds each child by id, wraps the tab view with CustomGiftCardTabBinding.bind, and
 * throws naming the first absent view. If all are present, it returns an instance whose final
 * fields callers use directly.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FragmentActivationLandingGiftCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field holds a nested binding rather than a View, so callers reach the included layout's
   * views through tab's own fields.
   */
  @NonNull
  public final CustomGiftCardTabBinding tab;

  @NonNull
  public final FontTextView tvSelectReceiverTitle;

  @NonNull
  public final FontTextView tvWhoActivateGiftCardTitle;

  @NonNull
  public final ViewPager2 vPagerGiftCard;

  /**
   * Assigns the references as given without validation; bind is the path that checks them.
   */
  public FragmentActivationLandingGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomGiftCardTabBinding tab, @NonNull FontTextView tvSelectReceiverTitle,
      @NonNull FontTextView tvWhoActivateGiftCardTitle, @NonNull ViewPager2 vPagerGiftCard) {
    this.rootView = rootView;
    this.tab = tab;
    this.tvSelectReceiverTitle = tvSelectReceiverTitle;
    this.tvWhoActivateGiftCardTitle = tvWhoActivateGiftCardTitle;
    this.vPagerGiftCard = vPagerGiftCard;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivationLandingGiftCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivationLandingGiftCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent only shapes the root's layout params, and
    // attaching is decided below.
    View root = inflater.inflate(R.layout.fragment_activation_landing_gift_card, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivationLandingGiftCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break from any check leaves id at the view that was not found, which the code after the
    // block turns into a resource name.
    missingId: {
      id = R.id.tab;
      View tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }
      // The raw tab view is wrapped right after its null check and before the remaining lookups,
      // so its nested binding exists before the other views are checked.
      CustomGiftCardTabBinding binding_tab = CustomGiftCardTabBinding.bind(tab);

      id = R.id.tvSelectReceiverTitle;
      FontTextView tvSelectReceiverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectReceiverTitle == null) {
        break missingId;
      }

      id = R.id.tvWhoActivateGiftCardTitle;
      FontTextView tvWhoActivateGiftCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoActivateGiftCardTitle == null) {
        break missingId;
      }

      id = R.id.vPagerGiftCard;
      ViewPager2 vPagerGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (vPagerGiftCard == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. The nested binding,
      // not the raw tab view, is what gets stored.
      return new FragmentActivationLandingGiftCardBinding((ConstraintLayout) rootView, binding_tab,
          tvSelectReceiverTitle, tvWhoActivateGiftCardTitle, vPagerGiftCard);
    }
    // For example, if both tab and vPagerGiftCard were absent, tab is named, because its lookup
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
