/*
 * Loads the pre-login page from three repository calls (sections, tags and a product slider) that
 * run in parallel on IO. Each call stores its result in a field and then calls tryBuildPage, so
 * the page is assembled by whichever load finishes last. If sections fail or turn pre-login off,
 * an onboarding navigation event is posted instead of a page. Results leave through three LiveData
 * streams: the item list, the navigation signal and the skeleton signal. Calling loadPage again
 * cancels the previous round and clears the stored results first.
 */
package com.norvivel.tara.features.preLogin

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.data.merchants.redesign.SliderProductItem
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.data.preLogin.PreLoginResponse
import com.norvivel.tara.data.preLogin.PreLoginUiItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import prelogin.PreLoginRepository

class PreLoginViewModel(private val preLoginRepository: PreLoginRepository) : BaseViewModel() {

    /**
     * Null means not loaded yet (or failed, for sections), and tryBuildPage stops at the first
     * null it needs.
     */
    private var sectionsResponse: PreLoginResponse? = null
    private var tagsResponse: List<TagItem>? = null
    private var productsResponse: List<SliderProductItem>? = null
    private var productSliderTitle: String? = null
    /**
     * Set once the page or the onboarding redirect has been posted, so later calls from the other
     * loads return at once.
     */
    private var pageBuilt: Boolean = false
    /**
     * Parent of the current load's three coroutines, so cancelling it stops only those and not the
     * whole scope.
     */
    private var loadJob: Job? = null

    private val pageItemsLiveData = SingleLiveEvent<List<PreLoginUiItem>>()
    val pageItems: LiveData<List<PreLoginUiItem>> = pageItemsLiveData

    private val navigateToOnboardingLiveData = SingleLiveEvent<Unit>()
    val navigateToOnboarding: LiveData<Unit> = navigateToOnboardingLiveData

    private val showSkeletonLiveData = SingleLiveEvent<Unit>()
    val showSkeleton: LiveData<Unit> = showSkeletonLiveData

    // Builds the page once sections, tags and products have all been loaded.
    @Synchronized
    private fun tryBuildPage() {
        // All three loads call this from IO threads, and the lock keeps the pageBuilt check and
        // set atomic, so the page is posted at most once per load.
        if (pageBuilt) return

        val sections = sectionsResponse ?: return

        val showPreLogin = sections.showPreLogin
        // Any value other than true, including null, redirects to onboarding without waiting for
        // tags or products.
        if (showPreLogin != true) {
            pageBuilt = true
            navigateToOnboardingLiveData.postValue(Unit)
            return
        }

        // Posted on every call that gets this far, so the skeleton can show while tags or products
        // are still pending.
        showSkeletonLiveData.postValue(Unit)

        // loadPage stores failed tag or product loads as empty lists, never null, so they cannot
        // block the build. For example, if tags fail, CategoriesSection gets an empty list.
        val tags = tagsResponse ?: return
        val products = productsResponse ?: return
        val sliderTitle = productSliderTitle

        val items = buildList {
            add(PreLoginUiItem.StartUsingTara)

            if (showPreLogin == true) {
                add(
                    PreLoginUiItem.HeroSection(
                        sections.heroTitle ?: "",
                        sections.heroImageUrl ?: "",
                    )
                )
            }

            if (!sections.subHeroSection.isNullOrEmpty()) {
                add(PreLoginUiItem.SubHeroSection(sections.subHeroSection))
            }

            add(PreLoginUiItem.TitleSection("خدمات ما"))
            if (!sections.services.isNullOrEmpty()) {
                add(PreLoginUiItem.ServicesSection(sections.services))
            }

            add(PreLoginUiItem.TitleSection("برترین فروشگاه\u200cها", true))
            if (!sections.topStores.isNullOrEmpty()) {
                add(PreLoginUiItem.TopStoresSection(sections.topStores))
            }

            add(PreLoginUiItem.TitleSection("دسته بندی ها"))
            add(PreLoginUiItem.CategoriesSection(tags))

            if (!sections.ads.isNullOrEmpty()) {
                add(PreLoginUiItem.AdsSection(sections.ads))
            }

            // An empty product list leaves out both the slider title and its section. Otherwise
            // the title falls back to a fixed default when the slider has none.
            if (products.isNotEmpty()) {
                add(PreLoginUiItem.TitleSection(sliderTitle ?: "محصولات"))
                add(PreLoginUiItem.ProductsSection(products))
            }
        }

        pageBuilt = true
        pageItemsLiveData.postValue(items)
    }

    fun loadPage() {
        loadJob?.cancel()
        // As a child of the scope's Job, it also ends when the ViewModel's scope is cancelled.
        val job = Job(viewModelScope.coroutineContext[Job]).also { loadJob = it }
        pageBuilt = false
        sectionsResponse = null
        tagsResponse = null
        productsResponse = null

        viewModelScope.launch(Dispatchers.IO + job) {
            // Any response that is not Success becomes null here, which triggers the onboarding
            // redirect.
            sectionsResponse = (preLoginRepository.getSections() as? ApiResponseWrapper.Success)?.value
            if (sectionsResponse == null) {
                navigateToOnboardingLiveData.postValue(Unit)
                return@launch
            }
            tryBuildPage()
        }
        viewModelScope.launch(Dispatchers.IO + job) {
            tagsResponse = (preLoginRepository.getTags() as? ApiResponseWrapper.Success)?.value?.tagObjectList.orEmpty()
            tryBuildPage()
        }
        viewModelScope.launch(Dispatchers.IO + job) {
            // Only the first slider is used. A missing slider gives a null title and an empty
            // product list.
            val slider = (preLoginRepository.getSliderWithProducts() as? ApiResponseWrapper.Success)?.value?.firstOrNull()
            productSliderTitle = slider?.slider?.title
            productsResponse = slider?.products?.items.orEmpty()
            tryBuildPage()
        }
    }
}
