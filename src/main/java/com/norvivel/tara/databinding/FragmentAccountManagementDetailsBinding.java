/*
 * Gives typed access to the views of the fragment_account_management_details layout, so callers
 * avoid repeated lookups. Each inflate overload creates the layout and passes its root to bind.
 * bind finds every required child by id and throws on the first one that is absent; otherwise it
 * builds the instance through the constructor. All fields are final and set once, and getRoot
 * returns the same ConstraintLayout that bind cast.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.features.home.ui.cardSlider.AccountCardView;

public final class FragmentAccountManagementDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AccountCardView accountCardView;

  @NonNull
  public final FontTextView llCall;

  @NonNull
  public final RecyclerView rvAccountServices;

  @NonNull
  public final MaterialSwitch switchShowCard;

  @NonNull
  public final FontTextView tvDescriptionShowCard;

  @NonNull
  public final FontTextView tvTitleShowCard;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast; bind does
   * not check it for any narrower type.
   */
  @NonNull
  public final View view;

  /**
   * Stores the references without checking them; only bind guarantees that each one is non-null.
   */
  public FragmentAccountManagementDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountCardView accountCardView, @NonNull FontTextView llCall,
      @NonNull RecyclerView rvAccountServices, @NonNull MaterialSwitch switchShowCard,
      @NonNull FontTextView tvDescriptionShowCard, @NonNull FontTextView tvTitleShowCard,
      @NonNull View view) {
    this.rootView = rootView;
    this.accountCardView = accountCardView;
    this.llCall = llCall;
    this.rvAccountServices = rvAccountServices;
    this.switchShowCard = switchShowCard;
    this.tvDescriptionShowCard = tvDescriptionShowCard;
    this.tvTitleShowCard = tvTitleShowCard;
    this.view = view;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, which lets callers use layout-specific
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static FragmentAccountManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountManagementDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When a parent is given, it only supplies the
    // root's layout params, and any attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_account_management_details, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; the root is appended as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountManagementDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the code after the block knows which view was absent. Reaching the return means all seven
    // views were found.
    missingId: {
      id = R.id.accountCardView;
      AccountCardView accountCardView = ViewBindings.findChildViewById(rootView, id);
      if (accountCardView == null) {
        break missingId;
      }

      id = R.id.llCall;
      FontTextView llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.rvAccountServices;
      RecyclerView rvAccountServices = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountServices == null) {
        break missingId;
      }

      // The id name ends in an underscore that the field name drops; look for switchShowCard_ in
      // the layout when tracing this view.
      id = R.id.switchShowCard_;
      MaterialSwitch switchShowCard = ViewBindings.findChildViewById(rootView, id);
      if (switchShowCard == null) {
        break missingId;
      }

      id = R.id.tvDescriptionShowCard;
      FontTextView tvDescriptionShowCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionShowCard == null) {
        break missingId;
      }

      id = R.id.tvTitleShowCard;
      FontTextView tvTitleShowCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShowCard == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type fails
      // here with a ClassCastException, not the missing-view error.
      return new FragmentAccountManagementDetailsBinding((ConstraintLayout) rootView,
          accountCardView, llCall, rvAccountServices, switchShowCard, tvDescriptionShowCard,
          tvTitleShowCard, view);
    }
    // This line is only reached by a break, so id names the first absent view in lookup order. For
    // example, if both llCall and view were missing, the message names llCall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
