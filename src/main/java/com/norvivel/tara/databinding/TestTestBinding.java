/*
 * Binds the test_test layout: a ConstraintLayout root with a TaraButton, an AppCompatImageView, a
 * MaterialCheckBox, two FontTextViews and a WebView. The inflate overloads create the tree
 * unattached, optionally add it to a parent, and pass it to bind. bind finds the six children by
 * id in a fixed order, stops at the first absent one and throws naming it. Otherwise it returns a
 * holder whose public final fields give direct access to each view and whose getRoot returns the
 * outer layout.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class TestTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnContinue;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final FontTextView tvTermsDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Bound from id webView_terms_conditions, the one id here in mixed case.
   */
  @NonNull
  public final WebView webViewTermsConditions;

  /**
   * Assigns the six views and the root without checks; only bind verifies they exist.
   */
  public TestTestBinding(@NonNull ConstraintLayout rootView, @NonNull TaraButton btnContinue,
      @NonNull AppCompatImageView btnDismiss, @NonNull MaterialCheckBox checkbox,
      @NonNull FontTextView tvTermsDescription, @NonNull FontTextView tvTitle,
      @NonNull WebView webViewTermsConditions) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnDismiss = btnDismiss;
    this.checkbox = checkbox;
    this.tvTermsDescription = tvTermsDescription;
    this.tvTitle = tvTitle;
    this.webViewTermsConditions = webViewTermsConditions;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs,
    // instead of the parent.
    View root = inflater.inflate(R.layout.test_test, parent, false);
    if (attachToParent) {
      // Throws on a null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestTestBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Order is btn_continue, btn_dismiss, checkbox, tv_terms_description, tv_title,
      // webView_terms_conditions; with two missing, only the earlier is reported.
      id = R.id.btn_continue;
      TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      AppCompatImageView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_terms_description;
      FontTextView tvTermsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView_terms_conditions;
      WebView webViewTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (webViewTermsConditions == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new TestTestBinding((ConstraintLayout) rootView, btnContinue, btnDismiss, checkbox,
          tvTermsDescription, tvTitle, webViewTermsConditions);
    }
    // Only reached after a break, when id still holds the value assigned just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
