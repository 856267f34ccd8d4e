// Stand-in for ByRecyclerView's row holder (com.github.youlookwhat:ByRecyclerView, JitPack only): finds and
// fills the views of one row by id.
package me.jingbin.library.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.jingbin.library.ByRecyclerView;

public class BaseByViewHolder<T> extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    /** Set by the list; told the row's absolute position, which the list maps to its item. */
    public ByRecyclerView.OnItemChildClickListener childClickListener;

    public BaseByViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public BaseByViewHolder<T> setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public BaseByViewHolder<T> setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Reports clicks on this child view to the list's OnItemChildClickListener. */
    public BaseByViewHolder<T> addOnClickListener(int viewId) {
        getView(viewId).setOnClickListener(v -> {
            if (childClickListener != null) {
                childClickListener.onItemChildClick(v, getAbsoluteAdapterPosition());
            }
        });
        return this;
    }
}
