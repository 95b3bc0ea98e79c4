/*
 * Binds the sheet_date_picker layout's confirm button and PersianDatePicker by id, under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind throws a
 * NullPointerException that names the first of the two ids it cannot find.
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
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;
import com.norvivel.tara.appUtilities.util.ui.components.datePicker.PersianDatePicker;

public final class SheetDatePickerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraButton btnConfirm;

    @NonNull
    public final PersianDatePicker datePicker;

    public SheetDatePickerBinding(@NonNull ConstraintLayout rootView, @NonNull TaraButton btnConfirm,
            @NonNull PersianDatePicker datePicker) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.datePicker = datePicker;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated unattached, with parent only supplying layout params. A true
     * attachToParent then requires a non-null parent for addView.
     */
    @NonNull
    public static SheetDatePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetDatePickerBinding bind(@NonNull View rootView) {
        // Remembers which id is being looked up, so the error can name the view that was not
        // found.
        int id;
        missingId: {
            // btn_confirm is checked before date_picker. If both are missing, the message names
            // btn_confirm.
            id = R.id.btn_confirm;
            TaraButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.date_picker;
            PersianDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout at the top of the layout.
            return new SheetDatePickerBinding((ConstraintLayout) rootView, btnConfirm, datePicker);
        }
        // Converts the missing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
