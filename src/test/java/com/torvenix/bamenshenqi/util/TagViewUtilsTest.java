/*
 * Covers TagViewUtils. It builds tag and keyword TextViews from Gson-parsed entities, with the
 * colour applied to a GradientDrawable background or to the text, and checks the default look when
 * a colour is missing or cannot be parsed. It also covers picking the ad type from a tag list,
 * deep copies through Gson, conversions between Drawable, Bitmap, bytes and streams, hiding the
 * soft keyboard and recording a touch's raw Y. Gson.fromJson parses leniently, so the
 * single-quoted JSON sets the entity fields directly.
 */
package com.torvenix.bamenshenqi.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bamenshenqi.basecommonlib.download.AppKeyWord;
import com.bamenshenqi.basecommonlib.download.AppListInfo;
import com.bamenshenqi.basecommonlib.download.AppTag;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mifa.lefeng.R;
import com.torvenix.bamenshenqi.data.appdetails.AppKeywordsEntity;
import com.torvenix.bamenshenqi.data.appdetails.TagsEntity;
import com.torvenix.bamenshenqi.widget.PullToRefresh.PullToRefreshRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TagViewUtilsTest {

    private static final Gson GSON = new Gson();
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The cast throws if the background is not a GradientDrawable, so every colour check also
     * asserts the kind of background.
     */
    private static int fill(TextView view) {
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void tagAndKeywordViewsTakeTheirColour() {
        // The spaces around the tag name are trimmed, and #FF0000 fills the background behind
        // white, centred text.
        AppTag tag = GSON.fromJson("{tagName:' 热门 ',tagColor:'#FF0000'}", AppTag.class);
        TextView tagView = TagViewUtils.createAppTagView(context, R.drawable.tags_drawable_default, tag);
        assertEquals("热门", tagView.getText().toString());
        assertEquals(Color.RED, fill(tagView));
        assertEquals(Color.WHITE, tagView.getCurrentTextColor());
        assertEquals(Gravity.CENTER, tagView.getGravity());

        AppKeyWord keyWord = GSON.fromJson("{keywordName:'RPG',keywordColor:'#0000FF'}", AppKeyWord.class);
        assertEquals(Color.BLUE, fill(TagViewUtils.createKeywordView(context, keyWord)));

        // For keyword entities the colour goes to the text, and order 1 adds a left compound
        // drawable.
        AppKeywordsEntity first = GSON.fromJson("{word:'第一',color:'#00FF00',order:1}", AppKeywordsEntity.class);
        TextView keywordView = TagViewUtils.createKeywordsEntityView(context, first);
        assertEquals(Color.GREEN, keywordView.getCurrentTextColor());
        assertNotNull(keywordView.getCompoundDrawables()[0]);
    }

    @Test
    public void badOrMissingColoursKeepTheDefaultLook() {
        // This is the colour the views below keep when no usable colour is given.
        int shapeColour = Color.parseColor("#30DA3C");
        // Built and discarded first, so the checks below would catch a red fill leaking into views
        // built later from the same resource.
        TagViewUtils.createAppTagView(context, R.drawable.tags_drawable_default,
                GSON.fromJson("{tagName:'a',tagColor:'#FF0000'}", AppTag.class));
        TextView bad = TagViewUtils.createTagsEntityView(context, R.drawable.tags_drawable_default,
                GSON.fromJson("{name:'b',color:'red-ish'}", TagsEntity.class));
        assertEquals(shapeColour, fill(bad));
        // A failed colour also skips the centring, leaving the TextView's default TOP|START
        // gravity.
        assertEquals(Gravity.TOP | Gravity.START, bad.getGravity());

        TextView styled = TagViewUtils.styleTagView(R.drawable.tags_drawable_default,
                GSON.fromJson("{name:'c'}", TagsEntity.class), new TextView(context));
        assertEquals(shapeColour, fill(styled));

        // Order 4 gets no left drawable, and a missing colour leaves the text in the default shape
        // colour.
        AppKeywordsEntity fourth = GSON.fromJson("{word:'x',order:4}", AppKeywordsEntity.class);
        TextView plain = TagViewUtils.styleKeywordView(fourth, new TextView(context));
        assertNull(plain.getCompoundDrawables()[0]);
        assertEquals(shapeColour, plain.getCurrentTextColor());
    }

    @Test
    public void advTypeIsTheLastNonZeroOne() {
        // The last non-zero extAdvType wins: 3 is replaced by 5 and the trailing 0 does not reset
        // it; an AppListInfo without tags gives 0.
        assertEquals(5, TagViewUtils.getAdvType(GSON.fromJson(
                "{tagList:[{extAdvType:0},{extAdvType:3},{extAdvType:5},{extAdvType:0}]}", AppListInfo.class)));
        assertEquals(0, TagViewUtils.getAdvType(new AppListInfo()));
    }

    @Test
    public void copyListCopiesDeeply() {
        List<TagsEntity> src = GSON.fromJson("[{name:'a',color:'#111111'}]",
                new TypeToken<List<TagsEntity>>() {}.getType());
        List<TagsEntity> copy = TagViewUtils.copyList(src, new TypeToken<List<TagsEntity>>() {}.getType());
        // assertNotSame shows the element is a new object and not the same reference placed in a
        // new list.
        assertNotSame(src.get(0), copy.get(0));
        assertEquals("a", copy.get(0).getName());
        assertEquals("#111111", copy.get(0).getColor());
    }

    @Test
    public void conversionsRoundTrip() {
        Drawable logo = context.getResources().getDrawable(R.drawable.logo);
        // The bitmap takes the drawable's intrinsic size, and each round trip through bytes or a
        // stream keeps the dimensions.
        Bitmap bitmap = TagViewUtils.drawableToBitmap(logo);
        assertEquals(logo.getIntrinsicWidth(), bitmap.getWidth());
        Bitmap back = TagViewUtils.bytesToBitmap(TagViewUtils.bitmapToBytes(bitmap));
        assertEquals(bitmap.getHeight(), back.getHeight());
        Drawable again = TagViewUtils.bytesToDrawable(TagViewUtils.drawableToBytes(logo));
        assertEquals(logo.getIntrinsicWidth(), again.getIntrinsicWidth());
        assertEquals(bitmap.getWidth(),
                BitmapFactory.decodeStream(TagViewUtils.drawableToStream(logo)).getWidth());
        // Empty bytes decode to null instead of throwing.
        assertNull(TagViewUtils.bytesToBitmap(new byte[0]));
    }

    @Test
    public void keyboardAndTouchHelpersDoTheirWork() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText input = new EditText(activity);
        activity.setContentView(input);
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The input is focused and the keyboard shown first so that hiding it has an effect to
        // observe; hideKeyboard(null) must then return without throwing.
        imm.showSoftInput(input, 0);
        TagViewUtils.hideKeyboard(activity);
        assertFalse(shadowOf(imm).isSoftInputVisible());
        TagViewUtils.hideKeyboard(null);

        View view = new View(activity);
        TagViewUtils.setRawYTouchListener(view);
        // The listener leaves the touch unconsumed, so dispatch returns false, but it stores rawY
        // 123 in the static PullToRefreshRecyclerView.downRawY.
        assertFalse(view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 123, 0)));
        assertEquals(123f, PullToRefreshRecyclerView.downRawY, 0f);
    }
}
