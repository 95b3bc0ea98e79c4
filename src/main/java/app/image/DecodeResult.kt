package app.image

import android.graphics.drawable.Drawable

/**
 * The result of decoding an image.
 *
 * @param drawable The decoded image.
 * @param isSampled True if the image was sampled or scaled during decoding. False otherwise.
 */
class DecodeResult(
    val drawable: Drawable,
    val isSampled: Boolean,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is DecodeResult) {
            if (drawable == other.drawable && isSampled == other.isSampled) {
                return true
            }
        }
        return false
    }

    /**
     * 1231 and 1237 match Boolean.hashCode, and only the compared fields are hashed, so equal
     * results get equal hashes.
     */
    override fun hashCode(): Int = drawable.hashCode() * 31 + (if (isSampled) 1231 else 1237)
}
