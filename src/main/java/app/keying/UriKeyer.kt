package app.keying

import android.content.ContentResolver
import android.net.Uri
import app.request.Options
import coil.util._Utils

/**
 * Night mode only affects resource URIs, so every other scheme keeps its plain string as the key.
 */
class UriKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String {
        // Resource URIs may resolve differently per night mode, so it is part of the key.
        if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val nightMode = _Utils.getNightMode(options.context.resources.configuration)
            // Example: one resource URI gives two different keys, one for each night-mode value.
            return "$data-$nightMode"
        }
        return data.toString()
    }
}
