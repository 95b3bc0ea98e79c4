/*
 * Handles a tap on a selected city chip. It passes the city to the adapter's click callback,
 * removes the city from the adapter's selected items, and then reports the holder's row as
 * removed.
 */
package app.merchants.filter;

import android.view.View;

import com.norvivel.tara.data.location.CityDto;
import com.norvivel.tara.features.merchants.redesign.filter.HorizontalCitiesAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CityChipClickListener implements View.OnClickListener {
    public final HorizontalCitiesAdapter adapter;
    public final CityDto city;
    public final HorizontalCitiesAdapter.CityViewHolder2 holder;

    public CityChipClickListener(HorizontalCitiesAdapter adapter, CityDto city, HorizontalCitiesAdapter.CityViewHolder2 holder) {
        this.adapter = adapter;
        this.city = city;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        HorizontalCitiesAdapter adapter = this.adapter;
        Function1<CityDto, Unit> itemClickListener = adapter.getItemClickListener();
        CityDto city = this.city;
        // The callback runs before the city leaves selectedItems, so the adapter still lists the
        // city while the callback executes.
        itemClickListener.invoke(city);
        adapter.getSelectedItems().remove(city);
        // The removal is announced after the list has changed, using the holder's position at the
        // time of the click, so the RecyclerView drops that row in step with the data.
        adapter.notifyItemRemoved(this.holder.getPosition());
    }
}
