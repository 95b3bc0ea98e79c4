/*
 * Hosts the chat screen. It inflates the chat layout and, on first creation, fills the header,
 * messages and compose placeholders with child fragments. It shows or hides the dead-session,
 * offline and alert banners, the media selection panel, the gallery and the session, exit, confirm
 * and debug dialogs. Connection events arrive through a ChatFragmentListener and network events
 * through an anonymous connectivity listener; both are registered in onStart, removed in onStop,
 * hop to the UI thread and call back in through the static entry points. Methods such as
 * showExitDialog, openGallery and hideMediaSelection check isAdded and isStateSaved first, so
 * events after detachment or state saving are dropped instead of committing.
 */
package im.crisp.client.internal.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.callbacks2.ActionClickListener;
import dispatch.ClickActionListener;
import im.crisp.client.AppResources;
import im.crisp.client.internal.connection.ConnectionManager;
import im.crisp.client.internal.connection.ConnectionState;
import im.crisp.client.internal.data.ChatData;
import im.crisp.client.internal.data.ChatSession;
import im.crisp.client.internal.dialog.ConfirmDialog;
import im.crisp.client.internal.dialog.DebugDialog;
import im.crisp.client.internal.dialog.ExitDialog;
import im.crisp.client.internal.dialog.SessionDialog;
import im.crisp.client.internal.event.MediaItem2;
import im.crisp.client.internal.manager.CrispManager;
import im.crisp.client.internal.model.ChatAction;
import im.crisp.client.internal.model.channel.ChannelType;
import im.crisp.client.internal.network.NetworkUtils;
import im.crisp.client.internal.util.TextFormatter;
import im.crisp.client.internal.util.ThemeHelper;
import app.ui.navigation.MultiActionClickListener;

public final class ChatFragment extends Fragment implements im.crisp.client.internal.t.a_2 {

    /**
     * Bundle key for whether the media selection container was visible; onSaveInstanceState writes
     * it and onCreateView reads it back.
     */
    private static final String KEY_MEDIA_SELECTION_SHOWN = "mediaSelectionShown";
    /**
     * Shared tag for the session, exit and confirm dialogs; replaceDialogWithBackStack and
     * dismissDialog look dialogs up by it, so only one such dialog is tracked at a time.
     */
    private static final String DIALOG_TAG = "im.crisp.client.dialog";
    /**
     * Back stack entry name given to the gallery transaction in openGallery, so
     * popGalleryBackStack can pop exactly that entry.
     */
    private static final String GALLERY_BACK_STACK_NAME = "Gallery";
    /**
     * One listener per fragment, holding this fragment; it is registered with ConnectionManager
     * only between onStart and onStop.
     */
    private final ConnectionManager.ChatListener chatListener = new ChatFragmentListener(this);
    /**
     * Network callbacks can arrive off the main thread, so each one hops to the UI thread through
     * the activity and is skipped when the fragment has no activity.
     */
    private final NetworkUtils.ConnectivityListener lifecycleListener = new NetworkUtils.ConnectivityListener() {
        @Override
        public void onNetworkAvailable() {
            Activity activity = ChatFragment.this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> onNetworkAvailableUi());
            }
        }

        @Override
        public void onNetworkLost() {
            Activity activity = ChatFragment.this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> onNetworkLostUi());
            }
        }

        // Regaining the network hides the offline banner only when ConnectionState reports a
        // connection; otherwise the banner stays shown.
        private void onNetworkAvailableUi() {
            if (ConnectionState.isConnected()) {
                ChatFragment.setOfflineBannerOf(ChatFragment.this, false);
            }
        }

        private void onNetworkLostUi() {
            ChatFragment.setOfflineBannerOf(ChatFragment.this, true);
        }
    };

    /**
     * Three minutes in milliseconds: 3 × 60 × 1000 = 180000.
     */
    private static final int DEAD_SESSION_TIMEOUT_MS = 180000;
    private LinearLayout deadBannerLayout;
    private LinearLayout offlineBannerLayout;
    private AppCompatTextView alertText;
    private FloatingActionButton debugFab;
    private FrameLayout mediaSelectionContainer;
    private View deadSeparator;
    private View offlineSeparator;
    /**
     * Theme id seen on the first applyTheme call; 0 means none is recorded yet, and later calls
     * compare the current id against it.
     */
    private int themeId = 0;

    // Static entry points used by the chat listener and the click handlers.
    public static void showDebugDialogOf(ChatFragment fragment, View view) {
        fragment.showDebugDialog(view);
    }

    public static void runActionOf(ChatAction.ActionHandler handler, Context context, View view) {
        runAction(handler, context, view);
    }

    public static void handleEmailClick(View view) {
        startEmailChannel(view);
    }

    public static void handleRefreshClick(View view) {
        refreshConnection(view);
    }

    public static void handlePhoneClick(View view) {
        startPhoneChannel(view);
    }

    public static void updateAlertBannerOf(ChatFragment fragment) {
        fragment.updateAlertBanner();
    }

    public static void dismissDialogOf(ChatFragment fragment) {
        fragment.dismissDialog();
    }

    public static void applyThemeOf(ChatFragment fragment) {
        fragment.applyTheme();
    }

    public static void hideMediaSelectionOf(ChatFragment fragment) {
        fragment.hideMediaSelection();
    }

    public static void toggleMediaSelectionOf(ChatFragment fragment) {
        fragment.toggleMediaSelection();
    }

    public static void showExitDialogOf(ChatFragment fragment) {
        fragment.showExitDialog();
    }

    public static void popGallery(ChatFragment fragment) {
        fragment.popGalleryBackStack();
    }

    public static void showDeadBannerOf(ChatFragment fragment, Context context, ChatAction.ActionHandler handler) {
        fragment.showDeadBanner(context, handler);
    }

    public static void showConfirmExitOf(ChatFragment fragment, Runnable action) {
        fragment.showConfirmExit(action);
    }

    public static void setOfflineBannerOf(ChatFragment fragment, boolean visible) {
        fragment.setOfflineBanner(visible);
    }

    private void popGalleryBackStack() {
        if (isAdded()) {
            FragmentManager parentFragmentManager = getParentFragmentManager();
            // Popping or committing after the state is saved would throw IllegalStateException, so
            // the call is skipped then.
            if (!parentFragmentManager.isStateSaved()) {
                // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the Gallery entry itself
                // is popped along with anything above it.
                parentFragmentManager.popBackStackImmediate(GALLERY_BACK_STACK_NAME, 1);
            }
        }
    }

    private void dismissDialog() {
        if (isAdded()) {
            FragmentManager parentFragmentManager = getParentFragmentManager();
            if (!parentFragmentManager.isStateSaved()) {
                // Only a SessionDialog is dismissed; an exit or confirm dialog under the same tag
                // stays open.
                DialogFragment fragment = (DialogFragment) parentFragmentManager.findFragmentByTag(DIALOG_TAG);
                if (fragment instanceof SessionDialog) {
                    fragment.dismiss();
                }
            }
        }
    }

    /**
     * Adds the header, messages and compose fragments in one transaction. onCreateView calls it
     * only on first creation, because after recreation the child FragmentManager restores these
     * fragments itself.
     */
    private void addPlaceholderFragments() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        AcceptorOverlayContent header = new AcceptorOverlayContent();
        transaction.add(AppResources.Ids.crisp_fragment_header_placeholder, header);
        EncoderState messages = new EncoderState();
        transaction.add(AppResources.Ids.crisp_fragment_messages_placeholder, messages);
        AcceptorBlockCallback compose = new AcceptorBlockCallback();
        transaction.add(AppResources.Ids.crisp_fragment_compose_placeholder, compose);
        transaction.commit();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(AppResources.layout.crisp_fragment_chat, container, false);
        this.deadBannerLayout = (LinearLayout) view.findViewById(AppResources.Ids.crisp_banner_status_dead);
        AppCompatTextView deadLinkView = (AppCompatTextView) view.findViewById(AppResources.Ids.crisp_link_banner_dead);
        // The dead-banner link text from the layout is passed through TextFormatter and set back
        // on the same view.
        deadLinkView.setText(TextFormatter.format(deadLinkView.getText().toString()));
        this.deadSeparator = view.findViewById(AppResources.Ids.crisp_separator_banner_dead);
        this.offlineBannerLayout = (LinearLayout) view.findViewById(AppResources.Ids.crisp_banner_offline);
        this.offlineSeparator = view.findViewById(AppResources.Ids.crisp_separator_banner_offline);
        this.alertText = (AppCompatTextView) view.findViewById(AppResources.Ids.crisp_alert);
        this.mediaSelectionContainer = (FrameLayout) view.findViewById(AppResources.Ids.crisp_fragment_media_selection_placeholder);
        this.debugFab = (FloatingActionButton) view.findViewById(AppResources.Ids.crisp_fab_debug);
        // 8 is View.GONE and 0 is View.VISIBLE here and below; the debug button starts hidden.
        this.debugFab.setVisibility(8);
        this.debugFab.setOnClickListener(new ActionClickListener(this, 13));
        // On recreation the child FragmentManager restores any media selection fragment, so only
        // the container's visibility is put back. On first creation the placeholders are added and
        // the panel starts hidden.
        if (savedInstanceState != null) {
            boolean isMediaSelectionShown = savedInstanceState.getBoolean(KEY_MEDIA_SELECTION_SHOWN);
            if (isMediaSelectionShown) {
                this.mediaSelectionContainer.setVisibility(0);
            } else {
                hideMediaSelection();
            }
        } else {
            addPlaceholderFragments();
            hideMediaSelection();
        }
        // Each view creation reapplies the theme colours and opens a session dialog, replacing any
        // dialog left under the shared tag.
        applyTheme();
        showSessionDialog();
        return view;
    }

    private void showExitDialog() {
        if (isAdded()) {
            FragmentManager parentFragmentManager = getParentFragmentManager();
            if (!parentFragmentManager.isStateSaved()) {
                ExitDialog.newInstance().show(replaceDialogWithBackStack(parentFragmentManager), DIALOG_TAG);
            }
        }
    }

    private void showSessionDialog() {
        FragmentManager fragmentManager = getParentFragmentManager();
        // Called only from onCreateView; the new session dialog replaces whichever dialog holds
        // the shared tag.
        SessionDialog.newInstance().show(replaceDialogWithBackStack(fragmentManager), DIALOG_TAG);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // True when the container is View.VISIBLE, meaning the media panel was open when the state
        // was saved.
        outState.putBoolean(KEY_MEDIA_SELECTION_SHOWN, this.mediaSelectionContainer.getVisibility() == 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both listeners are active only while the fragment is started, so no events reach its
        // views after onStop.
        ConnectionManager.getInstance().addListener(this.chatListener);
        NetworkUtils.addListener(this.lifecycleListener);
    }

    @Override
    public void onStop() {
        ConnectionManager.getInstance().removeListener(this.chatListener);
        NetworkUtils.removeListener(this.lifecycleListener);
        super.onStop();
    }

    private void showDeadBanner(@NonNull Context context, @NonNull ChatAction.ActionHandler handler) {
        if (!isAdded()) {
            return;
        }
        // The click listener carries the action handler and context and is replaced each time the
        // banner is shown.
        this.deadBannerLayout.setOnClickListener(new MultiActionClickListener(2, handler, context));
        this.deadBannerLayout.setVisibility(0);
    }

    private void hideDeadBanner() {
        this.deadBannerLayout.setOnClickListener(null);
        this.deadBannerLayout.setVisibility(8);
    }

    private void showDebugDialog(View view) {
        if (isAdded()) {
            // Shown with a null tag, so it does not replace the shared-tag dialog, is not found by
            // dismissDialog and is not put on the back stack.
            DebugDialog.newInstance().show(getParentFragmentManager(), null);
        }
    }

    private static void startPhoneChannel(View view) {
        // The phone and email helpers ask the shared ConnectionManager to open the named channel;
        // the clicked view is not consulted.
        ConnectionManager.getInstance().openChannel(ChannelType.PHONE);
    }

    private static void startEmailChannel(View view) {
        ConnectionManager.getInstance().openChannel(ChannelType.EMAIL);
    }

    private static void refreshConnection(View view) {
        ConnectionManager.getInstance().refresh();
    }

    private static void runAction(@NonNull ChatAction.ActionHandler handler, @NonNull Context context, @NonNull View view) {
        // Runs the action handler with the given context.
        handler.handle(context);
    }

    /**
     * Adds a fresh AcceptorScreenUpdater to the media placeholder, then shows the container;
     * nothing happens once the child manager's state is saved.
     */
    private void showMediaSelection() {
        if (isAdded()) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            if (!childFragmentManager.isStateSaved()) {
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                AcceptorScreenUpdater mediaSelection = new AcceptorScreenUpdater();
                transaction.add(AppResources.Ids.crisp_fragment_media_selection_placeholder, mediaSelection);
                transaction.commit();
                this.mediaSelectionContainer.setVisibility(0);
            }
        }
    }

    /**
     * Returns the transaction uncommitted: DialogFragment.show(transaction, tag) adds the dialog to it
     * and commits it.
     */
    private FragmentTransaction replaceDialogWithBackStack(@NonNull FragmentManager fragmentManager) {
        // Any dialog under the shared tag is removed in the same transaction that will add the new
        // one, and the transaction goes on the back stack. Popping it therefore removes the new
        // dialog and restores the removed one.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment dialog = fragmentManager.findFragmentByTag(DIALOG_TAG);
        if (dialog != null) {
            transaction.remove(dialog);
        }
        transaction.addToBackStack(null);
        return transaction;
    }

    private void hideMediaSelection() {
        if (isAdded()) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            if (!childFragmentManager.isStateSaved()) {
                // The container is hidden before the removal is committed, and it is hidden even
                // when there is no fragment to remove.
                mediaSelectionContainer.setVisibility(8);
                Fragment mediaSelection = childFragmentManager.findFragmentById(AppResources.Ids.crisp_fragment_media_selection_placeholder);
                if (mediaSelection != null) {
                    FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    transaction.remove(mediaSelection);
                    transaction.commit();
                }
            }
        }
    }

    private void toggleMediaSelection() {
        // Decides by the container's visibility, not by whether a fragment is attached: visible
        // hides the panel, anything else shows it.
        if (mediaSelectionContainer.getVisibility() == 0) {
            hideMediaSelection();
        } else {
            showMediaSelection();
        }
    }

    public static void openGalleryOf(ChatFragment fragment, MediaItem2 item) {
        fragment.openGallery(item);
    }

    private void openGallery(@NonNull MediaItem2 item) {
        if (isAdded()) {
            FragmentManager parentFragmentManager = getParentFragmentManager();
            if (!parentFragmentManager.isStateSaved()) {
                AcceptorScreenContent fragment = AcceptorScreenContent.newInstance(item);
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                // The gallery goes into the parent manager's gallery container, over the chat, and
                // its entry is named Gallery so that Back or popGalleryBackStack removes it.
                transaction.add(AppResources.Ids.crisp_fragment_gallery, fragment);
                transaction.addToBackStack(GALLERY_BACK_STACK_NAME);
                transaction.commit();
            }
        }
    }

    private void setOfflineBanner(boolean visible) {
        this.offlineBannerLayout.setVisibility(visible ? 0 : 8);
    }

    private void showConfirmExit(Runnable action) {
        if (isAdded()) {
            FragmentManager parentFragmentManager = getParentFragmentManager();
            if (!parentFragmentManager.isStateSaved()) {
                // onExit finishes the hosting activity and onConfirm runs the caller's action;
                // both run later from the dialog, so the activity is looked up again at that time.
                ConfirmDialog.newInstance(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onExit() {
                        Activity activity = ChatFragment.this.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void onConfirm() {
                        action.run();
                    }
                }).show(replaceDialogWithBackStack(parentFragmentManager), DIALOG_TAG);
            }
        }
    }

    /**
     * Picks at most one alert, in this order: invalid email, then a reply warning, else none. With
     * no chat data or no session, the alert is hidden and its click listener cleared.
     */
    private void updateAlertBanner() {
        if (!isAdded()) {
            return;
        }

        CrispManager crispInstance = CrispManager.getInstance();
        ChatSession session = crispInstance.getSession();
        ChatData chatDataObj = crispInstance.getChatData();

        if (chatDataObj == null || session == null) {
            alertText.setOnClickListener(null);
            alertText.setVisibility(8);
            return;
        }

        Resources resources = getResources();
        if (session.isEmailInvalid()) {
            alertText.setBackgroundColor(resources.getColor(AppResources.color.crisp_chat_alert_red_background));
            alertText.setText(resources.getText(AppResources.string.crisp_chat_chat_alerts_email_invalid));
            alertText.setOnClickListener(new ClickActionListener(1));
            alertText.setVisibility(View.VISIBLE);
        } else if (session.shouldWarnReply()) {
            // Phone-only means the channels hold PHONE and nothing else. {PHONE} gives the phone
            // text and listener, while {PHONE, EMAIL} or an empty set gives the email variant.
            boolean isPhoneOnly = chatDataObj.settings.getChannels().contains(ChannelType.PHONE) && chatDataObj.settings.getChannels().size() == 1;
            // isForced picks the force wording over the default wording in both the phone and the
            // email variant.
            boolean forceReply = chatDataObj.settings.isForced();

            alertText.setBackgroundColor(resources.getColor(AppResources.color.crisp_chat_alert_yellow_background));
            if (isPhoneOnly) {
                int res = forceReply
                        ? AppResources.string.crisp_chat_chat_alerts_warn_reply_phone_force
                        : AppResources.string.crisp_chat_chat_alerts_warn_reply_phone_default;

                alertText.setText(resources.getText(res));
                alertText.setOnClickListener(new PhoneAlertListener());
            } else {
                int res = forceReply
                        ? AppResources.string.crisp_chat_chat_alerts_warn_reply_email_force
                        : AppResources.string.crisp_chat_chat_alerts_warn_reply_email_default;

                alertText.setText(resources.getText(res));
                alertText.setOnClickListener(new EmailAlertListener());
            }
            alertText.setVisibility(0);
        } else {
            alertText.setOnClickListener(null);
            alertText.setVisibility(8);
        }
    }

    private void applyTheme() {
        // The theme's 600 shade at 0.18 alpha colours both banner separators and the debug button.
        int backgroundColorAlpha = ThemeHelper.ColorUtils.addAlpha(ThemeHelper.ColorUtils.getThemeColor().getShade600(), 0.18F);

        this.deadSeparator.setBackgroundColor(backgroundColorAlpha);
        this.offlineSeparator.setBackgroundColor(backgroundColorAlpha);
        this.debugFab.setBackgroundColor(backgroundColorAlpha);

        // The first call records the theme id. A later call that finds a different id dismisses
        // any session dialog and recreates the activity.
        if (this.themeId == 0) {
            this.themeId = ThemeHelper.getThemeId();
        } else if (ThemeHelper.getThemeId() != this.themeId) {
            Activity activity = this.getActivity();
            if (activity != null) {
                this.dismissDialog();
                activity.recreate();
            }
        }
    }
}
