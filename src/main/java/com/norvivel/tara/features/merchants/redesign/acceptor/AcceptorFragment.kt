/*
 * Builds the merchants home screen. configureUI creates one adapter per horizontal list and wires
 * click handlers that either navigate or pass a category key to the shared filtering view model.
 * It also shows skeleton placeholders and starts the loads, and configureObservers fills each list
 * when the view model publishes a result. Stories, banners and tags are taken from cached
 * view-model fields when present instead of being reloaded. Location comes from a LocationManager
 * listener that stores each fix in both the screen's and the shared location view model.
 * locationRequestType records which action, the map or the near-you list, should follow once
 * permission, an enabled provider and a fix are all available.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor

import app.analytics.reportBooleanEvent
import app.format.AppUtils
import app.ui.util.safeNavigate as navige
import app.ui.util.ViewUtils2
import app.ui.util.hideMainToolbar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.BannerItem
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.RecyclerViewSkeletonScreen
import com.norvivel.tara.appUtilities.util.ui.components.skeleton.Skeleton
import com.norvivel.tara.appUtilities.util.ui.components.toolbar.ToolbarAlarm
import com.norvivel.tara.data.installment.OverViewInstallmentItem
import com.norvivel.tara.data.installment.OverdueInstalmentDetailItem
import com.norvivel.tara.data.merchants.redesign.StoryItemDto
import com.norvivel.tara.data.tag.BannerResponseDto
import com.norvivel.tara.data.tag.BannerResponseDtoV2
import com.norvivel.tara.databinding.FragmentAcceptorsBinding
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.UserLocationSharedViewModel
import com.norvivel.tara.features.merchants.redesign.acceptor.adapters.AcceptorSectionAdapter
import com.norvivel.tara.features.merchants.redesign.acceptor.adapters.NearYouAcceptorAdapter
import com.norvivel.tara.features.merchants.redesign.acceptor.banner.AcceptorBannersSliderAdapter
import com.norvivel.tara.features.merchants.redesign.acceptor.productSlider.SliderProductAdapter
import com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.adapters.ShoppingCenterAdapter
import com.norvivel.tara.features.merchants.redesign.acceptor.tags.MoreTagSharedViewModel
import com.norvivel.tara.features.merchants.redesign.acceptor.tapsiFoodBusinessLines.TapsiFoodBusinessLinesAdapter
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsSharedViewModel
import com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterSharedViewModel
import com.norvivel.tara.features.merchants.redesign.story.StoryAdapter
import com.norvivel.tara.features.merchants.redesign.story.StorySharedViewModel
import com.norvivel.tara.features.merchants.redesign.tag.TagAdapter
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet

/**
 * Adapters and skeletons are reassigned on every configureUI, so they always belong to the current
 * view. locationRequestType, the settings flag and the dialog live on the fragment instance and
 * survive view recreation.
 */
@StabilityInferred(parameters = 0)
class AcceptorFragment :
	BaseFragment<AcceptorViewModel, FragmentAcceptorsBinding>(FragmentAcceptorsBinding::inflate) {

	/**
	 * Obtained with activityViewModels, so these instances are shared with other fragments of the
	 * same activity and keep their data after this view is destroyed. Story lists, tag lists,
	 * filter state and coordinates are handed over through them.
	 */
	val storySharedViewModel: StorySharedViewModel by activityViewModels()
	val filteringViewModel: FilteringAcceptorsSharedViewModel by activityViewModels()

	val moreTagViewModel: MoreTagSharedViewModel by activityViewModels()

	val productFilterViewModel: ProductFilterSharedViewModel by activityViewModels()

	val locationSharedViewModel: UserLocationSharedViewModel by activityViewModels()

	/**
	 * Each skeleton stays null until configureUI binds it. The safe calls let observers and the
	 * cached-data branches hide them without checking.
	 */
	var sectionSkeleton: RecyclerViewSkeletonScreen? = null
	var bannerSkeleton: RecyclerViewSkeletonScreen? = null
	var tagSkeleton: RecyclerViewSkeletonScreen? = null
	var storySkeleton: RecyclerViewSkeletonScreen? = null
	lateinit var storyAdapter: StoryAdapter
	lateinit var tagAdapter: TagAdapter
	lateinit var acceptorSectionAdapter: AcceptorSectionAdapter
	lateinit var nearYouAdapter: NearYouAcceptorAdapter
	lateinit var shoppingCenterAdapter: ShoppingCenterAdapter
	lateinit var bannerSliderAdapter: AcceptorBannersSliderAdapter
	lateinit var sliderProductAdapter: SliderProductAdapter
	lateinit var fashionTagAdapter: SpecialTagAcceptorAdapter
	lateinit var restaurantTagAdapter: SpecialTagAcceptorAdapter

	lateinit var tapsiFoodBusinessLinesAdapter: TapsiFoodBusinessLinesAdapter

	/**
	 * Pending action waiting for location: "nearest_map" opens the map and "near_you_list" loads
	 * the near-you list. When it is null or empty, a fix only updates coordinates. The listener,
	 * the permission callback and onResume all read it, so it must be set before
	 * requestNearYouLocation is called.
	 */
	var locationRequestType: String? = null
	/**
	 * Set just before the user is sent to the system location settings. onResume uses it to tell a
	 * return from settings apart from an ordinary resume.
	 */
	var isUserRedirectedToAppSettingsForPermission = false

	/** Banners by ascending priority; a banner without one comes last. */
	class BannerPriorityComparator : Comparator<BannerItem> {
		/**
		 * Priorities 3, null, 1 sort as 1, 3, null. A null ties with an explicit Int.MAX_VALUE.
		 */
		override fun compare(a: BannerItem, b: BannerItem) = compareValues(a.priority ?: Int.MAX_VALUE, b.priority ?: Int.MAX_VALUE)
	}

	companion object {
		/**
		 * Only the first response's value list is scanned, and later responses are ignored. A
		 * banner is kept when its type is exactly "main" and AppUtils.isValidUrl accepts its
		 * image, and the order is preserved. Callers skip submitting an empty result, so banners
		 * already shown stay in place.
		 */
		fun filterMainBanners(responseList: List<BannerResponseDtoV2>?): ArrayList<BannerResponseDto> {
			return if (responseList.isNullOrEmpty()) {
				arrayListOf()
			} else {
				val filteredBanners = arrayListOf<BannerResponseDto>()
				val banners = responseList[0].value
				for (banner in banners) {
					if (banner.type == "main" && AppUtils.isValidUrl(banner.bannerImage)) {
						filteredBanners.add(banner)
					}
				}
				filteredBanners
			}
		}
	}

	/**
	 * Adapters must exist before the skeletons that wrap them and before any cached data is
	 * submitted further down.
	 */
	override fun configureUI() {
		hideMainToolbar()
		/**
		 * Toolbar Event Alarm.
		 */
		if ((activity as MainActivity).hasOverdue) {
			/** event alarm **/
			if ((activity as MainActivity).showOverdueAlarm) {
				// Shown only when the activity has both an overdue and its alarm flag set. In that
				// case installmentOverdueData and its detail list must be non-null, or the !!
				// throws.
				ViewUtils2.visible(binding?.toolbarAlarm)
				binding?.toolbarAlarm?.setData((activity as MainActivity).installmentOverdueData?.overdueInstalmentDetailList!!)
				binding?.toolbarAlarm?.setOnButtonClickListener(object :
					ToolbarAlarm.ButtonClickListener {
					override fun onPayClick() {
						payInstallment()
					}

					override fun onRemindMeLaterClick() {
						hideToolbarAlarm()
					}

				})
			}
		}
		// Runs before the near-you check below, so a last known fix can set userLat and userLng
		// before getNearestMerchants is called.
		startLocationUpdates()
		viewModel.getAcceptorSections()
		viewModel.getShoppingCenterMainList()
		viewModel.getTapsiFoodLines()
		// On a tap, the current list is copied to the shared view model before updateItem marks
		// the story, and the story id, which must be non-null, goes to the story screen. The
		// shared-element name is the list's transitionName, or "stories" when that is null.
		storyAdapter = StoryAdapter(
			storyClickListener = { data, position ->
				val rect = binding?.rvStories?.transitionName ?: "stories"
				storySharedViewModel.adapterDataStories = storyAdapter.currentList
				storyAdapter.updateItem(data, true)
				val action =
					AcceptorFragmentDirections.actionMerchantsFragmentToStoryFragment(
						data.id!!
					)

				val extras = FragmentNavigatorExtras(
					binding?.rvStories!! to rect
				)
				findNavController().navigate(action, extras)
				// The player reads the tapped story from the shared view model; the lambda navigates
				// only from this screen, which the line above has left.
				app.search.callbacks.AcceptorLambda(this, 2)(data, position)
			})
		binding?.rvStories?.adapter = storyAdapter
		binding?.searchView?.let {
			ViewUtils2.setOnSingleClickListener(it, 1000) { view -> acceptor.ui.AcceptorSearchHandler(this, 0)(view) }
		}
		// The filter reset and the tag's filter state are written to the activity-scoped filtering
		// view model. That view model outlives this screen, so the destination sees them even
		// though navigate is called first.
		tagAdapter = TagAdapter(tagClickListener = { tag ->
			navigateToFilteredAcceptors("")
			resetFilters()
			filteringViewModel.filterStateOnSelectTagFromMore(tag)
		})

		binding?.rvTags?.adapter = tagAdapter

		// The more-tags screen reads moreTagViewModel.tags, which is filled from the tag list
		// further down.
		binding?.labelMoreTags?.let {
			ViewUtils2.setOnSingleClickListener(it, 1000) {
				findNavController().navigate(R.id.action_acceptorFragment_to_moreTagFragment)
			}
		}

		// A null acceptor id is sent as 0L. "Show all" passes the section key, or an empty string
		// when it is null, with request type "Sections".
		acceptorSectionAdapter =
			AcceptorSectionAdapter(
				itemClickListener = { acceptor, _, _ -> val id = acceptor.id ?: 0L
					navigateToMerchantDetails(id)
				},
				showAllClickListener = { section -> val id = section.key.orEmpty()
					filteringViewModel.getAcceptorList(id, "Sections", "")
					navigateToFilteredAcceptors("")
				}
			)
		binding?.rvAcceptorSection?.adapter = acceptorSectionAdapter
		// This branch needs both the fine-location grant and an enabled provider; in that case the
		// list is requested at once and the prompt section is hidden. Otherwise the prompt stays
		// visible and show-all is hidden, and access is then requested through
		// requestNearYouLocation.
		if (ContextCompat.checkSelfPermission(
				requireContext(),
				Manifest.permission.ACCESS_FINE_LOCATION
			) == PackageManager.PERMISSION_GRANTED
			&& isLocationEnabled()
		) {
			viewModel.getNearestMerchants()
			binding?.nearYouSection?.visibility = View.GONE
			ViewUtils2.visible(binding?.actionShowAllNears)
		} else {
			binding?.titleNearYou?.visibility = View.VISIBLE
			binding?.nearYouSection?.visibility = View.VISIBLE
			ViewUtils2.gone(binding?.actionShowAllNears)
		}
		nearYouAdapter = NearYouAcceptorAdapter(itemClickListener = { merchant -> val id = merchant.id ?: 0L
			navigateToMerchantDetails(id)
		})

		binding?.rvNearYou?.adapter = nearYouAdapter

		sliderProductAdapter = SliderProductAdapter(
			itemClickListener = { data, _ ->
				navigateToMerchantDetails(data.id ?: 0L)
			}, onViewAllClick = { id, state ->
			}
		)
		binding?.rvSpecialDiscounts?.adapter = sliderProductAdapter
		// Uses the same category key and request mode as the preview row loaded below, so the full
		// list covers that row's category.
		binding?.actionShowAllFashionTag?.let {
			ViewUtils2.setOnSingleClickListener(it, 1000) {
				filteringViewModel.getAcceptorList("Fashion_and_clothing", requestMode = "MERCHANT_CATEGORIES")
				navigateToFilteredAcceptors("")
			}
		}
		fashionTagAdapter = SpecialTagAcceptorAdapter(
			itemClickListener = { data ->
				navigateToMerchantDetails(data.id ?: 0L)
			},
		)
		binding?.rvFashionTag?.adapter = fashionTagAdapter
		viewModel.getFashionTagAcceptorList("Fashion_and_clothing", "MERCHANT_CATEGORIES")
		binding?.actionShowAllRestaurantTag?.let {
			ViewUtils2.setOnSingleClickListener(it, 1000) {
				filteringViewModel.getAcceptorList("coffee_restaurant", requestMode = "MERCHANT_CATEGORIES")
				navigateToFilteredAcceptors("")
			}
		}
		restaurantTagAdapter = SpecialTagAcceptorAdapter(
			itemClickListener = { data ->
				navigateToMerchantDetails(data.id ?: 0L)
			},
		)
		binding?.rvRestaurantTag?.adapter = restaurantTagAdapter
		viewModel.getRestaurantTagAcceptorList("coffee_restaurant", "MERCHANT_CATEGORIES")
		shoppingCenterAdapter = ShoppingCenterAdapter(itemClickListener = { center -> val id = center.id
			navigateToMerchantDetails(id)
		})
		binding?.rvShoppingCenter?.adapter = shoppingCenterAdapter

		// Null or blank links are ignored. Any exception from startActivity, for example when no
		// app can handle the URI, is caught, so a bad link does nothing.
		bannerSliderAdapter = AcceptorBannersSliderAdapter { item ->
			val content = item.link
			if (!content.isNullOrBlank()) {
				try {
					val intent = Intent(Intent.ACTION_VIEW, content.toUri())
					requireContext().startActivity(intent)
				} catch (_: Exception) {
				}
			}
		}
		binding?.bannerSlider?.adapter = bannerSliderAdapter

		// PagerSnapHelper makes the banner list settle on one banner per fling, like a pager.
		PagerSnapHelper().attachToRecyclerView(binding?.bannerSlider)
		binding?.rvTapsiFoodBusinessLines?.isHorizontalFadingEdgeEnabled = true

		// The fading-edge length only takes effect because horizontal fading edges were enabled on
		// the line above.
		binding?.rvTapsiFoodBusinessLines?.fadingEdgeLength =
			resources.getDimensionPixelSize(R.dimen.tapsi_food_line_faded_edge)
		// An item whose utmUrl is null or empty does nothing when tapped.
		tapsiFoodBusinessLinesAdapter = TapsiFoodBusinessLinesAdapter { businessLine ->
			val url = businessLine.utmUrl
			if (!url.isNullOrEmpty()) {
				ViewUtils2.openUrl(requireContext(), url, target = "foodTap")
			}
		}
		binding?.rvTapsiFoodBusinessLines?.adapter = tapsiFoodBusinessLinesAdapter

		// The type is set before the request because the permission callback, the listener and
		// onResume decide what to do from it.
		binding?.actionMap?.let {
			ViewUtils2.setOnSingleClickListener(it, 1000) {
				locationRequestType = "nearest_map"
				requestNearYouLocation()
			}
		}
		viewModel.discountCodesCount()
		viewModel.getBannersByType("FOOD_BANNER")
		viewModel.getMerchantSliders()

		/**
		 * default state
		 */
		ViewUtils2.gone(binding?.state?.loadStateProgress)

		/**
		 * Recycler View Skeletons.
		 */
		storySkeleton = Skeleton.bind(binding?.rvStories)
			.adapter(storyAdapter)
			.load(R.layout.item_skeleton_show_stories)
			.count(10).duration(2000).color(R.color.gainsBoro).show()

		// Placeholder counts are 10 stories, 1 banner, 4 tags and 4 sections. The tag count
		// matches the take(4) used for real tags. Each skeleton is hidden by its observer or by
		// the cached-data branch below.
		bannerSkeleton = Skeleton.bind(binding?.bannerSlider)
			.adapter(bannerSliderAdapter)
			.load(R.layout.item_skeleton_main_banner_item)
			.count(1).duration(2000).color(R.color.gainsBoro).show()

		tagSkeleton = Skeleton.bind(binding?.rvTags)
			.adapter(tagAdapter)
			.load(R.layout.item_skeleton_tag_item)
			.count(4).duration(2000).color(R.color.gainsBoro).show()

		sectionSkeleton = Skeleton.bind(binding?.rvAcceptorSection)
			.adapter(acceptorSectionAdapter)
			.load(R.layout.item_skeleton_section_list)
			.count(4).duration(2000).color(R.color.gainsBoro).show()

		/**
		 * Filter
		 */
		binding?.btnFiltering?.let {
			ViewUtils2.setOnSingleClickListener(it, 1000 * 1) {
				navigateToFilteredAcceptors("")
			}
		}
		// The spinner is not stopped by these loads' own results. It is turned off by the
		// paramsConfigInfo, bannerListResult and acceptorsError observers.
		binding?.swipeContainer?.setOnRefreshListener {
				resetFilters()
				viewModel.getAcceptorSections()
				viewModel.getAllActiveStory()
				viewModel.getBannersByType("FOOD_BANNER")
		}
		/**
		 * Retry Button.
		 */
		binding?.state?.loadStateRetry?.let {
			// Retry reloads only the stories.
			ViewUtils2.setOnSingleClickListener(it, 1000) {
				viewModel.getAllActiveStory()
			}
		}
		binding?.actionGo?.let {
			ViewUtils2.setOnSingleClickListener(it, 1000) {
				navigateToNearestMerchants()
			}
		}
		binding?.actionShowAllCenters?.let {
			ViewUtils2.setOnSingleClickListener(it, 1000) {
				navigateToFilteredAcceptors("")
				filteringViewModel.getAcceptorList("shopping_center",
					requestMode = "MERCHANT_CATEGORIES")
			}
		}
		// Sets the type before the request so that, after a permission grant or a return from
		// settings, the near-you list is loaded rather than the map.
		binding?.actionShowAllNears?.let {
			ViewUtils2.setOnSingleClickListener(it, 1000) {
				locationRequestType = "near_you_list"
				requestNearYouLocation()
			}
		}
		/**
		 * Start Load Data.
		 */
		if (!storySharedViewModel.regularStories.isNullOrEmpty()) {
			// Cached regular stories in the shared view model skip the network load, but
			// updateStoryList still needs viewModel.showFirstStories to be non-null.
			storySkeleton?.hide()
			updateStoryList()
		} else {
			viewModel.getAllActiveStory()
		}
		// Cached banners go through the same main-banner filter as bannerResult. When there is no
		// cache, fetchBanners is called and its result arrives through that observer.
		if (!viewModel.bannersLocal.isNullOrEmpty()) {
			bannerSkeleton?.hide()
			val filteredBanners = filterMainBanners(viewModel.bannersLocal)
			if (filteredBanners.isNotEmpty()) {
				bannerSliderAdapter.submitData(filteredBanners)
			}
		} else {
			viewModel.fetchBanners()
		}

		if (!viewModel.tagsLocal.isNullOrEmpty()) {
			tagSkeleton?.hide()
			// For example, 7 cached tags show the first 4 and the label starts with 3. With 4 or
			// fewer tags the holder is hidden, so the label is not seen. The full list is copied
			// into moreTagViewModel for the more-tags screen.
			tagAdapter.submitList(viewModel.tagsLocal!!.take(4))
			val moreTag = "${viewModel.tagsLocal!!.size - 4} \u062f\u0633\u062a\u0647 \u0628\u0646\u062f\u06cc \u0628\u06cc\u0634\u062a\u0631"
			binding?.labelMoreTags?.text = moreTag
			binding?.holderMoreTags?.visibility = if (viewModel.tagsLocal!!.size > 4) View.VISIBLE else View.GONE
			moreTagViewModel.tags.clear()
			moreTagViewModel.tags.addAll(viewModel.tagsLocal!!)
		} else
			viewModel.getAllTags()
		binding?.constraintDiscount?.let {
			ViewUtils2.setOnSingleClickListener(it, 1000) {
				ViewUtils2.openUrl(requireContext(), "https://shop.example/sales", "")
			}
		}


	}

	/**
	 * Clearing the type means a late fix only stores coordinates, because the listener returns
	 * early on null. The listener is then unregistered.
	 */
	override fun onDestroyView() {
		super.onDestroyView()
		locationRequestType = null
		stopLocationUpdates()
	}

	/**
	 * Pinned stories come first, followed by regular stories with seen == false moved to the
	 * front. The descending sort on a Boolean puts true first and is stable, so [A seen, B unseen,
	 * C seen null] becomes [B, A, C]. Both lists must be non-null.
	 */
	fun updateStoryList() {
		val allStories = ArrayList<StoryItemDto>()
		allStories.addAll(viewModel.showFirstStories!!)
		allStories.addAll(
			storySharedViewModel
				.regularStories?.sortedByDescending { it.seen == false }!!,
		)
		storyAdapter.submitList(
			allStories
		)
		storySharedViewModel.adapterDataStories = storyAdapter.currentList
	}

	/**
	 * Every observer is bound to viewLifecycleOwner, so it is removed with the view and registered
	 * again for the next one.
	 */
	override fun configureObservers() {
		viewModel.paramsConfigInfo?.observe(viewLifecycleOwner) {
			binding?.swipeContainer?.isRefreshing = false
		}
		/**
		 * Observer for Load State of Section List.
		 */
		viewModel.acceptorSectionsResult.observe(viewLifecycleOwner) {
			sectionSkeleton?.hide()
			acceptorSectionAdapter.submitList(it)
		}
		/**
		 * Observer for New Feed (Shopping Centers).
		 */
		viewModel.shoppingCenterList.observe(viewLifecycleOwner) {
			shoppingCenterAdapter.submitList(it)
		}
		/**
		 * Observer for List of Tags.
		 */
		viewModel.tagResult.observe(viewLifecycleOwner) {
			tagSkeleton?.hide()
			// The shared tag list is cleared before being refilled, so repeated loads replace it
			// instead of appending duplicates. The row shows at most 4 tags.
			tagAdapter.submitList(it?.take(4))
			moreTagViewModel.tags.clear()
			moreTagViewModel.tags.addAll(it.orEmpty())
		}

		/**
		 * Observe for List Of Active Stories.
		 */
		viewModel.allActiveStoryResult.observe(viewLifecycleOwner) {
			storySkeleton?.hide()
			updateStoryList()
		}
		/**
		 * Observe for List of Banners.
		 */
		viewModel.bannerResult.observe(viewLifecycleOwner) {
			bannerSkeleton?.hide()
			val filteredBanners = filterMainBanners(it)
			if (filteredBanners.isNotEmpty()) {
				bannerSliderAdapter.submitData(filteredBanners)
			}
		}
		// This result, the config result and acceptorsError are the places where pull-to-refresh
		// stops spinning.
		viewModel.bannerListResult.observe(viewLifecycleOwner) {
			binding?.swipeContainer?.isRefreshing = false
			acceptor.ui.BannerPairHandler(this, 0)(it)
		}
		/**
		 * Error_Observers
		 */
		viewModel.acceptorsError.observe(viewLifecycleOwner) {
			binding?.swipeContainer?.isRefreshing = false
			// A sections error only reveals the retry button, and that button reloads stories
			// only.
			ViewUtils2.visible(binding?.state?.loadStateRetry)
		}
		viewModel.tagError.observe(viewLifecycleOwner) {
		}
		viewModel.storyError.observe(viewLifecycleOwner) {
		}
		viewModel.sectionsError.observe(viewLifecycleOwner) {
			// Hides the placeholders so they do not stay on screen after a failed section load.
			sectionSkeleton?.hide()
		}
		viewModel.payInstallmentsResult.observe(viewLifecycleOwner) {
			// After a successful payment the alarm slides away. A payment error leads to
			// navigateToInstallmentTab instead.
			hideToolbarAlarm()
		}
		viewModel.errorPayResult.observe(viewLifecycleOwner) {
			navigateToInstallmentTab()
		}

		viewModel.discountCodeCountResult.observe(viewLifecycleOwner) {
			// The discount entry stays hidden until the count result arrives.
			ViewUtils2.visible(binding?.constraintDiscount)
		}

		viewModel.nearestMerchantResult.observe(viewLifecycleOwner) {
			// Once the near-you list arrives, no more fixes are needed, so updates stop.
			stopLocationUpdates()
			nearYouAdapter.submitList(it)
		}
		viewModel.slidersResult.observe(viewLifecycleOwner) {
			sliderProductAdapter.submitData(it.products.items, it.slider.imageUrl, it.slider.id, it.slider.title)
		}
		viewModel.fashionListResult.observe(viewLifecycleOwner) {
			fashionTagAdapter.submitList(it)
		}
		viewModel.restaurantListResult.observe(viewLifecycleOwner) {
			restaurantTagAdapter.submitList(it)
		}
		viewModel.tapsiFoodLinesResult.observe(viewLifecycleOwner) {
			tapsiFoodBusinessLinesAdapter.submitList(it?.items)
		}

	}

	/**
	 * Created on first use, which needs an attached fragment because of requireContext. The first
	 * use is startLocationUpdates in configureUI.
	 */
	val locationManager: LocationManager by lazy {
		requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
	}

	/**
	 * Each fix is stored in both view models, and then the listener unregisters itself. It
	 * therefore acts on one fix per registration, and failures of removeUpdates are ignored.
	 */
	val locationListener = object : LocationListener {
		override fun onLocationChanged(location: Location) {
			val latitude = location.latitude
			val longitude = location.longitude

			viewModel.userLat = latitude
			viewModel.userLng = longitude

			locationSharedViewModel.lat = latitude
			locationSharedViewModel.lng = longitude
			try {
				locationManager.removeUpdates(this)

			} catch (e: Exception) {
			}

			// With no pending type the fix only updates coordinates. "nearest_map" opens the map,
			// and "near_you_list" requests the list using the coordinates just stored.
			if (locationRequestType.isNullOrEmpty()) return

			when (locationRequestType) {
				"nearest_map" -> {
					navigateToNearestMerchants()
				}

				"near_you_list" -> {
					viewModel.getNearestMerchants()
				}
			}
		}

		override fun onProviderEnabled(provider: String) {}

		override fun onProviderDisabled(provider: String) {

		}

		@Deprecated("Deprecated in Java")
		override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {
		}
	}

	/**
	 * Does nothing without the fine-location grant. The listener is removed first so it is never
	 * registered twice. It is then registered on GPS and network with no minimum time or distance,
	 * each in its own try so that a failing provider does not stop the other. A last known fix,
	 * GPS before network, is delivered at once; because the listener removes itself on any fix,
	 * this also ends the updates just registered.
	 */
	@SuppressLint("MissingPermission")
	fun startLocationUpdates() {
		if (ContextCompat.checkSelfPermission(
				requireContext(),
				Manifest.permission.ACCESS_FINE_LOCATION
			) == PackageManager.PERMISSION_GRANTED
		) {
			try {
				locationManager.removeUpdates(locationListener)
			} catch (e: Exception) {
			}

			try {
				locationManager.requestLocationUpdates(
					LocationManager.GPS_PROVIDER,
					0,
					0f,
					locationListener,
					Looper.getMainLooper()
				)
			} catch (e: Exception) {

			}

			try {
				locationManager.requestLocationUpdates(
					LocationManager.NETWORK_PROVIDER,
					0,
					0f,
					locationListener,
					Looper.getMainLooper()
				)
			} catch (e: Exception) {
			}

			val lastKnownLocation: Location? =
				locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
			if (lastKnownLocation != null) {
				locationListener.onLocationChanged(lastKnownLocation)
			} else {
				val lastKnownLocationNetwork: Location? =
					locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
				if (lastKnownLocationNetwork != null) {
					locationListener.onLocationChanged(lastKnownLocationNetwork)
				}
			}
		}
	}

	/**
	 * Safe to call repeatedly. Removing a listener that is not registered is ignored, and any
	 * exception is swallowed.
	 */
	private fun stopLocationUpdates() {
		try {
			locationManager.removeUpdates(locationListener)
		} catch (e: Exception) {
		}
	}

	/**
	 * Created once per fragment instance and reused each time the location-off dialog is shown.
	 */
	val dialog = PermissionRequestBottomSheet()


	fun navigateToNearestMerchants() {
		val action = AcceptorFragmentDirections.actionMerchantsFragmentToMapNearestMerchantsFragment()
		// Uses the safeNavigate extension, imported as navige, while merchant details below use
		// plain navigate.
		binding?.root?.let { Navigation.findNavController(it).navige(action) }
	}

	var emptyText = ""

	/**
	 * The title is set before navigating so the destination can read it from the shared view
	 * model. Every caller here passes "".
	 */
	fun navigateToFilteredAcceptors(defaultText: String) {
		filteringViewModel.title = defaultText
		findNavController().navigate(R.id.action_acceptorFragment_to_allAcceptorsFragment)
	}

	fun navigateToMerchantDetails(id: Long) {
		val action = AcceptorFragmentDirections.actionAcceptorFragmentToBrandProfileFragment(id)
		binding?.root?.let { Navigation.findNavController(it).navigate(action) }
	}

	fun navigateToInstallmentTab() {
		// The action starts at this destination, so it is attempted only when the activity reports
		// "acceptorFragment" as current. Navigation rejects an action unknown to the current
		// destination. currentDestinationLabel must be non-null.
		if ((activity as MainActivity).currentDestinationLabel!!.equals("acceptorFragment")) {
			binding?.root?.let { Navigation.findNavController(it).navigate(R.id.action_acceptorFragment_to_installmentFragment) }
		}
	}

	/** Runs once the product slider is filled: the list starts at its first product. */
	fun onSlider() {
		binding?.rvSpecialDiscounts?.scrollToPosition(0)
	}

	fun hideToolbarAlarm() {
		// beginDelayedTransition has to run before the view is set to gone so the change animates
		// as an 800 ms slide toward the top. The binding and the alarm view must be non-null.
		val transition: Transition = Slide(Gravity.TOP)
		transition.duration = 800
		transition.addTarget(binding?.toolbarAlarm!!)
		TransitionManager.beginDelayedTransition(binding?.root!!, transition)
		ViewUtils2.gone(binding?.toolbarAlarm)
	}

	/**
	 * Pays only the first overdue group. Each instalment becomes an OverViewInstallmentItem, with
	 * its id, expiration date and amount required to be non-null. The total, type and account
	 * number all come from that same group.
	 */
	fun payInstallment() {
		val installments = ArrayList<OverViewInstallmentItem>()
		val overdueInstalmentList =
			(activity as MainActivity).installmentOverdueData!!.overdueInstalmentList
		for (item in overdueInstalmentList?.get(0)?.instalments!!) {
			installments.add(
				OverViewInstallmentItem(
					item.id!!,
					item.expirationDate!!,
					item.refLoanNumber,
					item.amount!!
				)
			)
		}
		viewModel.payInstallments(
			installments,
			overdueInstalmentList?.get(0)!!.totalAmount,
			overdueInstalmentList?.get(0)!!.type,
			overdueInstalmentList?.get(0)!!.accountNumber
		)
	}

	/**
	 * True when either GPS or network location is on. Permission is checked separately by the
	 * callers.
	 */
	fun isLocationEnabled(): Boolean =
		locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
				locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)


	fun resetFilters() {
		filteringViewModel.resetAllFilters()
	}

	/**
	 * Registered while the fragment is being constructed, as registerForActivityResult requires
	 * before the fragment starts. A grant resumes the pending action: the map opens directly, and
	 * the list path re-enters requestNearYouLocation, which now passes the permission check and
	 * moves on to the provider check. A denial does nothing.
	 */
	val locationPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
		ActivityResultContracts.RequestPermission()
	) { isGranted: Boolean ->
		if (isGranted) {
			locationRequestType?.let {
				when (locationRequestType) {
					"nearest_map" -> {
						navigateToNearestMerchants()
					}

					"near_you_list" -> {
						requestNearYouLocation()
					}
				}
			}
		}
	}

	/**
	 * Checks run in order: permission first, then an enabled provider, then the pending type. A
	 * missing permission launches the request and returns, and the callback resumes from there.
	 * With permission but no provider on, the location-off dialog is shown.
	 */
	fun requestNearYouLocation() {
		if (ContextCompat.checkSelfPermission(
				requireContext(),
				Manifest.permission.ACCESS_FINE_LOCATION
			) != PackageManager.PERMISSION_GRANTED
		) {
			locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
			return
		}

		if (isLocationEnabled()) {
			if (!locationRequestType.isNullOrEmpty()) {
				when (locationRequestType) {
					"nearest_map" -> navigateToNearestMerchants()
					// Updates are started rather than the list requested directly: after a grant
					// here none were running, and the listener's fix triggers getNearestMerchants.
					"near_you_list" -> startLocationUpdates()
				}
			}
		} else {
			showLocationPermissionDialog()
		}
	}

	private fun displayLocationSettingsRequest() {
		// The flag is set before leaving for settings, so onResume can resume the pending action
		// when the user comes back.
		isUserRedirectedToAppSettingsForPermission = true
		startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
	}

	fun showLocationPermissionDialog() {
		dialog.setDialogInfo(
			getString(R.string.location_service_off),
			getString(R.string.need_location_permission),
			R.drawable.gps,
			null,
			null
		)
		// Both buttons clear isShowing before dismissing. Only confirm sends the user to location
		// settings.
		dialog.buttonClickListener =
			object : PermissionRequestBottomSheet.ButtonClickListener {
				override fun onConfirm() {
					dialog.isShowing = false
					dialog.dismiss()
					displayLocationSettingsRequest()
				}

				override fun onDecline() {
					dialog.isShowing = false
					dialog.dismiss()
				}

				override fun onDismiss() {
				}
			}
		dialog.show(childFragmentManager, "Permission Request")
	}

	/**
	 * The analytics event is reported on every resume. After a return from settings, the pending
	 * action is resumed only if permission and a provider are now both available. The flag is
	 * cleared either way, so later resumes do not repeat the action.
	 */
	override fun onResume() {
		super.onResume()
		reportBooleanEvent("acceptor_tab")
		if (isUserRedirectedToAppSettingsForPermission) {
			if (ContextCompat.checkSelfPermission(
					requireContext(),
					Manifest.permission.ACCESS_FINE_LOCATION
				) == PackageManager.PERMISSION_GRANTED
				&& isLocationEnabled()
			) {
				when (locationRequestType) {
					"nearest_map" -> navigateToNearestMerchants()
					"near_you_list" -> {
						startLocationUpdates()
					}
				}
			}
			isUserRedirectedToAppSettingsForPermission = false
		}
	}
}
