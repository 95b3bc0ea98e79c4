/*
 * Binds the activation result sheet: a ConstraintLayout root with an image, title and description
 * texts, and a single button. Callers inflate R.layout.sheet_result_activation_kindness through
 * inflate, or hand an existing root to bind. bind resolves the four children in a fixed order and
 * either returns a new binding or throws a NullPointerException naming the first absent id.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetResultActivationKindnessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The sheet's only button; bind fails if the layout has no view under R.id.btnUnderstand.
     */
    @NonNull
    public final TaraButton btnUnderstand;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final FontTextView tvDescription;

    @NonNull
    public final FontTextView tvTitle;

    /**
     * Parameter order is img, rootView, tvDescription, tvTitle, btnUnderstand, which differs from
     * both the field and lookup orders. Swapping the two text views compiles but misassigns them.
     */
    public SheetResultActivationKindnessBinding(@NonNull AppCompatImageView img,
                                                @NonNull ConstraintLayout rootView,
                                                @NonNull FontTextView tvDescription,
                                                @NonNull FontTextView tvTitle,
                                                @NonNull TaraButton btnUnderstand) {
        this.rootView = rootView;
        this.btnUnderstand = btnUnderstand;
        this.img = img;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetResultActivationKindnessBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is inflated without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetResultActivationKindnessBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // The inflater never attaches here; the addView below does so only on request, and a null
        // parent there throws a NullPointerException.
        View root = inflater.inflate(R.layout.sheet_result_activation_kindness, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetResultActivationKindnessBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The order is btnUnderstand, img, tvDescription, tvTitle; a null from any of them jumps
        // past the return with id still set.
        missingId:
        {
            id = R.id.btnUnderstand;
            TaraButton btnUnderstand = ViewBindings.findChildViewById(rootView, id);
            if (btnUnderstand == null) {
                break missingId;
            }

            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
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

            // All four children exist. A root that is not a ConstraintLayout throws
            // ClassCastException at this cast.
            return new SheetResultActivationKindnessBinding(img, (ConstraintLayout) rootView,
                    tvDescription, tvTitle, btnUnderstand);
        }
        // For example, if img and tvTitle are both absent, the chain stops at img and the message
        // names R.id.img only.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
