/*
 * Shows FAQ entries as expandable rows. Binding fills the question and answer and resets the row
 * to collapsed. Tapping the title or the arrow flips an Integer tag on the title view, and that
 * tag drives the arrow rotation and the answer's visibility. The expanded state lives only in
 * recycled row views, so a row that is scrolled away and rebound comes back collapsed.
 */
package app.support;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.BaseBindingAdapter;
import binding.BaseBindingViewHolder;
import app.databinding.ItemSupportCenterBinding;
import com.taltevex.android.R;
import com.taltevex.taltevex.model.Faq;

import java.util.ArrayList;
import java.util.List;

public final class FaqAdapter extends BaseBindingAdapter {
    public List<Faq> faqs;

    public FaqAdapter(ArrayList arrayList) {
        // The list is kept by reference, not copied, so the caller's later changes appear on the
        // next count or bind.
        this.faqs = arrayList;
    }

    @Override
    public final BaseBindingViewHolder createViewHolder(ViewDataBinding viewDataBinding) {
        ItemSupportCenterBinding itemSupportCenterBinding = (ItemSupportCenterBinding) viewDataBinding;
        return new FaqViewHolder(itemSupportCenterBinding);
    }

    @Override
    public final int getItemCount() {
        return this.faqs.size();
    }

    @Override
    public final int getItemLayoutId() {
        return R.layout.item_support_center;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FaqViewHolder faqViewHolder = (FaqViewHolder) viewHolder;
        // Every bind resets the tag to 0, the arrow to 0 degrees and the answer to hidden, because
        // a recycled holder may still show the expanded state of its previous item.
        Faq faq = this.faqs.get(i);
        ((ItemSupportCenterBinding) faqViewHolder.binding).title.setText(faq.question);
        ((ItemSupportCenterBinding) faqViewHolder.binding).answer.setText(faq.answer);
        ((ItemSupportCenterBinding) faqViewHolder.binding).title.setTag(0);
        ((ItemSupportCenterBinding) faqViewHolder.binding).arrow.setRotation(0.0f);
        ((ItemSupportCenterBinding) faqViewHolder.binding).answer.setVisibility(View.GONE);
    }

    public final class FaqViewHolder extends BaseBindingViewHolder<ItemSupportCenterBinding>
            implements View.OnClickListener {
        public FaqViewHolder(ItemSupportCenterBinding itemSupportCenterBinding) {
            super(itemSupportCenterBinding);
            itemSupportCenterBinding.title.setOnClickListener(this);
            itemSupportCenterBinding.arrow.setOnClickListener(this);
            // The tag is set here too, so a tap before the first bind still finds an Integer;
            // onClick casts the tag and would throw on any other value.
            itemSupportCenterBinding.title.setTag(0);
        }

        @Override
        public final void onClick(View view) {
            int id = view.getId();
            // Title and arrow share this listener, so either view toggles the same state.
            if (id == R.id.arrow || id == R.id.title) {
                ItemSupportCenterBinding itemSupportCenterBinding = (ItemSupportCenterBinding) this.binding;
                int intValue = ((Integer) itemSupportCenterBinding.title.getTag()).intValue();
                // toggles between collapsed (0) and expanded (1)
                int i = intValue == 0 ? 1 : 0;
                itemSupportCenterBinding.title.setTag(Integer.valueOf(i));
                // Expanded turns the arrow 180 degrees and shows the answer. Collapsed resets the
                // arrow and hides it.
                itemSupportCenterBinding.arrow.setRotation(i == 0 ? 0.0f : 180.0f);
                itemSupportCenterBinding.answer.setVisibility(i != 0 ? View.VISIBLE : View.GONE);
            }
        }
    }
}
