/*
 * Builds and styles small tag and keyword TextViews. Tag builders set a background resource,
 * mutate it, paint its stroke and fill with the tag's color and turn the text white. Keyword
 * builders color the text instead and may add a rank icon through setOrderIcon. The create methods
 * make a new TextView, while the style methods reconfigure one passed in. The class also holds
 * unrelated helpers: a touch listener feeding PullToRefreshRecyclerView.downRawY, a Gson list
 * copy, an ad-type scan, Drawable/Bitmap/byte[]/InputStream conversions and hiding the soft
 * keyboard.
 */
package com.torvenix.bamenshenqi.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bamenshenqi.basecommonlib.download.AppKeyWord;
import com.bamenshenqi.basecommonlib.download.AppListInfo;
import com.bamenshenqi.basecommonlib.download.AppTag;
import com.bamenshenqi.basecommonlib.utils.BitmapUtils;
import com.bamenshenqi.basecommonlib.utils.BmLogUtils;
import com.bamenshenqi.basecommonlib.utils.ContextUtils;
import com.google.gson.Gson;
import com.torvenix.bamenshenqi.data.appdetails.AppKeywordsEntity;
import com.torvenix.bamenshenqi.data.appdetails.TagsEntity;
import com.torvenix.bamenshenqi.widget.PullToRefresh.PullToRefreshRecyclerView;
import com.mifa.lefeng.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TagViewUtils {
	/**
	 * 创建标签TextView
	 *
	 * @param bkgId        TextView背景
	 */
	public static TextView createAppTagView(Context context, int bkgId, AppTag appTag) {
		String tagColor = appTag.getTagColor();
		String tagName =  "";
		if (appTag.getTagName() != null){
			tagName=appTag.getTagName().trim();
		}

		TextView tabTextView = new TextView(context);
		tabTextView.setSingleLine();
		tabTextView.setEllipsize(TextUtils.TruncateAt.END);

		tabTextView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		tabTextView.setText(tagName);
		tabTextView.setBackgroundResource(bkgId);
		// bkgId must inflate to a GradientDrawable, or the cast throws ClassCastException.
		// mutate() gives this view its own drawable state, so recoloring one tag doesn't recolor
		// other views that use the same resource.
		GradientDrawable myGrad = (GradientDrawable) tabTextView.getBackground().mutate();
		// With a null or empty tagColor the background keeps its resource colors and the text
		// keeps its default color. A value parseColor rejects, such as "30DA3C" without '#',
		// throws IllegalArgumentException at the first parse. That exception is logged, and white
		// text and centering are skipped.
		if (!TextUtils.isEmpty(tagColor)) {
			try {
				// 第一个参数  线宽  第二个颜色
				myGrad.setStroke(2,Color.parseColor(tagColor));
				// 填充颜色
				myGrad.setColor(Color.parseColor(tagColor));
				tabTextView.setTextColor(Color.parseColor("#FFFFFF"));
				tabTextView.setGravity(Gravity.CENTER);
			} catch (Exception e) {
				BmLogUtils.e("颜色配置错误"+e.getMessage());
			}
		}
		return tabTextView;
	}
	public static TextView createTagsEntityView(Context context, int bkgId, TagsEntity appTag) {
		String tagColor = appTag.getColor();
		String tagName =  "";
		if (appTag.getName() != null){
			tagName=appTag.getName().trim();
		}
		TextView tabTextView = new TextView(context);
		tabTextView.setSingleLine();
		tabTextView.setEllipsize(TextUtils.TruncateAt.END);
		tabTextView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		tabTextView.setText(tagName);
		tabTextView.setBackgroundResource(bkgId);
		GradientDrawable myGrad = (GradientDrawable) tabTextView.getBackground().mutate();
		if (!TextUtils.isEmpty(tagColor)) {
			try {
				// 第一个参数  线宽  第二个颜色
				myGrad.setStroke(2,Color.parseColor(tagColor));
				// 填充颜色
				myGrad.setColor(Color.parseColor(tagColor));
				tabTextView.setTextColor(Color.parseColor("#FFFFFF"));
				tabTextView.setGravity(Gravity.CENTER);
			} catch (Exception e) {
				BmLogUtils.e("颜色配置错误"+e.getMessage());
			}
		}
		return tabTextView;
	}

	/**
	 * Works on a view the caller already holds and resets its text, size, layout params and
	 * background each call, replacing what a previously bound tag set.
	 */
	public static TextView styleTagView( int bkgId, TagsEntity appTag,TextView tabTextView){
		// Unlike the create methods, a missing color falls back to #30DA3C, so the coloring block
		// always runs. Only an unparseable color from appTag is logged and skipped.
		String tagColor = "#30DA3C";
		if (!TextUtils.isEmpty(appTag.getColor())){
			tagColor = appTag.getColor();
		}
		String tagName = "";
		if (appTag.getName() != null){
			tagName=appTag.getName().trim();
		}

		tabTextView.setSingleLine();
		tabTextView.setEllipsize(TextUtils.TruncateAt.END);
		tabTextView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		tabTextView.setText(tagName);
		tabTextView.setBackgroundResource(bkgId);
		GradientDrawable myGrad = (GradientDrawable) tabTextView.getBackground().mutate();
		try {
				// 第一个参数  线宽  第二个颜色
				myGrad.setStroke(2,Color.parseColor(tagColor));
				// 填充颜色
				myGrad.setColor(Color.parseColor(tagColor));
				tabTextView.setTextColor(Color.parseColor("#FFFFFF"));
				tabTextView.setGravity(Gravity.CENTER);
		} catch (Exception e) {
			BmLogUtils.e("颜色配置错误"+e.getMessage());
		}
		return tabTextView;
	}

	/**
	 * 创建关键词标签
	 */
	public static TextView createKeywordView(Context context, AppKeyWord keywords) {
		String tagColor = keywords.getKeywordColor();
		String tagName =  "";
		if (keywords.getKeywordName() != null){
			tagName=keywords.getKeywordName().trim();
		}
		// Margins are raw pixels, not dp: 8 px above and to the right of each keyword, none left
		// or below.
		ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.leftMargin = 0;
		layoutParams.bottomMargin = 0;
		layoutParams.topMargin = 8;
		layoutParams.rightMargin = 8;
		TextView tabTextView = new TextView(context);
		tabTextView.setLayoutParams(layoutParams);
		tabTextView.setSingleLine();
		// Caps the width at about seven characters, so a longer keyword ends in an ellipsis.
		tabTextView.setMaxEms(7);
		tabTextView.setEllipsize(TextUtils.TruncateAt.END);
		tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		tabTextView.setText(tagName);
		// The background is fixed to tags_drawable_default, which must be a GradientDrawable for
		// the cast below.
		tabTextView.setBackgroundResource(R.drawable.tags_drawable_default);
		GradientDrawable myGrad = (GradientDrawable) tabTextView.getBackground().mutate();
		if (!TextUtils.isEmpty(tagColor)) {
			try {
				// 第一个参数  线宽  第二个颜色
				myGrad.setStroke(2,Color.parseColor(tagColor));
				// 填充颜色
				myGrad.setColor(Color.parseColor(tagColor));
				tabTextView.setTextColor(Color.parseColor("#FFFFFF"));
				tabTextView.setGravity(Gravity.CENTER);
			} catch (Exception e) {
				BmLogUtils.e("颜色配置错误"+e.getMessage());
			}
		}
		return tabTextView;
	}
	
	/**
	 * 创建带序号图标的关键词标签
	 */
	public static TextView createKeywordsEntityView(Context context, AppKeywordsEntity keywords) {
		String tagColor = "#30DA3C";
		if (!TextUtils.isEmpty(keywords.getColor())){
			tagColor = keywords.getColor();
		}
		String tagName =  "";
		if (keywords.getWord() != null){
			tagName=keywords.getWord().trim();
		}
		ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.leftMargin = 0;
		layoutParams.bottomMargin = 0;
		layoutParams.topMargin = 8;
		layoutParams.rightMargin = 8;
		TextView tabTextView = new TextView(context);
		tabTextView.setLayoutParams(layoutParams);
		// The icon goes on the left. Padding of 0,3,8,3 px adds no space before it.
		setOrderIcon(keywords, tabTextView);
		tabTextView.setPadding(0,3,8,3);
		tabTextView.setSingleLine();
		tabTextView.setEllipsize(TextUtils.TruncateAt.END);
		tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		tabTextView.setText(tagName);
		// parseColor sits outside any try here. A color it rejects throws to the caller instead of
		// being logged.
		tabTextView.setTextColor(Color.parseColor(tagColor));
		return tabTextView;
	}


	public static TextView styleKeywordView( AppKeywordsEntity keywords,TextView tabTextView){
		String tagColor = "#30DA3C";
		if (!TextUtils.isEmpty(keywords.getColor())){
			tagColor = keywords.getColor();
		}
		String tagName =  "";
		if (keywords.getWord() != null){
			tagName=keywords.getWord().trim();
		}
		ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.leftMargin = 0;
		layoutParams.bottomMargin = 0;
		layoutParams.topMargin = 8;
		layoutParams.rightMargin = 8;
		tabTextView.setLayoutParams(layoutParams);
		setOrderIcon(keywords, tabTextView);
		tabTextView.setPadding(0,3,8,3);
		tabTextView.setSingleLine();
		tabTextView.setEllipsize(TextUtils.TruncateAt.END);
		tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		tabTextView.setText(tagName);
		tabTextView.setTextColor(Color.parseColor(tagColor));

		return tabTextView;
	}

	/**
	 * 配置序号图标
	 * @param keywords
	 * @param tabTextView
	 */
	private static void setOrderIcon(AppKeywordsEntity keywords, TextView tabTextView) {
		// Only orders 1, 2 and 3 get a left icon with 2 dp padding. Any other order leaves the
		// view's compound drawables and padding as they were.
		switch (keywords.getOrder()){
			case 1:
				tabTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.keyword_one,0,0,0);
				tabTextView.setCompoundDrawablePadding(AutoSizeUtils.dp2px(ContextUtils.getContext(),2));
				break;
			case 2:
				tabTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.keyword_two,0,0,0);
				tabTextView.setCompoundDrawablePadding(AutoSizeUtils.dp2px(ContextUtils.getContext(),2));
				break;
			case 3:
				tabTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.keyword_three,0,0,0);
				tabTextView.setCompoundDrawablePadding(AutoSizeUtils.dp2px(ContextUtils.getContext(),2));
				break;
		}
	}

	/**
	 * 记录ACTION_DOWN的原始y值
	 *
	 * @param view
	 */
	public static void setRawYTouchListener(View view) {
		// Only ACTION_DOWN writes the static PullToRefreshRecyclerView.downRawY, which every view
		// using this listener shares, so the latest press wins. Returning false never consumes the
		// touch, so the view's normal handling still runs.
		view.setOnTouchListener((v, event) -> recordTouchY(v, event));
	}

	private static boolean recordTouchY(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			PullToRefreshRecyclerView.downRawY = event.getRawY();
		}
		return false;
	}

	/**
	 * 通过Gson深度拷贝列表
	 *
	 * @param src     源集合
	 * @param arrayListTypeToken 	列表的Type
	 * @param <T>
	 * @return 深度拷贝列表
	 */
	public static <T> List<T> copyList(List<T> src, Type arrayListTypeToken) {
		// Copies by JSON round trip. arrayListTypeToken must describe the full list type, such as
		// new TypeToken<List<TagsEntity>>(){}.getType(), because src's element type is erased at
		// runtime. Only fields Gson serializes survive the copy.
		Gson gson = new Gson();
		String tempJson = gson.toJson(src);
		return gson.fromJson(tempJson, arrayListTypeToken);
	}

	public static int getAdvType(AppListInfo info) {
		// Keeps the last nonzero extAdvType over all tags, so tags with 0, 3, 0, 5 give 5. A null
		// or empty list, or all zeros, gives 0.
		int advType = 0;
		if (info.getTagList() != null) {
			for (int i = 0; i < info.getTagList().size(); i++) {
				if (info.getTagList().get(i).getExtAdvType() != 0) {
					advType = info.getTagList().get(i).getExtAdvType();
				}
			}
		} else {
			advType = 0;
		}
		return advType;
	}

	// Drawable转换成byte[]
	public static byte[] drawableToBytes(Drawable drawable) {
		Bitmap bitmap = drawableToBitmap(drawable);
        // Passes the bitmap through BitmapUtils.compressBitmap with 60 before PNG encoding.
        // bitmapToBytes and drawableToStream skip this step.
        bitmap = BitmapUtils.compressBitmap(bitmap, 60);
		return bitmapToBytes(bitmap);
	}

	// Bitmap转换成byte[]
	public static byte[] bitmapToBytes(Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument of 100 is ignored. The whole encoded image is
		// held in memory.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		return baos.toByteArray();
	}

	// Drawable转换成InputStream
	public static InputStream drawableToStream(Drawable d) {
		Bitmap bitmap = drawableToBitmap(d);
		return bitmapToStream(bitmap);
		
	}
	  
	// Bitmap转换成InputStream
	public static InputStream bitmapToStream(Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
		return new ByteArrayInputStream(baos.toByteArray());
	}
	 
	// Drawable转换成Bitmap
	public static Bitmap drawableToBitmap(Drawable drawable) {
		// Needs a positive intrinsic width and height, or createBitmap throws. An OPAQUE drawable
		// gets RGB_565, which has no alpha and half the memory: 100x100 takes 20,000 bytes instead
		// of 40,000 with ARGB_8888.
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight(),
				drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888: Bitmap.Config.RGB_565);
		Canvas canvas = new Canvas(bitmap);
		// Stretches the drawable over the whole bitmap. Without this, draw uses whatever bounds
		// the drawable already had.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	// byte[]转换成Drawable
	public static Drawable bytesToDrawable(byte[] b) {
		Bitmap bitmap =bytesToBitmap(b);
		return bitmapToDrawable(bitmap);
	}
	// byte[]转换成Bitmap
	public static Bitmap bytesToBitmap(byte[] bytes) {
	    // An empty array returns null without decoding. decodeByteArray also returns null for
	    // undecodable bytes, and bytesToDrawable passes that null on.
	    return bytes.length == 0 ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}
	 
	// Bitmap转换成Drawable
	public static Drawable bitmapToDrawable(Bitmap bitmap) {
		return new BitmapDrawable(bitmap);
	}

	/**
	 * 关闭软键盘
	 */
	public static void hideKeyboard(Activity activity){
		if(activity == null){
			return;
		}

		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null){
			// Uses the decor view's window token, so no particular focused view is needed. A null
			// activity or a missing InputMethodManager does nothing.
			imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
		}
	}

}
