/*
 * Holds the two FontTextView children of the item_pre_login_section_title layout, textShowAll and
 * title, together with its ConstraintLayout root. inflate passes the freshly inflated root to
 * bind. bind checks textShowAll first and title second, and if either is missing it throws, naming
 * the first absent one.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class ItemPreLoginSectionTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView textShowAll;

  @NonNull
  public final FontTextView title;

  public ItemPreLoginSectionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView textShowAll, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.textShowAll = textShowAll;
    this.title = title;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreLoginSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreLoginSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned root is the layout's own root; addView attaches
    // it afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pre_login_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreLoginSectionTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById takes its return type from the assignment, so a view with this id of
      // another class fails with ClassCastException rather than returning null.
      id = R.id.textShowAll;
      FontTextView textShowAll = ViewBindings.findChildViewById(rootView, id);
      if (textShowAll == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemPreLoginSectionTitleBinding((ConstraintLayout) rootView, textShowAll, title);
    }
    // id still holds the id whose lookup returned null, and its resource name goes into the
    // message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
