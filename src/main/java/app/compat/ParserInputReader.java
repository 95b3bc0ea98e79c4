/*
 * Adapts a ByteReader to MediaParser's seekable input interface. Reads go to the source and
 * advance position. Seek requests are only recorded in seekPosition, and length is whatever the
 * caller stores.
 */
package app.compat;

import android.annotation.SuppressLint;
import android.media.MediaParser;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;

import source.ByteReader;

@SuppressLint("Override")
@RequiresApi(30)
public final class ParserInputReader implements MediaParser.SeekableInputReader {
    /**
     * Advanced only by read; the caller must reset it after carrying out a seek.
     */
    public long position;
    // Position requested by the parser; the caller performs the actual seek.
    public long seekPosition;
    /**
     * Reported to the parser unchanged, so the caller sets it before parsing.
     */
    public long length;
    @Nullable
    public ByteReader source;

    @Override
    public long getLength() {
        return length;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // source must be set before the parser reads; it is declared nullable.
        int result = this.source.read(buffer, offset, readLength);
        position += result;
        return result;
    }

    @Override
    public void seekToPosition(long offset) {
        seekPosition = offset;
    }
}
