/*
 * Holds direct references to the views of the layout_request_bnpl_specific layout: a
 * ConstraintLayout root, a credit button, a guideline and two text views. Both inflate overloads
 * end in bind. bind looks up each child by id and stops at the first one it cannot find. It then
 * throws with that view's resource name, so an instance only exists when every view was found.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class LayoutRequestBnplSpecificBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FontTextView btnGetCredit;

    @NonNull
    public final Guideline guideline;

    /**
     * This is the same object as rootView; bind casts the root into this field instead of
     * searching for it.
     */
    @NonNull
    public final ConstraintLayout rootLayoutRequestBnpl;

    @NonNull
    public final FontTextView tvMoreInformation;

    @NonNull
    public final FontTextView tvTitle;

    public LayoutRequestBnplSpecificBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FontTextView btnGetCredit,
            @NonNull Guideline guideline,
            @NonNull ConstraintLayout rootLayoutRequestBnpl,
            @NonNull FontTextView tvMoreInformation,
            @NonNull FontTextView tvTitle
                                           ) {
        this.rootView = rootView;
        this.btnGetCredit = btnGetCredit;
        this.guideline = guideline;
        this.rootLayoutRequestBnpl = rootLayoutRequestBnpl;
        this.tvMoreInformation = tvMoreInformation;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRequestBnplSpecificBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRequestBnplSpecificBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built for it; attachment is
        // left to addView below. A true attachToParent with a null parent therefore fails there
        // with a NullPointerException.
        View root = inflater.inflate(R.layout.layout_request_bnpl_specific, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRequestBnplSpecificBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is assigned before every lookup, so after a break it still names the missing
            // view; if several are missing, the first in this order is reported.
            id = R.id.btn_get_credit;
            FontTextView btnGetCredit = ViewBindings.findChildViewById(rootView, id);
            if (btnGetCredit == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // This is a cast, not a lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException here rather than the missing-view error.
            ConstraintLayout rootLayoutRequestBnpl = (ConstraintLayout) rootView;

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

            return new LayoutRequestBnplSpecificBinding((ConstraintLayout) rootView, btnGetCredit,
                    guideline, rootLayoutRequestBnpl, tvMoreInformation, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message
        // names the view as it appears in resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
