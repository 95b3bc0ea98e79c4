package auth;

import java.io.IOException;

/**
 * Shared exception instance; its stack trace points to class initialization, not to where it is
 * thrown.
 */
public final class AuthErrors {

    /**
     * Used to invalidate a request once authentication has finished.
     */
    public static final IOException AUTH_INTERRUPTED = new IOException("Authentication was finished, invalidating the request with this exception", null);
}
