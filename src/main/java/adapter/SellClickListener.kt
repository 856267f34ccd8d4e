package adapter

import android.view.View

/**
 * The sell button of a row: reported to the list's item-child click listener with the row's
 * absolute position, which the list maps to its item.
 */
class SellClickListener(private val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.childClickListener?.onItemChildClick(v, holder.absoluteAdapterPosition)
    }
}
