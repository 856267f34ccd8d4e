package app.model;

/**
 * Holds two int fields, type and num, which are 0 until set.
 */
public final class TypeAndNum {
    @oa.b_2("type")
    public int type;

    @oa.b_2("num")
    public int num;
}
