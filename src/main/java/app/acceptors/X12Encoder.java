/*
 * Encodes text in X12 mode, turning each character into one value from 0 to 39 and writing them in
 * groups of three. After each full triplet, a CharClassifier lookahead decides whether to stop and
 * hand over with newEncoding 0. finishEncoding returns an incomplete triplet's characters and
 * decides whether to write codeword 254.
 */
package app.acceptors;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

public final class X12Encoder extends NavigationUtils {
    @Override
    public final int getEncodingMode() {
        return 3;
    }

    @Override
    public final int encodeChar(char c, StringBuilder builder) {
        if (c == '\r') {
            builder.append((char) 0);
        } else if (c == '*') {
            builder.append((char) 1);
        } else if (c == '>') {
            builder.append((char) 2);
        } else if (c == ' ') {
            builder.append((char) 3);
        } else if (c >= '0' && c <= '9') {
            // '0' (48) minus ',' (44) gives 4 and 'Z' (90) minus '3' (51) gives 39, after the
            // fixed values 0 to 3.
            builder.append((char) (c - ','));
        } else if (c >= 'A' && c <= 'Z') {
            builder.append((char) (c - '3'));
        } else {
            CharClassifier.illegalCharacter(c);
            throw null;
        }
        return 1;
    }

    @Override
    public final void encode(EncoderContext encoderContext) {
        StringBuilder builder = new StringBuilder();
        while (encoderContext.hasMoreCharacters()) {
            char ch = encoderContext.currentChar();
            // pos advances before encoding, so the lookahead starts just past a completed triplet.
            encoderContext.pos++;
            encodeChar(ch, builder);
            // Each complete triplet is written out before checking whether another mode fits better.
            if (builder.length() % 3 == 0) {
                writeTriplet(encoderContext, builder);
                int nextMode = CharClassifier.lookAheadTest(encoderContext.message, encoderContext.pos, getEncodingMode());
                if (nextMode != getEncodingMode()) {
                    // Any other mode is recorded as 0 here, not as the value lookAheadTest
                    // returned.
                    encoderContext.newEncoding = 0;
                    break;
                }
            }
        }
        finishEncoding(encoderContext, builder);
    }

    @Override
    public final void finishEncoding(EncoderContext encoderContext, StringBuilder builder) {
        StringBuilder codewords = encoderContext.codewords;
        encoderContext.updateSymbolInfo(codewords.length());
        SymbolInfo symbolInfo = encoderContext.symbolInfo;
        int capacity = symbolInfo.b_3;
        int length = codewords.length();
        int available = capacity - length;
        int pending = builder.length();
        // Each X12 value stands for one character, so stepping pos back by the builder's length
        // hands an incomplete triplet's characters to the next mode.
        encoderContext.pos -= pending;
        // 254 is left out only when remaining characters and free codewords are equal and at most
        // one each, for example one character left with one free codeword.
        if (encoderContext.message.length() - encoderContext.skipAtEnd - encoderContext.pos > 1 || available > 1 || encoderContext.message.length() - encoderContext.skipAtEnd != encoderContext.pos + available) {
            encoderContext.writeCodeword((char) 254);
        }
        // A lookahead stop has already set 0; otherwise the constructor's -1 is replaced by 0 as
        // well.
        if (encoderContext.newEncoding < 0) {
            encoderContext.newEncoding = 0;
        }
    }
}
