/*
 * Full-screen pager of images whose URLs arrive as the "urls" string-list extra, opened at the
 * page given by the "position" extra, with a row of dot indicators. onCreate reads the extras
 * before setting the layout. initViews then builds one ImageView per URL into imageViews, hands
 * that list to ImagePagerAdapter and creates one dot per image, and only then attaches the adapter
 * and jumps to the start page. imageViews is shared by the adapter, the dot code and the click
 * handler, and currentPointIndex tracks which dot is enabled. Swipes and taps send analytics
 * events, and tapping an image closes the screen.
 */
package com.torvenix.bamenshenqi.mvp.ui.activity.appdetail;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bamenshenqi.basecommonlib.imageloader.ImageLoader2;
import com.bamenshenqi.basecommonlib.utils.StatusBarUtils;
import com.torvenix.bamenshenqi.mvp.ui.view.InterceptingViewPager;
import com.mifa.lefeng.R;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用详情大图页
 */
public class BmAppDetailBigImageActivity extends Activity {

    /**
     * Built once in loadImages, in URL order; the adapter holds this same list, so index i here is
     * page i.
     */
    private List<ImageView> imageViews;
    private List<String> imageUrls;
    private LinearLayout pointContainer;
    /**
     * Index of the dot currently enabled; it starts at 0 and is updated on every scroll callback.
     */
    private int currentPointIndex;
    private ImagePagerAdapter pagerAdapter;
    /**
     * Start page from the "position" extra, 0 when absent; it is applied with setCurrentItem after
     * the adapter is attached.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTransparent(BmAppDetailBigImageActivity.this);
        position = getIntent().getIntExtra("position", 0);
        // May be null when the extra is missing; loadImages then adds nothing and the pager has no
        // pages.
        imageUrls = getIntent().getStringArrayListExtra("urls");
        setContentView(R.layout.bm_activity_homepage_detail_bigicon);
        initViews();
    }

    private void initViews() {
        imageViews = new ArrayList<>();
        pointContainer = findViewById(R.id.id_ll_homepageDetail_bigImg_point);
        InterceptingViewPager viewPager = findViewById(R.id.id_viewpager_homepageDetail_bigImg_container);
        pagerAdapter = new ImagePagerAdapter();
        loadImages(imageUrls);
        initIndicators();

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Disables the previous dot and enables the dot for the page at the scroll's left
                // edge. Taking the position modulo the view count maps the page to a dot index;
                // with 3 images, page 2 maps to dot 2.
                pointContainer.getChildAt(currentPointIndex).setEnabled(false);
                pointContainer.getChildAt(position % imageViews.size()).setEnabled(true);
                currentPointIndex = position % imageViews.size();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Logs each settled page, with its index in the label.
                TCAgent.onEvent(BmAppDetailBigImageActivity.this, "应用详情-图片被滑动浏览", "图片" + position);
            }
        });

        // The adapter is set after the listener and the views exist, and setCurrentItem follows so
        // the pager has pages to move to.
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(position);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void loadImages(List<String> images) {
        if (images != null){
            for (String imageIconUrl : images) {
                ImageView imageView = new ImageView(this);
                // Flat colour shown until ImageLoader2 loads the URL; ImageLoader2 is also given
                // its own placeholder drawable.
                imageView.setImageResource(R.color.color_f4f4f4);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                ImageLoader2.displayImage(this, imageIconUrl, imageView,R.drawable.xiangqing_zhanwei);
                // Tapping any image logs its index in imageViews and closes the screen.
                imageView.setOnClickListener(this::onImageClick);
                imageViews.add(imageView);
            }
            // The adapter keeps this same list object, so getCount follows imageViews.
            pagerAdapter.setViews(imageViews);
            pagerAdapter.notifyDataSetChanged();
        }
    }

    private void onImageClick(View view) {
        TCAgent.onEvent(this, "应用详情-图片被点击", "图片" + imageViews.indexOf(view));
        finish();
    }

    private void initIndicators() {
        if (imageViews != null && !imageViews.isEmpty()) {
            for (int i = 0; i < imageViews.size(); ++i) {
                View point = new View(this);
                point.setBackgroundDrawable(getResources().getDrawable(R.drawable.bm_bg_point));
                // Size and margins are raw pixels, not dp: 20 by 20, with 10 on the left and
                // bottom.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
                layoutParams.leftMargin = 10;
                layoutParams.bottomMargin = 10;
                point.setLayoutParams(layoutParams);
                // Every dot starts disabled, and the one at currentPointIndex is enabled after the
                // loop; the enabled state is what marks the current dot.
                point.setEnabled(false);
                pointContainer.addView(point);
            }
            pointContainer.getChildAt(currentPointIndex).setEnabled(true);
        }

    }

    /**
     * The pages are the prebuilt ImageViews themselves, and getCount is 0 until setViews is
     * called.
     */
    class ImagePagerAdapter extends PagerAdapter {
        private List<ImageView> views;

        public void setViews(List<ImageView> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            if (views != null) {
                return views.size();
            } else {
                return 0;
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (views != null) {
                // Removes the same view that instantiateItem added, so the view can be added again
                // later; a view can have only one parent at a time.
                container.removeView(views.get(position % views.size()));
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (views != null) {
                container.addView(views.get(position % views.size()));
                return views.get(position % views.size());
            } else {
                return null;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view == object;
        }
    }
}
