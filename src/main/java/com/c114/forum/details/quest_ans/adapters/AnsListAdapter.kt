/*
 * Renders a question's answer list as a multi-type list: a section header, answer rows, reply rows
 * and an empty-state row, with the layout picked from each item's type. Answer and reply rows
 * share one layout, and showZan shows or hides their like and comment labels. Answer text has its
 * paragraph tags stripped and is drawn as rich text. Taps on the text or the like label go to the
 * host through adapterToView, which is lateinit and must be assigned before any answer row is
 * tapped.
 */
package com.c114.forum.details.quest_ans.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.c114.common.base.questReplyZan
import com.c114.common.data.model.bean.forum.quest.QuestContentMul
import com.c114.common.util.GlideUtils
import com.c114.common.util.StringUntil_J
import com.c114.common.util.StringUtils
import com.c114.common.weight.media.LargeImageActivity
import com.c114.forum.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zzhoujay.richtext.RichText

class AnsListAdapter(var showZan: Boolean) :
    BaseMultiItemQuickAdapter<QuestContentMul, BaseViewHolder>() {

    /**
     * Both callbacks receive holder.layoutPosition, which is the row's position in the list at the
     * moment of the tap.
     */
    lateinit var adapterToView: QuestAdapterToView

    interface QuestAdapterToView {
        fun clickContent(position: Int)
        fun zan(position: Int)
    }


    init {
        // 1: title, 2: answer, 4: reply, 3: empty
        addItemType(QuestContentMul.ANS_TITLE, R.layout.item_forum_detail_type_title)
        addItemType(QuestContentMul.ANS_LIST, R.layout.item_answer)
        addItemType(4, R.layout.item_answer)
        addItemType(QuestContentMul.ANS_EMPTY, R.layout.item_forum_detail_reply_empty)
    }


    override fun convert(holder: BaseViewHolder, item: QuestContentMul) {
        when (holder.itemViewType) {
            QuestContentMul.ANS_TITLE -> {
                holder.setText(R.id.item_title_type, "回答")
            }
            QuestContentMul.ANS_LIST -> {
                val ansBean = item.ansBean
                holder.setText(R.id.post_ans_item_user_name, ansBean.username)
                holder.setText(R.id.ans_listview_item_info, StringUtils.timedate(ansBean.answertime))
                // Visibility is set on every bind because holders are recycled between rows, and a
                // row bound earlier may have left the label hidden.
                holder.getView<View>(R.id.tv_agree).visibility = if (showZan) View.VISIBLE else View.GONE
                holder.getView<View>(R.id.tv_comment).visibility = if (showZan) View.VISIBLE else View.GONE
                if (showZan) {
                    // An empty favcount is shown as 0; for example, favcount "" renders as "点赞 0".
                    holder.setText(R.id.tv_agree, "点赞 ${if (ansBean.favcount.isNotEmpty()) ansBean.favcount else "0"}")
                    holder.setText(R.id.tv_comment, "评论 ${ansBean.response}")
                }
                // item.float gives the floor number in the label, and the label is shown only when
                // item.showF is true.
                holder.setText(R.id.ansnumber,"${item.float}楼")
                holder.getView<View>(R.id.ansnumber).visibility = if (item.showF) View.VISIBLE else View.GONE
                GlideUtils.loadCircleImage(context,ansBean.usercover,holder.getView(R.id.ans_user_icon))
                // Only literal <p> and </p> tags are removed, and any other markup stays for
                // RichText to render.
                val content = ansBean.answer.replace("<p>", "").replace("</p>", "")
                RichText.from(content)
                    .autoPlay(true)
                    .imageClick { list: List<String>, i: Int ->
                        LargeImageActivity.show(context, list[i])
                    }
                    .into(holder.getView<TextView>(R.id.c114_listview_item_ans))

                holder.getView<TextView>(R.id.c114_listview_item_ans).setOnClickListener {
                    adapterToView.clickContent(holder.layoutPosition)
                }
                holder.getView<TextView>(R.id.tv_agree).setOnClickListener {
                    // The top-level value is copied into a local so that the null check and the
                    // already call see the same reference.
                    val questReplyZan = questReplyZan
                    // If questReplyZan reports that this aid was already liked, the tap shows a
                    // toast and never reaches the host's zan callback; when questReplyZan is null,
                    // every tap goes through to zan.
                    if (questReplyZan != null && questReplyZan.already(ansBean.aid)) {
                        ToastUtils.showShort("已经点过赞")
                    } else {
                        adapterToView.zan(holder.layoutPosition)
                    }
                }
                holder.getView<ImageView>(R.id.ans_user_icon).setOnClickListener {
                }
            }
            // Reply rows read ansBean.time and ansBean.content in place of answertime and answer,
            // pass the content through StringUntil_J.replaceImg before rendering, and set neither
            // the like and comment text nor any click handlers.
            4 -> {
                val ansBean = item.ansBean
                holder.setText(R.id.post_ans_item_user_name, ansBean.username)
                holder.setText(R.id.ans_listview_item_info, StringUtils.timedate(ansBean.time))
                holder.getView<View>(R.id.tv_agree).visibility = if (showZan) View.VISIBLE else View.GONE
                holder.getView<View>(R.id.tv_comment).visibility = if (showZan) View.VISIBLE else View.GONE
                holder.setText(R.id.ansnumber,"${item.float}楼")
                holder.getView<View>(R.id.ansnumber).visibility = if (item.showF) View.VISIBLE else View.GONE
                GlideUtils.loadCircleImage(context,ansBean.usercover,holder.getView(R.id.ans_user_icon))
                val content = ansBean.content.replace("<p>", "").replace("</p>", "")
                val s = StringUntil_J.replaceImg(content)
                RichText.from(s)
                    .autoPlay(true)
                    .imageClick { list: List<String>?, i: Int -> }
                    .into(holder.getView<TextView>(R.id.c114_listview_item_ans))
            }
        }
    }
}
