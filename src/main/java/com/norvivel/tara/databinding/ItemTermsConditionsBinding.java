/*
 * Binds one terms-and-conditions row: a LinearLayout root holding a title and a description text.
 * inflate builds the row and passes it to bind, whose nested checks create the binding only when
 * both texts are found. The public constructor lets a binding be made straight from existing
 * views.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

/** The two texts of one item_terms_conditions row. */
public final class ItemTermsConditionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvDescription;

  public ItemTermsConditionsBinding(@NonNull LinearLayout rootView, @NonNull FontTextView tvTitle,
      @NonNull FontTextView tvDescription) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row, not parent. A null parent with attachToParent true
    // fails in addView.
    View root = inflater.inflate(R.layout.item_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTermsConditionsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the single throw names the missing view. For example, a
    // found title with no description leaves id at R.id.tvDescription.
    int id = R.id.tvTitle;
    FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle != null) {
      id = R.id.tvDescription;
      FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription != null) {
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new ItemTermsConditionsBinding((LinearLayout) rootView, tvTitle, tvDescription);
      }
    }
    // Reached when either lookup returns null; the description is only searched after the title
    // was found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
