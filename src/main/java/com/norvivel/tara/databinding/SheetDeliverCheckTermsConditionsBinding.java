/*
 * Gives typed access to the sheet_deliver_check_terms_conditions layout. inflate builds the view
 * tree and passes its root to bind. bind finds an accept button, a title and a WebView by id, in
 * that order, and hands them to the constructor. The first id not found makes bind throw a
 * NullPointerException that names it.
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
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetDeliverCheckTermsConditionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraButton btnAccept;

    @NonNull
    public final FontTextView tvTitle;

    /**
     * bind only finds this WebView. It loads no content and changes no settings.
     */
    @NonNull
    public final WebView webViewTermsConditions;

    /**
     * Stores the references without checks. The guarantee that none is null comes from bind.
     */
    public SheetDeliverCheckTermsConditionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TaraButton btnAccept, @NonNull FontTextView tvTitle,
            @NonNull WebView webViewTermsConditions) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.tvTitle = tvTitle;
        this.webViewTermsConditions = webViewTermsConditions;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetDeliverCheckTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetDeliverCheckTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, with parent only shaping its layout params. Attaching
        // is done by the check below.
        View root = inflater.inflate(R.layout.sheet_deliver_check_terms_conditions, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetDeliverCheckTermsConditionsBinding bind(@NonNull View rootView) {
        // Tracks the current lookup's id, so a break leaves it pointing at the view that was not
        // found.
        int id;
        missingId: {
            // If several ids are missing, the error names btn_accept first, then tv_title, then
            // the WebView.
            id = R.id.btn_accept;
            TaraButton btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.web_view_terms_conditions;
            WebView webViewTermsConditions = ViewBindings.findChildViewById(rootView, id);
            if (webViewTermsConditions == null) {
                break missingId;
            }

            // This cast requires the layout's top-level view to be a ConstraintLayout.
            return new SheetDeliverCheckTermsConditionsBinding((ConstraintLayout) rootView,
                    btnAccept, tvTitle, webViewTermsConditions);
        }
        // Example: with web_view_terms_conditions missing, id still holds
        // R.id.web_view_terms_conditions and its full resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
