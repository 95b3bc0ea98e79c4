/*
 * Routes a one-argument callback to one of twenty screen actions, selected by kind. For kind 13,
 * target is a city id; for every other kind it is the owning fragment, sheet or dialog. Each
 * branch casts target and the argument unchecked, so a wrong type throws ClassCastException. Kinds
 * 0 to 18 match one case each, and every other value falls to the IPG sheet branch. Most branches
 * update bindings, shared view models or navigation and return Unit, but kind 13 runs a SQLite
 * count query on the passed connection and returns an Int or null.
 */
package app.callbacks4

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.sqlite.SQLiteConnection
import coil.Coil
import coil.request.ImageRequest
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.banner.BannerItem
import com.norvivel.tara.data.bill.BillTypeItemResponse
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.data.merchants.redesign.AcceptorListingItem
import com.norvivel.tara.data.merchants.redesign.FiltersItem
import com.norvivel.tara.data.microInvestment.DeliveryInitResponse
import com.norvivel.tara.data.microInvestment.MicroInvestmentUser
import com.norvivel.tara.data.microInvestment.UserAllAssetsResponse
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.UserDto
import com.norvivel.tara.features.auth.city.ProvinceCityHubFragment
import com.norvivel.tara.features.bill.billType.BillTypeBottomSheet
import com.norvivel.tara.features.bill.payment.PaymentBillConfirmBottomSheet
import com.norvivel.tara.features.bnpl.directDebit.sheets.RemoveAuthorizationConfirmationBottomSheet
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.InstallmentsDetailFragment
import com.norvivel.tara.features.ipg.IpgBottomSheet
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.AcceptorListingFragment
import com.norvivel.tara.features.merchants.redesign.filter.CitySelectorDialog
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsFragment
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.WrongLocationReportSheet
import com.norvivel.tara.features.service.kindness.result.KindnessResultActivationBottomSheet
import com.norvivel.tara.features.service.loan.CancelLoanRequestBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.dashboard.MicroInvestingDashboardFragment
import com.norvivel.tara.features.service.microFinance.gold.orderDetails.GoldOrderDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldPurchaseBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.kyc.KycUserInfoSheet
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAssetSelectFragment
import app.analytics.reportHomeActionClicked
import app.analytics.reportTitledIdEvent
import app.core.SwitchDispatcher
import app.dispatch.RoutingFunction
import app.format.AppUtils
import app.navigation.directdebit.RemoveAuthorizationToActiveDirectDebitsDirections
import app.ui.util.ViewUtils2
import app.navigation.directions2.ResultActivationBottomSheetDirections

class UnaryActionDispatcher(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as NewHomeFragment
                val destination = p as String
                // Reports the home action with -1 as its first argument and the selected account's
                // title, which may be null, and only then starts the BNPL request flow with true.
                reportHomeActionClicked(
                    -1,
                    destination,
                    fragment.viewModel.currentState().selectedAccount?.accountTitle
                )
                fragment.viewModel.onBNPLRequestClicked(true)
                return Unit
            }

            1 -> {
                val dialog = target as KindnessResultActivationBottomSheet
                // The View argument is only type-checked. The sheet is dismissed first, and
                // navigation follows only when a kindness response exists and is not a new
                // contract.
                p as View
                dialog.dismiss()
                val activationResponse = dialog.sharedViewModel.kindnessResponse

                if (activationResponse != null && !activationResponse.isNewContract) {
                    // Casting the activity to MainActivity throws for any other activity, and the
                    // !! throws NullPointerException when no current destination is recorded;
                    // navigation runs only if the label equals the sheet's own.
                    val destinationLabel = (dialog.activity as MainActivity).currentDestination!!
                    if (destinationLabel == "kindnessResultActivationBottomSheet") {
                        val directions =
                            ResultActivationBottomSheetDirections(dialog.sharedViewModel.kindnessResponse?.accountNumber)
                        dialog.binding
                        dialog.findNavController().navigate(directions)
                    }
                }
                return Unit
            }

            2 -> {
                val sheet = target as CancelLoanRequestBottomSheet
                p as Boolean?
                sheet.hubSharedViewModel.resetData()
                // After the shared hub data is reset, the back stack is popped up to and including
                // the loan start destination, because the inclusive flag is true; then the sheet
                // is dismissed.
                sheet.findNavController().popBackStack(R.id.loanStartFragment, true)
                sheet.dismiss()
                return Unit
            }

            3 -> {
                val fragment = target as AcceptorFragment
                val merchant = p as AcceptorListingItem
                // A merchant without an id throws NullPointerException here instead of navigating.
                val merchantId = merchant.id!!
                fragment.navigateToMerchantDetails(merchantId)
                return Unit
            }

            4 -> {
                val fragment = target as AcceptorListingFragment
                p as Boolean?
                val skeletonView = fragment.skeletonScreen
                // Both loading indicators are hidden. A null skeleton is skipped, and the spinner
                // reference is null when the binding is gone.
                if (skeletonView != null) {
                    skeletonView.hide()
                }
                val baseLoadingSpinner = fragment.binding?.baseLoadingSpinner
                ViewUtils2.gone(baseLoadingSpinner)
                return Unit
            }

            5 -> {
                val fragment = target as ProvinceCityHubFragment
                val city = p as CityDto
                // Clears any error on the city field, then fills the field with the chosen city's
                // name and enables continue.
                fragment.binding?.etCity?.setError("")
                fragment.binding?.etCity?.removeError()
                fragment.binding?.etCity?.setText(city.name)
                fragment.binding?.btnContinue?.isEnabled = true
                return Unit
            }

            6 -> {
                val fragment = target as MicroInvestingDashboardFragment
                val response = p as UserAllAssetsResponse
                // The total amount is formatted from its toString form by AppUtils.groupThousands
                // before being shown.
                fragment.binding?.userAllAssets?.text =
                    AppUtils.groupThousands(response.totalAmount.toString())
                val viewModel = fragment.viewModel
                val configItem =
                    fragment.goldSharedViewModel.microInvestingConfigs
                // Falls back to the default contract id when no config is loaded
                val idsList = configItem?.investmentContractIds ?: arrayListOf("1022")
                // Wallets are requested for the configured contract ids, or for the single
                // fallback id when the shared view model holds no config.
                viewModel.getMicroInvestingWallets(idsList)
                return Unit
            }

            7 -> {
                val fragment = target as GoldOrderDetailFragment
                val banner = p as BannerItem?
                if (banner != null) {
                    fragment.binding?.imgBanner?.let { imageView ->
                        val url = banner.imageUrl
                        val loader = Coil.imageLoader(imageView.context)
                        val request = ImageRequest.Builder(imageView.context)
                        request.data(url)
                        // The Coil request carries only the banner URL, and SwitchDispatcher
                        // receives the builder, the view and the loader to run it.
                        SwitchDispatcher.enqueueImageRequest(request, imageView, loader)
                    }
                    // Banner clicks go through a throttled listener with the value 1000 and are
                    // routed to RoutingFunction kind 9, together with the banner and the fragment.
                    fragment.binding?.imgBanner?.let { imageView ->
                        ViewUtils2.setThrottledClickListener(imageView, 1000, RoutingFunction(9, banner, fragment))
                    }
                }
                return Unit
            }

            8 -> {
                val sheet = target as GoldPurchaseBottomSheet
                p as View
                val viewModel = sheet.viewModel
                // Recalculation uses the registered order's id, and the !! throws
                // NullPointerException when no order data is registered. The loading state is
                // shown only after the request is issued.
                viewModel.recalculate(sheet.sharedViewModel.registerOrderData!!.orderId)
                sheet.showLoading()
                return Unit
            }

            9 -> {
                val sheet = target as KycUserInfoSheet
                val user = p as MicroInvestmentUser
                // The user id is stored on the shared view model before the terms request starts.
                sheet.sharedViewModel.userId = user.id
                sheet.viewModel.getTermAndConditions()
                return Unit
            }

            10 -> {
                val fragment = target as InstallmentsDetailFragment
                p as View
                // Moves the pager to index 1, the second page, and restyles the tabs for the same
                // index so both stay in step.
                fragment.binding?.viewPager?.currentItem = 1
                fragment.updateTabStyles(1)
                return Unit
            }

            11 -> {
                val dialog = target as CitySelectorDialog
                val items = dialog.selectedItems
                val city = p as CityDto
                // A selected city is appended and announced at its new last position. For example,
                // with two cities held it is inserted at index 2 and the size becomes 3, and a
                // fourth selected city is not added.
                if (city.isSelected) {
                    // At most three cities can be selected
                    if (items.size < 3) {
                        items.add(city)
                        val adapter = dialog.horizontalCitiesAdapter
                        adapter.notifyItemInserted(items.size - 1)
                    }
                } else {
                    // Deselection removes the city wherever it sits and refreshes the whole
                    // adapter, because remove does not report the removed index.
                    items.remove(city)
                    dialog.horizontalCitiesAdapter.notifyDataSetChanged()
                }
                return Unit
            }

            12 -> {
                val fragment = target as FilteringAcceptorsFragment
                val account = p as AccountDto
                val label = account.accountTitle.toString()
                // Integer.parseInt throws NumberFormatException for a null or non-numeric group
                // code. The label uses toString, so a null title becomes the text null here, while
                // the !! on the title below throws for that same null.
                reportTitledIdEvent(
                    Integer.parseInt(account.groupCode),
                    "acceptor_tab_tap_Filter_select_desired_account_number_wallet",
                    label
                )
                // The account is stored in the card adapter, the fragment and the shared view
                // model, and both the apply and clear buttons are enabled.
                fragment.cardAdapter?.hasValue = account
                fragment.binding.btnApply.isEnabled = true
                fragment.binding.btnClearAll.isEnabled = true
                fragment.selectedCard = account
                fragment.sharedViewModel.selectedCardViewModel = account
                fragment.sharedViewModel.cardName = account.accountTitle!!
                fragment.sharedViewModel.groupCode = account.groupCode
                // The card filter is built from the account's group code, with a fixed key, title
                // and wallet logo.
                fragment.sharedViewModel.cardFilter = FiltersItem(
                    account.groupCode,
                    "card_filter",
                    "کیف",
                    R.drawable.tara_wallet_logo
                )
                return Unit
            }

            13 -> {
                val cityId = target as String?
                val statement = (p as SQLiteConnection).prepare("SELECT COUNT(id) FROM Districts WHERE cityId = ?")
                try {
                    // A null city id is bound as SQL NULL, and because comparing with NULL with =
                    // matches no row, the count is then 0.
                    if (cityId == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, cityId)
                    }
                    // COUNT yields one row, so the usual result is that count as an Int; null is
                    // returned only if no row or a NULL value comes back.
                    return if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    statement.close()
                }
            }

            14 -> {
                val sheet = target as BillTypeBottomSheet
                val selectedBillType = p as BillTypeItemResponse
                val billSharedVm = sheet.sharedViewModel
                // The chosen bill type goes to the shared view model, and continue is enabled once
                // a type is set.
                billSharedVm.selectedBillType = selectedBillType
                sheet.binding.btnContinue.isEnabled = true
                return Unit
            }

            15 -> {
                val fragment = target as GoldDeliveryAssetSelectFragment
                val itemList = p as DeliveryInitResponse?
                fragment.binding?.buttonContinue?.hideLoading()
                // The delivery init result is stored even when it is null. Navigation then uses
                // the global action to the gold delivery order request screen and is skipped if
                // the binding is gone.
                fragment.deliverySharedViewModel.deliveryInit = itemList
                val directions = ActionOnlyNavDirections(R.id.action_global_goldDeliveryOrderRequestFragment)
                fragment.binding?.root?.findNavController()?.navigate(directions)
                return Unit
            }

            16 -> {
                val sheet = target as PaymentBillConfirmBottomSheet
                val failure = p as ApiResponseWrapperExtra.Failure?
                sheet.dismiss()
                sheet.binding.buttonConfirm.hideLoading()
                sheet.showApiFailureExtra(failure!!)
                return Unit
            }

            17 -> {
                val sheet = target as WrongLocationReportSheet
                p as View
                sheet.dismiss()
                return Unit
            }

            18 -> {
                val fragment = target as RemoveAuthorizationConfirmationBottomSheet
                p as Boolean?
                fragment.binding.buttonConfirm.hideLoading()
                // After the confirm button's loading state is cleared, navigation passes the
                // string argument "false".
                val navigationAction = RemoveAuthorizationToActiveDirectDebitsDirections("false")
                fragment.findNavController().navigate(navigationAction)
                return Unit
            }

            else -> {
                val sheet = target as IpgBottomSheet
                // Any kind above 18 lands here. It copies the user's mobile number into the sheet
                // and throws NullPointerException when the number is null.
                sheet.phone = (p as UserDto).mobileNumber!!
                return Unit
            }
        }
    }
}
