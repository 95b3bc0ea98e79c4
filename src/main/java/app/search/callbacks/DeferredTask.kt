/*
 * A Runnable that runs one of several actions chosen by `kind`, casting `target` and `payload` as
 * that action needs. Kinds 0 and 2 are debounced search handlers. Each proceeds only once
 * `SystemClock.uptimeMillis` has reached the fragment's last time plus its `debounceMillis`. It
 * trims the query and acts only when the result differs from the query stored on the fragment.
 * Queries under two characters clear the stored query and set a busy flag, while longer ones are
 * stored and searched. Kind 4 hands a retrieved Typeface to a font callback.
 */
package app.search.callbacks

import android.graphics.Typeface
import android.os.SystemClock
import androidx.camera.video.internal.audio.AudioSource
import androidx.core.content.res.ResourcesCompat
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.firebase.messaging.FirebaseMessaging
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
import com.norvivel.tara.features.transactionHistory.ui.TransactionsHistoryFragment

/**
 * `target` and `payload` must have the types that the chosen branch casts them to, or `run` throws
 * ClassCastException.
 */
class DeferredTask(
    private val kind: Int,
    private val target: Any,
    private val payload: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as SearchAcceptorFragment
                val query = payload as String?
                val currentTime = SystemClock.uptimeMillis()
                val lastSearchTime = fragment.lastSearchTime
                val debounceMillis = fragment.debounceMillis
                // With `lastSearchTime` 1000 and `debounceMillis` 300, a run at uptime 1250 does
                // nothing and a run at 1300 or later proceeds. Uptime is not affected by
                // wall-clock changes.
                if (currentTime >= lastSearchTime + debounceMillis) {
                    // Both page counters are reset before the checks below. Even a repeated query
                    // that does nothing else therefore leaves paging at zero.
                    fragment.pageNumber = 0
                    fragment.pageNumberResult = 0
                    // A null payload switches the screen to the "initial" state. The query is then
                    // treated as an empty string.
                    if (query == null) fragment.showState("initial")
                    if (!fragment.viewModel.isSearching) {
                        // Trimming with `it <= ' '` strips spaces and control characters from both
                        // ends, so "  ab\n" becomes "ab".
                        val searchText = query?.trim { it <= ' ' } ?: ""
                        if (fragment.lastQuery != searchText) {
                            // Under two characters, no request is sent. The stored query is
                            // cleared and `isLoadingMore` is set, but only when it was not already
                            // set.
                            if (searchText.length < 2) {
                                if (!fragment.isLoadingMore) {
                                    fragment.lastQuery = null
                                    fragment.isLoadingMore = true
                                }
                            } else {
                                // A set `isResultShown` suppresses exactly one suggestion fetch.
                                // That run skips the requests and the flag is cleared, so the next
                                // differing query fetches again.
                                if (!fragment.isResultShown) {
                                    fragment.isLoadingMore = false
                                    fragment.lastQuery = searchText
                                    // Suggestions and acceptor page `pageNumber` (just set to 0)
                                    // are requested for the same stored query. The loading
                                    // indicator and the "suggestion" state are then shown.
                                    fragment.viewModel.getSuggestion(fragment.lastQuery)
                                    fragment.viewModel.getAllAcceptorByKeywordProductSearch(
                                        fragment.pageNumber, fragment.lastQuery ?: ""
                                    )
                                    fragment.toggleLoading(true)
                                    fragment.showState("suggestion")
                                }
                                fragment.isResultShown = false
                            }
                        }
                    }
                }
            }

            1 -> payload as SeekMap

            2 -> {
                val fragment = target as TransactionsHistoryFragment
                val query = payload as String?
                val currentTime = SystemClock.uptimeMillis()
                val lastRefreshTime = fragment.lastRefreshTime
                val debounceMillis = fragment.debounceMillis
                // The same uptime debounce as kind 0, measured from `lastRefreshTime`.
                if (currentTime >= lastRefreshTime + debounceMillis) {
                    val searchQuery = query?.trim { it <= ' ' } ?: ""
                    if (fragment.lastSearchQuery != searchQuery) {
                        if (searchQuery.length < 2) {
                            // A short query while `isRefreshing` is already set leaves the task
                            // early. Otherwise the stored query is cleared and refreshing is
                            // flagged.
                            if (fragment.isRefreshing) return
                            fragment.lastSearchQuery = null
                            fragment.isRefreshing = true
                        } else {
                            fragment.isRefreshing = false
                            fragment.lastSearchQuery = searchQuery
                        }
                        // `search` runs in both cases: with null after a short query, or with the
                        // trimmed query otherwise.
                        fragment.search(fragment.lastSearchQuery, false)
                    }
                }
            }

            3 -> target as AudioSource

            // `onFontRetrieved` is called directly on whichever thread runs this task.
            4 -> (target as ResourcesCompat.FontCallback).onFontRetrieved(payload as Typeface)

            5 -> target as FirebaseMessaging

            else -> payload as Exception?
        }
    }
}
