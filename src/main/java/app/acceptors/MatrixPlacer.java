/*
 * Sets codeword bits into a row-major grid, where each cell of bits starts at -1 for unset and
 * becomes 1 or 0. placeCodeword spreads one codeword over eight cells around a corner, and
 * placeBit folds positions off the top or left edge back into the grid.
 */
package app.acceptors;

import java.util.Arrays;

public final class MatrixPlacer {

    public final CharSequence codewords;

    public final byte[] bits;

    public final int numCols;

    public final int numRows;

    public MatrixPlacer(String codewords, int numCols, int numRows) {
        this.codewords = codewords;
        this.numCols = numCols;
        this.numRows = numRows;
        byte[] bitArray = new byte[numCols * numRows];
        this.bits = bitArray;
        Arrays.fill(bitArray, (byte) -1);
    }

    // Negative positions wrap around to the opposite edge of the matrix.
    public final void placeBit(int row, int col, int pos, int bit) {
        int rows = this.numRows;
        if (row < 0) {
            // With 10 rows, row -1 becomes 9 and col shifts by 4 - (14 % 8) = -2, which the column
            // step below may wrap again.
            row += rows;
            col += 4 - ((rows + 4) % 8);
        }
        int cols = this.numCols;
        if (col < 0) {
            col += cols;
            row += 4 - ((cols + 4) % 8);
        }
        // Bit 1 is the most significant: 1 << (8 - 1) = 128 tests the top bit, and bit 8 tests 1.
        this.bits[(row * cols) + col] = (this.codewords.charAt(pos) & (1 << (8 - bit))) != 0 ? (byte) 1 : (byte) 0;
    }

    // Places the eight bits of one codeword around the given corner position.
    public final void placeCodeword(int row, int col, int pos) {
        int rowMinus2 = row - 2;
        int colMinus2 = col - 2;
        placeBit(rowMinus2, colMinus2, pos, 1);
        int colMinus1 = col - 1;
        placeBit(rowMinus2, colMinus1, pos, 2);
        int rowMinus1 = row - 1;
        placeBit(rowMinus1, colMinus2, pos, 3);
        placeBit(rowMinus1, colMinus1, pos, 4);
        placeBit(rowMinus1, col, pos, 5);
        placeBit(row, colMinus2, pos, 6);
        placeBit(row, colMinus1, pos, 7);
        placeBit(row, col, pos, 8);
    }
}
