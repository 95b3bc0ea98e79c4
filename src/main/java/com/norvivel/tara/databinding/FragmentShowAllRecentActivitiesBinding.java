/*
 * Binds the fragment_show_all_recent_activities layout, whose ConstraintLayout root holds the
 * single required list rvActivities. inflate builds the tree and bind looks up that list. bind
 * throws a NullPointerException naming the ID if the list is absent.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;

public final class FragmentShowAllRecentActivitiesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvActivities;

    /**
     * Stores both views as given; no lookup happens here.
     */
    public FragmentShowAllRecentActivitiesBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull RecyclerView rvActivities) {
        this.rootView = rootView;
        this.rvActivities = rvActivities;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShowAllRecentActivitiesBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShowAllRecentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // attach is always false; parent only shapes the root's LayoutParams, and addView below
        // attaches it, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_show_all_recent_activities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShowAllRecentActivitiesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only lookup; findChildViewById searches the root's descendants, not the root
            // itself.
            id = R.id.rvActivities;
            RecyclerView rvActivities = ViewBindings.findChildViewById(rootView, id);
            if (rvActivities == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new FragmentShowAllRecentActivitiesBinding((ConstraintLayout) rootView,
                    rvActivities);
        }
        // Reached only when the list is missing; the message carries its full name,
        // com.norvivel.tara:id/rvActivities.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
