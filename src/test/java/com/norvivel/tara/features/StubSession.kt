package com.norvivel.tara.features

import android.os.Looper
import androidx.lifecycle.LiveData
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
