/*
 * Turns an XML string into one InfoChick by walking pull-parser events and copying the text of six
 * known elements into its setters. Null or blank input, or any exception while parsing, yields
 * null, and input without a child element also returns null.
 */
package com.c114.c114__android.untils;

import android.util.Xml;

import com.c114.c114__android.beans.InfoChick;

import java.io.ByteArrayInputStream;

import org.xmlpull.v1.XmlPullParser;

public class XmlInfoChickUtil {
	public static final String TAG = "XmlInfoChickUtil";

	public static InfoChick xmlInfoChickParseString(String xmlShowString) {
		// 创建XmlPullParser解析器
		XmlPullParser parser = Xml.newPullParser();

		InfoChick infoChick = null;
		// Whitespace-only input counts as empty, so the parser never gets input.
		if(xmlShowString != null && !xmlShowString.trim().equals("")){
			try {
			// 得到文件流，并设置编码方式
				ByteArrayInputStream tInputStringStrean = new ByteArrayInputStream(
						xmlShowString.getBytes());
				parser.setInput(tInputStringStrean, "utf-8");
				// 开始解析事件
				int eventType = parser.getEventType();
				while (eventType != XmlPullParser.END_DOCUMENT) {
					switch (eventType) {
					case XmlPullParser.START_DOCUMENT:// XML解析开始事件
						break;
					case XmlPullParser.START_TAG:// 标签解析事件
						String TagName = parser.getName();// 获取解析器当前指向的元素的名称
						// Each child start tag replaces the current object, so with several child
						// elements the last one is returned, holding only fields set after it
						// began.
						if ("child".equals(TagName)) {
							infoChick = new InfoChick();
						}
						// Matching elements seen before the first child are skipped.
						if (infoChick != null) {
							if ("newpm".equals(TagName)) {
								// nextText leaves the parser on this element's end tag, so the
								// next call to next continues after it.
								infoChick.setNewpm(new String(parser.nextText()));
							} else if ("newprivatepm".equals(TagName)) {
								infoChick.setNewprivatepm(new String(parser
										.nextText()));
							} else if ("newchatpm".equals(TagName)) {
								infoChick.setNewchatpm(new String(parser
										.nextText()));
							} else if ("announcepm".equals(TagName)) {
								infoChick.setAnnouncepm(new String(parser
										.nextText()));
							} else if ("info".equals(TagName)) {
								infoChick.setInfo(new String(parser.nextText()));
							} else if ("message".equals(TagName)) {
								infoChick.setMessage(new String(parser
										.nextText()));
							}
						}

						break;
					case XmlPullParser.END_TAG:// 标签结束事件
						String TagName2 = parser.getName();
						if ("child".equals(TagName2)) {
						}
						break;
					}
					eventType = parser.next();
				}
				return infoChick;
			} catch (Exception e) {
				return null;
			}
		}
		return null;
	}
}
