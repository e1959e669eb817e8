/*
 * Picks one of three row layouts for each forum post, inflates it and binds it, then fills in
 * titles, counts, author and images. Clicking a row records it in a local database and then opens
 * a browser, an in-app web page or the forum detail screen. The database is queried on every bind,
 * so titles of rows already clicked appear in the timetext color. Each holder constructor stores
 * its ButterKnife binding in a shared static field, and onCreateViewHolder must read that field
 * right after creating the holder. Calling unbind releases all bindings and closes the database.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.ACache.Share_Other;
import com.c114.c114__android.FroumShowActivity;
import com.c114.c114__android.OtherUserHomeActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.Web_ShowActivity;
import com.c114.c114__android.beans.EntityNew;
import com.c114.c114__android.beans.FroumBean;
import com.c114.c114__android.db.DBFunction;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds a RecyclerView with forum list rows in three layouts: a pinned first row, a row with a
 * picture and a plain row. It also acts as the Unbinder for the holders it created and closes the
 * database it opens.
 */
public class FroumListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Unbinder {

    private Context mContext;
    /**
     * Held by reference, not copied. getItemCount, getItemViewType, binding and clicks all index
     * into it, so outside changes must be followed by a notify call.
     */
    private List<FroumBean.ListBean> list;

    /**
     * Created in the constructor and closed in unbind(). It is queried on every bind and every row
     * click.
     */
    private DBFunction dbFunction;

    private int width;

    /**
     * These are the values returned by getItemViewType and passed back into onCreateViewHolder to
     * choose a layout and holder class.
     */
    private final static int FRIST_FROUM = 0;//第一条数据
    private final static int HAVE_IMG = 1;//有图片的item
    private final static int NO_HAVE_IMG = 2;//无图片的item

    public FroumListAdapter(Context mContext, List<FroumBean.ListBean> list, int width) {
        this.mContext = mContext;
        this.list = list;
        this.width = width;
        dbFunction = new DBFunction(mContext);
    }

    /**
     * Static, so every holder constructor overwrites it and all adapter instances share it.
     * onCreateViewHolder copies it into unbinders right after each holder is built.
     */
    private static Unbinder unbinder;

    // Bindings of the holders this adapter created; released by unbind().
    private final List<Unbinder> unbinders = new ArrayList<>();


    /**
     * 数值为"0"时隐藏该TextView
     */
    private void textShow(String i, TextView view) {
        // The argument must be non-null, or equals throws. Only the exact text "0" hides the view:
        // "0" hides it, while "12" and "00" both leave it visible.
        if (i.equals("0")) {
            view.setVisibility(View.GONE);
        } else {
            // Recycled holders need this: a view hidden for a zero count must be shown again when
            // a row with a count is bound.
            view.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    @Override
    public int getItemViewType(int position) {

        // Examples: top "1" at position 0 gives FRIST_FROUM, top "1" at position 3 gives
        // NO_HAVE_IMG, and top "2" at any position gives HAVE_IMG. Any other value, including top
        // "1" away from the first row, uses the plain layout. A null top throws.
        if (list.get(position).getTop().equals("1") && position == 0) {
            return FRIST_FROUM;
        } else if (list.get(position).getTop().equals("2")) {
            return HAVE_IMG;
        } else {
            return NO_HAVE_IMG;
        }

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final FroumBean.ListBean bean = list.get(position);
        String replies = bean.getReplies();
        String views = bean.getViews();
        if (holder instanceof Frist_layoutViewHolder) {
            // A post's read marker is stored under its id with "003" appended, the same key the
            // row click inserts. A count above zero greys the title. Both branches set a color so
            // a recycled holder never keeps the previous row's color.
            if (dbFunction.getitemList(bean.getId() + "003") > 0) {
                ((Frist_layoutViewHolder) holder).item_froum_one_title.setTextColor(ContextCompat.getColor(mContext, R.color.timetext));
            } else {
                ((Frist_layoutViewHolder) holder).item_froum_one_title.setTextColor(ContextCompat.getColor(mContext, R.color.content_text_color));
            }

            // The avatar path is relative and gets the forum base URL put in front. It is kept
            // final so the click listener below can pass the same URL on.
            final String iconUrl = Constant.BASE_FROUMURL1(mContext) + bean.getAuthor_avatar();
            ImageLoader_picasso_Until.loadImagenews_icon(mContext, iconUrl, ((Frist_layoutViewHolder) holder).item_froum_one_user_icon);
            ((Frist_layoutViewHolder) holder).item_froum_one_user_name.setText(bean.getAutohr());
            // The rank icon also comes from a relative path under the same base URL.
            String url = Constant.BASE_FROUMURL1(mContext) + bean.getIcon();
            ImageLoader_picasso_Until.loadImage(mContext, url, ((Frist_layoutViewHolder) holder).one_img_dengji);
            ((Frist_layoutViewHolder) holder).item_froum_one_title.setText(bean.getTitle());
            ((Frist_layoutViewHolder) holder).item_froum_one_zhaiyao.setText(bean.getDescription());
            ((Frist_layoutViewHolder) holder).item_froum_one_infotime.setText(StringUtils.friendly_time3(bean.getDate()));
            ((Frist_layoutViewHolder) holder).item_froum_one_comment.setText(bean.getReplies());
            // Visibility is decided from the raw replies string, not from the text set on the line
            // above.
            textShow(replies, ((Frist_layoutViewHolder) holder).item_froum_one_comment);
            ((Frist_layoutViewHolder) holder).item_froum_one_view.setText(StringUtils.getNumber(bean.getViews()));
            // The view count is shown after StringUtils.getNumber, but it is hidden only when the
            // raw string is exactly "0".
            textShow(views, ((Frist_layoutViewHolder) holder).item_froum_one_view);

            ((Frist_layoutViewHolder) holder).item_froum_one_user_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The avatar URL, author id and name go to Share_Other before the profile
                    // screen starts. The author id is also passed as the "uid" extra.
                    Share_Other.setOther(iconUrl, bean.getAuthorid(), bean.getAutohr());
                    Intent intent = new Intent();
                    intent.setClass(mContext, OtherUserHomeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", bean.getAuthorid());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        } else if (holder instanceof NoHaveImageViewHolder) {
            // Same read-marker check as for the first row, using the id plus "003" key.
            if (dbFunction.getitemList(bean.getId() + "003") > 0) {
                ((NoHaveImageViewHolder) holder).no_img_tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.timetext));
            } else {
                ((NoHaveImageViewHolder) holder).no_img_tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.content_text_color));
            }

            final String iconUrl = Constant.BASE_FROUMURL1(mContext) + bean.getAuthor_avatar();
            ImageLoader_picasso_Until.loadImagenews_icon(mContext, iconUrl, ((NoHaveImageViewHolder) holder).no_img_img_icon_user);
            ((NoHaveImageViewHolder) holder).no_img_tv_username.setText(bean.getAutohr());
            String url = Constant.BASE_FROUMURL1(mContext) + bean.getIcon();
            ImageLoader_picasso_Until.loadImage(mContext, url, ((NoHaveImageViewHolder) holder).no_img_img_rank);
            ((NoHaveImageViewHolder) holder).no_img_tv_title.setText(bean.getTitle());
            ((NoHaveImageViewHolder) holder).no_img_tv_abstract.setText(bean.getDescription());

            ((NoHaveImageViewHolder) holder).no_img_tv_time.setText(StringUtils.friendly_time3(bean.getDate()));

            ((NoHaveImageViewHolder) holder).no_img_tv_reply.setText(bean.getReplies());
            // Hides the reply count only when replies is exactly "0".
            textShow(replies, ((NoHaveImageViewHolder) holder).no_img_tv_reply);
            ((NoHaveImageViewHolder) holder).no_img_tv_views.setText(StringUtils.getNumber(bean.getViews()));
            textShow(views, ((NoHaveImageViewHolder) holder).no_img_tv_views);

            ((NoHaveImageViewHolder) holder).no_img_img_icon_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Share_Other.setOther(iconUrl, bean.getAuthorid(), bean.getAutohr());
                    Intent intent = new Intent();
                    intent.setClass(mContext, OtherUserHomeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", bean.getAuthorid());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });

        } else {
            if (dbFunction.getitemList(bean.getId() + "003") > 0) {
                ((HaveImgViewHolder) holder).img_have_tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.timetext));
            } else {
                ((HaveImgViewHolder) holder).img_have_tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.content_text_color));
            }
            final String iconUrl = Constant.BASE_FROUMURL1(mContext) + bean.getAuthor_avatar();
            ImageLoader_picasso_Until.loadImagenews_icon(mContext, iconUrl, ((HaveImgViewHolder) holder).img_have_img_user);
            ((HaveImgViewHolder) holder).img_have_tv_author.setText(bean.getAutohr());

            String url = Constant.BASE_FROUMURL1(mContext) + bean.getIcon();
            ImageLoader_picasso_Until.loadImage(mContext, url, ((HaveImgViewHolder) holder).img_have_img_rank);

            // Only this layout loads the post image. It goes through loadImage1, while the avatar
            // and rank icons use other loader methods.
            String imgPath = Constant.BASE_FROUMURL1(mContext) + bean.getImg();
            ImageLoader_picasso_Until.loadImage1(mContext, imgPath, ((HaveImgViewHolder) holder).img_have_img_pic);

            ((HaveImgViewHolder) holder).img_have_tv_title.setText(bean.getTitle());
            ((HaveImgViewHolder) holder).img_have_tv_time.setText(StringUtils.friendly_time3(bean.getDate()));

            ((HaveImgViewHolder) holder).img_have_tv_views.setText(StringUtils.getNumber(bean.getViews()));
            textShow(views, ((HaveImgViewHolder) holder).img_have_tv_views);

            ((HaveImgViewHolder) holder).img_have_tv_reply.setText(bean.getReplies());
            // This layout has no summary text. Only the counts, title, time, author and images are
            // filled.
            textShow(replies, ((HaveImgViewHolder) holder).img_have_tv_reply);

            ((HaveImgViewHolder) holder).img_have_img_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Share_Other.setOther(iconUrl, bean.getAuthorid(), bean.getAutohr());
                    Intent intent = new Intent();
                    intent.setClass(mContext, OtherUserHomeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", bean.getAuthorid());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        // Only types 0 and 2 are matched explicitly. HAVE_IMG and any other value fall through to
        // the picture layout, which keeps this in step with the else branch in onBindViewHolder.
        if (viewType == FRIST_FROUM) {
            view = inflater.inflate(R.layout.item_froum_first, parent, false);
            holder = new Frist_layoutViewHolder(view);
        } else if (NO_HAVE_IMG == viewType) {
            view = inflater.inflate(R.layout.item_froum_two, parent, false);
            holder = new NoHaveImageViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_froum_three, parent, false);
            holder = new HaveImgViewHolder(view);
        }
        // The holder constructor just set the static unbinder through ButterKnife.bind. Reading it
        // here, before another holder is created, stores the binding that belongs to this holder.
        unbinders.add(unbinder);

        final RecyclerView.ViewHolder finalHolder = holder;
        // Attached once, when the view is created, and shared by every row this holder later
        // shows. For that reason it looks up the position at click time instead of capturing a
        // bean.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int postion = finalHolder.getLayoutPosition();
                final FroumBean.ListBean bean = list.get(postion);
                // The read record is inserted only the first time, so repeat clicks on the same
                // post add no duplicates. The stored url is left empty.
                if (dbFunction.getitemList(bean.getId() + "003") <= 0) {
                    EntityNew newsBean = new EntityNew();
                    newsBean.setId(bean.getId() + "003");
                    newsBean.setTitle(bean.getTitle());
                    newsBean.setUrl("");
                    newsBean.setDate(bean.getDate());
                    dbFunction.Inserclick(newsBean);
                }
                // viewType is the final parameter captured at creation, so it always matches the
                // holder's actual class and the casts below hold.
                if (viewType == FRIST_FROUM) {
                    ((Frist_layoutViewHolder) finalHolder).item_froum_one_title.setTextColor(ContextCompat.getColor(mContext, R.color.timetext));
                } else if (NO_HAVE_IMG == viewType) {
                    ((NoHaveImageViewHolder) finalHolder).no_img_tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.timetext));
                } else {
                    ((HaveImgViewHolder) finalHolder).img_have_tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.timetext));
                }
                // The link is read fresh from the list and must be non-null. A non-empty link
                // containing "opentype=browser" opens externally, any other non-empty link opens
                // Web_ShowActivity, and an empty link opens the forum detail screen.
                String linkUrl = list.get(finalHolder.getLayoutPosition()).getLinkurl();
                if (linkUrl.length() > 0) {
                    if (linkUrl.contains("opentype=browser")) {//打开浏览器
                        Intent intent = new Intent();
                        // This is the standard ACTION_VIEW, which hands the parsed URL to whatever
                        // app handles it.
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(linkUrl);
                        intent.setData(content_url);
                        mContext.startActivity(intent);
                    } else {
                        String imgUrl = list.get(finalHolder.getLayoutPosition()).getImg();
                        String title = list.get(finalHolder.getLayoutPosition()).getTitle();
                        // The post title and its image path (without the base URL) are passed
                        // along with the link.
                        Web_ShowActivity.show(mContext, title, imgUrl, linkUrl);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setClass(mContext, FroumShowActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getId());
                    bundle.putString("img", bean.getImg());
                    // The post's closed value is passed under the key "type", next to the id and
                    // image path.
                    bundle.putString("type",bean.getClosed());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });

        return holder;
    }

    /**
     * Releases the bindings of every holder this adapter created, then the database is closed.
     */
    @Override
    public void unbind() {
        // Holders are unbound in creation order. Each holder binding throws if it has already been
        // cleared, so the list is emptied afterwards, and a second adapter unbind then only calls
        // CloseDb again.
        for (Unbinder holderUnbinder : unbinders) {
            holderUnbinder.unbind();
        }
        unbinders.clear();
        if (dbFunction != null) {
            dbFunction.CloseDb();
        }
    }


    /**
     * 没有图片的item
     */
    public static class NoHaveImageViewHolder extends RecyclerView.ViewHolder {

        //用户名
        @BindView(R.id.item_froum_two_user_name)
        TextView no_img_tv_username;
        //时间
        @BindView(R.id.item_froum_two_infotime)
        TextView no_img_tv_time;
        //回复数
        @BindView(R.id.item_froum_two_comment)
        TextView no_img_tv_reply;
        //等级
        @BindView(R.id.img_dengji)
        ImageView no_img_img_rank;
        //内容摘要
        @BindView(R.id.item_froum_two_zhaiyao)
        TextView no_img_tv_abstract;
        //查看数
        @BindView(R.id.item_froum_two_view)
        TextView no_img_tv_views;
        //用户头像
        @BindView(R.id.item_froum_two_user_icon)
        ImageView no_img_img_icon_user;
        //标题
        @BindView(R.id.item_froum_two_title)
        TextView no_img_tv_title;

        public NoHaveImageViewHolder(View v) {
            super(v);
            // Overwrites the static field shared by all holders and adapters. onCreateViewHolder
            // picks the value up right after this constructor returns.
            unbinder = ButterKnife.bind(this, v);
        }
    }


    /**
     * 有图片的item
     */
    public static class HaveImgViewHolder extends RecyclerView.ViewHolder {
        //用户头像
        @BindView(R.id.item_froum_three_user_icon)
        ImageView img_have_img_user;


        //用户名
        @BindView(R.id.item_froum_three_user_name)
        TextView img_have_tv_author;

        //时间
        @BindView(R.id.item_head_create_time_three)
        TextView img_have_tv_time;

        //回复数
        @BindView(R.id.item_head_replies_three)
        TextView img_have_tv_reply;

        //查看数
        @BindView(R.id.item_head_source_three)
        TextView img_have_tv_views;

        //等级
        @BindView(R.id.three_img_dengji)
        ImageView img_have_img_rank;

        //标题
        @BindView(R.id.item_head_title_three)
        TextView img_have_tv_title;

        /**
         * This is the post picture, filled from bean.getImg(). It exists only in this layout.
         */
        @BindView(R.id.item_head_image_three)
        ImageView img_have_img_pic;


        public HaveImgViewHolder(View v) {
            super(v);
            // Stores this binding in the shared static field, ready for onCreateViewHolder to
            // collect.
            unbinder = ButterKnife.bind(this, v);
        }
    }

    /**
     * 第一条数据的item
     */
    public static class Frist_layoutViewHolder extends RecyclerView.ViewHolder {
        //标题
        @BindView(R.id.item_froum_one_title)
        TextView item_froum_one_title;
        //查看数
        @BindView(R.id.item_froum_one_view)
        TextView item_froum_one_view;
        //等级
        @BindView(R.id.one_img_dengji)
        ImageView one_img_dengji;
        //回复数
        @BindView(R.id.item_froum_one_comment)
        TextView item_froum_one_comment;
        //用户名
        @BindView(R.id.item_froum_one_user_name)
        TextView item_froum_one_user_name;
        //时间
        @BindView(R.id.item_froum_one_infotime)
        TextView item_froum_one_infotime;
        //内容摘要
        @BindView(R.id.item_froum_one_zhaiyao)
        TextView item_froum_one_zhaiyao;

        //用户头像
        @BindView(R.id.item_froum_one_user_icon)
        ImageView item_froum_one_user_icon;

        public Frist_layoutViewHolder(View v) {
            super(v);
            // Same hand-off as the other holders: the binding goes to the static field, and the
            // adapter adds it to its own list.
            unbinder = ButterKnife.bind(this, v);
        }
    }

}
