/*
 * Runs one of nineteen callback bodies, chosen by switchId, against an Android component held in
 * receiver. invoke casts receiver to the screen or application type its branch expects, and in
 * most branches also casts the payload p1. Each branch then updates views, view-model state,
 * adapters, navigation or Koin setup. A given instance always runs the same branch because
 * switchId is fixed at construction. Every branch returns Unit, and a receiver or payload of the
 * wrong type throws ClassCastException at the cast.
 */
package callbacks2

import app.analytics.reportBooleanEvent
import android.content.ComponentCallbacks
import androidx.compose.animation.core.TimeLimitsAndSessionFunction
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.TaraApplication
import com.norvivel.tara.appUtilities.koinDi.assetModule
import com.norvivel.tara.appUtilities.koinDi.dataBaseModule
import com.norvivel.tara.appUtilities.util.ui.components.button.DrawableDirection
import com.norvivel.tara.data.bill.BillInquiryResponse
import com.norvivel.tara.data.installment.InstallmentDto
import com.norvivel.tara.data.merchants.redesign.ShoppingCenterDetailsResponse
import com.norvivel.tara.data.microInvestment.DeliveryDateItem
import com.norvivel.tara.data.microInvestment.GoldInitOrderResponse
import com.norvivel.tara.data.microInvestment.ProviderCalculatorResponse
import com.norvivel.tara.features.bill.billId.BillInquiryFragment
import com.norvivel.tara.features.bnpl.BnplGiftBottomSheet
import com.norvivel.tara.features.bnpl.directDebit.sheets.BankTokenBottomSheet
import com.norvivel.tara.features.installment.integrateInstallment.abilityPay.currentInstallment.CurrentInstallmentFragment
import com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.currentInstallment.CurrentInstitutionalInstallmentFragment
import com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.currentInstallment.InstallmentConsumeAdapter
import com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.currentInstallment.InstallmentPaymentAdapter
import com.norvivel.tara.features.installment.integrateInstallment.installmentCategories.InstallmentsCategoriesFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.ShoppingCenterDetailsFragment
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsFragment
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.ReportResultBottomSheet
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileFragment
import com.norvivel.tara.features.service.loan.hub.MainLoanHubFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCalculatorFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCashOutSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldWalletListFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAddressFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryRequestDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.terms.GoldRequestTermsFragment
import com.norvivel.tara.features.service.microFinance.gold.sell.AssetCalculatorFragment
import app.di2.InitializerHolderTenAlt.value as analyticsModule
import app.di2.InitializerHolderNine.value as modules
import app.di2.NetworkFactory.module as networkModule
import app.di2.PreferencesModule.module as preferencesModule
import app.di2.InitializerHolderTen.value as repositoryModule
import app.di2.ResourcesModule.module as resourcesModule
import app.di2.viewModelModule
import app.ui.glide.loadImage
import kotlinx.coroutines.launch
import app.merchants.report.ReportResultToNavigationAcceptorsDirections
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.dsl.module
import spanutils.matchIntervalOfSpan
import spanutils.setSpan
import app.format.AppUtils.Companion.formatAmount
import app.format.AppUtils.Companion.formatRial
import app.format.isValidUrl
import app.ui.util.setSafeOnClickListener as click
import app.ui.util.hide as gone
import app.ui.util.show as visible

/**
 * receiver supplies the members each branch uses through with, so its runtime type must match the
 * branch picked by switchId. Any switchId outside 0 to 17 falls to the else branch, which requires
 * an AssetCalculatorFragment.
 */
class CallbackAction(@JvmField val receiver: ComponentCallbacks, @JvmField val switchId: Int) : kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * p1 carries the payload for the chosen branch and can be null only where the branch casts to
     * a nullable type (cases 5, 11 and 13); the value returned is always Unit.
     */
    override fun invoke(p1: Any?): Any? = when (switchId) {
        0 -> {
            with(receiver as MainLoanHubFragment) {
                val directions = ActionOnlyNavDirections(R.id.action_loanHubMainFragment_to_loanRequestFragment)
                // Navigation is skipped when binding is null, so a late callback on a screen
                // without a binding does nothing.
                binding?.let {
                    findNavController().navigate(directions)
                }
                Unit
            }
        }

        1 -> {
            with(receiver as ShoppingCenterDetailsFragment) {
                with(p1 as ShoppingCenterDetailsResponse) {
                    binding?.title?.text = this.shoppingCenter.name
                    binding?.address?.text = this.shoppingCenter.address
                    // The cover image is loaded only when the URL passes isValidUrl; otherwise the
                    // image view is left as it already is.
                    if (this.shoppingCenter.coverImage.isValidUrl())
                        binding?.coverImage.loadImage(
                            this.shoppingCenter.coverImage,
                            R.drawable.img_shopping_center, requireContext()
                        )
                    binding?.buttonRouting?.setButtonIcon(
                        R.drawable.ic_arrow_left,
                        DrawableDirection.DRAWABLE_RIGHT
                    )

                    binding?.buttonRouting?.click(1000) {
                        openRouting(this)
                    }
                    // Items go through the view model's tag manipulation before being submitted,
                    // so the adapter never sees the raw response list.
                    adapter?.submitList(viewModel.getManipulatedItemsForTags(this.items))
                }
            }
            Unit
        }

        // Configures the Koin application handed in as p1, using the application itself as the
        // Android context.
        2 -> {
            with(receiver as TaraApplication) {
                with(p1 as KoinApplication) {
                    androidLogger(Level.DEBUG)
                    androidContext(receiver as TaraApplication)
                    // Inside this call, the bare name modules refers to the imported alias for
                    // InitializerHolderNine.value, while the call itself is the KoinApplication
                    // member function. One extra module, built by applying
                    // TimeLimitsAndSessionFunction(5) to the module DSL, is appended to the nine
                    // listed ones.
                    modules(
                        listOf(
                            modules,
                            dataBaseModule,
                            viewModelModule,
                            repositoryModule,
                            assetModule,
                            networkModule,
                            preferencesModule,
                            resourcesModule,
                            analyticsModule
                        ) + module { TimeLimitsAndSessionFunction(5)(this) }
                    )
                }
                Unit
            }
        }

        3 -> {
            with(receiver as GoldCalculatorFragment) {
                with(p1 as ProviderCalculatorResponse) {
                    // A successful calculation re-enables buying and clears any error shown on
                    // both inputs before the fields are rewritten.
                    binding?.buttonBuy?.isEnabled = true
                    // isUpdatingInputs is raised before setText runs and is lowered only inside
                    // the job launched on the view lifecycle scope below.
                    isUpdatingInputs = true
                    binding?.inputPrice?.isErrorEnabled = false
                    binding?.inputVolume?.isErrorEnabled = false
                    // For PRICE_TO_GOLD, the computed value fills the volume field and totalPrice
                    // fills the price field. GOLD_TO_PRICE does the reverse, using volume. Any
                    // other conversionType leaves both fields untouched.
                    when (conversionType) {
                        "PRICE_TO_GOLD" -> {
                            binding?.inputEditVolume?.setText(this.calculatedValue.toString())
                            binding?.inputEditPrice?.setText(totalPrice.toString())
                        }

                        "GOLD_TO_PRICE" -> {
                            binding?.inputEditPrice?.setText(this.calculatedValue.toString())
                            binding?.inputEditVolume?.setText(this.volume.toString())
                        }
                    }
                    // The triple records the amount entered, its source unit and its target unit.
                    // Example: PRICE_TO_GOLD with the price field reading 1,250,000 gives
                    // (1250000, RIAL, GOLD). Text that does not parse as a Long after commas are
                    // stripped records 0.
                    lastSuccessfulRequest =
                        Triple(
                            if (conversionType == "PRICE_TO_GOLD") {
                                binding?.inputEditPrice?.text?.toString()
                                    ?.replace(",", "")
                                    ?.toLongOrNull() ?: 0L
                            } else {
                                binding?.inputEditVolume?.text?.toString()
                                    ?.replace(",", "")
                                    ?.toLongOrNull() ?: 0L
                            },
                            if (conversionType == "PRICE_TO_GOLD") "RIAL" else "GOLD",
                            if (conversionType == "PRICE_TO_GOLD") "GOLD" else "RIAL"
                        )
                    // The previous pending job is cancelled first, so the field holds at most one
                    // live job from this callback.
                    pendingInputJob?.cancel()
                    pendingInputJob =
                        viewLifecycleOwner.lifecycleScope.launch {
                            isUpdatingInputs = false
                        }
                    // Validation is posted 500 ms later on the root view. When binding is null,
                    // nothing is posted.
                    binding?.root?.postDelayed(::processInputWithValidation, 500)
                    binding?.sectionVoucher?.visibility = View.VISIBLE
                    // The fee is inserted raw into the format string, while the commission, unit
                    // price and total below go through formatRial. The gold volume is shown
                    // unformatted.
                    binding?.labelPurchaseFee?.text =
                        getString(
                            R.string.format_purchase_fee,
                            this.purchaseFee.toString()
                        )
                    binding?.valueCommissionAmount?.text =
                        formatRial(this.commissionAmount.toString())
                    binding?.valuePricePerUnit?.text =
                        formatRial(
                            this.pricePerUnit.toString()
                        )
                    binding?.valueGoldVolume?.text = this.volume.toString()
                    binding?.valueTotalPrice?.text = formatRial(
                        this.totalPrice.toString()
                    )
                }
            }
            Unit
        }

        4 -> {
            with(receiver as GoldCashOutSheet) {
                with(p1 as Boolean) {
                    // A true payload disables the cash-out button, and false enables it.
                    binding.layoutCashOutStep2.btnCashOut.isEnabled = !this
                }
                Unit
            }
        }

        5 -> {
            with(receiver as GoldWalletListFragment) {
                with(p1 as List<*>?) {
                    // The nullable list is passed through with an unchecked cast so it satisfies
                    // the adapter's element type; a null payload is submitted as null.
                    adapter?.submitList(this as List<Nothing>?)
                }
                Unit
            }
        }

        6 -> {
            with(receiver as CurrentInstallmentFragment) {
                with(p1 as View) {
                    // The pay shortcut is built entirely from fragment state: pending overview
                    // items, request timestamp, and the installment type and account number.
                    viewModel.payInstallmentsShortcut(
                        pendingOverViewItems,
                        requestTimestamp,
                        installmentData.type,
                        installmentData.accountNumber
                    )
                }
                Unit
            }
        }

        7 -> {
            with(receiver as FilteringAcceptorsFragment) {
                with(p1 as List<*>) {
                    with(binding) {
                        // Selecting offline merchants also enables city selection. The cities
                        // adapter's event is cleared before it receives the shared view model's
                        // full selected-city list.
                        switchOfflineMerchants.isChecked = true
                        setCitiesEnabled(true)
                        Log.e(
                            "allSelectedCities",
                            "size : ${sharedViewModel.allSelectedCities.size}"
                        )
                        filteringCitiesAdapter.clearEvent()
                        filteringCitiesAdapter.submitData(sharedViewModel.allSelectedCities)
                    }
                }
                Unit
            }
        }

        8 -> {
            with(receiver as BillInquiryFragment) {
                with(p1 as BillInquiryResponse) {
                    // The loading state is hidden first. The response and bill id are stored in
                    // the shared view model before navigating, so the result screen can read them.
                    binding?.btnContinue?.hideLoading()
                    sharedViewModel.billInquiryResponse = this
                    // When binding or its text is null, an empty value is stored instead.
                    sharedViewModel.billId = binding?.etInput?.text ?: ""
                    navigateToBillInquiryResult()
                    Unit
                }
            }
        }

        9 -> {
            with(receiver as GoldDeliveryAddressFragment) {
                with(p1 as DeliveryDateItem) {
                    // The time list for the chosen date replaces the old one, and submit is
                    // disabled each time a new date's times arrive.
                    timeAdapter.isInteractionEnabled = true
                    timeAdapter.submitList(this.times)
                    binding?.buttonSubmit?.isEnabled = false
                    Unit
                }
            }
        }

        10 -> {
            with(receiver as GoldDeliveryRequestDetailFragment) {
                with(p1 as View) {
                    // Shared delivery data is reset before going back, so the previous screen does
                    // not see this request's values.
                    sharedViewModel.resetAllData()
                    goBack()
                    Unit
                }
            }
            Unit
        }

        11 -> {
            with(receiver as CurrentInstitutionalInstallmentFragment) {
                with(p1 as InstallmentDto?) {
                    // Error and retry views are hidden on every call. An empty list also hides the
                    // period and date views and shows the empty view, but the labels and adapters
                    // below are still filled.
                    binding?.tvError.gone()
                    binding?.btnRetry.gone()
                    // A null payload or null list does not count as empty here, so the detail
                    // views stay visible.
                    if (this?.list?.isEmpty() == true) {
                        binding?.constraint.gone()
                        binding?.img.gone()
                        binding?.tvPaymentPeriod.gone()
                        binding?.tvPaymentPeriodValue.gone()
                        binding?.tvStartInstallments.gone()
                        binding?.tvEndInstallments.gone()
                        emptyViewStatus(View.VISIBLE)
                    }
                    // The period value shows the installment count taken from the list size.
                    binding?.tvPaymentPeriodValue?.text = "(${this?.list?.size} قسط)"

                    // Every dash in the dates becomes a slash before they are placed into the
                    // labels.
                    val startFaDate = this?.startFaDate?.replace("-", "/")
                    val endFaDate = this?.endFaDate?.replace("-", "/")
                    val strStartInstallments = "\u0634\u0631\u0648\u0639 \u062f\u0648\u0631\u0647 $startFaDate"
                    val strEndInstallments = "\u067e\u0627\u06cc\u0627\u0646 \u062f\u0648\u0631\u0647 ${endFaDate}"

                    // spanutils.setSpan receives the target text view together with the date,
                    // which is the part of the label it acts on.
                    strStartInstallments.setSpan(binding?.tvStartInstallments, startFaDate)
                    strEndInstallments.setSpan(binding?.tvEndInstallments, endFaDate)

                    // The formatted amount is kept separately so matchIntervalOfSpan can find
                    // exactly that substring inside the full label.
                    val usedAmountText = formatAmount(this?.usedAmount.toString())
                    val usedAmount = SpannableString(
                        "مجموع استفاده ${formatAmount(this?.usedAmount.toString())}"
                    )
                    // enlarge the amount part of the label
                    val interval = matchIntervalOfSpan(usedAmount.toString(), usedAmountText)
                    // interval[0] and interval[1] are the start and end offsets of the amount;
                    // RelativeSizeSpan(1.2f) draws that range 1.2 times the base size, and
                    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
                    usedAmount.setSpan(
                        RelativeSizeSpan(1.2f),
                        interval[0],
                        interval[1],
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    binding?.tvUsedAmount?.text = usedAmount

                    // The consumption list drops installments whose usedAmount is 0, while the
                    // payment list receives every installment.
                    val consumeList = this?.list?.filter {
                        it.usedAmount != 0L
                    }
                    // Fresh adapters replace the previous ones on each call and are attached
                    // before their lists are submitted.
                    installmentConsumeAdapter = InstallmentConsumeAdapter()
                    binding?.rvConsume?.adapter = installmentConsumeAdapter

                    // The payment adapter is given the installment count, or 0 when the list is
                    // null.
                    installmentPaymentAdapter = InstallmentPaymentAdapter(this?.list?.size ?: 0)
                    binding?.rvPayment?.adapter = installmentPaymentAdapter

                    installmentConsumeAdapter?.submitList(consumeList)
                    installmentPaymentAdapter?.submitList(this?.list)
                    Unit
                }
            }
            Unit
        }

        12 -> {
            with(receiver as ReportResultBottomSheet) {
                with(p1 as View) {
                    // The sheet is dismissed first. Navigation to the acceptors screen happens
                    // only if MainActivity still reports this sheet as the current destination.
                    dismiss()
                    if ((activity as MainActivity).currentDestination!! == "ReportResultBottomSheet") {
                        val directions = ReportResultToNavigationAcceptorsDirections(
                            ""
                        )
                        with(binding) {
                            findNavController().navigate(directions)
                        }
                    }
                }
                Unit
            }
        }

        13 -> {
            with(receiver as BnplGiftBottomSheet) {
                with(p1 as Boolean?) {
                    // After dismissing, the possibly null Boolean is written under addAccountGift
                    // into the previous back stack entry's SavedStateHandle. When there is no
                    // previous entry, nothing is written.
                    dismiss()
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "addAccountGift",
                        this
                    )
                }
                Unit
            }
        }

        14 -> {
            with(receiver as InstallmentsCategoriesFragment) {
                with(p1 as Boolean) {
                    // Only true shows the error and retry views; false leaves them as they are.
                    if (this) {
                        with(binding) {
                            this?.tvError.visible()
                            this?.btnRetry.visible()
                        }
                    }
                }
                Unit
            }
        }

        15 -> {
            with(receiver as GoldRequestTermsFragment) {
                with(p1 as View) {
                    dismiss()
                }
                Unit
            }
        }

        16 -> {
            with(receiver as BankTokenBottomSheet) {
                with(p1 as View) {
                    // The decrease tap is reported as an analytics event before the amount
                    // changes.
                    reportBooleanEvent("installments_tab_directdebit_select_amount_withdrawal_by_decrease_button")
                    // One step of rateAmount is subtracted, and the result is clamped at
                    // minAmount. Example: current 500, rate 200, min 400 gives 300, which is
                    // raised to 400 and then displayed.
                    currentAmount -= rateAmount
                    if (currentAmount >= minAmount) {
                        showWithdrawalLimit(currentAmount.toString())
                    } else {
                        currentAmount = minAmount
                        showWithdrawalLimit(currentAmount.toString())
                    }

                    // After clamping, the amount can only equal minAmount here. That disables the
                    // decrease button and tints it blue_ice; otherwise the button is enabled with
                    // brand_main.
                    if (currentAmount <= minAmount) {
                        binding.imgWithdrawalLimitPerMonthDecreasing.isEnabled =
                            false
                        binding.imgWithdrawalLimitPerMonthDecreasing.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.blue_ice),
                            android.graphics.PorterDuff.Mode.MULTIPLY
                        )
                    } else {
                        binding.imgWithdrawalLimitPerMonthDecreasing.isEnabled =
                            true
                        binding.imgWithdrawalLimitPerMonthDecreasing.setColorFilter(
                            ContextCompat.getColor(requireContext(), R.color.brand_main),
                            android.graphics.PorterDuff.Mode.MULTIPLY
                        )
                    }
                    // The increase button is recomputed on every decrease, so it becomes enabled
                    // again as soon as the amount drops below maxAmount.
                    if (currentAmount >= maxAmount) {
                        binding.imgWithdrawalLimitPerMonthIncreasing.isEnabled =
                            false
                        binding.imgWithdrawalLimitPerMonthIncreasing.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.blue_ice
                            ), android.graphics.PorterDuff.Mode.MULTIPLY
                        )
                    } else {
                        binding.imgWithdrawalLimitPerMonthIncreasing.isEnabled =
                            true
                        binding.imgWithdrawalLimitPerMonthIncreasing.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.brand_main
                            ), android.graphics.PorterDuff.Mode.MULTIPLY
                        )
                    }
                }
                Unit
            }
            Unit
        }

        17 -> {
            with(receiver as BrandProfileFragment) {
                with(p1 as List<*>) {
                    // The products section is hidden when the list is empty and shown otherwise;
                    // the list is submitted in both cases.
                    productAdapter.submitList(this as List<Nothing>)
                    if (this.isEmpty()) {
                        binding?.sectionProducts?.visibility = View.GONE
                    } else {
                        binding?.sectionProducts?.visibility = View.VISIBLE
                    }
                    Unit
                }
            }
            Unit
        }

        else -> {
            with(receiver as AssetCalculatorFragment) {
                with(p1 as GoldInitOrderResponse) {
                    // Loading is hidden and the order data is stored for the sell flow. Navigation
                    // happens only while MainActivity reports AssetCalculateFragment as current.
                    binding?.buttonSell?.hideLoading()
                    sellSharedViewModel.initOrderData =
                        this
                    if ((activity as MainActivity).currentDestination!! == "AssetCalculateFragment") {
                        // Real-time price updates and their job are stopped before navigating, so
                        // no price updates from this screen continue on the next screen.
                        viewModel.stopRealTimePriceUpdates()
                        priceUpdateJob?.cancel()
                        findNavController().navigate(R.id.action_AssetCalculateFragment_to_assetSellPriceView)
                    }
                }
            }
            Unit
        }
    }
}
