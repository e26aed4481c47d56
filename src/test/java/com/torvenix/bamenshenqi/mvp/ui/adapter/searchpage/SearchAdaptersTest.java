/*
 * Binds rows of the three search-page adapters: fuzzy suggestions, local history and popular
 * words. It checks the shown text, the keyword highlight span and the position passed to the click
 * listener. The shared tapped array records the last reported position.
 */
package com.torvenix.bamenshenqi.mvp.ui.adapter.searchpage;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mifa.lefeng.R;
import com.torvenix.bamenshenqi.data.model.appinfo.FuzzySearchInfo;
import com.torvenix.bamenshenqi.data.model.appinfo.HotWordsInfo;
import com.torvenix.bamenshenqi.mvp.ui.viewholder.AutoTipsViewHolder;
import com.torvenix.bamenshenqi.mvp.ui.viewholder.LocalHistoryViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchAdaptersTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(context);
    /**
     * A one-element array lets the listener lambdas write the tapped position. It holds -1 until a
     * click arrives.
     */
    private final int[] tapped = {-1};

    @SuppressWarnings("unchecked")
    private <H extends RecyclerView.ViewHolder> H bind(RecyclerView.Adapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return (H) holder;
    }

    @Test
    public void suggestionsHistoryAndPopularWords() {
        List<FuzzySearchInfo> tips = new Gson().fromJson("[{\"name\":\"x\"},{\"name\":\"王者荣耀荣耀\"}]",
                new TypeToken<List<FuzzySearchInfo>>() {}.getType());
        FuzzySearchAdapter fuzzy = new FuzzySearchAdapter(context);
        fuzzy.setClickListener((view, position) -> tapped[0] = position);
        // With keyword 荣耀, the span at index 0 of getSpans is checked. In 王者荣耀荣耀 it covers
        // characters 2 to 4, the first match, in the main colour.
        fuzzy.updateSearchData(tips, "荣耀");
        TextView name = this.<AutoTipsViewHolder>bind(fuzzy, 1).getNameView();
        Spanned text = (Spanned) name.getText();
        ForegroundColorSpan span = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals("王者荣耀荣耀", text.toString());
        assertEquals(2, text.getSpanStart(span));
        assertEquals(4, text.getSpanEnd(span));
        assertEquals(context.getResources().getColor(R.color.main_color), span.getForegroundColor());
        // Clicking the name view passes the holder's position, 1, to the listener.
        name.performClick();
        assertEquals(1, tapped[0]);

        LocalHistoryAdapter history = new LocalHistoryAdapter(context);
        history.setClickListener((view, position) -> tapped[0] = position);
        history.setHistoryItems(Arrays.asList("a", "b", "c"));
        TextView entry = this.<LocalHistoryViewHolder>bind(history, 2).getNameView();
        assertEquals("c", entry.getText().toString());
        entry.performClick();
        assertEquals(2, tapped[0]);

        List<HotWordsInfo> words = new Gson().fromJson("[{\"word\":\"w1\"},{\"word\":\"w2\"}]",
                new TypeToken<List<HotWordsInfo>>() {}.getType());
        BaseViewHolder row = bind(new PopularSearchAdapter(words), 1);
        assertEquals("2\u00a0\u00a0w2", ((TextView) row.getView(R.id.tv_hot_words)).getText().toString());
    }
}
