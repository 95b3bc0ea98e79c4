/*
 * Runnable that holds a listener, an argument and a kind, and makes the call later. Kind 0 passes
 * them as AcceptorBlockCallback.Handler and ChatSession to that handler's execute. Any other kind
 * passes them as EncoderState.Handler and MessageListener. A mismatched target or argument makes
 * the cast throw ClassCastException.
 */
package im.crisp.client.internal.ui;

import im.crisp.client.internal.connection.ConnectionManager;
import im.crisp.client.internal.data.ChatSession;
import im.crisp.client.internal.model.MessageListener;

import java.io.Serializable;

/** @noinspection ClassCanBeRecord*/
public final class ActionRunnable implements Runnable {

    public final int kind;
    public final Serializable argument;
    public final ConnectionManager.ChatListener target;

    public ActionRunnable(ConnectionManager.ChatListener target, Serializable argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AcceptorBlockCallback.Handler.execute((AcceptorBlockCallback.Handler) target, (ChatSession) argument);
                break;
            default:
                EncoderState.Handler.execute((EncoderState.Handler) target, (MessageListener) argument);
        }
    }
}
