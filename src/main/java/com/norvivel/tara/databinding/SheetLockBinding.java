/*
 * Holds typed references to the views of the sheet_lock layout: a close button, an image and two
 * text views under a ConstraintLayout root. Either inflate overload creates the layout and
 * forwards its root to bind, which finds the four children by id and stores them with the root.
 * bind can be used alone on a view already inflated from this layout. The first child not found
 * ends the lookups with a NullPointerException naming its id.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraMaterialButton;

public final class SheetLockBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraMaterialButton btnLockedClose;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final FontTextView tv;

    @NonNull
    public final FontTextView txtLockedDes;

    /**
     * The constructor takes rootView first and then the children in field order, unlike the loan
     * sheet holders, which put icon first.
     */
    public SheetLockBinding(@NonNull ConstraintLayout rootView,
                            @NonNull TaraMaterialButton btnLockedClose, @NonNull AppCompatImageView img,
                            @NonNull FontTextView tv, @NonNull FontTextView txtLockedDes) {
        this.rootView = rootView;
        this.btnLockedClose = btnLockedClose;
        this.img = img;
        this.tv = tv;
        this.txtLockedDes = txtLockedDes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetLockBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params during inflation. With
        // attachToParent true the root is then added to it, so a null parent fails at that step.
        View root = inflater.inflate(R.layout.sheet_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetLockBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its resource name.
        int id;
        // Lookups go btnLockedClose, img, tv, txtLockedDes. All four must be present under
        // rootView, and the first absent one ends the search.
        missingId: {
            id = R.id.btnLockedClose;
            TaraMaterialButton btnLockedClose = ViewBindings.findChildViewById(rootView, id);
            if (btnLockedClose == null) {
                break missingId;
            }

            id = R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tv;
            FontTextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.txtLockedDes;
            FontTextView txtLockedDes = ViewBindings.findChildViewById(rootView, id);
            if (txtLockedDes == null) {
                break missingId;
            }

            return new SheetLockBinding((ConstraintLayout) rootView, btnLockedClose, img, tv,
                    txtLockedDes);
        }
        // The resource name comes back in package:type/entry form, so a missing image is reported
        // with a name ending in id/img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
