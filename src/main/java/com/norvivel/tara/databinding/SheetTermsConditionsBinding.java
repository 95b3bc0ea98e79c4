/*
 * Inflates the sheet_terms_conditions layout, or wraps a tree inflated elsewhere, and exposes its
 * root ConstraintLayout and five child views as final typed fields. Both inflate overloads end in
 * bind, which looks up each id in a fixed order and builds the object only once every view is
 * found. A missing view, or a root that is not a ConstraintLayout, makes bind throw instead of
 * returning.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetTermsConditionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnAccept;

  @NonNull
  public final TaraButton btnDismiss;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final WebView webViewTermsConditions;

  public SheetTermsConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnAccept, @NonNull TaraButton btnDismiss, @NonNull Guideline guideline,
      @NonNull FontTextView tvTitle, @NonNull WebView webViewTermsConditions) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDismiss = btnDismiss;
    this.guideline = guideline;
    this.tvTitle = tvTitle;
    this.webViewTermsConditions = webViewTermsConditions;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent but attaches by hand. The parent lets the inflater build layout params
    // for the root, and attaching here would make inflate return parent rather than the new root
    // that bind expects. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.sheet_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetTermsConditionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btnAccept;
      TaraButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      TaraButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // layout root is another view type.
      return new SheetTermsConditionsBinding((ConstraintLayout) rootView, btnAccept, btnDismiss,
          guideline, tvTitle, webViewTermsConditions);
    }
    // id holds the id that failed, because each step sets it before its lookup. For example, if
    // btnAccept is found but btnDismiss is absent, the message ends with a name of the form
    // package:id/btnDismiss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
