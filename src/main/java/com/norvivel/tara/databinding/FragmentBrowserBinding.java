/*
 * Binds the fragment_browser layout, whose root must be a ConstraintLayout, to typed references
 * for a ShapeableImageView, a FontTextView and a WebView. inflate creates the hierarchy and hands
 * it to bind, which finds each view by id in order, throws on the first one missing, and otherwise
 * builds a binding that only holds those references.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FragmentBrowserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnClose;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final WebView webView;

  public FragmentBrowserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnClose, @NonNull FontTextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; attaching is done
    // next by hand, and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block it names the absent view for
    // the error below.
    missingId: {
      id = R.id.btnClose;
      ShapeableImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, before any binding is
      // created.
      return new FragmentBrowserBinding((ConstraintLayout) rootView, btnClose, tvTitle, webView);
    }
    // Resolves the id to its package:id/name form for the message, for example ending in
    // id/webView when only the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
