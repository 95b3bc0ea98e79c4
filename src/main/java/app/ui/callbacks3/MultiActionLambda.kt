/*
 * Acts as a two-argument function object whose behaviour is chosen by caseIndex. Each branch casts
 * target, p1 and p2 to the types its case expects, runs one UI action and returns Unit. Cases 1
 * and 2 build composable content and invoke it at once with the Composer and change flags passed
 * as p1 and p2, so they only work when called during composition. The other cases handle a
 * search-history pick, home and product slider clicks, and a wallet refresh click. Every index not
 * listed handles keypad presses on the authorization screen.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.callbacks3

import acceptor.ui.components.AppFonts
import app.analytics.reportEventWithAttributes
import app.analytics.reportHomeSliderClicked
import app.analytics.reportBooleanEvent
import app.analytics.reportProductClicked
import android.view.View
import app.ui.util.hideKeyboard
import androidx.biometric.BiometricManager
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.google.android.material.textview.MaterialTextView
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.FeaturedAcceptor
import com.norvivel.tara.data.merchants.redesign.SliderProductItem
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchHistoryDto
import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterMerchantUiModel
import com.norvivel.tara.features.authorization.AuthorizationFragment
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.home.newDesign.component.AccountCardComponentView
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment
import com.norvivel.tara.features.merchants.redesign.profile.products.AcceptorProductSearchFragment
import io.appmetrica.analytics.AppMetrica
import java.text.NumberFormat
import java.util.Locale
import app.payment.PaymentLauncher
import app.format.isValidUrl

class MultiActionLambda(
    val target: Any,
    val caseIndex: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        // Applies a history entry: hides the keyboard, shows its query in the search view, stores
        // it as lastQuery and flags the facets for update. initSearch reads lastQuery after the
        // let block, so that assignment must come first.
        0 -> with(target as AcceptorProductSearchFragment) {
            (p2 as ProductSearchHistoryDto).let { historyItem ->
                hideKeyboard()
                binding?.searchView?.setQuery(historyItem.query)
                lastQuery = historyItem.query
                viewModel.shouldUpdateFacet = true
            }
            initSearch(lastQuery)
            Unit
        }

        1 -> with(target as ShoppingCenterMerchantUiModel) {
            // Composable body run against the composer handed in by the caller
            composableLambdaInstance(-1921819151, true, @Composable {
                // Draws iconUrl as a circular, crop-scaled image that fills its parent. The same
                // placeholder drawable is used while loading and on error, and title serves as the
                // content description.
                AsyncImage(
                    model = iconUrl,
                    contentDescription = title,
                    modifier = androidx.compose.ui.Modifier.fillMaxSize().clip(CircleShape),
                    placeholder = painterResource(R.drawable.ph_user),
                    error = painterResource(R.drawable.ph_user),
                    contentScale = androidx.compose.ui.layout.ContentScale.Crop
                )
            }).invoke(p1 as Composer, p2 as Int)
            Unit
        }

        // Shows the Long target as one price row: a small gray fixed label, a 4 dp gap, then the
        // amount. The amount is grouped by the fa-IR number format and then passed through
        // AppFonts.toPersianDigits.
        2 -> with(target as Long) {
            composableLambdaInstance(-822361695, true, @Composable {
                androidx.compose.foundation.layout.Row(
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                ) {
                    androidx.compose.material3.Text(
                        text = "تومان",
                        maxLines = 1,
                        style = AcceptorTypography.regular(
                            9.sp,
                            androidx.compose.ui.res.colorResource(R.color.colorGray20)
                        )
                    )
                    androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(4.dp))
                    androidx.compose.material3.Text(
                        text = AppFonts.toPersianDigits(
                            NumberFormat.getNumberInstance(
                                Locale("fa", "IR")
                            ).format(this@with)
                        ),
                        maxLines = 1,
                        style = AcceptorTypography.medium(
                            12.sp,
                            androidx.compose.ui.res.colorResource(R.color.colorGray10)
                        )
                    )
                }
            }).invoke(p1 as Composer, p2 as Int)
            Unit
        }

        // Compose foundation's clipboard step and the runtime's remember-manager step are internal
        // (the latter's type is not in this runtime); only the casts that can be written are left.
        3 -> { target as TextFieldDecoratorModifierNode; p1 as androidx.compose.ui.platform.ClipEntry; p2 as androidx.compose.ui.platform.ClipMetadata; Unit }

        4 -> { p1 as Int; Unit }

        // Sends the clicked FeaturedAcceptor to the view model. It then reports the slider click
        // with the position from p2 and the fragment's currentBestAcceptorTitle.
        5 -> with(target as NewHomeFragment) {
            val item = p1 as FeaturedAcceptor
            viewModel.onAcceptorClicked(item)
            p2 as Int
            reportHomeSliderClicked(p2, currentBestAcceptorTitle)
            Unit
        }

        // p1 is the account number and p2 the wallet name. An empty wallet name leaves the
        // attribute map empty, and the event is still reported, just without wallet_name.
        6 -> with(target as AccountCardComponentView) {
            val walletName = p2 as String
            val accountNumber = p1 as String
            val params = hashMapOf<String, Any>().apply {
                if (walletName.isNotEmpty()) {
                    put("wallet_name", walletName)
                }
            }
            AppMetrica.reportEvent("Home_wallet_refresh_clicked", params)
            // When onBalanceRefresh is null, only the analytics event fires.
            onBalanceRefresh?.invoke(accountNumber)
            Unit
        }

        // The click is always reported with its position. The product URL is opened only when it
        // is non-null, non-empty and passes isValidUrl, and the fragment still has a context.
        7 -> with(target as AcceptorFragment) {
            val slider = p1 as SliderProductItem
            val position = p2 as Int
            reportProductClicked(position, "delbar_slider_product_clicked", slider.title)
            slider.productUrl?.takeIf { url -> url.isNotEmpty() && url.isValidUrl() }?.let { url ->
                context?.let { PaymentLauncher.launch(it, slider.productUrl!!) }
            }
            Unit
        }


        else -> with(target as AuthorizationFragment) {
            val v = p1 as View
            val key = (p2 as String)
            // The back key calls removeInputText on the pin view. Every key other than back and
            // biometric must be a MaterialTextView, whose text is appended to the pin view.
            when (v.id) {
                R.id.key_back -> binding?.pinView?.removeInputText()
                // The biometric key works only when the screen is not biometric-only and a pin is
                // set. The event is reported before canAuthenticate is checked, so it fires even
                // when the prompt is not shown.
                R.id.key_biometric -> if (!justBiometric && viewModel.isPinSet) {
                    reportBooleanEvent("login_via_biometric")
                    if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
                        biometricPrompt.authenticate(promptInfo)
                    }
                }

                else -> {
                    // Each ordinary key press reports an event carrying the current epoch
                    // milliseconds under "date" before its text is appended.
                    reportEventWithAttributes("FZK_TEST_EVENT", "date" to System.currentTimeMillis())
                    binding?.pinView?.appendInputText((v as MaterialTextView).text.toString())
                }
            }
            Unit
        }
    }
}
