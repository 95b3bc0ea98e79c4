package app.util.suppressed

import app.util.arrays.asListView
import app.util.platform.PlatformExceptionSupport

/**
 * Attaches and reads suppressed exceptions through [Throwable],
 * deferring to the base implementation when the reported Android SDK level is below 19.
 */
internal open class SuppressedExceptionStrategy : PlatformExceptionSupport() {

    /**
     * Read once by reflection. Off Android, on any failure, or for a non-positive value, sdkInt is
     * null.
     */
    object SdkVersion {
        val sdkInt: Int? = run {
            try {
                val buildClass = Class.forName("android.os.Build\$VERSION")
                val sdkIntField = buildClass.getField("SDK_INT")
                sdkIntField.get(null) as? Int
            } catch (_: Throwable) {
                null
            }
        }.let { version ->
            if (version == null || version <= 0)
                null
            else
                version
        }
    }

    // Below SDK level 19 the base implementation is used
    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdkInt = SdkVersion.sdkInt
        // A null level counts as 19 or above and uses Throwable directly.
        if (sdkInt != null && sdkInt < 19) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }

    final override fun getSuppressed(e: Throwable): List<Throwable> {
        val sdkInt = SdkVersion.sdkInt
        return if (sdkInt != null && sdkInt < 19)
            super.getSuppressed(e)
        else
            e.suppressed.asListView()
    }
}
