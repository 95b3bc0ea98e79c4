/*
 * Bundles unrelated callback behaviours into one class tagged by kind, plus stateless static
 * helpers for string building, Parcel writing and Compose placement. Each interface override does
 * one job: a frame-ID test, a forward to a static function, or a cast of the listener. The Parcel
 * helpers write in a fixed order that readers must mirror.
 */
package app.session.api

import android.os.Parcel
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import callbacks.Callback
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FcmBroadcastProcessor
import java.util.ArrayList
import kotlin.jvm.internal.C_2
import kotlin.jvm.internal.n
import tasks.Listener

/**
 * evaluate passes when seed2 to seed4 are 67, 79, 77 with seed5 77, or 77, 76, 76 with seed5 84. A
 * seed1 of 2 waives the seed5 check, so evaluate(2, 67, 79, 77, 0) is true while evaluate(3, 67,
 * 79, 77, 0) is false.
 */
class CallbackAdapter
    constructor(
        val kind: Int,
    ) : DoubleFunction,
        Listener,
        Callback.Listener,
        Id3Decoder.FramePredicate {
        // Accepts the COMM and MLLT frames
        override fun evaluate(
            seed1: Int,
            seed2: Int,
            seed3: Int,
            seed4: Int,
            seed5: Int,
        ): Boolean = !(seed2 != 67 || seed3 != 79 || seed4 != 77 || (seed5 != 77 && seed1 != 2)) || (seed2 == 77 && seed3 == 76 && seed4 == 76 && (seed5 == 84 || seed1 == 2))

        override fun invoke(value: Double): Double = ColorSpaces.b(value)

        override fun then(task: Task<*>): Any? = FcmBroadcastProcessor.c(task)

        // Only checks the listener's type
        override fun invoke(obj: Any?) {
            // Either branch casts obj to AnalyticsListener, so the outcome does not depend on
            // kind, and a null or other-typed obj throws from the cast.
            when (kind) {
                6 -> (obj as AnalyticsListener).javaClass
                else -> (obj as AnalyticsListener).javaClass
            }
        }

        // The event arguments are ignored and only the tag is kept: 6 here, 7 in the next
        // constructor.
        constructor(eventTime: AnalyticsListener.EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation) : this(6)

        constructor(eventTime: AnalyticsListener.EventTime, decoderCounters: DecoderCounters) : this(7)

        companion object {
            @JvmStatic
            fun appendAndBuild(
                source: C_2,
                type: Class<*>,
                builder: StringBuilder,
            ): String {
                // Whatever source.b returns for type goes after the builder's existing text, which
                // stays at the front of the returned string.
                builder.append(source.b(type))
                return builder.toString()
            }

            @JvmStatic
            fun checkAndStartBuilder(
                text: CharSequence,
                textName: String,
                function: Function2<*, *, *>,
                functionName: String,
                prefix: CharSequence,
            ): StringBuilder {
                // text and function are passed to n.g, but text is never appended, so the new
                // builder holds prefix alone.
                n.g(text, textName)
                n.g(function, functionName)
                return StringBuilder().append(prefix)
            }

            @JvmStatic
            fun writeListHeader(
                parcel: Parcel,
                value: Int,
                list: ArrayList<*>,
            ): Iterator<*> {
                // value and then the size are written first, and the caller writes the elements
                // from the returned iterator, so a reader must take them in that same order.
                parcel.writeInt(value)
                parcel.writeInt(list.size)
                return list.iterator()
            }

            @JvmStatic
            fun writeBoolean(
                parcel: Parcel,
                value: Int,
                flag: Boolean,
            ) {
                parcel.writeInt(value)
                // flag is stored as the int 1 or 0 after value, so writeBoolean(p, 5, true) writes
                // 5 and then 1.
                parcel.writeInt(
                    if (flag) {
                        1
                    } else {
                        0
                    },
                )
            }

            @JvmStatic
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            fun placeWithOffset(
                scope: Placeable.PlacementScope,
                placeable: Placeable,
                offsetPlaceable: Placeable,
                position: Long,
            ): Long {
                scope.handleMotionFrameOfReferencePlacement(placeable)
                // Adds offsetPlaceable's apparent-to-real offset to the unpacked position, so (10,
                // 20) plus (2, 3) returns the packed (12, 23).
                return (IntOffset(position) + offsetPlaceable.apparentToRealOffset).packedValue
            }
        }
    }
