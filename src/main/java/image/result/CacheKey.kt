/*
 * Value type for a cache lookup whose equality and hash cover key, tag and data source together.
 */
package image.result

import coil.decode.DataSource
import coil.decode.f_2

class CacheKey(
    val key: f_2,
    val tag: String?,
    val dataSource: DataSource
) : AcceptorBlockCallback() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CacheKey &&
            key == other.key &&
            tag == other.tag &&
            dataSource == other.dataSource
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // On a nullable tag, Kotlin's hashCode yields 0 for null instead of throwing.
        result = 31 * result + tag.hashCode()
        result = 31 * result + dataSource.hashCode()
        return result
    }
}
