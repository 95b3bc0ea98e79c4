/*
 * Exposes the eighteen required child views of the fragment_gold_request layout as final fields on
 * one object, alongside the ConstraintLayout root. inflate creates the tree and passes the root to
 * bind. bind searches for each child by ID in declaration order and reaches the constructor only
 * when all eighteen lookups succeed. A missing child stops the search at that point and raises one
 * exception naming it, so later children are not checked.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FragmentGoldRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the layout's view with ID actionFAQ must be a ConstraintLayout
   * or a subclass, or bind throws ClassCastException at its lookup; actionSupport and actionTerms
   * follow the same rule.
   */
  @NonNull
  public final ConstraintLayout actionFAQ;

  /**
   * actionGoldDelivery and actionRequestsHistory are CardViews while the other action fields are
   * ConstraintLayouts. Changing either view's class in the layout means changing its type both
   * here and in bind.
   */
  @NonNull
  public final CardView actionGoldDelivery;

  @NonNull
  public final CardView actionRequestsHistory;

  @NonNull
  public final ConstraintLayout actionSupport;

  @NonNull
  public final ConstraintLayout actionTerms;

  /**
   * Declared as plain View, so the lookup accepts a view of any class that carries divider1, and
   * the same holds for divider2.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView iconFAQ;

  @NonNull
  public final AppCompatImageView iconGold;

  @NonNull
  public final AppCompatImageView iconHistory;

  @NonNull
  public final AppCompatImageView iconTerms;

  @NonNull
  public final FontTextView labelComingSoon;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView titleDelivery;

  @NonNull
  public final FontTextView titleFAQ;

  @NonNull
  public final FontTextView titleHistory;

  @NonNull
  public final FontTextView titleTerms;

  /**
   * Assigns the nineteen arguments to their fields without null checks. The parameter order must
   * match the argument order in bind's return statement, because several parameters share a type
   * and a swap would still compile.
   */
  public FragmentGoldRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionFAQ, @NonNull CardView actionGoldDelivery,
      @NonNull CardView actionRequestsHistory, @NonNull ConstraintLayout actionSupport,
      @NonNull ConstraintLayout actionTerms, @NonNull View divider1, @NonNull View divider2,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView iconFAQ,
      @NonNull AppCompatImageView iconGold, @NonNull AppCompatImageView iconHistory,
      @NonNull AppCompatImageView iconTerms, @NonNull FontTextView labelComingSoon,
      @NonNull FontTextView title, @NonNull FontTextView titleDelivery,
      @NonNull FontTextView titleFAQ, @NonNull FontTextView titleHistory,
      @NonNull FontTextView titleTerms) {
    this.rootView = rootView;
    this.actionFAQ = actionFAQ;
    this.actionGoldDelivery = actionGoldDelivery;
    this.actionRequestsHistory = actionRequestsHistory;
    this.actionSupport = actionSupport;
    this.actionTerms = actionTerms;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.icon = icon;
    this.iconFAQ = iconFAQ;
    this.iconGold = iconGold;
    this.iconHistory = iconHistory;
    this.iconTerms = iconTerms;
    this.labelComingSoon = labelComingSoon;
    this.title = title;
    this.titleDelivery = titleDelivery;
    this.titleFAQ = titleFAQ;
    this.titleHistory = titleHistory;
    this.titleTerms = titleTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is passed false, so it never attaches the tree; attaching happens through addView
   * afterwards. A null parent with attachToParent true fails there with NullPointerException.
   */
  @NonNull
  public static FragmentGoldRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gold_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldRequestBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on a break it holds the ID of the first view not found.
    // If actionFAQ through iconTerms are present but labelComingSoon is missing, the message names
    // id/labelComingSoon and the five title views are never searched.
    int id;
    missingId: {
      id = R.id.actionFAQ;
      // findChildViewById searches the descendants of rootView rather than rootView itself, so
      // each of these IDs must sit below the root.
      ConstraintLayout actionFAQ = ViewBindings.findChildViewById(rootView, id);
      if (actionFAQ == null) {
        break missingId;
      }

      id = R.id.actionGoldDelivery;
      CardView actionGoldDelivery = ViewBindings.findChildViewById(rootView, id);
      if (actionGoldDelivery == null) {
        break missingId;
      }

      id = R.id.actionRequestsHistory;
      CardView actionRequestsHistory = ViewBindings.findChildViewById(rootView, id);
      if (actionRequestsHistory == null) {
        break missingId;
      }

      id = R.id.actionSupport;
      ConstraintLayout actionSupport = ViewBindings.findChildViewById(rootView, id);
      if (actionSupport == null) {
        break missingId;
      }

      id = R.id.actionTerms;
      ConstraintLayout actionTerms = ViewBindings.findChildViewById(rootView, id);
      if (actionTerms == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconFAQ;
      AppCompatImageView iconFAQ = ViewBindings.findChildViewById(rootView, id);
      if (iconFAQ == null) {
        break missingId;
      }

      id = R.id.iconGold;
      AppCompatImageView iconGold = ViewBindings.findChildViewById(rootView, id);
      if (iconGold == null) {
        break missingId;
      }

      id = R.id.iconHistory;
      AppCompatImageView iconHistory = ViewBindings.findChildViewById(rootView, id);
      if (iconHistory == null) {
        break missingId;
      }

      id = R.id.iconTerms;
      AppCompatImageView iconTerms = ViewBindings.findChildViewById(rootView, id);
      if (iconTerms == null) {
        break missingId;
      }

      id = R.id.labelComingSoon;
      FontTextView labelComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (labelComingSoon == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleDelivery;
      FontTextView titleDelivery = ViewBindings.findChildViewById(rootView, id);
      if (titleDelivery == null) {
        break missingId;
      }

      id = R.id.titleFAQ;
      FontTextView titleFAQ = ViewBindings.findChildViewById(rootView, id);
      if (titleFAQ == null) {
        break missingId;
      }

      id = R.id.titleHistory;
      FontTextView titleHistory = ViewBindings.findChildViewById(rootView, id);
      if (titleHistory == null) {
        break missingId;
      }

      id = R.id.titleTerms;
      FontTextView titleTerms = ViewBindings.findChildViewById(rootView, id);
      if (titleTerms == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root fails
      // here with ClassCastException.
      return new FragmentGoldRequestBinding((ConstraintLayout) rootView, actionFAQ,
          actionGoldDelivery, actionRequestsHistory, actionSupport, actionTerms, divider1, divider2,
          icon, iconFAQ, iconGold, iconHistory, iconTerms, labelComingSoon, title, titleDelivery,
          titleFAQ, titleHistory, titleTerms);
    }
    // getResourceName converts the stored numeric ID to its package:id/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
