/*
 * Parses a forum list XML string into ForumListBean objects with a pull parser, one bean per child
 * element. Events are handled in document order: the list is created at document start, a bean
 * opens at each child start tag, and the known child tags fill its fields from their text. The
 * bean is added at the child end tag. Null or blank input, or any parse exception, returns null
 * instead of a list.
 */
package com.c114.common.util;

import android.util.Log;
import android.util.Xml;

import com.c114.common.data.model.bean.forum.ForumListBean;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class XmlUntil {
	private static final String TAG = "XmlUtil";
	/**
	 * 
	 * 解析xml文件 按流解析 获取list对象 传递文件结果的字符串
	 * */
	public static ArrayList<ForumListBean> xmlParseStringToList(String xmlString) {
		// The raw input is logged before the null check; String.valueOf turns null into the text
		// "null", so this line cannot throw.
		Log.i("xmlString",String.valueOf(xmlString));
		XmlPullParser parser = Xml.newPullParser(); // 由android.util.Xml创建一个XmlPullParser实例
		// Callers must handle null as well as an empty list, because null or whitespace-only input
		// returns null without parsing.
		if (xmlString == null || xmlString.trim().equals("")) {
			return null;
		}
		try {
			parser.setInput(new ByteArrayInputStream(xmlString.getBytes()),"utf-8"); // 设置输入流 并指明编码方式
			ArrayList<ForumListBean> list = null;
			ForumListBean bean = null;

			// A fresh parser reports START_DOCUMENT first, so the first loop pass creates the list
			// before any END_TAG can add to it.
			int eventType = parser.getEventType();
			// 如果XML没有结束，则进一步执行
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT: // 判断当前事件是否为文档开始事件
					list = new ArrayList<ForumListBean>(); // 初始化集合
					break;
				case XmlPullParser.START_TAG: // 判断当前事件是否为标签元素开始事件
					String name = parser.getName(); // 获取解析器当前指向的元素的名称
					if ("child".equals(name)) // 判断解析的元素名称是否为child
					{
						bean = new ForumListBean(); // 初始化ForumListBean对象
					}
					// Fields are set only while a bean is open, between a child start tag and its
					// end tag, so matching tags outside any child are ignored; unrecognised names
					// inside a child are skipped.
					if (null != bean) {
						if ("id".equals(name)) {
							// nextText returns the element text and leaves the parser on its
							// END_TAG, which the next() at the loop bottom then steps past;
							// <child><id>5</id><title>T</title></child> yields one bean with id
							// "5" and title "T".
							bean
									.setId(new String(
											parser.nextText().toString())); // 设置实体的id属性
						} else if ("title".equals(name)) {
							bean.setTitle(new String(parser.nextText()
									.toString())); 
						} else if ("img".equals(name)) {
							bean.setImg(new String(parser
									.nextText().toString()));
						} else if ("date".equals(name)) {
							bean.setDate(new String(parser
									.nextText().toString())); // 设置实体的date属性
						}else if ("replies".equals(name)) {
							bean.setReplies(new String(parser.nextText()
									.toString())); // 设置实体的replies属性
						}else if ("views".equals(name)) {
							bean.setViews(new String(parser.nextText()
									.toString())); // 设置实体的views属性
						}else if ("author_avatar".equals(name)) {
							bean.setAuthor_avatar(new String(parser.nextText()
									.toString())); // 设置实体的author_avatar属性
						}else if ("top".equals(name)) {
							bean.setTop(new String(parser.nextText()
									.toString())); // 设置实体的top属性
						}else if ("icon".equals(name)) {
							bean.setIcon(new String(parser.nextText()
									.toString())); // 设置实体的icon属性
						}else if ("groupid".equals(name)) {
							bean.setGroupid(new String(parser.nextText()
									.toString())); // 设置实体的groupid属性
						}else if ("grouptitle".equals(name)) {
							bean.setGrouptitle(new String(parser.nextText()
									.toString())); // 设置实体的grouptitle属性
						}else if ("author".equals(name)) {
							bean.setAutohr(new String(parser.nextText()
									.toString())); // 设置实体的author属性
						}else if ("description".equals(name)) {
							bean.setDescription(new String(parser.nextText()
									.toString())); // 设置实体的description属性
						}
					}
					break;

				case XmlPullParser.END_TAG: // 判断当前事件是否为标签元素结束事件
					if ("child".equals(parser.getName())) // 判断解析的元素是否为child
					{
						// The finished bean is stored at its closing tag and then cleared, so
						// later tags cannot write into it.
						list.add(bean); // 将当前实体添加到集合中
						bean = null; // 清空当前实体
					}
					break;
				}
				eventType = parser.next();
			}
			return list;
		} catch (Exception e) {
	}
		// Any exception during parsing lands here, and beans already collected are discarded.
		return null;
	}
}
