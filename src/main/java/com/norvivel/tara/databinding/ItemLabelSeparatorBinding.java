/*
 * Wraps the item_label_separator layout as typed fields: a ConstraintLayout root and the text view
 * found under id label_date. Both inflate overloads end in bind, which returns an instance only
 * when that view is found and otherwise throws, naming the absent id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class ItemLabelSeparatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView labelDate;

  public ItemLabelSeparatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView labelDate) {
    this.rootView = rootView;
    this.labelDate = labelDate;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false builds layout params from the parent without
    // attaching, so root stays the inflated view; the optional addView below then attaches it.
    View root = inflater.inflate(R.layout.item_label_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelSeparatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppCompatTextView labelDate = ViewBindings.findChildViewById(rootView, R.id.label_date);
      if (labelDate == null) {
        id = R.id.label_date;
        break missingId;
      }

      return new ItemLabelSeparatorBinding((ConstraintLayout) rootView, labelDate);
    }
    // Turns the recorded id into its full package:type/entry name, ending in id/label_date here,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
