/*
 * Shows a paged, searchable transaction list inside MainActivity, with pull-to-refresh, a retry
 * view for failed loads, an overdue-installment alarm bar and a rating-success banner. Every
 * search path ends in search(), which cancels the previous collection and feeds fresh paging data
 * from the view model into the adapter. The adapter's load states then turn off the refresh
 * spinner and switch between the list and the empty view. Typed queries are throttled through
 * lastRefreshTime, isRefreshing and pendingSearchJob, and the load-state collector clears
 * isRefreshing. The overdue data held by MainActivity feeds both the alarm bar and payInstallment.
 */
package com.norvivel.tara.features.transactionHistory.ui

import app.analytics.reportBooleanEvent
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.base.SingletonHolder
import com.norvivel.tara.appUtilities.util.ui.components.TaraTexts
import com.norvivel.tara.appUtilities.util.ui.listStateView.EmptyListStateView
import com.norvivel.tara.data.installment.OverViewInstallmentItem
import com.norvivel.tara.databinding.FragmentTransactionHistoryBinding
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.transactionHistory.TransactionHistoryViewModel
import app.ui.util.hide as beGone
import app.ui.util.show as beVisible
import app.ui.util.hideMainToolbar
import app.ui.util.setStatusBarColorRes
import app.callback.CallbackDispatcher as RatingDispatcher
import app.navigation.gift.ToolbarAlarmActionHandler
import app.ui.callbacks2.CallbackDispatcher as DetailsDispatcher
import app.ui.callbacks2.ClickDispatcher2
import app.ui.callbacks4.CallbackDispatcher as PayErrorDispatcher
import app.ui.callbacks4.ClickActionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TransactionsHistoryFragment :
    BaseFragment<TransactionHistoryViewModel, FragmentTransactionHistoryBinding>(FragmentTransactionHistoryBinding::inflate),
    EmptyListStateView.Listener {

    companion object : SingletonHolder<TransactionsHistoryFragment>(::TransactionsHistoryFragment)

    /**
     * Built once per fragment instance in onCreate rather than per view, so its paging data and
     * registered listeners outlive view recreation. configureUI attaches it to each new list view.
     */
    lateinit var adapter: TransactionAdapter
    /**
     * The one live collection of search results. search() cancels it before starting another, so
     * only the newest query submits data to the adapter.
     */
    private var searchJob: Job? = null
    /**
     * A delayed search scheduled by the query listener. Each later query change cancels it before
     * deciding again.
     */
    private var pendingSearchJob: Job? = null
    /**
     * Kept in a field so configureUI can remove this exact instance before adding it. Without
     * that, every view recreation would register one more listener. A refresh error shows the
     * empty view.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadStates ->
        updateListState(loadStates.refresh is LoadState.Error)
    }
    /**
     * Restored from the saved bundle in onCreate and reused by the initial search, pull-to-refresh
     * and retry.
     */
    var lastSearchQuery: String? = null

    /**
     * elapsedRealtime, in ms, of the last accepted typed search.
     */
    var lastRefreshTime = 0L
    /**
     * Example: last search stamped at 10,000 and a change at 10,500 gives 500, not above 700, so
     * that text is searched after a 700 ms delay.
     */
    val debounceMillis = 700L
    /**
     * Set by typed searches and cleared once the adapter's refresh is no longer Loading. While
     * true, new query changes are delayed.
     */
    var isRefreshing = false
    var isFirstTime = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = TransactionAdapter({ DetailsDispatcher(this, 18).invoke(it) }, { ClickDispatcher2(this, 14).invoke(it) }, { RatingDispatcher(this, 16).invoke(it) }, viewModel.prefMobile)
        // On first creation the bundle is null, so the query starts as null.
        lastSearchQuery = savedInstanceState?.getString("last_search_query")
    }

    override fun configureUI() {
        activity?.setStatusBarColorRes(R.color.white)
        hideMainToolbar()

        // The alarm bar appears only when MainActivity reports overdue data and allows the alarm.
        // The next line then requires the detail list to be non-null.
        if ((activity as MainActivity).hasOverdue && (activity as MainActivity).showOverdueAlarm) {
            binding?.toolbarAlarm.beVisible()
            binding?.toolbarAlarm?.setData((activity as MainActivity).installmentOverdueData?.overdueInstalmentDetailList!!)
            binding?.toolbarAlarm?.setOnButtonClickListener(ToolbarAlarmActionHandler(this))
        }

        binding?.emptyView?.setListener(this)

        binding?.swipeContainer?.setOnRefreshListener { search(lastSearchQuery, refresh = true) }

        binding?.transactionList?.adapter = adapter

        // Removing before adding keeps exactly one registration of this listener on the long-lived
        // adapter.
        adapter.removeLoadStateListener(loadStateListener)
        adapter.addLoadStateListener(loadStateListener)

        // Scoped to the view lifecycle, so collection stops when the view is destroyed. Clearing
        // isRefreshing here lets the next typed change search at once.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { loadStates ->
                if (loadStates.refresh !is LoadState.Loading) {
                    isRefreshing = false
                    binding?.swipeContainer?.isRefreshing = false
                }
            }
        }

        // Reloads with the restored or last query each time the view is built.
        search(lastSearchQuery, refresh = true)

        // Debounced search while typing
        binding?.searchView?.setOnQueryChangedListener { query ->
            val now = SystemClock.elapsedRealtime()
            // A query change is delayed by 700 ms when it arrives within 700 ms of the last
            // accepted search or while that search is still loading. A newer change replaces the
            // pending one, so the final text is always searched.
            val shouldSearch = (now - lastRefreshTime) > debounceMillis
            lastSearchQuery = query
            pendingSearchJob?.cancel()

            if (!isRefreshing && shouldSearch) {
                isRefreshing = true
                lastRefreshTime = now
                search(query, refresh = true)
            } else {
                // After the delay it stamps the time and marks refreshing itself, so changes
                // arriving during the delayed search are delayed again.
                pendingSearchJob = lifecycleScope.launch {
                    delay(debounceMillis)
                    isRefreshing = true
                    lastRefreshTime = SystemClock.elapsedRealtime()
                    search(query, refresh = true)
                }
            }
        }

        // Runs when the destination popped back to this screen delivers a "ratingResult".
        observeBackStackResult<Int>("ratingResult", true) {
            binding?.bannerComposeView?.setContent {
                TaraTexts.Medium(
                    text = "امتیاز شما با موفقیت ثبت شد",
                    textColor = R.color.msg_success,
                    modifier = Modifier.padding(vertical = 12.dp),
                    fontSize = 14,
                    align = TextAlign.Center
                )
            }

            binding?.bannerComposeView?.beVisible()

            // After 2.2 s the banner fades over 500 ms. The end action hides it and restores alpha
            // to 1 so the next banner shows fully opaque.
            lifecycleScope.launch {
                delay(2_200)
                binding?.bannerComposeView?.animate()?.alpha(0f)?.setDuration(500)?.withEndAction {
                    binding?.bannerComposeView?.beGone()
                    binding?.bannerComposeView?.alpha = 1f
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the tab event on every resume, not only on first creation.
        reportBooleanEvent("transactions_tab")
    }

    /**
     * Hides the error layout and repeats the last query as a refresh.
     */
    override fun onRetryButtonClicked() {
        binding?.emptyListStateViewLayout?.visibility = View.GONE
        binding?.swipeContainer?.isRefreshing = false
        search(lastSearchQuery, refresh = true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The trimmed text is stored under the key that onCreate reads back.
        if (binding?.searchView?.query != null) {
            outState.putString("last_search_query", binding?.searchView?.query?.trim())
        }
    }

    private fun setMainPageState(enable: Boolean) {
        (activity as? MainActivity)?.pagingEnabled = enable
    }

    /**
     * Starts collecting the view model's paging flow for the query. collectLatest drops an
     * unfinished submitData when a newer page set arrives.
     */
    fun search(query: String?, refresh: Boolean) {
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            viewModel.searchTransactions(query, refresh).collectLatest {
                adapter.submitData(it)
                // Turns the spinner off as soon as any page data is submitted, independent of the
                // load-state collector.
                binding?.swipeContainer?.isRefreshing = false
            }
        }
    }

    override fun configureObservers() {
        // Any change to the user info reloads the adapter's current pages.
        viewModel.userInfoResult.observe(viewLifecycleOwner) { adapter.refresh() }

        viewModel.payInstallmentsResult.observe(viewLifecycleOwner) { ClickActionHandler(this, 16).invoke(it) }
        viewModel.errorPayResult.observe(viewLifecycleOwner) { PayErrorDispatcher(this, 20).invoke(it) }
    }

    /**
     * beginDelayedTransition must run before the bar is hidden so the hide animates as an 800 ms
     * slide toward the top. This needs a live binding.
     */
    fun hideToolbarAlarm() {
        val transition: Transition = Slide(Gravity.TOP)
        transition.duration = 800L
        transition.addTarget(binding?.toolbarAlarm!!)
        TransitionManager.beginDelayedTransition(binding?.root!!, transition)
        binding?.toolbarAlarm.beGone()
    }

    fun navigateToInstallmentTab() {
        // Only navigate while this screen is the one shown in the main activity
        if ((activity as MainActivity).currentFragmentName == "TransactionsHistoryFragment") {
            // Skips navigation when the view is already destroyed and binding is null.
            binding?.let {
                Navigation.findNavController(it.root).navigate(R.id.action_transactionsHistoryFragment_to_installmentFragment)
            }
        }
    }

    /**
     * Pays the installments of the first overdue group only. The group, its installment list and
     * each item's id, expiration date and amount must be non-null.
     */
    fun payInstallment() {
        val list = ArrayList<OverViewInstallmentItem>()
        val overdueInstalmentList = (activity as MainActivity).installmentOverdueData!!.overdueInstalmentList
        for (item in overdueInstalmentList?.get(0)?.instalments!!) {
            list.add(
                OverViewInstallmentItem(
                    item.id!!,
                    item.expirationDate!!,
                    item.refLoanNumber,
                    item.amount!!
                )
            )
        }
        // Total, type and account are taken from the same first group as the items.
        viewModel.payInstallments(
            list,
            overdueInstalmentList?.get(0)!!.totalAmount,
            overdueInstalmentList[0].type,
            overdueInstalmentList[0].accountNumber
        )
    }

    /**
     * Receives true when the adapter's refresh failed. It then swaps the list for the empty view;
     * otherwise it restores the list and stops the spinner. Either way the progress bar is hidden.
     */
    fun updateListState(noInternetEmpty: Boolean) {
        binding?.progressBar?.visibility = View.GONE
        if (noInternetEmpty) {
            binding?.emptyListStateViewLayout.beVisible()
            binding?.emptyView?.setState(EmptyListStateView.State.EMPTY)
            binding?.transactionList.beGone()
        } else {
            binding?.emptyListStateViewLayout.beGone()
            binding?.swipeContainer?.isRefreshing = false
            binding?.transactionList.beVisible()
        }
    }

    override fun onDestroy() {
        // Clears the view model's TOTP configs and the adapter before the fragment itself is
        // destroyed.
        viewModel.clearTotpConfigs()
        adapter.clearAll()
        super.onDestroy()
    }
}
