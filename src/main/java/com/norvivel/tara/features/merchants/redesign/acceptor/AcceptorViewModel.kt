/*
 * Loads and holds the data for a merchant and acceptor browsing screen: stories, tags, banners,
 * sliders, curated listings, shopping centers, nearby merchants, discount counts and installment
 * payments. Almost every public fetch method starts a coroutine in viewModelScope, calls one of
 * the injected services, and on success posts the payload to a private SingleLiveEvent that the
 * screen observes through a read-only LiveData twin. A few methods also keep the last successful
 * list in a plain field for later use. The stored "mobileId" and "mobile" values, the user
 * coordinates and the show-first story list are shared between calls, so callers set or load them
 * before the methods that read them.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseDto
import com.norvivel.tara.data.bnpl.InstallmentPayRequestDto
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.discount.DiscountCodeBody
import com.norvivel.tara.data.installment.OverViewInstallmentItem
import com.norvivel.tara.data.merchants.redesign.AcceptorItem
import com.norvivel.tara.data.merchants.redesign.AcceptorListingItem
import com.norvivel.tara.data.merchants.redesign.AcceptorListingResponse
import com.norvivel.tara.data.merchants.redesign.AcceptorResponse
import com.norvivel.tara.data.merchants.redesign.AcceptorSection
import com.norvivel.tara.data.merchants.redesign.BannerItem
import com.norvivel.tara.data.merchants.redesign.MerchantSliderResponse
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.data.merchants.redesign.ShoppingCenterItem
import com.norvivel.tara.data.merchants.redesign.StoryItemDto
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.data.merchants.redesign.TapsiFoodBusinessLinesResponse
import com.norvivel.tara.data.tag.BannerResponseDtoV2
import app.config.db.ConfigRepository
import app.discount.api.DiscountService
import app.data.installment.InstallmentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.api.merchant.AcceptorsApi
import app.observer.SingleLiveEvent
import app.remote2.MerchantsRemoteService
import app.validation.InputValidator
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Gets its storage, remote services and repositories through the constructor. It creates no
 * dependencies of its own.
 */
class AcceptorViewModel(
    val prefs: SharedPreferences,
    private val acceptorsRepository: AcceptorsApi,
    private val merchantsRepository: MerchantsRemoteService,
    private val installmentRepository: InstallmentRepository,
    configRepository: ConfigRepository,
    private val discountCodesRepository: DiscountService
) : BaseViewModel() {

    /** Where the last navigation from the acceptor screen started (2: a banner). */
    var navigationSource = 0
    /**
     * Plain fields that keep the last successful list for later reads. getAllActiveStory fills
     * showFirstStories, getAllTags fills tagsLocal and fetchBanners fills bannersLocal. Each stays
     * null until its first successful load.
     */
    var acceptorsLocal: List<AcceptorItem>? = null
    var showFirstStories: List<StoryItemDto>? = null
    var tagsLocal: List<TagItem>? = null
    var bannersLocal: List<BannerResponseDtoV2>? = null

    /**
     * Requested once, when the view model is built, from the config repository passed to the
     * constructor.
     */
    var paramsConfigInfo: LiveData<List<ParamDto>>? =
        configRepository.fetchParamsInfo()

    // Story
    private val _allActiveStoryResult =
        SingleLiveEvent<List<StoryItemDto>?>()
    var allActiveStoryResult: LiveData<List<StoryItemDto>?> =
        _allActiveStoryResult

    // tag
    private val _tagResult = SingleLiveEvent<List<TagItem>?>()
    var tagResult: LiveData<List<TagItem>?> = _tagResult

    // banner

    private val _bannerResult = SingleLiveEvent<List<BannerResponseDtoV2>?>()
    var bannerResult: LiveData<List<BannerResponseDtoV2>?> = _bannerResult

    private val _bannerListResult = SingleLiveEvent<List<BannerItem>?>()
    var bannerListResult: LiveData<List<BannerItem>?> = _bannerListResult


    // acceptor
    var acceptorsResult: LiveData<AcceptorResponse?> =
        SingleLiveEvent<AcceptorResponse?>()
    var acceptorsError: LiveData<Boolean?> = SingleLiveEvent<Boolean?>()

    private val _storyError = SingleLiveEvent<Boolean?>()
    var storyError: LiveData<Boolean?> = _storyError

    private val _tagError = SingleLiveEvent<Boolean?>()
    var tagError: LiveData<Boolean?> = _tagError

    private val _acceptorSectionsResult = SingleLiveEvent<List<AcceptorSection>?>()
    var acceptorSectionsResult: LiveData<List<AcceptorSection>?> =
        _acceptorSectionsResult
    private val _sectionsError = SingleLiveEvent<Boolean>()
    val sectionsError: LiveData<Boolean> = _sectionsError

    private val _payInstallmentsResult = SingleLiveEvent<BnplMultiPayResponseDto?>()
    var payInstallmentsResult: LiveData<BnplMultiPayResponseDto?> =
        _payInstallmentsResult

    private val _errorPayResult = SingleLiveEvent<Boolean?>()
    var errorPayResult: LiveData<Boolean?> = _errorPayResult

    private val _shoppingCenterList = SingleLiveEvent<List<ShoppingCenterItem>?>()
    var shoppingCenterList: LiveData<List<ShoppingCenterItem>?> = _shoppingCenterList

    private val _discountCodeCountResult = SingleLiveEvent<Long?>()
    var discountCodeCountResult: LiveData<Long?> = _discountCodeCountResult

    private val _nearestMerchantResult = SingleLiveEvent<List<NearestMerchantItem>?>()
    var nearestMerchantResult: LiveData<List<NearestMerchantItem>?> =
        _nearestMerchantResult

    /**
     * Start values for the user's position. The screen can overwrite them before calling
     * getNearestMerchants, which reads them when it runs.
     */
    var userLat = 35.6892
    var userLng = 51.389
    /**
     * Passed as the distance argument of the nearest-merchant request.
     */
    val defaultDistance = 2

    private val _slidersResult = SingleLiveEvent<MerchantSliderResponse>()
    var slidersResult: LiveData<MerchantSliderResponse> = _slidersResult

    private val _fashionListResult = SingleLiveEvent<List<AcceptorListingItem>?>()
    var fashionListResult: LiveData<List<AcceptorListingItem>?> =
        _fashionListResult

    private val _restaurantListResult = SingleLiveEvent<List<AcceptorListingItem>?>()
    var restaurantListResult: LiveData<List<AcceptorListingItem>?> =
        _restaurantListResult

    private val _tapsiFoodLinesResult =
        SingleLiveEvent<TapsiFoodBusinessLinesResponse?>()
    var tapsiFoodLinesResult: LiveData<TapsiFoodBusinessLinesResponse?> =
        _tapsiFoodLinesResult

    // Drops the stories that are already listed as show-first
    private fun findAllNormalStories(allActiveStories: MutableList<StoryItemDto>?): MutableList<StoryItemDto>? {
        // Membership uses equals on the show-first list. If showFirstStories is still null,
        // nothing is removed and every story is kept.
        allActiveStories?.removeAll { showFirstStories?.contains(it) == true }
        return allActiveStories
    }

    private fun findAllOfShowFirstStories(allActiveStories: List<StoryItemDto>?): List<StoryItemDto>? {
        // Only stories whose showFirst is exactly true are kept. A null or false flag leaves the
        // story in the normal list.
        return allActiveStories?.mapNotNull { if (it.showFirst == true) it else null }
    }

    /**
     * The show-first list must be stored before the normal list is built, because
     * findAllNormalStories filters against it. Example: stories A(showFirst), B and C give
     * showFirstStories [A] and a posted list [B, C].
     */
    fun getAllActiveStory() = viewModelScope.launch(Dispatchers.IO) {
        val result = acceptorsRepository.getAllActiveStory()
        if (result is ApiResponseWrapperExtra.Success) {
            showFirstStories =
                findAllOfShowFirstStories(result.value.storyObjectList)
            // mapTo(ArrayList()) builds a new mutable list. removeAll then edits that list and not
            // the response's own storyObjectList.
            _allActiveStoryResult.postValue(
                findAllNormalStories(
                    result.value.storyObjectList?.mapTo(
                        ArrayList()
                    ) { it })
            )
        } else if (result is ApiResponseWrapperExtra.Failure) {
            _storyError.postValue(true)
        }
    }

    /**
     * On success the tags are cached in tagsLocal and posted. Only a Failure result posts
     * tagError.
     */
    fun getAllTags() = viewModelScope.launch(Dispatchers.IO) {
        val result = acceptorsRepository.getAllTags()
        if (result is ApiResponseWrapperExtra.Success) {
            tagsLocal = result.value.tagObjectList
            _tagResult.postValue(result.value.tagObjectList)
        } else if (result is ApiResponseWrapperExtra.Failure) {
            _tagError.postValue(true)
        }
    }

    /**
     * Failed responses are ignored here. No error value is posted, so observers simply receive
     * nothing.
     */
    fun fetchBanners(group: String = "banner", key: String = "image") {
        viewModelScope.launch(Dispatchers.IO) {
            val result = merchantsRepository.allBannersV2(group, key)
            if (result is ApiResponseWrapper.Success) {
                bannersLocal = result.value
                _bannerResult.postValue(result.value)
            }
        }
    }

    fun getBannersByType(bannerType: String) {
        // Runs on viewModelScope's default Main dispatcher instead of IO. postValue still delivers
        // the list to observers, and a failed response posts nothing.
        viewModelScope.launch {
            acceptorsRepository.getBannersByType(bannerType).also { response ->
                if (response is ApiResponseWrapperExtra.Success) {
                    _bannerListResult.postValue(response.value.bannerEntityList)
                }
            }
        }
    }


    fun getMerchantSliders() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = acceptorsRepository.getMerchantSliders()
            if (result is ApiResponseWrapperExtra.Success) {
                val slidersList = result.value
                // Only the first slider response is posted. An empty list posts nothing, which
                // also avoids indexing into an empty list.
                if (slidersList.isNotEmpty()) {
                    _slidersResult.postValue(slidersList[0])
                }
            }
        }
    }

    /**
     * Fashion and restaurant use the same endpoint and conversion and differ only in the LiveData
     * they post to. Each list is cut to 12 items after VIP acceptors are put first.
     */
    fun getFashionTagAcceptorList(filterData: String, filterRootType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = acceptorsRepository.getSpecialTagAcceptorList(filterData, filterRootType)
            if (result is ApiResponseWrapperExtra.Success) {
                val convertedResult =
                    generateAcceptorListing(result.value).take(12)
                _fashionListResult.postValue(convertedResult)
            }
        }
    }

    fun getRestaurantTagAcceptorList(filterData: String, filterRootType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = acceptorsRepository.getSpecialTagAcceptorList(filterData, filterRootType)
            if (result is ApiResponseWrapperExtra.Success) {
                val convertedResult =
                    generateAcceptorListing(result.value).take(12)
                _restaurantListResult.postValue(convertedResult)
            }
        }
    }

    /**
     * Merges two groups into one flat list of AcceptorListingItem: ranked VIP acceptors first,
     * then the paged normal ones, each keeping its original order. Example: 2 VIP and 15 normal
     * give 17 items, and the callers' take(12) keeps the 2 VIP and the first 10 normal.
     */
    private fun generateAcceptorListing(response: AcceptorListingResponse): List<AcceptorListingItem> {
        val vipAcceptors =
            if (response.vipAcceptorRankedViews.isNotEmpty()) {
                val vipMerchants = response.vipAcceptorRankedViews
                vipMerchants.map {
                    AcceptorListingItem(
                        id = it.id,
                        icon = it.icon,
                        brand = it.brand,
                        tags = it.tags,
                        satisfactionScore = it.satisfactionScore,
                        acceptorCashback = it.acceptorCashback
                    )
                }
            } else emptyList()
        // Treated as empty when the page, its items, or both are null or empty.
        val normalAcceptors = if (response.acceptorObjectPage?.items.isNullOrEmpty()) {
            emptyList()
        } else {
            response.acceptorObjectPage?.items?.map {
                AcceptorListingItem(
                    id = it.id,
                    icon = it.icon,
                    brand = it.brand,
                    tags = it.tags,
                    satisfactionScore = it.satisfactionScore,
                    acceptorCashback = it.acceptorCashback
                )
            }
        }
        val listingItem = normalAcceptors?.toMutableList()
        // Inserting at index 0 puts the whole VIP block ahead of the normal acceptors in one step.
        listingItem!!.addAll(0, vipAcceptors)
        return listingItem
    }

    fun getTapsiFoodLines() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = acceptorsRepository.getTapsiFoodBusinessLines()
            if (result is ApiResponseWrapperExtra.Success) {
                _tapsiFoodLinesResult.postValue(
                    result.value
                )
            }
        }
    }

    //Onboarding Feature
    fun isOnBoardingShownBefore(): Boolean {
        // Reads false until setOnBoardingShownBefore has stored true under the same key.
        return prefs.getBoolean("IS_DISCOUNT_ONBOARDING_SHOWN_BEFORE", false)
    }

    fun setOnBoardingShownBefore() {
        // apply() writes the change in the background. A read in the same session still sees the
        // new value from the in-memory preferences.
        prefs.edit()
            .putBoolean("IS_DISCOUNT_ONBOARDING_SHOWN_BEFORE", true).apply()
    }

    fun getAcceptorSections() {
        // The profile id is read on the calling thread before the coroutine starts, and 0 is used
        // when nothing is stored. Every result other than Success, not only Failure, posts
        // sectionsError.
        val profileId = prefs.getLong("mobileId", 0L)
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                acceptorsRepository.getAcceptorSections(profileId)
            if (result is ApiResponseWrapperExtra.Success) {
                _acceptorSectionsResult.postValue(result.value)
            } else _sectionsError.postValue(true)
        }
    }

    fun getShoppingCenterMainList() {
        viewModelScope.launch(Dispatchers.IO) {
            // Passes null as the single argument. Only the first 12 shopping centers are posted.
            val result = acceptorsRepository.getShoppingCenterMainList(null)
            if (result is ApiResponseWrapperExtra.Success) {
                _shoppingCenterList.postValue(
                    (result.value.items).take(12)
                )
            }
        }
    }

    fun getNearestMerchants() {
        viewModelScope.launch(Dispatchers.IO) {
            // The rounded coordinates are sent in two argument pairs, together with
            // defaultDistance and two null arguments.
            val result = acceptorsRepository.getNearestMerchantList(
                latLngRounded(userLat),
                latLngRounded(userLng),
                latLngRounded(userLat),
                latLngRounded(userLng),
                defaultDistance,
                null,
                null
            )
            // A Failure goes to the base class's handleFailureExtra and posts nothing here. On
            // success, at most 12 merchants are posted.
            if (result is ApiResponseWrapperExtra.Failure) {
                handleFailureExtra(result)
            } else if (result is ApiResponseWrapperExtra.Success) {
                _nearestMerchantResult.postValue(
                    result.value.merchantNearestObjectList.take(12)
                )
            }
        }
    }

    private fun latLngRounded(location: Double): Double {
        val df = DecimalFormat("###.###", DecimalFormatSymbols(Locale.US))
        val output: String = StringBuilder(df.format(location)).toString()
        // The formatted text passes through InputValidator.toEnglishDigits before it is parsed
        // back into a Double.
        return InputValidator.toEnglishDigits(output).toDouble()
    }


    fun payInstallments(
        installments: ArrayList<OverViewInstallmentItem>,
        totalAmount: Long,
        type: String,
        accountNumber: String?,
    ) {
        // Read once on the calling thread. "0" is used when no mobile value is stored, and it is
        // passed along with the request.
        val msisdn = prefs.getString("mobile", "0")
        viewModelScope.launch(Dispatchers.IO) {
            val data = InstallmentPayRequestDto(installments, totalAmount, type, accountNumber)
            val result = installmentRepository.paymentInstallments(data, msisdn)
            // On failure the base handleFailure runs first, and then errorPayResult is posted. On
            // success only the inner data field of the response is posted.
            if (result is ApiResponseWrapper.Failure) {
                handleFailure(result)
                _errorPayResult.postValue(true)
            } else if (result is ApiResponseWrapper.Success) {
                _payInstallmentsResult.postValue(result.value.data)
            }
        }
    }


    fun discountCodesCount() {
        // The progress indicator is turned on from the calling thread and turned off from the IO
        // coroutine once any response arrives, success or not. Only a Success posts the count.
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            discountCodesRepository.discountCodesCount(
                DiscountCodeBody(
                    discountId = null
                )
            ).also {
                showProgress(false)
                if (it is ApiResponseWrapper.Success) {
                    _discountCodeCountResult.postValue(it.value.countDiscountCode)
                }
            }
        }
    }

    fun fetchProfileId(): String {
        // Uses the same "mobileId" key as getAcceptorSections and returns "0" when nothing is
        // stored.
        return prefs.getLong("mobileId", 0L).toString()
    }

}
