/*
 * Drives the profile tab. View-model results are observed into fields, and configureUI wires each
 * button to a navigation destination, the in-app browser, the share sheet or an SMS. Click
 * handlers read creditInfo, isClubEnabled and navArgs at tap time. A result that arrives later
 * therefore changes what a tap does, such as which link the chat bot or fast-credit tap opens.
 * Navigation goes through small helpers near the end, most of which run on the fragment's
 * NavController via md or navigate straight to a destination id.
 */
package com.norvivel.tara.features.profile

import app.analytics.Analytics
import app.callback.UiCallbackDispatcher
import app.callback.CallbackDispatcher2
import app.ui.callbacks2.DispatchCallback
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.navigation.onboarding.ProfileToAccountDirections
import com.norvivel.tara.appUtilities.util.ui.dialogs.AppNotificationType
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.BuildConfig
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.IconDefinition
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarConfig
import com.norvivel.tara.data.userScoring.CreditInfoDto
import com.norvivel.tara.databinding.FragmentAppProfileBinding
import com.norvivel.tara.features.giftCard.activation.ActivationGiftCodeSharedViewModel
import app.ui.util.setSafeOnClickListener as onSafeClick
import app.ui.util.setToolbarConfig
import dialog.show

class AppProfileFragment :
    BaseFragment<AppProfileViewModel, FragmentAppProfileBinding>(FragmentAppProfileBinding::inflate, R.string.app_profile) {
    /**
     * Holds the latest discount code count; a null result is stored as 0.
     */
    private var discountCodeCount: Int = 0
    /**
     * Chooses the club tap's branch. It becomes true once params emits a non-null value, and it
     * stays false when params itself is null, since no observer is then added.
     */
    private var isClubEnabled: Boolean = false
    /**
     * Filled by creditInfoResult. While it is null, the chat bot and fast-credit taps open their
     * fixed fallback addresses.
     */
    var creditInfo: CreditInfoDto? = null
    val navArgs by navArgs<AppProfileFragmentArgs>()
    /**
     * Scoped to the activity, so its state is shared with other fragments of the same activity.
     */
    val giftCodeSharedViewModel by activityViewModels<ActivationGiftCodeSharedViewModel>()
    var phoneNumber: String = ""
    /** Taps on the version text and which version text shows (NavigationClickListener 5). */
    var savedIndex = 0
    var isEnabled = false
    /**
     * Every observer here is tied to viewLifecycleOwner, so none of them delivers after the
     * fragment's view is destroyed.
     */
    override fun configureObservers() {
        // The user's name, number, authentication badge and loyalty score (kept for the club).
        viewModel.userInfoResult.observe(viewLifecycleOwner) { UiCallbackDispatcher(this, 10).invoke(it) }

        viewModel.discountCodeCountResult.observe(viewLifecycleOwner) {
            discountCodeCount = it ?: 0
        }

        viewModel.creditInfoResult.observe(viewLifecycleOwner) {
            creditInfo = it
        }

        viewModel.appUpdateInfoResult.observe(viewLifecycleOwner) {
        }

        // The header's profile: an authorized user's own screen, else account management.
        viewModel.userProfileInfoResult.observe(viewLifecycleOwner) { DispatchCallback(this, 12).invoke(it) }

        viewModel.params?.observe(viewLifecycleOwner) {
            isClubEnabled = it != null
        }
    }

    override fun configureUI() {
        setToolbarConfig(
            ToolbarConfig(
                rightIcon = IconDefinition(R.drawable.ic_arrow_forward_toolbar, onClick = { pop() }),
                title = getString(R.string.app_profile),
            )
        )

        viewModel.discountCodesCount()

        binding?.aboutUsButton?.onSafeClick {
            // ABOUT_US makes openInAppFCMWebView open the about screen instead of the browser.
            openInAppFCMWebView(url = AppConstants.ABOUT_US)
        }

        binding?.constraintUser?.onSafeClick {
            // Passing true takes the header path of toUserProfileInfo. The account management
            // button further down uses the default false.
            toUserProfileInfo(true)
        }

        // Fills the app_version format string with BuildConfig.VERSION_NAME.
        binding?.appVersion?.text = getString(R.string.app_version, BuildConfig.VERSION_NAME)
        // A plain tap on the version text opens a one-button dialog. Its button shares the device
        // information log.
        binding?.appVersion?.setOnClickListener {
            showDialog {
                setupDialog(R.string.have_access_developers_menu,
                    { navDeps.homeNavigator { navigateLogFileUpload() } },
                    { })
            }
        }

        binding?.logoutButton?.onSafeClick {
            // Opens the logout sheet only while the activity is not destroyed.
            if (!requireActivity().isDestroyed) {
                confirmLogoutDialog(R.string.profile_logout_confirm, R.string.log_out)
            }
        }

        binding?.securityButton?.onSafeClick {
            md { navigateToAuth() }
        }

        binding?.chatBotButton?.onSafeClick {
            // Uses linkBot when creditInfo and linkBot are both non-null; otherwise it opens a
            // fixed support address.
            openInAppFCMWebView(url = creditInfo?.linkBot ?: "https://support.example/bot",
                title = getString(R.string.tara_bot),
            )
        }

        binding?.supportButton?.onSafeClick {
            messageClick(getString(R.string.support))
        }

        binding?.accountManagementButton?.onSafeClick {
            toUserProfileInfo()
        }

        binding?.activeSessionButton?.onSafeClick {
            md { navigateUserActiveSessions() }
        }

        binding?.constraintClub?.onSafeClick {
            // With params supplied, the tap opens the customer club screen. Otherwise it opens the
            // fast-credit page in the browser.
            if (isClubEnabled) {
                md {
                    navigateToHome(
                        isFirstTime = navArgs.isFirstTime,
                        creditDto = creditInfo,
                        extraData = ExtraData(shouldBackToTop = true, 0),
                    )
                }
            } else {
                // The profile entry is popped first, so the browser opens on top of the entry
                // below it and back does not return to the profile.
                pop()
                openInAppFCMWebView(
                    creditInfo?.linkFastcredit ?: "https://club.example/",
                    title = getString(R.string.fast_credit),
                )
            }
        }

        binding?.constraintGiftCard?.onSafeClick {
            // If voucher info is already there, the purchase screen opens at once. Otherwise the
            // after-login calls are made and the shared gift card state decides: Success
            // navigates, Error shows its message when it has one, and Idle and Loading do nothing.
            if (giftCodeSharedViewModel.isVoucherInfoAvailable) {
                md { navigateToGiftCardPurchase() }
            } else {
                viewModel.callApisAfterLogin()
                launchAndRepeatWithViewLifecycle {
                    giftCodeSharedViewModel.userGiftCardSharedStateFlow.collect {
                        when (it) {
                            is DataState.Idle, is DataState.Loading -> {
                            }

                            is DataState.Error -> {
                                val message = it.message
                                if (message != null) {
                                    // When binding is null because the view is gone, no message is
                                    // shown.
                                    binding?.root?.let { root -> showErrorMessage(root, message) }
                                }
                            }

                            is DataState.Success -> {
                                md { navigateToGiftCardPurchase() }
                            }
                        }
                    }
                }
            }
        }

        binding?.constraintDiscount?.onSafeClick {
            md { navigateToBasketRulesHome() }
        }

        binding?.constraintInvitationCard?.onSafeClick {
            shareInvitationSms()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, so returning to the tab counts again.
        Analytics.reportBooleanEvent("profile_tab")
    }

    // The calls of the clicks above, on this build's graph and classes.
    private object AppConstants { const val ABOUT_US = "about" }

    /**
     * Returns popBackStack's result, which is false when nothing was popped.
     */
    fun pop() = findNavController().popBackStack()

    /**
     * Delegates to the one-argument overload.
     */
    fun showErrorMessage(view: android.view.View, message: String) = showErrorMessage(message)

    /** About opens the about screen; other links open in the in-app browser. */
    fun openInAppFCMWebView(url: String, title: String? = null) =
        if (url == AppConstants.ABOUT_US) findNavController().navigate(R.id.aboutUsFragment)
        else findNavController().navigate(R.id.browserFragment, android.os.Bundle().apply { putString("url", url); putString("title", title) })

    /** The header asks the server for the user's profile (CallbackDispatcher2 case 11); the button opens account management for the user's number. */
    fun toUserProfileInfo(fromHeader: Boolean = false) =
        if (fromHeader) CallbackDispatcher2(this, 11).invoke(null) else findNavController().navigate(ProfileToAccountDirections(phoneNumber))

    /**
     * Runs the block with this fragment as receiver, so setupDialog inside it resolves to the
     * fragment's own method.
     */
    fun showDialog(build: AppProfileFragment.() -> Unit) = build()

    /** A dialog with the message and one button that runs onConfirm; closing it runs onDismiss. */
    fun setupDialog(messageRes: Int, onConfirm: () -> Unit, onDismiss: () -> Unit) =
        SingleButtonDialog.Builder().context(requireContext()).appNotificationType(AppNotificationType.INFO)
            .titleText(getString(messageRes)).bodyText("").buttonClickListener { onConfirm() }.show()

    /** The developer menu's navigator: the device log goes out through the share sheet. */
    val navDeps get() = this
    /**
     * Runs the block with this fragment as receiver, so the developer-menu callback's
     * navigateLogFileUpload is the fragment's own method.
     */
    fun homeNavigator(navigate: AppProfileFragment.() -> Unit) = navigate()
    /**
     * Wraps an ACTION_SEND text/plain intent carrying the device information text in a chooser
     * titled with the developer-menu string.
     */
    fun navigateLogFileUpload() = startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, app.video.DeviceInfoLogger.buildDeviceInfo(requireContext())), getString(R.string.have_access_developers_menu)))

    /**
     * Navigates to the logout bottom sheet destination.
     */
    fun confirmLogoutDialog(messageRes: Int, buttonRes: Int) = findNavController().navigate(R.id.logoutBottomSheet)

    /**
     * Invokes the given block with the fragment's NavController as receiver, so md {
     * navigateToAuth() } calls the extension below on that controller.
     */
    fun md(navigate: NavController.() -> Unit) = findNavController().navigate()
    /**
     * Each of these extensions maps one action to a navigation action or destination id on the
     * controller it is called on.
     */
    fun NavController.navigateToAuth() = navigate(R.id.action_userProfileFragment_to_changePassword)
    fun NavController.navigateUserActiveSessions() = navigate(R.id.action_appProfileFragment_to_profileActiveSessionsFragment)
    fun NavController.navigateToHome(isFirstTime: Boolean, creditDto: CreditInfoDto?, extraData: ExtraData) = navigate(R.id.customerClubFragment)
    fun NavController.navigateToGiftCardPurchase() = navigate(R.id.purchaseVoucherFragment)
    fun NavController.navigateToBasketRulesHome() = navigate(R.id.discountCodesFragment)

    class ExtraData(val shouldBackToTop: Boolean, val position: Int)

    fun messageClick(title: String) = findNavController().navigate(R.id.action_profile_to_supportFragment)

    /** Shares the invitation text by SMS. */
    fun shareInvitationSms() = startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")).putExtra("sms_body", getString(R.string.share_invitation)))
}
