/*
 * Exposes styleable resources from the generated R class: each int array lists the attribute
 * resource ids for one custom view, and each int named after an array plus an attribute is that
 * attribute's position in the array. A view passes the array to Context.obtainStyledAttributes and
 * reads the returned TypedArray at these positions, so an index is only valid with the array whose
 * name it starts with. Two sets are mirrored, RCFrameLayout and RoundConstraintLayout.
 */
package ui;

import com.taltevex.android.R;

/**
 * style
 */
public final class StyleableRes {
    /**
     * Holds attribute ids in the order R assigns them; the TypedArray obtained from it has one
     * slot per entry, so an index of 0 reads the first listed attribute.
     */
    public final static int[] RCFrameLayout = R.styleable.RCFrameLayout;
    /** cc_corner: 圆角 */
    public final static int RCFrameLayout_cc_corner = R.styleable.RCFrameLayout_cc_corner;

    /**
     * Array for the second view; the indices copied below refer to slots in this array and give
     * the wrong attributes if used against a TypedArray obtained with RCFrameLayout.
     */
    public final static int[] RoundConstraintLayout = R.styleable.RoundConstraintLayout;
    /**
     * These four index framework attributes under android_ names, letting the view read these
     * standard size limits through the same TypedArray as its own attributes.
     */
    public final static int RoundConstraintLayout_android_maxWidth = R.styleable.RoundConstraintLayout_android_maxWidth;
    public final static int RoundConstraintLayout_android_maxHeight = R.styleable.RoundConstraintLayout_android_maxHeight;
    public final static int RoundConstraintLayout_android_minWidth = R.styleable.RoundConstraintLayout_android_minWidth;
    public final static int RoundConstraintLayout_android_minHeight = R.styleable.RoundConstraintLayout_android_minHeight;

    /**
     * Indices for the layout's own attributes are listed alphabetically by name; their numeric
     * values come from R, so reordering these lines changes nothing, while removing an attribute
     * from the styleable declaration removes its R field and breaks compilation here.
     */
    public final static int RoundConstraintLayout_taltevex_borderColor = R.styleable.RoundConstraintLayout_taltevex_borderColor;
    public final static int RoundConstraintLayout_taltevex_borderWidth = R.styleable.RoundConstraintLayout_taltevex_borderWidth;
    public final static int RoundConstraintLayout_taltevex_bottomDividerColor = R.styleable.RoundConstraintLayout_taltevex_bottomDividerColor;
    public final static int RoundConstraintLayout_taltevex_bottomDividerHeight = R.styleable.RoundConstraintLayout_taltevex_bottomDividerHeight;
    public final static int RoundConstraintLayout_taltevex_bottomDividerInsetLeft = R.styleable.RoundConstraintLayout_taltevex_bottomDividerInsetLeft;
    public final static int RoundConstraintLayout_taltevex_bottomDividerInsetRight = R.styleable.RoundConstraintLayout_taltevex_bottomDividerInsetRight;
    public final static int RoundConstraintLayout_taltevex_hideRadiusSide = R.styleable.RoundConstraintLayout_taltevex_hideRadiusSide;
    public final static int RoundConstraintLayout_taltevex_leftDividerColor = R.styleable.RoundConstraintLayout_taltevex_leftDividerColor;
    public final static int RoundConstraintLayout_taltevex_leftDividerInsetBottom = R.styleable.RoundConstraintLayout_taltevex_leftDividerInsetBottom;
    public final static int RoundConstraintLayout_taltevex_leftDividerInsetTop = R.styleable.RoundConstraintLayout_taltevex_leftDividerInsetTop;
    public final static int RoundConstraintLayout_taltevex_leftDividerWidth = R.styleable.RoundConstraintLayout_taltevex_leftDividerWidth;
    public final static int RoundConstraintLayout_taltevex_outerNormalColor = R.styleable.RoundConstraintLayout_taltevex_outerNormalColor;
    public final static int RoundConstraintLayout_taltevex_outlineExcludePadding = R.styleable.RoundConstraintLayout_taltevex_outlineExcludePadding;
    public final static int RoundConstraintLayout_taltevex_outlineInsetBottom = R.styleable.RoundConstraintLayout_taltevex_outlineInsetBottom;
    public final static int RoundConstraintLayout_taltevex_outlineInsetLeft = R.styleable.RoundConstraintLayout_taltevex_outlineInsetLeft;
    public final static int RoundConstraintLayout_taltevex_outlineInsetRight = R.styleable.RoundConstraintLayout_taltevex_outlineInsetRight;
    public final static int RoundConstraintLayout_taltevex_outlineInsetTop = R.styleable.RoundConstraintLayout_taltevex_outlineInsetTop;
    public final static int RoundConstraintLayout_taltevex_radius = R.styleable.RoundConstraintLayout_taltevex_radius;
    public final static int RoundConstraintLayout_taltevex_rightDividerColor = R.styleable.RoundConstraintLayout_taltevex_rightDividerColor;
    public final static int RoundConstraintLayout_taltevex_rightDividerInsetBottom = R.styleable.RoundConstraintLayout_taltevex_rightDividerInsetBottom;
    public final static int RoundConstraintLayout_taltevex_rightDividerInsetTop = R.styleable.RoundConstraintLayout_taltevex_rightDividerInsetTop;
    public final static int RoundConstraintLayout_taltevex_rightDividerWidth = R.styleable.RoundConstraintLayout_taltevex_rightDividerWidth;
    public final static int RoundConstraintLayout_taltevex_shadowAlpha = R.styleable.RoundConstraintLayout_taltevex_shadowAlpha;
    public final static int RoundConstraintLayout_taltevex_shadowElevation = R.styleable.RoundConstraintLayout_taltevex_shadowElevation;
    public final static int RoundConstraintLayout_taltevex_showBorderOnlyBeforeL = R.styleable.RoundConstraintLayout_taltevex_showBorderOnlyBeforeL;
    public final static int RoundConstraintLayout_taltevex_topDividerColor = R.styleable.RoundConstraintLayout_taltevex_topDividerColor;
    public final static int RoundConstraintLayout_taltevex_topDividerHeight = R.styleable.RoundConstraintLayout_taltevex_topDividerHeight;
    public final static int RoundConstraintLayout_taltevex_topDividerInsetLeft = R.styleable.RoundConstraintLayout_taltevex_topDividerInsetLeft;
    public final static int RoundConstraintLayout_taltevex_topDividerInsetRight = R.styleable.RoundConstraintLayout_taltevex_topDividerInsetRight;
    /**
     * A TypedArray read with these indices should be recycled by its reader after use, since
     * obtainStyledAttributes hands out pooled instances.
     */
    public final static int RoundConstraintLayout_taltevex_useThemeGeneralShadowElevation = R.styleable.RoundConstraintLayout_taltevex_useThemeGeneralShadowElevation;

}
