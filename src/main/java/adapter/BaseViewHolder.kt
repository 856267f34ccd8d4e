package adapter

import android.view.View
import me.jingbin.library.adapter.BaseByViewHolder

/**
 * Row holder of SingleLayoutAdapter: finds and fills the row's views by id.
 */
class BaseViewHolder(itemView: View) : BaseByViewHolder<Any?>(itemView)
