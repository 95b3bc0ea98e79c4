package app.ui.attributes;

/**
 * Styleable attribute ids; the first entry is a framework attribute.
 */
public final class ThemeAttributeIds {
    /**
     * Read by index position and kept in ascending order; inserting or reordering entries shifts
     * every index.
     */
    public static final int[] attributeIds = {
            16843037,
            2130969811,
            2130969812,
            2130969813,
            2130969814,
            2130969815,
            2130969816,
            2130969817,
            2130969818,
            2130969819,
            2130969820,
            2130969821,
            2130969822,
    };
}
