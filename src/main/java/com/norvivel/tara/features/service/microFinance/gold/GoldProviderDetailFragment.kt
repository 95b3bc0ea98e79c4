/*
 * Shows one gold provider's detail screen, driven by the provider selected in the activity-scoped
 * GoldProviderSharedViewModel. configureUI starts periodic price polling and requests the user's
 * holdings, a 24-hour price history and the recent orders, each by the selected provider's id.
 * Each answer comes back through a LiveData registered in configureObservers. Most observers
 * follow the same SafeApiResult shape: Loading shows a progress dialog, Success cancels it and
 * fills views, and Failure cancels it and shows an error. isRealTimeActive is carried between
 * price results so the live blinking effect starts once per run of successes, and polling stops in
 * onStop.
 */
package com.norvivel.tara.features.service.microFinance.gold

import android.content.Intent
import android.net.Uri
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui.glide.ImageLoadHelper
import app.ui.util.hide as gone
import app.ui.util.hideMainToolbar
import app.ui.util.setSafeOnClickListener as throttleClick
import app.ui.util.show as visible
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ChartRange
import com.norvivel.tara.appUtilities.util.ui.dialogs.AppNotificationType
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.databinding.FragmentGoldProviderDetailBinding
import com.norvivel.tara.databinding.InflatedItemPortfolioBinding
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldRecentOrderAdapter
import cylevo.GoldProviderTabListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import timber.log.Timber

class GoldProviderDetailFragment :
    BaseFragment<GoldProviderDetailViewModel, FragmentGoldProviderDetailBinding>(FragmentGoldProviderDetailBinding::inflate) {
    /**
     * Scoped to the activity, so it holds the provider chosen before this screen opened.
     * selectedProvider, its id and its name are dereferenced with !! below, so opening this
     * fragment without a selection throws.
     */
    val providerSharedViewModel: GoldProviderSharedViewModel by activityViewModels()
    /**
     * Created in configureUI and fed by recentOrdersResultObserver; it stays null until
     * configureUI runs.
     */
    var recentOrderAdapter: GoldRecentOrderAdapter? = null
    var isFirstLoad = false
    /**
     * True while consecutive price results succeed with data. priceResultObserver uses it to call
     * startBlinkingEffect only on the first such result, and resets it on null data or failure so
     * the next success starts blinking again.
     */
    var isRealTimeActive = false


    /**
     * Function to generate current and past date strings based on the selected range.
     */
    fun calculateFromTo(range: ChartRange): Pair<String, String> {
        // Both bounds use the same pattern with Locale.US, so digits stay ASCII whatever the
        // device locale. They are formatted in the device's default time zone with no offset
        // suffix. The end time comes from its own Calendar instance, so the span can exceed the
        // range by the few milliseconds between the two reads.
        val currentDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Calendar.getInstance().time)
        val calendar = Calendar.getInstance()

        // Only the past bound moves: 24 hours, 7 days or a flat 30 days, not a calendar month.
        // Calendar.add carries across month and year boundaries, so the 3rd of a month minus 7
        // days lands in the previous month.
        when (range) {
            ChartRange.HOUR_24 -> calendar.add(Calendar.HOUR_OF_DAY, -24)
            ChartRange.WEEK -> calendar.add(Calendar.DAY_OF_YEAR, -7)
            ChartRange.MONTH -> calendar.add(Calendar.DAY_OF_YEAR, -30)
        }

        val pastDate =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(calendar.time)
        return Pair(pastDate, currentDate) // Returns a pair of (fromDate, toDate)
    }


    /**
     * Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed.
     * LiveData delivers its latest value on registration, so a result that arrived before an
     * observer attached is still shown.
     */
    override fun configureObservers() {
        viewModel.assetsResult.observe(viewLifecycleOwner, ::assetsResultObserver)
        viewModel.priceResult.observe(viewLifecycleOwner, ::priceResultObserver)
        viewModel.priceListResult.observe(viewLifecycleOwner, ::priceListResultObserver)
        viewModel.userResult.observe(viewLifecycleOwner, ::userResultObserver)
        viewModel.userNotFoundError.observe(viewLifecycleOwner, ::userNotFoundErrorObserver)
        viewModel.termsResult.observe(viewLifecycleOwner, ::termsResultObserver)
        viewModel.recentOrdersResult.observe(viewLifecycleOwner, ::recentOrdersResultObserver)
    }

    override fun configureUI() {
        hideMainToolbar()

        binding?.actionBack?.throttleClick {
            popBackStack()
        }

        // Throws if no provider is selected or the provider has no name.
        binding?.toolbarTitle?.text = providerSharedViewModel.selectedProvider?.name!!

        // A non-empty icon URL is loaded with a circular crop, and the placeholder drawable is
        // passed along. A null or empty URL sets the placeholder directly.
        if (providerSharedViewModel.selectedProvider?.iconUrl?.isNotEmpty() == true) {
            providerSharedViewModel.selectedProvider?.iconUrl!!.let { iconUrl ->
                ImageLoadHelper.loadImage(
                    binding?.providerIcon, iconUrl, R.drawable.dummy_placeholder,
                    requireContext(),
                    RequestOptions()
                        .transform(CircleCrop())
                )
            }
        } else {
            binding?.providerIcon?.setImageResource(R.drawable.dummy_placeholder)
        }

        // animate live view
        binding?.ivLiveIndicator?.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                R.anim.blink
            )
        )

        // to start real time price updates :
        viewModel.startRealTimePriceUpdates(
            providerSharedViewModel.selectedProvider?.id!!,
            providerSharedViewModel.microInvestingConfigs?.purchaseTimeLimits?.autoPriceFetchIntervalPurchase ?: 15000L
        )

        // to get user assets in gold provider:
        viewModel.getUserAssetsInProvider(providerSharedViewModel.selectedProvider?.id!!)

        binding?.actionRequests?.throttleClick(onSafeClick = androidx.compose.runtime.FragmentActionLambda(this, 7))

        // The purchase and sell destinations take no navigation arguments.
        binding?.actionBuy?.throttleClick {
            findNavController().navigate(GoldProviderDetailFragmentDirections.actionGoldProviderDetailFragmentToGoldProviderPurchaseFragment())
        }

        binding?.actionSell?.throttleClick {
            findNavController().navigate(GoldProviderDetailFragmentDirections.actionGoldProviderDetailFragmentToGoldProviderSellFragment())
        }

        // Set up the TabLayout listener
        binding?.tabLayout?.addOnTabSelectedListener(GoldProviderTabListener(this))
        // The listener is added first so it sees this selection. If tab 0 is already selected,
        // TabLayout reports a reselection instead of onTabSelected.
        binding?.tabLayout?.getTabAt(0)?.select() // Select the first tab by default

        // call getPrice function with range first : (hourly to daily - default case)
        val range = ChartRange.HOUR_24
        // With HOUR_24 the window runs from 24 hours ago to now, and the chart is given the same
        // range as the request on the next line.
        val (fromDate, toDate) = calculateFromTo(range)
        viewModel.getProviderPriceByDate(providerSharedViewModel.selectedProvider?.id!!, fromDate, toDate)
        binding?.lineChart?.setRange(ChartRange.HOUR_24)

        // manage recent orders list
        hideRecentOrders()
        // A tapped order opens its detail.
        recentOrderAdapter = GoldRecentOrderAdapter(app.callbacks5.DispatchingCallback(this, 3))
        // The adapter is attached before the orders request starts, so recentOrdersResultObserver
        // has an adapter to submit to.
        binding?.rvActivities?.adapter = recentOrderAdapter
        viewModel.getUserRecentOrders(providerSharedViewModel.selectedProvider?.id!!)

        binding?.actionShowAll?.throttleClick {
            showErrorDialog("فاکتور های تراکنشر")
        }
    }


    /**
     * Halts the polling started in configureUI whenever the fragment stops, for example when
     * another screen covers it or the app goes to the background.
     */
    override fun onStop() {
        super.onStop()
        viewModel.stopRealTimePriceUpdates()
    }


    /**
     * Builds a one-button dialog with the message as its title; the button callback runs no extra
     * action.
     */
    fun showErrorDialog(message: String?) {
        SingleButtonDialog.build {
            context = this@GoldProviderDetailFragment.context
            notificationType = AppNotificationType.ERROR
            title = message
            onButtonClick = { }
        }.show()
    }


    /**
     * On Success, fills the balance panel and three portfolio rows from the wallet info, passing
     * amount and quantity through decimalFormat.formatINumber as strings.
     */
    private fun assetsResultObserver(resource: SafeApiResult<MicroFinanceWalletInfo>) {
        when (resource) {
            is SafeApiResult.Loading -> viewExt.showProgressDialog(false)
            is SafeApiResult.Success -> {
                cancelProgressDialog()

                // show portfolio
                binding?.accountBalancePanelGoldProviderDetail?.apply {
                    root.visible()
                    setFullData(
                        rWalletAmount = resource.data.amount,
                        rWalletTitle = resource.data.currencyTitle,
                        rWalletSymbol = resource.data.currencySymbol,
                        showSeeMore = false,

                        subWalletAmount = 2_000_000L,
                        subWalletCurrencyTitle = "تومان",
                        subWalletCurrencySymbol = ""
                    )

                    // setOnClickListener replaces any earlier listener, so repeated Success
                    // results do not stack handlers.
                    binding?.btnMyResources?.setOnClickListener {
                        val phoneNumber = "09000000000"
                        val intent = Intent(Intent.ACTION_DIAL).apply {
                            data = Uri.parse("tel:$phoneNumber")
                        }
                        requireActivity().startActivity(intent)
                    }

                    binding?.btnTransferSubWallet?.setOnClickListener {

                        activity?.showNotificationDialog(
                            "افزایش موجودی",
                            "با تشکر از شما، فرایند افزایش موجودی در حال حاضر متوقف شده است. لطفاً در ساعت فعالیت کارشناسان برای پشتیبانی در ساعات کاری مجدد اقدام فرمایید.",
                            AppNotificationType.INFO,
                            requireContext()
                        )

                        Timber.d("------ Transfer balance from trayer -------")
                    }

                    binding?.moreActionPanelGoldProviderDetail?.setOnClickListener {
                        Timber.d("------ Seemore Balance panel clicked -------")
                    }

                    binding?.btnChargeSubWallet?.setOnClickListener {
                        Timber.d("------ Recharge SubWallet clicked -------")
                    }


                    // The value row uses the wallet currency symbol as its unit; the two weight
                    // rows use a fixed gram label.
                    updatePortfolioItem(
                        binding?.totalGoldBalanceItem,
                        "ارزش کل طلاهای من",
                        decimalFormat.formatINumber(resource.data.amount.toString()),
                        resource.data.currencySymbol
                    )
                    updatePortfolioItem(
                        binding?.goldBalanceInGram,
                        "کل وزن طلا (۱۸ عیار)",
                        decimalFormat.formatINumber(resource.data.quantity.toString()),
                        "گرم"
                    )
                    updatePortfolioItem(
                        binding?.usableBalanceInGram,
                        "قابل فروش",
                        decimalFormat.formatINumber(resource.data.quantity.toString()),
                        "گرم"
                    )
                }
            }

            is SafeApiResult.Failure -> {
                cancelProgressDialog()
                // When the server sent no error list, the exception is shown; otherwise only the
                // first server error is shown. The same rule repeats in the observers below.
                if (resource.errorResponse?.errors.isNullOrEmpty()) {
                    viewExt.showErrorDialog(resource.exception)
                } else {
                    viewExt.showErrorDialog(resource.errorResponse?.errors?.get(0))
                }
            }
        }
    }

    /**
     * Runs on every polling tick. A Success with null data is handled like a failure: blinking
     * stops, the flag resets and an error dialog with a null message appears.
     */
    private fun priceResultObserver(resource: SafeApiResult<MicroFinanceProviderPriceInfo?>) {
        when (resource) {
            is SafeApiResult.Loading -> viewExt.showProgressDialog(false)
            is SafeApiResult.Success -> {
                cancelProgressDialog()
                resource.data?.let {
                    binding?.currentPricePanel?.updatePrice(it)
                    // This guard keeps blinking from restarting on every tick. Only the first good
                    // tick after the start or after an error triggers it.
                    if (!isRealTimeActive) {
                        binding?.currentPricePanel?.startBlinkingEffect(false)
                        isRealTimeActive = true
                    }
                } ?: run {
                    isRealTimeActive = false
                    binding?.currentPricePanel?.stopBlinkingEffect()  // Stop blinking
                    cancelProgressDialog()
                    viewExt.showErrorDialog(null)
                }
            }

            is SafeApiResult.Failure -> {
                cancelProgressDialog()
                isRealTimeActive = false

                // Stop blinking the panel
                binding?.currentPricePanel?.stopBlinkingEffect()

                // Show error message
                if (resource.errorResponse?.errors.isNullOrEmpty()) {
                    viewExt.showErrorDialog(resource.exception)
                } else {
                    viewExt.showErrorDialog(resource.errorResponse?.errors?.get(0))
                }
            }
        }
    }

    /**
     * The chart receives the list unchanged, including null, so setData decides how empty data
     * looks.
     */
    private fun priceListResultObserver(resource: SafeApiResult<List<DateTimeDto>?>) {
        when (resource){
            is SafeApiResult.Loading -> viewExt.showProgressDialog(false)

            is SafeApiResult.Success -> {
                cancelProgressDialog()
                binding?.lineChart?.setData(resource.data)
            }

            is SafeApiResult.Failure -> {
                cancelProgressDialog()
                if (resource.errorResponse?.errors.isNullOrEmpty()) {
                    viewExt.showErrorDialog(resource.exception)
                } else {
                    viewExt.showErrorDialog(resource.errorResponse?.errors?.get(0))
                }
            }
        }
    }

    private fun userResultObserver(resource: SafeApiResult<UserInfo?>) {
        when (resource) {
            is SafeApiResult.Loading -> viewExt.showProgressDialog(false)
            is SafeApiResult.Success -> {
                // The national code is required to request terms. If the user, the evidence or nui
                // is null, !! throws, and the catch shows a fixed message and returns without
                // requesting terms.
                val nationalCode = try {
                    resource.data?.evidence?.nui!!
                } catch (e: NullPointerException) {
                    viewExt.showErrorDialog("کاربر گرامی لطفا از طریق سامانه سجام نسبت به ثبت نام خود اقدام فرمایید و سپس مجدد به طرح درخواست اقدام نمایید ^-^ ")
                    return
                }

                // The result of this request arrives in termsResultObserver.
                viewModel.getUserTerms(nationalCode)

            }

            is SafeApiResult.Failure -> {
                cancelProgressDialog()

                if (resource.errorResponse?.errors.isNullOrEmpty()) {
                    viewExt.showErrorDialog(resource.exception)
                } else {
                    viewExt.showErrorDialog(resource.errorResponse?.errors?.get(0))
                }
            }
        }
    }

    /**
     * Shows the view model's user-not-found message unchanged.
     */
    private fun userNotFoundErrorObserver(message: String?) {
        viewExt.showErrorDialog(message)
    }

    /**
     * Loading shows the empty-state text while the request runs, and Failure leaves it showing
     * after the error. Only a Success with at least one order reveals the list group.
     */
    private fun recentOrdersResultObserver(resource: SafeApiResult<List<OrderInfo?>?>) {
        when (resource){
            is SafeApiResult.Loading -> {
                viewExt.showProgressDialog(false)
                setEmptyViewLPF("کاربر گرامی تا به الان شما هیچین سفارش با موفقیت انجام شده‌ای را ثبت نکرده اید.")
            }

            is SafeApiResult.Success -> {
                cancelProgressDialog()
                binding?.pbRecentOrders?.gone()
                // A null list and an empty list both take the empty branch.
                when (resource.data.isNullOrEmpty()){
                    true -> {
                        setEmptyViewLPF("کاربر گرامی تا به الان شما هیچین سفارش با موفقیت انجام شده‌ای را ثبت نکرده اید.")
                        binding?.groupRecentOrders?.gone()
                    }
                    false -> {
                        binding?.constraintEmptyView?.gone()
                        binding?.groupRecentOrders?.visible()
                        // ListAdapter diffs the new list against the current one off the main
                        // thread and then posts the resulting row changes.
                        recentOrderAdapter?.submitList(resource.data)
                    }
                }
            }

            is SafeApiResult.Failure -> {
                cancelProgressDialog()
                if (resource.errorResponse?.errors.isNullOrEmpty()) {
                    viewExt.showErrorDialog(resource.exception)
                } else {
                    viewExt.showErrorDialog(resource.errorResponse?.errors?.get(0))
                }
                setEmptyViewLPF("کاربر گرامی تا به الان شما هیچین سفارش با موفقیت انجام شده‌ای را ثبت نکرده اید.")
            }
        }
    }

    private fun termsResultObserver(resource: SafeApiResult<TerraTermInfo>) {
        when (resource) {
            is SafeApiResult.Loading -> viewExt.showProgressDialog(false)
            is SafeApiResult.Success -> {

                // Success shows anything only when the phone field holds text that
                // viewExt.isMobileNumberValid accepts. In that case terms_text appears in a
                // dialog; otherwise nothing is shown beyond cancelling the progress dialog.
                cancelProgressDialog()
                val tel = binding?.etTellNumber?.text
                if (tel?.isNotEmpty() == true) {
                    if (viewExt.isMobileNumberValid(etMobile = binding?.etTellNumber, tilMobile = binding?.tilTellNumber)) {
                        viewExt.showErrorDialog(resource.data.terms_text)
                    }
                }
            }

            is SafeApiResult.Failure -> {
                cancelProgressDialog()

                if (resource.errorResponse?.errors.isNullOrEmpty()) {
                    viewExt.showErrorDialog(resource.exception)
                } else {
                    viewExt.showErrorDialog(resource.errorResponse?.errors?.get(0))
                }
            }
        }
    }

    /**
     * The parameter shadows the fragment's binding property, so inside this method binding means
     * the included portfolio row. A null row makes all three assignments no-ops.
     */
    private fun updatePortfolioItem(
        binding: InflatedItemPortfolioBinding?,
        title: String,
        amount: String,
        unit: String
    ) {
        binding?.titleText?.text = title
        binding?.amountText?.text = amount
        binding?.symbolText?.text = unit
    }

    // Shows the empty view and hides the recent orders group
    fun hideRecentOrders() {
        binding?.constraintEmptyView?.visible()
        binding?.groupRecentOrders?.gone()
    }

}
