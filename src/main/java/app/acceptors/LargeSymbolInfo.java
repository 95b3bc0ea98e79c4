/*
 * A SymbolInfo that fixes Reed-Solomon interleaving at ten blocks with uneven data lengths,
 * overriding the parent's block layout.
 */
package app.acceptors;

import com.google.zxing.datamatrix.encoder.SymbolInfo;

public final class LargeSymbolInfo extends SymbolInfo {
    public LargeSymbolInfo(boolean rectangular, int dataCapacity, int errorCodewords, int matrixWidth, int matrixHeight, int dataRegions, int rsBlockData, int rsBlockError) {
        super(rectangular, dataCapacity, errorCodewords, matrixWidth, matrixHeight, dataRegions, rsBlockData, rsBlockError);
    }

    @Override // com.google.zxing.datamatrix.encoder.SymbolInfo
    public final int getDataLengthForInterleavedBlock(int index) {
        // Indices up to 8 get 156 data codewords and higher ones get 155; for blocks numbered 1 to
        // 10 that totals 8 × 156 + 2 × 155 = 1558.
        return index <= 8 ? 156 : 155;
    }

    @Override // com.google.zxing.datamatrix.encoder.SymbolInfo
    public final int getInterleavedBlockCount() {
        return 10;
    }
}
