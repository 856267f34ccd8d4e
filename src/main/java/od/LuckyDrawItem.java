package od;

import com.taltevex.taltevex.mvp.luckydraw.model.LuckyDraw;

/**
 * One reward cell of the lucky-draw panel: shows its reward and the spin highlight.
 */
public interface LuckyDrawItem {

    void setData(LuckyDraw data);

    void setUISelected(boolean selected);
}
