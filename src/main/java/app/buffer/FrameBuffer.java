/*
 * Holds a fixed number of byte rows and expands them into a scaled two-dimensional frame. Each row
 * is a ByteChunk with room for (columnsFactor + 4) * CHAR_COUNT + 1 bytes, while rowSize is
 * columnsFactor * CHAR_COUNT. For example, columnsFactor 2 gives chunks of 103 bytes and a rowSize
 * of 34.
 */
package app.buffer;

public final class FrameBuffer {

    public static final int CHAR_COUNT = 17;

    public final ByteChunk[] buffers;
    public final int bufferCount;
    public final int rowSize;
    public int currentIndex;

    public FrameBuffer(int rows, int columnsFactor) {
        this.buffers = new ByteChunk[rows];
        for (int i = 0; i < rows; ++i) {
            this.buffers[i] = new ByteChunk((columnsFactor + 4) * CHAR_COUNT + 1);
        }
        this.rowSize = columnsFactor * CHAR_COUNT;
        this.bufferCount = rows;
        this.currentIndex = -1;
    }

    /**
     * Indexes buffers directly, so currentIndex must be set to a value from 0 to bufferCount - 1
     * before this is called; the constructor leaves it at -1.
     */
    public ByteChunk getCurrent() {
        return this.buffers[this.currentIndex];
    }

    // Rows are written bottom-up; each buffer is repeated sliceHeight times and each byte sliceWidth times.
    public byte[][] buildFrames(int sliceWidth, int sliceHeight) {
        final byte[][] frames = new byte[this.bufferCount * sliceHeight][this.rowSize * sliceWidth];
        final int totalRows = this.bufferCount * sliceHeight;

        for (int y = 0; y < totalRows; ++y) {
            // With 3 buffers and sliceHeight 2, totalRows is 6, and y = 0 lands at frameY 5 using
            // buffer 0, while y = 5 lands at frameY 0 using buffer 2.
            final int frameY = totalRows - y - 1;
            final byte[] source = this.buffers[y / sliceHeight].data;

            final byte[] target = new byte[source.length * sliceWidth];
            for (int x = 0; x < target.length; ++x) {
                // With sliceWidth 3, target[0..2] all copy source[0] and target[3..5] copy
                // source[1].
                target[x] = source[x / sliceWidth];
            }
            frames[frameY] = target;
        }
        return frames;
    }
}
