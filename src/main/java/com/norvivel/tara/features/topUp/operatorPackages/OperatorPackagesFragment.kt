/*
 * Shows the internet packages of the operator passed in the navigation arguments, grouped under
 * horizontally scrolling tags, and turns a tapped package into an order for the receipt screen.
 * configureUI builds both adapters, colors the header from the operator's dark or light values and
 * asks the view model for the package list. configureObservers then feeds the view model's
 * LiveData results into the adapters. Tapping a tag swaps in that tag's packages, while tapping a
 * package stores its position in the view model and hands the package to a dispatcher. The
 * checkResult observer then either shows a String, passes on a PackageCheckResponseDto, or
 * navigates to the receipt for a PackageDto.
 */
package com.norvivel.tara.features.topUp.operatorPackages

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import app.ui.callbacks2.CallbackDispatcher2
import app.ui.callbacks2.DispatchCallback
import com.norvivel.tara.data.charge_net.internet.PackageCheckResponseDto
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.charge_net.charge.OrderClientDto
import com.norvivel.tara.data.charge_net.internet.PackageDto
import com.norvivel.tara.data.charge_net.charge.PackageTagDto
import com.norvivel.tara.databinding.FragmentOperatorPackagesBinding
import com.norvivel.tara.features.topUp.adapters.OperatorPackageAdapter
import com.norvivel.tara.features.topUp.adapters.PackageTagAdapter
import app.ui.util.hideMainToolbar
import app.ui.util.appToast as showToast
import app.ui.util.StatusBarHelper
import app.format.isValidUrl
import theme.isDarkTheme

/**
 * Screen state that must outlive the view (selectedIndex, packageTagList) is kept in the view
 * model. binding is nullable, so view accesses use ?. and are skipped when it is null.
 */
class OperatorPackagesFragment : BaseFragment<OperatorPackagesViewModel, FragmentOperatorPackagesBinding>(
    FragmentOperatorPackagesBinding::inflate
) {
    /**
     * Built lazily from the fragment's arguments on first access, so a missing or null argument
     * throws there.
     */
    val args by navArgs<OperatorPackagesFragmentArgs>()
    /**
     * Both adapters are created in configureUI and used by the observers and the tag callback.
     * configureUI must therefore run before any result is delivered, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var packageAdapter: OperatorPackageAdapter
    lateinit var tagAdapter: PackageTagAdapter

    override fun configureObservers() {
        viewModel.packageResult.observe(viewLifecycleOwner) {
            // Only the first element's type is checked, so an empty list is ignored and the
            // adapter keeps its previous data. Reapplying selectedIndex re-highlights the position
            // tapped before the list was replaced.
            if (it is ArrayList<*> && it.firstOrNull() is PackageDto) {
                packageAdapter.setData(it as? ArrayList<PackageDto>)
                packageAdapter.selectedIndex = viewModel.selectedIndex
                binding?.lblSelectAmount?.text = "لطفاً ${args.operator.persianName} مورد نظر خود را انتخاب کنید"
            }
        }

        viewModel.packageTagResult.observe(viewLifecycleOwner) {
            if (it is ArrayList<*> && it.firstOrNull() is PackageTagDto) {
                val packageTagList = it as ArrayList<PackageTagDto>

                // Tags accumulate in the view model across emissions. With no earlier list a new
                // mutable list is started; an existing list is changed in place.
                val packageTagsUntilNow = viewModel.packageTagList ?: mutableListOf()
                if (packageTagList.isNotEmpty()) {
                    // When tags are already held, a batch whose size is a multiple of 10 is
                    // appended whole with no id check: 10 held plus a batch of 10 gives 20. Any
                    // other batch adds only ids not yet held: 10 held plus a batch of 3 with 2
                    // known ids gives 11. A first batch is taken as is.
                    val finalData =
                        if (packageTagList.size % 10 == 0 && packageTagList.isNotEmpty() && packageTagsUntilNow.isNotEmpty()) {
                            packageTagsUntilNow.addAll(packageTagList)
                            packageTagsUntilNow
                        } else if (packageTagsUntilNow.isEmpty()) packageTagList
                        else packageTagsUntilNow.apply {
                            packageTagList.filterNot { myList -> myList.id in map { it.id } }
                                .forEach { this.add(it) }
                        }
                    // The adapter receives a copy, so later in-place additions to the accumulated
                    // list are not seen by it until the next setData.
                    tagAdapter.setData(ArrayList(finalData))
                    viewModel.packageTagList = finalData
                }
            }
        }

        viewModel.checkResult.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                // The branch is chosen from peekContent of the LiveData's current value, while the
                // block works on the unwrapped content it. Nothing happens when
                // getContentIfNotHandled returns null.
                when (viewModel.checkResult.value?.peekContent()) {
                    is String -> {
                        binding?.run {
                            tvSelectedPackage.text = it.toString()
                        }
                    }
                    // The server's check of the tapped package opens its purchase.
                    is PackageCheckResponseDto -> DispatchCallback(this, 13).invoke(it)
                    is PackageDto -> {
                        (it as? PackageDto)?.run {
                            /** Initialize requested package */
                            val orderClientDto = OrderClientDto(
                                amount = price,
                                destinationAccountNumber = args.accountNumber,
                                sourceAccountNumber = "",
                                packageSimCardTypeId = args.packageSimCardTypeId,
                                /** Set operatorTypeId */
                                category = args.operator.id.toString(),
                                packageId = id
                            )
                            // Opens the receipt with the built order as the third argument and
                            // false and nulls for the others.
                            findNavController().navigate(
                                OperatorPackagesFragmentDirections.actionOperatorPackagesFragmentToReceiptFragment(
                                    false,
                                    null,
                                    orderClientDto,
                                    null
                                )
                            )
                        }
                    }
                }
            }
        }

        // Any error value is shown as a toast of its toString text.
        viewModel.errorResult.observe(viewLifecycleOwner) {
            showToast(it.toString())
        }
    }

    override fun configureUI() {
        hideMainToolbar()

        // A tapped tag replaces the packages with its own list, reapplies the stored selectedIndex
        // and clears the selected-package label. packageAdapter is assigned below, which is enough
        // because this runs only on a tap.
        tagAdapter = PackageTagAdapter {
            packageAdapter.setData(it.packageList)
            packageAdapter.selectedIndex = viewModel.selectedIndex
            binding?.tvSelectedPackage?.text = null
        }

        binding?.tagList?.run {
            layoutManager = LinearLayoutManager(
                this@OperatorPackagesFragment.context,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = tagAdapter
        }

        // With splitting off, touches are not split among child views, so different fingers cannot
        // press several packages at once.
        binding?.packageList?.isMotionEventSplittingEnabled = false
        // The tapped position is stored before the server checks the package, so later list
        // updates can restore the highlight.
        packageAdapter = OperatorPackageAdapter { position, pack ->
            viewModel.selectedIndex = position
            CallbackDispatcher2(this, 12).invoke(pack)
        }
        binding?.packageList?.adapter = packageAdapter

        binding?.iconStart?.setOnClickListener {
            findNavController().popBackStack()
        }

        // Dark theme uses the operator's dark color and icon, otherwise the light ones. Each is
        // applied only when present, and the icon only when isValidUrl accepts it, with a
        // placeholder while it loads.
        if (requireContext().isDarkTheme()) {
            args.operator.darkColor?.let {
                activity?.let { a -> StatusBarHelper.setStatusBarColorHex(a, it) }
            }
            binding?.expandedImage?.takeIf { args.operator.darkColor != null }?.run {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // a present darkColor must be one it accepts; the same holds for lightColor below.
                ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(Color.parseColor(args.operator.darkColor)))
            }
            args.operator.darkIcon?.takeIf { it.isValidUrl() }?.let {
                binding?.imgOperator?.load(it) {
                    placeholder(R.drawable.placeholder)
                }
            }
        } else {
            args.operator.lightColor?.let {
                activity?.let { a -> StatusBarHelper.setStatusBarColorHex(a, it) }
            }
            binding?.expandedImage?.takeIf { args.operator.lightColor != null }?.run {
                ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(Color.parseColor(args.operator.lightColor)))
            }
            args.operator.lightIcon?.takeIf { it.isValidUrl() }?.let {
                binding?.imgOperator?.load(it) {
                    placeholder(R.drawable.placeholder)
                }
            }
        }
        binding?.tvNameService?.text = "اینترنت ${args.operator.persianName}"
        binding?.tvMobileNumber?.text = args.mobileNumber
        /** Fetch the operator's packages */
        viewModel.getPackageList(
            cardId = args.operator.id.toString(),
            packageSimCardTypeId = args.packageSimCardTypeId,
            mobileNumber = args.mobileNumber
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // selectedIndex lives in the view model, so it is reset here for the next view.
        // packageTagList is not reset, so earlier tags are still merged with later emissions.
        viewModel.selectedIndex = 0
    }
}
