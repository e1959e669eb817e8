/*
 * Reads user XML into one entity with a pull parser, in two variants. Both create a new entity at
 * each <child> start tag, fill it from recognised field tags via nextText(), and never clear it
 * after </child>. The first variant reads every user field from text encoded with the platform
 * default charset. The second reads only info and message, and both encodes and parses the text as
 * GBK. Any exception returns null.
 */
package com.c114.c114__android.tools;

import android.util.Log;
import android.util.Xml;

import com.c114.common.ui.Activity.bean.UserEntity;

import java.io.ByteArrayInputStream;

import org.xmlpull.v1.XmlPullParser;

public class  XmlUserUntil {
	 private static final String TAG = "XmlUserUtil";
	/**
	 * Parses the fields of the last <child> element into a user entity.
	 * @param xmlUserString XML text to parse
	 * @return the parsed user, or null if the input is null, empty or malformed
	 */
	public static UserEntity xmlUserUtilStringToList(String xmlUserString) {
		Log.i("xmlString", String.valueOf(xmlUserString));
		XmlPullParser parser = Xml.newPullParser();
		// Each <child> replaces it, so the last one wins.
		UserEntity user = null;
		try {
			 // Whitespace-only input counts as empty and returns null without parsing.
			 if (xmlUserString != null && !xmlUserString.trim().equals("")) {
		            ByteArrayInputStream tInputStringStrean = new ByteArrayInputStream(xmlUserString.getBytes());
		            parser.setInput(tInputStringStrean, "utf-8");
		            int eventType = parser.getEventType();
		            while (eventType != XmlPullParser.END_DOCUMENT) {
		            	switch (eventType) {
		                case XmlPullParser.START_DOCUMENT:
		                    break;

		                case XmlPullParser.START_TAG:
		                    String TagName = parser.getName();
		                    if ("child".equals(TagName)) {
		                    	user = new UserEntity();
		                    }

		                    // Fields before the first <child> are ignored because no entity exists
		                    // yet. A field element that contains nested tags makes nextText()
		                    // throw, which ends in null.
		                    if (user != null) {
		                        if ("info".equals(TagName)) {
		                        	user.setInfo(new String(parser.nextText()));
		                        } else if ("message".equals(TagName)) {
		                            user.setMessage(new String(parser.nextText()));
		                        } else if ("id".equals(TagName)) {
		                            user.setId(new String(parser.nextText()));
		                        }else if ("group".equals(TagName)) {
		                        	user.setGroup(new String(parser.nextText()));
		                        }else if ("email".equals(TagName)) {
		                        	user.setEmail(new String(parser.nextText()));
		                        }else if ("posts".equals(TagName)) {
		                        	user.setPosts(new String(parser.nextText()));
		                        }else if ("ep".equals(TagName)) {
		                        	user.setEp(new String(parser.nextText()));
		                        }else if ("mp".equals(TagName)) {
		                        	user.setMp(new String(parser.nextText()));
		                        }
		                        else if ("avatar".equals(TagName)) {
		                        	user.setAvatar(new String(parser.nextText()));
		                        }
		                    }

		                    break;

		                case XmlPullParser.END_TAG:
		                    if ("child".equals(parser.getName())) {
		                    }
		                    break;
		            }
		            eventType = parser.next();
		        }
		    }
		} catch (Exception e) {
			// A parse failure discards any fields already set, so callers see null, just as for
			// blank input.
			return  null;
		}
		return user;
	
	}




	/**
	 * Parses the info and message of the last <child> element, reading the input as GBK.
	 * @param xmlUserString XML text to parse
	 * @return the parsed user, or null if the input is null, empty or malformed
	 */
	public static UserEntity xmlUserUtilStringToList1(String xmlUserString) {
		Log.i("xmlString", String.valueOf(xmlUserString));
		XmlPullParser parser = Xml.newPullParser();
		// Stays null if the XML has no <child>, even when info or message tags appear.
		UserEntity user = null;
		try {
			if (xmlUserString != null && !xmlUserString.trim().equals("")) {
				// Encoding to GBK and declaring GBK to the parser keep both sides on the same
				// charset. An unsupported charset name would throw and return null.
				ByteArrayInputStream tInputStringStrean = new ByteArrayInputStream(xmlUserString.getBytes("gbk"));
				parser.setInput(tInputStringStrean, "gbk");
				int eventType = parser.getEventType();
				while (eventType != XmlPullParser.END_DOCUMENT) {
					switch (eventType) {
						case XmlPullParser.START_DOCUMENT:
							break;

						case XmlPullParser.START_TAG:
							String TagName = parser.getName();
							if ("child".equals(TagName)) {
								user = new UserEntity();
							}

							if (user != null) {
								// Only these two tags are read here, so id, email and the other
								// user fields stay unset even when present.
								if ("info".equals(TagName)) {
									user.setInfo(new String(parser.nextText()));
								} else if ("message".equals(TagName)) {
									user.setMessage(new String(parser.nextText()));
								}
							}

							break;

						case XmlPullParser.END_TAG:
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
		return user;

	}
}
