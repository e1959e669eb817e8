/*
 * Builds the Q&A requests' body and signature in pairs. For each request kind, a private method
 * serializes a bean or map to JSON, stamped with the company code and the current second. The
 * public EData getter hands that JSON to StringUtils.sentData under a key list naming the kind and
 * its arguments. The matching SigMsg getter signs the JSON found under the same key list. Because
 * the timestamp changes every second, call the EData getter first and then the SigMsg getter with
 * identical arguments, so both describe the same JSON.
 */
package com.c114.c114__android.untils;

import com.c114.c114__android.beans.Ans_AgreeeBean;
import com.c114.c114__android.beans.HuiyingBean;
import com.c114.c114__android.beans.HuiyingSendBean;
import com.c114.c114__android.beans.QuestTuijianBean;
import com.c114.c114__android.beans.Quest_lognBean;
import com.c114.c114__android.tools.StringUtils;
import com.c114.common.util.MD5Util;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Q&A requests' data (EData: the request's JSON, URL-encoded) and signatures (SignMsg: the MD5
 * of the JSON and the key), for the list, the login, answers, likes and replies.
 */
public class QuestParamUntils {
    private static final String QUEST_SIG_KEY = "YOUR_QUEST_SIG_KEY";
    private static final String CO_CODE = "APP101";

    /** Signs the JSON that StringUtils.sentData kept under key, or json when none was kept. */
    private static String sigMsg(List<?> key, String json) {
        // sentJson is looked up with the same key list that sentData was given. The leading kind
        // name keeps two kinds with equal arguments from sharing an entry.
        return sign(StringUtils.sentJson(key, json));
    }

    private static String serial() {
        // Milliseconds are divided by 1000 and truncated: 12345678 ms gives "12345".
        return String.valueOf(new Date().getTime() / 1000);
    }

    private static String sign(String json) {
        // The key is appended after the JSON, so the signature depends on the JSON's exact text,
        // field order included.
        return MD5Util.Md5(json + QUEST_SIG_KEY);
    }

    /** The question list; isremond "1" asks for the recommended ones. */
    private static String questJson(String code, String isremond) {
        // A fresh timestamp is taken on each call, so two calls in different seconds give
        // different JSON.
        return new Gson().toJson(new QuestTuijianBean(code, CO_CODE, serial(), isremond));
    }

    public static String getQuestData(String code, String isremond) {
        return StringUtils.sentData(Arrays.asList("quest", code, isremond), questJson(code, isremond));
    }

    public static String getQuestSigMsg(String code, String isremond) {
        return sigMsg(Arrays.asList("quest", code, isremond), questJson(code, isremond));
    }

    /** The user's Q&A login and score. */
    private static String lognJson(String code) {
        // The user fields are read from ParamsUntil on each call, so the JSON changes whenever
        // those values change.
        return new Gson().toJson(new Quest_lognBean(code, CO_CODE, serial(), ParamsUntil.getUserName(), ParamsUntil.getPow()));
    }

    public static String getArrlognEdata(String code) {
        return StringUtils.sentData(Arrays.asList("logn", code), lognJson(code));
    }

    public static String getArrlognSigMsg(String code) {
        return sigMsg(Arrays.asList("logn", code), lognJson(code));
    }

    /** An answer to a question. */
    private static String ansJson(String code, String username, String password, String qid, String content) {
        // A LinkedHashMap keeps insertion order, so Gson writes the fields in this order every
        // time; the signature covers this exact text.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("coCode", CO_CODE);
        map.put("serialNumber", serial());
        map.put("username", username);
        map.put("password", password);
        map.put("qid", qid);
        map.put("content", content);
        return new Gson().toJson(map);
    }

    public static String getAnsEData(String code, String username, String password, String qid, String content) {
        // All five arguments go into the key, so the same answer text sent to another question
        // gets its own entry.
        return StringUtils.sentData(Arrays.asList("ans", code, username, password, qid, content), ansJson(code, username, password, qid, content));
    }

    public static String getAnsSigMsg(String code, String username, String password, String qid, String content) {
        return sigMsg(Arrays.asList("ans", code, username, password, qid, content), ansJson(code, username, password, qid, content));
    }

    /** A like of an answer. */
    private static String agreeJson(String code, String qid, String aid, String model) {
        return new Gson().toJson(new Ans_AgreeeBean(code, CO_CODE, serial(), ParamsUntil.getUserName(), ParamsUntil.getPow(), qid, aid, model, ""));
    }

    public static String getAgreeEdata(String code, String qid, String aid, String model) {
        return StringUtils.sentData(Arrays.asList("agree", code, qid, aid, model), agreeJson(code, qid, aid, model));
    }

    public static String getAgreeSigMsg(String code, String qid, String aid, String model) {
        return sigMsg(Arrays.asList("agree", code, qid, aid, model), agreeJson(code, qid, aid, model));
    }

    /** A page of the replies to an answer. */
    private static String huiyingJson(String code, String aid, int page) {
        return new Gson().toJson(new HuiyingBean(code, CO_CODE, serial(), aid, page));
    }

    public static String getHuiyingEData(String code, String aid, int page) {
        // The int page is boxed into the key list, so each page of replies has its own entry.
        return StringUtils.sentData(Arrays.asList("huiying", code, aid, page), huiyingJson(code, aid, page));
    }

    public static String getHuiyingSigMsg(String code, String aid, int page) {
        return sigMsg(Arrays.asList("huiying", code, aid, page), huiyingJson(code, aid, page));
    }

    /** A reply to an answer. */
    private static String huiyingSendJson(String code, String qid, String aid, String content) {
        return new Gson().toJson(new HuiyingSendBean(code, CO_CODE, serial(), ParamsUntil.getUserName(), ParamsUntil.getPow(), qid, aid, content));
    }

    public static String getHuiyingsendEData(String code, String qid, String aid, String content) {
        return StringUtils.sentData(Arrays.asList("huiyingSend", code, qid, aid, content), huiyingSendJson(code, qid, aid, content));
    }

    public static String getHuiyingsendSigMsg(String code, String qid, String aid, String content) {
        return sigMsg(Arrays.asList("huiyingSend", code, qid, aid, content), huiyingSendJson(code, qid, aid, content));
    }
}
