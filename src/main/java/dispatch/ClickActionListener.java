/*
 * Click listener whose int kind chooses the action. Kind 0 reports the analytics event
 * home_cash_in_enter_custom_amount, and any other kind passes the clicked view to a static call.
 */
package dispatch;

import app.analytics.AnalyticsKt;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;

    public ClickActionListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AnalyticsKt.reportBooleanEvent("home_cash_in_enter_custom_amount");
                return;
            default:
                im.crisp.client.internal.t.a_2.q(view);
                return;
        }
    }
}
