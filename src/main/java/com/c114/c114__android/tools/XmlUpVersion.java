/*
 * Reads version-check XML into a single entity with a pull parser. A <child> start tag creates a
 * new entity, and the recognised field tags that follow are copied into it with nextText(). Since
 * </child> does nothing and the entity is never cleared, a later <child> replaces an earlier one
 * and the last wins, and field tags after it still land in it.
 */
package com.c114.c114__android.tools;

import android.util.Xml;

import com.c114.c114__android.beans.ChickUpEntity;

import java.io.ByteArrayInputStream;

import org.xmlpull.v1.XmlPullParser;

public class XmlUpVersion {
	 private static final String TAG = "XmlUpVersion";
	/**
	 * Parses the fields of the last <child> element into a version entity.
	 * @param xmlString XML text to parse
	 * @return the parsed entity, or null if the input is null, empty or malformed
	 */
	public static ChickUpEntity xmlVisonParseStringTo(String xmlString) {
		XmlPullParser parser = Xml.newPullParser();
		// Stays null for null or blank input, for XML with no <child>, and on any parsing
		// exception.
		ChickUpEntity entity = null;
		try {
			if (xmlString != null && !xmlString.trim().equals("")) {
				ByteArrayInputStream tInputStringStrean = new ByteArrayInputStream(xmlString.getBytes());
				parser.setInput(tInputStringStrean, "utf-8");
				int eventType = parser.getEventType();
				while (eventType != XmlPullParser.END_DOCUMENT) {
					switch (eventType) {
						case XmlPullParser.START_DOCUMENT:
							break;
						case XmlPullParser.START_TAG:
							String TagName = parser.getName();
							if ("child".equals(TagName))
								entity = new ChickUpEntity();

							if (entity != null) {
								if ("version".equals(TagName)) {
									entity.setVersion(new String(parser.nextText()));
								} else if ("code".equals(TagName)) {
									// All values, code included, are stored as raw text, and no
									// number parsing happens here.
									entity.setCode(new String(parser.nextText()));
								} else if ("url".equals(TagName)) {
									entity.setUrl(new String(parser.nextText()));
								} else if ("message".equals(TagName)) {
									entity.setMessage(new String(parser.nextText()));
								}else if ("usenet".equals(TagName)) {
									entity.setUsenet(new String(parser.nextText()));
								}else if ("usecom".equals(TagName)) {
									entity.setUsecom(new String(parser.nextText()));
								}else if ("url1".equals(TagName)) {
									entity.setUrl1(new String(parser.nextText()));
								}else if ("c114url".equals(TagName)) {
									entity.setC114url(new String(parser.nextText()));
								} else if ("bbsurl".equals(TagName)) {
									entity.setBbsurl(new String(parser.nextText()));
								}
							}
							break;
						case XmlPullParser.END_TAG:
							// No action here: the entity stays open after </child>, unlike in the
							// list parsers.
							if ("child".equals(parser.getName())) {
							}
							break;
					}
					eventType = parser.next();
				}
			}
		} catch (Exception e) {
			return  null;
		}
		return entity;

	}
}
