/*
 * Binds the sheet_browser layout, exposing its root ConstraintLayout and a single WebView. inflate
 * creates the tree and bind resolves the WebView by id, so a layout without it fails when bind
 * runs rather than later when the field is used.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class SheetBrowserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  public SheetBrowserBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, because the root is added to it
    // directly.
    View root = inflater.inflate(R.layout.sheet_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBrowserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.webView;
      // The WebView is looked up below the root, not on the root itself.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new SheetBrowserBinding((ConstraintLayout) rootView, webView);
    }
    // When the WebView is missing, the message ends with id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
