/*
 * Wraps the layout_status_dialog_single_button layout, a LinearLayout root holding one TaraButton.
 * inflate creates the tree, optionally adds it to a parent and calls bind. bind looks up the
 * button and either returns the binding or throws, naming the missing id.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class LayoutStatusDialogSingleButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TaraButton button;

    public LayoutStatusDialogSingleButtonBinding(@NonNull LinearLayout rootView,
            @NonNull TaraButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStatusDialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller receives a detached root to place itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStatusDialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false and addView does the attaching, so attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_status_dialog_single_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStatusDialogSingleButtonBinding bind(@NonNull View rootView) {
        // With one required view there is only one way to fail, so the check throws directly
        // instead of using a labeled block.
        int id = R.id.button;
        TaraButton button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires a LinearLayout root; any other view type throws ClassCastException.
        return new LayoutStatusDialogSingleButtonBinding((LinearLayout) rootView, button);
    }
}
