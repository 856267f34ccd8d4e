/*
 * Shows an alphabetically indexed list of countries read from a raw JSON resource and returns the
 * chosen dialling code to the caller. start launches it for a result with request code 1001 and
 * passes an exchange name, which initView stores and the adapter's click handler returns
 * unchanged. initData must run before initListener: it creates the empty list and the adapter, and
 * initListener then fills that same list. initListener also builds letterIndex, which
 * showLetterHint uses to scroll when the alphabet slider is touched.
 */
package com.taltevex.taltevex.mvp.common.country;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.base.DefaultPresenter;
import app.base.ViewContract;
import app.databinding.AlphabetBaseBinding;
import app.promo.CountryCodeComparator;

import com.google.gson.Gson;
import com.taltevex.android.R;
import com.taltevex.foundation.widgets.title.TitleView;
import com.taltevex.taltevex.model.CountryCode;
import com.taltevex.taltevex.widgets.FastScrollLinearManager;
import com.taltevex.taltevex.widgets.slider.AlphabetSlider;

import util.JsonUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class PickCountryActivity extends BaseActivity
        implements ViewContract, TitleView.OnTitleClickListener, CountryListAdapter.OnCountrySelectedListener,
        AlphabetSlider.OnTouchLetterChangeListener {

    /**
     * Raw list shared with the adapter; filled once in initListener.
     */
    public ArrayList list;

    public CountryListAdapter adapter;

    /**
     * Maps an upper-case index letter to the position of its first country in the sorted list.
     */
    public HashMap<String, Integer> letterIndex = new HashMap<>();

    public String exchangeName;



    public static void start(Activity activity, String exchangeName) {
        Intent intent = new Intent(activity, PickCountryActivity.class);
        intent.putExtra("EXTRA_EXCHANGE_NAME", exchangeName);
        // Callers must match request code 1001 in onActivityResult to read the picked code.
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pick_country;
    }

    @Override
    public final void initView() {
        Intent intent = getIntent();
        exchangeName = intent.getStringExtra("EXTRA_EXCHANGE_NAME");
    }

    @Override
    public final BasePresenter createPresenter() {
        return new DefaultPresenter(this);
    }

    @Override
    public final void initData() {
        ((AlphabetBaseBinding) binding).titleView.setTitle("");
        ((AlphabetBaseBinding) binding).titleView.setLeftImage(R.drawable.icon_title_back);
        ((AlphabetBaseBinding) binding).titleView.setListener(this);

        list = new ArrayList();
        adapter = new CountryListAdapter(list);
        // The adapter's click handler casts this listener back to PickCountryActivity to set the
        // result.
        adapter.listener = this;
        ((AlphabetBaseBinding) binding).recyclerView.setLayoutManager(new FastScrollLinearManager(this));
        ((AlphabetBaseBinding) binding).recyclerView.setAdapter(adapter);

        ((AlphabetBaseBinding) binding).slider.setOnTouchLetterChangeListenner(this);
    }

    @Override
    public final void initListener() {
        InputStream is = getResources().openRawResource(R.raw.country_en);
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        // Line breaks are dropped while joining; between JSON tokens they are only whitespace.
        StringBuffer sb = new StringBuffer();
        List<CountryCode> countries = null;
        String line;
        try {
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            br.close();
            is.close();

            String data = sb.toString();
            JsonUtils.ListTypeToken listType = new JsonUtils.ListTypeToken(CountryCode.class);
            // Creates the shared Gson lazily if nothing else has set it yet.
            if (JsonUtils.gson == null) {
                JsonUtils.gson = new Gson();
            }
            // Parses the whole text as a JSON array of CountryCode; an empty resource makes Gson
            // return null, which takes the error branch below.
            countries = JsonUtils.gson.fromJson(data, listType);
        } catch (IOException e) {
            // a read failure leaves the list empty and is reported below
        }

        if (countries != null && !countries.isEmpty()) {
            // letterIndex and the adapter's header logic both assume that entries sharing an index
            // letter sit next to each other after this sort.
            Collections.sort(countries, new CountryCodeComparator());
            list.addAll(countries);
            adapter.notifyDataSetChanged();
            final int count = list.size();
            for (int i = 0; i < count; i++) {
                String letter = ((CountryCode) list.get(i)).getIndexAlphabet().toUpperCase();
                // Only the first occurrence of each letter is stored. Example: if the index
                // letters run A, A, B, the map gets A→0 and B→2.
                if (!letterIndex.containsKey(letter)) {
                    letterIndex.put(letter, i + 0);
                }
            }
        } else {
            // If the country file cannot be read or is empty, the picker shows a message and
            // closes without setting an OK result.
            showMessage(getString(R.string.s_http_parse_data_error));
            finish();
        }
    }

    @Override

    public final void onLayoutReady() {

    }

    @Override
    public final void onBackClick() {
        finish();
    }

    // Shows the touched letter and scrolls to the first country starting with it.
    public final void showLetterHint(String letter, boolean visible) {
        ((AlphabetBaseBinding) binding).letterText.setVisibility(visible ? View.VISIBLE : View.GONE);
        ((AlphabetBaseBinding) binding).letterText.setText(letter);

        // A letter with no country is still shown as a hint but causes no scroll; the letter is
        // upper-cased so it matches the keys built in initListener.
        if (visible && letterIndex.containsKey(letter.toUpperCase())) {
            int index = letterIndex.get(letter.toUpperCase());
            ((AlphabetBaseBinding) binding).recyclerView.smoothScrollToPosition(index);
        }
    }
}
