/*
 * Binds the fragment_bnpl_progress layout, whose root must be a NestedScrollView, and exposes two
 * nested bindings rather than plain views. bind finds the viewProgress and viewWaiting views by id
 * and hands each to the bind method of its own binding class, which checks that view's children.
 * The inflate methods reach the same bind.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class FragmentBnplProgressBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ViewBnplProgressBinding viewProgress;

    @NonNull
    public final ViewWaitingBinding viewWaiting;

    public FragmentBnplProgressBinding(@NonNull NestedScrollView rootView,
            @NonNull ViewBnplProgressBinding viewProgress,
            @NonNull ViewWaitingBinding viewWaiting) {
        this.rootView = rootView;
        this.viewProgress = viewProgress;
        this.viewWaiting = viewWaiting;
    }

    @Override
    @NonNull
    public final NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBnplProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBnplProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_bnpl_progress, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBnplProgressBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.viewProgress;
            View viewProgress = ViewBindings.findChildViewById(rootView, id);
            if (viewProgress == null) {
                break missingId;
            }
            // The nested bind runs before viewWaiting is looked up. A missing child inside the
            // progress view is therefore raised from ViewBnplProgressBinding.bind and stops this
            // method before the second lookup.
            ViewBnplProgressBinding binding_viewProgress = ViewBnplProgressBinding.bind(viewProgress);

            id = R.id.viewWaiting;
            View viewWaiting = ViewBindings.findChildViewById(rootView, id);
            if (viewWaiting == null) {
                break missingId;
            }
            ViewWaitingBinding binding_viewWaiting = ViewWaitingBinding.bind(viewWaiting);

            // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
            return new FragmentBnplProgressBinding((NestedScrollView) rootView, binding_viewProgress,
                    binding_viewWaiting);
        }
        // id holds the first missing top-level id, either viewProgress or viewWaiting, and is
        // turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
