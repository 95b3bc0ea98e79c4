package codec.reedsolomon;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;

/**
 * Reed-Solomon error correction over GF(64) for a block of codewords,
 * either as a whole or split into its even or odd positions.
 */
public final class InterleavedReedSolomonDecoder {

    /**
     * decoder based on GF64
     */
    public final ReedSolomonDecoder decoder;

    /**
     * All blocks are corrected over the MaxiCode GF(64) field.
     */
    public InterleavedReedSolomonDecoder() {
        this.decoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
    }

    /**
     * Corrects the codewords of one block in place.
     *
     * @param dataBytes codewords, corrected in place
     * @param startOffset index of the first codeword of the block
     * @param dataLength number of data codewords
     * @param ecLength number of error-correction codewords
     * @param interleaved 0 to correct the whole block, 1 or 2 to correct only the even or odd positions
     * @throws ChecksumException if the errors cannot be corrected
     */
    public void decode(final byte[] dataBytes,
                       int startOffset,
                       final int dataLength,
                       int ecLength,
                       final int interleaved
    ) throws ChecksumException {

        // The stride is 1 for the whole block and 2 for a half. With 20 data and 10 EC codewords,
        // a half holds 15 values.
        int ecSlot = interleaved == 0 ? 1 : 2;
        int[] dataToCorrect = new int[(dataLength + ecLength) / ecSlot];

        // Separate out the bytes we need to decode.
        for (int i = 0; i < (dataLength + ecLength); i++) {

            // & 0xFF to prevent sign extension
            boolean isDataSlot = (interleaved == 0 || (i % 2 == interleaved - 1));
            // Interleaved 1 keeps even positions and 2 keeps odd ones. Dividing by the stride
            // packs them densely, so position 5 lands in slot 2.
            if (isDataSlot) {
                dataToCorrect[i / ecSlot] = dataBytes[i + startOffset] & 0xFF;
            }
        }


        try {
            // The EC count is split the same way, so 10 EC codewords give 5 per half.
            final int ecToCorrect = ecLength / ecSlot;
            decoder.decode(dataToCorrect, ecToCorrect); // Corrects the errors in place.

            // Copy back into array.
            for (int i = 0; i < dataLength; i++) {
                boolean isDataSlot = (interleaved == 0 || (i % 2 == interleaved - 1));
                if (isDataSlot) {
                    dataBytes[i + startOffset] = (byte) dataToCorrect[i / ecSlot];
                }
            }
        } catch (ReedSolomonException ignored) {
            // Any decoding failure is reported as the shared checksum exception.
            throw ChecksumException.getChecksumInstance();
        }
    }
}
