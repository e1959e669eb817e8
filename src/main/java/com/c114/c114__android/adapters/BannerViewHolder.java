/*
 * Supplies the page view and data binding for one banner slide through the MZViewHolder contract.
 * createView inflates the slide and keeps its child views in fields, which onBind then fills, so
 * onBind relies on createView having run on the same instance. A tap opens the banner's link,
 * either in an external browser or in the in-app web screen. When there is no link, it loads the
 * linked news item and plays the video found in its content.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.c114.c114__android.BaseApplication.C114Application;
import com.c114.c114__android.R;
import com.c114.c114__android.VideoPlayActivity;
import com.c114.c114__android.Web_ShowActivity;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.beans.NewsShowBean;
import com.c114.c114__android.beans.NfvBean;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ScreenWH;
import com.c114.c114__android.untils.ShareStorage;
import com.c114.c114__android.widget.banner.holder.MZViewHolder;

import retrofit2.Response;

public class BannerViewHolder implements MZViewHolder<NfvBean.ListBean> {
    /**
     * These view references are set by createView and read by onBind.
     */
    private ImageView imageView;
    private TextView tv_title;
    private ImageView play_img;
    private RelativeLayout relate_banner_img;

    @Override
    public View createView(Context context) {
        // 返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
        imageView = (ImageView) view.findViewById(R.id.banner_img);
        tv_title = (TextView) view.findViewById(R.id.banner_title);
        play_img = (ImageView) view.findViewById(R.id.play);
        relate_banner_img = (RelativeLayout) view.findViewById(R.id.relate_banner_img);
        return view;
    }

    @Override
    public void onBind(final Context context, int position, final NfvBean.ListBean data) {
        // 数据绑定
        if (data.getLinkurl().length() > 0) {
            // The play icon is shown only for banners without a link, which are the ones whose tap
            // leads to a video; getLinkurl() must be non-null here.
            play_img.setVisibility(View.GONE);
        } else {
            play_img.setVisibility(View.VISIBLE);
        }
        ImageLoader_picasso_Until.loadImage1(context, data.getImg(), imageView);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The image fills the screen width and gets a 16:9 height by integer division: a
        // 1080-pixel screen gives 1080 * 9 / 16 = 607.
        layoutParams.width = ScreenWH.getScreenWidth(C114Application.getmContext());
        layoutParams.height = layoutParams.width * 9 / 16;
        imageView.setLayoutParams(layoutParams);
        tv_title.setText(data.getTitle());
        // A non-empty linkurl decides the action: a URL containing "opentype=browser" goes to an
        // external ACTION_VIEW intent, and any other URL goes to Web_ShowActivity with the title
        // and image.
        relate_banner_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String contentid = data.getId();
                String linkurl = data.getLinkurl();
                String linkid = data.getLinkid();
                final String imgurl = data.getImg();
                if (linkurl != null && linkurl.length() > 0) {
                    if (linkurl.contains("opentype=browser")) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(linkurl);
                        intent.setData(content_url);
                        context.startActivity(intent);
                    } else {
                        String title = data.getTitle();
                        Web_ShowActivity.show(context, title, imgurl, linkurl);
                    }
                } else {
                    // When there is neither a link nor a content id, the tap does nothing.
                    if (contentid != null && contentid.length() > 0) {
                        // a missing or "0" link id falls back to the content id
                        if (linkid != null) {
                            if (linkid.equals("0")) {
                                linkid = contentid;
                            }
                        } else {
                            linkid = contentid;
                        }
                        // The news request uses the resolved link id and the stored comment time
                        // from ShareStorage; errors are only logged, so a failed load leaves the
                        // tap with no visible effect.
                        HttpUtils.execute(RestClient.getApiService(Constant
                                .BASE_NEWSURL1(context)).getNewsShowResult(linkid, ShareStorage
                                .getCommountTime()), new BaseSubscriber1<Response<NewsShowBean>>(context, false) {
                            @Override
                            public void onError(Throwable e) {
                                LogUtil.e(e.toString());
                            }

                            @Override
                            public void onNext(Response<NewsShowBean> newsShowBeanResponse) {
                                // body() is null on a non-2xx response, and get(0) throws on an
                                // empty list. Both cases are skipped here, as is a null first element.
                                if (newsShowBeanResponse.body() != null
                                        && newsShowBeanResponse.body().getNews_content() != null
                                        && !newsShowBeanResponse.body().getNews_content().isEmpty()
                                        && newsShowBeanResponse.body().getNews_content().get(0) != null) {
                                    String newstitle = newsShowBeanResponse.body()
                                            .getNews_content().get(0).getTitle();
                                    // The video address is the "src" entry of the map that
                                    // StringUtils.getVideosrc builds from the first item's
                                    // content, and it is passed on together with the news title,
                                    // the banner image URL and true.
                                    String videosrc = StringUtils.getVideosrc
                                            (newsShowBeanResponse.body()
                                                    .getNews_content().get(0).getContent()).get("src");
                                    VideoPlayActivity.show(context, newstitle, videosrc, imgurl, true);
                                }
                            }
                        });
                    }
                }
            }
        });
    }
}
