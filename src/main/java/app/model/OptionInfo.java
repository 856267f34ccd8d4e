/*
 * Plain holder for one option's label, description, value, unit and integer type.
 */
package app.model;

public final class OptionInfo {

    /**
     * 标题
     */
    public String label;

    /** 描述*/
    public String description;

    /** 数值*/
    public String value;

    /**
     * 单位
     */
    public String unit;

    public int type;
}
