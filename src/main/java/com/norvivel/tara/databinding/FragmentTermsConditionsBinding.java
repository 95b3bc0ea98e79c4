/*
 * Binds the fragment_terms_conditions layout, whose root is a NestedScrollView, to fields for two
 * AppCompatImageViews, a RecyclerView and a FontTextView. inflate builds the tree and delegates to
 * bind. bind resolves the four children in declaration order and constructs the binding only when
 * all are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class FragmentTermsConditionsBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView to match the cast in bind. getRoot returns this same instance.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatImageView imgFooter;

    @NonNull
    public final RecyclerView rvTermsConditions;

    /**
     * This field drops the txt_ prefix of its resource id, txt_terms_condition, so the layout must
     * be searched by the id rather than the field name.
     */
    @NonNull
    public final FontTextView termsCondition;

    public FragmentTermsConditionsBinding(@NonNull NestedScrollView rootView,
                                          @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView imgFooter,
                                          @NonNull RecyclerView rvTermsConditions,
                                          @NonNull FontTextView termsCondition) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.imgFooter = imgFooter;
        this.rvTermsConditions = rvTermsConditions;
        this.termsCondition = termsCondition;
    }

    @Override
    @NonNull
    public final NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the NestedScrollView itself is returned. The parent, if any,
        // only shapes its layout params until the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_terms_conditions, parent, false);
        // A true attachToParent needs a non-null parent. The view is added before bind runs, which
        // does not change what the lookups find.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTermsConditionsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btnClose;
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.img_footer;
            AppCompatImageView imgFooter = ViewBindings.findChildViewById(rootView, id);
            if (imgFooter == null) {
                break missingId;
            }

            id = R.id.rvTermsConditions;
            // bind sets no adapter or layout manager on the RecyclerView; the caller has to
            // configure it after binding.
            RecyclerView rvTermsConditions = ViewBindings.findChildViewById(rootView, id);
            if (rvTermsConditions == null) {
                break missingId;
            }

            id = R.id.txt_terms_condition;
            FontTextView termsCondition = ViewBindings.findChildViewById(rootView, id);
            if (termsCondition == null) {
                break missingId;
            }

            return new FragmentTermsConditionsBinding((NestedScrollView) rootView, btnClose, imgFooter,
                    rvTermsConditions, termsCondition);
        }
        // Example: if img_footer is missing, btnClose was found first and id equals
        // R.id.img_footer, so the message names that id's full resource name rather than a later
        // one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
