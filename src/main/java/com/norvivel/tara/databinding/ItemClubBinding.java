/*
 * Wraps the item_club layout, a ConstraintLayout root holding a buy FontTextView, two images (an
 * AppCompatImageView and a RoundedImageView), and cost and title FontTextViews. The inflate
 * overloads build the view tree and pass it to bind, which looks up btnBuy, imgClub, imgLogo,
 * tvCost and tvTitle in that order. Any missing child stops the search and raises an exception
 * naming it. Otherwise, all five children plus the root go into the constructor.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemClubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnBuy;

  @NonNull
  public final AppCompatImageView imgClub;

  @NonNull
  public final RoundedImageView imgLogo;

  @NonNull
  public final FontTextView tvCost;

  @NonNull
  public final FontTextView tvTitle;

  public ItemClubBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView btnBuy,
      @NonNull AppCompatImageView imgClub, @NonNull RoundedImageView imgLogo,
      @NonNull FontTextView tvCost, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.imgClub = imgClub;
    this.imgLogo = imgLogo;
    this.tvCost = tvCost;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so parent only supplies layout params. With attachToParent true the root
    // is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id at the failing one. For instance, a
    // layout without tvCost gives a message naming R.id.tvCost, and tvTitle is not checked.
    missingId: {
      id = R.id.btnBuy;
      FontTextView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.imgClub;
      AppCompatImageView imgClub = ViewBindings.findChildViewById(rootView, id);
      if (imgClub == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      RoundedImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tvCost;
      FontTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemClubBinding((ConstraintLayout) rootView, btnBuy, imgClub, imgLogo, tvCost,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
