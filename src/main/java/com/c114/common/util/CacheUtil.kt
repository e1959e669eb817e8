/*
 * Keeps settings and the signed-in user in MMKV key-value stores, each under its own ID such as
 * "app", "cache", "otheruser", "font_size" and "night_moshi". The user is stored as Gson JSON
 * under "app"/"user". The user property decodes it on every read, and every write also updates the
 * "login" and "bind_iphone" flags so they match the stored user. The update methods read that
 * JSON, change one field, write it back through the property and then push the result into
 * appViewModel.userInfo so observers see it.
 */
package com.c114.common.util

import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils
import com.c114.common.base.appViewModel
import com.c114.common.data.model.bean.back.UserInfoBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.util.Date

object CacheUtil {

    fun isOrdery():Boolean{
        // Defaults to true when nothing is stored, so ordery() returns "dateline" until
        // putOrdery(false) is called.
        return MMKV.mmkvWithID("ordery").decodeBool("end",true)
    }

    fun putOrdery(isEnd:Boolean){
        MMKV.mmkvWithID("ordery").encode("end",isEnd)
    }

    fun ordery():String{
        return  if (isOrdery()) "dateline" else "lastpost"
    }

    fun isLogin():Boolean{
        return MMKV.mmkvWithID("app").decodeBool("login",false)
    }

    fun isBindIphone():Boolean{
        return MMKV.mmkvWithID("app").decodeBool("bind_iphone",false)
    }
//修改用户手机号
     fun updateIphone(iphone:String){
         val userStr = MMKV.mmkvWithID("app").decodeString("user")
         // Returns with no change when no user is stored, which includes the empty string written
         // when the user is cleared.
         if (TextUtils.isEmpty(userStr)){
             return
         }
         var user = Gson().fromJson(userStr, UserInfoBean::class.java)
         user.mobile = iphone
         // Assigning through the property serialises the user again and recomputes bind_iphone
         // from the new mobile; an 11-character number is longer than two, so the flag becomes
         // true.
         CacheUtil.user = user
         // CacheUtil.user runs the getter again, so observers get a newly decoded copy rather than
         // the object edited above.
         appViewModel.userInfo.value = CacheUtil.user
     }
    fun updateImage(){
        val userStr = MMKV.mmkvWithID("app").decodeString("user")
        if (TextUtils.isEmpty(userStr)){
            return
        }
        var user = Gson().fromJson(userStr, UserInfoBean::class.java)
        // Appends the current time in milliseconds as a query string, for example "a.png" becomes
        // "a.png?<millis>", which gives the URL a new value on each call.
        user.img = user.img + "?"+TimeUtils.date2Millis(Date())
        user.avatar = user.avatar + "?"+TimeUtils.date2Millis(Date())
        CacheUtil.user = user
        appViewModel.userInfo.value = CacheUtil.user
    }

    fun getUser() = user

    fun setUser(user: UserInfoBean?) {
        CacheUtil.user = user
    }

    /**
     * JvmName renames the generated accessors to userValue so they do not clash on the JVM with
     * the explicit getUser and setUser methods.
     */
    @get:JvmName("userValue")
    @set:JvmName("userValue")
    var user : UserInfoBean?
        get() {
            val userStr = MMKV.mmkvWithID("app").decodeString("user")
            if (TextUtils.isEmpty(userStr))return null
            return Gson().fromJson(userStr, UserInfoBean::class.java)
        }
        set(userResponse) {
            MMKV.mmkvWithID("app").run {
                if (userResponse == null) {
                    // An empty string means no user, and the getter and update methods treat it as
                    // absent.
                    encode("user","")
                    //清除用户数据
                    CacheUtil.setIsIphone(false)
                    CacheUtil.setIsLogin(false)
                } else {
                    encode("user",Gson().toJson(userResponse))
                    // A mobile longer than two characters counts as bound.
                    setIsIphone(userResponse.mobile.length>2)
                    setIsLogin(true)
                }
            }
        }

    fun setIsLogin(isLogin: Boolean){
        MMKV.mmkvWithID("app").encode("login",isLogin)
    }
    //定义：当前登录用户是否绑定了手机号
    fun setIsIphone(isBind: Boolean){
        MMKV.mmkvWithID("app").encode("bind_iphone",isBind)
    }

    fun isFirst(): Boolean{
        return MMKV.mmkvWithID("app").decodeBool("first",true)
    }

    /**
     * Returns MMKV's result, which tells whether the write succeeded.
     */
    fun setFirst(first: Boolean) : Boolean{
        return MMKV.mmkvWithID("app").encode("first",first)
    }

    fun getSearchHistoryData(): ArrayList<String> {
        val result = MMKV.mmkvWithID("cache").decodeString("history")
        // Missing or empty history gives a new empty list. setSearchHistoryData stores the
        // caller's string unchanged, so it must be a JSON string array for this parse to work.
        if (result != "" && !TextUtils.isEmpty(result)){
            val type = object : TypeToken<ArrayList<String>>() {}.type
            return Gson().fromJson(result,type)
        }else{
            return ArrayList()
        }
    }
    fun setSearchHistoryData(searchResponseStr: String){
        MMKV.mmkvWithID("cache").encode("history",searchResponseStr)
    }
    //存储其他那个人用户名/
    fun setOtherUserInfo(username:String,icon:String){
        MMKV.mmkvWithID("otheruser").encode("name",username)
        MMKV.mmkvWithID("otheruser").encode("icon",icon)
    }
    //存获取其他那个人用户名/
    fun getOtherUserName(): String? {
       return MMKV.mmkvWithID("otheruser").decodeString("name")
    }

    fun getOtherIcon(): String? {
        return MMKV.mmkvWithID("otheruser").decodeString("icon")
    }

    fun putFontSize(size: Int){
        MMKV.mmkvWithID("font_size").encode("font",size)
    }

    fun getFontSize(): Int{
        // Defaults to 16 when no size is stored.
        return MMKV.mmkvWithID("font_size").decodeInt("font",16)
    }

    fun putMoshiNight(isNight:Boolean){
        MMKV.mmkvWithID("night_moshi").encode("night",isNight)
    }

    fun getMoshiNight():Boolean{
        // Defaults to false, meaning day mode, when nothing is stored.
        return MMKV.mmkvWithID("night_moshi").decodeBool("night",false)
    }

}
