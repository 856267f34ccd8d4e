/*
 * Percentage choice with a display label and a selected flag.
 */
package app.model;

import java.util.ArrayList;

public final class PercentOption {
    public String label;
    public boolean selected;

    public PercentOption(String label) {
        this.label = label;
    }

    /**
     * Returns a new list each call with 25%, 50%, 75% and 100%, all starting unselected, so
     * marking one list does not affect another.
     */
    public static ArrayList<PercentOption> defaultPercentList() {
        ArrayList<PercentOption> itemList = new ArrayList<>();
        itemList.add(new PercentOption("25%"));
        itemList.add(new PercentOption("50%"));
        itemList.add(new PercentOption("75%"));
        itemList.add(new PercentOption("100%"));
        return itemList;
    }
}
