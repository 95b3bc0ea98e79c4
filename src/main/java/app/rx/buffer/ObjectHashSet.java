package app.rx.buffer;

/** An open-addressing hash set based on linear probing. */
public final class ObjectHashSet<T> {
	/**
	 * mask must equal table.length - 1 with a power-of-two length, so index & mask stays in range.
	 */
	public int mask;
	public int count;
	public int threshold;

	public T[] table;

	/**
	 * Adds the key to the set unless an equal key is already present.
	 *
	 * @param key the key to add
	 */
	public void add(qb.c_2 key) {
		@SuppressWarnings("unchecked")
		final T[] table = (T[])this.table;
		int mask = this.mask;
		int index = mix(key.hashCode()) & mask;

		Object curr = table[index];
		if (curr == null) {
			table[index] = (T) key;
			// Rehashing at the threshold keeps empty slots, which lets probing loops stop. With 16
			// slots and a 0.75 ratio, the table grows at 12 entries.
			if (++count >= threshold) {
				rehash();
			}
			return;
		}
		// Equal keys are never stored twice; a duplicate add leaves count unchanged.
		if (curr.equals(key)) {
			return;
		}
		// linear stride
		for (;;) {
			index = (index + 1) & mask;
			curr = table[index];
			if (curr == null) {
				table[index] = (T) key;
				if (++count >= threshold) {
					rehash();
				}
				break;
			}

			if (curr.equals(key)) {
				break;
			}
		}
	}

	/**
	 * Removes an old element from the table and re-positions any subsequent elements if necessary.
	 *
	 * @param index the current index of the old element
	 * @param mask the current mask
	 * @param table the table to use
	 */
	public void removeAt(int index, int mask, Object[] table) {
		// shift away entries that are in the way of this hole
		count--;
		for (;;) {
			int next = index + 1;
			for (;;) {
				next &= mask;
				Object other = table[next];
				if (other == null) {
					table[index] = null;
					return;
				}
				int otherIndex = mix(other.hashCode()) & mask;
				// The entry at next moves into the hole only if its home slot does not lie
				// cyclically within (index, next]. The two branches handle wrap-around past the
				// table end.
				if (index <= next ? (index >= otherIndex || otherIndex > next) : (index >= otherIndex && otherIndex > next)) {
					table[index] = other;
					index = next;
					break;
				}
				next++;
			}
		}
	}

	/**
	 * Double the capacity of the current table and rehash into it.
	 */
	@SuppressWarnings("unchecked")
	void rehash() {
		T[] oldTable = table;
		int oldIndex = oldTable.length;
		int newLength = oldIndex << 1;
		int newMask = newLength - 1;
		int newThreshold = (int)(newLength * 0.75f);
		T[] newBuffer = (T[])new Object[newLength];

		// Copies exactly count entries while scanning the old table from the end, so count must
		// match the real number of non-null slots.
		for (int j = count; j-- != 0;) {
			while (oldTable[--oldIndex] == null); // skip empty slots of oldTable

			int pos = mix(oldTable[oldIndex].hashCode()) & newMask;
			if (newBuffer[pos] != null) {
				while (newBuffer[pos = (pos + 1) & newMask] != null); // linear stride into newTable
			}
			newBuffer[pos] = oldTable[oldIndex];
		}
		mask = newMask;
		threshold = newThreshold;
		table = newBuffer;
	}

	/**
	 * Spreads the bits of a hash code.
	 *
	 * @param v the input value
	 * @return the output well-spread value
	 */
	static int mix(int v) {
		// Multiplying and then folding the high 16 bits down lets masks that keep only low bits
		// still depend on the high bits.
		final int h = v * 0x9e3779b9;
		return h ^ (h >>> 16);
	}
}
