/*
 * Inflates the empty-state layout into a vertical LinearLayout and sends clicks on its retry view
 * to the listener. The retry view is visible only while a listener is set. setListener and
 * setState both recompute that visibility, and setState also shows the image and message. EMPTY is
 * the only state, and the constructor sets it.
 */
package com.norvivel.tara.appUtilities.util.ui.listStateView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.norvivel.tara.databinding.LayoutEmptyStateViewBinding;

/** What a list shows when it has nothing to show; its retry text asks the listener to load again. */
public class EmptyListStateView extends LinearLayout {

    public enum State { EMPTY }

    public interface Listener {
        void onRetryButtonClicked();
    }

    public Listener listener;
    private State state = State.EMPTY;
    private final LayoutEmptyStateViewBinding binding;

    public EmptyListStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The two-argument inflate attaches the layout to this view.
        binding = LayoutEmptyStateViewBinding.inflate(LayoutInflater.from(context), this);
        binding.retry.setOnClickListener(v -> {
            // The listener field is public and may be null, in which case a click does nothing.
            if (listener != null) listener.onRetryButtonClicked();
        });
        // No listener exists yet at this point, so retry starts out hidden.
        setState(State.EMPTY);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        binding.retry.setVisibility(listener == null ? View.GONE : View.VISIBLE);
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
        binding.image.setVisibility(View.VISIBLE);
        binding.message.setVisibility(View.VISIBLE);
        binding.retry.setVisibility(listener == null ? View.GONE : View.VISIBLE);
    }
}
