/*
 * Holds typed references to the views of the fragment_term_condition_contract_full_name layout: a
 * ConstraintLayout root, one TaraButton, two TaraInputs and two FontTextViews. Callers get an
 * instance through inflate, which builds the view tree and hands it to bind, or they call bind
 * directly on a tree they already inflated. bind resolves every child by id before it constructs
 * the object, so a returned binding never holds a null field. The first id that cannot be found
 * ends the lookup with a NullPointerException naming that resource.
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

public final class FragmentTermConditionContractFullNameBinding implements ViewBinding {
    /**
     * Kept as the concrete ConstraintLayout type so getRoot can return it without a cast. bind
     * casts the inflated root once, and that cast throws ClassCastException if the layout's root
     * element is a different class.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraButton btnContinue;

    @NonNull
    public final TaraInput etFirstName;

    @NonNull
    public final TaraInput etLastName;

    @NonNull
    public final FontTextView tvHeader;

    @NonNull
    public final FontTextView tvTitle;

    public FragmentTermConditionContractFullNameBinding(@NonNull ConstraintLayout rootView,
                                                        @NonNull TaraButton btnContinue, @NonNull TaraInput etFirstName,
                                                        @NonNull TaraInput etLastName, @NonNull FontTextView tvHeader,
                                                        @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.tvHeader = tvHeader;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTermConditionContractFullNameBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container. Passing false for
        // attachToParent keeps the overload below from dereferencing that null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTermConditionContractFullNameBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the inflated root itself rather
        // than the parent. The parent, when given, still supplies layout params, and attaching is
        // then done by hand below.
        View root = inflater.inflate(R.layout.fragment_term_condition_contract_full_name, parent, false);
        // A true attachToParent requires a non-null parent; otherwise addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTermConditionContractFullNameBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_continue;
            TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.et_first_name;
            TaraInput etFirstName = ViewBindings.findChildViewById(rootView, id);
            if (etFirstName == null) {
                break missingId;
            }

            id = R.id.et_last_name;
            TaraInput etLastName = ViewBindings.findChildViewById(rootView, id);
            if (etLastName == null) {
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

            // Reached only when all five lookups succeeded. The cast requires the layout root to
            // be a ConstraintLayout.
            return new FragmentTermConditionContractFullNameBinding((ConstraintLayout) rootView, btnContinue,
                    etFirstName, etLastName, tvHeader, tvTitle);
        }
        // id still holds the lookup that failed. For example, if et_last_name is absent, the first
        // two lookups succeeded and id equals R.id.et_last_name, so the message ends with its full
        // resource name in the form package:id/et_last_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
