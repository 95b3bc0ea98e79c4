/*
 * Holds typed references to the views of the sheet_acceptor_limitations layout and builds them
 * either by inflating that layout or by binding a tree that is already inflated. Both inflate
 * overloads end in bind, which looks up each required child by id and stops at the first one that
 * is absent.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetAcceptorLimitationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton buttonUnderstand;

  /**
   * This is the same object as rootView: bind casts the root view to ConstraintLayout and passes
   * that one reference for both fields.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final WebView webView;

  public SheetAcceptorLimitationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton buttonUnderstand, @NonNull ConstraintLayout root,
      @NonNull FrameLayout webContainer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.buttonUnderstand = buttonUnderstand;
    this.root = root;
    this.webContainer = webContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetAcceptorLimitationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root gets layout params
   * generated from that parent. The root is then added by hand only when attachToParent is true,
   * so parent must be non-null in that case.
   */
  @NonNull
  public static SheetAcceptorLimitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_acceptor_limitations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetAcceptorLimitationsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, a missing webContainer yields a message with webContainer's full resource
    // name.
    missingId: {
      id = R.id.buttonUnderstand;
      TaraButton buttonUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnderstand == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.webContainer;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new SheetAcceptorLimitationsBinding((ConstraintLayout) rootView, buttonUnderstand, root,
          webContainer, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
