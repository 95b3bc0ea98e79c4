package app.search.callbacks

import android.graphics.Typeface
import android.os.SystemClock
import androidx.camera.video.internal.audio.AudioSource
import androidx.core.content.res.ResourcesCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.util.Util
import com.google.firebase.messaging.FirebaseMessaging
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
import com.norvivel.tara.features.transactionHistory.ui.TransactionsHistoryFragment

/**
 * kind decides how target and payload are cast when the task finally runs.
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
                // This is a debounce: it proceeds only once debounceMillis has passed since
                // lastSearchTime. For example, last 1000 and debounce 300 run from uptime 1300.
                // lastSearchTime is not updated here.
                if (currentTime >= lastSearchTime + debounceMillis) {
                    fragment.pageNumber = 0
                    fragment.pageNumberResult = 0
                    // A null query shows the initial state and then continues with "" as the
                    // search text.
                    if (query == null) fragment.showState("initial")
                    if (!fragment.viewModel.suggestionsDisabled) {
                        val searchText = query?.trim { it <= ' ' } ?: ""
                        if (fragment.lastQuery != searchText) {
                            // Trimmed text shorter than 2 characters clears lastQuery only while
                            // isLoadingMore is false, and then sets it, so the clear is not
                            // repeated.
                            if (searchText.length < 2) {
                                if (!fragment.isLoadingMore) {
                                    fragment.lastQuery = null
                                    fragment.isLoadingMore = true
                                }
                            } else {
                                // isResultShown suppresses one suggestion fetch and is then
                                // cleared, so the next change fetches normally.
                                if (!fragment.isResultShown) {
                                    fragment.isLoadingMore = false
                                    fragment.lastQuery = searchText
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

            1 -> {
                val source = target as com.google.android.exoplayer2.source.i
                val newTimeline = payload as SeekMap
                if (source.u != null) {
                    source.B = SeekMap.a_2(C.TIME_UNSET)
                } else {
                    source.B = newTimeline
                }
                source.C = newTimeline.durationUs
                source.D =
                    !source.I && newTimeline.durationUs == C.TIME_UNSET
                source.E = if (source.D) 7 else 1
                source.j.onSourceInfoRefreshed(
                    source.C, newTimeline.isSeekable, source.D
                )
                if (!source.y) source.f()
            }

            2 -> {
                val fragment = target as TransactionsHistoryFragment
                val query = payload as String?
                val currentTime = SystemClock.uptimeMillis()
                val lastRefreshTime = fragment.lastRefreshTime
                val debounceMillis = fragment.debounceMillis
                // This uses the same debounce rule as kind 0, based on lastRefreshTime.
                if (currentTime >= lastRefreshTime + debounceMillis) {
                    val searchQuery = query?.trim { it <= ' ' } ?: ""
                    // Unchanged trimmed text triggers no search.
                    if (fragment.lastSearchQuery != searchQuery) {
                        if (searchQuery.length < 2) {
                            // A short query during a refresh returns early. Otherwise search is
                            // called with a null query.
                            if (fragment.isRefreshing) return
                            fragment.lastSearchQuery = null
                            fragment.isRefreshing = true
                        } else {
                            fragment.isRefreshing = false
                            fragment.lastSearchQuery = searchQuery
                        }
                        fragment.search(fragment.lastSearchQuery, false)
                    }
                }
            }

            3 -> {
                val source = target as AudioSource
                val callback = payload as AudioSource.AudioSourceCallback?
                AudioSource.i(source, callback)
            }

            4 -> {
                val callback = target as ResourcesCompat.FontCallback
                val typeface = payload as Typeface?
                ResourcesCompat.FontCallback.a(callback, typeface)
            }

            5 -> {
                val messaging = target as FirebaseMessaging
                val tracker = payload as q3.h?
                FirebaseMessaging.c(messaging, tracker)
            }

            else -> {
                val dispatcher = target as com.google.android.exoplayer2.audio.a_2.a_3
                val result = payload as Exception?
                val listener = dispatcher.b
                Util.SDK_INT
                listener.d(result)
            }
        }
    }
}
