/*
 * Holds typed references to the views of one gift-card history row: an amount, a date-time, a rial
 * label and a type label, all inside a ConstraintLayout root. Both inflate overloads end in bind,
 * and bind can also be called directly on a view inflated elsewhere. bind looks each child up by
 * id in a fixed order and throws on the first one it cannot find, so any binding it returns has
 * all four fields set. The fields are final and are set once in the constructor.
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

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemHistoryGiftCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvDateTime;

  @NonNull
  public final FontTextView tvRial;

  @NonNull
  public final FontTextView tvType;

  public ItemHistoryGiftCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvAmount, @NonNull FontTextView tvDateTime, @NonNull FontTextView tvRial,
      @NonNull FontTextView tvType) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvDateTime = tvDateTime;
    this.tvRial = tvRial;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root, and attaching
    // is done by hand below. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_history_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryGiftCardBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view. For example,
    // if tvAmount and tvDateTime resolve but tvRial does not, the message names tvRial and tvType
    // is never looked up.
    int id;
    missingId: {
      id = R.id.tvAmount;
      FontTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      FontTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvRial;
      FontTextView tvRial = ViewBindings.findChildViewById(rootView, id);
      if (tvRial == null) {
        break missingId;
      }

      id = R.id.tvType;
      FontTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemHistoryGiftCardBinding((ConstraintLayout) rootView, tvAmount, tvDateTime,
          tvRial, tvType);
    }
    // getResourceName turns the numeric id left in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
