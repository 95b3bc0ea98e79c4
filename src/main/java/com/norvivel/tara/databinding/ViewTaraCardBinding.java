/*
 * Binds the view_tara_card layout into a caller-supplied ViewGroup and exposes its fifteen child
 * views (labels, images, frames and backgrounds) as final fields. inflate attaches the layout's
 * views to parent and binds against parent, so getRoot returns the parent rather than a view of
 * the card's own. bind checks every child in a fixed order and throws on the first missing one, so
 * a partly filled binding is never returned.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ViewTaraCardBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the caller's parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View background;

  @NonNull
  public final AppCompatImageView balanceBackground;

  @NonNull
  public final FontTextView balanceLabel;

  @NonNull
  public final FontTextView balancePostfix;

  @NonNull
  public final FontTextView balanceValue;

  @NonNull
  public final LinearLayoutCompat bannedFrame;

  @NonNull
  public final AppCompatImageView cardLogo;

  @NonNull
  public final View cardLogoBackground;

  @NonNull
  public final FontTextView expDate;

  @NonNull
  public final FontTextView expDateLabel;

  @NonNull
  public final LinearLayoutCompat frame;

  @NonNull
  public final ImageView patternBackground;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final AppCompatImageView typeLogo;

  @NonNull
  public final FontTextView typeTitle;

  /**
   * Takes rootView first, then the children in alphabetical field order, matching the single call
   * in bind.
   */
  public ViewTaraCardBinding(@NonNull View rootView, @NonNull View background,
      @NonNull AppCompatImageView balanceBackground, @NonNull FontTextView balanceLabel,
      @NonNull FontTextView balancePostfix, @NonNull FontTextView balanceValue,
      @NonNull LinearLayoutCompat bannedFrame, @NonNull AppCompatImageView cardLogo,
      @NonNull View cardLogoBackground, @NonNull FontTextView expDate,
      @NonNull FontTextView expDateLabel, @NonNull LinearLayoutCompat frame,
      @NonNull ImageView patternBackground, @NonNull FontTextView title,
      @NonNull AppCompatImageView typeLogo, @NonNull FontTextView typeTitle) {
    this.rootView = rootView;
    this.background = background;
    this.balanceBackground = balanceBackground;
    this.balanceLabel = balanceLabel;
    this.balancePostfix = balancePostfix;
    this.balanceValue = balanceValue;
    this.bannedFrame = bannedFrame;
    this.cardLogo = cardLogo;
    this.cardLogoBackground = cardLogoBackground;
    this.expDate = expDate;
    this.expDateLabel = expDateLabel;
    this.frame = frame;
    this.patternBackground = patternBackground;
    this.title = title;
    this.typeLogo = typeLogo;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaraCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against callers that pass null despite the annotation; without it the lookups below
    // would have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflater adds the card's views to parent and
    // returns parent. The result is therefore ignored and parent is bound instead.
    inflater.inflate(R.layout.view_tara_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTaraCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first one to return null stops the search, leaving id
    // set to that view's id for the message below. For example, if every view through cardLogo
    // exists but card_logo_background does not, the exception names card_logo_background and no
    // later view is checked.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.balance_background;
      AppCompatImageView balanceBackground = ViewBindings.findChildViewById(rootView, id);
      if (balanceBackground == null) {
        break missingId;
      }

      id = R.id.balance_label;
      FontTextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.balance_postfix;
      FontTextView balancePostfix = ViewBindings.findChildViewById(rootView, id);
      if (balancePostfix == null) {
        break missingId;
      }

      id = R.id.balance_value;
      FontTextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.banned_frame;
      LinearLayoutCompat bannedFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannedFrame == null) {
        break missingId;
      }

      id = R.id.card_logo;
      AppCompatImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.card_logo_background;
      View cardLogoBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardLogoBackground == null) {
        break missingId;
      }

      id = R.id.exp_date;
      FontTextView expDate = ViewBindings.findChildViewById(rootView, id);
      if (expDate == null) {
        break missingId;
      }

      id = R.id.exp_date_label;
      FontTextView expDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (expDateLabel == null) {
        break missingId;
      }

      id = R.id.frame;
      LinearLayoutCompat frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // patternBackground is typed as a plain ImageView, unlike the AppCompat image views around
      // it, so the layout's view under this id must be assignable to ImageView.
      id = R.id.pattern_background;
      ImageView patternBackground = ViewBindings.findChildViewById(rootView, id);
      if (patternBackground == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type_logo;
      AppCompatImageView typeLogo = ViewBindings.findChildViewById(rootView, id);
      if (typeLogo == null) {
        break missingId;
      }

      id = R.id.type_title;
      FontTextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // Every lookup has passed by this point, so all fifteen child fields are non-null, matching
      // their annotations.
      return new ViewTaraCardBinding(rootView, background, balanceBackground, balanceLabel,
          balancePostfix, balanceValue, bannedFrame, cardLogo, cardLogoBackground, expDate,
          expDateLabel, frame, patternBackground, title, typeLogo, typeTitle);
    }
    // getResourceName turns the int id into its package:type/entry form, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
