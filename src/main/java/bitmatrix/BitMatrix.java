/*
 * Grid of byte cells stored row by row, read and written by x (column) and y (row), with a text
 * dump for inspection.
 */
package bitmatrix;

public final class BitMatrix {
    public final int height;
    public final int width;

    /**
     * Indexed as cells[y][x]; an x or y out of range throws ArrayIndexOutOfBoundsException.
     */
    public final byte[][] cells;

    public BitMatrix(final int w, final int h) {
        cells = new byte[h][w];
        this.width = w;
        this.height = h;
    }

    public final byte get(final int x, final int y) {
        return cells[y][x];
    }

    public final void set(final int x, final int y, final int value) {
        // Narrows the int to a byte, so only the low 8 bits survive: 257 is stored as 1 and 255 as
        // -1.
        cells[y][x] = (byte) value;
    }

    public final void setFlag(final int x, final int y, final boolean flag) {
        cells[y][x] = (flag ? (byte) 1 : 0);
    }

    @Override
    public final String toString() {
        final int height = this.height;
        final int width = this.width;
        // Sized for two characters per cell plus a little slack; the StringBuilder grows if the
        // row newlines need more room.
        final StringBuilder result = new StringBuilder(2 * width * height + 2);

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                final int value = cells[y][x];
                // A cell holding 0 or 1 prints as a space plus that digit, and any other value
                // prints as two spaces, which keeps the columns aligned. For example, a 2x1 matrix
                // holding 1 then 7 prints " 1  " followed by a newline.
                switch (value) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    default:
                        result.append("  ");
                        break;
                }
            }
            result.append('\n');
        }
        return result.toString();
    }
}
