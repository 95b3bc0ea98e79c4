/*
 * Holds typed references to the views of the sheet_scoring_success layout, so callers reach them
 * without lookups of their own. Either inflate overload builds the tree from that layout and
 * passes its root to bind. bind finds four required children by id and hands them, with the root,
 * to the constructor. A caller that already has an inflated root can call bind directly, and the
 * resulting object only keeps the references.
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

public final class SheetScoringSuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FontTextView btnOk;

    @NonNull
    public final AppCompatImageView imgGift;

    @NonNull
    public final FontTextView tvGiftDescription;

    @NonNull
    public final FontTextView tvGiftTitle;

    /**
     * Parameter order differs from field order, with imgGift ahead of rootView. The three
     * FontTextView parameters share one type, so passing them in the wrong order still compiles
     * but binds the wrong text views.
     */
    public SheetScoringSuccessBinding(@NonNull AppCompatImageView imgGift, @NonNull ConstraintLayout rootView,
            @NonNull FontTextView btnOk, @NonNull FontTextView tvGiftDescription,
            @NonNull FontTextView tvGiftTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.imgGift = imgGift;
        this.tvGiftDescription = tvGiftDescription;
        this.tvGiftTitle = tvGiftTitle;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetScoringSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the layout root's layout_ attributes are not resolved against any
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetScoringSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the real parent with false lets it build the root's layout params without
        // attaching; attaching is then done by hand below. If attachToParent is true while parent
        // is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.sheet_scoring_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetScoringSuccessBinding bind(@NonNull View rootView) {
        // id is assigned before every lookup, so after a break out of the labelled block it still
        // names the first view that was not found.
        int id;
        missingId: {
            id = R.id.btnOk;
            FontTextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.imgGift;
            AppCompatImageView imgGift = ViewBindings.findChildViewById(rootView, id);
            if (imgGift == null) {
                break missingId;
            }

            id = R.id.tvGiftDescription;
            FontTextView tvGiftDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftDescription == null) {
                break missingId;
            }

            id = R.id.tvGiftTitle;
            FontTextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftTitle == null) {
                break missingId;
            }

            // The root is cast only after all lookups pass; a root that is not a ConstraintLayout
            // fails here with ClassCastException instead of the missing-view error.
            return new SheetScoringSuccessBinding(imgGift, (ConstraintLayout) rootView, btnOk, tvGiftDescription,
                    tvGiftTitle);
        }
        // Example: if btnOk is found but imgGift is not, id still holds R.id.imgGift, and the
        // message ends with that resource's package:id/imgGift name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
