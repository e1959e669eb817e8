/*
 * Turns XML text into lists of beans, one per <child> element, using an Android pull parser. Both
 * methods run the same event loop. START_DOCUMENT creates the result list, a <child> start tag
 * opens a fresh bean, and each recognised field tag inside it is read with nextText() into a
 * setter. The matching </child> then appends the bean and clears it. Tags outside a <child> are
 * ignored because no bean is open, and any exception makes the method return null, discarding the
 * items already collected.
 */
package com.c114.c114__android.tools;

import android.util.Log;
import android.util.Xml;

import com.c114.c114__android.beans.FroumBean;
import com.c114.c114__android.beans.XmlMessageBean;
import com.c114.c114__android.untils.LogUtil;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class  XmlUntil {
	 private static final String TAG = "XmlUtil";
	/**
	 * Parses each <child> element into a list item.
	 * @param xmlString XML text to parse
	 * @return the parsed items, or null if the input is null, empty or malformed
	 */
	public static ArrayList<FroumBean.ListBean> xmlParseStringToList(String xmlString) {
		// Logging happens before the null check, so a null argument is logged as the text "null".
		Log.i("xmlString", String.valueOf(xmlString));
		XmlPullParser parser = Xml.newPullParser();
		FroumBean.ListBean rolling = null;
		// Stays null unless START_DOCUMENT is seen, so null or blank input yields null, while
		// well-formed XML with no <child> yields an empty list.
		ArrayList<FroumBean.ListBean> list = null;
		try {
			 // Because of trim(), whitespace-only text counts as empty and skips parsing entirely.
			 if (xmlString != null && !xmlString.trim().equals("")) {
		            // getBytes() encodes with the platform default charset, which on Android is
		            // UTF-8, matching the encoding passed to setInput below.
		            ByteArrayInputStream tInputStringStrean = new ByteArrayInputStream(xmlString.getBytes());
		            parser.setInput(tInputStringStrean, "utf-8");
		            int eventType = parser.getEventType();
		            while (eventType != XmlPullParser.END_DOCUMENT) {
		            	switch (eventType) {
		                case XmlPullParser.START_DOCUMENT:
		                    list = new ArrayList<FroumBean.ListBean>();
		                    break;

		                case XmlPullParser.START_TAG:
		                    String TagName = parser.getName();
		                    // A <child> start tag always starts a new bean, and since "child"
		                    // matches none of the field names below, nothing is read from the tag
		                    // itself.
		                    if ("child".equals(TagName)) {
		                    	rolling = new FroumBean.ListBean();
		                    }

		                    // Field tags seen while no <child> is open are skipped. For a matched
		                    // tag, nextText() returns the element's text and leaves the parser on
		                    // its end tag, so the following next() steps past it and the END_TAG
		                    // case never sees field closers. An element with nested markup makes
		                    // nextText() throw, and the whole call returns null.
		                    if (rolling != null) {
		                        if ("id".equals(TagName)) {
		                        	rolling.setId(new String(parser.nextText()));
		                        } else if ("title".equals(TagName)) {
		                            rolling.setTitle(new String(parser.nextText()));
		                        } else if ("img".equals(TagName)) {
		                        	rolling.setImg(new String(parser.nextText()));
		                        } else if ("date".equals(TagName)) {
		                        	rolling.setDate(new String(parser.nextText()));
		                        } else if ("author".equals(TagName)) {
		                        	rolling.setAutohr(new String(parser.nextText()));
		                        }else if ("description".equals(TagName)) {
		                        	rolling.setDescription(new String(parser.nextText()));
		                        }else if ("replies".equals(TagName)) {
		                        	rolling.setReplies(new String(parser.nextText()));
		                        }else if ("views".equals(TagName)) {
		                        	rolling.setViews(new String(parser.nextText()));
		                        }else if ("author_avatar".equals(TagName)) {
		                        	rolling.setAuthor_avatar(new String(parser.nextText()));
		                        }else if ("top".equals(TagName)) {
		                        	rolling.setTop(new String(parser.nextText()));
		                        }else if ("icon".equals(TagName)) {
		                        	rolling.setIcon(new String(parser.nextText()));
		                        }else if ("groupid".equals(TagName)) {
		                        	rolling.setGroupid(new String(parser.nextText()));
		                        }else if ("grouptitle".equals(TagName)) {
		                        	rolling.setGrouptitle(new String(parser.nextText()));
		                        }else if ("info".equals(TagName)) {
		                        	rolling.setInfo(new String(parser.nextText()));
		                        }else if ("message".equals(TagName)) {
		                        	rolling.setMessage(new String(parser.nextText()));
		                        }
		                    }

		                    break;

		                case XmlPullParser.END_TAG:
		                    if ("child".equals(parser.getName())) {
		                        // Trace: for
		                        // <list><child><id>7</id><title>A</title></child></list> the list
		                        // gets one bean with id "7" and title "A"; unrecognised tags such
		                        // as <list> only pass through the loop.
		                        list.add(rolling);
		                        // Clearing the bean stops tags that follow a </child> from writing
		                        // into the item already stored in the list.
		                        rolling = null;
		                    }
		                    break;
		            }
		            // next() also descends into unrecognised elements, so field tags wrapped in an
		            // unknown element inside a <child> are still read.
		            eventType = parser.next();
		        }
		    }
		} catch (Exception e) {
			// Parser and I/O failures surface only as null, and items parsed before the failure
			// are lost.
			return  null;
		}
		return list;
	
	}

	/**
	 * Parses each <child> element into a message bean.
	 * @param xmlString XML text to parse
	 * @return the parsed messages, or null if the input is null, empty or malformed
	 */
	public static ArrayList<XmlMessageBean> xmlPaseStringToInformation(String xmlString) {
		LogUtil.d(xmlString);
		XmlPullParser parser = Xml.newPullParser();
		XmlMessageBean entity = null;
		// Same contract as the list parser above: null for null, blank or failing input, and an
		// empty list for XML without any <child>.
		ArrayList<XmlMessageBean> list = null;
		try {
			if (xmlString != null && !xmlString.trim().equals("")) {
				ByteArrayInputStream tInputStringStrean = new ByteArrayInputStream(xmlString.getBytes());
				parser.setInput(tInputStringStrean, "utf-8");
				int eventType = parser.getEventType();
				while (eventType != XmlPullParser.END_DOCUMENT) {
					switch (eventType) {
						case XmlPullParser.START_DOCUMENT:
							list = new ArrayList<XmlMessageBean>();
							break;

						case XmlPullParser.START_TAG:
							String TagName = parser.getName();
							if ("child".equals(TagName)) {
								entity = new XmlMessageBean();
							}

							if (entity != null) {
								// Only the first matching branch of this else-if chain runs, so
								// each field tag triggers at most one setter call, and a tag
								// repeated within one <child> overwrites the earlier value.
								if ("subop".equals(TagName)) {
									entity.setSubop(new String(parser.nextText()));
								}else if ("pmid".equals(TagName)) {
									entity.setPmid(new String(parser.nextText()));
								} else if ("author".equals(TagName)) {
									entity.setAuthor(new String(parser.nextText()));
								} else if ("message".equals(TagName)) {
									entity.setMessage(new String(parser.nextText()));
								} else if ("dateline".equals(TagName)) {
									entity.setDateline(new String(parser.nextText()));
								}else if ("plid".equals(TagName)) {
									entity.setPlid(new String(parser.nextText()));
								}else if ("isnew".equals(TagName)) {
									entity.setIsnew(new String(parser.nextText()));
								}else if ("pmnum".equals(TagName)) {
									entity.setPmnum(new String(parser.nextText()));
								}else if ("pmtype".equals(TagName)) {
									entity.setPmtype(new String(parser.nextText()));
								}else if ("touid".equals(TagName)) {
									entity.setTouid(new String(parser.nextText()));
								}else if ("tousername".equals(TagName)) {
									entity.setTousername(new String(parser.nextText()));
								}else if ("touser_avatar".equals(TagName)) {
									entity.setTouser_avatar(new String(parser.nextText()));
								}else if ("members".equals(TagName)) {
									entity.setMembers(new String(parser.nextText()));
								}else if ("subject".equals(TagName)) {
									entity.setSubject(new String(parser.nextText()));
								}else if ("lastsummary".equals(TagName)) {
									entity.setLastsummary(new String(parser.nextText()));
								}else if ("lastdateline".equals(TagName)) {
									entity.setLastdateline(new String(parser.nextText()));
								}else if ("author_avatar".equals(TagName)) {
									entity.setAuthor_avatar(new String(parser.nextText()));
								}else if ("authorid".equals(TagName)) {
									entity.setAuthorid(new String(parser.nextText()));
								}else if ("info".equals(TagName)) {
									entity.setInfo(new String(parser.nextText()));
								}else if ("isnew".equals(TagName)) {
									entity.setIsnew(new String(parser.nextText()));
								}else if ("count".equals(TagName)) {
									entity.setCount(new String(parser.nextText()));
								}else if ("info".equals(TagName)) {
									entity.setInfo(new String(parser.nextText()));
								}

							}
							break;
						case XmlPullParser.END_TAG:
							if ("child".equals(parser.getName())) {
								// Completed messages are appended in document order.
								list.add(entity);
								entity = null;
							}
							break;
					}
					eventType = parser.next();
				}
			}
		} catch (Exception e) {
			return  null;
		}
		return list;

	}
}
