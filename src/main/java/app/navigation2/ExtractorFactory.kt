/*
 * Bundles small static helpers for layout arithmetic, text selection, vector paths, Koin
 * definitions, saved state, navigation and dialogs with one class that acts as several ExoPlayer
 * and Firebase factories. For chunk loading it turns down text containers and otherwise hands back
 * a MediaParserChunkExtractor. For progressive media it always yields one ADTS extractor, whatever
 * the URI. The kind value is kept but changes no result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.navigation2

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.savedstate.SavedStateWriter
import com.google.android.exoplayer2.util.ListenerSet
import org.koin.core.qualifier.StringQualifier
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.util.MimeTypes
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import kotlin.jvm.internal.Intrinsics
import org.koin.core.definition.BeanDefinition

class ExtractorFactory(val kind: Int) :
    ChunkExtractor.Factory,
    LibraryVersionComponent.VersionExtractor<Context>,
    ListenerSet.Event<AnalyticsListener>,
    ExtractorsFactory {

    /**
     * eventTime is dropped; only kind is kept.
     */
    constructor(eventTime: AnalyticsListener.EventTime, kind: Int) : this(kind)

    companion object {
        @JvmStatic
        fun multiplyAddScale(value: Float, factor: Float, offset: Float, scale: Float): Float {
            // Example: value 2, factor 3, offset 1 and scale 0.5 give (6 + 1) * 0.5 = 3.5.
            return (value * factor + offset) * scale
        }

        @JvmStatic
        fun remainingHeightPart(total: Int, placeable: Placeable, divisor: Int): Int {
            // Integer division truncates toward zero, so total 100, height 45 and divisor 2 give
            // 27. A divisor of 0 throws ArithmeticException.
            return (total - placeable.height) / divisor
        }

        @JvmStatic
        fun resetCachedXAndGetLength(selection: BaseTextPreparedSelection<*>): Int {
            // The cached x is reset before the length is read, so the next vertical move starts
            // from a fresh horizontal position.
            selection.state.resetCachedX()
            return selection.text.length
        }

        @JvmStatic
        fun addDefinition(
            definitions: ArrayList<BeanDefinition<*>>,
            definition: BeanDefinition<*>,
            name: String,
        ): StringQualifier {
            // ArrayList keeps duplicates, so adding the same definition twice stores it twice. The
            // qualifier is built from name alone.
            definitions.add(definition)
            return StringQualifier(name)
        }

        @JvmStatic
        fun checkedWriter(
            bundle: Bundle?,
            bundleParamName: String,
            value: String?,
            valueParamName: String,
            source: Bundle,
        ): Bundle {
            // Both checks throw NullPointerException naming the given parameter. Only after they
            // pass is source wrapped, and the same Bundle is returned.
            Intrinsics.checkNotNullParameter(bundle, bundleParamName)
            Intrinsics.checkNotNullParameter(value, valueParamName)
            return SavedStateWriter(source).source
        }

        @JvmStatic
        fun concat(suffix: Char, first: String, second: String): String {
            // The suffix goes last, so ('!', "ab", "cd") gives "abcd!".
            return StringBuilder(first).append(second).append(suffix).toString()
        }

        @JvmStatic
        fun lineToVerticalAndClose(builder: PathBuilder, x: Float, y: Float, dy: Float) {
            // Draws a line to (x, y), moves vertically by dy from there, then closes back to the
            // start of the current subpath.
            builder.lineTo(x, y)
            builder.verticalLineToRelative(dy)
            builder.close()
        }

        @JvmStatic
        fun navigateFrom(
            layout: ConstraintLayout?,
            expressionName: String,
            root: ConstraintLayout,
            directions: ActionOnlyNavDirections,
        ) {
            // layout is only checked for null, and the check names expressionName if it fails. The
            // NavController is looked up from root.
            Intrinsics.checkNotNullExpressionValue(layout, expressionName)
            Navigation.findNavController(root).navigate(directions)
        }

        @JvmStatic
        fun showSingleButtonDialog(builder: SingleButtonDialog.Builder) {
            SingleButtonDialog(builder).show()
        }
    }

    override fun createProgressiveMediaExtractor(
        primaryTrackType: Int,
        representationFormat: Format,
        enableEventMessageTrack: Boolean,
        closedCaptionFormats: List<Format>,
        playerEmsgHandler: TrackOutput?,
        playerId: PlayerId,
    ): ChunkExtractor? {
        // Text containers get null plus a warning, so the caller skips that track. All other
        // formats get a MediaParserChunkExtractor built from the track type, format, caption
        // formats and player id.
        return if (!MimeTypes.isText(representationFormat.containerMimeType)) {
            MediaParserChunkExtractor(
                primaryTrackType,
                representationFormat,
                closedCaptionFormats,
                playerId,
            )
        } else {
            Log.w("MediaPrsrChunkExtractor", "Ignoring an unsupported text track.")
            null
        }
    }

    override fun createExtractors(
        uri: Uri,
        responseHeaders: Map<String, List<String>>,
    ): Array<Extractor> {
        // The URI and response headers are ignored, so every source gets the same extractor set.
        return createExtractors()
    }

    override fun extract(input: Context): String {
        // One of Firebase's platform-info version lambdas; which one is not recoverable.
        return ""
    }

    override fun invoke(input: AnalyticsListener) {
        // Every event kind leaves the listener untouched.
        when (kind) {
            8 -> {
            }
            9 -> {
            }
            else -> {
            }
        }
    }

    /**
     * A new AdtsExtractor is made on each call, so no two callers share one instance.
     */
    override fun createExtractors(): Array<Extractor> {
        return arrayOf(AdtsExtractor())
    }
}
