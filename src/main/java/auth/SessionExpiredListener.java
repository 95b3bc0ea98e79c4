package auth;

import androidx.annotation.WorkerThread;

/**
 * Listen to event when session is expired.
 */
public interface SessionExpiredListener {

    /**
     * Called on a worker thread once the session has expired.
     */
    @WorkerThread
    void onSessionExpired();
}
