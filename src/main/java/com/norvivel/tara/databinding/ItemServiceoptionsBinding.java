/*
 * Binds the item_serviceoptions layout into typed final fields: a TaraImageButton and a TextView
 * under a ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id and stops at the first one it cannot find, throwing a
 * NullPointerException that names it; if both are found it returns one instance holding all three
 * references.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraImageButton;

public final class ItemServiceoptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraImageButton imgServiceOptions;

  @NonNull
  public final TextView txtTitle;

  public ItemServiceoptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraImageButton imgServiceOptions, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgServiceOptions = imgServiceOptions;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceoptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToParent false, so the parent only supplies layout
    // parameters. The view is added by hand below, which means a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_serviceoptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceoptionsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id last tried, so after a break it names the missing view. If both children are
    // absent, the message names imgServiceOptions, because it is checked first.
    missingId: {
      id = R.id.imgServiceOptions;
      TaraImageButton imgServiceOptions = ViewBindings.findChildViewById(rootView, id);
      if (imgServiceOptions == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemServiceoptionsBinding((ConstraintLayout) rootView, imgServiceOptions,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
