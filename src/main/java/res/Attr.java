/*
 * Holds named int constants that other code refers to by name instead of by literal value. Most
 * are set in their declaration, while a smaller group are blank finals whose values are assigned
 * in the static initializer at the end of the class. Both kinds read the same to callers, but only
 * the declaration-initialized ones are compile-time constants that the compiler copies into the
 * classes that use them.
 */
package res;

/**
 * Declared final, so it cannot be subclassed, and it has only static members, so it is used
 * through its fields.
 */
public final class Attr {
    /**
     * A field declared with a literal initializer like this one is a compile-time constant: a
     * class that reads Attr.actionBarDivider keeps 2130968578 in its own bytecode, so a changed
     * value here only takes effect in that class after it is recompiled as well.
     */
    public static final int actionBarDivider = 2130968578;
    public static final int actionBarItemBackground = 2130968579;
    /**
     * Blank final with no initializer here; it gets 2130968580 from the static block, so it is not
     * a compile-time constant, cannot be used as a switch case label or annotation value, and is
     * read from this class at run time.
     */
    public static final int actionBarPopupTheme;
    /**
     * Set to 2130968581 in the static block; with actionBarItemBackground at 2130968579 and
     * actionBarSplitStyle at 2130968582, these two blank finals fill the values between their
     * inline neighbours.
     */
    public static final int actionBarSize;
    public static final int actionBarSplitStyle = 2130968582;
    /**
     * Assigned 2130968583 in the static block, one above actionBarSplitStyle's 2130968582 and one
     * below actionBarTabBarStyle's 2130968584, so the blank finals keep the same rising order as
     * the inline fields around them.
     */
    public static final int actionBarStyle;
    public static final int actionBarTabBarStyle = 2130968584;
    public static final int actionBarTabStyle = 2130968585;
    public static final int actionBarTabTextStyle = 2130968586;
    /**
     * actionBarTheme and actionBarWidgetTheme take 2130968587 and 2130968588 from the static
     * block, right after actionBarTabTextStyle at 2130968586 and before actionButtonStyle at
     * 2130968589.
     */
    public static final int actionBarTheme;
    public static final int actionBarWidgetTheme;
    public static final int actionButtonStyle = 2130968589;
    public static final int actionDropDownStyle = 2130968590;
    public static final int actionLayout = 2130968591;
    public static final int actionMenuTextAppearance = 2130968592;
    public static final int actionMenuTextColor = 2130968593;
    public static final int actionModeBackground = 2130968594;
    public static final int actionModeCloseButtonStyle = 2130968595;
    public static final int actionModeCloseContentDescription = 2130968596;
    public static final int actionModeCloseDrawable = 2130968597;
    public static final int actionModeCopyDrawable = 2130968598;
    public static final int actionModeCutDrawable = 2130968599;
    public static final int actionModeFindDrawable = 2130968600;
    public static final int actionModePasteDrawable = 2130968601;
    /**
     * Gets 2130968602 in the static block, between actionModePasteDrawable at 2130968601 and
     * actionModeSelectAllDrawable at 2130968603.
     */
    public static final int actionModePopupWindowStyle;
    public static final int actionModeSelectAllDrawable = 2130968603;
    public static final int actionModeShareDrawable = 2130968604;
    public static final int actionModeSplitBackground = 2130968605;
    public static final int actionModeStyle;
    public static final int actionModeTheme = 2130968607;
    public static final int actionModeWebSearchDrawable = 2130968608;
    /**
     * actionOverflowButtonStyle and actionOverflowMenuStyle receive 2130968609 and 2130968610,
     * between actionModeWebSearchDrawable at 2130968608 and actionProviderClass at 2130968611.
     */
    public static final int actionOverflowButtonStyle;
    public static final int actionOverflowMenuStyle;
    public static final int actionProviderClass = 2130968611;
    /**
     * Values are not contiguous: actionProviderClass is 2130968611 and this field 2130968613, a
     * step of 2, so code must look each value up by name instead of computing it from a neighbour.
     */
    public static final int actionViewClass = 2130968613;
    public static final int activityChooserViewStyle = 2130968615;
    /**
     * The step here is much larger, from activityChooserViewStyle at 2130968615 to 2130968661, a
     * difference of 46.
     */
    public static final int alertDialogButtonGroupStyle = 2130968661;
    /**
     * alertDialogCenterButtons, alertDialogStyle and alertDialogTheme take 2130968662, 2130968663
     * and 2130968664 in the static block, before allowStacking jumps to 2130968668.
     */
    public static final int alertDialogCenterButtons;
    public static final int alertDialogStyle;
    public static final int alertDialogTheme;
    public static final int allowStacking = 2130968668;
    public static final int alphabeticModifiers = 2130968670;
    public static final int arrowHeadLength = 2130968681;
    public static final int arrowShaftLength = 2130968682;
    /**
     * Assigned 2130968685 in the static block, between arrowShaftLength at 2130968682 and
     * autoSizeMaxTextSize at 2130968688.
     */
    public static final int autoCompleteTextViewStyle;
    public static final int autoSizeMaxTextSize = 2130968688;
    public static final int autoSizeMinTextSize = 2130968689;
    public static final int autoSizePresetSizes = 2130968690;
    public static final int autoSizeStepGranularity = 2130968691;
    public static final int autoSizeTextType = 2130968692;
    public static final int background = 2130968697;
    public static final int backgroundSplit = 2130968704;
    public static final int backgroundStacked = 2130968705;
    public static final int backgroundTint = 2130968706;
    public static final int backgroundTintMode = 2130968707;
    public static final int barLength = 2130968736;
    public static final int borderlessButtonStyle = 2130968756;
    public static final int buttonBarButtonStyle = 2130968775;
    public static final int buttonBarNegativeButtonStyle = 2130968776;
    public static final int buttonBarNeutralButtonStyle = 2130968777;
    public static final int buttonBarPositiveButtonStyle = 2130968778;
    public static final int buttonBarStyle = 2130968779;
    public static final int buttonCompat = 2130968780;
    public static final int buttonGravity = 2130968781;
    public static final int buttonIconDimen = 2130968783;
    public static final int buttonPanelSideLayout = 2130968786;
    /**
     * Gets 2130968788 from the static block, between buttonPanelSideLayout at 2130968786 and
     * buttonStyleSmall at 2130968789.
     */
    public static final int buttonStyle;
    public static final int buttonStyleSmall = 2130968789;
    public static final int buttonTint = 2130968790;
    public static final int buttonTintMode = 2130968791;
    public static final int checkMarkCompat = 2130968814;
    public static final int checkMarkTint = 2130968815;
    public static final int checkMarkTintMode = 2130968816;
    /**
     * checkboxStyle and checkedTextViewStyle take 2130968817 and 2130968828; the gap between them
     * is 11, not 1, even though they are declared next to each other.
     */
    public static final int checkboxStyle;
    public static final int checkedTextViewStyle;
    public static final int closeIcon = 2130968868;
    public static final int closeItemLayout = 2130968875;
    public static final int collapseContentDescription = 2130968876;
    public static final int collapseIcon = 2130968877;
    public static final int color = 2130968887;
    /**
     * colorAccent (2130968888) and colorButtonNormal (2130968890) are blank finals that sit on
     * either side of the inline colorBackgroundFloating (2130968889), so the two kinds of field
     * interleave value by value.
     */
    public static final int colorAccent;
    public static final int colorBackgroundFloating = 2130968889;
    public static final int colorButtonNormal;
    /**
     * colorControlActivated, colorControlHighlight and colorControlNormal take 2130968892 to
     * 2130968894 in the static block, followed by the inline colorError at 2130968895.
     */
    public static final int colorControlActivated;
    public static final int colorControlHighlight;
    public static final int colorControlNormal;
    public static final int colorError = 2130968895;
    public static final int colorPrimary = 2130968914;
    public static final int colorPrimaryDark = 2130968916;
    /**
     * Set to 2130968927 in the static block, between colorPrimaryDark at 2130968916 and commitIcon
     * at 2130968944.
     */
    public static final int colorSwitchThumbNormal;
    public static final int commitIcon = 2130968944;
    public static final int contentDescription = 2130968954;
    public static final int contentInsetEnd = 2130968955;
    public static final int contentInsetEndWithActions = 2130968956;
    public static final int contentInsetLeft = 2130968957;
    public static final int contentInsetRight = 2130968958;
    public static final int contentInsetStart = 2130968959;
    public static final int contentInsetStartWithNavigation = 2130968960;
    public static final int controlBackground = 2130968970;
    public static final int customNavigationLayout = 2130969002;
    public static final int defaultQueryHint = 2130969012;
    public static final int dialogCornerRadius = 2130969020;
    public static final int dialogPreferredPadding = 2130969025;
    /**
     * Gets 2130969026 from the static block, between dialogPreferredPadding at 2130969025 and
     * displayOptions at 2130969029.
     */
    public static final int dialogTheme;
    public static final int displayOptions = 2130969029;
    public static final int divider = 2130969030;
    public static final int dividerHorizontal = 2130969032;
    public static final int dividerPadding = 2130969035;
    public static final int dividerVertical = 2130969037;
    public static final int drawableBottomCompat = 2130969042;
    public static final int drawableEndCompat = 2130969043;
    public static final int drawableLeftCompat = 2130969044;
    public static final int drawableRightCompat = 2130969045;
    public static final int drawableSize = 2130969046;
    public static final int drawableStartCompat = 2130969047;
    public static final int drawableTint = 2130969048;
    public static final int drawableTintMode = 2130969049;
    public static final int drawableTopCompat = 2130969050;
    public static final int drawerArrowStyle = 2130969051;
    /**
     * Java names are case-sensitive, so dropDownListViewStyle (2130969054) and
     * dropdownListPreferredItemHeight (2130969055) are separate fields that differ only in one
     * capital letter; take care when renaming either.
     */
    public static final int dropDownListViewStyle;
    public static final int dropdownListPreferredItemHeight = 2130969055;
    public static final int editTextBackground = 2130969059;
    public static final int editTextColor = 2130969060;
    /**
     * Assigned 2130969062 in the static block, one below the inline elevation at 2130969063.
     */
    public static final int editTextStyle;
    public static final int elevation = 2130969063;
    public static final int emojiCompatEnabled = 2130969067;
    public static final int expandActivityOverflowButtonDrawable = 2130969095;
    public static final int firstBaselineToTopHeight = 2130969130;
    public static final int fontFamily = 2130969166;
    public static final int fontVariationSettings = 2130969175;
    public static final int gapBetweenBars = 2130969192;
    public static final int goIcon = 2130969194;
    public static final int height = 2130969202;
    public static final int hideOnContentScroll = 2130969210;
    public static final int homeAsUpIndicator = 2130969216;
    public static final int homeLayout = 2130969217;
    public static final int icon = 2130969221;
    public static final int iconTint = 2130969228;
    public static final int iconTintMode = 2130969229;
    public static final int iconifiedByDefault = 2130969230;
    /**
     * Gets 2130969235 from the static block, between iconifiedByDefault at 2130969230 and
     * indeterminateProgressStyle at 2130969242.
     */
    public static final int imageButtonStyle;
    public static final int indeterminateProgressStyle = 2130969242;
    public static final int initialActivityCount = 2130969248;
    public static final int isLightTheme = 2130969251;
    public static final int itemPadding = 2130969266;
    public static final int lastBaselineToBottomHeight = 2130969301;
    public static final int layout = 2130969303;
    public static final int lineHeight = 2130969380;
    public static final int listChoiceBackgroundIndicator = 2130969383;
    public static final int listChoiceIndicatorMultipleAnimated = 2130969384;
    public static final int listChoiceIndicatorSingleAnimated = 2130969385;
    public static final int listDividerAlertDialog = 2130969386;
    public static final int listItemLayout = 2130969387;
    public static final int listLayout = 2130969388;
    /**
     * listMenuViewStyle and listPopupWindowStyle take 2130969389 and 2130969390, just before the
     * inline listPreferredItemHeight at 2130969391.
     */
    public static final int listMenuViewStyle;
    public static final int listPopupWindowStyle;
    public static final int listPreferredItemHeight = 2130969391;
    public static final int listPreferredItemHeightLarge = 2130969392;
    public static final int listPreferredItemHeightSmall = 2130969393;
    public static final int listPreferredItemPaddingEnd = 2130969394;
    public static final int listPreferredItemPaddingLeft = 2130969395;
    public static final int listPreferredItemPaddingRight = 2130969396;
    public static final int listPreferredItemPaddingStart = 2130969397;
    public static final int logo = 2130969398;
    public static final int logoDescription = 2130969400;
    public static final int maxButtonHeight = 2130969454;
    public static final int measureWithLargestChild = 2130969461;
    public static final int menu = 2130969462;
    public static final int multiChoiceItemLayout = 2130969524;
    public static final int navigationContentDescription = 2130969525;
    public static final int navigationIcon = 2130969526;
    public static final int navigationMode = 2130969528;
    public static final int numericModifiers = 2130969537;
    public static final int overlapAnchor = 2130969547;
    public static final int paddingBottomNoButtons = 2130969549;
    public static final int paddingEnd = 2130969551;
    public static final int paddingStart = 2130969554;
    public static final int paddingTopNoTitle = 2130969555;
    public static final int panelBackground = 2130969557;
    /**
     * Set to 2130969558 in the static block, between panelBackground at 2130969557 and
     * panelMenuListWidth at 2130969559.
     */
    public static final int panelMenuListTheme;
    public static final int panelMenuListWidth = 2130969559;
    public static final int popupMenuStyle = 2130969581;
    public static final int popupTheme = 2130969582;
    public static final int popupWindowStyle = 2130969583;
    public static final int preserveIconSpacing = 2130969599;
    public static final int progressBarPadding = 2130969602;
    public static final int progressBarStyle = 2130969603;
    public static final int queryBackground = 2130969607;
    public static final int queryHint = 2130969608;
    /**
     * radioButtonStyle is 2130969610 and ratingBarStyle 2130969612, both from the static block,
     * then ratingBarStyleIndicator continues inline at 2130969613.
     */
    public static final int radioButtonStyle;
    public static final int ratingBarStyle;
    public static final int ratingBarStyleIndicator = 2130969613;
    public static final int ratingBarStyleSmall = 2130969614;
    public static final int searchHintIcon = 2130969640;
    public static final int searchIcon = 2130969641;
    /**
     * searchViewStyle and seekBarStyle take 2130969643 and 2130969648 in the static block, around
     * searchIcon at 2130969641 and selectableItemBackground at 2130969650.
     */
    public static final int searchViewStyle;
    public static final int seekBarStyle;
    public static final int selectableItemBackground = 2130969650;
    public static final int selectableItemBackgroundBorderless = 2130969651;
    public static final int showAsAction = 2130969678;
    public static final int showDividers = 2130969680;
    public static final int showText = 2130969684;
    public static final int showTitle = 2130969685;
    public static final int singleChoiceItemLayout = 2130969693;
    public static final int spinBars = 2130969707;
    public static final int spinnerDropDownItemStyle = 2130969708;
    /**
     * Gets 2130969709 from the static block, one above spinnerDropDownItemStyle at 2130969708.
     */
    public static final int spinnerStyle;
    public static final int splitTrack = 2130969715;
    public static final int srcCompat = 2130969721;
    public static final int state_above_anchor = 2130969731;
    public static final int subMenuArrow = 2130969745;
    public static final int submitBackground = 2130969750;
    public static final int subtitle = 2130969751;
    public static final int subtitleTextAppearance = 2130969753;
    public static final int subtitleTextColor = 2130969754;
    public static final int subtitleTextStyle = 2130969755;
    public static final int suggestionRowLayout = 2130969759;
    public static final int switchMinWidth = 2130969764;
    public static final int switchPadding = 2130969765;
    /**
     * Assigned 2130969768 in the static block, just before switchTextAppearance at 2130969769.
     */
    public static final int switchStyle;
    public static final int switchTextAppearance = 2130969769;
    public static final int textAllCaps = 2130969812;
    public static final int textAppearanceLargePopupMenu = 2130969835;
    public static final int textAppearanceListItem = 2130969837;
    public static final int textAppearanceListItemSecondary = 2130969838;
    public static final int textAppearanceListItemSmall = 2130969839;
    public static final int textAppearancePopupMenuHeader = 2130969841;
    public static final int textAppearanceSearchResultSubtitle = 2130969842;
    public static final int textAppearanceSearchResultTitle = 2130969843;
    public static final int textAppearanceSmallPopupMenu = 2130969844;
    public static final int textColorAlertDialogListItem = 2130969855;
    /**
     * Set to 2130969856 in the static block, one above textColorAlertDialogListItem at 2130969855.
     */
    public static final int textColorSearchUrl;
    public static final int textLocale = 2130969867;
    public static final int theme = 2130969877;
    public static final int thickness = 2130969878;
    public static final int thumbTextPadding = 2130969887;
    public static final int thumbTint = 2130969888;
    public static final int thumbTintMode = 2130969889;
    public static final int tickMark = 2130969893;
    public static final int tickMarkTint = 2130969894;
    public static final int tickMarkTintMode = 2130969895;
    public static final int tint = 2130969897;
    public static final int tintMode = 2130969898;
    public static final int title = 2130969900;
    public static final int titleMargin = 2130969904;
    public static final int titleMarginBottom = 2130969905;
    public static final int titleMarginEnd = 2130969906;
    public static final int titleMarginStart = 2130969907;
    public static final int titleMarginTop = 2130969908;
    public static final int titleMargins = 2130969909;
    public static final int titleTextAppearance = 2130969911;
    public static final int titleTextColor = 2130969912;
    public static final int titleTextStyle = 2130969914;
    /**
     * toolbarNavigationButtonStyle and toolbarStyle take 2130969917 and 2130969918, before the
     * inline tooltipForegroundColor at 2130969920.
     */
    public static final int toolbarNavigationButtonStyle;
    public static final int toolbarStyle;
    public static final int tooltipForegroundColor = 2130969920;
    public static final int tooltipFrameBackground = 2130969921;
    public static final int tooltipText = 2130969923;
    public static final int track = 2130969928;
    public static final int trackTint = 2130969938;
    public static final int trackTintMode = 2130969939;
    public static final int viewInflaterClass = 2130969960;
    public static final int voiceIcon = 2130969970;
    public static final int windowActionBar = 2130969979;
    public static final int windowActionBarOverlay = 2130969980;
    public static final int windowActionModeOverlay = 2130969981;
    public static final int windowFixedHeightMajor = 2130969982;
    public static final int windowFixedHeightMinor = 2130969983;
    public static final int windowFixedWidthMajor = 2130969984;
    public static final int windowFixedWidthMinor = 2130969985;
    public static final int windowMinWidthMajor = 2130969986;
    public static final int windowMinWidthMinor = 2130969987;
    public static final int windowNoTitle = 2130969988;

    static {
        // Runs once when the class is initialized; Java requires each blank final to be assigned
        // exactly once here, so dropping a line or assigning a field twice is a compile error.
        actionBarPopupTheme = 2130968580;
        actionBarSize = 2130968581;
        actionBarStyle = 2130968583;
        actionBarTheme = 2130968587;
        actionBarWidgetTheme = 2130968588;
        actionModePopupWindowStyle = 2130968602;
        actionModeStyle = 2130968606;
        actionOverflowButtonStyle = 2130968609;
        actionOverflowMenuStyle = 2130968610;
        alertDialogCenterButtons = 2130968662;
        alertDialogStyle = 2130968663;
        alertDialogTheme = 2130968664;
        autoCompleteTextViewStyle = 2130968685;
        buttonStyle = 2130968788;
        checkboxStyle = 2130968817;
        checkedTextViewStyle = 2130968828;
        colorAccent = 2130968888;
        colorButtonNormal = 2130968890;
        colorControlActivated = 2130968892;
        colorControlHighlight = 2130968893;
        colorControlNormal = 2130968894;
        colorSwitchThumbNormal = 2130968927;
        dialogTheme = 2130969026;
        dropDownListViewStyle = 2130969054;
        editTextStyle = 2130969062;
        imageButtonStyle = 2130969235;
        listMenuViewStyle = 2130969389;
        listPopupWindowStyle = 2130969390;
        panelMenuListTheme = 2130969558;
        radioButtonStyle = 2130969610;
        ratingBarStyle = 2130969612;
        searchViewStyle = 2130969643;
        seekBarStyle = 2130969648;
        spinnerStyle = 2130969709;
        switchStyle = 2130969768;
        textColorSearchUrl = 2130969856;
        toolbarNavigationButtonStyle = 2130969917;
        // Last of the blank-final assignments; a new blank-final field needs its own assignment in
        // this block.
        toolbarStyle = 2130969918;
    }
}
