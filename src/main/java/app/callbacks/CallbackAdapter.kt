/*
 * Adapts one target object to several listener interfaces, choosing behavior from the kind code
 * and the target's runtime type. Query changes filter a city or bank list on a fragment, dismissal
 * restores a fragment's toolbar, DRM requests and success results go straight to the target, and
 * the transfer function returns its input. Each kind must be paired with a target of the matching
 * class, since every method casts target and throws ClassCastException on a mismatch.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.callbacks

import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import app.callback.CallbackDispatcher
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import app.net.CompleterHolder
import com.google.android.gms.tasks.OnSuccessListener
import app.ui.util.ViewUtils2
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.offline.DownloadHelper
import com.norvivel.tara.appUtilities.util.ui.components.SearchView
import com.norvivel.tara.features.auth.city.CityFragment
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitBanksFragment
import com.norvivel.tara.features.creditSharing.CreditSharingFragment
import com.norvivel.tara.features.home.ui.HomeFragment

/**
 * A class which acts as an event listener for arbitrary classes.
 */
class CallbackAdapter(
    val target: Any,
    val kind: Int,
) : DrmSessionManagerProvider, CompleterHolder, OnSuccessListener<Any?>, DoubleFunction, SearchView.OnQueryChangedListener {
    /**
     * Kind 4 filters cities on a CityFragment, and every other kind filters banks on a
     * DirectDebitBanksFragment. A null query becomes empty, and trim drops leading and trailing
     * characters at or below space, so "  ab\t" is matched as "ab".
     */
    override fun onQueryChanged(query: String?) {
        when (this.kind) {
            4 -> {
                val fc = target as CityFragment
                val q = query?.trim { it <= ' ' } ?: ""
                // The stored query is checked first, so repeating the same text skips both
                // refiltering and resubmitting the list.
                if (fc.searchQuery != q) {
                    fc.searchQuery = q
                    val all = fc.viewModel.cities
                    // With ignoreCase false the match is case-sensitive, and an empty query
                    // matches every name, so clearing the search shows the whole list.
                    val filtered = all.filter { it.name.contains(q, false) }.toList()
                    fc.cityAdapter.submitList(filtered)

                    if (filtered.isEmpty()) {
                        // binding!! throws if the fragment has no binding at this moment.
                        ViewUtils2.show(fc.binding!!.emptyView)
                    } else {
                        ViewUtils2.hide(fc.binding!!.emptyView)
                    }
                }
            }

            else -> {
                val df = target as DirectDebitBanksFragment
                val q = query?.trim { it <= ' ' } ?: ""
                if (df.ddStatus != q) {
                    df.ddStatus = q
                    val all = df.viewModel.items
                    val filtered = all.filter { it.persianBankName.contains(q, false) }
                    // The safe call skips submission when no adapter exists, where the city branch
                    // would throw on a missing binding instead.
                    df.bankAdapter?.submitList(filtered)
                    if (filtered.isEmpty()) {
                        ViewUtils2.show(df.binding?.emptyView)
                    } else {
                        ViewUtils2.hide(df.binding?.emptyView)
                    }
                }
            }
        }
    }

    /**
     * The item is never consulted, so every MediaItem gets the same manager, the target itself.
     */
    override fun get(item: MediaItem): DrmSessionManager {
        val manager = target as DrmSessionManager
        // Touches DownloadHelper so that its static state is initialized.
        val parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT
        return manager
    }

    override fun invoke(input: Double): Double {
        // One of Rgb's transfer lambdas; which one is not recoverable, so the input passes through.
        target as TransferParameters
        return input
    }

    /**
     * Kind 1 hides the credit-sharing snackbar and rebuilds its toolbar through setupToolbar. Any
     * other kind hides the home snackbar and makes its toolbar visible again.
     */
    override fun onDismiss() {
        when (this.kind) {
            1 -> {
                with(target as CreditSharingFragment) {
                    ViewUtils2.hide(binding?.snackBarResult)
                    this.setupToolbar()
                }
            }

            else -> {
                with(target as HomeFragment) {
                    ViewUtils2.hide(binding?.snackBarResult)
                    ViewUtils2.show(binding?.constraintToolbar)
                }
            }
        }
    }

    /**
     * Forwards the result, null included, unchanged to the dispatcher held as target.
     */
    override fun onSuccess(data: Any?) {
        (target as CallbackDispatcher).invoke(data)
    }
}
