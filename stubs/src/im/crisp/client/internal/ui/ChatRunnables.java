// Stands in for the Crisp chat SDK's runnables (im.crisp.client.internal.ui), which Maven Central does not serve:
// what ChatFragmentListener posts to the main thread, each passing one event on to the chat screen.
package im.crisp.client.internal.ui;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import im.crisp.client.internal.error.ApiException;

final class FragmentRunnable implements Runnable {
    private final ChatFragment fragment;
    FragmentRunnable(ChatFragment fragment, int kind) { this.fragment = fragment; }
    @Override public void run() { ChatFragmentListener.hideMediaSelectionOf(fragment); }
}

final class OfflineRunnable implements Runnable {
    private final ChatFragment fragment;
    OfflineRunnable(ChatFragment fragment, int kind) { this.fragment = fragment; }
    @Override public void run() { ChatFragmentListener.hideMediaSelectionOf(fragment); }
}

final class SessionRunnable implements Runnable {
    private final ChatFragmentListener listener;
    SessionRunnable(ChatFragmentListener listener, int kind) { this.listener = listener; }
    @Override public void run() { ChatFragmentListener.updateAlertsOf(listener); }
}

final class ChatDataRunnable implements Runnable {
    private final ChatFragmentListener listener;
    ChatDataRunnable(ChatFragmentListener listener, int kind) { this.listener = listener; }
    @Override public void run() { ChatFragmentListener.updateAlertsOf(listener); }
}

final class ConnectedRunnable implements Runnable {
    private final ChatFragmentListener listener;
    ConnectedRunnable(ChatFragmentListener listener, int kind) { this.listener = listener; }
    @Override public void run() { ChatFragmentListener.showChatViewOf(listener); }
}

final class ConnectingRunnable implements Runnable {
    private final ChatFragmentListener listener;
    private final Activity activity;
    ConnectingRunnable(ChatFragmentListener listener, Activity activity, int kind) { this.listener = listener; this.activity = activity; }
    @Override public void run() { ChatFragmentListener.checkConnectionOf(listener, (FragmentActivity) activity); }
}

final class ErrorRunnable implements Runnable {
    private final ChatFragmentListener listener;
    private final ApiException error;
    ErrorRunnable(ChatFragmentListener listener, ApiException error) { this.listener = listener; this.error = error; }
    @Override public void run() { ChatFragmentListener.forwardErrorOf(listener, error); }
}
