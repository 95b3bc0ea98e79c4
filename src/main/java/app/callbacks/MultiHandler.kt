/*
 * Combines several ExoPlayer and Play Services callback interfaces in one class whose kind code
 * picks the branch taken. fromBundle rebuilds an ad group, a track-selection override or request
 * metadata from a Bundle. The extractor factory yields one new FLAC extractor per call, and the
 * listener-set event only type-checks its input. The companion object holds stateless helpers for
 * paths, inspector properties and string building.
 */
package app.callbacks

import android.animation.ValueAnimator
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.room.util.TableInfo
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.flac.FlacExtractor
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.MetadataOutput
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import kotlin.jvm.internal.Intrinsics

class MultiHandler(val kind: Int) : Bundleable.Creator<Bundleable>,
    MetadataOutput, OnFailureListener, ListenerSet.Event<Any>,
    ExtractorsFactory {

    /**
     * Only kind is kept, and the event time and payload are not stored.
     */
    constructor(eventTime: AnalyticsListener.EventTime, payload: Any?, kind: Int) : this(kind)

    fun onError(error: Exception) {
    }

    fun onAnimationUpdate(animation: ValueAnimator, target: View) {
        // animatedValue must be a Float, and it is copied to the view's alpha on each frame.
        target.alpha = animation.animatedValue as Float
    }


    override fun fromBundle(bundle: Bundle): Bundleable {
        return when (this.kind) {
            1 -> AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle)

            11 -> {
                // The keys are 0, 1 and 2 written in base 36, which gives "0", "1" and "2".
                // Missing ints default to -1 so that checkArgument rejects them with
                // IllegalArgumentException, and a missing track array fails at tracks!! with
                // NullPointerException.
                val trackIndex = bundle.getInt(Integer.toString(0, 36), -1)
                val tracks = bundle.getIntArray(Integer.toString(1, 36))
                val type = bundle.getInt(Integer.toString(2, 36), -1)
                Assertions.checkArgument(trackIndex >= 0 && type >= 0)
                DefaultTrackSelector.SelectionOverride(trackIndex, tracks!!, type)
            }

            else -> {

                // Each getter returns null for an absent key, and that null is passed to the
                // builder as it is.
                MediaItem.RequestMetadata.Builder()
                    .setMediaUri(bundle.getParcelable(Integer.toString(0, 36)))
                    .setSearchQuery(bundle.getString(Integer.toString(1, 36)))
                    .setExtras(bundle.getBundle(Integer.toString(2, 36)))
                    .build()
            }
        }
    }

    override fun onMetadata(metadata: Metadata) {
        // Touches DownloadHelper so that its static state is initialized.
        val parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS_WITHOUT_CONTEXT
    }

    override fun onFailure(error: Exception) {
    }

    override fun createExtractors(): Array<Extractor> {
        return arrayOf(FlacExtractor())
    }

    /**
     * The URI and headers are ignored, so every source gets the same one-element FLAC array as the
     * no-argument form, built afresh on each call.
     */
    override fun createExtractors(uri: Uri, responseHeaders: MutableMap<String, MutableList<String>>): Array<Extractor> {
        return createExtractors()
    }

    /**
     * Every branch only casts input to AnalyticsListener, so any other input throws
     * ClassCastException whatever the kind.
     */
    override fun invoke(input: Any) {
        when (kind) {
            13 -> {
                input as AnalyticsListener
            }

            14 -> {
                input as AnalyticsListener
            }

            else -> {
                input as AnalyticsListener
            }
        }
    }

    companion object {
    @JvmStatic
    fun buildPath(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    @JvmStatic
    fun addBooleanProperty(value: Boolean, sequence: ValueElementSequence, name: String, info: InspectorInfo): ValueElementSequence {
        // The name and value pair is written into the given sequence, yet the method returns
        // info.properties, which need not be that same sequence.
        sequence.set(name, value)
        return info.properties
    }

    @JvmStatic
    fun toStringWith(value: Any?, prefix: String): String = StringBuilder(prefix).append(value).toString()

    @JvmStatic
    fun concatTableInfo(prefix: String, tableInfo: TableInfo, separator: String, anotherTableInfo: TableInfo): String =
    StringBuilder(prefix).append(tableInfo).append(separator).append(anotherTableInfo).toString()

    @JvmStatic
    fun concat3(first: String, second: String, third: String): String =
    StringBuilder(first).append(second).append(third).toString()

    @JvmStatic
    fun appendListAndChar(builder: StringBuilder, list: List<*>, ch: Char): String = builder.append(list).append(ch).toString()

    @JvmStatic
    fun appendChecked( base: CharSequence?, left: String, data: Function1<*, *>?, right: String, text: CharSequence?): StringBuilder {
        // checkNotNullParameter throws NullPointerException naming left when base is null, and
        // naming right when data is null. Neither base nor data reaches the result, which holds
        // only text.
        Intrinsics.checkNotNullParameter(base, left)
        Intrinsics.checkNotNullParameter(data, right)
        return StringBuilder().append(text)
    }
}
}
