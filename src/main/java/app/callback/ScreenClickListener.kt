/*
 * A single click listener that picks its branch from the integer type code and casts target to
 * that branch's expected class, which is a screen, a sheet or a paging load-state adapter. Codes 0
 * to 9 have their own branches; any other code falls to the else branch, which backs out of
 * AssetCalculatorFragment. Pairing a code with the wrong target throws ClassCastException. Several
 * branches log an analytics event before acting, and two compare MainActivity's currentDestination
 * string so that they navigate only from the expected screen.
 */
package app.callback

import android.view.View
import androidx.navigation.fragment.findNavController
import app.accounts.clicks.AddAccountDialogDirections
import app.analytics.reportBooleanEvent
import app.ui.util.ViewUtils2
import com.norvivel.tara.R
import com.norvivel.tara.features.auth.takePicture.newDesign.IdCardPictureBackFragment
import com.norvivel.tara.features.bnpl.InstallmentFragment
import com.norvivel.tara.features.bnplSpec.BnplSpecInstallmentFragment
import com.norvivel.tara.features.creditSharing.CreditSharingFragment
import com.norvivel.tara.features.login.ActivationFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment
import com.norvivel.tara.features.merchants.redesign.merchant.MerchantLoadStateAdapter
import com.norvivel.tara.features.onBoardingScreen.OnBoardingScreenFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCashOutSheet
import com.norvivel.tara.features.service.microFinance.gold.sell.AssetCalculatorFragment
import com.norvivel.tara.features.topUp.internet.numberStep.InternetPurchaseNumberFragment
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng

class ScreenClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (target as BnplSpecInstallmentFragment).let { fr ->
                    fr.status = 1
                    // Status 1 is paired with page 1, and updateTabStyles runs after both so the
                    // tab look matches the new page.
                    fr.binding?.viewPagerNew?.currentItem = 1
                    fr.updateTabStyles()
                }
            }

            // Moves one page forward until the last item. For example, with 3 items, clicks on
            // pages 0 and 1 advance, and a click on page 2 navigates away. The !! operators throw
            // if binding or viewPager is null.
            1 -> {
                (target as OnBoardingScreenFragment).let { fragment ->
                    if (fragment.binding?.onboardingPager?.currentItem!! < fragment.viewPager!!.onBoardingItems.size - 1) {
                        fragment.binding?.onboardingPager?.apply {
                            setCurrentItem(currentItem + 1, true)
                        }
                    } else {
                        // The activity must be MainActivity with a non-null currentDestination.
                        // The exact, case-sensitive string match keeps NavController from being
                        // asked for an action that the current destination lacks, which would
                        // throw.
                        val destination = (fragment.activity as MainActivity).currentDestination!!
                        if (destination == "OnBoardingScreenFragment") {
                            fragment.findNavController().navigate(R.id.action_onBoardingScreenFragment_to_accountListingFragment)
                        }
                    }
                }
            }

            2 -> {
                (target as CreditSharingFragment).let { fragment ->
                    reportBooleanEvent("home_account_share_adduser_button")

                    val destination = (fragment.activity as MainActivity).currentDestination!!
                    if (destination == "creditSharingFragment") {
                        // The account info from this screen's navigation arguments is passed on to
                        // the add-account dialog.
                        fragment.findNavController().navigate(
                            AddAccountDialogDirections(
                                fragment.navArgs.accountInfo
                            )
                        )
                    }
                }
            }

            3 -> {
                (target as InternetPurchaseNumberFragment).let { fragment ->
                    ViewUtils2.hideKeyboard(fragment)
                    // The keyboard is hidden first so it does not stay open over the screen shown
                    // after going back.
                    fragment.activity?.onBackPressed()
                }
            }

            4 -> {
                val fragment = target as ActivationFragment

                reportBooleanEvent("sign_up_correct_number")
                fragment.findNavController().navigateUp()
            }

            5 -> {
                val fragment = target as IdCardPictureBackFragment

                // The inclusive pop removes idCardPictureFrontFragment too; if that destination is
                // not on the stack, nothing happens.
                fragment.findNavController()
                    .popBackStack(R.id.idCardPictureFrontFragment, true)
            }

            6 -> {
                val fragment = target as GoldCashOutSheet

                reportBooleanEvent("home_account_cash_out_complete_all_field_edit_button")
                fragment.showStep(2)
            }

            7 -> {
                (target as NearestMapFragment).let { fragment ->
                    reportBooleanEvent("store_map_my_location_clicked")

                    // The detail sheet is hidden whether or not the map is ready.
                    ViewUtils2.hide(fragment.binding?.sheetDetail?.root)

                    // map is lateinit; nothing happens until it has been set
                    val controller = runCatching { fragment.map }.getOrNull()
                    // Reading an uninitialized lateinit throws, and runCatching turns that into
                    // null, so this whole block is skipped.
                    if (controller != null) {
                        val viewModel = fragment.viewModel
                        val latitude = viewModel.userLat
                        val longitude = viewModel.userLng

                        // A 0.0 in either coordinate takes the location-update path, so a position
                        // such as (35.7, 0.0) also starts updates instead of moving the camera.
                        if (latitude == 0.0 || longitude == 0.0) {
                            fragment.startLocationUpdates()
                        } else {
                            val latLng = LatLng(latitude, longitude)
                            // Zoom level 16 is used. animateCamera returns before the animation
                            // ends, so movedToUserLocation is set as soon as the move starts.
                            controller.animateCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    latLng,
                                    16.0
                                )
                            )

                            fragment.movedToUserLocation = true
                        }
                    }
                }
            }

            8 -> {
                (target as InstallmentFragment).let { fragment ->
                    reportBooleanEvent("home_bnpl_credit_billing_completed_tab")
                    fragment.status = 1

                    // As in branch 0, page 1 goes with status 1, and the tabs are restyled
                    // afterwards.
                    fragment.binding?.viewPagerNew?.currentItem = 1
                    fragment.updateTabStyles()
                }
            }

            9 -> {
                (target as MerchantLoadStateAdapter)
                    .retry.invoke()
            }

            else -> {
                (target as AssetCalculatorFragment)
                    .activity?.onBackPressed()
            }
        }
    }
}
