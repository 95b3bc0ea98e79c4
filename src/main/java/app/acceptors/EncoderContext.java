/*
 * Holds the state that Data Matrix encoding modes share. It keeps the message as one char per
 * ISO-8859-1 byte, the read position, the codewords written so far and the symbol chosen to hold
 * them. A mode checks hasMoreCharacters, reads currentChar, advances pos itself, appends with
 * writeCodeword and passes the codeword count to updateSymbolInfo.
 */
package app.acceptors;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.Charset;

public final class EncoderContext {

    public final String message;

    public SymbolShapeHint shape;

    public Dimension minSize;

    public Dimension maxSize;

    public final StringBuilder codewords;

    /**
     * Index of the next unread message character; X12Encoder also steps it back over characters it
     * did not write.
     */
    public int pos;

    public SymbolInfo symbolInfo;

    /**
     * Trailing message characters that hasMoreCharacters treats as already consumed.
     */
    public int skipAtEnd;

    /**
     * Mode requested for the next step; the constructor's -1 means none, and X12Encoder sets 0.
     */
    public int newEncoding;

    public EncoderContext(String text) {
        byte[] bytes = text.getBytes(Charset.forName("ISO-8859-1"));
        StringBuilder builder = new StringBuilder(bytes.length);
        int length = bytes.length;
        for (int index = 0; index < length; index++) {
            // Masking with 255 turns the signed byte back into 0 to 255, so byte -23 becomes char
            // 233.
            char ch = (char) (bytes[index] & 255);
            // getBytes puts '?' in place of each character ISO-8859-1 cannot hold, so a '?' byte
            // where the text has another character marks input that is rejected.
            if (ch == '?' && text.charAt(index) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            builder.append(ch);
        }
        this.message = builder.toString();
        this.shape = SymbolShapeHint.FORCE_NONE;
        this.codewords = new StringBuilder(text.length());
        this.newEncoding = -1;
    }

    /**
     * Has no bounds check of its own; charAt throws at the end of the message, so callers test
     * hasMoreCharacters first.
     */
    public final char currentChar() {
        return this.message.charAt(this.pos);
    }

    /**
     * With a 10-character message and skipAtEnd 2, only positions 0 to 7 count as remaining.
     */
    public final boolean hasMoreCharacters() {
        return this.pos < this.message.length() - this.skipAtEnd;
    }

    public final void updateSymbolInfo(int length) {
        SymbolInfo current = this.symbolInfo;
        // The lookup repeats only when there is no symbol yet or the length exceeds its data capacity, so the
        // chosen symbol never shrinks.
        if (current == null || length > current.getDataCapacity()) {
            // Passing true makes the library lookup throw when no symbol within the shape and size
            // limits holds the length.
            this.symbolInfo = SymbolInfo.lookup(length, this.shape, this.minSize, this.maxSize, true);
        }
    }

    public final void writeCodeword(char codeword) {
        this.codewords.append(codeword);
    }
}
