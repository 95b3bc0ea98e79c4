/*
 * Wraps the views of the sheet_description_cash_reward layout: a ConstraintLayout root, an icon, a
 * title, a FontTextView named btnUnderstand and a RecyclerView named rvDescription. The inflate
 * overloads build the tree and delegate to bind. bind resolves each child by id and either returns
 * the binding or throws a NullPointerException that names the first absent id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class SheetDescriptionCashRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView btnUnderstand;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * This class only finds the list. It sets no adapter, so whatever shows items in it has to be
   * attached by the caller.
   */
  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Parameter order does not follow field order. btnUnderstand comes fourth, after rvDescription,
   * and bind relies on this exact sequence.
   */
  public SheetDescriptionCashRewardBinding(@NonNull AppCompatImageView imgIcon,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvDescription,
      @NonNull FontTextView btnUnderstand, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.imgIcon = imgIcon;
    this.rvDescription = rvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetDescriptionCashRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, XML layout params are not applied and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetDescriptionCashRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent with a null parent throws
    // a NullPointerException on the next line.
    View root = inflater.inflate(R.layout.sheet_description_cash_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetDescriptionCashRewardBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    missingId: {
      // The lookup order decides which id the error reports. For example, if btnUnderstand and
      // rvDescription are both gone, the message names btnUnderstand.
      id = R.id.btnUnderstand;
      FontTextView btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.rvDescription;
      RecyclerView rvDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new SheetDescriptionCashRewardBinding(imgIcon, (ConstraintLayout) rootView,
          rvDescription, btnUnderstand, tvTitle);
    }
    // id holds the lookup that broke out of the block. For a missing rvDescription,
    // getResourceName yields a string ending in id/rvDescription, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
