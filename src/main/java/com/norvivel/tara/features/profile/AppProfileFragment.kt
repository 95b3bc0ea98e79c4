package com.norvivel.tara.features.profile

import app.analytics.Analytics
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

class AppProfileFragment :
    BaseFragment<AppProfileViewModel, FragmentAppProfileBinding>(FragmentAppProfileBinding::inflate, R.string.app_profile) {
    /**
     * These fields cache observer results so the click handlers below can read them later.
     */
    private var discountCodeCount: Int = 0
    private var isClubEnabled: Boolean = false
    var creditInfo: CreditInfoDto? = null
    val navArgs by navArgs<AppProfileFragmentArgs>()
    val giftCodeSharedViewModel by activityViewModels<ActivationGiftCodeSharedViewModel>()
    var phoneNumber: String = ""
    /** Taps on the version text and which version text shows (NavigationClickListener 5). */
    var savedIndex = 0
    var isEnabled = false
    override fun configureObservers() {
        viewModel.userInfoResult.observe(viewLifecycleOwner) {
            // Empty when there is no user info or no mobile number.
            phoneNumber = it?.mobile.orEmpty()
        }

        viewModel.discountCodeCountResult.observe(viewLifecycleOwner) {
            // A null count is treated as 0.
            discountCodeCount = it ?: 0
        }

        viewModel.creditInfoResult.observe(viewLifecycleOwner) {
            creditInfo = it
        }

        viewModel.appUpdateInfoResult.observe(viewLifecycleOwner) {
        }

        viewModel.userProfileInfoResult.observe(viewLifecycleOwner) {
        }

        viewModel.params?.observe(viewLifecycleOwner) {
            // The club counts as enabled whenever params holds any non-null value.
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
            openInAppFCMWebView(url = AppConstants.ABOUT_US)
        }

        binding?.constraintUser?.onSafeClick {
            toUserProfileInfo(true)
        }

        binding?.appVersion?.text = getString(R.string.app_version, BuildConfig.VERSION_NAME)
        // Tapping the version offers the developer menu, which leads to log file upload.
        binding?.appVersion?.setOnClickListener {
            showDialog {
                setupDialog(R.string.have_access_developers_menu,
                    { navDeps.homeNavigator { navigateLogFileUpload() } },
                    { })
            }
        }

        binding?.logoutButton?.onSafeClick {
            // The confirm dialog is only shown while the activity is still alive.
            if (!requireActivity().isDestroyed) {
                confirmLogoutDialog(R.string.profile_logout_confirm, R.string.log_out)
            }
        }

        binding?.securityButton?.onSafeClick {
            md { navigateToAuth() }
        }

        binding?.chatBotButton?.onSafeClick {
            // The fixed URL is used until credit info has loaded, or when it has no bot link.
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
            // When the club is enabled, this goes home with the credit info. Otherwise it pops
            // this screen and then opens the fast credit page.
            if (isClubEnabled) {
                md {
                    navigateToHome(
                        isFirstTime = navArgs.isFirstTime,
                        creditDto = creditInfo,
                        extraData = ExtraData(shouldBackToTop = true, 0),
                    )
                }
            } else {
                pop()
                openInAppFCMWebView(
                    creditInfo?.linkFastcredit ?: "https://club.example/",
                    title = getString(R.string.fast_credit),
                )
            }
        }

        binding?.constraintGiftCard?.onSafeClick {
            // Without voucher info, this triggers the after-login calls and waits on the shared
            // gift card state. It navigates on success and shows the error text when one is
            // present.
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
        // Sent on every resume, not only on the first display.
        Analytics.reportBooleanEvent("profile_tab")
    }
}
