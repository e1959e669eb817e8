/*
 * Renders a mixed recommendation list in which each RecommendListMulBean's itemType picks one of
 * five registered layouts: section headers, two small-card styles, a big-picture card and a line
 * layout. convert switches on the same type and fills only the views of that layout, reading card
 * data from item.bean. The two small-card types bind identical view ids with identical rules, so
 * they differ only by layout file.
 */
package com.c114.live.tabs.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.c114.common.data.model.bean.video.RecommendListMulBean
import com.c114.common.util.GlideUtils
import com.c114.common.util.StringUtils
import com.c114.common.weight.LiveTag.ZLoadingView
import com.c114.common.weight.LiveTag.Z_TYPE
import com.c114.live.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RecommendAdapter: BaseMultiItemQuickAdapter<RecommendListMulBean, BaseViewHolder>() {

    init {

        // Each type constant is mapped to its layout here, and the holder's layout is looked up
        // from this mapping by itemType. A new type must be registered before items of that type
        // reach the adapter.
        addItemType(RecommendListMulBean.TYPE_TITLE,R.layout.def_section_head)
        addItemType(RecommendListMulBean.TYPE_H_1,R.layout.item_video_recommd_1)
        addItemType(RecommendListMulBean.TYPE_H_2,R.layout.item_video_recommd_2)
        addItemType(RecommendListMulBean.TYPE_BIG, R.layout.item_video_big_pic)
        // TYPE_N has a layout but no branch in convert, so its rows are shown exactly as inflated.
        addItemType(RecommendListMulBean.TYPE_N, R.layout.item_video_line_null)

    }

    override fun convert(holder: BaseViewHolder, item: RecommendListMulBean) {



        when(item.itemType){

            RecommendListMulBean.TYPE_TITLE->{

                // Header rows read only type_title; item.bean is not used in this branch.
                holder.setText(R.id.header,item.type_title)

            }
            RecommendListMulBean.TYPE_H_1->{
                holder.setText(R.id.video_two_title, item.bean.title)

                // The state badge works as follows. "0" or empty hides it. "1" shows it with
                // setLoadingBuilder's flag true, a red background and its own label. "2" and "3"
                // show it with the flag false, the titleclor background and a label of their own.
                // The values are distinct, so at most one check matches.
                val tvState: ZLoadingView = holder.getView(R.id.tv_state)
                val state = item.bean.state
                if (state=="0"||state.isEmpty()){
                    tvState.visibility=View.GONE
                    tvState.setLoadingBuilder(Z_TYPE.CHART_RECT,false)
                }
                if (state=="1"){
                    tvState.visibility=View.VISIBLE
                    tvState.setLoadingBuilder(Z_TYPE.CHART_RECT,true)
                    tvState.setBackgroundColor(ContextCompat.getColor(context,R.color.red))
                    tvState.setText("直播")
                }
                if (state=="2"){
                    tvState.visibility=View.VISIBLE
                    tvState.setLoadingBuilder(Z_TYPE.CHART_RECT,false)
                    tvState.setBackgroundColor(ContextCompat.getColor(context,R.color.titleclor))
                    tvState.setText("预告")
                }
                if (state=="3"){
                    tvState.visibility=View.VISIBLE
                    tvState.setLoadingBuilder(Z_TYPE.CHART_RECT,false)
                    tvState.setBackgroundColor(ContextCompat.getColor(context,R.color.titleclor))
                    tvState.setText("回放")
                }
                val playBut = holder.getView<ImageView>(R.id.img_play_but_small)

                // The small play button shows only when linkurl is empty, the same rule
                // ImageTitleAdapter uses.
                if (item.bean.linkurl==""){
                    playBut.visibility= View.VISIBLE
                }else{
                    playBut.visibility= View.GONE
                }
                val img = holder.getView<ImageView>(R.id.item_two_img)
                // An empty image or the one excluded cover URL hides the thumbnail instead of
                // loading it.
                if (item.bean.img != "" && item.bean.img != "http://image.media-site.example/cover/a0.gif") {
                    img.visibility = View.VISIBLE
                    GlideUtils.loadImage(context, item.bean.img, img)
                } else {
                    img.visibility = View.GONE
                }

            }

            // Same bindings as TYPE_H_1, against the second small-card layout. A change to one
            // branch must be mirrored in the other to keep the two styles consistent.
            RecommendListMulBean.TYPE_H_2->{

                holder.setText(R.id.video_two_title, item.bean.title)

                val tvState: ZLoadingView = holder.getView(R.id.tv_state)
                val state = item.bean.state
                if (state=="0"||state.isEmpty()){
                    tvState.visibility=View.GONE
                    tvState.setLoadingBuilder(Z_TYPE.CHART_RECT,false)
                }
                if (state=="1"){
                    tvState.visibility=View.VISIBLE
                    tvState.setLoadingBuilder(Z_TYPE.CHART_RECT,true)
                    tvState.setBackgroundColor(ContextCompat.getColor(context,R.color.red))
                    tvState.setText("直播")
                }
                if (state=="2"){
                    tvState.visibility=View.VISIBLE
                    tvState.setLoadingBuilder(Z_TYPE.CHART_RECT,false)
                    tvState.setBackgroundColor(ContextCompat.getColor(context,R.color.titleclor))
                    tvState.setText("预告")
                }
                if (state=="3"){
                    tvState.visibility=View.VISIBLE
                    tvState.setLoadingBuilder(Z_TYPE.CHART_RECT,false)
                    tvState.setBackgroundColor(ContextCompat.getColor(context,R.color.titleclor))
                    tvState.setText("回放")
                }
                val playBut = holder.getView<ImageView>(R.id.img_play_but_small)

                if (item.bean.linkurl==""){
                    playBut.visibility= View.VISIBLE
                }else{
                    playBut.visibility= View.GONE
                }
                val img = holder.getView<ImageView>(R.id.item_two_img)
                if (item.bean.img != "" && item.bean.img != "http://image.media-site.example/cover/a0.gif") {
                    img.visibility = View.VISIBLE
                    GlideUtils.loadImage(context, item.bean.img, img)
                } else {
                    img.visibility = View.GONE
                }

            }



            // The big card shows the cover, play button, title, source line, hit count and
            // relative time.
            RecommendListMulBean.TYPE_BIG->{

                val imgPic = holder.getView<ImageView>(R.id.img_video_pic)
                if (item.bean.img != "" && item.bean.img != "http://image.media-site.example/cover/a0.gif") {
                    imgPic.visibility = View.VISIBLE
                    GlideUtils.loadImage(context, item.bean.img, imgPic)
                } else {
                    imgPic.visibility = View.GONE
                }
                val playBut = holder.getView<ImageView>(R.id.img_play_but)

                if (item.bean.linkurl==""){
                    playBut.visibility= View.VISIBLE
                }else{
                    playBut.visibility= View.GONE
                }

                holder.setText(R.id.title_tv_play,item.bean.title)
                // The author line here reads source, where OtherAdapter reads author.
                holder.setText(R.id.play_author,item.bean.source)
                val playNum = holder.getView<TextView>(R.id.play_see)
                // A count of "0" hides the view and leaves its text unset. For example, "0" gives
                // gone, while "125" gives visible with the text "125".
                if (item.bean.hits=="0"){
                    playNum.visibility= View.GONE
                }else{
                    playNum.visibility= View.VISIBLE
                    playNum.text=item.bean.hits
                }
                holder.setText(R.id.play_time,StringUtils.friendly_time(item.bean.date))
            }


        }




    }
}
