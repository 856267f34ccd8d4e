/*
 * Holds one withdrawal amount with its enable flag and order number, and checks whether a whole
 * list offers any option that can be chosen.
 */
package com.taltevex.taltevex.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * One withdrawal amount option.
 */
public class WithdrawItemInfo implements Serializable {

    @SerializedName("amount")
    public int amount;

    @SerializedName("enable")
    public int enable;

    @SerializedName("withdraw_order")
    public int withdrawOrder;

    /**
     * No-argument constructor, which Gson uses when it builds the object from JSON.
     */
    public WithdrawItemInfo() {
    }

    public WithdrawItemInfo(int amount, int enable, int withdrawOrder) {
        this.amount = amount;
        this.enable = enable;
        this.withdrawOrder = withdrawOrder;
    }

    /**
     * True when no option of the list can be chosen (an empty list included).
     */
    public static boolean isAllUnableClick(List<WithdrawItemInfo> items) {
        // A null list counts as having nothing to choose.
        if (items == null) {
            return true;
        }
        for (WithdrawItemInfo item : items) {
            // Only enable == 1 makes an option choosable; enables [0, 2, 1] return false at the
            // third item, while [0, 2] returns true.
            if (item.enable == 1) {
                return false;
            }
        }
        return true;
    }
}
