/*
 * Decodes a Data Matrix symbol from a binarized image in one of two ways, then hands the resulting
 * module grid to the shared Decoder. With the PURE_BARCODE hint, it treats the black area as an
 * axis-aligned symbol, measures one module from the first black run of its top row and samples
 * each module's centre; no corner points are reported. Otherwise a new Detector finds four
 * corners, and the two sides taken as the L edges fix bottom-left, top-left and bottom-right. The
 * fourth corner is then refined before the image is resampled into an even-sized grid. Both paths
 * throw NotFoundException when the geometry can't be found, and both copy text, raw bytes, byte
 * segments and EC level into a DATA_MATRIX Result.
 */
package barcode.datamatrix;

import app.format.AppUtils;

import barcode.BinaryBitmap;
import barcode.Reader;
import barcode.Result;
import barcode.ResultPoint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import common.BitMatrix;
import common.DecoderResult;

import decoder.Decoder;

import detector.Detector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DataMatrixDecoder implements Reader {
    /**
     * A shared empty array used as the point list for pure-barcode results, so no new array is
     * made per call.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    /**
     * Despite its name, this field holds the Decoder that turns a sampled module grid into a
     * DecoderResult; it is reused across calls, while a new Detector is made for each image.
     */
    public final Decoder detector = new Decoder();

    /**
     * hints may be null, and a null map selects the detector path just as a map without
     * PURE_BARCODE does.
     */
    @Override
    public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        Decoder detectorCopy = this.detector;
        ResultPoint[] points;
        DecoderResult result;
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            // Pure barcode: sample one bit per module straight from the image.
            BitMatrix bits = image.getBlackMatrix();
            int[] leftTopBlack = bits.getTopLeftOnBit();
            int[] rightBottomBlack = bits.getBottomRightOnBit();
            // Both corner bits are required; an image with no black pixel ends in the shared
            // NotFoundException.
            if (leftTopBlack == null || rightBottomBlack == null) {
                throw NotFoundException.f;
            }
            int width = bits.width;
            int left = leftTopBlack[0];
            int top = leftTopBlack[1];
            // Walks right along the top row from the first black pixel, and the length of this
            // black run is taken as one module's width; for example, a run from x=10 ending at
            // x=14 gives moduleSize 4.
            while (left < width && bits.get(left, top)) {
                ++left;
            }
            // If the run reaches the image's right edge, no white pixel ends it, so the module
            // size can't be measured.
            if (left != width) {
                int moduleSize = left - leftTopBlack[0];
                if (moduleSize == 0) {
                    throw NotFoundException.f;
                }
                int bottom = rightBottomBlack[1];
                // Module counts come from the black box's extent: corners (10,10) and (49,49) with
                // moduleSize 4 give (49-10+1)/4 = 10 columns and 10 rows, and the integer division
                // drops any leftover pixels.
                int matrixWidth = (rightBottomBlack[0] - leftTopBlack[0] + 1) / moduleSize;
                int matrixHeight = (bottom - top + 1) / moduleSize;
                if (matrixWidth > 0 && matrixHeight > 0) {
                    // Half a module is added so samples land on module centres rather than edges;
                    // with moduleSize 4 the first sample is at (12,12), then one every 4 pixels.
                    int bitsLeft = moduleSize / 2;
                    top += bitsLeft;
                    left = leftTopBlack[0] + bitsLeft;
                    BitMatrix newBits = new BitMatrix(matrixWidth, matrixHeight);

                    // bottom is reused here as the row index, since its earlier value is no longer
                    // needed once matrixHeight is known.
                    for(bottom = 0; bottom < matrixHeight; ++bottom) {
                        int iOffset = top + bottom * moduleSize;

                        for(int jOffset = 0; jOffset < matrixWidth; ++jOffset) {
                            if (bits.get(left + jOffset * moduleSize, iOffset)) {
                                newBits.set(jOffset, bottom);
                            }
                        }
                    }

                    result = detectorCopy.decode(newBits);
                    points = NO_POINTS;
                } else {
                    throw NotFoundException.f;
                }
            } else {
                throw NotFoundException.f;
            }
        } else {
            Detector detector = new Detector(image.getBlackMatrix());
            ResultPoint[] corners = detector.rectangleDetector.detect();
            ResultPoint p1 = corners[0];
            ResultPoint p2 = corners[1];
            ResultPoint p3 = corners[2];
            ResultPoint p4 = corners[3];
            // These are the four sides of the detected quadrilateral: p1–p2, p1–p3, p2–p4 and
            // p3–p4. p1 and p4 are therefore never paired, and neither are p2 and p3.
            ArrayList<Detector.ResultPointsAndTransitions> transitions = new ArrayList(4);
            transitions.add(detector.transitionsBetween(p1, p2));
            transitions.add(detector.transitionsBetween(p1, p3));
            transitions.add(detector.transitionsBetween(p2, p4));
            transitions.add(detector.transitionsBetween(p3, p4));
            // After sorting with the Detector's comparator, the first two sides are taken as the L
            // edges.
            Collections.sort(transitions, new Detector.ResultPointsAndTransitionsComparator());
            Detector.ResultPointsAndTransitions lSideOne = (Detector.ResultPointsAndTransitions)transitions.get(0);
            Detector.ResultPointsAndTransitions lSideTwo = (Detector.ResultPointsAndTransitions)transitions.get(1);
            Map<ResultPoint, Integer> pointCount = new HashMap();
            // Each endpoint of the two chosen sides is counted, so if the sides share a corner the
            // map holds three points and that corner has count 2.
            Detector.increment(pointCount, lSideOne.from);
            Detector.increment(pointCount, lSideOne.to);
            Detector.increment(pointCount, lSideTwo.from);
            Detector.increment(pointCount, lSideTwo.to);
            ResultPoint maybeTopLeft = null;
            ResultPoint bottomLeft = null;
            ResultPoint topLeft = null;

            // The corner shared by both short sides is counted twice.
            for (Map.Entry<ResultPoint, Integer> entry : pointCount.entrySet()) {
                ResultPoint point = entry.getKey();
                Integer value = entry.getValue();
                // If the sides share no corner, all four counts are 1 and bottomLeft stays null,
                // so the check below throws.
                if (value == 2) {
                    bottomLeft = point;
                } else if (maybeTopLeft == null) {
                    maybeTopLeft = point;
                } else {
                    topLeft = point;
                }
            }

            if (maybeTopLeft != null && bottomLeft != null && topLeft != null) {
                ResultPoint[] corners2 = new ResultPoint[]{maybeTopLeft, bottomLeft, topLeft};
                // Reorders the three corners in place; indexes 0, 1 and 2 are then read as
                // bottom-right, bottom-left and top-left, replacing the guesses made in the loop.
                ResultPoint.orderBestPatterns(corners2);
                ResultPoint bottomRight = corners2[0];
                bottomLeft = corners2[1];
                topLeft = corners2[2];
                ResultPoint point;
                // The fourth corner is the detected point that lies on neither L edge; p4 is the
                // fallback when p1, p2 and p3 are all in the map.
                if (!pointCount.containsKey(p1)) {
                    point = p1;
                } else if (!pointCount.containsKey(p2)) {
                    point = p2;
                } else if (!pointCount.containsKey(p3)) {
                    point = p3;
                } else {
                    point = p4;
                }

                float cx = point.x;
                float cy = point.y;
                Detector.ResultPointsAndTransitions transitionsTop = detector.transitionsBetween(topLeft, point);
                float ax = topLeft.x;
                float ay = topLeft.y;
                // Transition counts along the edge from top-left and the edge from bottom-right to
                // this corner serve as the module-count estimates.
                int width = transitionsTop.transitions;
                Detector.ResultPointsAndTransitions transitionsRight = detector.transitionsBetween(bottomRight, point);
                float bx = bottomRight.x;
                float by = bottomRight.y;
                int height = transitionsRight.transitions;
                // Odd counts are rounded up to even and then 2 is added; for example, 15
                // transitions become 16 and then 18.
                if ((width & 1) == 1) {
                    ++width;
                }

                width += 2;
                if ((height & 1) == 1) {
                    ++height;
                }

                height += 2;
                BitMatrix sampledBits;
                float idef;
                ResultPoint maybeCorrection;
                float jdef;
                int correctedHeight;
                int correctedWidth;
                // The symbol counts as rectangular when one estimate is at least 7/4 of the other.
                // Width 18 and height 8 give 72 ≥ 56, so rectangular; 18 and 16 give 72 < 112 and
                // 64 < 126, so square.
                if (width * 4 >= height * 7 || height * 4 >= width * 7) {
                    // Rectangular symbol
                    idef = (float) Detector.distance(bottomLeft, bottomRight) / width;
                    float distance2 = AppUtils.roundHalfAwayFromZero(ResultPoint.distance(topLeft, point));
                    // Candidate 1 moves the fourth corner one module further away from top-left;
                    // candidate 2 below moves it one module away from bottom-right.
                    ResultPoint alignmentCandidate1 = new ResultPoint((cx - ax) / distance2 * idef + cx, idef * ((cy - ay) / distance2) + cy);
                    jdef = (float) AppUtils.roundHalfAwayFromZero(ResultPoint.distance(bottomLeft, topLeft)) / height;
                    float distance3 = AppUtils.roundHalfAwayFromZero(ResultPoint.distance(bottomRight, point));
                    ResultPoint alignmentCandidate2 = new ResultPoint((cx - bx) / distance3 * jdef + cx, jdef * ((cy - by) / distance3) + cy);
                    // Only candidates passing isValid are considered. With both valid, the one
                    // whose transition counts to top-left and bottom-right come nearest to width
                    // and height wins, and a tie keeps candidate 1. With neither valid, the corner
                    // stays unchanged.
                    if (detector.isValid(alignmentCandidate1)) {
                        if (detector.isValid(alignmentCandidate2)) {
                            int correction = Math.abs(width - detector.transitionsBetween(topLeft, alignmentCandidate1).transitions) + Math.abs(height - detector.transitionsBetween(bottomRight, alignmentCandidate1).transitions);
                            int correctionToTopRight = Math.abs(width - detector.transitionsBetween(topLeft, alignmentCandidate2).transitions) + Math.abs(height - detector.transitionsBetween(bottomRight, alignmentCandidate2).transitions);
                            if (correction > correctionToTopRight) {
                                maybeCorrection = alignmentCandidate2;
                            } else {
                                maybeCorrection = alignmentCandidate1;
                            }
                        } else {
                            maybeCorrection = alignmentCandidate1;
                        }
                    } else if (detector.isValid(alignmentCandidate2)) {
                        maybeCorrection = alignmentCandidate2;
                    } else {
                        maybeCorrection = null;
                    }

                    if (maybeCorrection != null) {
                        point = maybeCorrection;
                    }

                    // Counts are taken again from the corrected corner and odd values are rounded
                    // up to even; these values, not the earlier estimates, size the sampled grid.
                    int dimensionTop = detector.transitionsBetween(topLeft, point).transitions;
                    int dimensionRight = detector.transitionsBetween(bottomRight, point).transitions;
                    correctedWidth = (dimensionTop & 1) == 1 ? dimensionTop + 1 : dimensionTop;
                    correctedHeight = (dimensionRight & 1) == 1 ? dimensionRight + 1 : dimensionRight;
                    sampledBits = Detector.sampleGrid(detector.image, topLeft, bottomLeft, bottomRight, point, correctedWidth, correctedHeight);
                } else {
                    // Square symbol
                    int minDimension = Math.min(height, width);
                    float cmpSize = Detector.distance(bottomLeft, bottomRight);
                    idef = cmpSize / (float) minDimension;
                    float distance2 = AppUtils.roundHalfAwayFromZero(ResultPoint.distance(topLeft, point));
                    ResultPoint amax1 = new ResultPoint((cx - ax) / distance2 * idef + cx, idef * ((cy - ay) / distance2) + cy);
                    jdef = AppUtils.roundHalfAwayFromZero(ResultPoint.distance(bottomLeft, topLeft)) / (float) minDimension;
                    float distance3 = AppUtils.roundHalfAwayFromZero(ResultPoint.distance(bottomRight, point));
                    ResultPoint alignmentCandidate3 = new ResultPoint((cx - bx) / distance3 * jdef + cx, jdef * ((cy - by) / distance3) + cy);
                    if (detector.isValid(amax1)) {
                        if (detector.isValid(alignmentCandidate3)) {
                            // Here the winner is the candidate whose counts toward top-left and
                            // bottom-right differ least; ties and single valid candidates resolve
                            // as in the rectangular case.
                            int correction = Math.abs(detector.transitionsBetween(topLeft, amax1).transitions - detector.transitionsBetween(bottomRight, amax1).transitions);
                            int correctionToTopRight = Math.abs(detector.transitionsBetween(topLeft, alignmentCandidate3).transitions - detector.transitionsBetween(bottomRight, alignmentCandidate3).transitions);
                            if (correction > correctionToTopRight) {
                                maybeCorrection = alignmentCandidate3;
                            } else {
                                maybeCorrection = amax1;
                            }
                        } else {
                            maybeCorrection = amax1;
                        }
                    } else if (detector.isValid(alignmentCandidate3)) {
                        maybeCorrection = alignmentCandidate3;
                    } else {
                        maybeCorrection = null;
                    }

                    if (maybeCorrection != null) {
                        point = maybeCorrection;
                    }

                    // The grid side comes from the larger count and is always made even: a maximum
                    // of 17 gives 18, and a maximum of 16 gives 17, which is odd, so also 18.
                    int maxDimension = Math.max(detector.transitionsBetween(topLeft, point).transitions, detector.transitionsBetween(bottomRight, point).transitions);
                    correctedHeight = maxDimension + 1;
                    correctedWidth = (correctedHeight & 1) == 1 ? maxDimension + 2 : correctedHeight;
                    // correctedWidth is passed for both dimensions, producing a square grid.
                    sampledBits = Detector.sampleGrid(detector.image, topLeft, bottomLeft, bottomRight, point, correctedWidth, correctedWidth);
                }

                // Reported points are top-left, bottom-left, bottom-right, then the refined fourth
                // corner, in that order.
                points = new ResultPoint[]{topLeft, bottomLeft, bottomRight, point};
                result = detectorCopy.decode(sampledBits);
            } else {
                throw NotFoundException.f;
            }
        }

        Result barcodeResult = new Result(result.text, result.rawBytes, points, BarcodeFormat.DATA_MATRIX);
        List<byte[]> byteSegments = result.byteSegments;
        // Metadata is added only for values the decoder produced, so a missing key means no such
        // data.
        if (byteSegments != null) {
            barcodeResult.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }

        String ecLevel = result.ecLevel;
        if (ecLevel != null) {
            barcodeResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }

        return barcodeResult;
    }

    /**
     * Nothing to clear: each decode call builds its own Detector, and the only instance fields are
     * the shared empty array and the Decoder.
     */
    @Override
    public final void reset() {}
}
