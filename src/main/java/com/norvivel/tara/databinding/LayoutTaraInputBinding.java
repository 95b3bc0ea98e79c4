/*
 * Binds the layout_tara_input layout, which is inflated straight into a caller-supplied parent
 * that then serves as the binding root. It holds a background view, an underline view, title,
 * message and currency label texts, and five input widgets: currency, plain text, expiry date,
 * IBAN and PAN. inflate adds the views to parent and binds against parent. bind requires all ten
 * children to be present, since each lookup aborts on null. The thrown error names the first
 * missing id in lookup order.
 */
package com.norvivel.tara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvivel.tara.R;
import com.norvivel.tara.appUtilities.util.ui.components.CurrencyInput;
import com.norvivel.tara.appUtilities.util.ui.components.ExpDateInput;
import com.norvivel.tara.appUtilities.util.ui.components.FontEditText;
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.IbanInput;
import com.norvivel.tara.appUtilities.util.ui.components.PanInput;

public final class LayoutTaraInputBinding implements ViewBinding {
    /**
     * The parent passed to inflate, or the view given to bind, not a view from the layout itself;
     * it is typed View so any container fits.
     */
    @NonNull
    public final View rootView;

    /**
     * Held as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View inputBackground;

    @NonNull
    public final CurrencyInput taraInputCurrencyinput;

    @NonNull
    public final FontTextView taraInputCurrenylabel;

    @NonNull
    public final FontEditText taraInputEdittext;

    @NonNull
    public final ExpDateInput taraInputExpdateinput;

    @NonNull
    public final IbanInput taraInputIbaninput;

    @NonNull
    public final View taraInputLine;

    @NonNull
    public final FontTextView taraInputMessage;

    @NonNull
    public final PanInput taraInputPaninput;

    @NonNull
    public final FontTextView taraInputTitle;

    public LayoutTaraInputBinding(
        @NonNull View rootView,
        @NonNull View inputBackground,
        @NonNull CurrencyInput taraInputCurrencyinput,
        @NonNull FontTextView taraInputCurrenylabel,
        @NonNull FontEditText taraInputEdittext,
        @NonNull ExpDateInput taraInputExpdateinput,
        @NonNull IbanInput taraInputIbaninput,
        @NonNull View taraInputLine,
        @NonNull FontTextView taraInputMessage,
        @NonNull PanInput taraInputPaninput,
        @NonNull FontTextView taraInputTitle
    ) {
        this.rootView = rootView;
        this.inputBackground = inputBackground;
        this.taraInputCurrencyinput = taraInputCurrencyinput;
        this.taraInputCurrenylabel = taraInputCurrenylabel;
        this.taraInputEdittext = taraInputEdittext;
        this.taraInputExpdateinput = taraInputExpdateinput;
        this.taraInputIbaninput = taraInputIbaninput;
        this.taraInputLine = taraInputLine;
        this.taraInputMessage = taraInputMessage;
        this.taraInputPaninput = taraInputPaninput;
        this.taraInputTitle = taraInputTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTaraInputBinding inflate(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        // The NonNull annotation is not checked at run time, so a null parent is rejected here
        // with a named message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so the layout's views end up as children of
        // parent itself.
        inflater.inflate(R.layout.layout_tara_input, parent);
        // bind searches parent; inflating twice into one parent gives duplicate ids and each
        // lookup returns the first match.
        return bind(parent);
    }

    @NonNull
    public static LayoutTaraInputBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each of the ten searches so that after a break it names the missing
            // view; the order runs from input_background to tara_input_title.
            id = R.id.input_background;
            View inputBackground = ViewBindings.findChildViewById(rootView, id);
            if (inputBackground == null) {
                break missingId;
            }

            id = R.id.tara_input_currencyinput;
            // Each input widget is looked up as its own type; if a view with this id has another
            // class, the assignment throws ClassCastException instead of the missing-view error.
            CurrencyInput taraInputCurrencyinput = ViewBindings.findChildViewById(rootView, id);
            if (taraInputCurrencyinput == null) {
                break missingId;
            }

            id = R.id.tara_input_currenylabel;
            FontTextView taraInputCurrenylabel = ViewBindings.findChildViewById(rootView, id);
            if (taraInputCurrenylabel == null) {
                break missingId;
            }

            id = R.id.tara_input_edittext;
            FontEditText taraInputEdittext = ViewBindings.findChildViewById(rootView, id);
            if (taraInputEdittext == null) {
                break missingId;
            }

            id = R.id.tara_input_expdateinput;
            ExpDateInput taraInputExpdateinput = ViewBindings.findChildViewById(rootView, id);
            if (taraInputExpdateinput == null) {
                break missingId;
            }

            id = R.id.tara_input_ibaninput;
            IbanInput taraInputIbaninput = ViewBindings.findChildViewById(rootView, id);
            if (taraInputIbaninput == null) {
                break missingId;
            }

            id = R.id.tara_input_line;
            View taraInputLine = ViewBindings.findChildViewById(rootView, id);
            if (taraInputLine == null) {
                break missingId;
            }

            id = R.id.tara_input_message;
            FontTextView taraInputMessage = ViewBindings.findChildViewById(rootView, id);
            if (taraInputMessage == null) {
                break missingId;
            }

            id = R.id.tara_input_paninput;
            PanInput taraInputPaninput = ViewBindings.findChildViewById(rootView, id);
            if (taraInputPaninput == null) {
                break missingId;
            }

            id = R.id.tara_input_title;
            FontTextView taraInputTitle = ViewBindings.findChildViewById(rootView, id);
            if (taraInputTitle == null) {
                break missingId;
            }

            // All ten views are required; the root is passed uncast, so this binding accepts any
            // View root.
            return new LayoutTaraInputBinding(rootView, inputBackground, taraInputCurrencyinput,
                taraInputCurrenylabel, taraInputEdittext, taraInputExpdateinput, taraInputIbaninput,
                taraInputLine, taraInputMessage, taraInputPaninput, taraInputTitle);
        }
        // Only reached when a lookup returned null; the resource name shows the first missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
