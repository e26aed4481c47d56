/*
 * Robolectric checks for two app-detail screens. The first checks the big-image viewer: the page
 * count, the starting page, the dot row that tracks the current page, and closing on tap. The
 * second checks that the detail activity reads its appId extra and fills every View-typed field
 * during setup.
 */
package com.torvenix.bamenshenqi.mvp.ui.activity.appdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.mifa.lefeng.R;
import com.tendcloud.tenddata.TCAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BmAppDetailScreensTest {

    @Test
    public void bigImagesPageWithDotsAndCloseOnTap() {
        // Three image URLs with the viewer told to start on the middle one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BmAppDetailBigImageActivity.class)
                .putStringArrayListExtra("urls", new ArrayList<>(Arrays.asList("file:///a.png", "file:///b.png", "file:///c.png")))
                .putExtra("position", 1);
        BmAppDetailBigImageActivity activity = Robolectric.buildActivity(BmAppDetailBigImageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = activity.findViewById(R.id.id_viewpager_homepageDetail_bigImg_container);
        LinearLayout points = activity.findViewById(R.id.id_ll_homepageDetail_bigImg_point);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, points.getChildCount());
        // Only the dot for the current page is enabled.
        assertTrue(points.getChildAt(1).isEnabled());
        assertFalse(points.getChildAt(0).isEnabled());

        // Passing false moves the page without a scroll animation, so the page-change listener
        // updates the dots before the next assertions.
        pager.setCurrentItem(2, false);
        assertFalse(points.getChildAt(1).isEnabled());
        assertTrue(points.getChildAt(2).isEnabled());

        // Tapping a page finishes the activity and records a click event in TCAgent.EVENTS.
        pager.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(TCAgent.EVENTS.contains("应用详情-图片被点击|图片1"));
    }

    @Test
    public void appDetailBindsItsViews() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BmAppDetailActivity.class).putExtra("appId", "42");
        BmAppDetailActivity activity = Robolectric.buildActivity(BmAppDetailActivity.class, intent).setup().get();
        assertEquals("42", activity.appId);
        int bound = 0;
        // Every declared View-typed field must be non-null after setup. The count of 36 pins how
        // many there are, so adding or removing such a field means updating this number.
        for (Field field : BmAppDetailActivity.class.getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType())) {
                assertNotNull(field.getName(), field.get(activity));
                bound++;
            }
        }
        assertEquals(36, bound);
    }
}
