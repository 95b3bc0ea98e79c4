/*
 * Renders each DynamicHomeInfoState emission onto the home fragment's dynamic section. It first
 * picks one of the no-internet view, the unexpected-error view or the dynamic content group to
 * show. It then walks five independent sub-states in order: service categories, single banner,
 * best acceptors, home widget and merchant product slider. A null sub-state is skipped, so its
 * views keep whatever an earlier emission set. Each non-null sub-state drives skeleton calls on
 * the fragment, view visibility and list submission to the fragment's adapters, with every binding
 * access null-safe.
 */
package com.norvivel.tara.features.home.newDesign

import android.view.View
import coil.load
import com.norvivel.tara.domain.model.HomeWidget
import kotlinx.coroutines.flow.FlowCollector
import app.ui.util.ViewUtils2 as ViewUtils
import app.ui.listeners.ClickAction
class HomeDynamicStateCollector(private val fragment: NewHomeFragment) :
    FlowCollector<DynamicHomeInfoState> {
    override suspend fun emit(value: DynamicHomeInfoState) {
        val state = value


        // Exactly one of three views is shown per emission: no-internet wins first, then the
        // unexpected-error check, and otherwise the content group. The sub-state rendering below
        // still runs in every case.
        if (state.errorUiState == ErrorUiState.NoInternet) {

            fragment.binding?.noInternetConnection?.let { ViewUtils.setVisible(it, true) }
            ViewUtils.setVisible(fragment.binding?.unexpectedError, false)
            ViewUtils.setVisible(fragment.binding?.groupHomeDynamicContainer, false)

        } else if (state.isUnexpectedErrorState()) {

            fragment.binding?.noInternetConnection?.visibility = View.GONE;
            ViewUtils.setVisible(fragment.binding?.unexpectedError, true)
            ViewUtils.setVisible(fragment.binding?.groupHomeDynamicContainer, false)

        } else {

            fragment.binding?.noInternetConnection?.visibility = View.GONE;
            ViewUtils.setVisible(fragment.binding?.unexpectedError, false)
            ViewUtils.setVisible(fragment.binding?.groupHomeDynamicContainer, true)

        }

        // Inside apply, unqualified names such as serviceAdapter, acceptorsAdapter,
        // productsAdapter, binding and currentBestAcceptorTitle resolve on the fragment, and each
        // lambda parameter named state shadows the outer state within its block.
        fragment.apply {

            state.homeServicesState?.let { state ->
                when (state) {
                    HomeServiceCategoryState.LoadingState -> {
                        fragment.showItemServiceSkeleton()
                    }

                    is HomeServiceCategoryState.Success -> {
                        fragment.hideItemServiceSkeleton()
                        // An empty list hides the list and its title without submitting, so the
                        // adapter keeps its previous items. A non-empty list shows both and
                        // replaces the adapter contents.
                        state.data.let { data ->
                            if (data.isNotEmpty()) {
                                ViewUtils.show(fragment.binding?.listServiceCategories)
                                fragment.binding?.txtHomeServicestitle?.visibility =
                                    View.VISIBLE
                                serviceAdapter.submitList(data)
                            } else {
                                ViewUtils.hide(fragment.binding?.listServiceCategories)
                                fragment.binding?.txtHomeServicestitle?.visibility =
                                    View.GONE
                            }
                        }
                    }

                    // Error hides the section and clears the skeleton, as an empty success does.
                    HomeServiceCategoryState.ErrorState -> {
                        ViewUtils.hide(fragment.binding?.listServiceCategories)
                        fragment.binding?.txtHomeServicestitle?.visibility = View.GONE
                        fragment.hideItemServiceSkeleton()
                    }
                }
            }

            // Banner
            state.homeBannerState?.let { state ->
                when (state) {
                    HomeBannerState.LoadingState -> {
                        fragment.showBannerSkeleton()
                    }

                    is HomeBannerState.Success -> {
                        fragment.hideBannerSkeleton()
                        val data = state.data
                        // Card visibility and image loading share one rule: the URL must be
                        // non-null and non-empty. With a URL of "" the card is hidden, and neither
                        // the image nor its click listener is touched.
                        val bannerUrl = data?.imageUrl
                        fragment.binding?.cardHomeSingleBanner?.let { card ->
                            ViewUtils.setVisible(
                                card,
                                bannerUrl.isNullOrEmpty().not()
                            )
                        }

                        bannerUrl.takeIf { s -> s.isNullOrEmpty().not() }?.let {
                            fragment.binding?.imgHomeSingleBanner?.load(
                                it
                            )
                            fragment.binding?.imgHomeSingleBanner?.run {
                                // The handler passes this Success state to ClickAction, so each
                                // tap uses the state captured when the listener was last set.
                                ViewUtils.setOnClickListenerWithDelay(
                                    this,
                                    1000
                                ) {
                                    ClickAction(2, state, fragment)(it)
                                }
                            }
                        }
                    }

                    HomeBannerState.ErrorState -> {
                        fragment.binding?.cardHomeSingleBanner?.visibility = View.GONE
                        fragment.hideBannerSkeleton()
                    }
                }
            }

            // Acceptors
            state.bestAcceptorsState?.let { state ->
                when (state) {
                    BestAcceptorUiState.LoadingState -> {
                        fragment.showAcceptorsSkeleton()
                    }

                    is BestAcceptorUiState.Success -> {
                        fragment.hideAcceptorsSkeleton()
                        val data = state.data
                        val page = data?.page
                        val items = page?.items
                        // Acceptors show only when data is non-null and its page holds at least
                        // one item. A null page, null items or zero items hide the list and title.
                        // The title is stored on the fragment before being read back into the
                        // view.
                        if (data != null && items?.isNotEmpty() == true) {
                            ViewUtils.show(binding?.rvAcceptors)
                            fragment.currentBestAcceptorTitle = data.title
                            fragment.binding?.titleAcceptors?.visibility = View.VISIBLE
                            fragment.binding?.titleAcceptors?.text = currentBestAcceptorTitle
                            acceptorsAdapter.submitList(items)
                        } else {
                            ViewUtils.hide(fragment.binding?.rvAcceptors)
                            fragment.binding?.titleAcceptors?.visibility = View.GONE
                        }
                    }

                    BestAcceptorUiState.ErrorState -> {
                        ViewUtils.hide(fragment.binding?.rvAcceptors)
                        fragment.binding?.titleAcceptors?.visibility = View.GONE
                        fragment.hideAcceptorsSkeleton()
                    }
                }
            }

            state.homeWidgetState?.let { state ->
                when (state) {
                    is HomeWidgetUiState.Success -> {
                        // Null widget data exits the let block through return@let, leaving both
                        // widgets unchanged.
                        when (val data = state.data ?: return@let) {
                            is HomeWidget.BnplWidgetModel -> {
                                // A widget is only made visible when its visible flag is true.
                                // This block never sets it back to GONE, so a later false leaves
                                // it as it was.
                                if (data.visible) {
                                    fragment.binding?.bnplWidget?.visibility = View.VISIBLE
                                    fragment.binding?.bnplWidget?.setWidgetData(data)
                                }
                            }

                            is HomeWidget.InstallmentWidget -> {
                                if (data.visible) {
                                    fragment.binding?.installmentWidget?.visibility = View.VISIBLE
                                    fragment.binding?.installmentWidget?.setWidgetData(data)
                                    fragment.binding?.installmentWidget?.setOnCtaClickListener {
                                        // The CTA runs payInstallment only while the fragment has
                                        // a context, which is null once the fragment is detached.
                                        val context = fragment.context
                                        if (context != null)
                                            fragment.payInstallment()
                                    }
                                }
                            }

                            else -> {}
                        }
                    }

                    else -> Unit
                }
            }

            // Products
            state.merchantSliderState?.let { state ->
                when (state) {
                    MerchantSliderUiState.Empty -> {
                        fragment.showProductsSkeleton()
                    }

                    is MerchantSliderUiState.Success -> {
                        fragment.hideProductsSkeleton()
                        val data = state.data
                        // Only the first slider entry is used. Title and list visibility are
                        // decided separately: a blank title with three items shows the list but
                        // hides the title, and a title with no items shows only the title.
                        val merchantSlider = data?.firstOrNull()
                        val title = merchantSlider?.slider?.title
                        val items = merchantSlider?.products?.items
                        fragment.binding?.titleSlider?.let { txtView ->
                            ViewUtils.setVisible(txtView, title.isNullOrEmpty().not())
                        }
                        fragment.binding?.rvProducts?.let { recyclerView ->
                            ViewUtils.setVisible(recyclerView, items.isNullOrEmpty().not())
                        }
                        fragment.currentProductsHeader = title
                        fragment.binding?.titleSlider?.text = currentProductsHeader
                        // Null items skip submission and keep the old adapter contents. An empty
                        // list is still submitted, clearing the adapter while the view stays
                        // hidden.
                        if (items != null) {
                            productsAdapter.submitList(items)
                        }
                    }

                    MerchantSliderUiState.Loading -> {
                        fragment.binding?.titleSlider?.visibility = View.GONE
                        fragment.binding?.rvProducts?.visibility = View.GONE
                        fragment.hideProductsSkeleton()

                    }
                }
            }
        }
    }
}
