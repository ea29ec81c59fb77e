/*
 * Education levels, each with a numeric code from 1 to 8 and a display label. fromCode maps a
 * stored code back to a level, and toString returns the label.
 */
package com.belrerel.news.account.info;

public enum  Education {
    EDU_ELEMENTARY(1,"小学"),
    EDU_MIDDLE(2,"初中"),
    EDU_HIGH(3,"高中"),
    EDU_JUNIOR(4,"大专"),
    EDU_BACHEOR(5,"本科"),
    EDU_MASTER(6,"硕士"),
    EDU_PHD(7,"博士"),
    EDU_OTHER(8,"其他");

    private int code;
    private String label;

    /**
     * These constants repeat the enum codes because switch case labels must be compile-time
     * constants, which the code field is not.
     */
    public static final int CODE_ELEMENTARY = 1;
    public static final int CODE_MIDDLE = 2;
    public static final int CODE_HIGH = 3;
    public static final int CODE_JUNIOR = 4;
    public static final int CODE_BACHELOR = 5;
    public static final int CODE_MASTER = 6;
    public static final int CODE_PHD = 7;
    public static final int CODE_OTHER = 8;
    Education(int code, String lable){
        this.code = code;
        this.label = lable;
    }

    /**
     * Unknown codes, such as 0 or 9, fall through every case and keep the EDU_OTHER default;
     * fromCode(5) returns EDU_BACHEOR.
     */
    public static Education fromCode(int code){
        Education ret = EDU_OTHER;
        switch (code) {
            case CODE_ELEMENTARY:
                ret = EDU_ELEMENTARY;
                break;
            case CODE_MIDDLE:
                ret = EDU_MIDDLE;
                break;
            case CODE_HIGH:
                ret = EDU_HIGH;
                break;
            case CODE_JUNIOR:
                ret = EDU_JUNIOR;
                break;
            case CODE_BACHELOR:
                ret = EDU_BACHEOR;
                break;
            case CODE_MASTER:
                ret = EDU_MASTER;
                break;
            case CODE_PHD:
                ret = EDU_PHD;
                break;
            case CODE_OTHER:
                ret = EDU_OTHER;
                break;
        }
        return ret;
    }
    /**
     * Returning the label makes string concatenation and text views show the label rather than the
     * constant name.
     */
    @Override
    public String toString() {
        return label;
    }
}
