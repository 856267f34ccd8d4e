/*
 * A RecyclerView decoration that pads each row from above only, so the first row is also pushed
 * down while the last row gets no extra space below.
 */
package activation;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.AppUtils;

/**
 * Spacing of the exchange-activation record rows: 12dp above each row.
 */
public final class RecordItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The dp value is converted with the row's own context on every call, so the gap follows
        // the screen density.
        outRect.top = AppUtils.dpToPx(view.getContext(), 12.0F);
    }
}
