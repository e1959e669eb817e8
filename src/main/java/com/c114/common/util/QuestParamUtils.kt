/*
 * Builds the data and signature for the forum question endpoints. It serializes a parameter object
 * with Gson as a one-element array, strips the array to a bare JSON object, and stamps it with the
 * current second. That JSON is URL-encoded as data, or hashed with the signing key as the
 * signature. So that both calls see the same JSON, getQuestBeanData stores what it sent in
 * lastJson and getBeanSigMsg consumes it. Every build clears and refills the shared arr_param.
 */
package com.c114.common.util

import com.blankj.utilcode.util.GsonUtils
import com.c114.common.data.model.bean.forum.QuestAndAnsAllParam
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Date

/***
 * 论坛问邦接口工具类
 */
object QuestParamUtils {
    // 签名时拼接在json之后的密钥
    private const val QUEST_SIG_KEY = "YOUR_QUEST_SIG_KEY"

    val arr_param: ArrayList<QuestAndAnsAllParam> = ArrayList()

    fun jsonString(code: String, isremond: String):String{

        arr_param.clear()

        // Milliseconds are divided by 1000 to give whole seconds, so 5999 ms becomes "5".
        val sigCount = (Date().time/1000).toString()

        arr_param.add(QuestAndAnsAllParam(code,"APP101",sigCount,isremond))

        val q_json = GsonUtils.toJson(arr_param)
        // Every bracket character is removed, not only the outer pair.
        var q_json1 = q_json.replace("[", "")
        var q_json2 = q_json1.replace("]", "")

        return q_json2
    }

    /**
     *      编码：参数转json后做URL编码（utf-8）
     *      code或isremond为空时返回空串
     * */
    @Throws(UnsupportedEncodingException::class)
    fun getQuestData(code: String, isremond: String): String {
        var data: String =""
        // If code or isremond is empty, the build is skipped and "" is returned.
        if (code.isNotEmpty() && isremond.isNotEmpty()) {
            val q_json = jsonString(code, isremond)
            // For example, {"a":"b"} encodes to %7B%22a%22%3A%22b%22%7D.
            data = URLEncoder.encode(q_json, "utf-8")
        }
        return data
    }

    /*
    * 根据传入对像转json后做URL编码
    * */
    fun getQuestBeanData(questAndAnsAllParam: QuestAndAnsAllParam): String {
        var data: String =""
            // The key is taken before jsonStringBean stamps the object, and keyOf blanks the
            // stamp, so both calls get equal keys.
            val key = keyOf(questAndAnsAllParam)
            val q_json = jsonStringBean(questAndAnsAllParam)
            lastJson[key] = q_json
            data = URLEncoder.encode(q_json, "utf-8")
        return data
    }

    // The JSON each EData was built from, keyed by its fields without the serial number, so the
    // SignMsg asked for right after signs the very JSON sent, even when the second has passed.
    private val lastJson = java.util.concurrent.ConcurrentHashMap<QuestAndAnsAllParam, String>()

    /**
     * copy leaves the caller's object untouched. Fixing coCode and clearing serialNumber makes a
     * stamped param and an unstamped one equal.
     */
    private fun keyOf(p: QuestAndAnsAllParam) = p.copy(coCode = "APP101", serialNumber = "")

    /*
    * 根据传入对像转json
    * */
    fun jsonStringBean(questAndAnsAllParam: QuestAndAnsAllParam):String{

        arr_param.clear()

        val sigCount = (Date().time/1000).toString()
        // This changes the caller's object, so afterwards its serialNumber holds this build's
        // second.
        questAndAnsAllParam.coCode = "APP101"
        questAndAnsAllParam.serialNumber = sigCount

        arr_param.add(questAndAnsAllParam)

        val q_json = GsonUtils.toJson(arr_param)
        return q_json.removeSurrounding("[", "]")
    }

    /**
     *      计算签名：Sig = md5(json + 密钥)
     * */
    fun getQuestListSigMsg(code: String, isremond: String): String {
        // The JSON is rebuilt with the current second, not the second that getQuestData used.
        return MD5Util.Md5(jsonString(code,isremond) + QUEST_SIG_KEY ).toString()
    }

    /*
    获取自定义的bean生成签名
     */
    fun getBeanSigMsg(questAndAnsAllParam: QuestAndAnsAllParam): String {
        // remove lets each stored JSON be signed only once. Without an earlier getQuestBeanData,
        // fresh JSON is built.
        val sent = lastJson.remove(keyOf(questAndAnsAllParam))
        return MD5Util.Md5((sent ?: jsonStringBean(questAndAnsAllParam)) + QUEST_SIG_KEY ).toString()
    }
    /**
     *      登录用数据：当前用户的用户名和密码转json后做URL编码
     * */
    fun getArrlognEdata(code: String): String {
        // The !! operators throw if no user is cached.
        return getQuestBeanData(QuestAndAnsAllParam(code, null, null, null,
            CacheUtil.getUser()?.username!!, CacheUtil.getUser()?.password!!, null, null, null,
            0, null, null, null, null, null))
    }

    fun getArrlognSigMsg(code: String): String {
        return getBeanSigMsg(QuestAndAnsAllParam(code,null, null, null,
            CacheUtil.getUser()?.username!!, CacheUtil.getUser()?.password!!, null, null, null,
            0, null, null, null, null, null))
    }


}
