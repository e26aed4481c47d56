/*
 * Binds rows of three message-center adapters from JSON-built UserMessageEntity lists and checks
 * the resulting text, text colours and badge visibility. Rows are bound one at a time through
 * bind, and colours are compared as resolved ARGB values from res.
 */
package com.torvenix.bamenshenqi.mvp.ui.adapter.messageCenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mifa.lefeng.R;
import com.torvenix.bamenshenqi.data.model.messageCenter.UserMessageEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageAdaptersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static List<UserMessageEntity> messages(String json) {
        // Single quotes are swapped for double quotes so the test JSON stays readable, and the
        // TypeToken keeps the generic List element type for Gson.
        return new Gson().fromJson(json.replace('\'', '"'), new TypeToken<List<UserMessageEntity>>() {}.getType());
    }

    private BaseViewHolder bind(BaseQuickAdapter<UserMessageEntity, BaseViewHolder> adapter, int position) {
        // Each call creates a fresh holder with view type 0 on a throwaway parent, so no state
        // carries over from an earlier bind.
        BaseViewHolder holder = adapter.createViewHolder(new FrameLayout(context), 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private String text(BaseViewHolder holder, int id) {
        return ((TextView) holder.getView(id)).getText().toString();
    }

    private int color(BaseViewHolder holder, int id) {
        return ((TextView) holder.getView(id)).getCurrentTextColor();
    }

    private int res(int colorId) {
        // Resolves a colour resource to the int that getCurrentTextColor returns.
        return context.getResources().getColor(colorId);
    }

    @Test
    public void messageSystemAndNoticeRows() {
        // The second constructor argument is the list mode. The sender title has its HTML tags
        // stripped, and a promptType 1 row shows the "[图片]" text with no content given. This
        // unread row shows the plain dot, not the number badge.
        BaseViewHolder row = bind(new BmMessageAdapter(messages("[{'title':'<b>Ann</b>','createTimeStr':'10:00','promptType':1}]"), 1), 0);
        assertEquals("Ann", text(row, R.id.item_who));
        assertEquals("10:00", text(row, R.id.item_time));
        assertEquals("[图片]", text(row, R.id.item_content));
        assertEquals(res(R.color.black_000000), color(row, R.id.item_who));
        assertEquals(res(R.color.color_505050), color(row, R.id.item_content));
        assertEquals(View.VISIBLE, row.getView(R.id.red_point).getVisibility());
        assertEquals(View.GONE, row.getView(R.id.red_point_num).getVisibility());

        // Unlike the sender field above, this adapter shows the title's tags literally, but turns
        // a br tag in the content into a newline.
        row = bind(new BmSysSubMessageAdapter(messages("[{'title':'<i>T</i>','createTimeStr':'09:30','content':'a<br>b'}]")), 0);
        assertEquals("09:30", text(row, R.id.tv_msg_sys_sub_time));
        assertEquals("<i>T</i>", text(row, R.id.tv_msg_sys_sub_title));
        assertEquals("a\nb", text(row, R.id.tv_msg_sys_sub_content));

        // The first notice is unread, unexpired and has an image URL. The second is read and has
        // no image.
        NoticeAdapter notices = new NoticeAdapter(messages("[{'typeName':'活动','pushTimeStr':'昨天','title':'T1','introduction':'I1',"
                + "'imgUrl':'file:///missing.png','expireFlag':1},{'typeName':'公告','readState':1}]"));
        row = bind(notices, 0);
        assertEquals("活动", text(row, R.id.item_notice_type));
        assertEquals("昨天", text(row, R.id.item_notice_time));
        assertEquals("T1", text(row, R.id.item_notice_title));
        assertEquals("I1", text(row, R.id.item_notice_content));
        // The image view is visible whenever imgUrl is set, even though the file does not exist.
        assertEquals(View.VISIBLE, row.getView(R.id.item_notice_content_img).getVisibility());
        assertEquals(res(R.color.color_323232), color(row, R.id.item_notice_title));
        row = bind(notices, 1);
        assertEquals(View.GONE, row.getView(R.id.item_notice_content_img).getVisibility());
        assertEquals(res(R.color.color_909090), color(row, R.id.item_notice_title));
    }

    @Test
    public void palettesFollowReadStateAndPromptType() {
        // Four rows in list mode 1: promptType 2 with unreadNum 3, promptType 2 with no count,
        // promptType 1 already read, and unread promptType 3.
        BmMessageAdapter adapter = new BmMessageAdapter(messages("[{'promptType':2,'unreadNum':3,'content':'c'},"
                + "{'promptType':2},{'promptType':1,'readState':1},{'promptType':3}]"), 1);
        BaseViewHolder count = bind(adapter, 0);
        // An unread count replaces the dot with a number badge.
        assertEquals("3", text(count, R.id.red_point_num));
        assertEquals(View.VISIBLE, count.getView(R.id.red_point_num).getVisibility());
        assertEquals(View.GONE, count.getView(R.id.red_point).getVisibility());
        assertEquals(res(R.color.black_000000), color(count, R.id.item_who));
        // Rows 1 to 3 all get the grey palette with no dot and no number. This covers a promptType
        // 2 row with no unreadNum, a read row, and promptType 3 in mode 1.
        for (int i = 1; i < 4; i++) {
            BaseViewHolder grey = bind(adapter, i);
            assertEquals(View.GONE, grey.getView(R.id.red_point).getVisibility());
            assertEquals(View.GONE, grey.getView(R.id.red_point_num).getVisibility());
            assertEquals(res(R.color.color_909090), color(grey, R.id.item_who));
            assertEquals(res(R.color.color_C4C4C4), color(grey, R.id.item_time));
        }
        // List mode 4 marks any unread row with the dot, whatever its prompt type.
        assertEquals(View.VISIBLE, bind(new BmMessageAdapter(messages("[{'promptType':3}]"), 4), 0).getView(R.id.red_point).getVisibility());

        // Only unread notices that have not expired carry the red point and the dark palette.
        NoticeAdapter notices = new NoticeAdapter(messages("[{'expireFlag':1},{'expireFlag':1,'readState':1},{'expireFlag':0}]"));
        assertEquals(View.VISIBLE, bind(notices, 0).getView(R.id.item_notice_red_point).getVisibility());
        // The click label uses the darker grey 909090 on live unread notices and C4C4C4 otherwise.
        assertEquals(res(R.color.color_909090), ((TextView) bind(notices, 0).getView(R.id.item_notice_click)).getCurrentTextColor());
        // Row 1 is read and row 2 is expired (expireFlag 0), and both get the light palette.
        for (int i = 1; i < 3; i++) {
            BaseViewHolder light = bind(notices, i);
            assertEquals(View.GONE, light.getView(R.id.item_notice_red_point).getVisibility());
            assertEquals(res(R.color.color_C4C4C4), color(light, R.id.item_notice_type));
            assertEquals(res(R.color.color_C4C4C4), color(light, R.id.item_notice_click));
        }
    }
}
