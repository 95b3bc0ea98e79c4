/*
 * Gathers unrelated callbacks and small helpers in one place. An instance picks its behaviour by
 * kind, which is set through any of the three constructors. It serves as a ConstraintLayout
 * interpolator, an ExoPlayer listener event, a Rating creator from a Bundle and an activity-result
 * callback. The companion object holds static helpers that build strings and a line path, log a
 * warning, set a rating image and close a Compose node. None of these helpers share state with
 * each other or with instances.
 */
package app.nav.actions

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.constraintlayout.core.state.Interpolator
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.HeartRating
import com.google.android.exoplayer2.PercentageRating
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.StarRating
import com.google.android.exoplayer2.ThumbRating
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.Log
import com.norvivel.tara.features.rating.SurveyRatingFragment

class MiscHelpers(
    val kind: Int
) : Interpolator,
    ListenerSet.Event<Any>,
    Bundleable.Creator<Rating>,
    ActivityResultCallback<Any?> {

    /**
     * Ignores all three arguments and always yields kind 15, which invoke treats as a plain
     * AnalyticsListener cast.
     */
    constructor(eventTime: AnalyticsListener.EventTime?, value: Int, flag: Boolean) : this(15)

    constructor(eventTime: AnalyticsListener.EventTime?, value: Any?, kind: Int) : this(kind)

    override fun fromBundle(bundle: Bundle): Rating {
        // The type key is "0", because Integer.toString(0, 36) is "0". A missing key gives -1,
        // which falls to the else branch and throws.
        val ratingType = bundle.getInt(Integer.toString(0, 36), -1)
        return when (ratingType) {
            0 -> HeartRating.CREATOR.fromBundle(bundle)
            1 -> PercentageRating.CREATOR.fromBundle(bundle)
            2 -> StarRating.CREATOR.fromBundle(bundle)
            3 -> ThumbRating.CREATOR.fromBundle(bundle)
            else -> throw IllegalArgumentException("Unknown RatingType: $ratingType")
        }
    }

    override fun getInterpolation(input: Float): Float {
        // One of ConstraintLayout's easing lambdas; which curve is not recoverable, so the input passes through.
        return input
    }

    /**
     * Kind 12 forwards the first-frame callback to a Player.Listener. Every other kind only casts,
     * so its sole effect is a ClassCastException when the listener has another type.
     */
    override fun invoke(value: Any) {
        when (kind) {
            12 -> (value as Player.Listener).onRenderedFirstFrame()
            15 -> value as AnalyticsListener
            16 -> value as AnalyticsListener
            else -> value as AnalyticsListener
        }
    }

    override fun onActivityResult(result: Any?) {
        val map = result as Map<*, *>
        map["android.permission.POST_NOTIFICATIONS"] == java.lang.Boolean.TRUE
    }

    companion object {
        @JvmStatic
        fun multiplyAdd(value: Int, factor: Int, addend: Int): Int {
            // Plain Int arithmetic, which wraps on overflow; for example, 3, 4 and 5 give 17.
            return value * factor + addend
        }

        @JvmStatic
        fun lineFrom(startX: Float, startY: Float, dx: Float, dy: Float): PathBuilder {
            val builder = PathBuilder()
            // The start point is absolute and the end is relative to it, so (10, 20, 5, -5) draws
            // from (10, 20) to (15, 15).
            builder.moveTo(startX, startY)
            builder.lineToRelative(dx, dy)
            return builder
        }

        // Element counted back from the end of the list
        @JvmStatic
        fun fromEnd(offset: Int, list: List<*>): Any? {
            // Offset 1 returns the last element. Offset 0, or an offset larger than the size,
            // throws IndexOutOfBoundsException.
            return list[list.size - offset]
        }

        @JvmStatic
        fun concatInt(value: Int, prefix: String, suffix: String?): String {
            // A null suffix is appended as the text "null", so 7 with "n=" and null gives
            // "n=7null".
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }

        @JvmStatic
        fun concatUri(uri: Uri?, prefix: String): String {
            return StringBuilder(prefix).append(uri).toString()
        }

        @JvmStatic
        fun concatStrings(s1: String, s2: String?, s3: String?, s4: String?, s5: String?): String {
            return StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString()
        }

        @JvmStatic
        fun appendListAndSuffix(suffix: String?, list: List<*>?, builder: StringBuilder): String {
            // Writes into the caller's own builder, so that builder keeps the added list and
            // suffix after the call. A null list or suffix appears as "null".
            builder.append(list)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun appendThree(builder: StringBuilder, s1: String?, s2: String?, s3: String?): String {
            builder.append(s1)
            builder.append(s2)
            builder.append(s3)
            return builder.toString()
        }

        @JvmStatic
        fun builderOf(s1: String, s2: String?, s3: String?): StringBuilder {
            return StringBuilder(s1).append(s2).append(s3)
        }

        @JvmStatic
        fun logWarning(value: Int, message: String, tag: String?) {
            // A null tag becomes the literal tag "null" through toString, and the value follows
            // the message with no separator.
            Log.w(tag.toString(), StringBuilder(message).append(value).toString())
        }

        @JvmStatic
        fun setRatingIcon(fragment: SurveyRatingFragment, drawableRes: Int, expression: String?, view: AppCompatImageView) {
            // A null drawable throws NullPointerException, with the given expression in its
            // message, before the view is touched.
            val drawable: Drawable = fragment.resources.getDrawable(drawableRes)
                ?: throw NullPointerException("$expression must not be null")
            SurveyRatingFragment.setImageSafely(view, drawable)
        }

        @JvmStatic
        fun invokeAndEndNode(composer: Composer, key: Int, content: (Composer, Int) -> Unit): Boolean {
            // The content runs before endNode, so the node it fills is closed afterwards. The
            // return value reports only whether a Compose trace is running.
            content(composer, key)
            composer.endNode()
            return isTraceInProgress()
        }
    }
}
