/*
 * Packs single bits, most significant first, into bytes on an OutputStream: writeBit fills an
 * eight-slot buffer, and writeBits, the Elias gamma writers and finish all build on it. finish
 * writes a closing 1 bit and zero padding, so it must come last for the final partial byte to
 * reach the stream.
 */
package zenvarix;

import java.io.IOException;
import java.io.OutputStream;

public final class BitOutputStream {
    public final OutputStream out;
    public final int[] buffer;
    public int bitCount;

    public BitOutputStream(OutputStream outputStream) {
        this.buffer = new int[8];
        this.out = outputStream;
    }

    public final void writeBit(int i) throws IOException {
        int[] iArr;
        // A full buffer is flushed only when the next bit arrives, so the last complete byte waits
        // for another write or finish.
        if (this.bitCount == 8) {
            this.bitCount = 0;
            flushByte();
        }
        iArr = this.buffer;
        int bitCount = this.bitCount;
        this.bitCount = bitCount + 1;
        iArr[bitCount] = i;
    }

    public final void flushByte() throws IOException {
        // buffer[0] becomes bit 7 of the byte and buffer[7] bit 0.
        this.out.write(this.buffer[0] << 7 | this.buffer[1] << 6 | this.buffer[2] << 5 | this.buffer[3] << 4 | this.buffer[4] << 3 | this.buffer[5] << 2 | this.buffer[6] << 1 | this.buffer[7]);
    }

    public final void writeBits(int size, long l) throws IOException {
        int shift;
        for (shift = 0; shift < size; shift++) {
            // Bits go out from bit size-1 down to bit 0; size 3 and value 5 give 1, 0, 1.
            writeBit((int) ((l >> ((size - shift) - 1)) & 1));
        }
    }

    public final void writeLongBits(int size, long l) throws IOException {
        int shift;
        for (shift = 0; shift < size; shift++) {
            writeBit((int) ((l >> ((size - shift) - 1)) & 1));
        }
    }

    public final void writeSignedGamma(int number) throws IOException {
        // Maps positive numbers to odd codes and the rest to even ones: 3 gives 1 + 6 = 7, -2
        // gives 0 + 4 = 4, 0 gives 0.
        writeEliasGamma((number > 0 ? 1 : 0) + ((number < 0 ? -1 : 1) * (number << 1)));
    }

    // flush
    public final void finish() throws IOException {
        writeBit(1);
        // Pads with zeros up to the byte boundary after the closing 1.
        writeLongBits(8 - this.bitCount, 0);
        int i2 = this.bitCount;
        while (i2 < 8) {
            this.buffer[i2] = 0;
            i2++;
        }
        this.bitCount = 0;
        flushByte();
    }

    public final void writeEliasGamma(int number) throws IOException {
        int exponent = 0;
        int i = 0;
        int count = 0;
        // Finds the group i whose range starts at count = 2^0 + ... + 2^(i-1); for 3 the limits
        // are 1, 3, 7, so exponent is 2, count is 3, and the output is 00, 1, 00.
        while (i < 15) {
            int limit = (1 << i) + count;
            if (number < limit) {
                exponent = i;
                break;
            }
            i++;
            count = limit;
        }
        writeLongBits(exponent, 0);
        writeBit(1);
        writeLongBits(exponent, number - count);
    }
}
