/*
 * Value type for a decoded drawable, with whether it was sampled and its data source. Equality and
 * hash use all three fields.
 */
package image.result

import android.graphics.drawable.Drawable
import coil.decode.DataSource

class DrawableResult(
    val drawable: Drawable,
    val isSampled: Boolean,
    val dataSource: DataSource
) : AcceptorBlockCallback() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DrawableResult &&
            drawable == other.drawable &&
            isSampled == other.isSampled &&
            dataSource == other.dataSource
    }

    override fun hashCode(): Int {
        // The hash combines the same fields that equals compares, so equal results always hash
        // equally.
        var result = drawable.hashCode()
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + dataSource.hashCode()
        return result
    }
}
