package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class ItemIntroductionOpportunityNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so any ImageView subclass under this id passes the lookup's cast.
   */
  @NonNull
  public final ImageView imgOpportunity1New;

  public ItemIntroductionOpportunityNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgOpportunity1New) {
    this.rootView = rootView;
    this.imgOpportunity1New = imgOpportunity1New;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroductionOpportunityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroductionOpportunityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item root and not the parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_introduction_opportunity_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroductionOpportunityNewBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.img_opportunity_1_new;
      ImageView imgOpportunity1New = ViewBindings.findChildViewById(rootView, id);
      if (imgOpportunity1New == null) {
        break missingId;
      }

      return new ItemIntroductionOpportunityNewBinding((ConstraintLayout) rootView,
          imgOpportunity1New);
    }
    // getResourceName turns the id into package:type/entry form, here
    // com.norvivel.tara:id/img_opportunity_1_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
