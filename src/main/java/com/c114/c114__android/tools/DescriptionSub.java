/*
 * Builds a short summary of an HTML fragment, capped at 42 visible characters plus an ellipsis.
 * With tag clearing it strips every tag, removes spaces and truncates the plain text. Without it,
 * it walks the text one character at a time, dropping or keeping tags by kind so line breaks,
 * images, list items and table cells survive, and counts only text characters and image tags
 * toward the limit. The Length argument is never read.
 */
package com.c114.c114__android.tools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DescriptionSub {
    /**
     *
     * @param Content 需要截取的字符串
     * @param Length   未使用，截取长度固定为42
     * @param IsClearTag  是够清除HTML 标签
     * @return   返回干净的字符串
     */
    public static String GetContentSummary(String Content, int Length, Boolean IsClearTag) {
        // Stays empty for null Content, so null input yields an empty string.
        String RetValue = "";
        if (Content != null) {
            if (IsClearTag) {
                // Only &ldquo; becomes a quote; other entities stay in the text and count toward
                // the 42.
                Content=Content.replace("&ldquo;", "\"");
                String regxp = "<[^>]*>";
                Pattern pattern = Pattern.compile(regxp, Pattern.CASE_INSENSITIVE);
                //替换”<[^>]*>”为"";
                Matcher m = pattern.matcher(Content);
                RetValue = m.replaceAll("");
                // Full-width spaces, then ordinary spaces, are removed before the length is
                // measured, so "a b" becomes "ab".
                RetValue = RetValue.replaceAll("　", "");
                RetValue = RetValue.replaceAll(" ", "");
                if(RetValue.length() <= 42) {
                    return RetValue;
                } else {
                    // A 50-character result keeps characters 0 to 41 and gets the ellipsis
                    // appended.
                    return RetValue.substring(0, 42) + "……";
                }
            } else {
                // Input whose total length, markup included, is within 42 is returned with its
                // tags untouched.
                if (Content.length() <= 42) {
                    return Content;
                } else {
                    // ReachMax makes the ellipsis appear once; lover and trover record that one
                    // closing </li> or </tr> has been kept after the limit.
                    Boolean ReachMax = false;
                    Boolean trover=false,lover=false;
                    StringBuilder strBuilder=new StringBuilder();

                    // OriStrLength counts copied text characters plus image tag widths; it, not
                    // the builder length, is compared with 42.
                    int OriStrLength=0;
                    int i=0;
                    while(i<Content.length())
                    {
                        String temp_string = Content.substring(i, i + 1);
                        if(temp_string.equals("<"))
                        {
                            // Classifies the tag by up to three lower-cased characters after '<',
                            // clipped at the end of the string.
                            String _temp_string = Content.substring(i+1, Math.min(i+4, Content.length())).toLowerCase();
                            int nextpos=0;
                            // Any tag starting with p except pre is dropped entirely.
                            if(_temp_string.indexOf("p")==0 && _temp_string.indexOf("pre")!=0)
                            {//如果 <p>
                                nextpos=Content.indexOf(">", i)+1;
                            }
                            else if (_temp_string.indexOf("/p")==0 && _temp_string.indexOf("/pr")!=0)
                            {//如果 </p>
                                nextpos=Content.indexOf(">", i)+1;
                                // A closing paragraph becomes <br/> only while under the limit, so
                                // breaks after the cut are dropped.
                                if (OriStrLength < 42)
                                {
                                    strBuilder.append("<br/>");
                                }
                            }
                            else if (_temp_string.indexOf("br")==0)
                            {//如果是 <br>
                                nextpos=Content.indexOf(">", i)+1;
                                if (OriStrLength < 42)
                                {
                                    strBuilder.append("<br/>");
                                }
                            }
                            else if (_temp_string.indexOf("img")==0)
                            {//如果是图片
                                nextpos=Content.indexOf(">", i)+1;
                                if (OriStrLength < 42)
                                {
                                    strBuilder.append(Content.substring(i, Math.max(i, nextpos)));
                                    // An image counts its tag length plus one, so a 20-character
                                    // <img ...> tag adds 21 and quickly uses up the budget.
                                    OriStrLength +=(nextpos-i+1);
                                }
                            }
                            else if (_temp_string.indexOf("li")==0 ||_temp_string.indexOf("/li")==0)
                            {
                                nextpos=Content.indexOf(">", i)+1;
                                if (OriStrLength < 42)
                                {
                                    strBuilder.append(Content.substring(i, Math.max(i, nextpos)));
                                }
                                else if (lover==false)
                                {
                                    if (_temp_string.indexOf("/li")==0)
                                    {
                                        strBuilder.append(Content.substring(i, Math.max(i, nextpos)));
                                        lover=true;
                                    }
                                }
                            }
                            else if (_temp_string.indexOf("tr")==0 ||_temp_string.indexOf("/tr")==0)
                            {
                                nextpos=Content.indexOf(">", i)+1;
                                if (OriStrLength < 42)
                                {
                                    strBuilder.append(Content.substring(i, Math.max(i, nextpos)));
                                }
                                else if (trover==false)
                                {
                                    if (_temp_string.indexOf("/tr")==0)
                                    {
                                        strBuilder.append(Content.substring(i, Math.max(i, nextpos)));
                                        trover=true;
                                    }
                                }
                            }
                            else if (_temp_string.indexOf("td")==0 ||_temp_string.indexOf("/td")==0)
                            {
                                nextpos=Content.indexOf(">", i)+1;
                                if (OriStrLength < 42)
                                {
                                    strBuilder.append(Content.substring(i, Math.max(i, nextpos)));
                                }
                                else if (trover==true)
                                {
                                }
                                else
                                {
                                    strBuilder.append(Content.substring(i, Math.max(i, nextpos)));
                                }
                            }
                            else
                            {
                                // Tags of any other kind are copied whether or not the limit is
                                // reached.
                                nextpos=Content.indexOf(">", i)+1;
                                strBuilder.append(Content.substring(i, Math.max(i, nextpos)));
                            }
                            // With no '>' after i, indexOf gives -1 and nextpos is 0, so i
                            // advances by one and the loop cannot stall; Math.max above keeps
                            // substring valid in that case.
                            i=nextpos<=i ? i+1:nextpos;
                            continue;
                        }
                        else
                        {
                            // Each text character counts one; the first one past the limit is
                            // replaced by a single ellipsis and all later text is dropped.
                            if (OriStrLength < 42)
                            {
                                strBuilder.append(temp_string);
                                ++OriStrLength;
                            }
                            else if (ReachMax==false)
                            {
                                strBuilder.append("……");
                                ReachMax = true;
                            }
                        }
                        i++;
                    }
                    return strBuilder.toString();
                }
            }
        } else {
            return RetValue;
        }
    }
}
