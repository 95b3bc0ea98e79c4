/*
 * Builds immutable hash sets from an argument array: create returns the shared empty instance, a
 * SingletonImmutableSet, or a c_2 backed by an open-addressing table whose power-of-two size
 * chooseTableSize picks. equals and hashCode follow the Set contract, using the sum of element
 * hashes, so sets of different kinds compare alike.
 */
package immutablecollections;

import app.core.SwitchDispatcher;

import com.google.android.gms.internal.maps.zzaz;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableSet extends com.google.android.gms.internal.maps.a_2 implements Set {
    public static final int ZERO = 0;
    @CheckForNull
    public transient zzaz cachedAsList;

    /**
     * Returns a capacity that is sufficiently large that the collection holds {@code expectedSize}
     * elements without exceeding a 70% load factor.
     */
    public static int chooseTableSize(int expectedSize) {
        // Sizes below 2 are raised to 2, so 0 and 1 get the same table as 2.
        int tableSize = Math.max(expectedSize, 2);
        // The bound is about 0.7 × 2^30; at or above it the loop would have to pass 2^30, so 2^30
        // is returned directly or the size is rejected.
        if (tableSize < 751619276) {
            int highestOneBit = Integer.highestOneBit(tableSize - 1);
            do {
                highestOneBit <<= 1;
            } while (highestOneBit * 0.7 < tableSize);
            return highestOneBit;
        }
        if (tableSize >= 1073741824) {
            throw new IllegalArgumentException("collection too large");
        }
        return 1073741824;
    }

    public static ImmutableSet create(int nElements, Object... elements) {
        if (nElements == 0) {
            return com.google.android.gms.internal.maps.c_2.m;
        } else if (nElements == 1) {
            Object element = elements[0];
            // Throws NullPointerException for a null single element before it is stored.
            element.getClass();
            return new SingletonImmutableSet(element);
        } else {
            int tableSize = chooseTableSize(nElements);
            Object[] table = new Object[tableSize];
            int mask = tableSize - 1;
            int hashCode = 0;
            int uniques = 0;
            int i = 0;
            while (i < nElements) {
                Object element = elements[i];
                if (element != null) {
                    int hash = element.hashCode();
                    // smear the hash with the Murmur3 constants before probing
                    int smearedHash = (int) (Integer.rotateLeft((int) (hash * -862048943L), 15) * 461845907L);
                    while (true) {
                        // Masking works because the table length is a power of two; on a collision
                        // smearedHash++ steps to the next slot, wrapping through the mask.
                        int index = smearedHash & mask;
                        Object value = table[index];
                        if (value == null) {
                            Object value2 = element;
                            // Each new element is moved down to position uniques of the caller's
                            // array, so the array ends up holding the distinct elements in
                            // first-seen order.
                            elements[uniques] = value2;
                            table[index] = value2;
                            hashCode += hash;
                            uniques++;
                            break;
                        }
                        // Equal elements are dropped; only the first occurrence is stored and
                        // added to hashCode.
                        if (value.equals(element)) {
                            break;
                        }
                        smearedHash++;
                    }
                    i++;
                } else {
                    throw new NullPointerException(SwitchDispatcher.appendInt(i, "at index "));
                }
            }
            // Clears the slots past the distinct elements so no duplicates remain in the array.
            Arrays.fill(elements, uniques, nElements, null);
            if (uniques == 1) {
                Object obj = elements[0];
                obj.getClass();
                return new SingletonImmutableSet(obj);
            }
            int maxTableSize = tableSize / 2;
            int expectedTableSize = chooseTableSize(uniques);
            // When duplicates leave the table oversized it is rebuilt: 10 elements with 2 distinct
            // give a table of 16, chooseTableSize(2) is 4, below 8, so create runs again with 2.
            if (expectedTableSize >= maxTableSize) {
                if (uniques < 4) {
                    // Small results get a trimmed array; larger ones keep the array with its null
                    // tail.
                    elements = Arrays.copyOf(elements, uniques);
                }
                return new com.google.android.gms.internal.maps.c_2(elements, table, hashCode, mask, uniques);
            } else {
                return create(uniques, elements);
            }
        }
    }

    @Override
    public final boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        // Two c_2 sets with different hash codes cannot be equal, which skips the
        // element-by-element check.
        if ((object instanceof ImmutableSet) && (this instanceof com.google.android.gms.internal.maps.c_2)) {
            ImmutableSet that = (ImmutableSet) object;
            that.getClass();
            if ((that instanceof com.google.android.gms.internal.maps.c_2) && hashCode() != object.hashCode()) {
                return false;
            }
        }
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set set = (Set) object;
            try {
                if (size() == set.size()) {
                    // Equal size plus containing every element of the other set means the sets are
                    // equal.
                    return containsAll(set);
                }
            } catch (NullPointerException | ClassCastException ignored) {
                // elements that cannot be compared make the sets unequal
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int sum = 0;
        for (Object o : this) {
            sum += o != null ? o.hashCode() : 0;
        }
        return sum;
    }

    @Override
    public Iterator iterator() {
        return zzd_2();
    }
}
