/*
 * Wraps the layout_search_error_view layout, a ConstraintLayout with a retry TaraButton and a
 * message text view, in typed fields. inflate creates the tree, optionally adds it to a parent and
 * delegates to bind. bind resolves both children by id and throws a NullPointerException naming
 * the first one absent.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class LayoutSearchErrorViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraButton btnRetry;

    @NonNull
    public final FontTextView message;

    public LayoutSearchErrorViewBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TaraButton btnRetry,
        @NonNull FontTextView message
    ) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.message = message;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving placement of the root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchErrorViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater itself; addView does it when asked, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_search_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchErrorViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each search so the error below can name the view that failed;
            // btn_retry is checked first and is reported if both are missing.
            id = R.id.btn_retry;
            TaraButton btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.message;
            FontTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // Casting the root requires it to be a ConstraintLayout; another type throws
            // ClassCastException.
            return new LayoutSearchErrorViewBinding((ConstraintLayout) rootView, btnRetry, message);
        }
        // Converts the failing numeric id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
