/*
 * Uploads one piece of content, read from a content Uri, to a URL with an HTTP PUT on an AsyncTask
 * background thread, then reports the result code to an UploadListener. Context and listener are
 * held weakly, so the task keeps neither alive, and if the listener has been collected no result
 * is delivered. The integer result is either the server's HTTP status or one of the local codes
 * below. Only 200 counts as success.
 */
package im.crisp.client.internal.network;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import im.crisp.client.internal.utils.AcceptorScreenUpdater;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageUploadTask extends AsyncTask<Void, Void, Integer> {

    private static final int CHUNK_SIZE = 1024 * 1024;

    /**
     * Codes returned in place of a server status: 404 when the source cannot be opened, 499 on
     * cancellation, 512 on I/O or state errors, and 452 when the context is gone.
     */
    public static final int STATUS_OK = 200;
    public static final int STATUS_NOT_FOUND = 404;
    public static final int STATUS_CANCELLED_BY_SERVER = 452;
    public static final int STATUS_CLIENT_CLOSED = 499;
    public static final int STATUS_INTERNAL_ERROR = 512;

    private final WeakReference<Context> contextRef;
    private final Uri uri;
    private final URL url;
    private final String contentType;
    /**
     * Sent as the Content-Length header exactly as given. It is not checked against the number of
     * bytes actually read.
     */
    private final int contentLength;
    private final WeakReference<UploadListener> listenerRef;

    public ImageUploadTask(
            @NonNull Context context,
            @NonNull Uri uri,
            @NonNull URL url,
            @NonNull String contentType,
            int contentLength,
            @NonNull ImageUploadTask.UploadListener listener) {
        contextRef = new WeakReference<>(context);
        this.uri = uri;
        this.url = url;
        this.contentType = contentType;
        this.contentLength = contentLength;
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public Integer doInBackground(Void... voids) {
        // If the context has been collected there is nothing to read from, so 452 is returned
        // without opening a connection.
        Context context = contextRef.get();
        if (context == null) {
            return STATUS_CANCELLED_BY_SERVER;
        }
        InputStream inputStream = null;
        OutputStream outputStream = null;
        HttpURLConnection connection = null;
        // Default result if no later step sets another.
        int responseCode = STATUS_NOT_FOUND;

        try {
            ContentResolver contentResolver = context.getContentResolver();
            inputStream = contentResolver.openInputStream(uri);
            // openInputStream returns null for some providers and throws FileNotFoundException for
            // Uris it cannot open. Both cases end as 404.
            if (inputStream == null) {
                return STATUS_NOT_FOUND;
            }

            // The connection is wrapped by Firebase Performance instrumentation before any request
            // setting is applied.
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("PUT");
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Content-Disposition", "attachment");
            connection.setRequestProperty("Content-Length", Integer.toString(contentLength));
            connection.setRequestProperty("Content-Type", contentType);
            connection.setRequestProperty("User-Agent", AcceptorScreenUpdater.getUserAgent());
            // getOutputStream is called only after every request property is set, because
            // HttpURLConnection rejects header changes once it has connected.
            outputStream = connection.getOutputStream();

            // Each read asks for at most 1,048,576 bytes (1024 * 1024). The loop stops at the end
            // of the stream (-1), or once cancelled.
            int bytesAvailable = CHUNK_SIZE;
            byte[] buffer = new byte[bytesAvailable];
            int bytesRead = inputStream.read(buffer, 0, bytesAvailable);

            // isCancelled is checked between chunks, so a cancel takes effect after the current
            // write, when part of the body may already have been sent.
            while (bytesRead != -1 && !isCancelled()) {
                outputStream.write(buffer, 0, bytesRead);

                bytesRead = inputStream.read(buffer, 0, bytesAvailable);
            }

            outputStream.flush();
            // After a cancel the server status is never read and the task reports 499. For a
            // finished upload, getResponseCode waits for the server's reply.
            responseCode = isCancelled() ? STATUS_CLIENT_CLOSED : connection.getResponseCode();

        } catch (FileNotFoundException e) {
            responseCode = STATUS_NOT_FOUND;
        } catch (IOException | IllegalStateException ignored) {
            responseCode = STATUS_INTERNAL_ERROR;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

        return responseCode;
    }

    @Override
    public void onCancelled() {
        UploadListener listener = listenerRef != null ? listenerRef.get() : null;
        if (listener != null) {
            listener.onError(STATUS_CLIENT_CLOSED);
        }
    }

    @Override
    public void onPostExecute(Integer responseCode) {
        UploadListener listener = listenerRef != null ? listenerRef.get() : null;
        if (listener == null) {
            return;
        }
        // Only exactly 200 is success. A 201 or 204 from the server, for example, goes to onError
        // with that code.
        if (responseCode == STATUS_OK) {
            listener.onSuccess();
        } else {
            listener.onError(responseCode);
        }
    }

    /**
     * Receives the upload result on the main thread.
     */
    public interface UploadListener {
        void onSuccess();

        void onError(int responseStatus);
    }
}
