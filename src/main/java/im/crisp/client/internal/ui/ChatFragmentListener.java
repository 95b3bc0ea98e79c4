/*
 * Receives ConnectionManager chat events for one ChatFragment and turns them into UI changes on
 * it. Each handling callback reads the fragment's activity and does nothing if it is null, for
 * example when the fragment is detached. Otherwise it posts the work through runOnUiThread,
 * because events may arrive off the main thread. The posted work reaches the fragment only through
 * ChatFragment's static entry points. The per-message delivery callbacks and the channel,
 * operator, visitor, chat info and chat status callbacks have empty bodies.
 */
package im.crisp.client.internal.ui;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import im.crisp.client.internal.connection.ConnectionManager;
import im.crisp.client.internal.data.ChatData;
import im.crisp.client.internal.data.ChatInfo;
import im.crisp.client.internal.data.ChatSession;
import im.crisp.client.internal.data.ChatStatus;
import im.crisp.client.internal.data.OperatorData;
import im.crisp.client.internal.data.VisitorData;
import im.crisp.client.internal.error.ApiException;
import im.crisp.client.internal.event.MediaItem2;
import im.crisp.client.internal.event.MessageEvent;
import im.crisp.client.internal.manager.CrispManager;
import im.crisp.client.internal.model.MessageListener;
import im.crisp.client.internal.model.SessionState;
import im.crisp.client.internal.model.channel.ChannelType;
import im.crisp.client.internal.network.NetworkUtils;
import im.crisp.client.internal.util.ChatNotice;

import java.util.Date;
import java.util.List;

class ChatFragmentListener implements ConnectionManager.ChatListener {

    /**
     * Held for the listener's whole lifetime; every UI effect this listener causes goes through
     * this fragment.
     */
    final ChatFragment fragment;

    public ChatFragmentListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    // Static entry points used by the runnables posted to the UI thread.
    public static void forwardErrorOf(ChatFragmentListener listener, Throwable e) {
        listener.forwardError(e);
    }

    public static void checkConnectionOf(ChatFragmentListener listener, FragmentActivity activity) {
        listener.checkConnectionOnResume(activity);
    }

    public static void hideMediaSelectionOf(ChatFragment fragment) {
        hideMediaSelection(fragment);
    }

    public static void showChatViewOf(ChatFragmentListener listener) {
        listener.showChatView();
    }

    public static void showExitDialogOf(ChatFragmentListener listener) {
        listener.showExitDialog();
    }

    public static void toggleMediaSelectionOf(ChatFragment fragment) {
        toggleMediaSelection(fragment);
    }

    public static void updateAlertsOf(ChatFragmentListener listener) {
        listener.updateAlerts();
    }

    @Override
    public void onMessageAdded(@NonNull MessageListener message) {
    }

    @Override
    public void onMessageQueued(@NonNull MessageListener message) {
    }

    @Override
    public void onMessageDelivered(@NonNull MessageListener message) {
    }

    @Override
    public void onMessageRead(@NonNull MessageListener message) {
    }

    @Override
    public void onMessageFailed(@NonNull MessageListener message) {
    }

    @Override
    public void onMessageExpired(@NonNull MessageListener message) {
    }

    @Override
    public void onMessagesSeen(@NonNull List<Long> list) {
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            // Any message event closes the media selection panel.
            activity.runOnUiThread(() -> closeMediaSelection(fragment));
        }
    }

    @Override
    public void onChannelChanged(ChannelType channel) {
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // Only ApiException errors reach the UI; other throwables stop here.
        if (e instanceof ApiException) {
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new ErrorRunnable(this, (ApiException) e));
            }
        }
    }

    @Override
    public void onNoticeReceived(ChatNotice notice) {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new FragmentRunnable(this.fragment, 0));
        }
    }

    @Override
    public void onOperatorUpdated(@NonNull OperatorData operator) {
    }

    @Override
    public void onVisitorUpdated(@NonNull VisitorData visitor) {
    }

    @Override
    public void onChatInfoUpdated(@NonNull ChatInfo info) {
    }

    @Override
    public void onChatStatusUpdated(@NonNull ChatStatus status) {
    }

    @Override
    public void onSessionUpdated(@NonNull ChatSession chatSession) {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            // The session runnable is posted first, then possibly the dead banner, then the chat
            // data runnable; runOnUiThread keeps this order on the UI thread.
            activity.runOnUiThread(new SessionRunnable(this, 0));
            SessionState sessionState = chatSession.getState();
            ChatData chatData = CrispManager.getInstance().getChatData();
            // The dead banner needs chat data with deadBannerEnabled and a session state whose
            // status is DEAD.
            if (chatData != null && chatData.settings.deadBannerEnabled && sessionState != null && sessionState.getStatus() == SessionState.Status.DEAD) {
                Date now = new Date();
                long stateTime = sessionState.getDate().getTime();
                // The DEAD state must be older than 180000 ms (three minutes). A state set 240000
                // ms ago shows the banner; one set exactly 180000 ms ago does not.
                if (now.getTime() - stateTime > 180000) {
                    // The captured chatData supplies the banner's action handler, so it is the
                    // data read when the event arrived.
                    activity.runOnUiThread(() -> showDeadBanner(activity, chatData));
                }
            }

            activity.runOnUiThread(new ChatDataRunnable(this, 0));
        }
    }

    @Override
    public void onChatDataUpdated(@NonNull ChatData chatData) {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            // A chat data change only reapplies the theme, which can recreate the activity when
            // the theme id has changed.
            activity.runOnUiThread(() -> applyThemeFromListener());
        }
    }

    @Override
    public void onOffline() {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            // Going offline shows the banner. forwardError, checkConnectionOnResume or the
            // fragment's connectivity listener can hide it again.
            activity.runOnUiThread(() -> showOfflineBanner());
        }
    }

    @Override
    public void onConnecting() {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ConnectingRunnable(this, activity, 0));
        }
    }

    @Override
    public void onConnected() {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ConnectedRunnable(this, 0));
        }
    }

    @Override
    public void onOfflineChanged(boolean offline) {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new OfflineRunnable(this.fragment, 0));
        }

    }

    @Override
    public void onMediaSelected(@NonNull MediaItem2 item) {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            // The item is captured and opened as a gallery fragment on the UI thread.
            activity.runOnUiThread(() -> openGallery(item));
        }
    }

    @Override
    public void onGalleryClosed() {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> popGallery(fragment));
        }
    }

    private void openGallery(@NonNull MediaItem2 item) {
        ChatFragment.openGalleryOf(fragment, item);
    }

    private void showExitDialog() {
        ChatFragment.showExitDialogOf(fragment);
    }

    private void applyThemeFromListener() {
        ChatFragment.applyThemeOf(fragment);
    }

    /**
     * Does nothing when the fragment has no view. Otherwise it dismisses the session dialog before
     * making the chat view visible.
     */
    private void showChatView() {
        View view = this.fragment.getView();
        if (view != null) {
            ChatFragment.dismissDialogOf(fragment);
            view.setVisibility(View.VISIBLE);
        }

    }

    private void updateAlerts() {
        ChatFragment.updateAlertBannerOf(fragment);
    }

    private void showOfflineBanner() {
        ChatFragment.setOfflineBannerOf(fragment, true);
    }

    private void showDeadBanner(@NonNull FragmentActivity activity, @NonNull ChatData chatData) {
        // Clicking the banner runs the action handler taken from the chat data.
        ChatFragment.showDeadBannerOf(fragment, activity, chatData.action.getHandler());
    }

    /**
     * The argument must be an ApiException, or the cast throws. The offline banner is shown for a
     * network error and hidden for any other API error.
     */
    private void forwardError(Throwable e) {
        ChatFragment.setOfflineBannerOf(fragment, ((ApiException) e).isNetworkError());
    }

    /**
     * Only hides the offline banner, and only when the application context reports an available
     * network; with no network the banner is left as it is.
     */
    private void checkConnectionOnResume(@NonNull FragmentActivity activity) {
        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(activity.getApplicationContext());
        if (isNetworkAvailable) {
            ChatFragment.setOfflineBannerOf(fragment, false);
        }
    }

    private static void hideMediaSelection(ChatFragment fragment) {
        ChatFragment.hideMediaSelectionOf(fragment);
    }

    private static void toggleMediaSelection(ChatFragment fragment) {
        ChatFragment.toggleMediaSelectionOf(fragment);
    }

    private static void closeMediaSelection(ChatFragment fragment) {
        ChatFragment.hideMediaSelectionOf(fragment);
    }

    private static void popGallery(ChatFragment fragment) {
        ChatFragment.popGallery(fragment);
    }
}
