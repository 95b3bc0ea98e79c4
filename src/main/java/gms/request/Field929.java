/*
 * The field has 929 elements. Its tables are filled in the constructor before the zero and one
 * polynomials are built, because GfPoly receives this field.
 */
package gms.request;

import ecc.GfPoly;

// Arithmetic in GF(929) via exp/log tables with generator 3
public final class Field929 {

    public static final Field929 INSTANCE = new Field929();
    public final int[] expTable = new int[929];
    public final GfPoly one;
    public final int[] logTable = new int[929];
    public final GfPoly zero;

    public Field929() {
        int i = 1;
        // The exponent table has 929 entries. The group order is 928, so expTable[928] wraps back
        // to 1.
        for (int i2 = 0; i2 < 929; i2++) {
            this.expTable[i2] = i;
            i = (i * 3) % 929;
        }
        // Only the 928 nonzero elements get a logarithm. logTable[0] stays 0 and is never
        // meaningful, which is why multiply and inverse test for zero first.
        for (int i3 = 0; i3 < 928; i3++) {
            this.logTable[this.expTable[i3]] = i3;
        }
        this.zero = new GfPoly(this, new int[]{0});
        this.one = new GfPoly(this, new int[]{1});
    }

    public final int add(int a2, int b2) {
        // With both inputs in 0..928 the sum stays below 1858, so a single modulo reduces it.
        return (a2 + b2) % 929;
    }

    public final int inverse(int a2) {
        if (a2 == 0) {
            throw new ArithmeticException();
        }
        // Works as 3^(928 - log a). For a = 3 the log is 1, so the result is expTable[927], and
        // 3·expTable[927] = expTable[928] = 1. For a = 1 the log is 0, and (928 - 0) % 928 selects
        // expTable[0] = 1.
        return this.expTable[(928 - this.logTable[a2]) % 928];
    }

    public final int multiply(int a2, int b2) {
        if (a2 == 0 || b2 == 0) {
            return 0;
        }
        int log_a = this.logTable[a2];
        int log_b = this.logTable[b2];
        // The logs add up to at most 1854 and are reduced mod 928. For example, multiply(3, 3)
        // uses logs 1 + 1 = 2 and returns expTable[2] = 9.
        return this.expTable[(log_b + log_a) % 928];
    }
}
