/*
 * Binds the rating sheet: a ConstraintLayout root with a logo image, a dot view, date, store name
 * and rating label texts, and an included rating layout. bind looks up each child in order. For
 * the included layout it hands the found view to CustomRatingBinding.bind, so the nested views are
 * reached through a second binding object held in rating. inflate builds the tree from
 * R.layout.sheet_rating and passes it to bind. A missing child stops the lookups and raises a
 * NullPointerException naming that id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class SheetRatingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgLogo;

    /**
     * Not a view but the binding of the included layout, whose root is the child found under
     * R.id.rating.
     */
    @NonNull
    public final CustomRatingBinding rating;

    /**
     * Typed as plain View, so any view class under this id satisfies the binding.
     */
    @NonNull
    public final View shapeDot;

    @NonNull
    public final FontTextView tvDateTime;

    @NonNull
    public final FontTextView tvRatingBest;

    @NonNull
    public final FontTextView tvRatingTitle;

    @NonNull
    public final FontTextView tvRatingWorst;

    @NonNull
    public final FontTextView tvStoreName;

    public SheetRatingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgLogo,
                              @NonNull CustomRatingBinding rating, @NonNull View shapeDot,
                              @NonNull FontTextView tvDateTime, @NonNull FontTextView tvRatingBest,
                              @NonNull FontTextView tvRatingTitle, @NonNull FontTextView tvRatingWorst,
                              @NonNull FontTextView tvStoreName) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.rating = rating;
        this.shapeDot = shapeDot;
        this.tvDateTime = tvDateTime;
        this.tvRatingBest = tvRatingBest;
        this.tvRatingTitle = tvRatingTitle;
        this.tvRatingWorst = tvRatingWorst;
        this.tvStoreName = tvStoreName;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Passing the parent here only gives the inflated root matching layout params; attaching
        // happens separately, and a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.sheet_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetRatingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.imgLogo;
            AppCompatImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.rating;
            // The include is taken as a generic View because only its presence is checked here;
            // typed access to its contents comes from the nested binding created next.
            View rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }
            // If the nested bind throws, its exception leaves this method directly and none of the
            // later lookups run. The id variable is then irrelevant.
            CustomRatingBinding binding_rating = CustomRatingBinding.bind(rating);

            id = R.id.shapeDot;
            View shapeDot = ViewBindings.findChildViewById(rootView, id);
            if (shapeDot == null) {
                break missingId;
            }

            id = R.id.tvDateTime;
            FontTextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTime == null) {
                break missingId;
            }

            id = R.id.tvRatingBest;
            FontTextView tvRatingBest = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingBest == null) {
                break missingId;
            }

            id = R.id.tvRatingTitle;
            FontTextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingTitle == null) {
                break missingId;
            }

            id = R.id.tvRatingWorst;
            FontTextView tvRatingWorst = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingWorst == null) {
                break missingId;
            }

            id = R.id.tvStoreName;
            FontTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreName == null) {
                break missingId;
            }

            // Requires the sheet root to be a ConstraintLayout, or a ClassCastException is thrown.
            // binding_rating fills the rating slot, not the raw included view.
            return new SheetRatingBinding((ConstraintLayout) rootView, imgLogo, binding_rating, shapeDot,
                    tvDateTime, tvRatingBest, tvRatingTitle, tvRatingWorst, tvStoreName);
        }
        // Reports only the first absent view in lookup order. For example, if shapeDot and
        // tvStoreName are both missing, the message names R.id.shapeDot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
