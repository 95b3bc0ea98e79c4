/*
 * Holds typed references to the views of the fragment_pension_fund_number layout: a TaraButton,
 * two TaraInput fields and two text views under a ConstraintLayout root. inflate builds the tree
 * and calls bind, which finds the five children in order and constructs the binding. When a child
 * is missing, bind throws a NullPointerException naming that view's id instead of returning a
 * partial binding.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.input.TaraInput;

public final class FragmentPensionFundNumberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TaraButton btnInquiry;

    /**
     * Both inputs are of the app's TaraInput type. The lookup result is assigned to that type, so
     * a different view class under this id fails with ClassCastException.
     */
    @NonNull
    public final TaraInput etCardNumber;

    @NonNull
    public final TaraInput etDaftariNumber;

    @NonNull
    public final FontTextView tvHeader;

    @NonNull
    public final FontTextView tvTitle;

    public FragmentPensionFundNumberBinding(@NonNull ConstraintLayout rootView,
            @NonNull TaraButton btnInquiry, @NonNull TaraInput etCardNumber,
            @NonNull TaraInput etDaftariNumber, @NonNull FontTextView tvHeader,
            @NonNull FontTextView tvTitle) {
        this.root = rootView;
        this.btnInquiry = btnInquiry;
        this.etCardNumber = etCardNumber;
        this.etDaftariNumber = etDaftariNumber;
        this.tvHeader = tvHeader;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPensionFundNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPensionFundNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment happens through addView, which needs
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_pension_fund_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPensionFundNumberBinding bind(@NonNull View rootView) {
        // Set before each search, id carries the failing view's id out of the labelled block. For
        // example, if btnInquiry and etCardNumber are found but etDaftariNumber is absent, the
        // exception names etDaftariNumber, and tvHeader and tvTitle are never looked up.
        int id;
        missingId: {
            id = R.id.btnInquiry;
            TaraButton btnInquiry = ViewBindings.findChildViewById(rootView, id);
            if (btnInquiry == null) {
                break missingId;
            }

            id = R.id.etCardNumber;
            TaraInput etCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (etCardNumber == null) {
                break missingId;
            }

            id = R.id.etDaftariNumber;
            TaraInput etDaftariNumber = ViewBindings.findChildViewById(rootView, id);
            if (etDaftariNumber == null) {
                break missingId;
            }

            id = R.id.tvHeader;
            FontTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast without a check, so bind must receive a ConstraintLayout.
            return new FragmentPensionFundNumberBinding((ConstraintLayout) rootView, btnInquiry, etCardNumber, etDaftariNumber, tvHeader, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
