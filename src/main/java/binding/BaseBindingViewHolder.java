package binding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of a BaseBindingAdapter: keeps the row's binding, whose root is the item view.
 */
public class BaseBindingViewHolder<VB extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public VB binding;

    public BaseBindingViewHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
