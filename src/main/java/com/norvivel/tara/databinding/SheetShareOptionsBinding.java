/*
 * Wraps the sheet_share_options layout, whose root is a NestedScrollView, and exposes five
 * descendants as typed fields. inflate builds the tree and hands its root to bind. bind resolves
 * each child by id, then constructs the binding. The two LinearLayoutCompat fields and the cancel
 * button are exposed as views only; attaching listeners to them is left to the caller.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetShareOptionsBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView, so getRoot returns that type directly and callers can use scroll
     * methods without casting.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final LinearLayoutCompat actionShareAsImage;

    @NonNull
    public final LinearLayoutCompat actionShareAsText;

    @NonNull
    public final TaraButton buttonCancel;

    @NonNull
    public final FontTextView tvDescription;

    @NonNull
    public final FontTextView tvTitle;

    /**
     * All six references are stored as given. actionShareAsImage and actionShareAsText share a
     * type, as do tvDescription and tvTitle, so swapped arguments would compile silently.
     */
    public SheetShareOptionsBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayoutCompat actionShareAsImage, @NonNull LinearLayoutCompat actionShareAsText,
            @NonNull TaraButton buttonCancel, @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.actionShareAsImage = actionShareAsImage;
        this.actionShareAsText = actionShareAsText;
        this.buttonCancel = buttonCancel;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetShareOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the root's layout_ attributes are therefore
        // not applied until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetShareOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is deferred to the addView below rather than left to the inflater. A true
        // flag with a null parent ends in NullPointerException.
        View root = inflater.inflate(R.layout.sheet_share_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetShareOptionsBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup jump straight to the error path, with id left set to
        // the view that was missing.
        missingId: {
            id = R.id.actionShareAsImage;
            // Each assignment casts the generic result, so a view with this id but a different
            // class throws ClassCastException here rather than the missing-view error.
            LinearLayoutCompat actionShareAsImage = ViewBindings.findChildViewById(rootView, id);
            if (actionShareAsImage == null) {
                break missingId;
            }

            id = R.id.actionShareAsText;
            LinearLayoutCompat actionShareAsText = ViewBindings.findChildViewById(rootView, id);
            if (actionShareAsText == null) {
                break missingId;
            }

            id = R.id.buttonCancel;
            TaraButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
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

            // A root that is not a NestedScrollView passes every lookup and then fails this cast.
            return new SheetShareOptionsBinding((NestedScrollView) rootView, actionShareAsImage, actionShareAsText,
                    buttonCancel, tvDescription, tvTitle);
        }
        // For example, if tvDescription is absent but the three views before it exist, the message
        // names tvDescription, and tvTitle is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
