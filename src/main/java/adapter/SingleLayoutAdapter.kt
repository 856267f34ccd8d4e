package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import me.jingbin.library.ByRecyclerView
import me.jingbin.library.adapter.BaseByViewHolder
import me.jingbin.library.adapter.BaseRecyclerAdapter

/**
 * A list adapter with one row layout; subclasses fill a row in convert.
 */
abstract class SingleLayoutAdapter(private val layoutRes: Int) : BaseRecyclerAdapter<Any?>(layoutRes) {

    protected abstract fun convert(holder: BaseViewHolder, item: Any?, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
    }

    override fun bindView(holder: BaseByViewHolder<Any?>, bean: Any?, position: Int) {
        convert(holder as BaseViewHolder, bean, position)
    }

    /**
     * Shows this list (kept as it is, so the caller may change it and notify).
     */
    @Suppress("UNCHECKED_CAST")
    fun setData(list: List<*>?) {
        setNewData(list as MutableList<Any?>?)
    }

    /**
     * The first page replaces the rows, a later page is appended; either way the list's load-more
     * is done.
     */
    @Suppress("UNCHECKED_CAST")
    fun setData(list: List<*>?, firstPage: Boolean) {
        if (firstPage) {
            setData(list)
        } else {
            addData(list as MutableList<Any?>?)
        }
        (recyclerView as? ByRecyclerView)?.loadMoreComplete()
    }
}
