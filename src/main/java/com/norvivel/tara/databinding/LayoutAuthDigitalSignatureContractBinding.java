/*
 * Wraps the layout_auth_digital_signature_contract layout in typed references to its root
 * ConstraintLayout, a TaraMaterialButton and two FontTextView fields. inflate builds the tree and
 * passes its root to bind. bind checks the three children in order and throws a
 * NullPointerException naming the first missing ID, so a returned object never holds null.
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

public final class LayoutAuthDigitalSignatureContractBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraMaterialButton btnGetCredit;

    /**
     * Holds the same object as rootView, because bind casts the root into both fields.
     */
    @NonNull
    public final ConstraintLayout rootLayoutAuthDigitalSignatureContract;

    @NonNull
    public final FontTextView tvMoreInformation;

    @NonNull
    public final FontTextView tvTitle;

    public LayoutAuthDigitalSignatureContractBinding(@NonNull ConstraintLayout rootView,
            @NonNull TaraMaterialButton btnGetCredit,
            @NonNull ConstraintLayout rootLayoutAuthDigitalSignatureContract,
            @NonNull FontTextView tvMoreInformation, @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.btnGetCredit = btnGetCredit;
        this.rootLayoutAuthDigitalSignatureContract = rootLayoutAuthDigitalSignatureContract;
        this.tvMoreInformation = tvMoreInformation;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAuthDigitalSignatureContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAuthDigitalSignatureContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only provides layout parameters; it is
        // attached afterwards when attachToParent is true, and it must then be non-null.
        View root = inflater.inflate(R.layout.layout_auth_digital_signature_contract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAuthDigitalSignatureContractBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so a break out of this block leaves id naming
        // the child that was not found. A missing btn_get_credit is reported ahead of the two text
        // views.
        missingId: {
            id = R.id.btn_get_credit;
            TaraMaterialButton btnGetCredit = ViewBindings.findChildViewById(rootView, id);
            if (btnGetCredit == null) {
                break missingId;
            }

            // The cast sets no id; a root of another type throws ClassCastException rather than
            // the missing-view error.
            ConstraintLayout rootLayoutAuthDigitalSignatureContract = (ConstraintLayout) rootView;

            id = R.id.tv_more_information;
            FontTextView tvMoreInformation = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreInformation == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutAuthDigitalSignatureContractBinding((ConstraintLayout) rootView,
                    btnGetCredit, rootLayoutAuthDigitalSignatureContract, tvMoreInformation, tvTitle);
        }
        // Turns the numeric ID into its resource name, so the message names an entry such as
        // id/tv_title instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
