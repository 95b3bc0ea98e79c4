/*
 * Gives typed access to the dialog_gold_terms layout, which holds an accept TaraButton, a
 * MaterialCheckBox, a FontTextView for the terms description, and a WebView under a
 * ConstraintLayout root. Both inflate overloads create the view tree and pass it to bind. bind
 * finds the four children by id in the order btnAccept, checkbox, tvTermsDescription, webView, and
 * builds the binding only once all of them are present. If one is absent, it throws a
 * NullPointerException carrying that view's resource name.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class DialogGoldTermsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraButton btnAccept;

    @NonNull
    public final MaterialCheckBox checkbox;

    @NonNull
    public final FontTextView tvTermsDescription;

    @NonNull
    public final WebView webView;

    /**
     * Only assigns the given references. Every parameter has a distinct type, so a wrong argument
     * order fails to compile.
     */
    public DialogGoldTermsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TaraButton btnAccept, @NonNull MaterialCheckBox checkbox,
            @NonNull FontTextView tvTermsDescription,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.checkbox = checkbox;
        this.tvTermsDescription = tvTermsDescription;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGoldTermsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving the caller to add the returned root
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGoldTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params can be applied; attaching waits for the
        // addView call below when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_gold_terms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGoldTermsBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out before construction with id still on that child. For example,
        // if checkbox is missing, the message names checkbox and tvTermsDescription and webView
        // are never searched.
        missingId: {
            id = R.id.btnAccept;
            TaraButton btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.checkbox;
            MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.tvTermsDescription;
            FontTextView tvTermsDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsDescription == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; any other root type fails here with
            // ClassCastException.
            return new DialogGoldTermsBinding((ConstraintLayout) rootView, btnAccept, checkbox,
                    tvTermsDescription, webView);
        }
        // getResourceName turns the failing id into its package:id/name form, so the exception
        // identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
