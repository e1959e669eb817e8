/*
 * Builds a two-layout chat adapter for live messages and passes it to the subclass through
 * adapter() while the constructor runs. Item type 2 uses the send layout and type 1 the from
 * layout, with any other type left unbound. Both cases bind the time, rich content, link routing,
 * image gallery and avatar in the same way, only with different view ids. NoUnderlineSpan and
 * removeHyperLinkUnderline clear the underline from all of a TextView's spannable text. addBean()
 * and dele() are empty hooks for subclasses.
 */
package com.c114.c114__android.videoui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.c114.c114__android.FroumShowActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.beans.Reply_post_bean;
import com.c114.c114__android.media.ImageGalleryActivity;
import com.c114.c114__android.media.Util;
import com.c114.c114__android.tools.StringUtils;
import com.c114.common.weight.customview.richtextview.GRichtext;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.c114.c114__android.widget.bubbleview.BubbleTextView1;
import com.github.library.BaseMultiItemAdapter;
import com.github.library.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveMessageAdapter{

    public LiveMessageAdapter(final Context context, final List<Reply_post_bean.RepliesListBean> list){


        // adapter() runs inside this constructor, so subclass fields set in their own constructors
        // are not assigned yet when it is called.
        adapter(new BaseMultiItemAdapter<Reply_post_bean.RepliesListBean>(context,list) {
            @Override
            protected void addItemLayout() {
                // Maps view type 2 to the sent-message bubble layout and type 1 to the
                // received-message layout; the switch below relies on these two numbers.
                addItemType(2, R.layout.live_chat_send_msg);
                addItemType(1, R.layout.live_chat_from_msg);
            }

            @Override
            protected void convert(BaseViewHolder holder, final Reply_post_bean.RepliesListBean bean) {
                switch (holder.getItemViewType()){
                    case 2:
                        holder.setText(R.id.chat_send_createDate, StringUtils.friendly_time4(bean.getDate()));
                        BubbleTextView1 textView_send=(BubbleTextView1)holder.getView(R.id.chat_send_content);
                        // Cleans the content like the reply list but with one break per paragraph:
                        // "<p>a</p><p>b</p>" becomes "a<br>b<br>". The [url] markers are removed
                        // and the address between them is kept.
                        textView_send.setRichText(StringUtils.replaceemail1(StringUtils.matchp(bean.getContent()).replace("<p>","").replace("</p>","<br>").replace("[url]", "").replace("[/url]", ""),context));
                        textView_send.setOnRichTextLinkClickListener(new GRichtext.OnLinkClickListener() {
                            @Override
                            public void onLinkClick(String s) {
                                // "thread-" is tested before "tid". Either branch opens the thread
                                // screen with the parsed id and empty img and type, and skips when
                                // no id is found. Unlike the reply list, other links are ignored
                                // here rather than sent to the browser.
                                if(s.contains("thread-")) {
                                    String id=    StringUtils.url_tid(s);
                                    if(id!=null){
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, FroumShowActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id",id);
                                        bundle.putString("img", "");
                                        bundle.putString("type", "");
                                        intent.putExtras(bundle);
                                        mContext.startActivity(intent);
                                    }
                                }else if(s.contains("tid")){
                                    String id = StringUtils.url_php_tid(s);
                                    if(id!=null) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, FroumShowActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", id);
                                        bundle.putString("img", "");
                                        bundle.putString("type", "");
                                        intent.putExtras(bundle);
                                        mContext.startActivity(intent);
                                    }
                                }
                            }

                        });
                        // The single-URL callback is left empty; gallery handling happens only in
                        // the list variant below.
                        textView_send.setOnRichTextImageClickListener(new GRichtext.OnRichTextImageClickListener() {
                            @Override
                            public void imageClicked(String imgUrl) {
                            }

                            @Override
                            public void imageClicked(List<String> imageUrlList, int clickPosition) {
                                // Clicks on images under the forum base plus "static" are ignored.
                                // Otherwise every non-static image goes to the gallery, which
                                // opens at index 0 rather than at the clicked image.
                                if(imageUrlList.get(clickPosition).indexOf(Constant.BASE_FROUMURL1(context)+"static")==-1){
                                    List<String> list=new ArrayList<>();
                                    for(int i=0;i<imageUrlList.size();i++){
                                        if( imageUrlList.get(i).indexOf(Constant.BASE_FROUMURL1(context)+"static")==-1)
                                            list.add(imageUrlList.get(i));
                                    }
                                    ImageGalleryActivity.show(
                                            context,
                                            Util.listToString(list),
                                            0,
                                            true);

                                }
                            }
                        });
                        final ImageView tx_send=(ImageView)holder.getView(R.id.chat_send_icon);
                        // Avatar URL is the forum base URL followed by the message's avatar path,
                        // loaded into the sender's icon view.
                        String txx= Constant.BASE_FROUMURL1(mContext)+bean.getAuthor_avatar();
                        ImageLoader_picasso_Until.loadImagetouxiang(context,txx,tx_send);
                        break;
                    // Mirrors case 2 with the chat_from view ids; a change to one branch needs the
                    // same change in the other.
                    case 1:
                        holder.setText(R.id.chat_from_createDate, StringUtils.friendly_time4(bean.getDate()));
                        BubbleTextView1 textView_from=(BubbleTextView1)holder.getView(R.id.chat_from_content);
                        textView_from.setRichText(StringUtils.replaceemail1(StringUtils.matchp(bean.getContent()).replace("<p>","").replace("</p>","<br>").replace("[url]", "").replace("[/url]", ""),context));
                        textView_from.setOnRichTextLinkClickListener(new GRichtext.OnLinkClickListener() {
                            @Override
                            public void onLinkClick(String s) {
                                if(s.contains("thread-")) {
                                    String id=    StringUtils.url_tid(s);
                                    if(id!=null){
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, FroumShowActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id",id);
                                        bundle.putString("img", "");
                                        bundle.putString("type", "");
                                        intent.putExtras(bundle);
                                        mContext.startActivity(intent);
                                    }
                                }else if(s.contains("tid")){
                                    String id = StringUtils.url_php_tid(s);
                                    if(id!=null) {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, FroumShowActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("id", id);
                                        bundle.putString("img", "");
                                        bundle.putString("type", "");
                                        intent.putExtras(bundle);
                                        mContext.startActivity(intent);
                                    }
                                }
                            }

                        });
                        textView_from.setOnRichTextImageClickListener(new GRichtext.OnRichTextImageClickListener() {
                            @Override
                            public void imageClicked(String imgUrl) {
                            }

                            @Override
                            public void imageClicked(List<String> imageUrlList, int clickPosition) {
                                if(imageUrlList.get(clickPosition).indexOf(Constant.BASE_FROUMURL1(context)+"static")==-1){
                                    List<String> list=new ArrayList<>();
                                    for(int i=0;i<imageUrlList.size();i++){
                                        if( imageUrlList.get(i).indexOf(Constant.BASE_FROUMURL1(context)+"static")==-1)
                                            list.add(imageUrlList.get(i));
                                    }
                                    ImageGalleryActivity.show(
                                            context,
                                            Util.listToString(list),
                                            0,
                                            true);

                                }
                            }
                        });
                        final ImageView tx_from=(ImageView)holder.getView(R.id.chat_from_icon);
                        String tx= Constant.BASE_FROUMURL1(mContext)+bean.getAuthor_avatar();
                        ImageLoader_picasso_Until.loadImagetouxiang(context,tx,tx_from);
                        break;
                }

            }
        });

    }
    /**
     * Span that turns off underlining each time it draws; the lint suppression covers the missing
     * CREATOR, which this Parcelable subclass would otherwise be flagged for.
     */
    @SuppressLint("ParcelCreator")
    public class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
    /**
     * Only spannable text is changed: one NoUnderlineSpan covers 0 to length, and with
     * INCLUSIVE_EXCLUSIVE it also covers text later inserted at the start, but not text inserted
     * at the end.
     */
    private void removeHyperLinkUnderline(TextView textView) {
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {

            Spannable spannableStringBuilder = (Spannable)textView.getText();
            spannableStringBuilder.setSpan(new NoUnderlineSpan(), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }
    /**
     * Empty hook a subclass may override to take a new reply.
     */
    public void addBean(Reply_post_bean.RepliesListBean reply){}
    /**
     * Empty hook a subclass may override to remove the item at a position.
     */
    public void dele(int i){}
    /**
     * Receives the built multi-type adapter during construction.
     */
    public abstract void  adapter(BaseMultiItemAdapter<Reply_post_bean.RepliesListBean> adapter);


}
