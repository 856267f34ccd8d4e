package binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter whose rows are data-bound layouts: each row inflates and binds
 * getItemLayoutId, and the subclass wraps the binding in its own holder.
 */
public abstract class BaseBindingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract int getItemLayoutId();

    public abstract BaseBindingViewHolder createViewHolder(ViewDataBinding binding);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getItemLayoutId(), parent, false);
        return createViewHolder(binding);
    }
}
