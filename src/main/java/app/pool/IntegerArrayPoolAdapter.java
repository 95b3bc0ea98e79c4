/*
 * ArrayPool operations for int arrays: allocation, length lookup, a log tag, and an element size
 * of four bytes, the width of a Java int.
 */
package app.pool;

public final class IntegerArrayPoolAdapter implements ArrayPool<int[]> {
  @Override
  public int getElementSize() {
    return 4;
  }

  @Override
  public int getLength(int[] array) {
    return array.length;
  }

  @Override
  public String getTag() {
    return "IntegerArrayPool";
  }

  @Override
  public int[] newArray(int length) {
    return new int[length];
  }
}
