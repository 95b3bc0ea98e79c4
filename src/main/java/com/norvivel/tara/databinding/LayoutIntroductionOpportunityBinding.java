/*
 * Wraps the inflated layout_introduction_opportunity tree in final, typed references: the root
 * ConstraintLayout, five AppCompatImageView children and one FontTextView. Both inflate overloads
 * end in bind. bind looks up each child by id in a fixed order, then either builds the binding or
 * throws naming the first id it could not find.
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

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class LayoutIntroductionOpportunityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgOpportunity1;

  @NonNull
  public final AppCompatImageView imgOpportunity2;

  @NonNull
  public final AppCompatImageView imgOpportunity3;

  @NonNull
  public final AppCompatImageView imgOpportunity4;

  @NonNull
  public final AppCompatImageView imgOpportunity5;

  @NonNull
  public final FontTextView tvOpportunity;

  /**
   * Stores the given views without checking them; bind is the path that guarantees each one was
   * found before calling this.
   */
  public LayoutIntroductionOpportunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgOpportunity1, @NonNull AppCompatImageView imgOpportunity2,
      @NonNull AppCompatImageView imgOpportunity3, @NonNull AppCompatImageView imgOpportunity4,
      @NonNull AppCompatImageView imgOpportunity5, @NonNull FontTextView tvOpportunity) {
    this.rootView = rootView;
    this.imgOpportunity1 = imgOpportunity1;
    this.imgOpportunity2 = imgOpportunity2;
    this.imgOpportunity3 = imgOpportunity3;
    this.imgOpportunity4 = imgOpportunity4;
    this.imgOpportunity5 = imgOpportunity5;
    this.tvOpportunity = tvOpportunity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroductionOpportunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_* attributes get no parent layout params
    // and the returned root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroductionOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Because
    // attachToRoot is false, the call returns the new root itself, which is what bind needs.
    // Attaching is left to the addView below, and a true attachToParent with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_introduction_opportunity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroductionOpportunityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and landing on
    // the throw with id still set to the missing view. For example, if img_opportunity_1 and
    // img_opportunity_2 are found but img_opportunity_3 is not, the error names img_opportunity_3.
    missingId: {
      id = R.id.img_opportunity_1;
      AppCompatImageView imgOpportunity1 = ViewBindings.findChildViewById(rootView, id);
      if (imgOpportunity1 == null) {
        break missingId;
      }

      id = R.id.img_opportunity_2;
      AppCompatImageView imgOpportunity2 = ViewBindings.findChildViewById(rootView, id);
      if (imgOpportunity2 == null) {
        break missingId;
      }

      id = R.id.img_opportunity_3;
      AppCompatImageView imgOpportunity3 = ViewBindings.findChildViewById(rootView, id);
      if (imgOpportunity3 == null) {
        break missingId;
      }

      id = R.id.img_opportunity_4;
      AppCompatImageView imgOpportunity4 = ViewBindings.findChildViewById(rootView, id);
      if (imgOpportunity4 == null) {
        break missingId;
      }

      id = R.id.img_opportunity_5;
      AppCompatImageView imgOpportunity5 = ViewBindings.findChildViewById(rootView, id);
      if (imgOpportunity5 == null) {
        break missingId;
      }

      id = R.id.tv_opportunity;
      FontTextView tvOpportunity = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunity == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutIntroductionOpportunityBinding((ConstraintLayout) rootView, imgOpportunity1,
          imgOpportunity2, imgOpportunity3, imgOpportunity4, imgOpportunity5, tvOpportunity);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
