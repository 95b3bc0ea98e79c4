/*
 * Gives typed access to the views of the cheque hub layout: a stepper, two ConstraintLayout boxes
 * each paired with a RecyclerView, two FontTextView actions, a back image, a container and two
 * text views. Callers get a binding from either inflate overload, both of which end in bind, or by
 * calling bind on a view they inflated themselves. bind checks eleven child ids one by one and
 * stops at the first that has no view, throwing with that id's resource name. Fields are final and
 * set once in the constructor, so a binding stays tied to the single view tree it was built from.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.LoanStepperView;

public final class FragmentChequeHubBinding implements ViewBinding {
    /**
     * Top of the tree, returned by getRoot; bind fills it by casting its argument, not by an id
     * lookup.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoanStepperView authStepperView;

    @NonNull
    public final FontTextView btnChooseFromGallery;

    @NonNull
    public final FontTextView btnTakingPhoto;

    @NonNull
    public final ConstraintLayout constraintBox1;

    @NonNull
    public final ConstraintLayout constraintBox2;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final RelativeLayout rel;

    /**
     * Neither list gets an adapter in this class; whatever uses the binding has to attach one
     * before rows can appear.
     */
    @NonNull
    public final RecyclerView rvConditionBox1;

    @NonNull
    public final RecyclerView rvConditionBox2;

    @NonNull
    public final FontTextView tvDescription;

    @NonNull
    public final FontTextView tvTitle;

    public FragmentChequeHubBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull LoanStepperView authStepperView,
                                     @NonNull FontTextView btnChooseFromGallery,
                                     @NonNull FontTextView btnTakingPhoto,
                                     @NonNull ConstraintLayout constraintBox1,
                                     @NonNull ConstraintLayout constraintBox2,
                                     @NonNull AppCompatImageView imgBack, @NonNull RelativeLayout rel,
                                     @NonNull RecyclerView rvConditionBox1,
                                     @NonNull RecyclerView rvConditionBox2,
                                     @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.authStepperView = authStepperView;
        this.btnChooseFromGallery = btnChooseFromGallery;
        this.btnTakingPhoto = btnTakingPhoto;
        this.constraintBox1 = constraintBox1;
        this.constraintBox2 = constraintBox2;
        this.imgBack = imgBack;
        this.rel = rel;
        this.rvConditionBox1 = rvConditionBox1;
        this.rvConditionBox2 = rvConditionBox2;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChequeHubBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false), so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChequeHubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here, because the inflater is given false. When
        // attachToParent is true the view is added by addView next, so that case needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_cheque_hub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChequeHubBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; the throw after the labeled block reads it to
        // name the missing view.
        int id;
        missingId: {
            // Each step records the id, searches the root's descendants, and breaks out of
            // missingId on null. The order below only decides which missing id gets reported.
            id = R.id.authStepperView;
            LoanStepperView authStepperView = ViewBindings.findChildViewById(rootView, id);
            if (authStepperView == null) {
                break missingId;
            }

            id = R.id.btnChooseFromGallery;
            FontTextView btnChooseFromGallery = ViewBindings.findChildViewById(rootView, id);
            if (btnChooseFromGallery == null) {
                break missingId;
            }

            id = R.id.btnTakingPhoto;
            FontTextView btnTakingPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnTakingPhoto == null) {
                break missingId;
            }

            id = R.id.constraintBox1;
            ConstraintLayout constraintBox1 = ViewBindings.findChildViewById(rootView, id);
            if (constraintBox1 == null) {
                break missingId;
            }

            id = R.id.constraintBox2;
            ConstraintLayout constraintBox2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintBox2 == null) {
                break missingId;
            }

            id = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.rel;
            RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
            if (rel == null) {
                break missingId;
            }

            id = R.id.rvConditionBox1;
            RecyclerView rvConditionBox1 = ViewBindings.findChildViewById(rootView, id);
            if (rvConditionBox1 == null) {
                break missingId;
            }

            id = R.id.rvConditionBox2;
            RecyclerView rvConditionBox2 = ViewBindings.findChildViewById(rootView, id);
            if (rvConditionBox2 == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Only reached when all eleven lookups succeeded; the cast still throws
            // ClassCastException if the bound root is not a ConstraintLayout.
            return new FragmentChequeHubBinding((ConstraintLayout) rootView, authStepperView,
                    btnChooseFromGallery, btnTakingPhoto, constraintBox1, constraintBox2, imgBack,
                    rel, rvConditionBox1, rvConditionBox2, tvDescription, tvTitle);
        }
        // Example: if rvConditionBox1 and tvTitle are both missing, checking stops at
        // rvConditionBox1. The message is then the fixed prefix followed by its resource name in
        // package:id/rvConditionBox1 form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
