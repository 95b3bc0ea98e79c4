/*
 * Gives typed access to the sheet_crypto_exchanges layout. inflate builds the view tree and passes
 * its root to bind. bind finds a button, a RecyclerView and two text views by id, in that order,
 * and hands them to the constructor. If a lookup fails, bind throws a NullPointerException that
 * names the first id not found.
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
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView;
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraButton;

public final class SheetCryptoExchangesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TaraButton btnContinue;

    /**
     * bind only locates this list. It sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvCryptocurrencyExchange;

    @NonNull
    public final FontTextView tvDescription;

    @NonNull
    public final FontTextView tvTitle;

    /**
     * Copies the references as given, with no checks. The non-null guarantee comes from bind.
     */
    public SheetCryptoExchangesBinding(@NonNull ConstraintLayout rootView,
            @NonNull TaraButton btnContinue, @NonNull RecyclerView rvCryptocurrencyExchange,
            @NonNull FontTextView tvDescription, @NonNull FontTextView tvTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.rvCryptocurrencyExchange = rvCryptocurrencyExchange;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetCryptoExchangesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetCryptoExchangesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, and attaching is done by the check below. parent still supplies
        // layout params when present.
        View root = inflater.inflate(R.layout.sheet_crypto_exchanges, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetCryptoExchangesBinding bind(@NonNull View rootView) {
        // Holds the id under lookup, so the message after a break reports the view that was not
        // found.
        int id;
        missingId: {
            // Lookups run in this order. If several ids are missing, the error names the earliest,
            // starting with btn_continue.
            id = R.id.btn_continue;
            TaraButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.rv_cryptocurrency_exchange;
            RecyclerView rvCryptocurrencyExchange = ViewBindings.findChildViewById(rootView, id);
            if (rvCryptocurrencyExchange == null) {
                break missingId;
            }

            id = R.id.tv_description;
            FontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's top-level view to be a ConstraintLayout.
            return new SheetCryptoExchangesBinding((ConstraintLayout) rootView, btnContinue,
                    rvCryptocurrencyExchange, tvDescription, tvTitle);
        }
        // Example: if rv_cryptocurrency_exchange is missing, id still equals
        // R.id.rv_cryptocurrency_exchange and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
