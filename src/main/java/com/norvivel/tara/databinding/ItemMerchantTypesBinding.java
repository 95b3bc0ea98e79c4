/*
 * Binds the merchant-types item layout. inflate builds it, and bind collects its logo, title,
 * subtitle, description, badge, arrow icon and header line into final fields. The root is exposed
 * twice, as rootView for getRoot and as constraintRoot, and both point at the same object. bind
 * checks the seven looked-up children in declaration order and throws on the first one that is
 * absent.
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

import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.production.R;

public final class ItemMerchantTypesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same reference as rootView, because bind casts the root once and passes it for both
     * parameters.
     */
    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final FontTextView description;

    /**
     * Typed as a plain View, so only View methods are available on it without a further cast.
     */
    @NonNull
    public final View headerLine;

    @NonNull
    public final AppCompatImageView iconArrow;

    @NonNull
    public final AppCompatImageView merchantLogo;

    @NonNull
    public final FontTextView merchantTitle;

    @NonNull
    public final FontTextView subtitle;

    @NonNull
    public final FontTextView tvBadge;

    /**
     * Only assigns fields; bind is what ensures every argument came from the same inflated tree
     * and is non-null.
     */
    public ItemMerchantTypesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintRoot, @NonNull FontTextView description,
            @NonNull View headerLine, @NonNull AppCompatImageView iconArrow,
            @NonNull AppCompatImageView merchantLogo, @NonNull FontTextView merchantTitle,
            @NonNull FontTextView subtitle, @NonNull FontTextView tvBadge) {
        this.rootView = rootView;
        this.constraintRoot = constraintRoot;
        this.description = description;
        this.headerLine = headerLine;
        this.iconArrow = iconArrow;
        this.merchantLogo = merchantLogo;
        this.merchantTitle = merchantTitle;
        this.subtitle = subtitle;
        this.tvBadge = tvBadge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMerchantTypesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMerchantTypesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params during inflation, while attaching happens only below under
        // attachToParent; passing true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_merchant_types, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMerchantTypesBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the error.
        int id;
        missingId: {
            // The root is taken as it is rather than looked up, so it cannot be missing; a
            // non-ConstraintLayout root fails here with ClassCastException before any lookup.
            ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

            // First of seven lookups; if description and tvBadge were both missing, only
            // description's id would appear in the error.
            id = R.id.description;
            FontTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.headerLine;
            View headerLine = ViewBindings.findChildViewById(rootView, id);
            if (headerLine == null) {
                break missingId;
            }

            id = R.id.iconArrow;
            AppCompatImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
            if (iconArrow == null) {
                break missingId;
            }

            id = R.id.merchantLogo;
            AppCompatImageView merchantLogo = ViewBindings.findChildViewById(rootView, id);
            if (merchantLogo == null) {
                break missingId;
            }

            id = R.id.merchantTitle;
            FontTextView merchantTitle = ViewBindings.findChildViewById(rootView, id);
            if (merchantTitle == null) {
                break missingId;
            }

            id = R.id.subtitle;
            FontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.tvBadge;
            FontTextView tvBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvBadge == null) {
                break missingId;
            }

            // rootView is cast again here, which yields the same object already held in
            // constraintRoot.
            return new ItemMerchantTypesBinding((ConstraintLayout) rootView, constraintRoot,
                    description, headerLine, iconArrow, merchantLogo, merchantTitle, subtitle,
                    tvBadge);
        }
        // Runs only on failure and converts the id left by the last lookup into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
