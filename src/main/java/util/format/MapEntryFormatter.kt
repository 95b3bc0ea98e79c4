/*
 * Renders one map entry as key=value text. Primitive and object arrays go through
 * java.util.Arrays.toString so their elements are printed, and every other value uses its own
 * toString.
 */
package util.format

import java.util.Arrays

/**
 * Formats a map entry as `key=value`, printing array contents element by element.
 */
class MapEntryFormatter : (Map.Entry<String, Any>) -> CharSequence {

  public override fun invoke(entry: Map.Entry<String, Any>): CharSequence {
    val key: String = entry.key
    val value: Any = entry.value

    val text: String
    if (value is BooleanArray) {
      text = Arrays.toString(value)
    } else if (value is CharArray) {
      text = Arrays.toString(value)
    } else if (value is ByteArray) {
      text = Arrays.toString(value)
    } else if (value is ShortArray) {
      text = Arrays.toString(value)
    } else if (value is IntArray) {
      text = Arrays.toString(value)
    } else if (value is FloatArray) {
      text = Arrays.toString(value)
    } else if (value is LongArray) {
      text = Arrays.toString(value)
    } else if (value is DoubleArray) {
      text = Arrays.toString(value)
    } else if (value is Array<*>) {
      // Object arrays are expanded one level only, so any array nested inside prints as its
      // default identity string.
      text = Arrays.toString(value)
    } else {
      text = value.toString()
    }
    return "$key=$text"
  }

  public companion object {
    /**
     * The formatter holds no state, so this single shared instance can serve every caller.
     */
    public val INSTANCE: MapEntryFormatter = MapEntryFormatter()
  }
}
