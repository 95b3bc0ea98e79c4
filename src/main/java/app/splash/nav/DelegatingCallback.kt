/*
 * Adapts one untyped target object to several listener interfaces: each override casts target to
 * the type that callback needs and forwards the call. Only the overrides matching the target's
 * actual type can succeed; the others throw ClassCastException from the cast. The query handler
 * stores a trimmed search string on a MerchantListForReportFragment and restarts its background
 * job. The other overrides forward to compute on a Store, a static helper, a playlist-metadata
 * callback, or invoke on an ActionDispatcher.
 */
package app.splash.nav

import app.ui.callbacks3.ActionDispatcher
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.g_2
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.norvivel.tara.appUtilities.util.ui.components.SearchView
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.MerchantListForReportFragment
import events.Callback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.merchants.report.GetMerchantsLambda
import store.Store
import success.Listener2
import sync.Guard

/**
 * Forwards each implemented callback to the single wrapped [target].
 */
class DelegatingCallback(private val target: Any) :
    Listener2, Guard.Section, Deferred.DeferredHandler<Any?>,
    Callback.Listener, SearchView.OnQueryChangedListener {

    override fun onQueryChanged(query: String?) {
        val search = (target as MerchantListForReportFragment)
        // A null query becomes an empty string, so null and a blank field are handled alike; trim
        // drops surrounding whitespace, e.g. "  cafe " becomes "cafe".
        val searchQuery = query?.trim()?.toString() ?: ""

        // Comparing the trimmed value means adding only spaces to the query does not start a new
        // job.
        if (search.searchQuery == searchQuery) return  // No change

        search.searchQuery = searchQuery
        // Cancel previous search job to avoid duplicates
        search.locationJob?.cancel()

        // Start new search
        search.locationJob = search.lifecycleScope.launch(Dispatchers.Default) {
            app.merchants.report.GetMerchantsLambda(searchQuery)
        }
    }

    override fun execute(): Any? {
        return (target as Store).compute()
    }


    override fun handle(provider: Provider<Any?>) {
        // The target itself is passed as the first argument to the static a, together with the
        // provider.
        AnalyticsDeferredProxy.a(target as AnalyticsDeferredProxy, provider)
    }

    override fun invoke(listener: Any?) {
        val player = target as g_2
        (listener as Player.b).onPlaylistMetadataChanged(player.R)
    }

    override fun onSuccess(data: Any?) {
        (this.target as ActionDispatcher).invoke(data)
    }
}
