/*
 * Formats the current time or a given date with shared static patterns, measures the gap between
 * two timestamps, and stores comment time, download time and display settings in SharedPreferences
 * through the application context. The night-mode and text-size methods share one lazily created
 * preferences handle in sharedMoshi, so any of them may be called first.
 */
package com.c114.c114__android.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.c114.c114__android.BaseApplication.C114Application;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GetDate {

	/**
	 * Month and day are unpadded; timeBetween parses with this pattern, so its inputs must follow
	 * it.
	 */
	public static SimpleDateFormat sDateFormat = new SimpleDateFormat("y-M-d HH:mm:ss");
	public static SimpleDateFormat sDateFormat1= new SimpleDateFormat("y-M-d");
	/**
	 * This pattern begins with a space and uses 12-hour hh with no AM/PM marker.
	 */
	public static SimpleDateFormat sDateFormat2 = new SimpleDateFormat(" y-M-d hh:mm");
	public static String getData() {// 获取时间

		return sDateFormat.format(new java.util.Date());
	}

	public static String getData1() {// 获取日期

		return sDateFormat1.format(new java.util.Date());
	}
	public static String datetodate_str(Date date) {
		return sDateFormat1.format(date);

	}

	public static String getData2() {// 获取时间

		return sDateFormat2.format(new java.util.Date());
	}


	public static String getData3() {// 获取时间

		// Same pattern as sDateFormat, but a fresh formatter is built on every call.
		SimpleDateFormat dateTimeFormat = new SimpleDateFormat("y-M-d HH:mm:ss");
		return dateTimeFormat.format(new java.util.Date());
	}


	public static void putShare(String date) {// 保存评论时间
		SharedPreferences preferences = C114Application.getmContext().getSharedPreferences("date",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("commentdate", date);
		// commit writes synchronously and returns only after the value is stored.
		editor.commit();
	}

	public static void putDown(String date) {// 保存下载时间
		SharedPreferences preferences = C114Application.getmContext().getSharedPreferences("down",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("downDate", date);
		editor.commit();
	}
	// 获取时间差（毫秒）
	public static long timeBetween(String nowtime, String oldtime) {
		long diff;
		// 获得两个时间的毫秒时间差异
		try {
			Date d1 = sDateFormat.parse(nowtime);
			Date d2 = sDateFormat.parse(oldtime);
			// The absolute difference is returned, so argument order does not matter: times 10
			// seconds apart give 10000 either way.
			diff = d2.getTime() - d1.getTime();
			if(diff<0){
				diff=d1.getTime()-d2.getTime();
			}
			return diff;
		} catch (ParseException e) {
			e.printStackTrace();
			// Unparseable input yields 0, the same as two identical times.
			return 0;
		}

	}
	
	
	//显示模式设置
	public static SharedPreferences sharedMoshi;
	public static void putMoshiNight(boolean night) {// 保存夜间模式
		if (sharedMoshi==null){
			sharedMoshi = C114Application.getmContext().getSharedPreferences("moshi",
					Context.MODE_PRIVATE);
		}
		SharedPreferences.Editor editor = sharedMoshi.edit();
		editor.putBoolean("night", night);
		editor.commit();
	}

	public static boolean getMoshiNight() {// 获取夜间模式
		if (sharedMoshi==null){
			sharedMoshi = C114Application.getmContext().getSharedPreferences("moshi",
					Context.MODE_PRIVATE);
		}
		return sharedMoshi.getBoolean("night",false);

	}

	public static void putMoshiSize(int size) {// 保存文字大小
		if (sharedMoshi==null){
			sharedMoshi = C114Application.getmContext().getSharedPreferences("moshi",
					Context.MODE_PRIVATE);
		}
		SharedPreferences.Editor editor = sharedMoshi.edit();
		editor.putInt("size", size);
		editor.commit();
	}

	public static int getMoshiSize() {// 获取文字大小
		if (sharedMoshi==null){
			sharedMoshi = C114Application.getmContext().getSharedPreferences("moshi",
					Context.MODE_PRIVATE);
		}
		// Returns 0 when no size has been saved.
		return sharedMoshi.getInt("size",0);

	}
}
