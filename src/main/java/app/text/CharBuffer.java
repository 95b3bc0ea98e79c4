/*
 * Holds a char array and a used length; toString reads only the first length chars.
 */
package app.text;

public final class CharBuffer {

	public char[] chars;
	public int length;

	@Override
	public final String toString() {
		return new String(chars, 0, length);
	}

}
