/*
 * Exposes the views of the dialog_gold_request_terms layout: a ConstraintLayout root, an accept
 * TaraButton, a WebView, and a FrameLayout named webviewContainer. inflate builds the tree and
 * hands it to bind. bind looks up btnAccept, webView and webviewContainer in that order and
 * creates the binding only when all three are found. A missing child makes bind throw a
 * NullPointerException with that child's resource name.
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

public final class DialogGoldRequestTermsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraButton btnAccept;

    @NonNull
    public final WebView webView;

    @NonNull
    public final FrameLayout webviewContainer;

    /**
     * Only stores the given references, with no checks, so direct callers are responsible for
     * passing non-null views.
     */
    public DialogGoldRequestTermsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TaraButton btnAccept,
            @NonNull WebView webView, @NonNull FrameLayout webviewContainer) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.webView = webView;
        this.webviewContainer = webviewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGoldRequestTermsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the result is not attached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGoldRequestTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater set layout params while addView below
        // decides attachment.
        View root = inflater.inflate(R.layout.dialog_gold_request_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGoldRequestTermsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so breaking out reports the first absent view. For
        // example, if webView and webviewContainer are both missing, only webView is named.
        missingId: {
            id = R.id.btnAccept;
            TaraButton btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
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

            // The cast requires the layout's root to be a ConstraintLayout, or a
            // ClassCastException is thrown here.
            return new DialogGoldRequestTermsBinding((ConstraintLayout) rootView, btnAccept,
                    webView, webviewContainer);
        }
        // Resolves the id to a package:id/name string for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
