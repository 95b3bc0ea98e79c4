package com.norvivel.tara.features

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.features.authorization.AuthorizationViewModel
import java.time.Duration
import kotlinx.coroutines.job
import org.robolectric.Shadows.shadowOf

/** The next value the LiveData takes (not the one it holds), running the main looper while the view model's IO work finishes. */
fun <T> LiveData<T>.await(): T? {
    var skip = isInitialized
    var got = false
    var value: T? = null
    val observer = androidx.lifecycle.Observer<T> { if (skip) skip = false else { value = it; got = true } }
    observeForever(observer)
    val end = System.currentTimeMillis() + 30_000
    while (!got && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    removeObserver(observer)
    check(got) { "no value" }
    return value
}

/** Runs the main looper until the PIN screen's view model's loads (the configs, the user's info and accounts) have answered and stored what they fetched: no coroutine of its scopes runs (30 s). */
fun AuthorizationViewModel.awaitLoads() {
    val end = System.currentTimeMillis() + 30_000
    while ((viewModelScope.coroutineContext.job.children + job.children).any()) {
        check(System.currentTimeMillis() < end) { "the PIN screen's loads: server: ${AppBackend.server.log().takeLast(3)}" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10)
    }
}
