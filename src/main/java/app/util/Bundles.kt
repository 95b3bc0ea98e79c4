/*
 * Builds a new Bundle that holds one String under the given key.
 */
package app.util

import android.os.Bundle

object Bundles {
    @JvmStatic
    fun ofString(key: String, value: String): Bundle = Bundle().apply { putString(key, value) }
}
