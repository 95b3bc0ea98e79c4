package app.listener;

import com.github.mikephil.charting.data.Entry;

/**
 * Callbacks for a chart Entry; onClear carries no entry.
 */
public interface EntryListener {

    void onEntrySelected(Entry e);

    void onClear();
}
