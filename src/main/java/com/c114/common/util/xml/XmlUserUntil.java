/*
 * Parses an XML string with Android's pull parser into one UserEntity, copying the text of known
 * element names into its fields. It returns null for null or blank input, for input with no child
 * element, and for input the parser rejects.
 */
package com.c114.common.util.xml;

import android.util.Xml;

import com.c114.common.ui.Activity.bean.UserEntity;

import java.io.ByteArrayInputStream;

import org.xmlpull.v1.XmlPullParser;

public class XmlUserUntil {
    public static UserEntity xmlUserUtilStringToList(String result) {
        UserEntity userEntity = null;
        XmlPullParser pullparser = Xml.newPullParser();
        try {
            if(result==null||result.trim().equals("")){
                return userEntity;
            }
            // 设置xml数据
            pullparser.setInput(new ByteArrayInputStream(result.getBytes()), "utf-8");

            int eventType = pullparser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT){
                // START_DOCUMENT只在刚开始的时候运行一次,END_DOCUMENT只在到文件末尾的时候运行一次
                switch (eventType){
                    case XmlPullParser.START_TAG: // START_TAG:遇到元素(/></a>)
                        String name = pullparser.getName();
                        // Each child start tag creates a new entity, so when there are several
                        // child elements only the last one's fields are returned; tags before the
                        // first child are ignored because the entity is still null.
                        if("child".equals(name)){
                            userEntity = new UserEntity();
                        }
                        if(null!=userEntity) {
                            if ("info".equals(name)) {
                                // nextText reads the element's text and leaves the parser on its
                                // end tag, so the following next() moves past that element.
                                userEntity.setInfo(new String(pullparser.nextText()));
                            } else if ("message".equals(name)) {
                                userEntity.setMessage(new String(pullparser.nextText()));
                            } else if ("id".equals(name)) {
                                userEntity.setId(new String(pullparser.nextText()));
                            } else if ("group".equals(name)) {
                                userEntity.setGroup(new String(pullparser.nextText()));
                            } else if ("email".equals(name)) {
                                userEntity.setEmail(new String(pullparser.nextText()));
                            } else if ("posts".equals(name)) {
                                userEntity.setPosts(new String(pullparser.nextText()));
                            } else if ("ep".equals(name)) {
                                userEntity.setEp(new String(pullparser.nextText()));
                            } else if ("mp".equals(name)) {
                                userEntity.setMp(new String(pullparser.nextText()));
                            } else if ("avatar".equals(name)) {
                                userEntity.setAvatar(new String(pullparser.nextText()));
                            }
                            // Tag names not listed above, including child itself, set no field.
                            break;
                        }
                        break;
                    default:
                        break;
                }
                eventType = pullparser.next();
            }

        } catch (Exception e) {
            // Any parse or read failure returns null, dropping an entity that was already partly
            // filled.
            return null;
        }
        return userEntity;
    }
}
