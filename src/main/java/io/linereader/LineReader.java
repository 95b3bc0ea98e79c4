package io.linereader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Reads LF-terminated lines from a FileInputStream through an 8192-byte buffer. The bytes in buf
 * from pos up to end have been read but not yet returned.
 */
public final class LineReader implements Closeable {

    public final FileInputStream in;
    public final Charset charset;
    public int pos;
    public int end;
    public byte[] buf;

    /**
     * Constructs a new {@code LineReader} with the specified charset.
     *
     * @param in       the input stream from which to read characters
     * @param charset  the encoding used to decode the bytes from {@code in}
     * @throws IllegalArgumentException if the specified encoding is not supported
     */
    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        }
        // Only a charset equal to StandardCharsets.UTF_8 gets past this check. A null charset
        // has already failed with NullPointerException.
        if (!charset.equals(StandardCharsets.UTF_8)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.in = in;
        this.charset = charset;
        this.buf = new byte[8192];
    }

    /**
     * Reads the next line of text. A line is terminated by a linefeed ({@code "\n"});
     * a carriage return ({@code "\r"}) directly before it is dropped as well.
     *
     * @return the next line of text without the line terminator
     * @throws EOFException if the end of the stream has been reached
     * @throws IOException if the reader is closed or reading fails
     */
    public String readLine() throws IOException {
        // Locks on the stream so that readLine and close exclude each other, because both touch
        // buf, pos and end.
        synchronized (in) {
            // Read more data if we are at the end of the buffered data.
            // Though it's an error to read after an exception, we will let {@code fillBuf()}
            // throw again if that happens; thus we need to handle end == -1 as well as end == pos.
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }

            if (pos >= end) {
                fillBuf();
            }

            // Try to find LF in the buffered data and return the line if successful.
            for (int i = pos; i != end; ++i) {
                if (buf[i] == 10) {
                    // The i != pos guard keeps buf[pos - 1], which belongs to the previous line,
                    // from being taken as this line's CR. For example, "\r\n" at pos gives lineEnd
                    // == pos and an empty string.
                    int lineEnd = (i != pos && buf[i - 1] == 13) ? i - 1 : i;
                    String res = new String(buf, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // No LF was found, so the line spans refills. Chunks are gathered here, with 80 spare
            // bytes beyond the pending tail.
            ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
                @Override
                public String toString() {
                    // Here buf and count are the output stream's own fields, not the reader's. A
                    // trailing CR is cut even when it arrived in an earlier chunk than the LF.
                    int length = (count > 0 && buf[count - 1] == 13) ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset this will never happen.
                    }
                }
            };

            while (true) {
                out.write(buf, pos, end - pos);
                // Mark unterminated line in case fillBuf throws EOFException or IOException.
                end = -1;
                fillBuf();
                // Try to find LF in the buffered data and return the line if successful.
                for (int i = pos; i != end; ++i) {
                    if (buf[i] == 10) {
                        // When the LF is at pos, a CR that ended the previous chunk is already in
                        // out, and toString removes it.
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (in) {
            // A null buf marks the reader closed. A second close then leaves the stream alone, and
            // later readLine calls throw.
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }

    /**
     * Reads new input data into the buffer. Call only with pos == end or end == -1,
     * depending on the desired outcome if the function throws.
     */
    private void fillBuf() throws IOException {
        // This always fills from index 0, so any unreturned tail must already be copied out. On
        // EOFException, pos and end keep their old values.
        int result = in.read(buf, 0, buf.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = result;
    }

}
