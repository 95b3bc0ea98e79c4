/*
 * Wraps the merchant-types fragment layout in typed fields. inflate builds the view tree, and bind
 * finds its one required list child and pairs it with the root. getRoot returns the top view for
 * display.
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

public final class FragmentMerchantTypesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvMerchantsType;

    public FragmentMerchantTypesBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvMerchantsType) {
        this.rootView = rootView;
        this.rvMerchantsType = rvMerchantsType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMerchantTypesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMerchantTypesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view below only on request, while parent still supplies
        // layout params; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_merchant_types, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMerchantTypesBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the error.
        int id;
        missingId: {
            id = R.id.rvMerchantsType;
            RecyclerView rvMerchantsType = ViewBindings.findChildViewById(rootView, id);
            if (rvMerchantsType == null) {
                break missingId;
            }

            // The cast expects the layout root to be a ConstraintLayout; any other root fails with
            // ClassCastException.
            return new FragmentMerchantTypesBinding((ConstraintLayout) rootView, rvMerchantsType);
        }
        // Runs only on failure and turns the int id into its qualified resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
