/*
 * Routes several callbacks through one function type: kind picks the branch, target is the
 * receiver and first and second are that branch's arguments, cast to the types the branch expects.
 * Kinds 0, 4, 5 and any other value drive the password keypad, session termination, home service
 * options and brand product clicks on their fragments, while 3 aligns a horizontal alignment. A
 * wrong type for a kind throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.ui.callbacks6

import android.view.View
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.material.textview.MaterialTextView
import com.norvivel.tara.R
import com.norvivel.tara.data.activeSession.ActiveSessionItemDto
import com.norvivel.tara.data.merchants.redesign.search.ProfileProductItem
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.features.activeSession.ActiveSessionFragment
import com.norvivel.tara.features.editPassword.EditPasswordFragment
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileFragment
import activesession.ui.TerminateBottomSheetDirections
import app.format.AppUtils
import app.payment.PaymentLauncher
import io.appmetrica.analytics.AppMetrica

class ClickHandler(
    val target: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val fragment = target as EditPasswordFragment
                val view = first as View
                val input = second as String

                // Keypad: reset and confirm have their own ids, and every other view is taken as a
                // key whose text is appended.
                when (view.id) {
                    R.id.txtReset -> {
                        // initialFocus is true while the current PIN is typed into pinView and
                        // false once pinViewNew takes the new one.
                        if (fragment.initialFocus) {
                            fragment.binding?.pinView?.removeInputText()
                        } else {
                            fragment.binding?.pinViewNew?.removeInputText()
                        }
                    }

                    R.id.txtConfirm -> {
                        if (fragment.initialFocus) {
                            // A correct current PIN switches to pinViewNew and retitles the
                            // screen; a wrong one plays the incorrect animation and stays on the
                            // first step.
                            if (fragment.viewModel.isPinCodeCorrect(fragment.enteredPassword)) {
                                fragment.initialFocus = false
                                fragment.binding?.pinView?.visibility = View.GONE
                                fragment.binding?.pinViewNew?.visibility = View.VISIBLE
                                fragment.binding?.pinViewTitle?.text =
                                    fragment.resources.getString(R.string.repeat_new_pin)
                            } else {
                                fragment.binding?.pinView?.incorrectAnimation()
                            }
                        } else {
                            // The second step saves the entered PIN and pops back past
                            // profileFragment, since inclusive is true.
                            fragment.viewModel.setPinCode(fragment.enteredPassword)
                            Navigation.findNavController(fragment.requireView())
                                .popBackStack(R.id.profileFragment, true)
                        }
                    }

                    else -> {
                        if (fragment.initialFocus) {
                            // Any id other than the two buttons must belong to a MaterialTextView,
                            // or the cast throws.
                            fragment.binding?.pinView?.appendInputText((view as MaterialTextView).text.toString())
                        } else {
                            fragment.binding?.pinViewNew?.appendInputText((view as MaterialTextView).text.toString())
                        }
                    }
                }

                kotlin.Unit
            }

            1 -> {
                // Compose foundation's own drag-and-drop and scroll steps (internal); only the
                // casts are left.
                target as DragAndDropSourceNode
                first as DragAndDropStartTransferScope
                second as Offset
                Unit
            }

            2 -> {
                target as ScrollableNode
                first as Float
                second as Float
                Unit
            }

            // With size 0 the result is the offset within first, e.g. space 100 left to right
            // gives Start 0, CenterHorizontally 50 and End 100.
            3 -> {
                // Arrangement.aligned's offset: the alignment's position in the given size.
                (target as Alignment.Horizontal).align(0, first as Int, second as LayoutDirection)
            }

            4 -> {
                val fragment = target as ActiveSessionFragment
                val sessionId = first as Int
                val sessionItem = second as ActiveSessionItemDto
                val activity = fragment.activity as MainActivity

                // Navigation happens only while the activity reports this destination, otherwise
                // the click does nothing; a null destination throws.
                if (activity.currentDestination!! == "activeSessionFragment") {
                    fragment.findNavController().navigate(
                        TerminateBottomSheetDirections(
                            sessionItem,
                            sessionId,
                        )
                    )
                }

                kotlin.Unit
            }

            5 -> {
                val fragment = target as NewHomeFragment
                val authorizationType = first as UserInfoService
                val isEnabled = second as Int

                // The pending flag is cleared before the click is forwarded; a null name is sent
                // as an empty string, and the title may stay null.
                fragment.servicesSharedViewModel.isServiceOptionPending = false

                fragment.viewModel.onServiceOptionClickedAction(
                    authorizationType.name.orEmpty(),
                    authorizationType.ui?.title,
                    isEnabled,
                )

                kotlin.Unit
            }

            else -> {
                val fragment = target as BrandProfileFragment
                val productItem = first as ProfileProductItem
                val productIndex = second as Int
                val productUrl = productItem.productUrl

                // The URL opens only if it is present, valid and the fragment still has a context;
                // the analytics event below is sent either way.
                if (productUrl != null && AppUtils.isValidUrl(productUrl)) {
                    fragment.context?.let { context ->
                        PaymentLauncher.launch(context, productUrl)
                    }
                }

                val productTitle = productItem.title.orEmpty()
                val merchantId = fragment.args.id
                val merchantTitle = productItem.merchantTitle.orEmpty()

                // Null titles are reported as empty strings; the merchant id comes from the
                // fragment's navigation arguments.
                AppMetrica.reportEvent(
                    "store_profile_product_slider_clicked",
                    hashMapOf<String, Any>(
                        "product_index" to productIndex,
                        "product_title" to productTitle,
                        "merchant_id" to merchantId,
                        "merchant_title" to merchantTitle,
                    )
                )

                kotlin.Unit
            }
        }
    }
}
