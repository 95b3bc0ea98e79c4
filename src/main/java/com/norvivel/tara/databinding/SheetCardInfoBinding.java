/*
 * Binds the sheet_card_info layout, whose top view is a ScrollView. The binding holds a button, an
 * icon, an inner ConstraintLayout, title and subtitle text views, a WebView and the FrameLayout
 * around it. inflate builds the tree and passes it to bind. bind finds each required child below
 * the ScrollView in a fixed order, or throws with the first missing id. The scroll field and
 * rootView refer to the same ScrollView.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraMaterialButton;

public final class SheetCardInfoBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TaraMaterialButton buttonUnderstand;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * An inner ConstraintLayout found by the id root; it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same instance as rootView, filled by casting the root.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final FontTextView txtSubTitle;

  @NonNull
  public final FontTextView txtTitle;

  @NonNull
  public final WebView webView;

  /**
   * Required alongside webView; bind fails if either one is absent.
   */
  @NonNull
  public final FrameLayout webviewContainer;

  public SheetCardInfoBinding(@NonNull ScrollView rootView,
      @NonNull TaraMaterialButton buttonUnderstand, @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout root, @NonNull ScrollView scroll,
      @NonNull FontTextView txtSubTitle, @NonNull FontTextView txtTitle, @NonNull WebView webView,
      @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.buttonUnderstand = buttonUnderstand;
    this.icon = icon;
    this.root = root;
    this.scroll = scroll;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.webView = webView;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the ScrollView detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here root names the inflated ScrollView, not the inner ConstraintLayout field. Attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sheet_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetCardInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of checks is buttonUnderstand, icon, root, txtSubTitle, txtTitle, webView,
      // webviewContainer. The first absent id ends the search.
      id = R.id.buttonUnderstand;
      TaraMaterialButton buttonUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnderstand == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a ScrollView; this happens only
      // after the first three children were found.
      ScrollView scroll = (ScrollView) rootView;

      id = R.id.txtSubTitle;
      FontTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      FontTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webviewContainer;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // rootView and scroll are passed the same ScrollView.
      return new SheetCardInfoBinding((ScrollView) rootView, buttonUnderstand, icon, root, scroll,
          txtSubTitle, txtTitle, webView, webviewContainer);
    }
    // For example, a layout with the WebView but no webviewContainer passes every earlier lookup,
    // and the message ends with id/webviewContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
