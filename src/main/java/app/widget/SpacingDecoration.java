package app.widget;

import decoration.SpaceItemDecoration;

/**
 * The check-in dialog's grid gaps: the task centre's grid spacing, with its edge margins set
 * through setters.
 */
public class SpacingDecoration extends SpaceItemDecoration {

    public SpacingDecoration(int space) {
        super(space);
    }

    public void setVerticalMargin(int margin) {
        itemTB = margin;
    }

    public void setHorizontalMargin(int margin) {
        itemLR = margin;
    }
}
