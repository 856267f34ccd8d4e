/*
 * Binds a list of CountryCode entries into rows that show the name, a "+"-prefixed code and a
 * letter header, and turns a row tap into an activity result. onBindViewHolder compares each
 * entry's index letter with the previous entry's letter, so the list must already be grouped by
 * letter; PickCountryActivity sorts it first. Each view holder keeps the CountryCode last bound to
 * it. Its click listener reads that field, casts the adapter's listener to PickCountryActivity,
 * and returns the code and the activity's exchangeName before finishing it.
 */
package com.taltevex.taltevex.mvp.common.country;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.BaseBindingAdapter;
import binding.BaseBindingViewHolder;
import app.databinding.AlphabetItemBinding;

import com.taltevex.android.R;
import com.taltevex.taltevex.model.CountryCode;

import java.util.ArrayList;
import java.util.List;

import text.StringUtils;
import text.TextFormatter;

public final class CountryListAdapter extends BaseBindingAdapter {

    /**
     * Holds the same list object passed to the constructor, so items added to it later appear
     * after notifyDataSetChanged.
     */
    public List<CountryCode> countries;
    public OnCountrySelectedListener listener;

    public CountryListAdapter(ArrayList countries) {
        this.countries = countries;
    }

    public interface OnCountrySelectedListener {

    }

    @Override
    public final int getItemLayoutId() {
        return R.layout.item_pick_country;
    }

    @Override
    public final BaseBindingViewHolder createViewHolder(ViewDataBinding binding) {
        return new CountryViewHolder((AlphabetItemBinding) binding);
    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return countries == null ? 0 : countries.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CountryViewHolder h = ((CountryViewHolder) holder);
        CountryCode c = countries.get(position);
        // Row 0 has no previous entry, so p stays null and row 0 always shows its header.
        CountryCode p = null;
        if (position > 0) {
            p = countries.get(position - 1);
        }
        h.country = c;
        h.binding.name.setText(c.name);
        TextFormatter.setAppendedText(StringUtils.newBuilder("+"), c.code, h.binding.code);

        // Example: for index letters A, A, B, the rows at positions 0 and 2 show a header and
        // position 1 hides it.
        if (p != null && p.getIndexAlphabet().equals(c.getIndexAlphabet())) {
            h.binding.alphabet.setVisibility(View.GONE);
        } else {
            h.binding.alphabet.setText(c.getIndexAlphabet());
            h.binding.alphabet.setVisibility(View.VISIBLE);
        }
    }

    public final class CountryViewHolder extends BaseBindingViewHolder<AlphabetItemBinding> {

        /**
         * Set on every bind because a holder is reused for different positions; the click handler
         * reads it at tap time.
         */
        public CountryCode country;

        public CountryViewHolder(AlphabetItemBinding binding) {
            super(binding);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CountryCode c = country;
                    // Taps before the first bind, or with no listener set, do nothing.
                    if (c != null && listener != null) {
                        // the listener is always the hosting PickCountryActivity
                        PickCountryActivity activity = (PickCountryActivity) listener;
                        Intent data = new Intent();
                        // The result carries the country code and echoes back the exchange name
                        // the picker was started with.
                        data.putExtra(Intent.EXTRA_RETURN_RESULT, c.code);
                        data.putExtra("EXTRA_EXCHANGE_NAME", activity.exchangeName);
                        activity.setResult(Activity.RESULT_OK, data);
                        activity.finish();
                    }
                }
            });
        }
    }
}
