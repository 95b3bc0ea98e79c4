/*
 * Binds the crypto-terms dialog layout to typed fields holding an accept button and a web view.
 * The inflate overloads inflate the layout and delegate to bind. bind finds both views by id in
 * order and returns a binding only if both exist; otherwise it throws a NullPointerException that
 * names the first missing id.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class DialogLoanCryptoTermsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TaraButton btnAccept;

  @NonNull
  public final WebView webViewTermsConditions;

  public DialogLoanCryptoTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TaraButton btnAccept, @NonNull WebView webViewTermsConditions) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.webViewTermsConditions = webViewTermsConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoanCryptoTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoanCryptoTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. Attaching is left to the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_loan_crypto_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoanCryptoTermsBinding bind(@NonNull View rootView) {
    // Holds the id under test, so that it names the missing view when the labeled block is left by
    // a break.
    int id;
    missingId: {
      id = R.id.btnAccept;
      TaraButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.webViewTermsConditions;
      WebView webViewTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (webViewTermsConditions == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed; a different root
      // type throws ClassCastException.
      return new DialogLoanCryptoTermsBinding((ConstraintLayout) rootView, btnAccept,
          webViewTermsConditions);
    }
    // Example: if btnAccept exists but webViewTermsConditions does not, id is
    // R.id.webViewTermsConditions and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
