/*
 * Immutable triple of a value, a time and a TimeUnit. The unit is required to be non-null, while
 * the value may be null. equals, hashCode and toString all use the three fields.
 */
package app.rx.schedulers;

import java.util.concurrent.TimeUnit;

import io.reactivex.internal.functions.ObjectHelper;

public final class TimedValue<T> {
  public final T value;
  public final long time;
  public final TimeUnit unit;

  public TimedValue(T value, long time, TimeUnit unit) {
    this.value = value;
    this.time = time;
    // requireNonNull throws NullPointerException with this message when unit is null, so a value
    // without a unit is never built.
    ObjectHelper.requireNonNull(unit, "unit is null");
    this.unit = unit;
  }

  @Override
  public final boolean equals(Object obj) {
    // instanceof is false for null, so equals(null) returns false.
    if (obj instanceof TimedValue) {
      TimedValue other = (TimedValue) obj;
      // ObjectHelper.equals treats two null values as equal.
      if (ObjectHelper.equals(this.value, other.value)
          && this.time == other.time
          && ObjectHelper.equals(this.unit, other.unit)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    T t = this.value;
    int i = 0;
    if (t != null) {
      i = t.hashCode();
    }
    int result = i * 31;
    long timeValue = this.time;
    // Example: a null value and time 1 give i 0 and result 0. Then 1 ^ (1 >>> 31) is 1, so the
    // hash is unit.hashCode() + 31.
    return this.unit.hashCode() + (31 * (result + ((int) (timeValue ^ (timeValue >>> 31)))));
  }

  @Override
  public final String toString() {
    return "Timed[time=" + this.time + ", unit=" + this.unit + ", value=" + this.value + "]";
  }
}
