/*
 * Deferred call chosen by kind: 0 passes the target as ChatPanel.Callback to its execute, and any
 * other kind passes it as AcceptorBlockCallback to execute. A wrong target type makes the cast
 * throw.
 */
package im.crisp.client.internal.ui;

/** @noinspection ClassCanBeRecord*/
public final class TypedRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public TypedRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ChatPanel.Callback.execute((ChatPanel.Callback) target);
                break;
            default:
                AcceptorBlockCallback.execute((AcceptorBlockCallback) target);
        }
    }
}
