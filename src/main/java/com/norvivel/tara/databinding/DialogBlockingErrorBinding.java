/*
 * Binds the dialog_blocking_error layout: a ConstraintLayout root holding a retry TaraButton, an
 * AppCompatImageView icon, and two FontTextViews for title and description. inflate builds the
 * view tree and passes it to bind. bind finds each child by id in the order btnRetry, icon, tvDes,
 * tvTitle, and throws a NullPointerException naming the first one it cannot find. The resulting
 * object only stores these final references.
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

public final class DialogBlockingErrorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraButton btnRetry;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final FontTextView tvDes;

    @NonNull
    public final FontTextView tvTitle;

    /**
     * The parameters do not follow the field order: icon comes first, then the root, description,
     * title, and the button last. tvDes and tvTitle share a type, so swapping them still compiles
     * but binds the wrong text views.
     */
    public DialogBlockingErrorBinding(@NonNull AppCompatImageView icon,
            @NonNull ConstraintLayout rootView, @NonNull FontTextView tvDes,
            @NonNull FontTextView tvTitle, @NonNull TaraButton btnRetry) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.icon = icon;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBlockingErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBlockingErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is left to the addView call below,
        // which runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_blocking_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBlockingErrorBinding bind(@NonNull View rootView) {
        int id;
        // Every step sets id before searching, so a break leaves it on the first missing child.
        // For example, if icon and tvTitle are both absent, the message names icon, because the
        // lookups stop there.
        missingId: {
            id = R.id.btnRetry;
            TaraButton btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tvDes;
            FontTextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The arguments are arranged to match the constructor's own order rather than the
            // lookup order. The cast requires the root to be a ConstraintLayout.
            return new DialogBlockingErrorBinding(icon, (ConstraintLayout) rootView, tvDes,
                    tvTitle, btnRetry);
        }
        // getResourceName gives the package:id/name form of the failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
