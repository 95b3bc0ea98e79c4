/*
 * Holds the item_pre_login_start_using_tara layout's CardView root, its TaraMaterialButton
 * btnStart and its FontTextView title. inflate hands the new root to bind. bind looks up btnStart
 * and then title, and builds the holder only when both exist, so callers reach the button without
 * further lookups.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraMaterialButton;

public final class ItemPreLoginStartUsingTaraBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TaraMaterialButton btnStart;

  @NonNull
  public final FontTextView title;

  public ItemPreLoginStartUsingTaraBinding(@NonNull CardView rootView,
      @NonNull TaraMaterialButton btnStart, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.title = title;
  }

  @Override
  @NonNull
  public final CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreLoginStartUsingTaraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreLoginStartUsingTaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand when attachToParent is true, so root is the
    // CardView itself and not the parent; a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.item_pre_login_start_using_tara, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreLoginStartUsingTaraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the break path can report which view was absent.
      id = R.id.btnStart;
      TaraMaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a CardView.
      return new ItemPreLoginStartUsingTaraBinding((CardView) rootView, btnStart, title);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
