/*
 * Turns one buffer of bitmap subtitle data into a list of cues. decode first inflates
 * zlib-compressed input when it can, then walks sections made of a type byte and a length. Palette
 * (20), object (21) and size/window (22) sections fill the shared PgsState. An end section (128)
 * turns the gathered state into at most one Cue holding an ARGB Bitmap, then clears the state. The
 * state, buffers and Inflater are fields reused by every call.
 */
package subtitle.pgs;

import V1.SimpleSubtitleDecoder;
import V1.Subtitle;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.util.Util;

import i2.ParsableByteArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

public final class PgsSubtitleDecoder extends SimpleSubtitleDecoder {
    /**
     * Parsing cursor over the input. After a successful inflation it is reset onto the inflated
     * bytes, so all later parsing reads decompressed data.
     */
    public final ParsableByteArray buffer = new ParsableByteArray();
    public final ParsableByteArray inflatedBuffer = new ParsableByteArray();
    public final PgsState pgsState = new PgsState();
    @Nullable
    public Inflater inflater;

    @Override
    public final Subtitle decode(byte[] data, int length, boolean reset) throws SubtitleDecoderException {
        ParsableByteArray parsableByteArray = this.buffer;
        parsableByteArray.reset(data, length);
        // 0x78 is the zlib header: the data is compressed
        if (parsableByteArray.a() > 0 && parsableByteArray.c() == 120) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            ParsableByteArray inflated = this.inflatedBuffer;
            // If inflation reports failure, the buffer keeps the raw input and parsing goes on
            // with it.
            if (Util.inflate(parsableByteArray, inflated, this.inflater)) {
                parsableByteArray.reset(inflated.a, inflated.c);
            }
        }
        PgsState pgsState = this.pgsState;
        // State is cleared at the start of every call. Palette contents stay, but paletteReady is
        // false, so no cue is built until a palette section in this data refills the palette.
        pgsState.videoWidth = 0;
        int[] palette = pgsState.palette;
        ParsableByteArray bitmapData = pgsState.bitmapData;
        pgsState.videoHeight = 0;
        pgsState.windowX = 0;
        pgsState.windowY = 0;
        pgsState.objectWidth = 0;
        pgsState.objectHeight = 0;
        bitmapData.z(0);
        pgsState.paletteReady = false;
        ArrayList cues = new ArrayList();
        // Fewer than three readable bytes cannot hold a section header, so the loop stops there.
        while (parsableByteArray.a() >= 3) {
            Cue cue = null;
            int limit = parsableByteArray.c;
            int sectionType = parsableByteArray.s();
            int sectionLength = parsableByteArray.x();
            int sectionEnd = parsableByteArray.b_3 + sectionLength;
            // A section whose end would lie past limit is not parsed, so a truncated section adds
            // nothing.
            if (sectionEnd > limit) {
                parsableByteArray.C(limit);
            } else {
                if (sectionType == 128) {
                    // end of display set: build a cue once size, bitmap and palette are complete
                    int bitmapLimit;
                    // bitmapData counts as complete only when its position has reached its nonzero
                    // end, meaning every object fragment has been copied in.
                    if (pgsState.videoWidth != 0 && pgsState.videoHeight != 0 && pgsState.objectWidth != 0 && pgsState.objectHeight != 0 && (bitmapLimit = bitmapData.c) != 0 && bitmapData.b_3 == bitmapLimit && pgsState.paletteReady) {
                        bitmapData.C(0);
                        // Pixels never written stay 0, which is fully transparent in ARGB_8888,
                        // for example when the run data ends early.
                        int[] argbPixels = new int[pgsState.objectWidth * (pgsState.objectHeight + 0)];
                        int pixelIndex = 0;
                        // run-length encoded palette indices
                        while (pixelIndex < argbPixels.length && bitmapData.a() > 0) {
                            int colorIndex = bitmapData.s();
                            // A nonzero byte is one pixel in that palette colour; a 0 starts a run
                            // whose flags byte follows.
                            if (colorIndex != 0) {
                                argbPixels[pixelIndex] = palette[colorIndex];
                                pixelIndex++;
                            } else {
                                if (bitmapData.a() <= 0) {
                                    break;
                                }
                                int runFlags = bitmapData.s();
                                // A zero flags byte writes no pixels and does not advance
                                // pixelIndex.
                                if (runFlags != 0) {
                                    // Bit 64 adds a second length byte and bit 128 adds a colour
                                    // byte. If fewer bytes remain than needed, decoding stops and
                                    // the rest stays transparent.
                                    int extraBytes = ((runFlags & 64) != 0 ? 1 : 0) + ((runFlags & 128) != 0 ? 1 : 0);
                                    if (bitmapData.a() < extraBytes) {
                                        break;
                                    }
                                    // For example, flags 0x45 followed by 0x10 gives length (5 <<
                                    // 8) | 16 = 1296. Flags 0x83 gives length 3 and takes its
                                    // colour from the palette entry named by the next byte.
                                    // Without bit 128, the run colour is 0.
                                    int runLength = (runFlags & 64) == 0 ? runFlags & 63 : ((runFlags & 63) << 8) | bitmapData.s();
                                    int runColor = (runFlags & 128) == 0 ? 0 : palette[bitmapData.s()];
                                    // Runs are clipped to the array end. pixelIndex can pass the
                                    // length, which ends the loop.
                                    Arrays.fill(argbPixels, pixelIndex, Math.min(runLength + pixelIndex, argbPixels.length), runColor);
                                    pixelIndex += runLength;
                                }
                            }
                        }
                        Bitmap bitmap = Bitmap.createBitmap(argbPixels, pgsState.objectWidth, pgsState.objectHeight + 0, Bitmap.Config.ARGB_8888);
                        Cue.Builder builder = new Cue.Builder();
                        builder.b = bitmap;
                        float windowX = pgsState.windowX;
                        float videoWidth = pgsState.videoWidth;
                        // Positions and sizes are fractions of the video size, computed in float
                        // because videoWidth and videoHeight are float locals. For example,
                        // windowX 480 of width 1920 gives 0.25, and objectWidth 960 of 1920 gives
                        // 0.5.
                        builder.h = windowX / videoWidth;
                        builder.i = 0;
                        float windowY = pgsState.windowY;
                        float videoHeight = pgsState.videoHeight;
                        builder.e = windowY / videoHeight;
                        builder.f = 0;
                        builder.g = 0;
                        builder.l = pgsState.objectWidth / videoWidth;
                        builder.m = pgsState.objectHeight / videoHeight;
                        cue = builder.a();
                    }
                    // Cleared whether or not a cue was built, so each display set starts from
                    // empty state; the palette array itself is left as is.
                    pgsState.videoWidth = 0;
                    pgsState.videoHeight = 0;
                    pgsState.windowX = 0;
                    pgsState.windowY = 0;
                    pgsState.objectWidth = 0;
                    pgsState.objectHeight = 0;
                    bitmapData.z(0);
                    pgsState.paletteReady = false;
                } else {
                    switch (sectionType) {
                        case 20:
                            // A palette section is two header bytes plus five per entry. Length 12
                            // gives 12 % 5 == 2 and 12 / 5 = 2 entries. Any other length leaves
                            // the palette and paletteReady untouched.
                            if (sectionLength % 5 == 2) {
                                parsableByteArray.D(2);
                                // Entries not listed in this section become 0, which is
                                // transparent.
                                Arrays.fill(palette, 0);
                                int entryCount = sectionLength / 5;
                                for (int entry = 0; entry < entryCount; entry++) {
                                    int index = parsableByteArray.s();
                                    int luma = parsableByteArray.s();
                                    int chromaRed = parsableByteArray.s();
                                    int chromaBlue = parsableByteArray.s();
                                    int alpha = parsableByteArray.s();
                                    // For example, luma 100, chromaRed 200, chromaBlue 128 and
                                    // alpha 255 give red 100 + 1.402*72 = 200, green 100 -
                                    // 0.71414*72 = 48 and blue 100. That is 0xFFC83064, with each
                                    // channel clamped to 0..255.
                                    double lumaValue = luma;
                                    double redOffset = chromaRed - 128;
                                    double blueOffset = chromaBlue - 128;
                                    // YCbCr to ARGB
                                    palette[index] = (Util.constrainValue((int) ((1.402d * redOffset) + lumaValue), 0, 255) << 16) | (alpha << 24) | (Util.constrainValue((int) ((lumaValue - (0.34414d * blueOffset)) - (redOffset * 0.71414d)), 0, 255) << 8) | Util.constrainValue((int) (lumaValue + (blueOffset * 1.772d)), 0, 255);
                                }
                                pgsState.paletteReady = true;
                            }
                            break;
                        case 21:
                            // Sections shorter than 4 bytes are skipped. Bit 128 of the fourth
                            // byte marks the first fragment of an object.
                            if (sectionLength >= 4) {
                                parsableByteArray.D(3);
                                boolean isFirstFragment = (parsableByteArray.s() & 128) != 0;
                                int remaining = sectionLength - 4;
                                // Only the first fragment carries objectDataLength, width and
                                // height, seven bytes in all. It leaves sectionLength - 11 bytes
                                // of pixel data. Later fragments skip this step and append at the
                                // current bitmapPosition.
                                if (isFirstFragment) {
                                    if (remaining < 7) {
                                        break;
                                    }
                                    int objectDataLength = parsableByteArray.u();
                                    // A length under 4 aborts this section before width and height
                                    // are read.
                                    if (objectDataLength < 4) {
                                        break;
                                    }
                                    pgsState.objectWidth = parsableByteArray.x();
                                    pgsState.objectHeight = parsableByteArray.x();
                                    bitmapData.z(objectDataLength - 4);
                                    remaining = sectionLength - 11;
                                }
                                int bitmapPosition = bitmapData.b_3;
                                int bitmapEnd = bitmapData.c;
                                if (bitmapPosition < bitmapEnd && remaining > 0) {
                                    // Copies no more than fits before bitmapEnd, so extra fragment
                                    // bytes are dropped. For example, 100 bytes left in the
                                    // section with 40 bytes of room copies 40.
                                    int bytesToCopy = Math.min(remaining, bitmapEnd - bitmapPosition);
                                    parsableByteArray.readBytes(bitmapData.a, bitmapPosition, bytesToCopy);
                                    bitmapData.C(bitmapPosition + bytesToCopy);
                                }
                            }
                            break;
                        case 22:
                            // Sections under 19 bytes are ignored and leave size and window at 0,
                            // which blocks the cue at the next end section.
                            if (sectionLength >= 19) {
                                pgsState.videoWidth = parsableByteArray.x();
                                pgsState.videoHeight = parsableByteArray.x();
                                // Eleven bytes between the video size and the window position are
                                // skipped unread.
                                parsableByteArray.D(11);
                                pgsState.windowX = parsableByteArray.x();
                                pgsState.windowY = parsableByteArray.x();
                                break;
                            }
                            break;
                    }
                }
                parsableByteArray.C(sectionEnd);
            }
            // Only an end section can set cue, so at most one cue is added per end section.
            if (cue != null) {
                cues.add(cue);
            }
        }
        // The cue list handed out cannot be modified.
        return new W1.d(Collections.unmodifiableList(cues), 1);
    }

    /**
     * Values gathered from the sections of one display set. A zero in any int field means not yet
     * seen, since the end-section check needs all of them nonzero.
     */
    public static final class PgsState {
        public final ParsableByteArray bitmapData = new ParsableByteArray();
        /**
         * Holds 256 ARGB entries, filled by palette sections and indexed by the colour bytes of
         * the pixel data.
         */
        public final int[] palette = new int[256];
        public boolean paletteReady;
        public int videoWidth;
        public int videoHeight;
        public int windowX;
        public int windowY;
        public int objectWidth;
        public int objectHeight;
    }
}
