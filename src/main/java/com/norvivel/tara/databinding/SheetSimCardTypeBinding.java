/*
 * Gives typed access to the sheet_sim_card_type layout's root, a continue button, a RadioGroup and
 * two text views. inflate builds the layout and passes the root to bind. bind resolves the four
 * children by id before creating the binding. Reading or changing the selected radio option is
 * done by callers through the radioGroup field.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetSimCardTypeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraButton btnContinue;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final FontTextView tvDescription;

    @NonNull
    public final FontTextView tvTitle;

    /**
     * Fields are assigned exactly as passed; tvDescription and tvTitle share a type, so argument
     * order matters and is not checked.
     */
    public SheetSimCardTypeBinding(@NonNull ConstraintLayout rootView, @NonNull TaraButton btnContinue,
            @NonNull RadioGroup radioGroup, @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.radioGroup = radioGroup;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetSimCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root whose layout_ attributes are not resolved, because no parent is
        // given.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetSimCardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets it build layout params; the flag is applied by addView
        // below, which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.sheet_sim_card_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetSimCardTypeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so a break leaves id pointing at the view that was not
        // found.
        missingId: {
            id = R.id.btnContinue;
            TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            // The generic result is cast to android.widget.RadioGroup at this assignment; a view
            // with this id but another class throws ClassCastException instead of the missing-view
            // error.
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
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

            // Casting the root last means a wrong root type is reported only after every child has
            // been found.
            return new SheetSimCardTypeBinding((ConstraintLayout) rootView, btnContinue, radioGroup, tvDescription,
                    tvTitle);
        }
        // Example: with btnContinue present but radioGroup absent, the message names radioGroup,
        // and the text views are not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
