/*
 * Binds the report result sheet: a ConstraintLayout root with an icon, title and subtitle texts,
 * and a cancel button. inflate creates the tree from R.layout.sheet_report_result and passes it to
 * bind. bind finds the four children by id and builds the binding, or throws a
 * NullPointerException naming the first one it cannot find.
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

public final class SheetReportResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraButton btnCancel;

    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final FontTextView tvSubTitle;

    @NonNull
    public final FontTextView tvTitle;

    /**
     * Arguments run imgIcon, rootView, tvSubTitle, tvTitle, btnCancel, unlike the field order.
     * Swapping the two FontTextView arguments still compiles but binds title and subtitle the
     * wrong way round.
     */
    public SheetReportResultBinding(@NonNull AppCompatImageView imgIcon,
                                    @NonNull ConstraintLayout rootView,
                                    @NonNull FontTextView tvSubTitle,
                                    @NonNull FontTextView tvTitle,
                                    @NonNull TaraButton btnCancel) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.imgIcon = imgIcon;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetReportResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetReportResultBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent only shapes layout params during inflation; with attachToParent true it must
        // be non-null for the addView below.
        View root = inflater.inflate(R.layout.sheet_report_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetReportResultBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // btnCancel is checked first although it is the last constructor argument. For example, if
        // btnCancel and tvTitle are both missing, only btnCancel is reported.
        missingId:
        {
            id = R.id.btnCancel;
            TaraButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            FontTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException when bind receives a root that is not a
            // ConstraintLayout.
            return new SheetReportResultBinding(imgIcon, (ConstraintLayout) rootView,
                    tvSubTitle, tvTitle, btnCancel);
        }
        // id holds the failed lookup's id, which becomes a package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
