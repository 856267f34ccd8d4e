package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Empty space between a list's rows: below each row for a vertical list (orientation 1), right of
 * each cell but the row's last for a horizontal one (orientation 0). The gap is size px until
 * setSpace.
 */
class DividerDecoration(context: Context?, private val orientation: Int, size: Int) :
    RecyclerView.ItemDecoration() {
    private var space = size

    fun setSpace(px: Int) {
        space = px
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        if (orientation == RecyclerView.VERTICAL) {
            outRect.bottom = space
            return
        }
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 0
        if (spanCount == 0 || position % spanCount != spanCount - 1) {
            outRect.right = space
        }
    }
}
