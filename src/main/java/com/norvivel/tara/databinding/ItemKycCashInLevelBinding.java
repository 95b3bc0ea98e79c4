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

public final class ItemKycCashInLevelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView actionActivate;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FontTextView labelActive;

  @NonNull
  public final FontTextView subtitle;

  @NonNull
  public final FontTextView title;

  public ItemKycCashInLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView actionActivate, @NonNull View divider,
      @NonNull AppCompatImageView icon, @NonNull FontTextView labelActive,
      @NonNull FontTextView subtitle, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.actionActivate = actionActivate;
    this.divider = divider;
    this.icon = icon;
    this.labelActive = labelActive;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKycCashInLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKycCashInLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the item root for bind; parent only supplies
    // LayoutParams here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_kyc_cash_in_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKycCashInLevelBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in alphabetical field order starting with actionActivate, which is the id
      // reported if several children are missing.
      id = R.id.actionActivate;
      FontTextView actionActivate = ViewBindings.findChildViewById(rootView, id);
      if (actionActivate == null) {
        break missingId;
      }

      // The divider field is a plain View, so any view class under this id is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      // Short ids such as icon, subtitle and title are shared names in R.id; matching is limited
      // to views under rootView, so same-named ids in other layouts do not interfere.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.labelActive;
      FontTextView labelActive = ViewBindings.findChildViewById(rootView, id);
      if (labelActive == null) {
        break missingId;
      }

      id = R.id.subtitle;
      FontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout passes every lookup
      // and then throws ClassCastException.
      return new ItemKycCashInLevelBinding((ConstraintLayout) rootView, actionActivate, divider,
          icon, labelActive, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
