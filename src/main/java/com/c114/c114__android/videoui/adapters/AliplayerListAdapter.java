/*
 * Builds the list adapter for forum replies and passes it to the subclass through adapter() while
 * the constructor is still running. Each bound row shows the author, the post time, a floor label,
 * the like count, a medal icon, the rich content and an optional quoted snippet. Clicks on a row
 * open the author's home screen or send a like to the forum API, which is also recorded in the
 * local database. Links open a thread or the browser, images open the gallery, and a popup menu
 * offers reply or report. The empty hooks dele() and addBean() are called when a reply has no tid
 * and when a reply dialog is confirmed.
 */
package com.c114.c114__android.videoui.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c114.c114__android.ACache.Share_Other;
import com.c114.c114__android.BackPostShowActivity;
import com.c114.c114__android.FroumShowActivity;
import com.c114.c114__android.LoginActivity;
import com.c114.c114__android.OtherUserHomeActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.abstracts.CheckBindIphone;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.beans.EntityForum;
import com.c114.c114__android.beans.IsSuccuss;
import com.c114.c114__android.beans.Reply_post_bean;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.media.ImageGalleryActivity;
import com.c114.c114__android.media.Util;
import com.c114.c114__android.tools.IsLogin;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.widget.ExpandableTextView;
import com.c114.c114__android.widget.FroumDialog;
import com.c114.c114__android.widget.PopupList;
import com.c114.c114__android.widget.TipDialog;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public abstract class AliplayerListAdapter{
    /**
     * Expanded and collapsed state shared by every row's ExpandableTextView; each row passes its
     * own layout position together with this array when setting its text.
     */
    SparseBooleanArray mCollapsedStatus;

    /**
     * adapter() is called from inside this constructor, so subclass fields that are set in their
     * own declarations or constructors are still unassigned when it runs. The context is captured
     * by every click listener, and dbFunction is read for liked state and written when a like
     * succeeds.
     */
    public AliplayerListAdapter(final Context context, final List<Reply_post_bean.RepliesListBean> list, int id_layout, final DBFunction dbFunction){
        mCollapsedStatus = new SparseBooleanArray();
        adapter(new BaseRecyclerAdapter<Reply_post_bean.RepliesListBean>(context,list,id_layout) {
            @Override
            protected void convert(BaseViewHolder holder, final Reply_post_bean.RepliesListBean item) {
                // A reply without a tid is not bound; its position goes to dele() so the subclass
                // can drop it, and the views keep whatever a previous bind left in them.
                if(item.getTid()==null){
                    dele(holder.getLayoutPosition());
                }else {

                    holder.setText(R.id.post_listview_item_user_name,item.getAutohr());
                    holder.setText(R.id.post_listview_item_info,StringUtils.friendly_time3(item.getDate()));
                    // Avatar URL is the forum base URL followed by the reply's avatar path; the
                    // click listener reuses this same string.
                    final String url= Constant.BASE_FROUMURL1(mContext)+item.getAuthor_avatar();
                    ImageView image=(ImageView) holder.getView(R.id.post_user_icon);
                    ImageLoader_picasso_Until.loadImagenews_icon(context,url,image);
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The author's avatar, id and name are stored through Share_Other
                            // before the user home screen starts; the uid is also sent as an
                            // extra.
                            Share_Other.setOther(url, item.getAuthorid(), item.getAutohr());
                            Intent intent = new Intent();
                            intent.setClass(context, OtherUserHomeActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("uid", item.getAuthorid());
                            intent.putExtras(bundle);
                            context.startActivity(intent);

                        }
                    });
                    // Floor label: when the first item has a non-null isadd, items with isadd get
                    // an empty label and the others get index+1, otherwise every item gets
                    // index+2, e.g. index 2 gives "4楼". indexOf matches by equals, so equal
                    // duplicates all get the first match's number.
                    holder.setText(R.id.postnumber,
                            list.get(0).getIsadd()!=null?
                                    item.getIsadd()!=null?"":list.indexOf(item)+1+"楼":
                                    list.indexOf(item)+2+"楼" );
                    final TextView text_zanNumber= (TextView)holder.getView(R.id.txjy_listview_show_item_zan_num);
                    // Red means the local database holds a like for this reply id; rows with a
                    // null id keep the colour from their previous bind.
                    if(item.getId()!=null){
                        if(dbFunction.getPostZan(item.getId())>0){
                            text_zanNumber.setTextColor(ContextCompat.getColor(context, R.color.red));
                        }else{
                            text_zanNumber.setTextColor(ContextCompat.getColor(context, R.color.zannormal));
                        }
                    }
                    // support must be a numeric string or Integer.valueOf throws; a count of zero
                    // or below shows the "赞" placeholder instead of a number.
                    int snum=Integer.valueOf(item.getSupport());

                    if(snum>0)
                        text_zanNumber.setText(snum+"");
                    else
                        text_zanNumber.setText("赞");

                    ((LinearLayout)holder.getView(R.id.c114_zan_show_layout)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //点赞
                            if(IsLogin.checkIsLogin()){
                                // Liking requires login, and the author id is compared with the
                                // logged-in uid so a user cannot like their own reply.
                                if(item.getAuthorid().equals(ParamsUntil.getUid())){
                                    ToastTools.toast("不能点赞自己");
                                }else {
                                    // The like request sends the thread id, the reply id, the user
                                    // name and the pow value to the forum API built from the base
                                    // URL.
                                    HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(context)).isZan(item.getTid(),item.getId(),ParamsUntil.getUserName(), ParamsUntil.getPow()),
                                            new BaseSubscriber1<Response<IsSuccuss>>(context,false){
                                                @Override
                                                public void onError(Throwable e) {
                                                    ToastTools.toast("点赞失败");
                                                }

                                                @Override
                                                public void onNext(Response<IsSuccuss> listResponse) {
                                                    // The Response object and body() are null-checked;
                                                    // getList().get(0) is assumed present.
                                                    if (listResponse != null && listResponse.body() == null) {
                                                        ToastTools.toast("点赞失败");
                                                        return;
                                                    }
                                                    // The local like record is inserted whatever status
                                                    // the server returns; the count only rises on status
                                                    // "1", e.g. support "4" becomes "5". Storing the new
                                                    // value back into the item keeps later binds of this
                                                    // row showing it.
                                                    if (listResponse != null) {
                                                        IsSuccuss.ListBean success = listResponse.body().getList().get(0);
                                                        EntityForum likedReply=new EntityForum();
                                                        likedReply.setId(item.getId());
                                                        if(dbFunction.InserPostZan(likedReply)){
                                                            text_zanNumber.setTextColor(ContextCompat.getColor(context, R.color.red));
                                                        }
                                                        if(success.getStatus().equals("1")){
                                                            text_zanNumber.setVisibility(View.VISIBLE);
                                                            ToastTools.toast(success.getMessage());
                                                            String addition=String.valueOf(Integer.valueOf(item.getSupport())+1);
                                                            text_zanNumber.setText(addition);
                                                            item.setSupport(addition);
                                                        }else {
                                                            ToastTools.toast(success.getMessage());
                                                        }
                                                    }
                                                }
                                            });
                                }
                            }else {
                                context.startActivity(new Intent(context, LoginActivity.class));
                            }
                        }
                    });
                    //勋章
                    String imgname=item.getIcon();
                    // Medal icon URL is the base URL followed by the reply's icon name.
                    ImageView img_junxian = (ImageView) holder.getView(R.id.img_junxian_reply);
                    ImageLoader_picasso_Until.loadImage(context,Constant.BASE_FROUMURL1(mContext)+imgname,img_junxian);
                    //内容
                    final ExpandableTextView tv= (ExpandableTextView)holder.getView(R.id.c114_listview_item_post);
                    // Cleans the content before display: <p> is removed, </p> becomes two line
                    // breaks and the [url] markers are stripped, keeping the address between them,
                    // e.g. "<p>hi</p>" becomes "hi<br><br>".
                    String mess=StringUtils.matchp(item.getContent());
                    mess=mess.replace("<p>","");
                    mess=mess.replace("</p>","<br><br>");
                    mess=mess.replace("[url]","");
                    mess=mess.replace("[/url]","");
                    // The layout position lets the view look up this row's entry in
                    // mCollapsedStatus.
                    tv.setText(StringUtils.replaceemail1(mess,context),mCollapsedStatus,holder.getLayoutPosition());

                    tv.setRichclickInterface(new ExpandableTextView.RichclickInterface() {
                        @Override
                        public void linkurl(String url) {
                            // "thread-" is tested before "tid", so an address holding both is
                            // parsed by url_tid. Either branch opens the thread screen with the id
                            // and empty img and type, and does nothing when no id can be parsed.
                            if(url.contains("thread-")) {
                                String id = StringUtils.url_tid(url);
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
                            }else if(url.contains("tid")){
                                String id = StringUtils.url_php_tid(url);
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
                            }else {
                                // Any other link goes to a system VIEW intent; if no app can
                                // handle it, the exception is swallowed and nothing happens.
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(url);
                                intent.setData(content_url);
                                try {
                                    mContext.startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                }
                            }
                        }
                    });
                    tv.setImageViewInterface(new ExpandableTextView.ImageViewInterface() {
                        @Override
                        public void imageClick(List<String> imageUrls, int position) {
                            // Clicking an image whose URL contains the forum base plus "static"
                            // does nothing. Otherwise every non-static image is collected and the
                            // gallery opens at index 0, e.g. [a, base+"static/x", b] with b
                            // clicked opens [a, b] showing a.
                            if(imageUrls.get(position).indexOf(Constant.BASE_FROUMURL1(context)+"static")==-1){
                                List<String> list=new ArrayList<>();
                                for(int i=0;i<imageUrls.size();i++){
                                    if( imageUrls.get(i).indexOf(Constant.BASE_FROUMURL1(context)+"static")==-1)
                                        list.add(imageUrls.get(i));
                                }
                                ImageGalleryActivity.show(
                                        context,
                                        Util.listToString(list),
                                        0,
                                        true);

                            }

                        }
                    });
                    //点击查看引用
                    LinearLayout  layout0;
                    layout0=(LinearLayout)holder.getView(R.id.c114_comment_post_content);
                    // The quote block shows only when noticetrimstr is non-empty; that value must
                    // not be null or equals() throws. Paragraph tags are stripped before addN
                    // formats it.
                    if(item.getNoticetrimstr().equals("")){
                        layout0.setVisibility(View.GONE);
                    }else{
                        layout0.setVisibility(View.VISIBLE);
                        holder.setText(R.id.main_comment_repl_1, StringUtils.addN(item.getNoticetrimstr().replace("<p>","").replace("</p>","")));
                    }
                    final TextView back_numb=(TextView) holder.getView(R.id.number_back_post_show);
                    // The counter is hidden on every bind; its listener opens
                    // BackPostShowActivity.
                    back_numb.setVisibility(View.GONE);
                    back_numb.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BackPostShowActivity.show(context);
                        }
                    });

                    ExpandableTextView contentText= (ExpandableTextView)holder.getView(R.id.c114_listview_item_post);
                    PopupList popupList = new PopupList() ;
                    List<String> mMenus=new ArrayList<>();
                    mMenus.add("回复");
                    mMenus.add("举报");
                    // Popup on the inner text view of the content, with index 0 for reply and 1
                    // for report; showPopupList returns true, so every row offers it.
                    popupList.init(context, tv.mTv, mMenus, new PopupList.PopupListListener() {
                        @Override
                        public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                            return true;
                        }
                        @Override
                        public void onPopupListClick(View contextView, int contextPosition, final int position) {
                            // Gate order: not logged in leads to the login screen. Logged in
                            // without a bound phone leads to CheckBindIphone, whose bind() repeats
                            // the same dialog choice.
                            if(IsLogin.checkIsLogin()){
                                if(IsLogin.checkBindIphone()){
                                    if(position==0){
                                        // The reply dialog passes the confirmed reply to
                                        // addBean(); the report TipDialog's sure_tip() does
                                        // nothing here.
                                        new FroumDialog(item,(Activity) context){

                                            @Override
                                            public void sure(Reply_post_bean.RepliesListBean reply) {
                                                LogUtil.d(reply.getContent());
                                                addBean(reply);
                                            }
                                        };
                                    }else {
                                        new TipDialog(item,(Activity) context){
                                            @Override
                                            public void sure_tip() {

                                            }
                                        };
                                    }
                                }else{
                                    new CheckBindIphone(context){
                                        @Override
                                        public void bind() {
                                            if(position==0){
                                                new FroumDialog(item,(Activity) context){

                                                    @Override
                                                    public void sure(Reply_post_bean.RepliesListBean reply) {
                                                        addBean(reply);
                                                    }
                                                };
                                            }else {
                                                new TipDialog(item,(Activity) context){
                                                    @Override
                                                    public void sure_tip() {

                                                    }
                                                };
                                            }
                                        }
                                    };
                                }
                            }else {
                                context.startActivity(new Intent(context, LoginActivity.class));
                            }
                        }
                    });
                }
            }
        });
    }
    /**
     * Hook for a confirmed reply from the popup dialog; empty unless a subclass overrides it.
     */
    public void addBean(Reply_post_bean.RepliesListBean reply){}
    /**
     * Hook called with the layout position of a reply that has no tid; empty unless overridden.
     */
    public void dele(int i){}
    /**
     * Receives the built adapter during construction, which the subclass would attach to its list.
     */
    public abstract void  adapter(BaseRecyclerAdapter<Reply_post_bean.RepliesListBean> adapter);


}
