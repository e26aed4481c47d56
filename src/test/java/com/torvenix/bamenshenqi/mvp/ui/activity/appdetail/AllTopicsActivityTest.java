/*
 * Robolectric tests that drive the all-topics list screen against a local test server. Each test
 * queues a JSON reply for the page path with server.answer, opens the activity through open, and
 * then polls with await until the adapter count or the visible status view matches.
 * TestServer.last reads the pageNum query parameter of the latest request. The shared activity and
 * list fields are set only by open, so open must run before shown, title or any await condition
 * that reads them.
 */
package com.torvenix.bamenshenqi.mvp.ui.activity.appdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mifa.lefeng.R;
import com.mifa.lefeng.stub.StandInServer;
import com.mifa.lefeng.stub.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AllTopicsActivityTest {

    /**
     * Request path that both server.answer and TestServer.last key on.
     */
    private static final String PAGE = "api/layout/pages/special-topic";
    private final StandInServer server = TestServer.fresh();
    private AllTopicsActivity activity;
    private RecyclerView list;

    /**
     * Builds a reply with count topics whose ids run from from to from+count-1, so page(11, 3)
     * yields ids 11, 12 and 13 named t11 to t13. Every topic carries dataId 7, filter f, describe
     * d and backgroundUrl u, which the tap test matches against the started intent's extras. A
     * count of 0 gives an empty data array, which the empty-view test relies on. Single quotes
     * keep the literal readable and are swapped for double quotes to make valid JSON.
     */
    private static String page(int from, int count) {
        StringBuilder items = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            // A comma goes before every item except the first.
            items.append(i > from ? "," : "").append("{'id':").append(i).append(",'name':'t").append(i)
                    .append("','dataId':'7','filter':'f','describe':'d','backgroundUrl':'u'}");
        }
        return ("{'status':1,'content':{'templates':[{'data':[" + items + "]}]}}").replace('\'', '"');
    }

    private void open(Intent intent) {
        // setup() runs create, start and resume, so the first page request is already sent when
        // open returns.
        activity = Robolectric.buildActivity(AllTopicsActivity.class, intent).setup().get();
        list = activity.findViewById(R.id.recycler_view);
    }

    /**
     * Fails with "timed out" after 10 seconds. Each round idles the main looper so that callbacks
     * posted by the network reply can run on it.
     */
    private void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    /** The view LoadSir shows in place of the list, or the list's refresh layout. */
    private View shown() {
        // The refresh layout and the status views share one parent, and the first visible child is
        // the one on screen.
        ViewGroup frame = (ViewGroup) activity.findViewById(R.id.refreshLayout).getParent();
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i).getVisibility() == View.VISIBLE) {
                return frame.getChildAt(i);
            }
        }
        return null;
    }

    private String title() {
        // Assumes the title TextView is the action bar's second child.
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.id_bab_activity_actionBar)).getChildAt(1)).getText().toString();
    }

    private boolean shows(String text) {
        // Returns false when the visible view is not a TextView, such as the refresh layout.
        return shown() instanceof TextView && text.equals(((TextView) shown()).getText().toString());
    }

    @Test
    public void showsPageOneAndOpensATappedTopic() {
        server.answer(PAGE, page(1, 10));
        open(new Intent());
        // 11 rows are the 10 topics plus one trailing footer row. In the next test, position 13 of
        // 14 rows holds the end-of-list text.
        await(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("1", TestServer.last(PAGE).getRequestUrl().queryParameter("pageNum"));
        assertEquals(activity.getString(R.string.all_topics), title());

        // Adapter position 1 is the second topic (id 2, name t2), which is why details_id 2 and
        // title t2 are expected.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThematicOldDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("jump_common_list_detaid", 0));
        assertEquals("f", started.getStringExtra("jump_common_list_filter"));
        assertEquals(2, started.getIntExtra("details_id", 0));
        assertEquals("t2", started.getStringExtra("title"));
        assertEquals("d", started.getStringExtra("tdCodeName"));
        assertEquals("u", started.getStringExtra("imageurl"));
    }

    @Test
    public void loadMoreAppendsUntilAShortPageAndRefreshReloadsPageOne() {
        server.answer(PAGE, page(1, 10));
        open(new Intent().putExtra("title", "精选"));
        await(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("精选", title());
        // A 3-topic page is shorter than the 10-topic first page, so after it the footer should
        // show the no-more text.
        server.answer(PAGE, page(11, 3));
        // Scrolling to the footer at position 10 triggers the load of page 2.
        list.scrollToPosition(10);
        await(() -> list.getAdapter().getItemCount() == 14);
        assertEquals("2", TestServer.last(PAGE).getRequestUrl().queryParameter("pageNum"));
        list.scrollToPosition(13);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有更多了", ((TextView) list.findViewHolderForAdapterPosition(13).itemView).getText().toString());

        server.answer(PAGE, page(1, 10));
        // Refresh requests page 1 again and replaces the 13 loaded topics, so the count returns to
        // 11.
        activity.onRefresh(null);
        await(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("1", TestServer.last(PAGE).getRequestUrl().queryParameter("pageNum"));
    }

    @Test
    public void emptyErrorAndTimeoutViewsReloadOnTap() {
        server.answer(PAGE, page(1, 0));
        open(new Intent());
        await(() -> shows("暂无专题"));

        // With no queued answer, the tap's reload fails and the activity shows its error view.
        server.reset();
        shown().performClick();
        await(() -> shows(activity.getString(R.string.loadsir_error)));

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the next reload show the timeout view rather than the error
        // view.
        shadowOf(manager).setActiveNetworkInfo(null);
        shown().performClick();
        await(() -> shows(activity.getString(R.string.loadsir_timeout)));

        server.answer(PAGE, page(1, 4));
        shown().performClick();
        // Once data arrives, the refresh layout is the visible child again. A 4-topic page then
        // leaves exactly 4 rows.
        await(() -> shown() == activity.findViewById(R.id.refreshLayout));
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
