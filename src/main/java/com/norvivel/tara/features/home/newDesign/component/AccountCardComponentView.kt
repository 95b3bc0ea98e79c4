/*
 * Builds a home-screen card that pairs a horizontally snapping carousel of account cards with a
 * region below it. That region shows either a list of service options or one state view chosen
 * from an AccountServicesCardState. The carousel reports settled pages through onPageSettled and
 * remembers the position. Card and service data arrive through submitCards and submitServices,
 * while setCardState decides whether the list or a state view is visible. State views are inflated
 * lazily or built on demand, and setStateView swaps each one into stateContainer in place of the
 * previous one. Skeleton placeholders cover the carousel and the list while loading. User actions
 * leave the view only through the nullable callback properties, which are read at tap time and so
 * can be assigned after construction.
 */
package com.norvivel.tara.features.home.newDesign.component

import app.home.accountcard.PeekCarouselScrollListener
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearSnapHelper
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView
import com.norvivel.tara.appUtilities.util.ui.components.button.TaraMaterialButton
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.RecyclerViewSkeletonScreen
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.Skeleton
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.databinding.LayoutAuthDigitalSignatureContractBinding
import com.norvivel.tara.databinding.LayoutAuthMandatoryBinding
import com.norvivel.tara.databinding.LayoutRequestBnplBinding
import com.norvivel.tara.databinding.LayoutRequestLoanBinding
import com.norvivel.tara.databinding.ViewAccountCardComponentBinding
import com.norvivel.tara.domain.model.AccountServicesCardState
import com.norvivel.tara.features.home.newDesign.serviceOptions.ServiceOptionAdapter
import com.norvivel.tara.features.home.ui.cardSlider.CardSliderAdapter
import kotlin.math.abs

class AccountCardComponentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated straight into this view while the properties are initialised, so every view in the
     * binding exists before init runs and before any setter is called.
     */
    @JvmField val binding = ViewAccountCardComponentBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Each state layout is inflated only on first use, with stateContainer given as parent but not
     * attached; setStateView attaches it later. Reusing the binding means the same root view comes
     * back each time its state repeats.
     */
    val layoutRequestBnplBinding by lazy {
        LayoutRequestBnplBinding.inflate(LayoutInflater.from(context), binding.stateContainer, false)
    }
    /**
     * A second, separate instance of the BNPL layout, used by InActiveSpecBnplCard so that state
     * and InActivatedBnplCard never share one root view or its click listeners.
     */
    val layoutRequestBnplSpecificBinding by lazy {
        LayoutRequestBnplBinding.inflate(LayoutInflater.from(context), binding.stateContainer, false)
    }
    private val layoutRequestLoanBinding by lazy {
        LayoutRequestLoanBinding.inflate(LayoutInflater.from(context), binding.stateContainer, false)
    }
    val layoutAuthMandatoryBinding by lazy {
        LayoutAuthMandatoryBinding.inflate(LayoutInflater.from(context), binding.stateContainer, false)
    }
    private val layoutAuthDigitalSignatureBinding by lazy {
        LayoutAuthDigitalSignatureContractBinding.inflate(LayoutInflater.from(context), binding.stateContainer, false)
    }

    private val cardSliderAdapter = CardSliderAdapter { cardNum, walletName ->
        app.ui.callbacks3.MultiActionLambda(this, 6)(cardNum, walletName)
    }

    /**
     * The position from the adapter is dropped, and the callback gets the adapter's current item
     * count instead.
     */
    private val serviceOptionAdapter: ServiceOptionAdapter = ServiceOptionAdapter { service: UserInfoService, _: Int ->
        onServiceOptionClick?.invoke(service, serviceOptionAdapter.itemCount)
    }

    /**
     * The lambdas set up here only run after construction. This matters because properties
     * declared below this block, such as onPageSettled and currentPosition, receive their initial
     * values after it runs.
     */
    init {
        binding.cardSlider.apply {
            // When a page settles, the layout manager's callback stores the position in
            // currentPosition and then passes it on to onPageSettled if one is set.
            layoutManager = PeekCarouselLayoutManager(context).apply {
                minScale = 0.95f
                minAlpha = 0.6f
                itemGapDp = 16f
            }.also { lm ->
                lm.onPageSettled = { targetPos ->
                    currentPosition = targetPos
                    onPageSettled?.invoke(targetPos)
                }
            }
            adapter = cardSliderAdapter
        }
        // The snap helper moves the nearest card into place when a scroll or fling ends. Attaching
        // it throws if the RecyclerView already has a fling listener, so this must run only once
        // per view.
        LinearSnapHelper().attachToRecyclerView(binding.cardSlider)
        binding.cardSlider.addOnScrollListener(PeekCarouselScrollListener())

        binding.listServiceOptions.adapter = serviceOptionAdapter
        // 108 dp is converted to pixels and truncated; for example, a density of 2.625 gives
        // 283.5, stored as 283. Both the state container and the list start with this minimum
        // height.
        val defaultHeightPx = (108 * resources.displayMetrics.density).toInt() //dp to px
        binding.stateContainer.minimumHeight = defaultHeightPx
        binding.listServiceOptions.minimumHeight = defaultHeightPx

        // Only height changes of more than 5 px are acted on: a change from 216 to 219 is ignored,
        // while 216 to 300 is not. If the list is now shorter than the default height, the state
        // container keeps that minimum; otherwise its minimum drops to 0 so it can collapse.
        binding.listServiceOptions.addOnLayoutChangeListener(
            OnLayoutChangeListener { v: View?, _: Int, top: Int, _: Int, bottom: Int, _: Int, oldTop: Int, _: Int, oldBottom: Int ->
                if ((abs((bottom - top) - (oldBottom - oldTop)) > 5)) {
                    if (binding.listServiceOptions.height < defaultHeightPx) {
                        binding.stateContainer.minimumHeight = defaultHeightPx
                    } else {
                        binding.stateContainer.minimumHeight = 0
                    }
                }
            })
    }

    var onBalanceRefresh: ((cardNum: String) -> Unit)? = null
    var onPageSettled: ((position: Int) -> Unit)? = null
    var onServiceOptionClick: ((data: UserInfoService, count: Int) -> Unit)? = null
    var onRequestLoanClick: (() -> Unit)? = null
    var onBNPLRequestClick: ((btnText: String) -> Unit?)? = null
    var onMoreBnplInfoClick: ((btnText: String) -> Unit?)? = null
    var onMoreMellatLoanInfoClick: (() -> Unit?)? = null
    var onRequestActivationCampaignClick: ((btnText: String) -> Unit?)? = null
    var onReqTermContractCreditClick: ((btnText: String) -> Unit?)? = null
    var onLoadMoreTermConditionContractClick: (() -> Unit?)? = null
    var onActivationSpecBnplRequestClick: ((btnText: String) -> Unit?)? = null

    private var cardSkeleton: RecyclerViewSkeletonScreen? = null
    private var serviceOptionsSkeleton: RecyclerViewSkeletonScreen? = null
    private var currentPosition = 0
    var onRetryClick: (() -> Unit)? = null

    private var stateView: View? = null
    /**
     * Swaps the one view shown in stateContainer. Passing the view already shown returns at once,
     * so callers update texts and listeners on a reused layout before calling. Passing null
     * removes the old view and hides the container.
     */
    private fun setStateView(view: View?) {
        if (stateView == view) return

        stateView?.let { binding.stateContainer.removeView(it) }
        stateView = view

        if (view == null) {
            binding.stateContainer.isVisible = false
        } else {
            binding.stateContainer.isVisible = true
            stateView?.let { v ->
                if (v.parent != null) (v.parent as? ViewGroup)?.removeView(v)

                // Ensure LayoutParams
                var lp = v.layoutParams as? LinearLayout.LayoutParams
                // Views built in setCardState carry ConstraintLayout params, which fail the cast
                // above, so new LinearLayout params copy their width and height. For example, the
                // error text keeps MATCH_PARENT by WRAP_CONTENT, and a view with no params at all
                // gets MATCH_PARENT by WRAP_CONTENT.
                if (lp == null) {
                    lp = LinearLayout.LayoutParams(
                        v.layoutParams?.width ?: LinearLayout.LayoutParams.MATCH_PARENT,
                        v.layoutParams?.height ?: LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                }
                // Gravity is forced to centre for every state view, whatever its params held
                // before.
                lp.gravity = Gravity.CENTER
                v.layoutParams = lp
                // Any previous parent was removed just above, because addView rejects a child that
                // still has one.
                binding.stateContainer.addView(v)
            }
        }
    }

    /**
     * While true, shows two placeholder cards over the carousel adapter. False hides the
     * placeholder and drops the reference, and does nothing when none is shown.
     */
    fun isLoadingCardState(isLoading: Boolean) {
        if (isLoading) {
            cardSkeleton = Skeleton.bind(binding.cardSlider)
                .adapter(cardSliderAdapter)
                .load(R.layout.item_loading_card_slider)
                .color(R.color.lowLightGrey)
                .duration(2000)
                .count(2)
                .show()
        } else {
            cardSkeleton?.hide()
            cardSkeleton = null
        }
    }

    /**
     * The selection is posted so it runs after any pending layout of the carousel. The cast holds
     * because init always installs a PeekCarouselLayoutManager.
     */
    fun scrollToPosition(position: Int) {
        binding.cardSlider.post {
            val lm = binding.cardSlider.layoutManager as PeekCarouselLayoutManager
            lm.applyForcedSelection(position)
        }
    }

    /**
     * Every branch that shows a state view first hides the list with GONE, so the list takes no
     * space. The loading state and the listed Empty states make the list VISIBLE again. A state
     * that matches no branch only loses the service skeleton and keeps the previous view.
     */
    fun setCardState(state: AccountServicesCardState) {
        when (state) {
            is AccountServicesCardState.LoadingState -> {
                setStateView(null)
                // The list is shown: the skeleton is bound to it and draws its seven rows inside it.
                binding.listServiceOptions.isInvisible = false
                // Kept in a field so the next non-loading state can hide it.
                serviceOptionsSkeleton = Skeleton.bind(binding.listServiceOptions)
                    .adapter(serviceOptionAdapter)
                    .load(R.layout.item_account_service_skeleton)
                    .count(7)
                    .color(R.color.lowLightGrey)
                    .duration(2000)
                    .show()
            }

            else -> {
                // Runs for every non-loading state, including the Empty ones, so the loading
                // placeholder is always cleared; with none shown it does nothing.
                serviceOptionsSkeleton?.hide()
                serviceOptionsSkeleton = null

                // The five Empty states listed here skip all the branches below. The list is shown
                // and the state container is hidden.
                if (state !is AccountServicesCardState.EmptyTermConditionCard && state !is AccountServicesCardState.EmptyLoanCard && state !is AccountServicesCardState.EmptySpecBnplCard && state !is AccountServicesCardState.EmptyAccountCard && state !is AccountServicesCardState.EmptyBnplCard) {
                    // Listeners are set again on every call so they capture the current state. The
                    // button reports whatever text it shows, and a null info URL is passed on as
                    // an empty string.
                    if (state is AccountServicesCardState.InActivatedBnplCard) {
                        binding.listServiceOptions.isVisible = false
                        val view = layoutRequestBnplBinding.root
                        layoutRequestBnplBinding.btnGetCredit.setOnClickListener {
                            onBNPLRequestClick?.invoke(
                                layoutRequestBnplBinding.btnGetCredit.getText().toString()
                            )
                        }
                        layoutRequestBnplBinding.tvMoreInformation.setOnClickListener {
                            onMoreBnplInfoClick?.invoke(
                                state.moreInofUrl.orEmpty()
                            )
                        }
                        setStateView(view)
                    } else if (state is AccountServicesCardState.SpecialContractErrorCard) {
                        binding.listServiceOptions.isVisible = false
                        // A new text view is built on every call, so setStateView always replaces
                        // the previous view and shows the latest message.
                        val errorView = FontTextView(context).apply {
                            id = R.id.errorText
                            layoutParams = LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                LayoutParams.WRAP_CONTENT
                            )
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.darkGrey
                                )
                            )
                            gravity = Gravity.CENTER
                            text = state.message
                        }
                        setStateView(errorView)
                    } else if (state is AccountServicesCardState.InActiveTermConditionContractCard) {
                        binding.listServiceOptions.isVisible = false
                        val view = layoutAuthDigitalSignatureBinding.root
                        layoutAuthDigitalSignatureBinding.btnGetCredit.setOnClickListener {
                            onReqTermContractCreditClick?.invoke(
                                layoutAuthDigitalSignatureBinding.btnGetCredit.getText().toString()
                            )
                        }
                        layoutAuthDigitalSignatureBinding.tvMoreInformation.setOnClickListener {
                            onLoadMoreTermConditionContractClick?.invoke()
                        }
                        setStateView(view)
                    } else if (state is AccountServicesCardState.EmptyServicesCard || state is AccountServicesCardState.EmptyUnknownCard) {
                        binding.listServiceOptions.isVisible = false
                        // Both of these states show a newly built profile button whose tap goes to
                        // onRetryClick.
                        val view = TaraMaterialButton(context).apply {
                            id = R.id.btnProfile
                            layoutParams = LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT
                            )
                            setText(context.getString(R.string.go_to_profile))
                            setOnClickListener {
                                onRetryClick?.invoke()
                            }
                        }
                        setStateView(view)
                    } else if (state is AccountServicesCardState.EmptyDefaultCard) {
                        binding.listServiceOptions.isVisible = false
                        val view = FontTextView(context).apply {
                            layoutParams = LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                LayoutParams.WRAP_CONTENT
                            )
                            gravity = Gravity.CENTER
                            text = context.getString(R.string.msg_empty_service)
                            setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.midGrey
                                )
                            )
                        }
                        setStateView(view)
                    } else if (state is AccountServicesCardState.EmptyInitialCard) {
                        binding.listServiceOptions.isVisible = false
                        val view = layoutAuthMandatoryBinding.root
                        layoutAuthMandatoryBinding.btnGetCredit.setOnClickListener {
                            onRequestActivationCampaignClick?.invoke(
                                layoutAuthMandatoryBinding.btnGetCredit.getText().toString()
                            )
                        }
                        setStateView(view)
                    } else if (state is AccountServicesCardState.InActiveSpecBnplCard) {
                        binding.listServiceOptions.isVisible = false
                        // Uses the second BNPL instance. Its info link reads moreInfoUrl, while
                        // InActivatedBnplCard reads moreInofUrl, and both go through
                        // onMoreBnplInfoClick.
                        val view = layoutRequestBnplSpecificBinding.root
                        layoutRequestBnplSpecificBinding.btnGetCredit.setOnClickListener {
                            onActivationSpecBnplRequestClick?.invoke(
                                layoutRequestBnplSpecificBinding.btnGetCredit.getText().toString()
                            )
                        }
                        layoutRequestBnplSpecificBinding.tvMoreInformation.setOnClickListener {
                            onMoreBnplInfoClick?.invoke(
                                state.moreInfoUrl.orEmpty()
                            )
                        }
                        setStateView(view)
                    } else if (state is AccountServicesCardState.InActiveLoanCard) {
                        binding.listServiceOptions.isVisible = false
                        // InActiveLoanCard and UnAuthorizedLoanCard share this one loan layout, so
                        // the button text and click listener are rewritten each time. When
                        // switching between these two states, setStateView sees the same view, and
                        // only these updates change what is shown.
                        val view = layoutRequestLoanBinding.root
                        layoutRequestLoanBinding.btnGetCredit.setText(
                            context.getString(R.string.text_received_loan))
                        layoutRequestLoanBinding.btnGetCredit.setOnClickListener {
                            onRequestLoanClick?.invoke()
                        }
                        layoutRequestLoanBinding.tvMoreInformation.setOnClickListener {
                            onMoreMellatLoanInfoClick?.invoke()
                        }
                        setStateView(view)
                    } else if (state is AccountServicesCardState.UnAuthorizedLoanCard) {
                        binding.listServiceOptions.isVisible = false
                        val view = layoutRequestLoanBinding.root
                        layoutRequestLoanBinding.btnGetCredit.setText(
                            context.getString(R.string.register))
                        layoutRequestLoanBinding.btnGetCredit.setOnClickListener {
                            onRetryClick?.invoke()
                        }
                        setStateView(view)
                    }
                } else {
                    // Setting isInvisible to false makes the list VISIBLE, undoing the GONE set by
                    // the other branches.
                    binding.listServiceOptions.isInvisible = false
                    setStateView(null)
                }
            }
        }
    }

    fun submitCards(data: List<AccountDto>) {
        // The list is handed to the carousel adapter as is; any card skeleton stays until
        // isLoadingCardState(false) is called.
        cardSliderAdapter.submitList(data)
    }

    fun submitServices(data: List<UserInfoService>?) {
        // Null is passed on to the adapter unchanged. The list then scrolls back to its first row
        // so new services start from the top.
        serviceOptionAdapter.submitList(data)
        binding.listServiceOptions.scrollToPosition(0)
    }
}
