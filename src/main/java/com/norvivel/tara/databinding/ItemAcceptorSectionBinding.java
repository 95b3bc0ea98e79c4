/*
 * Wraps the item_acceptor_section layout, a ConstraintLayout holding a title, an actionShowAll
 * text and a RecyclerView list, behind typed fields. Both inflate overloads funnel into bind,
 * which resolves the three children by id in the order list, action, title. It builds the binding
 * only when all three are found.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemAcceptorSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView acceptorSectionList;

  @NonNull
  public final FontTextView actionShowAll;

  @NonNull
  public final FontTextView title;

  public ItemAcceptorSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView acceptorSectionList, @NonNull FontTextView actionShowAll,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.acceptorSectionList = acceptorSectionList;
    this.actionShowAll = actionShowAll;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptorSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so no parent layout params are
    // supplied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptorSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is only used for layout params here; if attachToParent is true
    // and parent is null, the addView call throws.
    View root = inflater.inflate(R.layout.item_acceptor_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptorSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.acceptorSectionList;
      RecyclerView acceptorSectionList = ViewBindings.findChildViewById(rootView, id);
      if (acceptorSectionList == null) {
        break missingId;
      }

      id = R.id.action_show_all;
      FontTextView actionShowAll = ViewBindings.findChildViewById(rootView, id);
      if (actionShowAll == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemAcceptorSectionBinding((ConstraintLayout) rootView, acceptorSectionList,
          actionShowAll, title);
    }
    // Example: if action_show_all is absent but title is present, id still holds action_show_all's
    // id, because the block stopped before title was checked, and the message names it by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
