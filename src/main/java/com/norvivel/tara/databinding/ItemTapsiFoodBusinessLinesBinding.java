/*
 * Binds a business-lines item layout with a LinearLayout root, an icon and a title text. inflate
 * inflates it without attaching, adds it to parent when asked and hands it to bind. bind finds
 * icon and title and throws NullPointerException when either is absent.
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

/** Binding for R.layout.item_tapsi_food_business_lines. */
public final class ItemTapsiFoodBusinessLinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  private ItemTapsiFoodBusinessLinesBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTapsiFoodBusinessLinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root rather than parent; a non-null parent still
    // supplies its layout params. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_tapsi_food_business_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTapsiFoodBusinessLinesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id unchanged. A missing title therefore yields a message
    // naming id/title, and a missing icon stops before title is searched.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemTapsiFoodBusinessLinesBinding((LinearLayout) rootView, icon, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
