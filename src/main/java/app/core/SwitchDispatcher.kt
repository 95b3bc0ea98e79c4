/*
 * Gathers unrelated single-method callbacks in one class, with kind only steering fromBundle; the
 * analytics constructors fix kind to 10, 11 or 12, which decode like any non-9 kind. Other
 * callbacks ignore kind: they clamp corner sizes, read permission and push-token results, give
 * image requests no event listener and build a single MPEG program stream extractor. Companion
 * helpers do small arithmetic, string, parcel and image-loading steps.
 */
package app.core

import android.net.Uri
import android.os.Bundle
import android.os.Parcel

import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.unit.Dp

import coil.EventListener
import coil.ImageLoader
import coil.request.ImageRequest

import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.mp4.Track
import com.google.android.exoplayer2.extractor.ts.PsExtractor
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.tasks.Task
import com.google.android.material.shape.ShapeAppearanceModel
import com.makeramen.roundedimageview.RoundedImageView
import com.webengage.sdk.android.WebEngage

import com.google.common.base.Function
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.gms.tasks.OnCompleteListener

class SwitchDispatcher(
    val kind: Int
) : EventListener.Factory, ActivityResultCallback<Any?>,
    Bundleable.Creator<Bundleable>, ListenerSet.Event<Any>, Function<Any?, Any>, OnCompleteListener<String>,
    ExtractorsFactory,
    ShapeAppearanceModel.CornerSizeUnaryOperator {

    // Analytics listener events; the captured arguments are not used.
    constructor(eventTime: AnalyticsListener.EventTime, first: Int, second: Int) : this(10)

    constructor(eventTime: AnalyticsListener.EventTime, value: Int, time: Long) : this(11)

    constructor(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) : this(12)

    /**
     * Wraps only absolute sizes and keeps their value, e.g. an absolute 24 becomes a clamped 24;
     * relative and other sizes pass through unchanged.
     */
    override fun apply(shape: CornerSize): CornerSize {
        return if (shape is AbsoluteCornerSize) {
            val absoluteSize: AbsoluteCornerSize = shape
            ClampedCornerSize(absoluteSize.cornerSize)
        } else {
            shape
        }
    }

    override fun onActivityResult(result: Any?) {
        val map = result as Map<String, Boolean>
        // A missing key gives null, which compares unequal to true, so absence counts as not
        // granted.
        val isGranted: Boolean = map["android.permission.POST_NOTIFICATIONS"] == true
    }

    override fun apply(track: Any?): Any {
        return track as Track
    }

    fun getScore(info: Any?): Int {
        // A name beginning OMX.google scores 1 and any other name 0; an argument that is not a
        // MediaCodecInfo throws.
        return if ((info as MediaCodecInfo).name.startsWith("OMX.google")) 1 else 0
    }

    override fun onComplete(task: Task<String>) {
        try {
            // Reading result throws if the task failed; the catch then logs it and no registration
            // ID is set.
            val registrationId: String = task.result as String
            WebEngage.get().setRegistrationID(registrationId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun create(request: ImageRequest): EventListener {
        // Every request gets the shared no-op listener, whatever kind is.
        return EventListener.NONE
    }

    override fun fromBundle(bundle: android.os.Bundle): Bundleable {
        return when (kind) {
            9 -> {
                // Keys are the index in base 36, so 0 to 4 become "0" to "4"; each getter's second
                // argument is used when the key is absent.
                val i: Int = bundle.getInt(0.toString(36), 0)
                val j: Long = bundle.getLong(1.toString(36), -9223372036854775807L)
                val j2: Long = bundle.getLong(2.toString(36), 0L)
                val z: Boolean = bundle.getBoolean(3.toString(36))
                val bundle2: android.os.Bundle? = bundle.getBundle(4.toString(36))
                val fromBundle: AdPlaybackState =
                    if (bundle2 != null) AdPlaybackState.CREATOR.fromBundle(bundle2) else AdPlaybackState.NONE
                val period3 = Timeline.Period()
                // Id and uid stay null; the remaining arguments are the decoded values in key
                // order.
                period3.set(null, null, i, j, j2, fromBundle, z)
                period3
            }
            else -> {
                val i2: Int = bundle.getInt(0.toString(36), 0)
                val i3: Int = bundle.getInt(1.toString(36), 0)
                val i4: Int = bundle.getInt(2.toString(36), 0)
                // An absent ratio defaults to 1.0, while the three integers default to 0.
                val f: Float = bundle.getFloat(3.toString(36), 1.0f)
                VideoSize(i2, i3, i4, f)
            }
        }
    }

    override fun invoke(listener: Any) {
        // Events 10, 11 and 12 need no call on the listener.
        listener as AnalyticsListener
    }

    override fun createExtractors(): Array<Extractor> {
        return arrayOf<Extractor>(PsExtractor())
    }

    override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<Extractor> {
        return createExtractors()
    }
    companion object {
        /**
         * E.g. index 2, a 0.5, b 3 and scrollOffset 10 give (3 - 1) * 10 = 20.
         */
        fun scaleOffset(
            index: Float,
            a: Float,
            b: Float,
            scrollOffset: Float
        ): Float = (b - index * a) * scrollOffset
        /**
         * Int arithmetic wraps on overflow instead of failing.
         */
        fun hashDpScaled(radius: Float, base: Int, kind: Int): Int =
            ((Dp(radius).hashCode() + base) * kind)
        fun lengthPlus(a: Int, b: String?): Int {
            // A null b becomes the text "null", so lengthPlus(2, null) is 6.
            return b.toString().length + a
        }
        fun appendInt(i: Int, tag: String): String {
            return StringBuilder(tag).append(i).toString()
        }
        fun appendBoolChar(
            sb: StringBuilder,
            flag: Boolean,
            tag: Char
        ): String {
            // Mutates the caller's builder, e.g. "x" then true and 'y' gives "xtruey".
            sb.append(flag)
            sb.append(tag)
            return sb.toString()
        }
        fun writeSizedIterator(
            parcel: Parcel,
            listSize: Int,
            listData: List<*>
        ): Iterator<*> {
            // Both counts are written before any element, so a reader must consume two ints first;
            // the caller writes the elements through the returned iterator.
            parcel.writeInt(listSize)
            parcel.writeInt(listData.size)
            return listData.iterator()
        }
        fun enqueueImageRequest(b: ImageRequest.Builder, image: RoundedImageView, imageLoader: ImageLoader) {
            // The target must be set before build, since the built request is immutable.
            b.target(image)
            imageLoader.enqueue(b.build())
        }
    }
}
