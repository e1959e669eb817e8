/*
 * Fills a RecyclerView with embedded video players, one for each list entry. onBindViewHolder
 * configures the holder's SampleCoverVideo with the entry's title and cover image and a fixed
 * video URL. It also sets a play tag and the row position, and points the fullscreen button at
 * window fullscreen. The private load() requests one article by id, pulls a video source out of
 * its content and sets it on a JzvdStd player. As in VideoAdapter, holders store their ButterKnife
 * binding in one static field, and unbind() releases only that last binding.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.R;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.beans.NewsShowBean;
import com.c114.c114__android.beans.NfvBean;
import com.c114.c114__android.tools.StringUtils;
import com.c114.common.weight.customview.SampleCoverVideo;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ShareStorage;
import com.c114.c114__android.widget.videoplayer.JzvdStd;

import java.util.List;

import retrofit2.Response;

public class VideoPlayerAdapter extends RecyclerView.Adapter<VideoPlayerAdapter.ViewHolder> implements Unbinder {
    private Context mContext;
    private List<NfvBean.ListBean> list;
    /**
     * Also used as the play tag that every row's player receives.
     */
    public static final String TAG = "ListNormalAdapter22";

    public VideoPlayerAdapter(Context context, List<NfvBean.ListBean> list) {
        this.mContext = context;
        this.list = list;
    }
    @Override
    public int getItemCount() {
        // A null list gives an empty RecyclerView instead of throwing.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        NfvBean.ListBean bean = list.get(position);
        // Every row gets the same fixed video URL, and only the title and the cover differ per
        // entry.
        holder.gsyVideoPlayer.setUpLazy("https://vod.media-portal.example/sv/12241367-175bbb9f591/12241367-175bbb9f591.mp4",true,null,null,bean.getTitle());
        holder.gsyVideoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        holder.gsyVideoPlayer.getBackButton().setVisibility(View.VISIBLE);
        holder.gsyVideoPlayer.loadCoverImage(bean.getImg(),R.mipmap.default_error);
        // The listener is replaced on each bind, so it always refers to the holder it is bound
        // with.
        holder.gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.gsyVideoPlayer.startWindowFullscreen(mContext, false, true);
            }
        });
        // Tag and position are set on every bind because a recycled holder still carries the
        // previous row's values.
        holder.gsyVideoPlayer.setPlayTag(TAG);
        holder.gsyVideoPlayer.setPlayPosition(position);
        holder.gsyVideoPlayer.setAutoFullWithSize(true);
        holder.gsyVideoPlayer.setReleaseWhenLossAudio(false);
        holder.gsyVideoPlayer.setShowFullAnimation(true);
        holder.gsyVideoPlayer.setIsTouchWiget(false);

    }
    /**
     * The request sends the article id and the stored comment time. Errors are ignored, and on
     * success only the first content entry is used for the title and the "src" value taken from
     * its content.
     */
    private void load(String news_id,final JzvdStd jzvdStd){
        HttpUtils.execute(RestClient.getApiService(Constant.BASE_NEWSURL1(mContext)).getNewsShowResult(news_id, ShareStorage.getCommountTime()), new BaseSubscriber1<Response<NewsShowBean>>(mContext, false) {
            @Override
            public void onError(Throwable e) {}

            @Override
            public void onNext(Response<NewsShowBean> newsShowBeanResponse) {
                if (newsShowBeanResponse.body().getNews_content().get(0) != null) {
                    String title = newsShowBeanResponse.body().getNews_content().get(0).getTitle();
                    String src = StringUtils.getVideosrc(newsShowBeanResponse.body().getNews_content().get(0).getContent()).get("src");
                    jzvdStd.setUp(src,title);
                }
            }
        });
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's context, and attachToRoot
        // is false so that RecyclerView adds the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_player, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.video_player1)SampleCoverVideo gsyVideoPlayer;
        public ViewHolder(View view) {
            super(view);
            // Overwrites the shared static binding, so only the newest holder's binding is kept.
            munbind = ButterKnife.bind(this, view);
        }
    }

    private static Unbinder munbind;
    @Override
    public void unbind() {
        // Does nothing if no holder was ever bound.
        if (munbind != null) {
            // The field is not reset, so it keeps pointing at the binding it just released.
            munbind.unbind();
        }
    }
}
