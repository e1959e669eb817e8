/*
 * Shows public notices: each row has a date, a title and body cut out of the message text, and a
 * red unread badge. A click marks the notice read in both bean and view, then opens
 * Information_Show_Activity with its pmid and subop. A long click shows DialogTishi. Confirming it
 * posts a delete request for that pmid, and on a non-null response removes the item from the
 * shared list and installs a fresh adapter over that list on the same RecyclerView.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.Information_Show_Activity;
import com.c114.c114__android.R;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.beans.XmlMessageBean;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.FroumHttpUntils;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.widget.DialogTishi;

import java.util.List;

import okhttp3.ResponseBody;

public class Public_Message_Adapter extends RecyclerView.Adapter<Public_Message_Adapter.ViewHolder> implements Unbinder {
    private Context mContent;
    private List<XmlMessageBean> list;
    /**
     * Static and shared; each new ViewHolder overwrites it with its own binding.
     */
    private static  Unbinder mUnbinder;
    private RecyclerView recyclerView;
    public Public_Message_Adapter(Context mContent, List<XmlMessageBean> list, RecyclerView recyclerView){
        this.mContent=mContent;
        this.list=list;
        this.recyclerView=recyclerView;
    }
    public static  class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_public_informat_time)
        TextView tv_public_informat;
        @BindView(R.id.text_title_public)
        TextView text_title_public;
        @BindView(R.id.number_public)
        TextView number_red;
        @BindView(R.id.item_public_information_text)
        TextView tv_public_time;
        public ViewHolder(View itemview){
            super(itemview);
            mUnbinder=ButterKnife.bind(this,itemview);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
          XmlMessageBean bean=list.get(position);
        String isnew = bean.getIsnew();
        // "0" hides the badge and "1" shows it. Other values leave the recycled view's previous
        // state, and a null isnew throws.
        if (isnew.equals("0")){
            holder.number_red.setVisibility(View.GONE);
        }else if (isnew.equals("1")){
            holder.number_red.setVisibility(View.VISIBLE);
        }
        holder.tv_public_informat.setText(bean.getDateline());
            String message = bean.getMessage();
            // The title is the result of StringUtils.intercept on the message with a single-space
            // argument.
            holder.text_title_public.setText(StringUtils.intercept(message, 0, " "));
            // The body removes every occurrence of intercept's result with a two-space argument
            // from the message; deleurl then processes the remainder before it is shown.
            String content = message.replace(StringUtils.intercept(message, 0, "  "), "");
            String miaoshu = StringUtils.deleurl(content);
            holder.tv_public_time.setText(miaoshu);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        final Context context = parent.getContext();
        final View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_public_info,parent,false);
        // 创建一个ViewHolder
        final ViewHolder viewHolder=new ViewHolder(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position=viewHolder.getLayoutPosition();
                // Clearing isnew in the bean keeps the badge hidden when this row is bound again.
                list.get(position).setIsnew("0");
                viewHolder.number_red.setVisibility(View.GONE);
                Intent intent=new Intent();
                intent.setClass(mContent, Information_Show_Activity.class);
                Bundle bundle=new Bundle();
                bundle.putString("info",list.get(position).getPmid());
                bundle.putString("view",list.get(position).getSubop());
                bundle.putString("name","");
                intent.putExtras(bundle);
                // The activity is started from the parent's context, while the Intent's component
                // uses mContent.
                context.startActivity(intent);
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The anonymous subclass supplies sure(), which carries out the delete.
                new DialogTishi(5,mContent) {
                    @Override
                    public void sure() {
                        // The position is read once here and captured for the response callback;
                        // that stored index is used even if rows change before the reply arrives.
                        final int position = viewHolder.getLayoutPosition();
                        String url = Constant.BASE_FROUMURL1(mContent);
                        // Posts the user name, the value from ParamsUntil.getPow(), "delete",
                        // "yes" and the notice's pmid to postDeletePublicInfo on the API built for
                        // the forum base URL.
                        HttpUtils.execute(FroumHttpUntils.getApi(url).postDeletePublicInfo(ParamsUntil.getUserName(), ParamsUntil.getPow(), "delete", "yes",
                                list.get(position).getPmid()), new BaseSubscriber1<ResponseBody>(context, false) {
                            // Failures are ignored, so the list and the screen stay unchanged.
                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                if(responseBody!=null){
                                list.remove(position);
                                // Rather than notifying this adapter, a new adapter over the same
                                // list and RecyclerView is installed, which rebuilds every row.
                                recyclerView.setAdapter(new Public_Message_Adapter(mContent, list,recyclerView));
                                }
                            }
                        });
                    }
                };
                // Returning true consumes the long press.
                return true;
            }
        });
        return viewHolder;
    }

    @Override
    public void unbind() {
    // Releases only the binding stored most recently in the static field, and throws
    // NullPointerException if no holder was ever created.
    mUnbinder.unbind();
    }
}
