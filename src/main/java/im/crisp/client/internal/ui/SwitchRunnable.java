/*
 * Deferred call chosen by kind: 0 passes the target as AcceptorScreenUpdater.Callback to its
 * execute, and any other kind passes it as AcceptorBlockCallback to runTask. A wrong target type
 * makes the cast throw.
 */
package im.crisp.client.internal.ui;

/** @noinspection ClassCanBeRecord*/
public final class SwitchRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AcceptorScreenUpdater.Callback.execute((AcceptorScreenUpdater.Callback) target);
                break;
            default:
                AcceptorBlockCallback.runTask((AcceptorBlockCallback) target);
        }
    }
}
