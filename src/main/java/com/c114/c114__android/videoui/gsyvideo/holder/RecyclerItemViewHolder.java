/*
 * Binds one video news row in a RecyclerView: fills title, source, time and hit count, loads a
 * cover image, and lets a shared GSYVideoHelper play the video inline in the row's container. A
 * play request marks this position as the playing one, refreshes the adapter, then fetches the
 * article by id and pulls the video address out of its content before starting playback. Tapping
 * the cover opens the article screen, an external browser or an in-app web page, depending on the
 * item's link. setVideoHelper has to run before onBind, because onBind and the play button use the
 * stored helper and builder.
 */
package com.c114.c114__android.videoui.gsyvideo.holder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c114.c114__android.NewsShowActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.Web_ShowActivity;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.beans.NewsShowBean;
import com.c114.c114__android.beans.NfvBean;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.c114.c114__android.untils.ShareStorage;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.c114.live.tabs.viewholder.MyThumImageShowListener;
import com.c114.live.tabs.viewholder.RecyclerItemBaseHolder;

import java.util.Map;

import retrofit2.Response;

public class RecyclerItemViewHolder extends RecyclerItemBaseHolder {
    /**
     * Passed with the row position to every helper call here that takes a tag.
     */
    public static final String TAG = "RecyclerView2List";
    @BindView(R.id.list_item_container)
    public FrameLayout listItemContainer;
    @BindView(R.id.list_item_btn)
    public ImageView listItemBtn;
    @BindView(R.id.title_video)
    TextView title;
    @BindView(R.id.tv_time)
    TextView time;
    @BindView(R.id.tv_video_look)
    TextView look;
    /**
     * Set once in the constructor and used for image loading, the article request and starting
     * activities.
     */
    protected Context context = null;
    /**
     * Shared helper and builder, stored by setVideoHelper and read by onBind and the play-button
     * handler.
     */
    public GSYVideoHelper smallVideoHelper;
    public GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    @BindView(R.id.tv_name)
    TextView name;
    /**
     * Made in code rather than bound from the layout; onBind fills it with the item image and
     * registers it with the helper.
     */
    public ImageView imageView;
    /**
     * Optional callback stored by setPostionItem; it stays null until then, and load checks for
     * null before calling it.
     */
    public postionItem postionItem;

    /**
     * Binding happens here, so the annotated fields are set before any onBind call.
     */
    public RecyclerItemViewHolder(Context context, View view) {
        super(view);
        this.context = context;
        ButterKnife.bind(this, view);
        imageView = new ImageView(context);

    }

    /**
     * Runs the same steps as loadVideo, using the helper and builder passed in rather than the
     * stored ones.
     */
    public void fullScreenVideo(int position, NfvBean.ListBean data, GSYVideoHelper.GSYVideoHelperBuilder
            gsySmallVideoHelperBuilder, GSYVideoHelper smallVideoHelper, RecyclerItemViewHolder viewHolder) {
        // The position is set before notifyDataSetChanged, so it is already in place when the
        // adapter rebinds rows.
        smallVideoHelper.setPlayPositionAndTag(position, TAG);
        getRecyclerBaseAdapter().notifyDataSetChanged();
        // An item without an id is not fetched, so nothing starts playing for it.
        if (data.getId() != null) {
            load(data.getImg(), data.getId(), gsySmallVideoHelperBuilder, smallVideoHelper, position);
        }
    }

    public RecyclerItemViewHolder.postionItem getPostionItem() {
        return postionItem;
    }

    public void loadVideo(int position, NfvBean.ListBean data, GSYVideoHelper.GSYVideoHelperBuilder
            gsySmallVideoHelperBuilder, GSYVideoHelper smallVideoHelper, RecyclerItemViewHolder viewHolder) {
        smallVideoHelper.setPlayPositionAndTag(position, TAG);
        getRecyclerBaseAdapter().notifyDataSetChanged();
        if (data.getId() != null) {
            load(data.getImg(), data.getId(), gsySmallVideoHelperBuilder, smallVideoHelper, position);
        }
    }

    /**
     * Playback starts asynchronously: the article for id is requested with the stored comment
     * time, and only a usable response reaches startPlay. position_ is captured for the
     * postionItem callback.
     */
    private void load(String img, String id, GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder, GSYVideoHelper smallVideoHelperJc, int position_) {
        HttpUtils.execute(
                RestClient.getApiService(Constant.BASE_NEWSURL1(context)).getNewsShowResult(id, ShareStorage
                        .getCommountTime()),
                new BaseSubscriber1<Response<NewsShowBean>>(context, false) {
                    @Override
                    public void onNext(Response<NewsShowBean> body) {
                        // Each check guards the next access, so a null body, a null or empty
                        // content list, or a null first entry leaves the player untouched.
                        if (body.body() != null && body.body().getNews_content() != null
                                && !body.body().getNews_content().isEmpty()
                                && body.body().getNews_content().get(0) != null) {
                            String title = body.body().getNews_content().get(0).getTitle();
                            Map<?, ?> map = StringUtils.getVideosrc(body.body().getNews_content().get(0)
                                    .getContent());
                            // The value under the key "src" becomes the play url; if the map has
                            // no such key, the url set is null.
                            String src = (String) map.get("src");
                            // The url goes on the builder before startPlay, so the start uses this
                            // item's address.
                            gsySmallVideoHelperBuilder.setUrl(src);
                            smallVideoHelperJc.startPlay();
                            // The player tells the listener through its back-from-full-screen
                            // button, with true.
                            final MyThumImageShowListener thumListener = new
                                    MyThumImageShowListener() {
                                        @Override
                                        public void showThumImage(boolean backFromFull) {
                                            // On true, the helper leaves full screen and the
                                            // player's title text is hidden.
                                            if (backFromFull) {
                                                smallVideoHelperJc.backFromFull();
                                                smallVideoHelperJc.getGsyVideoPlayer().getTitleTextView().setVisibility
                                                        (View.GONE);
                                            }
                                            // postionItem is told the position, with play false,
                                            // only for calls where backFromFull is false.
                                            if (postionItem != null) {
                                                if (!backFromFull) {
                                                    postionItem.position(position_, false);
                                                }
                                            }

                                        }

                                    };
                            // The back-from-full-screen button always passes true, so it restores
                            // the small player and never reaches postionItem.
                            smallVideoHelperJc.getGsyVideoPlayer().setBackFromFullScreenListener(v -> thumListener.showThumImage(true));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On any request error the player is released instead of started.
                        smallVideoHelperJc.releaseVideoPlayer();
                    }
                });
    }

    /**
     * Refills every view from data and replaces both click listeners on each bind, so a recycled
     * row never keeps the previous item's handlers.
     */
    public void onBind(final int position, final NfvBean.ListBean data) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader_picasso_Until.loadImage(context, data.getImg(), imageView);
        title.setText(data.getTitle());
        name.setText(data.getSource());
        time.setText(StringUtils.friendly_time3(data.getDate()));
        look.setText(data.getHits());
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = data.getId();
                String linkurl = data.getLinkurl();
                // An empty linkurl means a plain article shown in NewsShowActivity; any other link
                // goes to a browser or a web page.
                if (linkurl.equals("")) {
                    Intent intent = new Intent();
                    intent.setClass(context, NewsShowActivity.class);
                    Bundle bundle = new Bundle();
                    //获取linkId
                    String linkId = data.getLinkid();
                    // The id extra is chosen as follows: a null linkid or linkid "0" falls back to
                    // the item's own id, and any other linkid is sent as is. For example, linkid
                    // "0" with id "42" sends "42". If both give nothing, no id is added.
                    if (linkId != null) {
                        if (linkId.equals("0")) {
                            if (data.getId() != null) {
                                bundle.putString("id", data.getId());
                            }
                        } else {
                            bundle.putString("id", data.getLinkid());
                        }
                    } else {
                        if (data.getId() != null) {
                            bundle.putString("id", data.getId());

                        }
                    }
                    // img is always added, even when no id extra was set.
                    bundle.putString("img", data.getImg());
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                } else {
                    //判断链接是否需要内置打开
                    if (linkurl.contains("opentype=browser")) {
                        // A link containing opentype=browser is handed to another app through
                        // ACTION_VIEW, and the click handler returns at once.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse(linkurl);
                        intent.setData(uri);
                        context.startActivity(intent);
                        return;
                    } else {
                        // Other links open in Web_ShowActivity with the item's title and image.
                        String img = data.getImg();
                        String titleStr = data.getTitle();
                        Web_ShowActivity.show(context, titleStr, img, linkurl);
                    }

                }

            }
        });
        // Registers this row on every bind, pairing position and TAG with the cover, container and
        // play button.
        smallVideoHelper.addVideoPlayer(position, imageView, TAG, listItemContainer, listItemBtn);
        listItemBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same sequence as loadVideo, but with the helper and builder stored by
                // setVideoHelper.
                smallVideoHelper.setPlayPositionAndTag(position, TAG);
                getRecyclerBaseAdapter().notifyDataSetChanged();
                if (data.getId() != null) {
                    load(data.getImg(), data.getId(), gsySmallVideoHelperBuilder, smallVideoHelper, position);

                }

            }
        });
    }

    /**
     * Receives a row position and a play flag; load calls it only with play false.
     */
    public interface postionItem {
        void position(int postion, boolean play);
    }

    public void setPostionItem(RecyclerItemViewHolder.postionItem postionItem) {
        this.postionItem = postionItem;
    }

    /**
     * Both fields must be set before onBind, which reads them directly.
     */
    public void setVideoHelper(GSYVideoHelper smallVideoHelper, GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder) {
        this.smallVideoHelper = smallVideoHelper;
        this.gsySmallVideoHelperBuilder = gsySmallVideoHelperBuilder;
    }


}
