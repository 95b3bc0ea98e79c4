/*
 * Binds the terms-and-conditions contract layout, whose top-level view is a ScrollView, to typed
 * references for its continue button, dismiss image, checkbox, two text views and a WebView.
 * inflate builds the tree and passes the root to bind, which resolves each child id in order and
 * throws on the first one that is missing. The scroll field is the root itself, not a separate
 * child.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class FragmentTermConditionContractBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TaraButton btnContinue;

  @NonNull
  public final AppCompatImageView btnDismiss;

  @NonNull
  public final MaterialCheckBox checkbox;

  /**
   * Same object as rootView; bind assigns it from the cast root rather than by an id lookup.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final FontTextView tvTermsDescription;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * A WebView child found like the others; no content is loaded into it here.
   */
  @NonNull
  public final WebView webViewTermsConditions;

  public FragmentTermConditionContractBinding(@NonNull ScrollView rootView,
      @NonNull TaraButton btnContinue, @NonNull AppCompatImageView btnDismiss,
      @NonNull MaterialCheckBox checkbox, @NonNull ScrollView scroll,
      @NonNull FontTextView tvTermsDescription, @NonNull FontTextView tvTitle,
      @NonNull WebView webViewTermsConditions) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnDismiss = btnDismiss;
    this.checkbox = checkbox;
    this.scroll = scroll;
    this.tvTermsDescription = tvTermsDescription;
    this.tvTitle = tvTitle;
    this.webViewTermsConditions = webViewTermsConditions;
  }

  @Override
  @NonNull
  public final ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermConditionContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params; when
   * attachToParent is true, addView attaches the finished root before binding.
   */
  @NonNull
  public static FragmentTermConditionContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_term_condition_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermConditionContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnContinue;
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

      // Requires the passed root to be a ScrollView; any other type throws ClassCastException
      // here, after the first three lookups have already succeeded.
      ScrollView scroll = (ScrollView) rootView;

      id = R.id.tvTermsDescription;
      FontTextView tvTermsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webViewTermsConditions;
      WebView webViewTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (webViewTermsConditions == null) {
        break missingId;
      }

      return new FragmentTermConditionContractBinding((ScrollView) rootView, btnContinue, btnDismiss,
          checkbox, scroll, tvTermsDescription, tvTitle, webViewTermsConditions);
    }
    // Only a break gets here. For example, with webViewTermsConditions missing, id holds
    // R.id.webViewTermsConditions and the message names it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
