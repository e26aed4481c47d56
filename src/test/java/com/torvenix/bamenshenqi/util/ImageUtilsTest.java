/*
 * Robolectric checks of the ImageUtils Glide helpers. Each test reads the Request that Glide
 * stores on an ImageView's tag and compares it with a request built directly through Glide, or
 * checks that it is running. The banner loader must start no request once its activity is
 * destroyed.
 */
package com.torvenix.bamenshenqi.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.google.gson.Gson;
import com.torvenix.bamenshenqi.data.model.home.BmHomeBannerData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ImageUtilsTest {

    private static Request request(ImageView view) {
        // Glide keeps a view's current request under this tag id, and a null tag means no load was
        // started.
        return (Request) view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
    }

    @Test
    public void bannerLoaderLoadsTheBannerImageUnlessTheActivityIsDestroyed() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        // Gson's lenient parsing accepts the unquoted key and single-quoted value.
        BmHomeBannerData banner = new Gson().fromJson("{imgUrl:'http://localhost/b.png'}", BmHomeBannerData.class);
        ImageView view = new ImageView(activity);
        new ImageUtils().loadImage(activity, banner, view);
        ImageView expected = new ImageView(activity);
        int placeholder = com.mifa.lefeng.R.drawable.banner_zhanwei;
        // Builds the request loadImage is expected to make, with the same URL and the same
        // placeholder and error drawable, so isEquivalentTo can compare the two.
        Glide.with(activity).load("http://localhost/b.png").placeholder(placeholder).error(placeholder).into(expected);
        ImageView other = new ImageView(activity);
        // Same setup with a different URL, used as the negative case.
        Glide.with(activity).load("http://localhost/c.png").into(other);
        assertTrue(request(view).isEquivalentTo(request(expected)));
        assertFalse(request(view).isEquivalentTo(request(other)));

        // After the activity is destroyed, loadImage leaves the view without a request.
        controller.pause().stop().destroy();
        ImageView late = new ImageView(activity);
        new ImageUtils().loadImage(activity, banner, late);
        assertNull(request(late));
        // A null activity is also treated as destroyed.
        assertTrue(ImageUtils.isActivityDestroyed(null));
    }

    @Test
    public void glideHelpersLoadTheUriIntoTheView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Uri uri = Uri.parse("http://localhost/a.png");
        ColorDrawable placeholder = new ColorDrawable(0xFF00FF00);
        ImageView cropped = new ImageView(activity);
        ImageUtils.loadWithPlaceholder(activity, 60, placeholder, cropped, uri);
        ImageView sized = new ImageView(activity);
        ImageUtils.loadWithOverride(activity, 40, 30, sized, uri);
        // Idling the main looper lets both requests start. The unreachable URL keeps them running,
        // so the placeholder stays on screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(placeholder, cropped.getDrawable());
        assertTrue(request(cropped).isRunning());
        assertTrue(request(sized).isRunning());
    }
}
