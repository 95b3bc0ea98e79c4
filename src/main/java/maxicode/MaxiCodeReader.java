/*
 * Decodes a MaxiCode symbol from an image that holds nothing but the symbol. decode finds the
 * bounding box of all black pixels and samples a 30 by 33 module grid inside it, with odd rows
 * shifted by half a module. It then gathers codeword bits through the parser's bit table, corrects
 * errors with the shared Decoder and builds the text for the mode found in the first codeword.
 * Nothing is kept between calls, so reset has nothing to clear.
 */
package maxicode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.maxicode.decoder.BitMatrixParser;
import com.google.zxing.maxicode.decoder.DecodedBitStreamParser;
import com.google.zxing.maxicode.decoder.Decoder;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

/**
 * This implementation decodes a MaxiCode from a pure barcode image.
 *
 */
public final class MaxiCodeReader implements Reader {

  public static final ResultPoint[] EMPTY_RESULTS = new ResultPoint[0];
  public final Decoder decoder;

  public MaxiCodeReader() {
    decoder = new Decoder();
  }

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
      throws NotFoundException, ChecksumException, FormatException {
    // Without the PURE_BARCODE hint, including when the hint map is null, decode fails with
    // NotFoundException instead of searching the image.
    if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      throw NotFoundException.INSTANCE;
    }
    BitMatrix matrix = image.getBlackMatrix();
    int height = matrix.height;
    int width = matrix.width;
    int minX = width;
    int maxX = -1;
    int minY = height;
    int maxY = -1;
    for (int y = 0; y < height; y++) {
      for (int x32 = 0; x32 < matrix.rowSize; x32++) {
        int theBits = matrix.bits[y * matrix.rowSize + x32];
        if (theBits != 0) {
          if (y < minY) {
            minY = y;
          }
          if (y > maxY) {
            maxY = y;
          }
          int bit;
          int offset1 = x32 << 5;
          if (offset1 < minX) {
            bit = 0;
            // Finds the lowest set bit. For theBits 0b1000 the shift is zero at bits 0 to 2 and
            // first keeps a bit at 3, so this word's leftmost black column is offset1 + 3. The
            // maxX loop counts down from 31 the same way.
            while (theBits << (31 - bit) == 0) {
              bit++;
            }
            if ((bit + offset1) < minX) {
              minX = bit + offset1;
            }
          }
          if (offset1 + 31 > maxX) {
            bit = 31;
            while (theBits >>> bit == 0) {
              bit--;
            }
            if ((bit + offset1) > maxX) {
              maxX = bit + offset1;
            }
          }
        }
      }
    }
    int[] enclosingRectangle;
    // An all-white image leaves maxX at -1, below minX, so no rectangle exists.
    if (maxX < minX || maxY < minY) {
      enclosingRectangle = null;
    } else {
      enclosingRectangle = new int[]{minX, minY, maxX - minX + 1, maxY - minY + 1};
    }
    if (enclosingRectangle == null) {
      throw NotFoundException.INSTANCE;
    }
    int left = enclosingRectangle[0];
    int top = enclosingRectangle[1];
    int width2 = enclosingRectangle[2];
    int height2 = enclosingRectangle[3];

    // sample the 30 x 33 module grid, rows packed into 32-bit words
    int rowWords = (30 + 31) / 32;
    int[] modules = new int[rowWords * 33];
    for (int y = 0; y < 33; y++) {
      // Samples each module at its centre: with height2 66, row y is read at top + 2y + 1.
      int iy = top + (y * height2 + height2 / 2) / 33;
      for (int x = 0; x < 30; x++) {
        // With width2 60, column 0 is read at left + 1 on even rows and at left + 2 on odd rows.
        int ix = left + (x * width2 + width2 / 2 +
            (y & 0x01) * width2 / 2) / 30;
        if (matrix.get(ix, iy)) {
          modules[y * rowWords + x / 32] |= 1 << (x & 0x1f);
        }
      }
    }

    // gather the codeword bits from the sampled modules
    byte[] codewords = new byte[144];
    for (int y = 0; y < 33; y++) {
      int[] bitnrRow = BitMatrixParser.BITNR[y];
      for (int x = 0; x < 30; x++) {
        // Negative entries mark modules that carry no codeword bit. Bit n lands in codeword n/6 at
        // position 5 - n%6, so bit 13 sets 0x10 in codeword 2.
        int bit = bitnrRow[x];
        if (bit >= 0 && ((modules[y * rowWords + x / 32] >>> (x & 0x1f)) & 1) != 0) {
          codewords[bit / 6] |= (byte) (1 << (5 - bit % 6));
        }
      }
    }

    // correct the first 20 codewords, then the remainder in two passes
    decoder.correctErrors(codewords, 0, 10, 10, 0);
    // The mode is read only after the first call has corrected codewords 0 to 19, and only modes 2
    // to 5 are accepted.
    int mode = codewords[0] & 0x0F;
    byte[] datawords;
    // Both layouts cover all 144 codewords: 20 + 84 + 40 for modes 2 to 4, and 20 + 68 + 56 for
    // mode 5.
    if (mode == 2 || mode == 3 || mode == 4) {
      decoder.correctErrors(codewords, 20, 84, 40, 1);
      decoder.correctErrors(codewords, 20, 84, 40, 2);
      datawords = new byte[94];
    } else if (mode == 5) {
      decoder.correctErrors(codewords, 20, 68, 56, 1);
      decoder.correctErrors(codewords, 20, 68, 56, 2);
      datawords = new byte[78];
    } else {
      throw FormatException.getFormatInstance();
    }
    // Drops the ten check codewords at 10 to 19, so mode 4 keeps 10 + 84 = 94 bytes.
    System.arraycopy(codewords, 0, datawords, 0, 10);
    System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);

    StringBuilder message = new StringBuilder(144);
    if (mode == 2 || mode == 3) {
      String leadingField;
      if (mode == 2) {
        int number = DecodedBitStreamParser.getInt(datawords,
            new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17,
                18, 7, 8, 9, 10, 11, 12, 1, 2});
        int postcodeLength = DecodedBitStreamParser.getInt(datawords, new byte[]{39, 40, 41, 42, 31, 32});
        // The length field has 6 bits but the zero pattern has only 10 characters, so longer
        // values are rejected. Length 5 with number 1234 gives 01234.
        if (postcodeLength > 10) {
          throw FormatException.getFormatInstance();
        }
        leadingField = new DecimalFormat("0000000000".substring(0, postcodeLength)).format(number);
      } else {
        String[] sets = DecodedBitStreamParser.SETS;
        leadingField = String.valueOf(new char[]{
            sets[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[]{39, 40, 41, 42, 31, 32})),
            sets[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[]{33, 34, 35, 36, 25, 26})),
            sets[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[]{27, 28, 29, 30, 19, 20})),
            sets[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[]{21, 22, 23, 24, 13, 14})),
            sets[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[]{15, 16, 17, 18, 7, 8})),
            sets[0].charAt(DecodedBitStreamParser.getInt(datawords, new byte[]{9, 10, 11, 12, 1, 2}))});
      }
      NumberFormat threeDigits = new DecimalFormat("000");
      String firstNumber = threeDigits.format(
          DecodedBitStreamParser.getInt(datawords, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
      String secondNumber = threeDigits.format(
          DecodedBitStreamParser.getInt(datawords, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
      // Here the free text starts after the first ten datawords; for modes 4 and 5 it starts after
      // dataword 0. Each range runs to the array's end.
      message.append(DecodedBitStreamParser.getMessage(datawords, 10, 84));
      // When the text opens with the seven-character header shown, the fields go in at index 9,
      // two characters past that header. Otherwise they are prepended. Each field is followed by a
      // group separator.
      if (message.toString().startsWith("[)>\u001e01\u001d")) {
        message.insert(9, leadingField + "\u001d" + firstNumber + "\u001d" + secondNumber + "\u001d");
      } else {
        message.insert(0, leadingField + "\u001d" + firstNumber + "\u001d" + secondNumber + "\u001d");
      }
    } else if (mode == 4) {
      message.append(DecodedBitStreamParser.getMessage(datawords, 1, 93));
    } else if (mode == 5) {
      message.append(DecodedBitStreamParser.getMessage(datawords, 1, 77));
    }

    String text = message.toString();
    String ecLevel = String.valueOf(mode);
    Result result = new Result(text, datawords, EMPTY_RESULTS, BarcodeFormat.MAXICODE);
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public void reset() {
    // do nothing
  }

}
