/*
 * Hosts a rich-text forum post editor that runs as an HTML page in a WebView. The fragment drives
 * the page by evaluating JavaScript through exec, and the page calls back through the WebToNav
 * bridge into this class's WebToNavInterface methods. A typical round trip: a toolbar tap, publish
 * or back press runs a Maleskine or ZSSEditor script, and the page answers through save, upData or
 * saveDraft with the current title and content. Those methods post events on eventViewModel or
 * call request, and the observers in createObserver show dialogs, write drafts and navigate.
 * fromDraftBoolean and fromdraft track whether a loaded draft is being edited; isClick gates the
 * formatting buttons; typePosition picks the forum id.
 */
package com.c114.common.ui.edit

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.MenuItem
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.c114.common.R
import com.c114.common.base.BaseFragment
import com.c114.common.base.draftRepository
import com.c114.common.base.eventViewModel
import com.c114.common.data.room.entiy.Draft
import com.c114.common.data.room.viewmodel.DraftModelFactory
import com.c114.common.data.room.viewmodel.DraftViewModel
import com.c114.common.databinding.FragmentEditPostBinding
import com.c114.common.ext.clickWithTrigger
import com.c114.common.ext.init
import com.c114.common.ext.init1
import com.c114.common.ext.nav
import com.c114.common.ext.navigateAction
import com.c114.common.ext.navigateUri
import com.c114.common.ui.edit.bean.EditCacheBean
import com.c114.common.ui.edit.bean.SaveBean
import com.c114.common.ui.edit.dialogs.WebEditDialog
import com.c114.common.ui.edit.interfaces.WebToNavInterface
import com.c114.common.ui.edit.viewmodel.EditPostViewModel
import com.c114.common.ui.edit.web_to_nav.WebToNav
import com.c114.common.util.DatetimeUtil
import com.c114.common.util.StringUntil_J
import com.c114.common.weight.media.SelectImageActivity
import com.c114.common.weight.media.config.SelectOptions
import me.hgj.jetpackmvvm.ext.view.notNull
import pub.devrel.easypermissions.EasyPermissions

/**
 * Acts as the bridge target for the editor page, as the listener for the popup menus and as the
 * EasyPermissions callback for the camera and storage request.
 */
class EditPostFragment : BaseFragment<EditPostViewModel, FragmentEditPostBinding>(),
    WebToNavInterface, PopupMenu.OnMenuItemClickListener,
    EasyPermissions.PermissionCallbacks {

    /**
     * Set to true only when draftBean delivers a draft. It decides three things: whether the draft
     * button saves or opens the draft list, whether saving updates or inserts, and whether the
     * draft is deleted after a successful post.
     */
    var fromDraftBoolean = false
    /**
     * Every read in this class is either guarded by fromDraftBoolean or comes after the insert
     * path assigns it.
     */
    lateinit var fromdraft: Draft
    private var isTitltsend = false
    private var issavetitle = false
    /**
     * Replaced with a new PopupMenu on each showPopMenu call.
     */
    lateinit var mPopupMenu: PopupMenu
    /**
     * Passed to EasyPermissions.requestPermissions; onPermissionsGranted does not check which code
     * came back.
     */
    val RC_CAMERA_PERM = 3
    val RC_EXTERNAL_STORAGE = 4
    val REQUEST_CODE_CHOOSE = 0x17
    /**
     * Toggled by the page through clickhidden and clickshow. It gates insert image, bold, add and
     * more, but undo and redo always run.
     */
    var isClick = true
    /**
     * Holds the last clipboard text read by paste or getClipboardData.
     */
    var pasteString = ""
    var title_str = ""
    var contentstr = ""
    var str_s_date = ""

    /**
     * upData uses the position reported by the type dialog directly as an index here, so each
     * entry belongs to one wheel position by order alone.
     */
    private val fidarr = arrayOf(
        "45",
        "46",
        "440",
        "445",
        "13",
        "11",
        "14",
        "2",
        "7",
        "340",
        "373",
        "492",
        "17",
        "370"
    )

    /**
     * -1 means no type has been chosen, and upData refuses to post while it is negative. It is
     * also passed to the type dialog when that dialog opens.
     */
    var typePosition = -1
    override fun layoutId(): Int {
        return R.layout.fragment_edit_post
    }

    override fun lazyLoadData() {
    }

    /**
     * Sets up the editor page and the JavaScript bridge, then wires the toolbar, draft, type and
     * publish controls.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Makes the window resize when the soft keyboard opens, instead of panning.
        activity?.window!!.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        mDatabind.editor.isVerticalScrollBarEnabled = false
        mDatabind.editor.isHorizontalFadingEdgeEnabled = false
        // The bundled page must define the ZSSEditor and Maleskine objects that every exec call in
        // this class relies on.
        mDatabind.editor.loadUrl("file:///android_asset/reditch/editorv19.html")
        val webNavigation = WebToNav()
        webNavigation.web_to_nav_inter = this
        // The page reaches this fragment only through this object registered as "c114". WebToNav
        // forwards each call to web_to_nav_inter.
        mDatabind.editor.addJavascriptInterface(webNavigation, "c114")
        val webSettings = mDatabind.editor.settings
        webSettings.domStorageEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // Both evaluateJavascript and the javascript: URLs used by exec need JavaScript enabled.
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true

        mDatabind.editor.webViewClient = object : WebViewClient() {
            // These scripts run once per page load. They register the image-tap callback, focus
            // the content area, fire a content-changed pass and report the enabled styles.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                exec("javascript:ZSSEditor.delegatorRequest(\"callback-image-tap\")")
                exec("javascript:Maleskine.focusOnContent()")
                exec("javascript:Maleskine.onContentChanged()")
                exec("javascript:ZSSEditor.sendEnabledStyles(true,true)")
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                url: String?
            ): WebResourceResponse? {
                // Returns the default, so no request is intercepted.
                return super.shouldInterceptRequest(view, url)
            }
        }
        // The back arrow does not leave the screen. It asks the page to call save with the current
        // content, and save decides whether to close or to prompt.
        mDatabind.frameBack.setOnClickListener { exec("javascript:Maleskine.save(ZSSEditor.callback(\"\"))") }
        backOnKey()

        // With a loaded draft, the page is asked to call saveDraft, which leads to a save prompt.
        // Otherwise the button opens the draft list directly.
        mDatabind.draftTv.setOnClickListener {
            if (fromDraftBoolean) {
                exec("javascript:Maleskine.saveDraft(ZSSEditor.callback(\"\"))")
            } else {
                nav().navigateAction(R.id.action_edit_to_draft)
            }
        }

        mDatabind.toolbarRichtext.imgInsertImageOnRichtext.setOnClickListener {
            if (isClick) {
                tiS(this) {
                    requestCamera()
                }
            }
        }

        mDatabind.toolbarRichtext.imgFontOnRichtext.setOnClickListener {
            if (isClick) {
                exec("javascript:ZSSEditor.setBold()")
            }
        }

        mDatabind.toolbarRichtext.imgAddOnRichtext.setOnClickListener {
            if (isClick) {
                showPopMenu(it, R.menu.menu_music_list_item_action_fragment)
            }

        }

        mDatabind.toolbarRichtext.imgUndoOnRichtext.setOnClickListener {
            exec("javascript:ZSSEditor.undo();")
        }

        mDatabind.toolbarRichtext.imgRedoOnRichtext.setOnClickListener {
            exec("javascript:ZSSEditor.redo();")
        }

        mDatabind.toolbarRichtext.imgMoreOnRichtext.setOnClickListener {
            if (isClick) {
                showPopMenu(it, R.menu.menu_list_edit_save)
            }

        }

        // Opens the wheel dialog each time; sure stores both the shown type name and its position
        // for upData.
        mDatabind.tvType.setOnClickListener {
            object : WebEditDialog(context, R.layout.dialog_wheel, typePosition) {
                override fun sure(type: String, position: Int) {
                    mDatabind.tvType.text = type
                    typePosition = position
                }

            }
        }

        // Uses clickWithTrigger with 2000, then asks the page to call upData with the current
        // title and content.
        mDatabind.tvPublish.clickWithTrigger(2000) {
            exec("javascript:Maleskine.public_up(ZSSEditor.callback(\"\"))")
        }
    }

    /**
     * The callback is enabled from the start and tied to this fragment's lifecycle. While the
     * fragment is active it consumes every back press, so leaving happens only through
     * event_close_edit.
     */
    private fun backOnKey() {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                exec("javascript:Maleskine.save(ZSSEditor.callback(\"\"))")
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
    }

    /**
     * Message 0 shows the image loading dialog from the handler's thread. insertImagesSyn1 uses
     * this before starting the image pipeline.
     */
    var handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {
                    showLoading("正在读取并传输图片")
                }
            }
        }

    }

    val request: EditPostViewModel by viewModels()
    /**
     * Builds the DraftViewModel through a factory that wraps draftRepository.
     */
    val draftViewModel: DraftViewModel by viewModels {
        DraftModelFactory(draftRepository)
    }

    /**
     * Reused by saveWait on every call; each call overwrites only its title and content.
     */
    val cacheBean = EditCacheBean()
    override fun createObserver() {
        // A draft arrives here after event_draft_open calls getData. The observer marks the editor
        // as editing that draft, then loads its title and content into the page.
        draftViewModel.draftBean.observe(viewLifecycleOwner) { it ->
            it?.let {
                fromDraftBoolean = true
                fromdraft = it
                // Values go inside single-quoted JavaScript literals, so they must be escaped; a
                // title It's becomes It\'s.
                exec("javascript:Maleskine.setTitle('${jsEscape(it.title)}')")
                exec("javascript:Maleskine.setContent('${jsEscape(it.content)}')")
                exec("javascript:ZSSEditor.isHideImageDesc()")
                exec("javascript:Maleskine.content().focus()")
            }
        }
        // Restores title and content only on success with non-empty content. It does not set
        // fromDraftBoolean, so the restored text is treated as a new post.
        request.cacheData.observe(viewLifecycleOwner) {
            if (it.isSuccess && it.data.content.isNotEmpty() && it.data.content.isNotEmpty()) {
                exec("javascript:Maleskine.setTitle('${jsEscape(it.data.title)}')")
                exec("javascript:Maleskine.setContent('${jsEscape(it.data.content)}')")
                exec("javascript:ZSSEditor.isHideImageDesc()")
            }

        }

        // Step two of the image pipeline: the selected paths go to getLubanImage. A null list ends
        // the pipeline with a failure toast and closes the loading dialog.
        request.imgSelectList.observe(viewLifecycleOwner) {
            it.notNull({
                context?.let { it1 -> request.getLubanImage(it, it1) }
            }, {
                dismissLoading()
                ToastUtils.showShort("图片上传失败")
            })
        }

        // Step three: the prepared parameters are uploaded by upImage, and a null list fails the
        // same way as above.
        request.paramList.observe(viewLifecycleOwner) {
            it.notNull({
                request.upImage(it)
            }, {
                dismissLoading()
                ToastUtils.showShort("图片上传失败")
            })
        }


        // Final step: the loading dialog is dismissed first. On success, each attachment in the
        // first list entry is inserted with a URL built from its attachment path and with its aid
        // as the image id. errMessage is shown whether or not the upload succeeded.
        request.addImgBackList.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it.isSuccess) {
                it.listData[0].data.map {
                    exec("javascript:ZSSEditor.insertImage(\"https://www.forum.example/${jsEscape(it.attachment)}\",\"\",\"\",'${jsEscape(it.aid)}')")
                    exec("javascript:ZSSEditor.isHideImageDesc()")
                }
            }
            ToastUtils.showShort(it.errMessage)
        }

        request.deleteImageBackList.observe(viewLifecycleOwner) {
            ToastUtils.showShort(it.errMessage)
        }

        // Removes the image whose id string was emitted, from the page.
        request.removeIndex.observe(viewLifecycleOwner) {
            LogUtils.e(it)
            exec("javascript:ZSSEditor.removeImage('${jsEscape(it)}')")
        }

        request.removeArrIndex.observe(viewLifecycleOwner) { }


        // Shows the count that word_number receives from the page.
        request.allWordValue.observe(viewLifecycleOwner) {
            mDatabind.tvTopGuide.text = it
        }

        // A success whose message equals the exact string below deletes the source draft and opens
        // the new post. Any other successful message caches the text through saveWait and
        // navigates with action_edit_to_audi. A failure shows a toast and asks the page for save,
        // which leads to the save prompt. Loading is dismissed in every case.
        request.sendPostData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                ToastUtils.showShort(it.data.message)
                if (it.data.message == "发帖成功") {

                    if (fromDraftBoolean && fromdraft != null)
                        // Drafts are deleted by their s_date timestamp string.
                        draftViewModel.delete(fromdraft.s_date)

                    nav().navigateUri("android-app://com.c114.c114__android/forum_details/${it.data.id}/3")
                } else {
                    exec("javascript:Maleskine.saveWait(ZSSEditor.callback(\"\"))")
                    nav().navigateAction(R.id.action_edit_to_audi)
                }
            } else {
                ToastUtils.showShort("帖子提交出现错误")
                exec("javascript:Maleskine.save(ZSSEditor.callback(\"\"))")
            }
            dismissLoading()
        }


        // The only way out of the editor, since the back callback consumes back presses.
        eventViewModel.event_close_edit.observeInFragment(this) {
            nav().navigateUp()
        }


        // Only true shows the dialog; false is ignored here.
        eventViewModel.event_show_loading_main.observeInFragment(this) {
            if (it) {
                showLoading("正在提交")
            }
        }


        // An empty key is ignored, so no draft lookup is made.
        eventViewModel.event_draft_open.observeInFragment(this) {
            if (it.isNotEmpty())
                draftViewModel.getData(it)
        }

        // Raised by save when the title or content is non-empty. Confirming updates the loaded
        // draft with a new timestamp or inserts a new one, then closes the editor; declining
        // closes without saving.
        eventViewModel.event_edit_save.observeInFragment(this) { savebean ->
            savebean?.let { bean ->
                activity?.let {
                    MaterialDialog(it).init1(
                        "提示",
                        "是否要保存草稿",
                        "保存",
                        callback = {
                            val nows_date_ms: String = DatetimeUtil.nows_str_m
                            if (fromDraftBoolean) {
                                fromdraft.s_date = nows_date_ms
                                fromdraft.title = bean.title
                                fromdraft.content = bean.content
                                draftViewModel.update(fromdraft)
                                eventViewModel.event_close_edit.postValue(true)
                            } else {
                                // A new Draft uses 0 as its first field and the current time
                                // string as s_date.
                                fromdraft = Draft(0, bean.title, bean.content, nows_date_ms)
                                draftViewModel.insertDraft(fromdraft)
                                eventViewModel.event_close_edit.postValue(true)
                            }
                        },
                        callbackC = {
                            eventViewModel.event_close_edit.postValue(true)
                        }).lifecycleOwner(this)
                }
            }
        }

        // Raised by saveDraft, which the draft button triggers only when a draft is loaded. Either
        // choice opens the draft list; only confirming writes the update.
        eventViewModel.event_draft_save.observeInFragment(this) { bean ->
            bean?.let {
                activity?.let { it1 ->
                    MaterialDialog(it1).init1(
                        "提示",
                        "是否要保存草稿",
                        "保存",
                        callback = {
                            val nows_date_ms: String = DatetimeUtil.nows_str_m
                            if (fromDraftBoolean) {
                                fromdraft.s_date = nows_date_ms
                                fromdraft.title = bean.title
                                fromdraft.content = bean.content
                                draftViewModel.update(fromdraft)
                            }
                            nav().navigateAction(R.id.action_edit_to_draft)

                        }, callbackC = {
                            nav().navigateAction(R.id.action_edit_to_draft)
                        }
                    ).lifecycleOwner(this)
                }
            }
        }

        // The tapped image string comes from onTapImage. The aid is the part after the first "~",
        // with "id=" removed; for example "x~id=123" gives 123.
        eventViewModel.event_edit_delete_img.observeInFragment(this) {
            it?.let {
                activity?.let { it1 ->
                    MaterialDialog(it1).init("提示", "确定要删除图片？") {
                        LogUtils.e(it)
                        val aid = it.split("~")[1].replace("id=", "").toInt()
                        try {
                            request.deleteImage(aid.toString())
                        } catch (e: Exception) {
                            LogUtils.e(e.message)
                        }
                    }.lifecycleOwner(this)
                }
            }
        }
    }

    override fun getTitle(str: String) {

    }

    override fun getContent(str: String) {

    }

    /**
     * The page reports that formatting is unavailable. Clicks are blocked and the three gated
     * icons switch to their unavailable images; clickshow reverses both.
     */
    override fun clickhidden() {
        isClick = false
        mDatabind.toolbarRichtext.imgInsertImageOnRichtext.setImageResource(R.mipmap.image_xiezuo_photo_unavailable)
        mDatabind.toolbarRichtext.imgFontOnRichtext.setImageResource(R.mipmap.image_jiacu_dan)
        mDatabind.toolbarRichtext.imgAddOnRichtext.setImageResource(R.mipmap.image_xiezuo_tianjia_unavailable)
    }

    override fun clickshow() {
        isClick = true
        mDatabind.toolbarRichtext.imgInsertImageOnRichtext.setImageResource(R.mipmap.image_xiezuo_img)
        mDatabind.toolbarRichtext.imgFontOnRichtext.setImageResource(R.mipmap.image_jiacu)
        mDatabind.toolbarRichtext.imgAddOnRichtext.setImageResource(R.mipmap.image_editor_menu_insert)
    }

    /**
     * Checks run in a fixed order: type, then title, then content. The first failure shows a toast
     * and stops before any loading or network call.
     */
    override fun upData(content: String, title: String) {
        if (typePosition < 0) {
            ToastUtils.showShort("请选择帖子类型")
        } else if (title.isEmpty()) {
            ToastUtils.showShort("请输入标题")
        } else if (content.isEmpty())
            ToastUtils.showShort("请输入内容")
        else {
            eventViewModel.event_show_loading_main.postValue(true)
            var fid = fidarr[typePosition]
            // Remaps sizes 1 to 4 as 6 minus N: 1→5, 2→4, 3→3, 4→2. Other values, such as
            // [size=5], are left unchanged.
            var str_content = Regex("\\[size=([1-4])\\]").replace(content) {
                "[size=${6 - it.groupValues[1].toInt()}]"
            }
            var ids = "0"
            // When the content has attachimg tags, ids is taken from json_Send's result with the
            // tags removed; otherwise "0" is sent.
            if (str_content.contains("[attachimg]")) {
                ids = StringUntil_J.json_Send(str_content).replace("[attachimg]", "")
                    .replace("[/attachimg]", "")
            }
            request.sendPost(fid, title, str_content, ids)
        }

    }

    /**
     * Only a completely empty post closes at once. A title alone or content alone still leads to
     * the save prompt.
     */
    override fun save(content: String, title: String) {
        if (content.isEmpty() && title.isEmpty()) {
            eventViewModel.event_close_edit.postValue(true)
        } else {
            eventViewModel.event_edit_save.postValue(SaveBean(title, content))
        }
    }


    /**
     * Writes the title and content as JSON to the disk cache under the key edit_post_bean. It is
     * used after a post is accepted with a message other than the exact success string.
     */
    override fun saveWait(content: String, title: String) {
        cacheBean.content = content
        cacheBean.title = title
        CacheDiskStaticUtils.put("edit_post_bean", GsonUtils.toJson(cacheBean).toString())
    }

    override fun saveContent(str: String) {
    }

    /**
     * Hands the page's text to the event_draft_save observer, which asks before updating the
     * loaded draft.
     */
    override fun saveDraft(content: String, title: String) {
        eventViewModel.event_draft_save.postValue(SaveBean(title, content))
    }

    override fun onSelectionChanged(content: String) {

    }

    /**
     * Replaces each \n, \r and tab with <br/>, so "a\r\nb" becomes "a<br/><br/>b". The result is
     * escaped and passed with one space added on each side.
     */
    override fun paste() {
        activity?.window?.decorView?.post {
            pasteString = ClipboardUtils.getText().toString()
            pasteString = pasteString.replace("\n", "<br/>")
                .replace("\r", "<br/>").replace("\t", "<br/>")
            exec("javascript:Maleskine.getPaste(' ${jsEscape(pasteString)} ')")
        }

    }

    /**
     * Only taps whose string contains both "url" and the forum host start the delete prompt; other
     * images are ignored.
     */
    override fun onTapImage(content: String) {
        if (content.contains("url") && content.contains("www.forum.example"))
            eventViewModel.event_edit_delete_img.postValue(content)
    }

    /**
     * postValue lets this run from a thread other than the main one.
     */
    override fun word_number(number: String) {
        request.allWordValue.postValue(number)
    }

    /**
     * Shows the 60-character message only; the length is not checked in this class.
     */
    override fun maxTitleL() {
        ToastUtils.showShort("标题最多输入60个字符")
    }


    /**
     * The gallery opens only when all three permissions are already held. Otherwise
     * EasyPermissions asks for them, and the answer returns through onRequestPermissionsResult.
     */
    fun requestCamera() {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        context?.let {
            if (EasyPermissions.hasPermissions(it, *permissions)) {
                callGallery()
            } else {
                EasyPermissions.requestPermissions(this, "开启相机", RC_CAMERA_PERM, *permissions)
            }
        }
    }

    /**
     * Opens the gallery whatever requestCode or perms contain.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        callGallery()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions calls onPermissionsGranted or onPermissionsDenied only after this
        // forwarding.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private fun jsEscape(value: Any?): String {
        val sb = StringBuilder()
        "$value".forEach { c ->
            when (c) {
                '\\' -> sb.append("\\\\")
                '\'' -> sb.append("\\'")
                '"' -> sb.append("\\\"")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\u2028' -> sb.append("\\u2028")
                '\u2029' -> sb.append("\\u2029")
                '<' -> sb.append("\\u003c")
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }

    /**
     * Posts onto the editor's message queue, so the script runs on its UI thread whatever thread
     * called exec. API 19 and later uses evaluateJavascript and discards the result; older
     * versions load the string as a javascript: URL.
     */
    fun exec(trigger: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mDatabind.editor?.let { editor ->
                editor.post(Runnable {
                    editor.evaluateJavascript(trigger) { s -> }
                })
            }

        } else {
            mDatabind.editor?.let { editor ->
                editor.post(Runnable {
                    editor.loadUrl(trigger)
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data.notNull({
            when (requestCode) {
                REQUEST_CODE_CHOOSE -> {
                }
                1 -> {
                }
            }
        })
    }

    /**
     * Every item is reported as handled. A link is inserted with its url and name escaped inside
     * double quotes, and menu_dele clears both content and title.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_link_url -> {
                object : WebEditDialog(context, R.layout.layout_dialog_content_add_link) {
                    override fun sure(name: String, url: String) {
                        exec("javascript:ZSSEditor.insertLink(\"${jsEscape(url)}\",\"${jsEscape(name)}\");")
                    }

                }
            }
            R.id.menu_fenge_line -> {
                exec("javascript:ZSSEditor.setHorizontalRule();")
            }
            R.id.menu_dele -> {
                exec("javascript:Maleskine.setContent('');")
                exec("javascript:Maleskine.setTitle('')")
            }
        }
        return true
    }

    fun showPopMenu(v: View, menuId: Int) {
        // context!! requires the fragment to be attached when a menu button is tapped.
        mPopupMenu = PopupMenu(context!!, v)
        mPopupMenu.inflate(menuId)
        mPopupMenu.setOnMenuItemClickListener(this)
        // Reach the hidden popup helper so menu icons are shown
        try {
            val popupField = mPopupMenu.javaClass.getDeclaredField("mPopup")
            popupField.isAccessible = true
            val mPopup = popupField.get(mPopupMenu)
            (mPopup as MenuPopupHelper).setForceShowIcon(true)
        } catch (e: IllegalAccessException) {
            // If the field is missing or cannot be reached, only the stack trace is printed and
            // the menu opens without forced icons.
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }

        mPopupMenu.show()
    }

    /**
     * Allows up to 4 images with a camera option. An empty selection does nothing; a non-empty one
     * starts the upload pipeline.
     */
    fun callGallery() {
        SelectImageActivity.show(
            context,
            SelectOptions.Builder().setHasCam(true)
                .setSelectCount(4)
                .setCallback { images ->
                    if (images.isNotEmpty()) {
                        insertImagesSyn1(images)
                    }
                }
                .build()
        )
    }

    fun insertImagesSyn(data: Intent) {
        // Shows loading directly and resolves paths from a result Intent through
        // getSelectImagePath.
        showLoading("正在读取并传输图片")
        context?.let { request.getSelectImagePath(data, it) }
    }

    fun insertImagesSyn1(images: Array<String>) {
        // Step one of the image pipeline: loading is shown through message 0, then
        // getSelectImagePath1 emits the paths to imgSelectList.
        handler.sendEmptyMessage(0)
        request.getSelectImagePath1(images)
    }

    fun getClipboardData() {
        activity?.run {
            window?.decorView?.post {
                pasteString = ClipboardUtils.getText().toString()
            }
        }
    }
}
