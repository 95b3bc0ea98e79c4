/*
 * A remote-call step that forwards a stored PendingIntent to a connected service. accept receives
 * the live connection and a progress tracker, wraps the tracker in a TaskCallback, and sends the
 * intent through the service stub with a CallbackStub, so the service's reply reaches that
 * tracker.
 */
package gms.request;

import app.descriptors2.Completable;
import app.descriptors2.CallbackStub;

import android.app.PendingIntent;
import android.os.RemoteException;

import service.ServiceStub;
import service.ClientConnection;

import callback.TaskCallback;

import tasks.ProgressTracker;

public final class PendingIntentTask implements Completable {

    public final Object pendingIntent;

    public PendingIntentTask() {
        this.pendingIntent = Field929.INSTANCE;
    }

    public PendingIntentTask(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override // app.descriptors2.Completable
    public void accept(Object obj, Object obj2) throws RemoteException {
        PendingIntent pendingIntent = (PendingIntent) this.pendingIntent;
        // The two arguments must be a ClientConnection and a ProgressTracker; any other types
        // throw ClassCastException.
        ClientConnection clientConnection = (ClientConnection) obj;
        ProgressTracker progressTracker = (ProgressTracker) obj2;
        TaskCallback taskCallback = new TaskCallback(progressTracker);
        // a() runs on the connection before its service is fetched and called.
        clientConnection.a();
        ((ServiceStub) clientConnection.getService()).sendPendingIntent(pendingIntent, new CallbackStub(taskCallback));
    }
}
