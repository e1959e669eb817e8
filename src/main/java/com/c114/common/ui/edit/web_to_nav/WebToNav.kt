/*
 * Exposes methods that JavaScript in a WebView can call, each marked @JavascriptInterface, and
 * forwards every call unchanged to the WebToNavInterface held in web_to_nav_inter. That field must
 * be assigned before any script call arrives, since reading an unset lateinit property throws.
 * WebView delivers these calls on its bridge thread rather than the main thread, so callbacks that
 * touch views must switch threads. The methods are open so subclasses can override individual
 * bridges.
 */
package com.c114.common.ui.edit.web_to_nav

import android.webkit.JavascriptInterface

import com.c114.common.ui.edit.interfaces.WebToNavInterface

/**
 * web跟原生交互的接口
 */
open class WebToNav {
    //用于web跟原生交互的回调
    lateinit var web_to_nav_inter: WebToNavInterface

    @JavascriptInterface
    open fun onPaste(id: Boolean) {
        web_to_nav_inter.paste()
    }

    @JavascriptInterface
    open fun getContent(s: String) {
        web_to_nav_inter.getContent(s)
    }

    @JavascriptInterface
    open fun saveContent(s: String) {
        web_to_nav_inter.saveContent(s)
    }
    @JavascriptInterface
    open fun getTitle(str: String) {
        web_to_nav_inter.getTitle(str)
    }

    @JavascriptInterface
    open fun onTapImage(content: String) {
        web_to_nav_inter.onTapImage(content)
    }

    @JavascriptInterface
    open fun onGetWordage(number: String) {
        web_to_nav_inter.word_number(number)
    }

    @JavascriptInterface
    open fun clickHidden() {
        web_to_nav_inter.clickhidden()
    }
    @JavascriptInterface
    open fun clickShow() {
        web_to_nav_inter.clickshow()
    }
    @JavascriptInterface
    open fun onSelectionChanged(content: String) {
        web_to_nav_inter.onSelectionChanged(content)
    }
    @JavascriptInterface
    open fun upData(content: String,title: String){
        web_to_nav_inter.upData(content,title)
    }

    @JavascriptInterface
    open fun save(content: String,title: String){
        web_to_nav_inter.save(content,title)
    }
    @JavascriptInterface
    open fun saveWait(content: String,title: String){
        web_to_nav_inter.saveWait(content,title)
    }

    @JavascriptInterface
    open fun saveDraft(content: String,title: String){
        web_to_nav_inter.saveDraft(content,title)
    }

    @JavascriptInterface
    open fun maxTitleL(){
        web_to_nav_inter.maxTitleL()
    }
}
