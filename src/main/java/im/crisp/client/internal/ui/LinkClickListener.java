/*
 * Click listener that hands each clicked view to AcceptorScreenUpdater.handleClick.
 */
package im.crisp.client.internal.ui;

import android.view.View;

/** @noinspection ClassCanBeRecord*/
public final class LinkClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        AcceptorScreenUpdater.handleClick(view);
    }
}
