/*
 * Gives typed access to the layout_status_dialog_check_box layout: a LinearLayout root holding a
 * CheckBox and a caption FontTextView. The inflate overloads create the tree and delegate to bind.
 * bind finds the two children by id. It also reuses the root as checkboxLayout, and throws with
 * the resource name of the first view it cannot find.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class LayoutStatusDialogCheckBoxBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    /**
     * Points to the same LinearLayout as rootView; bind fills it by casting the root.
     */
    @NonNull
    public final LinearLayout checkboxLayout;

    @NonNull
    public final FontTextView fontTextViewAddToDestinationCaption;

    public LayoutStatusDialogCheckBoxBinding(
        @NonNull LinearLayout rootView,
        @NonNull CheckBox checkbox,
        @NonNull LinearLayout checkboxLayout,
        @NonNull FontTextView fontTextViewAddToDestinationCaption
    ) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.checkboxLayout = checkboxLayout;
        this.fontTextViewAddToDestinationCaption = fontTextViewAddToDestinationCaption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStatusDialogCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach yields a detached root without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStatusDialogCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false; attaching happens only through addView below, which
        // fails if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.layout_status_dialog_check_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStatusDialogCheckBoxBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each lookup stores its id first so a break leaves id naming the missing view;
            // checkbox is checked before the caption.
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // The root is taken by cast rather than by id lookup, so a root that is not a
            // LinearLayout throws ClassCastException.
            LinearLayout checkboxLayout = (LinearLayout) rootView;

            id = R.id.font_text_view_add_to_destination_caption;
            FontTextView fontTextViewAddToDestinationCaption = ViewBindings.findChildViewById(rootView, id);
            if (fontTextViewAddToDestinationCaption == null) {
                break missingId;
            }

            return new LayoutStatusDialogCheckBoxBinding((LinearLayout) rootView, checkbox,
                checkboxLayout, fontTextViewAddToDestinationCaption);
        }
        // Only reached when a lookup returned null; the resource name shows which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
