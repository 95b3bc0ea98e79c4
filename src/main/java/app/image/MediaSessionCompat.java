/*
 * Builds a remote user description; the string argument moves from last place here to first in the
 * constructor.
 */
package app.image;

import android.media.session.MediaSessionManager;

public final class MediaSessionCompat {
    public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(int pid, int uid, String str) {
        return new MediaSessionManager.RemoteUserInfo(str, pid, uid);
    }
}
