/*
 * Routes one callback to two home-screen reactions chosen by kind: 0 sends the user to
 * authorization and logs a boolean analytics event. Any other kind takes an account-service
 * result, stores its service list on the view model, reselects the active card and then applies
 * deep-link arguments. The deep-link steps read homeArgs and the activity intent. They compare
 * tracking codes with the view model's last-seen values, so a repeated code is not requested
 * again. Every non-zero call ends with handleDeepLinkIntent.
 */
package app.home.callbacks

import app.analytics.reportBooleanEvent
import com.norvivel.tara.data.config.AccountServiceDto
import com.norvivel.tara.features.home.ui.HomeFragment

/**
 * kind is fixed at construction and picks the branch. p0 is ignored when kind is 0; otherwise it
 * must be an AccountServiceDto or null, or the cast throws ClassCastException.
 */
class HomeFragmentCallback2(val fragment: HomeFragment, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (kind) {
        0 -> {
            // Profile button click
            fragment.navigateToAuthorization()
            reportBooleanEvent("home_profile_button")
        }
        else -> {
            (p0 as AccountServiceDto?)?.let {
                // A null DTO leaves allServices untouched. A non-null one needs a non-null service
                // list, since the !! throws NullPointerException, and the list is copied into a
                // new ArrayList.
                fragment.viewModel.allServices =
                    ArrayList(it.serviceOptionsV3?.service!!)
            }

            // With statusRefresh set the last card is chosen, for example index 2 of three
            // accounts; otherwise the saved positionRefresh is restored.
            if (fragment.statusRefresh) {
                fragment.onActiveCardChange(fragment.accountList.size - 1)
            } else {
                fragment.onActiveCardChange(fragment.positionRefresh)
            }

            // Deep link arguments below are applied only while isVisitedLink is false; this
            // callback never sets it.
            if (!fragment.isVisitedLink) {
                fragment.homeArgs.uid?.let { trackingCode ->
                    if (trackingCode != fragment.viewModel.lastUid) {
                        fragment.viewModel.ipgPurchaseStatus(trackingCode)
                    }
                }

                // The receipt path picks both the view-model call and the last-seen code it is
                // compared with, so the two receipt kinds skip repeats independently.
                fragment.homeArgs.stlid?.let { trackingCode ->
                    if (
                        deepLinkFlowPath().equals("/gdtrs/receipt")
                    ) {
                        if (trackingCode != fragment.viewModel.lastSpecStlid) fragment.viewModel.bnplSpecReceipt(
                            trackingCode
                        )
                    } else {
                        if (trackingCode != fragment.viewModel.lastStlid) fragment.viewModel.bnplReceipt(
                            trackingCode
                        )
                    }
                }

                fragment.homeArgs.groupCode?.let {
                    val deepLinkPath = deepLinkFlowPath()
                    val index =
                        fragment.accountList.indexOfFirst { it.groupCode == fragment.homeArgs.groupCode && !it.isShare }

                    // Only non-shared cards count as a match. When none matches, getBaseInfo runs
                    // only if accountOriginalList also lacks the group code; the item that find
                    // returns is not used.
                    if (index == -1) {
                        fragment.viewModel.accountOriginalList.find {
                            it.groupCode == fragment.homeArgs.groupCode
                        } ?: fragment.viewModel.getBaseInfo()
                    } else {
                        fragment.binding?.cardSlider?.scrollToPosition(index)
                        fragment.onActiveCardChange(index)
                    }

                    // This navigation runs whether or not a card was found, unlike the
                    // account-number branch below.
                    if (deepLinkPath == "/cashin/account") {
                        fragment.navigateToAccountDetail()
                    }
                }

                fragment.homeArgs.accountNumber?.let {
                    val index =
                        fragment.accountList.indexOfFirst { it.accountNumber == fragment.homeArgs.accountNumber }

                    // Here account detail opens only when the account is present in accountList.
                    if (index != -1) {
                        fragment.binding?.cardSlider?.scrollToPosition(index)
                        fragment.onActiveCardChange(index)

                        val deepLinkPath = deepLinkFlowPath()

                        if (deepLinkPath == "/cashin/account") {
                            fragment.navigateToAccountDetail()
                        }
                    } else {
                        fragment.viewModel.accountOriginalList.find {
                            it.accountNumber == fragment.homeArgs.accountNumber
                        } ?: fragment.viewModel.getBaseInfo()
                    }
                }

                // Only a URI with a host is passed to handleDeepLink, together with the current
                // account list.
                fragment.activity?.intent?.data?.let { uri ->
                    if (uri.host != null)
                        fragment.handleDeepLink(
                            uri,
                            fragment.accountList,
                            false
                        )
                }

            }

            // Runs on every non-zero call, even when isVisitedLink skipped the block above.
            fragment.handleDeepLinkIntent()
        }
    }
    }

    // Path of the launching deep link; falls back to the encoded path, or "null" when there is none
    private fun deepLinkFlowPath(): String =
        fragment.activity?.intent?.data?.path
            ?: fragment.activity?.intent?.data?.encodedPath.toString()
}
