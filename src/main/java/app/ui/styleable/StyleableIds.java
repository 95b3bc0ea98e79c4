/*
 * Holds static int arrays of attribute resource ids, mixing literal values with R.attr references.
 * An entry's position in its array is the index a caller uses for it, so inserting or reordering
 * entries shifts every later index.
 */
package app.ui.styleable;

public final class StyleableIds {
    public static final int[] attrsA = {0x7f04002a, 0x7f0400bd, 0x7f0400c9, 0x7f040662};
    public static final int[] attrsB = {0x7f040402, 0x7f040415, 0x7f0404ae, 0x7f0404b1, 0x7f0404b6};
    /**
     * Five countdown attributes at indices 0 to 4, in the order time, text color, text size, arc
     * color, stroke width.
     */
    public static final int[] attrsC = {com.norvivel.tara.R.attr.countdownTime, com.norvivel.tara.R.attr.countdownTextColor, com.norvivel.tara.R.attr.countdownTextSize, com.norvivel.tara.R.attr.countdownArcColor, com.norvivel.tara.R.attr.countdownStrokeWidth};
    /**
     * Seven consecutive literal ids, 0x7f0400d5 through 0x7f0400db, at indices 0 to 6.
     */
    public static final int[] attrsD = {0x7f0400d5, 0x7f0400d6, 0x7f0400d7, 0x7f0400d8, 0x7f0400d9, 0x7f0400da, 0x7f0400db};
    /**
     * Eight entries: fontType sits at index 2, and the four drawable resource attributes sit at 3
     * to 6 in the order bottom, left, right, top.
     */
    public static final int[] fontEditTextAttrs = {0x0101014f, 0x01010150, com.norvivel.tara.R.attr.fontType, com.norvivel.tara.R.attr.drawableBottomRes, com.norvivel.tara.R.attr.drawableLeftRes, com.norvivel.tara.R.attr.drawableRightRes, com.norvivel.tara.R.attr.drawableTopRes, 0x7f040500};
    /**
     * Seven entries, with fontType at index 1 here rather than 2 as in fontEditTextAttrs, so
     * indices cannot be shared between the two arrays; showNumbersInPersian is last, at 6.
     */
    public static final int[] fontTextViewAttrs = {0x0101014f, com.norvivel.tara.R.attr.fontType, com.norvivel.tara.R.attr.drawableBottomRes, com.norvivel.tara.R.attr.drawableLeftRes, com.norvivel.tara.R.attr.drawableRightRes, com.norvivel.tara.R.attr.drawableTopRes, com.norvivel.tara.R.attr.showNumbersInPersian};
    public static final int[] attrsG = {0x7f04020b, 0x7f040221, 0x7f040283};
    /**
     * Sixteen consecutive literal ids, 0x7f04047a through 0x7f040489, at indices 0 to 15.
     */
    public static final int[] attrsH = {0x7f04047a, 0x7f04047b, 0x7f04047c, 0x7f04047d, 0x7f04047e, 0x7f04047f, 0x7f040480, 0x7f040481, 0x7f040482, 0x7f040483, 0x7f040484, 0x7f040485, 0x7f040486, 0x7f040487, 0x7f040488, 0x7f040489};
    public static final int[] attrsI = {0x7f0401ce, 0x7f0401cf, 0x7f04040e, 0x7f04041b, 0x7f0404f9, 0x7f0404fc, 0x7f0404fd, 0x7f04060d, 0x7f040676};
    public static final int[] attrsJ = {0x01010130, 0x01010152, 0x7f0401a9, 0x7f0401ab, 0x7f04028e, 0x7f0402c7, 0x7f0402c9, 0x7f0402d4, 0x7f0402dd, 0x7f0402e6, 0x7f04034f, 0x7f040352, 0x7f040661};
    /**
     * The SearchView styleable (AppCompat's and Material's attrs with the app's searchViewHint at 25).
     * The longest array has 30 entries, so valid indices run from 0 to 29.
     */
    public static final int[] attrsK = {0x01010034, 0x010100da, 0x0101011f, 0x0101014f, 0x01010150, 0x01010220, 0x01010264, com.norvivel.tara.R.attr.animateMenuItems, com.norvivel.tara.R.attr.animateNavigationIcon, com.norvivel.tara.R.attr.autoShowKeyboard, com.norvivel.tara.R.attr.backHandlingEnabled, com.norvivel.tara.R.attr.backgroundTint, com.norvivel.tara.R.attr.closeIcon, com.norvivel.tara.R.attr.commitIcon, com.norvivel.tara.R.attr.defaultQueryHint, com.norvivel.tara.R.attr.goIcon, com.norvivel.tara.R.attr.headerLayout, com.norvivel.tara.R.attr.hideNavigationIcon, com.norvivel.tara.R.attr.iconifiedByDefault, com.norvivel.tara.R.attr.layout, com.norvivel.tara.R.attr.queryBackground, com.norvivel.tara.R.attr.queryHint, com.norvivel.tara.R.attr.searchHintIcon, com.norvivel.tara.R.attr.searchIcon, com.norvivel.tara.R.attr.searchPrefixText, com.norvivel.tara.R.attr.searchViewHint, com.norvivel.tara.R.attr.submitBackground, com.norvivel.tara.R.attr.suggestionRowLayout, com.norvivel.tara.R.attr.useDrawerArrowDrawable, com.norvivel.tara.R.attr.voiceIcon};
    /**
     * Seven consecutive literal ids, 0x7f04050d through 0x7f040513.
     */
    public static final int[] attrsL = {0x7f04050d, 0x7f04050e, 0x7f04050f, 0x7f040510, 0x7f040511, 0x7f040512, 0x7f040513};
    public static final int[] attrsM = {0x7f040109, 0x7f04048c, 0x7f04048d, 0x7f04048e, 0x7f040659};
    /**
     * Single-entry array, so 0 is its only valid index; attrsT below is the same.
     */
    public static final int[] attrsN = {0x7f0404b2};
    /**
     * Fifteen entries, with taraButtonType at index 13 and one literal after it at 14.
     */
    public static final int[] taraButtonAttrs = {0x0101000e, 0x01010095, 0x01010098, 0x010100d7, 0x010100d9, 0x0101014f, 0x01010153, 0x01010155, 0x01010157, 0x01010160, 0x010103ac, 0x010103b3, 0x010103b4, com.norvivel.tara.R.attr.taraButtonType, 0x7f040209};
    /**
     * Five entries: icon at 1, then shape, size and type at 2 to 4.
     */
    public static final int[] taraIconButtonAttrs = {0x0101000e, com.norvivel.tara.R.attr.icon, com.norvivel.tara.R.attr.iconButtonShape, com.norvivel.tara.R.attr.iconButtonSize, com.norvivel.tara.R.attr.iconButtonType};
    /**
     * Six entries in alphabetical order: error 0, icon size 1, placeholder 2, shadow 3, shape 4,
     * tint 5.
     */
    public static final int[] imageButtonAttrs = {com.norvivel.tara.R.attr.imageButtonError, com.norvivel.tara.R.attr.imageButtonIconSize, com.norvivel.tara.R.attr.imageButtonPlaceholder, com.norvivel.tara.R.attr.imageButtonShadow, com.norvivel.tara.R.attr.imageButtonShape, com.norvivel.tara.R.attr.imageButtonTint};
    public static final int[] attrsR = {0x01010002, 0x0101000e, 0x01010098, 0x010100af, 0x0101014f, 0x01010150, 0x01010153, 0x01010154, 0x01010160, 0x01010220, 0x01010264};
    public static final int[] attrsS = {0x0101000e, 0x0101014f, 0x7f04020d, 0x7f0403ff, 0x7f040400, 0x7f04055d};
    public static final int[] attrsT = {0x7f04005a};
}
