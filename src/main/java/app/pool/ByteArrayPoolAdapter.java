/*
 * ArrayPool operations for byte arrays: allocation, length lookup, a log tag, and an element size
 * of one byte.
 */
package app.pool;

public final class ByteArrayPoolAdapter implements ArrayPool<byte[]> {
  @Override
  public byte[] newArray(int length) {
    return new byte[length];
  }

  @Override
  public int getLength(byte[] array) {
    return array.length;
  }

  @Override
  public String getTag() {
    return "ByteArrayPool";
  }

  @Override
  public int getElementSize() {
    return 1;
  }
}
