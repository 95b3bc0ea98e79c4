/*
 * Shows Latin digits 0 to 9 as Persian digits on screen while the stored text keeps its Latin
 * digits, using one shared transformation instance.
 */
package app.net

import android.content.Context
import android.text.method.ReplacementTransformationMethod

/** Shows Latin digits as Persian ones without changing the text itself. */
class PersianDigits private constructor() : ReplacementTransformationMethod() {
    /**
     * The two arrays are read as pairs: LATIN[i] is drawn as PERSIAN[i], so both must keep the
     * same length and order.
     */
    override fun getOriginal() = LATIN
    override fun getReplacement() = PERSIAN

    companion object {
        private val LATIN = "0123456789".toCharArray()
        private val PERSIAN = "۰۱۲۳۴۵۶۷۸۹".toCharArray()
        /**
         * create ignores its context and always returns this single instance.
         */
        private val instance = PersianDigits()

        @JvmStatic
        fun create(context: Context): PersianDigits = instance
    }
}
