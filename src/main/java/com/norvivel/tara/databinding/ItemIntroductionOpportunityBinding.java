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

public final class ItemIntroductionOpportunityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgOpportunity1NewNew;

  public ItemIntroductionOpportunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgOpportunity1NewNew) {
    this.rootView = rootView;
    this.imgOpportunity1NewNew = imgOpportunity1NewNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroductionOpportunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroductionOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the item itself, which bind requires, while
    // still letting the parent shape its LayoutParams; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_introduction_opportunity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroductionOpportunityBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // With only one child, a failed lookup always reports img_opportunity_1_new_new; a root that
      // is not a ConstraintLayout fails later, at the cast.
      id = R.id.img_opportunity_1_new_new;
      AppCompatImageView imgOpportunity1NewNew = ViewBindings.findChildViewById(rootView, id);
      if (imgOpportunity1NewNew == null) {
        break missingId;
      }

      return new ItemIntroductionOpportunityBinding((ConstraintLayout) rootView,
          imgOpportunity1NewNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
