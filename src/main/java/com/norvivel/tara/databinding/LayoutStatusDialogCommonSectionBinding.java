/*
 * Binds the layout_status_dialog_common_section layout, whose views are placed straight into a
 * caller-supplied parent. The parent itself serves as the binding root, and there is no parentless
 * inflate overload. inflate adds the views to parent and runs bind on parent. bind must find the
 * body text, title text and icon by id or it throws, naming the first one missing.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;

public final class LayoutStatusDialogCommonSectionBinding implements ViewBinding {
    /**
     * Typed only as View because it is whatever container the section was inflated into or bound
     * from, not a view of the layout itself.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final FontTextView dialogBodyText;

    @NonNull
    public final FontTextView dialogTitleText;

    @NonNull
    public final AppCompatImageView icon;

    public LayoutStatusDialogCommonSectionBinding(
        @NonNull View rootView,
        @NonNull FontTextView dialogBodyText,
        @NonNull FontTextView dialogTitleText,
        @NonNull AppCompatImageView icon
    ) {
        this.rootView = rootView;
        this.dialogBodyText = dialogBodyText;
        this.dialogTitleText = dialogTitleText;
        this.icon = icon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStatusDialogCommonSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @NonNull ViewGroup parent) {
        // The annotation does not stop a null at run time, so this check makes a null parent fail
        // at once with a clear message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so the layout's children become children of
        // parent.
        inflater.inflate(R.layout.layout_status_dialog_common_section, parent);
        // bind searches parent, so calling inflate twice on one parent adds a second set of views
        // and each lookup returns the first match found.
        return bind(parent);
    }

    @NonNull
    public static LayoutStatusDialogCommonSectionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is updated before each search; after a break it holds the view that was not
            // found, checked in the order body, title, icon.
            id = R.id.dialog_body_text;
            FontTextView dialogBodyText = ViewBindings.findChildViewById(rootView, id);
            if (dialogBodyText == null) {
                break missingId;
            }

            id = R.id.dialog_title_text;
            FontTextView dialogTitleText = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitleText == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root is passed uncast, so any View works here, unlike bindings that cast their
            // root.
            return new LayoutStatusDialogCommonSectionBinding(rootView, dialogBodyText, dialogTitleText, icon);
        }
        // Turns the failing id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
