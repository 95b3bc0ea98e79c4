/*
 * A search box with two states. Closed shows a search icon and a hint label; opened shows a text
 * field and the soft keyboard. Every text edit cancels queryRunnable and posts it again 100 ms
 * later, so a burst of typing runs it once, after the last keystroke. notifyQueryChanged trims the
 * text, shows or hides the clear button and reports the query to the listener only when it differs
 * from the last one reported. The clear button closes the box, which also empties the text, then
 * calls the clear listener.
 */
package com.norvivel.tara.appUtilities.util.ui.components;

import app.net.SearchKeyListener;
import app.ui.callbacks.TaggedRunnable;
import app.ui.styleable.StyleableIds;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norvivel.tara.R;

import java.io.Serializable;
import java.util.MissingFormatArgumentException;

public class AcceptorsSearchView extends ConstraintLayout implements View.OnClickListener, Serializable {

    public static final int STATE_CLOSED = 0;
    public static final int STATE_OPENED = 1;

    public FontTextView hintView;
    public EditText queryEditText;

    public View searchIcon;
    public View clearButton;

    /**
     * The last query reported to the listener; null stands for an empty or blank field.
     */
    public String query = null;
    public int state;
    public OnQueryChangedListener queryChangedListener = null;
    public OnClearClickListener clearListener = null;
    public TextView.OnEditorActionListener editorActionListener;

    public final Runnable queryRunnable = new TaggedRunnable(this, 1);

    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public final void afterTextChanged(Editable editable) {
            // Removing first leaves at most one pending post.
            removeCallbacks(queryRunnable);
            postDelayed(queryRunnable, 100L);
        }
    };

    public AcceptorsSearchView(Context context) {
        super(context);
        this.initView(context, null, 0);
    }

    public AcceptorsSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs, 0);
    }

    public AcceptorsSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView(context, attrs, defStyle);
    }

    public final void initView(Context context, AttributeSet attrs, int defStyle) {
        @SuppressLint("ResourceAsColor") TypedArray styledAttr = context.obtainStyledAttributes(attrs, StyleableIds.attrsK, defStyle, 0);
        Resources res = this.getResources();
        int paddingTop = res.getDimensionPixelSize(R.dimen.dp8);
        int paddingBottom = res.getDimensionPixelSize(R.dimen.dp10);
        int paddingSides = res.getDimensionPixelSize(R.dimen.dp16);

        this.setPadding(paddingSides, paddingTop, paddingSides, paddingBottom);
        this.setBackgroundResource(R.drawable.searchview_background);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.searchview_item, this, true);

        hintView = this.findViewById(R.id.hint);
        // The hint resource is read from index 25, and the array is recycled right after this
        // single read.
        int hintRes = styledAttr.getResourceId(25, 0);
        styledAttr.recycle();
        if (hintRes != 0) {
            try {
                // A MissingFormatArgumentException from loading the string is ignored, leaving the
                // hint text from the layout.
                hintView.setText(getResources().getString(hintRes));
            } catch (MissingFormatArgumentException ignored) {
            }
        }

        searchIcon = this.findViewById(R.id.search_icon);
        clearButton = this.findViewById(R.id.clear_btn);
        queryEditText = this.findViewById(R.id.query);

        // Runs after the child views are found because setState uses them, and before the text
        // watcher is added, so clearing the text here posts no query update.
        this.setState(AcceptorsSearchView.STATE_CLOSED);
        this.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        queryEditText.addTextChangedListener(textWatcher);
        queryEditText.setOnKeyListener(new SearchKeyListener(this));
    }

    public final void notifyQueryChanged() {
        String currentQuery = queryEditText.getText().toString().trim();
        // A blank field counts as no query and hides the clear button.
        if (currentQuery.isEmpty()) {
            currentQuery = null;
            clearButton.setVisibility(View.GONE);
        } else {
            clearButton.setVisibility(View.VISIBLE);
        }

        // Examples: old null with a blank field reports nothing; old "ab" with "ab " trims to "ab"
        // and reports nothing; old "ab" with an empty field reports null.
        if (!(query == null && currentQuery == null) && (query == null || !query.equals(currentQuery))) {
            query = currentQuery;
            if (queryChangedListener != null) {
                queryChangedListener.onQueryChanged(currentQuery);
            }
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
        // Clicks on the whole view arrive here too, but only the search icon and clear button ids
        // act, and nothing happens while disabled.
        if (isEnabled()) {
            final int vId = v.getId();
            if (vId == R.id.search_icon) {
                // When already open, the search icon reports the current query at once instead of
                // waiting for the debounce.
                if (state == STATE_OPENED) {
                    notifyQueryChanged();
                } else {
                    setState(STATE_OPENED);
                }
            } else if (vId == R.id.clear_btn) {
                // Closing empties the field, which the text watcher sees as an edit, so a query
                // update is scheduled before the clear listener runs.
                setState(STATE_CLOSED);
                if (clearListener != null) {
                    clearListener.onClear();
                }
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The field is enabled along with the container because a parent's enabled flag does not
        // pass to its children.
        queryEditText.setEnabled(enabled);
    }

    public void setHint(String hintRes) {
        // Sets the hint label's text directly from the given string.
        hintView.setText(hintRes);
    }

    public void setOnClearClickListener(OnClearClickListener listener) {
        clearListener = listener;
    }

    public void setOnEditorActionClickListener(TextView.OnEditorActionListener listener) {
        editorActionListener = listener;
    }

    public void setOnEditorActionClickListener(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> action) {
        // The Kotlin function receives the current query, which may be null, and the event is
        // always reported as handled.
        editorActionListener = (v, actionId, event) -> { action.invoke(getQuery()); return true; };
    }

    public void setOnQueryChangedListener(OnQueryChangedListener listener) {
        queryChangedListener = listener;
    }

    public void setQuery(String query) {
        // Puts the caret at the end and shows the field without changing state, so the icon and
        // hint label keep their visibility; the text change still goes through the debounce.
        queryEditText.setText(query);
        queryEditText.setSelection(queryEditText.getText().length());
        queryEditText.setVisibility(View.VISIBLE);
    }

    public void setState(int state) {
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the two state constants are accepted; any other value throws before state changes.
        switch (state) {
            case STATE_CLOSED:
                this.state = state;
                searchIcon.setVisibility(View.VISIBLE);
                hintView.setVisibility(View.VISIBLE);
                queryEditText.setVisibility(View.INVISIBLE);
                queryEditText.setText("");
                queryEditText.setHint(R.string.search);
                // Closing hides the keyboard; opening requests focus first and then asks for the
                // keyboard implicitly.
                imm.hideSoftInputFromWindow(queryEditText.getWindowToken(), 0);
                break;
            case STATE_OPENED:
                this.state = state;
                queryEditText.setVisibility(View.VISIBLE);
                searchIcon.setVisibility(View.INVISIBLE);
                hintView.setVisibility(View.INVISIBLE);
                queryEditText.requestFocus();
                imm.showSoftInput(queryEditText, InputMethodManager.SHOW_IMPLICIT);
                break;
            default:
                throw new IllegalArgumentException("Invalid state value.");
        }
    }

    public interface OnClearClickListener {
        void onClear();
    }

    public interface OnQueryChangedListener {
        void onQueryChanged(String newQuery);
    }
}
