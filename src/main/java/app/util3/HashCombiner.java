package app.util3;

/** The hash step of the Directions' hashCode: (base + s.hashCode()) * multiplier. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int base, int multiplier, String s) {
        return (base + s.hashCode()) * multiplier;
    }
}
