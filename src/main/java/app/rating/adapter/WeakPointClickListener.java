/*
 * Click handler for one weak-point row. Each click toggles the item's presence in the adapter's
 * selectedItems and its id in selectedIds, and every add or remove touches both together. It then
 * restyles the row's title and passes the adapter's selectedItems list to weakPointsListener. An
 * unselected item is added only while fewer than three are selected. Past that cap a click changes
 * nothing and the listener is not called.
 */
package app.rating.adapter;

import com.norvivel.tara.R;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norvivel.tara.data.rating.SatisfactionItemResponse;
import com.norvivel.tara.features.rating.weakPoints.RatingWeakPointsAdapter;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class WeakPointClickListener implements View.OnClickListener {
  public final RatingWeakPointsAdapter adapter;
  public final RatingWeakPointsAdapter.ViewHolder holder;
  public final SatisfactionItemResponse item;

  public WeakPointClickListener(
      final RatingWeakPointsAdapter adapter,
      final SatisfactionItemResponse item,
      final RatingWeakPointsAdapter.ViewHolder holder
  ) {
    this.adapter = adapter;
    this.item = item;
    this.holder = holder;
  }

  @Override
  public final void onClick(final View view) {
    RatingWeakPointsAdapter ratingWeakPointsAdapter = this.adapter;
    List<SatisfactionItemResponse> selectedItems = ratingWeakPointsAdapter.selectedItems;
    // The listener is read before the list changes, but the list it receives is the adapter's own
    // list object after this click's change.
    Function1<List<SatisfactionItemResponse>, Unit> listener = ratingWeakPointsAdapter.weakPointsListener;
    SatisfactionItemResponse satisfactionItemResponse = this.item;
    // contains relies on SatisfactionItemResponse equality to decide whether this click deselects.
    if (selectedItems.contains(satisfactionItemResponse)) {
      // deselect: restore the unselected style
      ratingWeakPointsAdapter.selectedItems.remove(satisfactionItemResponse);
      ratingWeakPointsAdapter.selectedIds.remove(Long.valueOf(satisfactionItemResponse.getId()));
      this.holder.titleView.setTextColor(ContextCompat.getColor(ratingWeakPointsAdapter.context, R.color.blackText));
      this.holder.titleView.setBackground(ContextCompat.getDrawable(ratingWeakPointsAdapter.context, R.drawable.rounded_button_unselected));
      listener.invoke(ratingWeakPointsAdapter.selectedItems);
    } else if (ratingWeakPointsAdapter.selectedItems.size() < 3) {
      // select (at most three items): apply the selected style
      ratingWeakPointsAdapter.selectedItems.add(satisfactionItemResponse);
      ratingWeakPointsAdapter.selectedIds.add(Long.valueOf(satisfactionItemResponse.getId()));
      this.holder.titleView.setTextColor(ContextCompat.getColor(ratingWeakPointsAdapter.context, R.color.tara_green));
      this.holder.titleView.setBackground(ContextCompat.getDrawable(ratingWeakPointsAdapter.context, R.drawable.rounded_button_selected));
      // The listener gets the same mutable list, so later clicks change what it holds.
      listener.invoke(ratingWeakPointsAdapter.selectedItems);
    }
  }
}
