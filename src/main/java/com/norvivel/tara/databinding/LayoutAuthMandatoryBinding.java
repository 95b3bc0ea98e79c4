/*
 * Wraps the layout_auth_mandatory layout in typed references to its root ConstraintLayout, a
 * TaraMaterialButton and one FontTextView. inflate builds the tree and hands its root to bind.
 * bind checks btn_get_credit and then tv_title, throwing a NullPointerException that names the
 * first one absent.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraMaterialButton;

public final class LayoutAuthMandatoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraMaterialButton btnGetCredit;

    /**
     * Holds the same object as rootView, because bind fills both from one cast of the root.
     */
    @NonNull
    public final ConstraintLayout rootLayoutAuthMandatory;

    @NonNull
    public final FontTextView tvTitle;

    public LayoutAuthMandatoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull TaraMaterialButton btnGetCredit,
            @NonNull ConstraintLayout rootLayoutAuthMandatory, @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.btnGetCredit = btnGetCredit;
        this.rootLayoutAuthMandatory = rootLayoutAuthMandatory;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAuthMandatoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAuthMandatoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only for layout parameters, with attaching done after inflation, so a
        // parent is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_auth_mandatory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAuthMandatoryBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so after a break it names the missing child; when both
        // children are absent, btn_get_credit is the one reported.
        missingId: {
            id = R.id.btn_get_credit;
            TaraMaterialButton btnGetCredit = ViewBindings.findChildViewById(rootView, id);
            if (btnGetCredit == null) {
                break missingId;
            }

            ConstraintLayout rootLayoutAuthMandatory = (ConstraintLayout) rootView;

            id = R.id.tv_title;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutAuthMandatoryBinding((ConstraintLayout) rootView, btnGetCredit,
                    rootLayoutAuthMandatory, tvTitle);
        }
        // The resource name, of the form package:id/entry, goes into the exception text in place
        // of the numeric ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
