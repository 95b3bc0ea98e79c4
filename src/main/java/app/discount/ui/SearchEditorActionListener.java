/*
 * Handles editor actions on the search field. When the search action arrives, it hides the
 * keyboard and runs the fragment's search with the fragment's current query.
 */
package app.discount.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.norvivel.tara.features.discount.discountCodeList.active.moreDestination.DiscountMoreDestinationFragment;

import app.ui.util.ViewUtils2;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
  public final DiscountMoreDestinationFragment fragment;

  public SearchEditorActionListener(final DiscountMoreDestinationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    // 3 is the "search" IME action
    if (actionId == 3) {
      DiscountMoreDestinationFragment fragment = this.fragment;
      // The keyboard is hidden before the search starts.
      ViewUtils2.hideKeyboard(fragment);
      fragment.search(fragment.getSearchQuery());
    }
    // Returning false for every action, search included, marks the event as not consumed, so the
    // TextView's default handling still runs.
    return false;
  }
}
