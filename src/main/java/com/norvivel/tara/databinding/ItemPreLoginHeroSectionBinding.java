/*
 * Holds typed references to the item_pre_login_hero_section layout: a ConstraintLayout root with a
 * required imageHero and title. inflate expands and optionally attaches the layout. bind then
 * finds both children and builds the holder, or throws a NullPointerException naming the first ID
 * it could not find.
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

public final class ItemPreLoginHeroSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageHero;

  @NonNull
  public final FontTextView title;

  public ItemPreLoginHeroSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageHero, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.imageHero = imageHero;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreLoginHeroSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreLoginHeroSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pre_login_hero_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreLoginHeroSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imageHero, then title. A layout missing imageHero fails at once with
    // R.id.imageHero, and title is never searched.
    missingId: {
      id = R.id.imageHero;
      AppCompatImageView imageHero = ViewBindings.findChildViewById(rootView, id);
      if (imageHero == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Construction happens only after both lookups succeed; the cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new ItemPreLoginHeroSectionBinding((ConstraintLayout) rootView, imageHero, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
