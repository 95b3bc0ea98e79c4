/*
 * Holds one fragment and an integer kind, and when invoked with a single untyped value it casts
 * both to the concrete types that kind expects, then updates that fragment's views, view models,
 * dialogs or navigation. Kinds 0 to 20 each map to one fragment type, and every other kind treats
 * the fragment as a LoanAmountFragment. The caller must pair the kind with the matching fragment
 * and payload type, because a mismatch throws ClassCastException at the cast. Several branches
 * also dereference binding or activity state with !!, so they expect the fragment's view to exist
 * when the callback fires.
 */
package app.fragment.callbacks

import com.norvivel.tara.data.microInvestment.GoldPriceData
import app.actions.ActionHandler
import app.features.accounts.CallbackDispatcher
import app.format.AppUtils
import app.merchant.listing.MerchantClickRouter
import app.runnables.DispatchRunnable
import app.support2.LambdaSwitchOne
import app.ui.util.ViewUtils2
import app.analytics.reportBooleanEvent
import app.analytics.reportEventWithAttributes
import app.analytics.reportHomeActionClicked

import android.graphics.Bitmap
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.appUtilities.util.ui.dialogs.AppNotificationType
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.data.bnpl.BnplInstallmentDto
import com.norvivel.tara.data.installmentAssetBanking.InstallmentAssetBankingResponseDto
import com.norvivel.tara.data.ipg.IpgPurchaseBnplResponseDto
import com.norvivel.tara.data.microInvestment.MicroInvestmentKycStatus
import com.norvivel.tara.data.microInvestment.PurchaseCompleteResponse
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.ContractInfoDto
import com.norvivel.tara.features.accountSelector.ui.AccountSelectorBottomSheet
import com.norvivel.tara.features.auth.hub.AuthorizationHubFragment
import com.norvivel.tara.features.auth.takePicture.IdCardPreviewFragment
import com.norvivel.tara.features.auth.takePicture.newDesign.IdCardFrontPreviewFragment
import com.norvivel.tara.features.bill.billDetails.PhoneBillDetailsSheet
import com.norvivel.tara.features.bill.payment.PaymentBillConfirmBottomSheet
import com.norvivel.tara.features.bnpl.BnplInstallmentAdapter
import com.norvivel.tara.features.bnpl.BnplInstallmentDetailsFragment
import com.norvivel.tara.features.bnpl.InstallmentFragment
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.installmentAssetBanking.InstallmentAssetBankingAdapter
import com.norvivel.tara.features.installmentAssetBanking.InstallmentAssetBankingFragment
import com.norvivel.tara.features.loan.amount.LoanAmountFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.filter.FilteredAcceptorsFragment
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileFragment
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.dashboard.MicroInvestingDashboardFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldPurchaseBottomSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.kyc.MicroInvestmentIdentityInformationFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.deliveryComingSoon.DeliveryComingSoonSheet
import com.norvivel.tara.features.service.microFinance.gold.sell.GoldSellBottomSheet
import com.norvivel.tara.features.voucher.purchase.GiftCardRecipientFragment
import com.norvivel.tara.features.voucher.purchaseConfirmation.PurchaseConfirmationBottomSheet

import app.payment.PaymentLauncher
import com.norvivel.tara.data.bnpl.BnplInstallmentItemDto
import kotlin.jvm.functions.Function1

/**
 * Implements Function1 so one instance can be passed wherever a one-argument lambda returning Unit
 * is expected; the fragment and kind fixed at construction decide everything the call does.
 */
class FragmentCallback(
    val fragment: Fragment,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * The meaning of p0 depends on kind, and kinds 3, 4, 8, 12, 13, 14, 15, 20 and the else branch
     * ignore it entirely.
     */
    override fun invoke(p0: Any?) {
        // No range check is made on kind, so any value outside 0..20, negatives included, reaches
        // the else branch.
        when (kind) {
            0 -> {
                // The sheet's adapter receives a filtered copy of the list, so the hidden accounts
                // never reach the slider.
                val self = fragment as AccountSelectorBottomSheet
                @Suppress("UNCHECKED_CAST")
                val accounts = p0 as List<AccountDto>
                // Keeps only accounts whose "isHidden" option has the text value "false". Each
                // account needs that option, because it is read directly.
                self.accountSliderAdapter.submitData(
                    accounts.filter {
                        it.userOptions.first { o -> o.key == "isHidden" }.value == "false"
                    })
            }
            1 -> {
                val self = fragment as NewHomeFragment
                @Suppress("UNCHECKED_CAST")
                val title = p0 as String
                // The selected account may be absent, in which case a null title is reported; the
                // campaign action below runs only after this report.
                reportHomeActionClicked(
                    -1,
                    title,
                    self.viewModel.selectedAccount?.accountTitle
                )
                self.viewModel.onRequestActivationCampaignAction()
            }
            2 -> {
                val self = fragment as GiftCardRecipientFragment
                @Suppress("UNCHECKED_CAST")
                val message = p0 as String?
                self.binding?.btnPay?.hideLoading()
                // A null or empty message leaves whatever error the field already shows untouched
                // rather than clearing it.
                if (message.isNullOrEmpty().not())
                    self.binding?.etNationalCodeAnother?.setError(
                        message
                    )
            }
            3 -> {
                val self = fragment as PurchaseConfirmationBottomSheet
                self.binding!!.let {
                    // Dismisses only while the confirm button is idle, so a tap during an
                    // in-flight confirmation keeps the sheet open; the !! throws if the view is
                    // already gone.
                    if (it.buttonConfirm.loading.not()) self.dismiss()
                }
            }
            4 -> {
                val self = fragment as AuthorizationHubFragment
                // The analytics event is sent before the permission request.
                reportBooleanEvent("profile_profile_step2_nationalIdentityCard_reject_clickable_box")
                self.requestPicturePermission()
            }
            5 -> {
                val self = fragment as GoldProviderDetailFragment
                @Suppress("UNCHECKED_CAST")
                val points = p0 as List<GoldPriceData>?
                self.binding?.sectionPriceChart?.visibility = View.VISIBLE
                self.binding?.lineChart?.setData(points!!)
            }
            6 -> { // goldDashboardError
                val self = fragment as MicroInvestingDashboardFragment
                val message = p0 as String?
                val builder = SingleButtonDialog.Builder()
                // The context comes from the fragment, so it is null if the fragment is detached
                // when the error arrives.
                builder.context = self.context
                builder.appNotificationType = AppNotificationType.ERROR
                // The possibly null error message is used as the dialog title.
                builder.titleText = message
                // Pressing the dialog's single button builds a LambdaSwitchOne with 12 and invokes
                // it.
                builder.buttonClickListener = { LambdaSwitchOne(12).invoke(this) }
                builder.build().show()
            }
            7 -> { // imagePreview
                val self = fragment as IdCardPreviewFragment
                @Suppress("UNCHECKED_CAST")
                val image = p0 as Bitmap?
                self.binding?.let {
                    // The bitmap goes into the image view named for the card's back, and a null
                    // bitmap is passed through unchanged.
                    it.imgIdCardBack.setImageBitmap(image)
                    // Both buttons are nullable in the binding, so a layout without them simply
                    // skips showing them.
                    it.btnOk?.visibility = View.VISIBLE
                    it.btnNotOk?.visibility = View.VISIBLE
                }
            }
            8 -> {
                val self = fragment as IdCardFrontPreviewFragment
                // Copies the encoded front image from the fragment's own view model into the
                // shared view model, where other screens holding that shared model can read it.
                self.sharedViewModel.idCardPictureFrontByteArray =
                    self.viewModel.encodedBitmapFront
            }
            9 -> {// goldPurchased
                val self = fragment as GoldPurchaseBottomSheet
                @Suppress("UNCHECKED_CAST")
                val purchaseResponse = p0 as PurchaseCompleteResponse
                self.binding!!.apply {
                    // Loading stops before the shared state is written and before any navigation.
                    buttonConfirm.hideLoading()
                }
                self.sharedViewModel.paymentDetail = purchaseResponse
                // The status is stored as the literal text "SUCCEED" alongside the full response.
                self.sharedViewModel.paymentStatus = "SUCCEED"
                // determining if current destination is same
                val currentDest = (self.activity as MainActivity).currentDestinationLabel!!
                // Navigates only while this sheet is still the current destination; if the user
                // has moved on, the result is stored but no navigation is attempted, since the
                // Navigation library throws IllegalArgumentException for an action the current
                // destination does not have.
                if (currentDest == "GoldPurchaseBottomSheet") {
                    // fallback return to dashboard
                    val popUp =
                        if (self.sharedViewModel.isOtpActivated) R.id.goldDashboardFragment else R.id.microInvestingDashboardFragment

                    // setPopUpTo with inclusive false pops everything above the chosen dashboard
                    // but keeps it, so going back from the confirm screen lands there.
                    val builder =
                        NavOptions.Builder()
                            .setPopUpTo(
                                popUp,
                                false
                            )
                            .build()

                    self.findNavController().navigate(
                        R.id.action_goldPurchase_to_goldPurchaseConfirm,
                        null,
                        builder
                    )
                }

            }
            10 -> {
                // Star projections let this branch accept any BaseBottomSheetDialogFragment
                // whatever its type arguments.
                val self = fragment as BaseBottomSheetDialogFragment<*, *>
                @Suppress("UNCHECKED_CAST")
                val loading = p0 as Boolean?
                loading?.let {
                    if (loading) {
                        self.showProgress()
                    } else {
                        self.hideProgress()
                    }
                }
            }
            11 -> {
                val self = fragment as MicroInvestmentIdentityInformationFragment
                @Suppress("UNCHECKED_CAST")
                val status = p0 as MicroInvestmentKycStatus
                status.let {
                    // A national code already on record is filled in and the field is locked so it
                    // cannot be edited.
                    if (status.nationalCode != null) {
                        (self.binding?.etNationalCode?.setText(
                            status.nationalCode
                        ))
                        (self.binding?.etNationalCode?.setEnabled(
                            false
                        ))
                    } else {
                        (self.binding?.etNationalCode?.setEnabled(
                            true
                        ))
                        (self.binding?.etNationalCode?.post(
                            DispatchRunnable(
                                self,
                                15
                            )
                        ))
                    }
                }
            }
            12 -> {
                val self = fragment as PhoneBillDetailsSheet
                val currentDest = (self.activity as MainActivity).currentDestinationLabel!!

                // Same guard as kind 9: navigation to the payment info sheet happens only while
                // this sheet is current, and the !! on binding throws if the view is gone.
                if (currentDest == "phoneBillDetailsSheet") {
                    self.binding!!.apply {
                        self.findNavController().navigate(R.id.action_billPaySheet_to_billPaymentInfoSheet)
                    }
                }
            }
            13 -> {
                val self = fragment as FilteredAcceptorsFragment
                // The boolean from popBackStack is ignored, so nothing else happens when the back
                // stack is empty.
                self.findNavController().popBackStack()
            }
            14 -> {
                val self = fragment as PaymentBillConfirmBottomSheet
                self.binding!!.let {
                    // Same rule as kind 3: an idle confirm button allows dismissal, a loading one
                    // keeps the sheet open.
                    if (it.buttonConfirm.loading.not()) self.dismiss()
                }
            }
            15 -> {
                val self = fragment as DeliveryComingSoonSheet
                // Dismisses regardless of the payload.
                self.dismiss()
            }
            16 -> {
                val self = fragment as BnplInstallmentDetailsFragment
                @Suppress("UNCHECKED_CAST")
                val result = p0 as BnplInstallmentDto?

                (self.binding?.tvPriceAmountLL1?.setText(
                    AppUtils.formatRial(
                        result?.purchaseAmount.toString()
                    )
                ))

                (self.binding?.tvPriceAmountLL2?.setText(
                    AppUtils.formatRial(
                        result?.paybackAmount.toString()
                    )
                ))
                // Only a present but empty list hides the period labels and list; a null result or
                // null list compares null with 0, which is false, so those views are shown. For
                // example, installments = [] hides them, while installments = null shows them.
                if (result?.installments?.size == 0) {
                    ViewUtils2.hide(self.binding?.tvPaymentPeriod)
                    ViewUtils2.hide(self.binding?.tvPaymentPeriodValue)
                    ViewUtils2.hide(self.binding?.rvInstallmentBnpl)
                }else{
                    ViewUtils2.show(self.binding?.tvPaymentPeriod)
                    ViewUtils2.show(self.binding?.tvPaymentPeriodValue)
                    ViewUtils2.show(self.binding?.rvInstallmentBnpl)
                }

                (self.binding?.tvPaymentPeriodValue?.setText(
                    "(" + (result?.installments?.size ?: 0) + " قسط)"
                ))

                // The adapter is replaced only when a list is present, so a null list leaves any
                // earlier adapter in place. Each row's click goes to a CallbackDispatcher built
                // with the fragment and 22.
                result?.installments?.let {
                    val installmentAdapter = BnplInstallmentAdapter(
                        it,
                        CallbackDispatcher(self, 22) as (BnplInstallmentItemDto) -> Unit
                    )
                    (self.binding?.rvInstallmentBnpl?.adapter =
                        installmentAdapter)
                }

            }
            17 -> {
                val self = fragment as InstallmentFragment
                @Suppress("UNCHECKED_CAST")
                val result = p0 as IpgPurchaseBnplResponseDto?
                self.context?.let {
                    PaymentLauncher.launch(
                        it,
                        PaymentLauncher.buildPaymentUrl(
                            result?.ipgRedirectUrl,
                            result?.ipgUsername,
                            result?.ipgRefNumber
                        )
                    )
                }
            }
            18 -> {
                val self = fragment as InstallmentAssetBankingFragment
                @Suppress("UNCHECKED_CAST")
                val result = p0 as InstallmentAssetBankingResponseDto?
                (self.binding?.tvPriceAmountLL1?.setText(
                    AppUtils.formatRial(
                        result?.purchaseAmount.toString()
                    )
                ))

                (self.binding?.tvPriceAmountLL2?.setText(
                    AppUtils.formatRial(
                        result?.paybackAmount.toString()
                    )
                ))

                // Unlike kind 16, a null result or null items count as empty here, so the period
                // labels are hidden and the empty view is shown.
                if (result?.items.isNullOrEmpty()) {
                    ViewUtils2.hide(self.binding?.tvPaymentPeriod)
                    ViewUtils2.hide(self.binding?.tvPaymentPeriodValue)
                    ViewUtils2.show(self.binding?.imgEmptyView)
                    ViewUtils2.show(self.binding?.tvEmptyView)
                } else {
                    (self.binding?.tvPaymentPeriodValue?.setText(
                        "(" + result?.items?.size + " قسط)"
                    ))

                    result?.items?.let {
                        // Row clicks go to an ActionHandler built with the fragment and 20.
                        val installmentAdapter = InstallmentAssetBankingAdapter(
                            it,
                            ActionHandler(self, 20) as (com.norvivel.tara.data.installmentAssetBanking.ItemInstallmentAssetBankingDto) -> Unit
                        )
                        (self.binding?.rvInstallment?.adapter =
                            installmentAdapter)
                    }
                }
            }
            19 -> {
                val self = fragment as BrandProfileFragment
                @Suppress("UNCHECKED_CAST")
                val result = p0 as ContractInfoDto

                // Null or empty information leaves the limitations action in whatever visibility
                // it already had.
                result.information?.let {
                    if (it.isNotEmpty()) {
                        self.binding?.actionLimitations?.visibility =
                            View.VISIBLE

                        self.binding?.actionLimitations?.let {
                            // The click listener is a MerchantClickRouter built with 10, the
                            // fragment and the contract info, registered through
                            // setSafeClickListener with 1000.
                            ViewUtils2.setSafeClickListener(it, 1000, MerchantClickRouter(10, self, result))
                        }
                    }
                }
            }
            20 -> {//goldSellConfirmed
                val self = fragment as GoldSellBottomSheet
                // The event carries fixed app version and platform attributes.
                reportEventWithAttributes(
                    "gold_sell_confirm_clicked",
                    Pair("app_version", "1.60.0"),
                    Pair("platform", "android")
                )
                self.binding!!.apply {
                    // The loading state is shown before the purchase call is made.
                    buttonConfirm.showLoading()
                }
                // initOrderData must already be set, because the !! throws otherwise.
                self.viewModel.completePurchase(self.sharedViewModel.initOrderData!!.orderId)
            }
            else -> {
                // Every other kind lands here. If position already equals max, the position is
                // kept and only the buttons and months are refreshed; otherwise position is
                // incremented first.
                val self = fragment as LoanAmountFragment
                reportBooleanEvent("home_accounts_mellat_loan_hub_signe_contract_step_chosen_requested_amount_by_decrease")
                // isFirst is set before any updateMonths call on every path through this branch.
                self.repaymentMonthsAdapter.isFirst = true
                // At max the increase control gets the button colour with true and the decrease
                // control gets the disabled colour with false.
                if (self.position == self.max) {
                    self.setIncreasingState(
                        ContextCompat.getColor(
                            self.requireContext(),
                            R.color.button_second
                        ), true
                    )
                    self.setDecreasingState(
                        ContextCompat.getColor(
                            self.requireContext(),
                            R.color.text_disabled
                        ), false
                    )
                    // loanAmountResponse must be non-null here and below, because the !! throws
                    // otherwise.
                    self.updateMonths(self.loanAmountResponse!!.loanAmountResponseList)
                } else {
                    // Increments position before the months are refreshed, so the list reflects
                    // the new position.
                    self.position++
                    self.updateMonths(self.loanAmountResponse!!.loanAmountResponseList)

                    // After the increment, reaching max gives the same states as above. For
                    // example, with max 3, position 2 becomes 3 and decrease is disabled, while
                    // position 1 becomes 2 and both controls stay enabled.
                    if (self.position == self.max) {
                        self.setIncreasingState(
                            ContextCompat.getColor(self.requireContext(), R.color.button_second),
                            true
                        )
                        self.setDecreasingState(
                            ContextCompat.getColor(
                                self.requireContext(),
                                R.color.text_disabled
                            ), false
                        )
                    } else
                        self.run {
                            // Below max, both controls get the button colour with true.
                            setIncreasingState(
                                ContextCompat.getColor(
                                    self.requireContext(),
                                    R.color.button_second
                                ), true
                            )
                            setDecreasingState(
                                ContextCompat.getColor(
                                    self.requireContext(),
                                    R.color.button_second
                                ), true
                            )
                        }
                }
            }
        }
    }
}
