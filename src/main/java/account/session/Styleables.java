/*
 * Holds attribute id arrays for three custom views, each paired with index constants that give an
 * attribute's position inside its array. A constant is only meaningful against the array it is
 * named after.
 */
package account.session;

public final class Styleables {

    /**
     * These three indexes match the three entries of STextView in order. For example,
     * STextView_bWidth (2) reads the last id.
     */
    public static final int STextView_bColor = 0;
    public static final int STextView_bStyle = 1;
    public static final int STextView_bWidth = 2;

    public static final int[] STextView = {2130968694, 2130968695, 2130968696};

    public static final int[] VipFreeButton = {2130969965, 2130969966, 2130969967, 2130969968};
    public static final int VipFreeButton_vip_btn_background = 0;
    public static final int VipFreeButton_vip_btn_text = 1;
    public static final int VipFreeButton_vip_btn_text_color = 2;
    public static final int VipFreeButton_vip_tag = 3;

    public static final int[] AlphabetSlider = {16842901, 16842904, 2130969698, 2130969699, 2130969700, 2130969701};

    /**
     * The six index constants run from 0 to 5, one per AlphabetSlider entry in declared order. For
     * example, AlphabetSlider_slideBar_style (5) selects the sixth and last id.
     */
    public static final int AlphabetSlider_android_textSize = 0;
    public static final int AlphabetSlider_android_textColor = 1;
    public static final int AlphabetSlider_slideBar_backgroundColor = 2;
    public static final int AlphabetSlider_slideBar_chooseBackgroundColor = 3;
    public static final int AlphabetSlider_slideBar_chooseTextColor = 4;
    public static final int AlphabetSlider_slideBar_style = 5;
}
