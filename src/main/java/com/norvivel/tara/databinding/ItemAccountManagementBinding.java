/*
 * Gives typed access to the item_account_management layout: a cardLogo and imgLock image, a
 * switchShowCard switch, a title, and a typeLogo with a typeTitle. inflate builds the view tree
 * and passes it to bind. bind takes the root as both rootView and card, then requires six children
 * by id, in the order they are declared below. Any absent child stops binding with a
 * NullPointerException naming that child.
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

import com.google.android.material.materialswitch.MaterialSwitch;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemAccountManagementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final AppCompatImageView cardLogo;

  @NonNull
  public final AppCompatImageView imgLock;

  @NonNull
  public final MaterialSwitch switchShowCard;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final AppCompatImageView typeLogo;

  @NonNull
  public final FontTextView typeTitle;

  /**
   * card comes second and, for bind's contract to hold, is the root itself; the three image views
   * and the two text views share types, so the compiler does not catch swapped positions among
   * them.
   */
  public ItemAccountManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull AppCompatImageView cardLogo,
      @NonNull AppCompatImageView imgLock, @NonNull MaterialSwitch switchShowCard,
      @NonNull FontTextView title, @NonNull AppCompatImageView typeLogo,
      @NonNull FontTextView typeTitle) {
    this.rootView = rootView;
    this.card = card;
    this.cardLogo = cardLogo;
    this.imgLock = imgLock;
    this.switchShowCard = switchShowCard;
    this.title = title;
    this.typeLogo = typeLogo;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_account_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child would have been found.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = R.id.card_logo;
      AppCompatImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.img_lock;
      AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.switch_show_card;
      MaterialSwitch switchShowCard = ViewBindings.findChildViewById(rootView, id);
      if (switchShowCard == null) {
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

      return new ItemAccountManagementBinding((ConstraintLayout) rootView, card, cardLogo, imgLock,
          switchShowCard, title, typeLogo, typeTitle);
    }
    // For example, with card_logo and img_lock present but switch_show_card absent, the message
    // names switch_show_card, and the later three ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
