/*
 * Supplies the images for HTML shown in a TextView. getDrawable returns an empty UrlDrawable at
 * once and starts a Glide bitmap load; when that load finishes, its target sizes the placeholder,
 * fills it and makes the TextView lay out its text again. Forum smiley URLs are mapped to bundled
 * mipmap images and drawn as a small fixed box. Other URLs are fetched as bitmaps scaled to the
 * screen width minus 60dp. GIF drawables handed to a GifTarget are tracked so recycle can detach
 * and free them.
 */
package com.c114.common.weight.customview.richtextview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.c114.common.R;
import com.c114.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;

public class GlideImageGeter implements Html.ImageGetter {
	private Context mContext;
	/**
	 * Holds a strong reference to every target that getDrawable starts, until recycle clears the
	 * set.
	 */
	private HashSet<CustomTarget> targets;
	private HashSet<GifDrawable> gifDrawables;
	private TextView mTextView;
	/**
	 * Each BitmapTarget constructor appends its URL here and adds one to index, so for network
	 * images both grow together.
	 */
	ArrayList<String> arrimg=new ArrayList<>();
	int index=0;
	public GlideImageGeter(Context context, TextView textView) {

		mContext = context;
		mTextView = textView;
		targets = new HashSet<>();
		gifDrawables = new HashSet<>();
		// Stores this getter on the view under R.id.img_tag, so getTag(R.id.img_tag) on the
		// TextView can later return it, for example to call recycle.
		mTextView.setTag(R.id.img_tag,this);

	}
	/**
	 * Clearing targets only drops this object's references to them. Each GIF's callback is set to
	 * null before it is recycled, so it no longer calls back into the TextView.
	 */
	public void recycle(){
		targets.clear();
		for (GifDrawable g : gifDrawables) {
			g.setCallback(null);
			g.recycle();
		}
		gifDrawables.clear();
	}
	@Override
	public Drawable getDrawable(final String url) {
		final UrlDrawable urlDrawable = new UrlDrawable();

		RequestBuilder<Bitmap> model =null;
		CustomTarget customTarget = null;
		// Any URL containing the forum static prefix takes the smiley branch, even if no smiley
		// number can be pulled out of it.
		if(url.indexOf("https://www.forum.example/static")!=-1){
			// Forum smileys are served from bundled resources instead of the network
			String filex ="https://www.forum.example/static/image/smiley/newone/(.*?).gif";
			String str=StringUtils.INSTANCE.subUtilSimple(url,filex);
			if(str.matches("\\d{1,9}")) {

				// A capture that is empty or not all digits is not a numbered smiley; a number
				// outside 1..32 leaves model null.
				int dd=Integer.valueOf(str).intValue();
				switch (dd) {
					case 1:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_1);
						break;
					case 2:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_2);
						break;
					case 3:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_3);
						break;
					case 4:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_4);
						break;
					case 5:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_5);
						break;
					case 6:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_6);
						break;
					case 7:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_7);
						break;
					case 8:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_8);
						break;
					case 9:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_9);
						break;
					case 10:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_10);
						break;
					case 11:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_11);
						break;
					case 12:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_12);
						break;
					case 13:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_13);
						break;
					case 14:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_14);
						break;
					case 15:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_15);
						break;
					case 16:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_16);
						break;
					case 17:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_17);
						break;
					case 18:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_18);
						break;
					case 19:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_19);
						break;
					case 20:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_20);
						break;
					case 21:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_21);
						break;
					case 22:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_22);
						break;
					case 23:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_23);
						break;
					case 24:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_24);
						break;
					case 25:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_2);
						break;
					case 26:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_26);
						break;
					case 27:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_27);
						break;
					case 28:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_28);
						break;
					case 29:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_29);
						break;
					case 30:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_30);
						break;
					case 31:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_31);
						break;
					case 32:
						model =Glide.with(mContext).asBitmap().load(R.mipmap.smiley_32);
						break;



				}
			}

			// Smiley loads, and the fallback below for smiley URLs, use the fixed-size target
			// rather than the screen-width one.
			customTarget = new BitmapTarget1(urlDrawable);

		}else {
			model =Glide.with(mContext).asBitmap().load(url);

			customTarget = new BitmapTarget(urlDrawable,url);

		}

		// When no smiley number matched, model is still null, so into throws NullPointerException.
		// The catch then loads the URL itself over the network into the same small target.
		try {
			model .into(customTarget);
		}catch (Exception e){
			Glide.with(mContext).asBitmap().load(url).into(customTarget);
		}
		targets.add(customTarget);

		return urlDrawable;
	}
	/**
	 * Compares the text after the last dot with GIF, ignoring case. "a/b.GIF" gives true, while
	 * "a.gif?x=1" gives false. A name with no dot, or whose only dot is its first character, also
	 * gives false.
	 */
	private static boolean isGif(String pathFile) {
		boolean isGif = false;
		int typeIndex = pathFile.lastIndexOf('.');
		if (typeIndex > 0) {
			final String TYPE_GIF = "GIF";
			String type = pathFile.substring(typeIndex + 1);

			isGif = TYPE_GIF.toUpperCase().equals(type.toUpperCase());
		}

		return isGif;
	}
	private class BitmapTarget extends CustomTarget<Bitmap> {
		private final UrlDrawable urlDrawable;
		private String imgUrl;
		public BitmapTarget(UrlDrawable ud,String url) {
			urlDrawable = ud;
			imgUrl=url;
			// Runs at construction, before any load result, so URLs whose loads fail are still
			// recorded.
			arrimg.add(imgUrl);
			index+=1;
		}
		@Override
		public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
			Drawable drawable =new BitmapDrawable(mContext.getResources(),resource);

			int width= ScreenUtils.getScreenWidth();
			int h=drawable.getIntrinsicHeight();
			int w=drawable.getIntrinsicWidth();
			// Scales the height by the same factor as the width, multiplying before the integer
			// division. For a 1080px screen at density 3, the width is 1080-180=900; a 600x400
			// bitmap then gets newh=400*900/600=600.
			int newh=h*(width- ConvertUtils.dp2px(60))/w;
			Rect rect=new Rect(0,0,width-ConvertUtils.dp2px(60),newh);
			drawable.setBounds(rect);
			urlDrawable.setBounds(rect);
			urlDrawable.setDrawable(drawable);
			// Setting the same text again makes the TextView lay out again, so the image span
			// picks up the bounds just set on the UrlDrawable.
			mTextView.setText(mTextView.getText());
			mTextView.invalidate();
		}

		@Override
		public void onLoadCleared(Drawable placeholder) {

		}


	}
	private class BitmapTarget1 extends CustomTarget<Bitmap> {
		private UrlDrawable urlDrawable;

		public BitmapTarget1(UrlDrawable ud) {
			urlDrawable = ud;
		}

		@Override
		public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
			Drawable drawable = new BitmapDrawable(mContext.getResources(), resource);

			int width = ScreenUtils.getScreenWidth();
			int newh = (drawable.getIntrinsicHeight() * (width - 40)) / (drawable.getIntrinsicWidth());
			// The bounds are a fixed 20dp square, starting 5dp from the left, whatever the
			// bitmap's size.
			Rect rect = new Rect(ConvertUtils.dp2px(5), 0, ConvertUtils.dp2px(25), ConvertUtils.dp2px(20));
			drawable.setBounds(rect);
			urlDrawable.setBounds(rect);
			urlDrawable.setDrawable(drawable);
			mTextView.setText(mTextView.getText());
			mTextView.invalidate();
		}

		@Override
		public void onLoadCleared(Drawable placeholder) {

		}
	}
	private class GifTarget extends CustomTarget<GifDrawable> {
		private final UrlDrawable urlDrawable;
		private GifTarget(UrlDrawable ud) {
			urlDrawable = ud;
		}

		@Override
		public void onResourceReady(GifDrawable resource, Transition<? super GifDrawable> transition) {
			Rect rect=new Rect(0,0,ViewGroup.LayoutParams.WRAP_CONTENT-ConvertUtils.dp2px(60), ViewGroup.LayoutParams.WRAP_CONTENT);
			resource.setBounds(rect);
			urlDrawable.setBounds(rect);
			urlDrawable.setDrawable(resource);
			// Registering the GIF lets recycle find it later to detach its callback and free it.
			gifDrawables.add(resource);

			// With the TextView as callback, each animation frame can redraw the view.
			// setLoopCount(2) then limits playback to two loops.
			resource.setCallback(mTextView);
			resource.start();
			resource.setLoopCount(2);
			mTextView.setText(mTextView.getText());
			mTextView.invalidate();
		}

		@Override
		public void onLoadCleared(Drawable placeholder) {

		}
	}
}
