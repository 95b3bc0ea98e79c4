/*
 * Binds item_tag_filter, a LinearLayout root with an icon and a title text. It has the same shape
 * as item_tag except that its image view has the id icon. bind fails with a NullPointerException
 * naming the first of the two views it cannot find.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norvivel.tara.R;

/** Binding for R.layout.item_tag_filter. */
public final class ItemTagFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView tvTitleTag;

  private ItemTagFilterBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon, @NonNull TextView tvTitleTag) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvTitleTag = tvTitleTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root for bind. A null parent with attachToParent true
    // fails in addView.
    View root = inflater.inflate(R.layout.item_tag_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets both failed lookups share one throw; id holds whichever id was
    // searched last, e.g. R.id.tvTitleTag when only the title is absent.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.tvTitleTag;
      TextView tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }
      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ItemTagFilterBinding((LinearLayout) rootView, icon, tvTitleTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
