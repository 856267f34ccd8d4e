package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter with one row layout over the given list; subclasses fill a row in convert.
 */
abstract class BaseAdapter<T>(private val layoutRes: Int, private val dataList: List<T>) :
    RecyclerView.Adapter<BaseViewHolder>() {

    abstract fun convert(viewHolder: BaseViewHolder, item: T?, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        convert(holder, dataList[position], position)
    }

    override fun getItemCount(): Int = dataList.size
}
