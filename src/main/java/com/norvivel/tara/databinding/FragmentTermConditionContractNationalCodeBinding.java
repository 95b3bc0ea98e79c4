/*
 * Binds the fragment_term_condition_contract_national_code layout to typed fields: a
 * ConstraintLayout root, one TaraButton, one TaraInput and two FontTextViews. Both inflate
 * overloads end in bind. bind looks up the four children in a fixed order and either returns a
 * fully populated binding or throws a NullPointerException naming the first missing id. Fields are
 * final and set once in the constructor, so a binding keeps pointing at the tree it was built
 * from.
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

public final class FragmentTermConditionContractNationalCodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraButton btnInquiry;

    @NonNull
    public final TaraInput etNationalCode;

    @NonNull
    public final FontTextView tvHeader;

    @NonNull
    public final FontTextView tvTitle;

    public FragmentTermConditionContractNationalCodeBinding(@NonNull ConstraintLayout rootView,
                                                            @NonNull TaraButton btnInquiry, @NonNull TaraInput etNationalCode,
                                                            @NonNull FontTextView tvHeader, @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.btnInquiry = btnInquiry;
        this.etNationalCode = etNationalCode;
        this.tvHeader = tvHeader;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTermConditionContractNationalCodeBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The one-argument form produces a detached root, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTermConditionContractNationalCodeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not the parent, is returned. A true
        // attachToParent with a null parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.fragment_term_condition_contract_national_code, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTermConditionContractNationalCodeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // The lookup order btnInquiry, et_national_code, tvHeader, tvTitle decides which id is
        // reported when several are absent: only the earliest one.
        missingId: {
            id = R.id.btnInquiry;
            TaraButton btnInquiry = ViewBindings.findChildViewById(rootView, id);
            if (btnInquiry == null) {
                break missingId;
            }

            id = R.id.et_national_code;
            TaraInput etNationalCode = ViewBindings.findChildViewById(rootView, id);
            if (etNationalCode == null) {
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

            // Constructed only after all four views are non-null. The cast fails with
            // ClassCastException unless the layout root is a ConstraintLayout.
            return new FragmentTermConditionContractNationalCodeBinding((ConstraintLayout) rootView,
                    btnInquiry, etNationalCode, tvHeader, tvTitle);
        }
        // Example: with tvHeader missing, id was last set to R.id.tvHeader. getResourceName then
        // yields a name ending in id/tvHeader, and that string is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
