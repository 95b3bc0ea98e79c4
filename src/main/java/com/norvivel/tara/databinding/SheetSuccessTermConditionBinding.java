/*
 * Exposes the sheet_success_term_condition layout as typed fields: the root, a cancel button, an
 * icon and two text views. inflate builds the tree and hands the root to bind. bind finds the four
 * children in the order btnCancel, imgIcon, tvSubTitle, tvTitle, then passes them to a constructor
 * that expects a different order.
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

public final class SheetSuccessTermConditionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraButton btnCancel;

    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final FontTextView tvSubTitle;

    @NonNull
    public final FontTextView tvTitle;

    /**
     * Order here is imgIcon, rootView, tvSubTitle, tvTitle, btnCancel, unlike both the fields and
     * bind's lookup order. tvSubTitle and tvTitle share a type, so swapping them compiles but
     * shows text in the wrong place.
     */
    public SheetSuccessTermConditionBinding(@NonNull AppCompatImageView imgIcon, @NonNull ConstraintLayout rootView,
            @NonNull FontTextView tvSubTitle, @NonNull FontTextView tvTitle, @NonNull TaraButton btnCancel) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.imgIcon = imgIcon;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetSuccessTermConditionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are ignored and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetSuccessTermConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params at inflation time. attachToParent is applied
        // afterwards by addView, and a true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.sheet_success_term_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetSuccessTermConditionBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check skips the constructor and lands at the error path with id naming
        // the missing view.
        missingId: {
            id = R.id.btnCancel;
            TaraButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            // ViewBindings.findChildViewById searches the root's descendants, not the root itself,
            // so this id must sit on a child for the lookup to succeed.
            AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            FontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Arguments are reordered to match the constructor. The root cast runs only now, so a
            // root of the wrong type throws ClassCastException after all four lookups pass.
            return new SheetSuccessTermConditionBinding(imgIcon, (ConstraintLayout) rootView, tvSubTitle, tvTitle,
                    btnCancel);
        }
        // For example, if only tvTitle is missing, the first three lookups pass and the message
        // names tvTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
