/*
 * Gathers several media-library callbacks in one object whose int variant, fixed at construction,
 * steers only fromBundle: variant 3 rebuilds a subtitle Cue, variant 10 a Format, and any other
 * value a Timeline.Window. The HLS createExtractor sends WebVTT chunks to a text-track extractor
 * and every other chunk to a MediaParser-based extractor limited to a fixed set of container
 * parsers. Both extractor factories return a new single-element array holding a new Mp4Extractor,
 * and the data-source factory returns a new PlaceholderDataSource. The static helpers touch no
 * instance state and can be called on their own.
 */
package app.util3;

import android.graphics.Bitmap;
import android.media.MediaParser;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Layout;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.text.TextInclusionStrategy;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.mediaparser.MediaParserUtil;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.PlaceholderDataSource;
import com.google.android.exoplayer2.util.FileTypes;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.common.collect.g0_2;
import com.google.common.collect.y_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.compat.ParserOutputConsumer;
import app.extractor.InputSource;
import app.hls.BundledChunkExtractor;
import app.hls.ChunkExtractor;
import app.hls.TextTrackExtractor;
import app.mediautil.BundleUtils;
import app.mediautil.Callback;
import app.navigation2.ParserCompat;
import kotlin.KotlinNothingValueException;

/**
 * Factory and callback implementations for media playback, selected by variant.
 *
 * @noinspection ALL
 */
public final class ExtractorFactoryHelper
        implements HlsExtractorFactory
        , Bundleable.Creator
        , TextInclusionStrategy
        , DataSource.Factory
        , Callback.Listener
        , ExtractorsFactory {

    /**
     * Despite its name, suffix comes first and the class is appended after it through
     * Class.toString, so appendClassName(String.class, "x: ") yields "x: class java.lang.String";
     * a null cls appends the text "null".
     */
    public static String appendClassName(final Class<?> cls, final String suffix){
        return new StringBuilder(suffix).append(cls).toString();
    }

    /**
     * Plain concatenation in argument order; a null argument shows up as the text "null".
     */
    public static String concatThree(final String a, final String b, final String c){
        return a + b + c;
    }

    /**
     * Appends n before p even though p is the earlier parameter, and it changes the caller's
     * builder: with sb holding "w=", p "px" and n 12 the result is "w=12px", and sb keeps that
     * text afterwards.
     */
    public static String appendIntAndString(final StringBuilder sb, final String p, final int n){
        sb.append(n);
        sb.append(p);
        return sb.toString();
    }

    /**
     * Returns an exception object so that a caller can write throw throwIfNull(msg) inside an
     * expression; the new KotlinNothingValueException is created only if the helper call before it
     * returns normally.
     */
    public static KotlinNothingValueException throwIfNull(final String p){
        InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(p);
        return new KotlinNothingValueException();
    }

    /**
     * Writes i and then num as two consecutive ints, so a reader must take them back in that
     * order; a null num fails with NullPointerException while unboxing, after i has already been
     * written.
     */
    public static void writeIntPair(final Parcel parcel, final int i, final Integer num){
        parcel.writeInt(i);
        parcel.writeInt(num);
    }

    /**
     * Read only by fromBundle: 3 and 10 have their own branches there, and every other value,
     * including the 12 and 13 fixed by the two event constructors, rebuilds a Timeline.Window.
     */
    public final int variant;

    public ExtractorFactoryHelper(final int variant){
        this.variant = variant;
    }

    /**
     * All three arguments are ignored; only the fixed variant 13 is kept.
     */
    public ExtractorFactoryHelper(final AnalyticsListener.EventTime eventTime
            , final LoadEventInfo loadEventInfo
            , final MediaLoadData mediaLoadData) {
        this.variant = 13;
    }

    /**
     * All arguments are ignored; variant 12 is handled by fromBundle like any value other than 3
     * or 10.
     */
    public ExtractorFactoryHelper(final AnalyticsListener.EventTime eventTime
            , final String value
            , final long firstValue
            , final long secondValue) {
        this.variant = 12;
    }

    /**
     * A new PlaceholderDataSource is created on every call; nothing is kept between calls.
     */
    @Override
    public DataSource createDataSource() {
        return new PlaceholderDataSource();
    }

    /**
     * holder must be an instance of that nested type, otherwise a ClassCastException is thrown
     * before release is reached.
     */
    public void releaseDataSource(Object holder) {
        ((com.google.android.exoplayer2.source.k.b)holder).b.release();
    }

    /**
     * uri and responseHeaders are never read; the chunk's sample MIME type alone decides between
     * the text-track path and the MediaParser path.
     */
    @Override
    public ChunkExtractor createExtractor(final Uri uri
            , final Format chunkFormat
            , final List<Format> muxedCaptionFormats
            , final TimestampAdjuster timestampAdjuster
            , final Map<String, List<String>> responseHeaders
            , final InputSource sharedSubtitleParsers
            , final PlayerId playerId) throws IOException {
        // For a null or unrecognised MIME type FileTypes returns its UNKNOWN value, which is not
        // 13, so such chunks take the MediaParser path.
        int formatInferredContentType = FileTypes.inferFileTypeFromMimeType(chunkFormat.sampleMimeType);
        // 13 is the WebVTT file type
        if(formatInferredContentType == 13) {
            // Subtitle chunks skip MediaParser entirely: the text extractor gets the chunk
            // language and the same timestamp adjuster that is handed to the bundled wrapper.
            return new BundledChunkExtractor(new TextTrackExtractor(chunkFormat.language, timestampAdjuster), chunkFormat, timestampAdjuster);
        }
        // True whenever the caller passes a list, even an empty one; the same flag goes to both
        // createMediaParserInstance and the extractor constructor, so the two agree.
        final boolean reuseTimestampAdjustedForMediaChunk = muxedCaptionFormats != null;
        final y_2.a_2 captionsMediaFormatsBuilder = new y_2.a_2<>();
        // A non-null but empty list contributes no caption formats yet still sets the flag above,
        // whereas null leads to the single CEA-608 entry in the else branch.
        if(muxedCaptionFormats != null) {
            for (int i = 0; i < muxedCaptionFormats.size(); i++) {
                final Format muxedCaptionFormat = muxedCaptionFormats.get(i);
                captionsMediaFormatsBuilder.e(MediaParserUtil.toCaptionsMediaFormat(muxedCaptionFormat));
            }
        } else {
            final Format.Builder captionFormatBuilder = new Format.Builder();
            // Only the sample MIME type is set; every other field of this caption Format keeps the
            // Format.Builder default.
            captionFormatBuilder.sampleMimeType = "application/cea-608";
            captionsMediaFormatsBuilder.e(MediaParserUtil.toCaptionsMediaFormat(new Format(captionFormatBuilder)));
        }
        // The same finished captions value is passed to the parser factory and again to the
        // returned extractor.
        final g0_2 captionsMediaFormats = captionsMediaFormatsBuilder.f();
        final ParserOutputConsumer mediaParserHlsMediaChunkExtractor = new ParserOutputConsumer();
        // The consumer keeps the caller's original Format list, not the converted MediaParser
        // formats, and falls back to g0_2.h when no list was given.
        mediaParserHlsMediaChunkExtractor.captionFormats = muxedCaptionFormats == null ? g0_2.h : muxedCaptionFormats;
        mediaParserHlsMediaChunkExtractor.timestampAdjuster = timestampAdjuster;
        // The parser may choose only among fragmented MP4, AC-3, AC-4, ADTS, MP3 and MPEG-TS, and
        // it reports its output to the consumer prepared above.
        final MediaParser mediaParser =
                MediaParserHlsMediaChunkExtractor.createMediaParserInstance(
                        mediaParserHlsMediaChunkExtractor,
                        chunkFormat,
                        reuseTimestampAdjustedForMediaChunk,
                        captionsMediaFormats,
                        playerId,
                        MediaParser.PARSER_NAME_FMP4,
                        MediaParser.PARSER_NAME_AC3,
                        MediaParser.PARSER_NAME_AC4,
                        MediaParser.PARSER_NAME_ADTS,
                        MediaParser.PARSER_NAME_MP3,
                        MediaParser.PARSER_NAME_TS);
        // The reader wraps the shared input source; its totalPeekedBytes count, read after the
        // feed, is passed to the extractor constructor.
        final MediaParserHlsMediaChunkExtractor.PeekingInputReader mediaParserOutputConsumer = new MediaParserHlsMediaChunkExtractor.PeekingInputReader(sharedSubtitleParsers);
        ParserCompat.feed(mediaParser, mediaParserOutputConsumer);
        // MediaParser reports PARSER_NAME_UNKNOWN until it has selected a parser, so the name is
        // read only after ParserCompat.feed has run; reading it earlier would record the unknown
        // name.
        mediaParserHlsMediaChunkExtractor.setParserName(mediaParser.getParserName());
        // The format, flag, captions list and playerId given to the parser are passed again here
        // so the extractor and its parser use the same settings.
        return new MediaParserHlsMediaChunkExtractor(mediaParser, mediaParserHlsMediaChunkExtractor, chunkFormat, reuseTimestampAdjustedForMediaChunk, captionsMediaFormats, mediaParserOutputConsumer.totalPeekedBytes, playerId);
    }

    /**
     * Keys are small integers written in base 36 by Integer.toString, so index 9 is "9", 10 is "a"
     * and 13 is "d"; each branch reads only its own keys and ignores any others in the bundle.
     */
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Variants 3 and 10 return from inside the switch; any other variant leaves it and
        // continues to the Timeline.Window code below.
        switch(variant) {
            case 3:
                // Each Cue field is set only when its key is present or its value is non-null;
                // otherwise the builder default stays.
                Cue.Builder cueBuilder = new Cue.Builder();
                CharSequence text = bundle.getCharSequence(Integer.toString(0, 36));
                if (text != null) {
                    cueBuilder.text = text;
                }

                // Both alignments are read with getSerializable and cast, so a stored value of
                // another type throws ClassCastException.
                Layout.Alignment textAlignment = (Layout.Alignment)bundle.getSerializable(Integer.toString(1, 36));
                if (textAlignment != null) {
                    cueBuilder.textAlignment = textAlignment;
                }

                Layout.Alignment multiRowAlignment = (Layout.Alignment)bundle.getSerializable(Integer.toString(2, 36));
                if (multiRowAlignment != null) {
                    cueBuilder.multiRowAlignment = multiRowAlignment;
                }

                Bitmap bitmap = (Bitmap)bundle.getParcelable(Integer.toString(3, 36));
                if (bitmap != null) {
                    cueBuilder.bitmap = bitmap;
                }

                float floatValue;
                int intValue;
                // line and lineType form a pair: both keys "4" and "5" must be present, or neither
                // is applied.
                if (bundle.containsKey(Integer.toString(4, 36)) && bundle.containsKey(Integer.toString(5, 36))) {
                    floatValue = bundle.getFloat(Integer.toString(4, 36));
                    intValue = bundle.getInt(Integer.toString(5, 36));
                    cueBuilder.line = floatValue;
                    cueBuilder.lineType = intValue;
                }

                if (bundle.containsKey(Integer.toString(6, 36))) {
                    cueBuilder.lineAnchor = bundle.getInt(Integer.toString(6, 36));
                }

                if (bundle.containsKey(Integer.toString(7, 36))) {
                    cueBuilder.position = bundle.getFloat(Integer.toString(7, 36));
                }

                if (bundle.containsKey(Integer.toString(8, 36))) {
                    cueBuilder.positionAnchor = bundle.getInt(Integer.toString(8, 36));
                }

                // The text size pair uses key "a" for the size and key "9" for its type; both must
                // be present before either is applied.
                if (bundle.containsKey(Integer.toString(10, 36)) && bundle.containsKey(Integer.toString(9, 36))) {
                    floatValue = bundle.getFloat(Integer.toString(10, 36));
                    intValue = bundle.getInt(Integer.toString(9, 36));
                    cueBuilder.textSize = floatValue;
                    cueBuilder.textSizeType = intValue;
                }

                if (bundle.containsKey(Integer.toString(11, 36))) {
                    cueBuilder.size = bundle.getFloat(Integer.toString(11, 36));
                }

                if (bundle.containsKey(Integer.toString(12, 36))) {
                    cueBuilder.bitmapHeight = bundle.getFloat(Integer.toString(12, 36));
                }

                if (bundle.containsKey(Integer.toString(13, 36))) {
                    cueBuilder.windowColor = bundle.getInt(Integer.toString(13, 36));
                    cueBuilder.windowColorSet = true;
                }

                // windowColorSet ends true only when key "d" holds a color and key "e" is true; a
                // color under "d" with "e" missing or false is stored but marked unset, and "e"
                // alone leaves the flag at the builder default.
                boolean windowColorSet = bundle.getBoolean(Integer.toString(14, 36), false);
                if (!windowColorSet) {
                    cueBuilder.windowColorSet = false;
                }

                if (bundle.containsKey(Integer.toString(15, 36))) {
                    cueBuilder.verticalType = bundle.getInt(Integer.toString(15, 36));
                }

                if (bundle.containsKey(Integer.toString(16, 36))) {
                    cueBuilder.shearDegrees = bundle.getFloat(Integer.toString(16, 36));
                }

                return cueBuilder.build();
            case 10:
                // Every Format field falls back to the matching value of Format.DEFAULT when its
                // key is absent, so a partial bundle still yields a complete Format.
                Format defaultFormat = Format.DEFAULT;
                Format.Builder formatBuilder = new Format.Builder();
                // The class loader is set before any Parcelable such as Metadata or DrmInitData is
                // read, so those values can be unparcelled.
                if (bundle != null) {
                    ClassLoader classLoader = BundleUtils.class.getClassLoader();
                    bundle.setClassLoader(classLoader);
                }

                // Strings come from getString with null replaced by the default by hand, while
                // ints, longs and floats use the two-argument getters that return the default for
                // a missing key.
                String stringValue = bundle.getString(Integer.toString(0, 36));
                String defaultValue = defaultFormat.id;
                if (stringValue == null) {
                    stringValue = defaultValue;
                }

                formatBuilder.id = stringValue;
                stringValue = bundle.getString(Integer.toString(1, 36));
                defaultValue = defaultFormat.label;
                if (stringValue == null) {
                    stringValue = defaultValue;
                }

                formatBuilder.label = stringValue;
                stringValue = bundle.getString(Integer.toString(2, 36));
                defaultValue = defaultFormat.language;
                if (stringValue == null) {
                    stringValue = defaultValue;
                }

                formatBuilder.language = stringValue;
                int number = bundle.getInt(Integer.toString(3, 36), defaultFormat.selectionFlags);
                formatBuilder.selectionFlags = number;
                number = bundle.getInt(Integer.toString(4, 36), defaultFormat.roleFlags);
                formatBuilder.roleFlags = number;
                number = bundle.getInt(Integer.toString(5, 36), defaultFormat.averageBitrate);
                formatBuilder.averageBitrate = number;
                number = bundle.getInt(Integer.toString(6, 36), defaultFormat.peakBitrate);
                formatBuilder.peakBitrate = number;
                stringValue = bundle.getString(Integer.toString(7, 36));
                defaultValue = defaultFormat.codecs;
                if (stringValue == null) {
                    stringValue = defaultValue;
                }

                formatBuilder.codecs = stringValue;
                Metadata metadata = (Metadata)bundle.getParcelable(Integer.toString(8, 36));
                Metadata defaultMetadata = defaultFormat.metadata;
                if (metadata == null) {
                    metadata = defaultMetadata;
                }

                formatBuilder.metadata = metadata;
                stringValue = bundle.getString(Integer.toString(9, 36));
                defaultValue = defaultFormat.containerMimeType;
                if (stringValue == null) {
                    stringValue = defaultValue;
                }

                formatBuilder.containerMimeType = stringValue;
                stringValue = bundle.getString(Integer.toString(10, 36));
                defaultValue = defaultFormat.sampleMimeType;
                if (stringValue == null) {
                    stringValue = defaultValue;
                }

                formatBuilder.sampleMimeType = stringValue;
                number = bundle.getInt(Integer.toString(11, 36), defaultFormat.maxInputSize);
                formatBuilder.maxInputSize = number;
                // Initialization data is read as a run of byte arrays from index 0 upward and
                // stops at the first missing index: with entries at 0, 1 and 3 only the first two
                // are kept.
                ArrayList initializationData = new ArrayList();

                // The loop has no exit test of its own; the only way out is the return once a
                // missing index is found, which is why all remaining fields are read inside that
                // branch.
                for(int index = 0; ; ++index) {
                    byte[] bytes = bundle.getByteArray(Format.keyForInitializationData(index));
                    if (bytes == null) {
                        formatBuilder.initializationData = initializationData;
                        DrmInitData drmInitData = (DrmInitData)bundle.getParcelable(Integer.toString(13, 36));
                        // drmInitData and projectionData have no fallback and become null when
                        // their keys are absent.
                        formatBuilder.drmInitData = drmInitData;
                        long subsampleOffsetUs = bundle.getLong(Integer.toString(14, 36), defaultFormat.subsampleOffsetUs);
                        formatBuilder.subsampleOffsetUs = subsampleOffsetUs;
                        number = bundle.getInt(Integer.toString(15, 36), defaultFormat.width);
                        formatBuilder.width = number;
                        number = bundle.getInt(Integer.toString(16, 36), defaultFormat.height);
                        formatBuilder.height = number;
                        float floatField = bundle.getFloat(Integer.toString(17, 36), defaultFormat.frameRate);
                        formatBuilder.frameRate = floatField;
                        int amount = bundle.getInt(Integer.toString(18, 36), defaultFormat.rotationDegrees);
                        formatBuilder.rotationDegrees = amount;
                        floatField = bundle.getFloat(Integer.toString(19, 36), defaultFormat.pixelWidthHeightRatio);
                        formatBuilder.pixelWidthHeightRatio = floatField;
                        bytes = bundle.getByteArray(Integer.toString(20, 36));
                        formatBuilder.projectionData = bytes;
                        amount = bundle.getInt(Integer.toString(21, 36), defaultFormat.stereoMode);
                        formatBuilder.stereoMode = amount;
                        // colorInfo is rebuilt from a nested bundle and stays at the builder
                        // default when that bundle is missing.
                        Bundle colorInfoBundle = bundle.getBundle(Integer.toString(22, 36));
                        if (colorInfoBundle != null) {
                            ColorInfo colorInfo = ColorInfo.CREATOR.fromBundle(colorInfoBundle);
                            formatBuilder.colorInfo = colorInfo;
                        }

                        amount = bundle.getInt(Integer.toString(23, 36), defaultFormat.channelCount);
                        formatBuilder.channelCount = amount;
                        amount = bundle.getInt(Integer.toString(24, 36), defaultFormat.sampleRate);
                        formatBuilder.sampleRate = amount;
                        amount = bundle.getInt(Integer.toString(25, 36), defaultFormat.pcmEncoding);
                        formatBuilder.pcmEncoding = amount;
                        amount = bundle.getInt(Integer.toString(26, 36), defaultFormat.encoderDelay);
                        formatBuilder.encoderDelay = amount;
                        amount = bundle.getInt(Integer.toString(27, 36), defaultFormat.encoderPadding);
                        formatBuilder.encoderPadding = amount;
                        amount = bundle.getInt(Integer.toString(28, 36), defaultFormat.accessibilityChannel);
                        formatBuilder.accessibilityChannel = amount;
                        amount = bundle.getInt(Integer.toString(29, 36), defaultFormat.cryptoType);
                        formatBuilder.cryptoType = amount;
                        return new Format(formatBuilder);
                    }

                    initializationData.add(bytes);
                }
        }

        // Reached for every variant other than 3 and 10; the keys restart at "1" because this
        // branch reads a separate bundle layout.
        MediaItem.LiveConfiguration liveConfiguration;
        Bundle bundle1;
        MediaItem mediaItem;
        Bundle bundle2;
        // The media item and the live configuration come from nested bundles and stay null when
        // those are absent.
        if((bundle1 = bundle.getBundle(Integer.toString(1, 36))) != null) {
            mediaItem = MediaItem.CREATOR.fromBundle(bundle1);
        } else {
            mediaItem = null;
        }

        // Absent times default to Long.MIN_VALUE + 1 (-9223372036854775807), the same default used
        // for durationUs below, while positions and period indices default to 0 and booleans to
        // false.
        long presentationStartTimeMs = bundle.getLong(Integer.toString(2, 36), -9223372036854775807L);
        long windowStartTimeMs = bundle.getLong(Integer.toString(3, 36), -9223372036854775807L);
        long elapsedRealtimeEpochOffsetMs = bundle.getLong(Integer.toString(4, 36), -9223372036854775807L);
        boolean isSeekable = bundle.getBoolean(Integer.toString(5, 36), false);
        boolean isDynamic = bundle.getBoolean(Integer.toString(6, 36), false);
        if((bundle2 = bundle.getBundle(Integer.toString(7, 36))) != null) {
            liveConfiguration = MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle2);
        } else {
            liveConfiguration = null;
        }

        // Key "8" holds isPlaceholder, "9" the default position, "a" the duration, "b" and "c" the
        // first and last period indices, and "d" the position in the first period.
        boolean isPlaceholder = bundle.getBoolean(Integer.toString(8, 36), false);
        long defaultPositionUs = bundle.getLong(Integer.toString(9, 36), 0L);
        long durationUs = bundle.getLong(Integer.toString(10, 36), -9223372036854775807L);
        int firstPeriodIndex = bundle.getInt(Integer.toString(11, 36), 0);
        int lastPeriodIndex = bundle.getInt(Integer.toString(12, 36), 0);
        long positionInFirstPeriodUs = bundle.getLong(Integer.toString(13, 36), 0L);
        // FAKE_WINDOW_UID is used as the uid and null as the manifest, so neither is restored from
        // the bundle.
        final Timeline.Window window = new Timeline.Window();
        window.set(Timeline.Window.FAKE_WINDOW_UID, mediaItem, null, presentationStartTimeMs, windowStartTimeMs,
                elapsedRealtimeEpochOffsetMs, isSeekable, isDynamic, liveConfiguration, defaultPositionUs, durationUs,
                firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
        // set() takes no isPlaceholder argument, so the flag read from key "8" is assigned only
        // once set() has run.
        window.isPlaceholder = isPlaceholder;
        return window;
    }

    /**
     * A new one-element array with a new Mp4Extractor is built on each call, so callers never
     * share an extractor instance.
     */
    @Override
    public Extractor[] createExtractors() {
        Extractor[] ex = new Extractor[1];
        ex[0] = new Mp4Extractor();
        return ex;
    }

    @Override
    public void invoke(Object listener) {
        // Neither variant calls anything on the listener.
    }

    @Override
    public boolean isIncluded(final Rect boundsInText, final Rect bounds) {
        return TextInclusionStrategy.Companion.c(boundsInText, bounds);
    }

    /**
     * The uri and response headers are ignored; the result matches the no-argument form.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return createExtractors();
    }
}
