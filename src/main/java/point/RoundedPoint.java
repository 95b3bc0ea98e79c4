/*
 * Integer point built either from raw coordinates or by rounding a TimedPoint, with value equality
 * on both coordinates and an "x,y" text form. minus returns the difference as that text rather
 * than as a new point.
 */
package point;

import com.norvivel.tara.appUtilities.util.ui.sign.TimedPoint;

public final class RoundedPoint {
    public final Integer roundedX;
    public final Integer roundedY;

    public RoundedPoint(final int roundedX, final int roundedY) {
        this.roundedX = roundedX;
        this.roundedY = roundedY;
    }

    public RoundedPoint(final TimedPoint point) {
        this.roundedX = Math.round(point.x);
        // Math.round rounds halves toward positive infinity: 2.5 gives 3 and -2.5 gives -2.
        this.roundedY = Math.round(point.y);
    }

    public final String minus(final RoundedPoint o) {
        // Subtracts coordinate by coordinate: (5,3) minus (2,7) gives "3,-4".
        RoundedPoint subtractedPoint = new RoundedPoint(
                (roundedX - o.roundedX),
                (roundedY - o.roundedY)
        );
        return subtractedPoint.toString();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        // Because getClass is compared, only exact RoundedPoint instances can be equal.
        if (o == null || getClass() != o.getClass()) return false;
        final RoundedPoint other = (RoundedPoint) o;
        return roundedX.equals(other.roundedX) && roundedY.equals(other.roundedY);
    }

    @Override
    public final int hashCode() {
        int result = roundedX.hashCode();
        // Integer.hashCode is the value itself, so the point (1,2) hashes to 31*1+2 = 33.
        result = 31 * result + roundedY.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "" + roundedX + "," + roundedY;
    }
}
