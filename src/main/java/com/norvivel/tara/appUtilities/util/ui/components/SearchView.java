/*
 * A collapsible search bar. When closed, only a search icon and a hint are visible. When opened, a
 * text field and a clear button replace them and the soft keyboard is requested. Each edit cancels
 * any pending searchRunnable and posts it again 100 ms later, so rapid typing leaves a single
 * posting after the last keystroke. notifyQueryChanged turns the field's text into the current
 * query and calls the registered listener only when that query differs from the last one.
 */
package com.norvivel.tara.appUtilities.util.ui.components;

import com.norvivel.tara.R;
import ui.QueryKeyListener;
import app.net.ViewActionRunnable;
import app.ui.styleable.StyleableIds;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.Serializable;
import java.util.MissingFormatArgumentException;

public class SearchView extends ConstraintLayout implements android.view.View.OnClickListener, Serializable {
    public static final int STATE_CLOSED = 0;
    public static final int STATE_OPENED = 1;
    public EditText queryInput;
    public View closeButton;
    public View searchIcon;
    public FontTextView hintView;
    /**
     * Holds STATE_CLOSED or STATE_OPENED and is written only by setState.
     */
    public int state;
    /**
     * The trimmed field text, or null when the field is blank. This is the last value passed to
     * the listener.
     */
    public String query = null;
    public OnQueryChangedListener queryListener = null;
    public final QueryWatcher textWatcher = new QueryWatcher();
    public final Runnable searchRunnable = new ViewActionRunnable(this, 0);

    public SearchView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    public final void init(Context context, AttributeSet attrs, int defStyle) {
        // The styled attributes are read before inflation and recycled as soon as the hint
        // resource id has been taken out.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.attrsK, defStyle, 0);

        Resources resources = getResources();
        int paddingTop = resources.getDimensionPixelSize(R.dimen.search_view_padding_top);
        int paddingLeft = resources.getDimensionPixelSize(R.dimen.search_view_padding_horizontal);
        int paddingBottom = resources.getDimensionPixelSize(R.dimen.search_view_padding_bottom);
        setPadding(paddingLeft, paddingTop, paddingLeft, paddingBottom);

        setBackgroundResource(R.drawable.bg_search_view);

        LayoutInflater.from(context).inflate(R.layout.search_view, this, true);

        hintView = findViewById(R.id.textSearch);

        // A resource id of 0 means no hint was given, so the hint view keeps its text from the
        // layout. A MissingFormatArgumentException while setting the hint is ignored in the same
        // way.
        int hintResource = a.getResourceId(25, 0);
        a.recycle();
        if(hintResource != 0)
            try {
                hintView.setText(getResources().getString(hintResource));
            } catch (MissingFormatArgumentException e) {
                // do nothing
            }
        searchIcon = findViewById(R.id.buttonSearch);
        closeButton = findViewById(R.id.buttonClear);
        queryInput = findViewById(R.id.editQuery);

        // Runs before the text watcher is attached, so clearing the field here posts no search
        // during construction.
        setState(STATE_CLOSED);

        // The bar itself is also a click target: a tap anywhere on it while closed opens it.
        setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        queryInput.addTextChangedListener(textWatcher);
        queryInput.setOnKeyListener(new QueryKeyListener(this));
    }

    public final void notifyQueryChanged() {
        // For example, field text "  ab " becomes "ab", and field text "   " becomes null.
        String newQuery = queryInput.getText().toString().trim();
        if (newQuery.isEmpty())
            newQuery = null;
        // The reference check covers null on both sides, and equals decides otherwise. So null to
        // null, or "ab" to "ab", fires nothing, while "ab" to null fires with null.
        if (query != newQuery && (query == null || !query.equals(newQuery))) {
            query = newQuery;
            if (queryListener != null)
                queryListener.onQueryChanged(query);
        }
    }

    public String getQuery() {
        return query;
    }

    public int getState() {
        return state;
    }

    @Override
    public final void onClick(View v) {
        // While disabled, the bar ignores every tap, including taps on its icon and clear button.
        if (!isEnabled())
            return;

        int id = v.getId();
        if (id == R.id.buttonSearch) {
            // In the opened state this branch reports the current text at once instead of waiting
            // for the delayed runnable.
            if (state == STATE_OPENED) {
                notifyQueryChanged();
            } else {
                setState(STATE_OPENED);
            }
        } else if (id == R.id.buttonClear) {
            // Closing clears the field, which fires the text watcher and so posts a delayed search
            // for the now-empty text.
            setState(STATE_CLOSED);
        } else if (state == STATE_CLOSED)
            setState(STATE_OPENED);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // The field is disabled along with the bar, so the keyboard cannot change the query while
        // taps are ignored.
        queryInput.setEnabled(enabled);
    }

    public void setHint(String hintText) {
        hintView.setText(hintText);
    }

    public void setOnQueryChangedListener(OnQueryChangedListener listener) {
        this.queryListener = listener;
    }

    /**
     * Any value other than the two constants throws IllegalArgumentException, for example
     * setState(2).
     */
    public void setState(int state) {
        Context context = getContext();
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        switch (state) {
            case STATE_CLOSED:
                this.state = STATE_CLOSED;
                searchIcon.setVisibility(View.VISIBLE);
                hintView.setVisibility(View.VISIBLE);

                closeButton.setVisibility(View.INVISIBLE);
                queryInput.setVisibility(View.INVISIBLE);
                // Clearing the field here means a later reopen always starts from empty text.
                queryInput.setText("");
                imm.hideSoftInputFromWindow(queryInput.getWindowToken(), 0);
                break;
            case STATE_OPENED:
                this.state = state;
                closeButton.setVisibility(View.VISIBLE);
                queryInput.setVisibility(View.VISIBLE);

                searchIcon.setVisibility(View.INVISIBLE);
                hintView.setVisibility(View.INVISIBLE);

                // Focus comes first because showSoftInput acts on the view that holds input focus.
                queryInput.requestFocus();
                imm.showSoftInput(queryInput, InputMethodManager.SHOW_IMPLICIT);
                break;
            default:
                throw new IllegalArgumentException("Invalid state value.");
        }
    }

    public interface OnQueryChangedListener {
        void onQueryChanged(String newQuery);
    }


    private final class QueryWatcher implements TextWatcher {
        @Override
        public final void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
        }

        @Override
        public final void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
        }

        @Override
        public final void afterTextChanged(Editable editable) {
            // Removing the pending runnable first debounces input. Typing "a" and then "b" within
            // 100 ms leaves only the posting made after "b".
            removeCallbacks(searchRunnable);
            postDelayed(searchRunnable, 100);
        }
    }

}
