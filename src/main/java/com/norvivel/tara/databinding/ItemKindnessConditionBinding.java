package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemKindnessConditionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvTitle;

  public ItemKindnessConditionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKindnessConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKindnessConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_kindness_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKindnessConditionBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // R.id values are shared across layouts, so R.id.divider is used by other bindings too; the
      // lookup searches only under this rootView, so it finds a divider within this item.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The ids mix styles, tvDescription here and tv_title below; each constant must match the
      // layout's id exactly, or the lookup returns null and bind throws.
      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all three lookups succeed.
      return new ItemKindnessConditionBinding((ConstraintLayout) rootView, divider, tvDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
