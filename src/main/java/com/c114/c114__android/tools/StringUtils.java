/*
 * Static text helpers for the older screens. A Q&A request is sent as two parts built from the
 * same arguments. getEData or getQ_sendEdata builds JSON with a time-based serial number, keeps it
 * in LAST_JSON and returns it URL-encoded. getSignMsg or getSendSigMsg then takes that kept JSON
 * back and hashes it with the key, so both calls must come in that order with equal arguments. The
 * date helpers all go through parse and compare days in the device's time zone, and the HTML
 * helpers share one image-tag pattern.
 */
package com.c114.c114__android.tools;

import android.content.Context;
import android.webkit.WebView;

import com.c114.c114__android.beans.Ans_sendBean;
import com.c114.common.util.MD5Util;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The older screens' text helpers: the news and forum tab lists, the Q&A request data and its
 * signature, dates shown as "how long ago", HTML and URL pieces, and input checks.
 */
public class StringUtils {

    /** The news tabs: the first ten have their own pages, the others are channels of NEWSTABID. */
    public static final String[] NEWTABTITLE = {"首页", "广电", "专题", "5G", "IoT", "NFV", "终端", "滚动", "设备", "Eng",
            "AI", "6G", "市场", "运营", "卫星", "光通信", "量子", "云计算"};
    /**
     * Eight ids, as many as NEWTABTITLE has titles past its first ten.
     */
    public static final String[] NEWSTABID = {"5339", "2935", "3", "2768", "2514", "312", "5285", "4049"};

    /** The forum tabs: the first nine have their own pages, the others are boards of FROUMTABID. */
    public static final String[] FROUMTABTITLE = {"关注", "首页", "热帖", "运营", "设备", "技术", "职场", "问答", "新帖",
            "步行街", "工程", "原理", "下载", "事务", "考试", "招聘", "无线"};
    /**
     * Eight ids, matching the eight FROUMTABTITLE entries past the first nine.
     */
    public static final String[] FROUMTABID = {"2", "340", "373", "17", "7", "492", "370", "13"};

    /** The key that signs the Q&A requests (a placeholder, as in the newer code). */
    private static final String QUEST_SIG_KEY = "YOUR_QUEST_SIG_KEY";
    /**
     * Sent as coCode in every Q&A request's JSON.
     */
    private static final String CO_CODE = "APP101";

    /**
     * Group 1 is the src value, read lazily up to the first quote, space or '>', so both <img
     * src="a.jpg"> and <img src=a.jpg> give a.jpg; case is ignored.
     */
    private static final Pattern IMG_TAG = Pattern.compile("<img.*?src\\s*=\\s*[\"']?(.*?)[\"' >].*?>", Pattern.CASE_INSENSITIVE);

    // ---- Q&A request data ----

    /**
     * The JSON each EData was built from, keyed by the request's kind and arguments, so the SignMsg
     * asked for right after signs the very JSON sent, even when the second of its serial number has
     * passed.
     */
    private static final Map<List<?>, String> LAST_JSON = new ConcurrentHashMap<>();

    /** Keeps json as the one sent under key, and gives it URL-encoded. */
    public static String sentData(List<?> key, String json) {
        // A second call with the same key before signing replaces the first JSON.
        LAST_JSON.put(key, json);
        return encode(json);
    }

    /** The JSON kept under key by sentData, or json when none was kept. */
    public static String sentJson(List<?> key, String json) {
        // remove lets each kept JSON sign only once. A second signing call, or one with no data
        // call before it, falls back to freshly built json, whose serial number may differ from
        // the one sent.
        String sent = LAST_JSON.remove(key);
        return sent != null ? sent : json;
    }

    /** The Q&A request data: the JSON of code, qid, isRecommend and page, URL-encoded. */
    public static String getEData(String code, String qid, String isRecommend, int page) {
        return sentData(Arrays.asList("quest", code, qid, isRecommend, page), questJson(code, qid, isRecommend, page));
    }

    public static String getSignMsg(String code, String qid, String isRecommend, int page) {
        // The signature is the MD5 of the sent JSON with QUEST_SIG_KEY appended, so the JSON must
        // be exactly what getEData encoded.
        return MD5Util.Md5(sentJson(Arrays.asList("quest", code, qid, isRecommend, page), questJson(code, qid, isRecommend, page)) + QUEST_SIG_KEY);
    }

    /** The data of a new question (code 1002). */
    public static String getQ_sendEdata(String username, String password, String title, String content, String sid, String score) {
        return sentData(Arrays.asList("send", username, password, title, content, sid, score), sendJson(username, password, title, content, sid, score));
    }

    public static String getSendSigMsg(String username, String password, String title, String content, String sid, String score) {
        return MD5Util.Md5(sentJson(Arrays.asList("send", username, password, title, content, sid, score), sendJson(username, password, title, content, sid, score)) + QUEST_SIG_KEY);
    }

    private static String serialNumber() {
        // Seconds since the epoch, as text, so two builds within the same second give equal serial
        // numbers.
        return String.valueOf(new Date().getTime() / 1000);
    }

    private static String questJson(String code, String qid, String isRecommend, int page) {
        // LinkedHashMap keeps insertion order, so the fields always serialize as code, coCode,
        // serialNumber, qid, isRecommend, page, and the signed text stays stable.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("coCode", CO_CODE);
        map.put("serialNumber", serialNumber());
        map.put("qid", qid);
        map.put("isRecommend", isRecommend);
        map.put("page", page);
        return new Gson().toJson(map);
    }

    private static String sendJson(String username, String password, String title, String content, String sid, String score) {
        return new Gson().toJson(new Ans_sendBean("1002", CO_CODE, serialNumber(), username, password, title, content, sid, score));
    }

    public static String encode(String json) {
        try {
            // URLEncoder turns spaces into '+' and other unsafe characters into %XX of their UTF-8
            // bytes; UTF-8 is always supported, so returning the raw json is not expected.
            return URLEncoder.encode(json, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return json;
        }
    }

    // ---- lists ----

    public static String ListToString(List<String> list) {
        // Joins with commas and no spaces, and an empty list gives an empty string, which
        // StringToList turns back into an empty list. Items that contain a comma do not survive
        // the round trip.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) sb.append(",");
            sb.append(list.get(i));
        }
        return sb.toString();
    }

    public static List<String> StringToList(String str) {
        if (str == null || str.length() == 0) return new ArrayList<>();
        // split drops trailing empty pieces, so "a,b," gives [a, b]; copying into an ArrayList
        // makes the result growable, which Arrays.asList alone is not.
        return new ArrayList<>(Arrays.asList(str.split(",")));
    }

    /** Whether the array holds the string. */
    public static boolean useLoop(String[] arr, String target) {
        for (String s : arr) {
            // Each element is compared with equals, so a null target never matches.
            if (s.equals(target)) return true;
        }
        return false;
    }

    // ---- dates ----

    private static Date parse(String sdate) {
        if (sdate == null) return null;
        // The longest form is tried first because parse reads only a prefix: trying yyyy-MM-dd
        // first would accept a full date-time and drop its time. A new formatter is made each time
        // because SimpleDateFormat is not thread-safe.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String p : patterns) {
            try {
                return new SimpleDateFormat(p, Locale.CHINA).parse(sdate.trim());
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // Day of year identifies a day only together with the year, so both are compared.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** Today as "HH:mm", yesterday and this year as "MM-dd  HH:mm", else the full date. */
    public static String friendly_time4(String sdate) {
        // An empty string gives "", while null goes on to parse and comes back unchanged as null.
        if (sdate != null && sdate.length() == 0) return "";
        Date date = parse(sdate);
        if (date == null) return sdate;
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        String pattern;
        // The same-day pattern starts with a space, and the other two put two spaces between date
        // and time.
        if (sameDay(then, now)) pattern = " HH:mm";
        else if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) pattern = "MM-dd  HH:mm";
        else pattern = "yyyy-MM-dd  HH:mm";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Today as "HH:mm", this year as "MM-dd HH:mm", else the full date. */
    public static String friendly_time(String sdate) {
        // Unlike friendly_time4, null also gives ""; text that fails to parse is returned as it
        // came.
        if (sdate == null || sdate.length() == 0) return "";
        Date date = parse(sdate);
        if (date == null) return sdate;
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        String pattern;
        if (sameDay(then, now)) pattern = "HH:mm";
        else if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) pattern = "MM-dd HH:mm";
        else pattern = "yyyy-MM-dd  HH:mm";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** How long ago: minutes or hours today, then "N天前" for a week, then the date. */
    public static String friendly_time3(String sdate) {
        if (sdate == null || sdate.length() == 0) return "";
        Date date = parse(sdate);
        if (date == null) return sdate;
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        // diff is in milliseconds and is negative for a time in the future.
        long diff = now.getTimeInMillis() - date.getTime();
        if (sameDay(then, now)) {
            long hours = diff / 3600000;
            // Less than an hour ago is counted in minutes, at least 1: 30 seconds ago gives 1分钟前,
            // and 2.5 hours ago gives 2小时前.
            if (hours <= 0) return Math.max(diff / 60000, 1) + "分钟前";
            return hours + "小时前";
        }
        // Days here are whole 24-hour spans, not calendar days. 30 hours ago gives 1 and so 昨天,
        // and 80 hours ago gives 3天前. From 7 days on, the date is shown, without the year when it
        // falls in this year.
        long days = diff / 86400000;
        if (days <= 1) return "昨天";
        if (days < 7) return days + "天前";
        if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR))
            return new SimpleDateFormat("MM-dd", Locale.CHINA).format(date);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** Hours or minutes ago for today, else "N天". */
    public static String friendly_time_day(String sdate) {
        Date date = parse(sdate);
        // Unlike the other helpers, text that cannot be parsed, null included, gives "Unknown".
        if (date == null) return "Unknown";
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        long diff = now.getTimeInMillis() - date.getTime();
        if (sameDay(then, now)) {
            long hours = diff / 3600000;
            // Only an hour count of exactly 0 is shown in minutes.
            if (hours == 0) return Math.max(diff / 60000, 1) + "分钟前";
            return hours + "小时前";
        }
        // Both times are floored to whole days since the epoch, in UTC, and the two counts are
        // subtracted.
        return (now.getTimeInMillis() / 86400000 - date.getTime() / 86400000) + "天";
    }

    /** "MM-dd HH:mm". */
    public static String friendly_time_M_D(String sdate) {
        Date date = parse(sdate);
        // Text that fails to parse, null included, comes back unchanged.
        if (date == null) return sdate;
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /** A time in Unix seconds, shown as friendly_time. */
    public static String timedate(String time) {
        if (time == null || time.length() == 0) return "";
        try {
            long seconds = Long.parseLong(time.trim());
            // The seconds become a date-time string only so that friendly_time can parse it again
            // and pick its form by the device's day and year.
            return friendly_time(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(seconds * 1000L)));
        } catch (NumberFormatException e) {
            return time;
        }
    }

    // ---- numbers ----

    /** 12345 becomes "1.2 万"; what is no number counts as 0. */
    public static String getNumber(String numbers) {
        int number;
        try {
            // parseInt rejects null, blanks and decimals alike, and all of them count as 0.
            number = Integer.parseInt(numbers);
        } catch (Exception e) {
            number = 0;
        }
        if (number < 10000) return String.valueOf(number);
        // From 10000 up, the value is divided by 10000 and shown with one decimal, then a space
        // before 万: 12345 becomes 1.2345, formatted as "1.2 ".
        return new DecimalFormat("0.0 ").format(number / 10000.0) + "万";
    }

    /** The number in the text, or 0. */
    public static int toInt(String str) {
        try {
            // trim lets padded numbers through, and null throws inside the try, so it gives 0 like
            // any other bad input.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getRandomString(int length) {
        String str = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        // Each character is drawn uniformly from the 36 lowercase letters and digits; a length of
        // 0 or less gives an empty string.
        for (int i = 0; i < length; i++) sb.append(str.charAt(random.nextInt(36)));
        return sb.toString();
    }

    // ---- HTML, URLs and text ----

    /** Loads a URL into the web view, or runs a "javascript:" call in it. */
    public static void webLoad(WebView webView, String url) {
        if (webView == null || url == null) return;
        if (url.startsWith("javascript:")) {
            // The whole text, prefix included, is passed to evaluateJavascript, and its result is
            // not read.
            webView.evaluateJavascript(url, null);
        } else {
            webView.loadUrl(url);
        }
    }

    /** Drops a closing "</p>" at the end. */
    public static String matchp(String str) {
        // Only one closing tag at the very end is cut; earlier ones stay.
        if (str.endsWith("</p>")) return str.substring(0, str.lastIndexOf("</p>"));
        return str;
    }

    /** The forum's smiley codes {:1:} to {:35:} as the app's own pictures. */
    public static String replaceemail(String html) {
        // Empty input returns early; any other result is trimmed.
        if (html.length() == 0) return "";
        for (int i = 1; i <= 35; i++) {
            // The closing ":}" keeps {:1:} from matching inside {:11:}, so the order of the loop
            // does not matter.
            html = html.replace("{:" + i + ":}", "<img  src=\"file:///android_res/mipmap/smiley_" + i
                    + ".gif\" style=\"width:20px;height:20px\" alt=\"local\" />");
        }
        return html.trim();
    }

    /** The forum's smiley codes as the forum's pictures. */
    public static String replaceemail1(String html, Context context) {
        for (int i = 1; i <= 35; i++) {
            html = html.replace("{:" + i + ":}", "<img  src=\"https://forum.example/static/image/smiley/newone/" + i + ".gif\"/>");
        }
        return html.trim();
    }

    /** The editor's smileys [1] to [32] as the forum's codes. */
    public static String replace_eamail(String str) {
        // The brackets keep [1] from matching inside [12]; numbers above 32 are left as written.
        for (int i = 1; i <= 32; i++) str = str.replace("[" + i + "]", "{:" + i + ":}");
        return str;
    }

    /** With more than four words, the third word is taken out. */
    public static String addN(String str) {
        // The split is on whitespace, so "a b c d e" has five words and every occurrence of "c" is
        // removed, giving "a b  d e". Leading whitespace adds an empty first word to the count.
        String[] l = str.split("\\s+");
        if (l.length > 4) return str.replace(l[2], "");
        return str;
    }

    /** The source of the (last) video tag, under "src". */
    public static HashMap<String, String> getVideosrc(String htmlStr) {
        HashMap<String, String> map = new HashMap<>();
        if (htmlStr == null) return map;
        // Each video tag found is searched for its last src, and each tag overwrites the map's one
        // entry, so only the final tag counts. With no video tag, the map stays empty.
        Matcher m = Pattern.compile("<video.*src\\s*=\\s*(.*?)[^>]*?>", Pattern.CASE_INSENSITIVE).matcher(htmlStr);
        while (m.find()) {
            // The value runs lazily up to a quote, '>' or whitespace, after an optional opening
            // quote: <video src="a.mp4" controls> gives a.mp4.
            Matcher src = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)").matcher(m.group());
            String s = "";
            while (src.find()) s = src.group(1);
            map.put("src", s);
        }
        return map;
    }

    /** The source of the first image tag. */
    public static String getImgSrc(String content) {
        Matcher m = IMG_TAG.matcher(content);
        // With no image tag, the result is empty text, not null.
        return m.find() ? m.group(1) : "";
    }

    /** The sources of the image tags (isGetImage), or the text pieces between them. */
    public static List<String> getTextFromHtml(String htmlStr, boolean isGetImage) {
        List<String> list = new ArrayList<>();
        for (String piece : cutStringByImgTag(htmlStr)) {
            // matches needs the whole piece to be one tag, which tells tag pieces from text
            // pieces. "a<img src='p.jpg'>b" gives [p.jpg] with isGetImage and [a, b] without it.
            boolean isImage = IMG_TAG.matcher(piece).matches();
            if (isImage && isGetImage) list.add(getImgSrc(piece));
            else if (!isImage && !isGetImage) list.add(piece);
        }
        return list;
    }

    /** The HTML cut into its texts and its image tags, in order. */
    public static List<String> cutStringByImgTag(String targetStr) {
        List<String> list = new ArrayList<>();
        Matcher m = IMG_TAG.matcher(targetStr);
        int last = 0;
        while (m.find()) {
            // Text before a tag is kept only when it is not empty, so adjacent tags leave no empty
            // pieces between them.
            if (m.start() > last) list.add(targetStr.substring(last, m.start()));
            list.add(targetStr.substring(m.start(), m.end()));
            last = m.end();
        }
        // Adds the text after the last tag; an empty input gives an empty list.
        if (last < targetStr.length()) list.add(targetStr.substring(last));
        return list;
    }

    /** Group 1 of the first match, or "". */
    public static String getSubUtilSimple(String text, String rgex) {
        // The pattern must contain a capturing group, since group 1 is read on a match.
        Matcher m = Pattern.compile(rgex).matcher(text);
        return m.find() ? m.group(1) : "";
    }

    /** The text from the first start mark up to the end mark after it. */
    public static String str_zifu(String str, String start, String end) {
        int s = str.indexOf(start);
        if (s < 0) return "";
        int e = str.indexOf(end, s + start.length());
        // The result keeps the start mark but not the end mark: "x[a]y" with "[" and "]" gives
        // "[a". With no end mark, it runs to the end.
        return e < 0 ? str.substring(s) : str.substring(s, e);
    }

    /** The text from the index up to the first mark, or all of it. */
    public static String intercept(String str, int start, String mark) {
        if (str == null) return "";
        int end = str.indexOf(mark, start);
        // start must lie within the string, or substring throws; "abc,def" from 0 up to "," gives
        // "abc".
        return end < 0 ? str.substring(start) : str.substring(start, end);
    }

    /** The text without its links. */
    public static String deleurl(String str) {
        if (str == null) return "";
        // A link runs up to whitespace, a quote or an angle bracket, and the remaining text is
        // trimmed.
        return str.replaceAll("(https?|ftp)://[^\\s\"'<>]+", "").trim();
    }

    /** Bare links in the text made clickable. */
    public static String replaceUrl(String str) {
        // A link is changed only at the start of the text or after whitespace or '>', so one
        // already inside a quoted href is left alone. The slash pair may be backslash-escaped, and
        // $1 puts back the character before the link.
        return str.replaceAll("(^|[\\s>])((https?):(\\\\?/){2}[^\\s\"'<>]+)", "$1<a href=\"$2\">$2</a>");
    }

    /** Line breaks as HTML breaks and quotes escaped, for a page script. */
    public static String StringToString(String str) {
        if (str == null) return "";
        // \r\n is replaced before \n so that a Windows line end becomes one break, not a break and
        // a stray \r. Single quotes become &#39; so the text can sit inside a quoted script
        // string.
        return str.replace("\r\n", "<br/>").replace("\n", "<br/>").replace("'", "&#39;");
    }

    /** Tabs and line breaks removed. */
    public static String replaceBlank(String str) {
        if (str == null) return "";
        // Spaces are kept; only tabs, carriage returns and line feeds are removed.
        return Pattern.compile("\t|\r|\n").matcher(str).replaceAll("");
    }

    /** An image URL from a feed, trimmed and with its escaped slashes plain. */
    public static String newurl(String url) {
        if (url == null) return "";
        // Slashes escaped as \/ in JSON text are turned back into plain slashes.
        return url.trim().replace("\\/", "/");
    }

    public static boolean isEmpty(String input) {
        // Text made only of whitespace counts as empty.
        return input == null || input.trim().length() == 0;
    }

    /** The links' query parameters, from "k=v,k=v". */
    public static Map<String, String> getStringToMap(String str) {
        // Null or empty input gives null, not an empty map.
        if (str == null || str.length() == 0) return null;
        Map<String, String> map = new HashMap<>();
        for (String pair : str.split(",")) {
            // Splitting at the first '=' keeps any later '=' in the value. "a=1,b=x=y,c" gives
            // a=1, b=x=y and c with an empty value, and a repeated key keeps its last value.
            String[] kv = pair.split("=", 2);
            map.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        return map;
    }

    /** The second dash-separated part: the thread id of "thread-ID-1-1.html". */
    public static String url_tid(String url) {
        // A URL with no dash throws ArrayIndexOutOfBoundsException.
        return url.split("-")[1];
    }

    /** The tid of "viewthread.php?x&tid=ID". */
    public static String url_php_tid(String url) {
        // The tid must be the second '&'-separated part; with no '&', the index throws.
        return url.split("&")[1].replace("tid=", "");
    }

    // ---- checks ----

    public static boolean isPhoneNumberValid(String phone) {
        // Eleven digits, starting with 1 and followed by a digit from 3 to 9.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    public static boolean isEmail(String email) {
        // The domain needs at least one dot, and the local part allows word characters, dots, plus
        // signs and dashes.
        return email != null && email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    /** The form's mail check. */
    public static boolean isEmail1(String email) {
        return isEmail(email);
    }

    public static boolean isUrl(String url) {
        // Any text without whitespace after the scheme passes.
        return url != null && url.matches("^(https?|ftp)://[^\\s]+$");
    }
}
