/*
 * Adapts the chart library's two selection callbacks into simpler ones: a selected value goes to
 * onEntrySelected without its Highlight, and a cleared selection goes to onClear.
 */
package app.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public interface EntryListener extends OnChartValueSelectedListener {

    void onEntrySelected(Entry e);

    void onClear();

    @Override
    default void onValueSelected(Entry e, Highlight h) {
        onEntrySelected(e);
    }

    @Override
    default void onNothingSelected() {
        onClear();
    }
}
