/*
 * Callbacks the native side implements so WebToNav can pass on events from the web editor: content
 * and title text, word counts, selection, show and hide taps, and save requests.
 */
package com.c114.common.ui.edit.interfaces

interface WebToNavInterface {
    fun getContent(content:String)

    fun paste()

    fun getTitle(title: String)



    fun saveContent(content: String)

    fun onTapImage(content: String)

    /**
     * Receives the count as a string, exactly as WebToNav's onGetWordage passes it.
     */
    fun word_number(number:String)

    fun onSelectionChanged(content: String)

    fun clickhidden()

    fun clickshow()

    fun upData(content: String,title:String)

    fun save(content: String,title:String)

    fun saveDraft(content: String,title:String)

    fun saveWait(content: String,title:String)

    fun maxTitleL()
}
