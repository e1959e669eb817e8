/*
 * Lists private-message conversations: each row shows the last message's date and summary, the
 * other user's name, an avatar fetched from the forum base URL, and an unread marker. The click
 * listener created in onCreateViewHolder clears the unread state both on screen and in the bean,
 * then opens Information_Show_Activity with the other user's id and name. Row views are bound
 * through ButterKnife, and the last binding is kept in the static mUnbinder for unbind.
 */
package com.c114.c114__android.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.Information_Show_Activity;
import com.c114.c114__android.R;
import com.c114.c114__android.beans.XmlMessageBean;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

public class Person_Mesage_Adapter extends RecyclerView.Adapter<Person_Mesage_Adapter.ViewHolder> implements Unbinder {
    private Context mContextd;
    private List<XmlMessageBean> list_Person;
    /**
     * Static, shared by all instances; each ViewHolder constructor replaces it with its own
     * binding.
     */
    private static  Unbinder mUnbinder;
    private PullLoadMoreRecyclerView recyclerView;
    public Person_Mesage_Adapter(Context mContextd, List<XmlMessageBean> list_Person, PullLoadMoreRecyclerView recyclerView){
        this.mContextd=mContextd;
        this.list_Person=list_Person;
this.recyclerView=recyclerView;
    }
    public static  class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.c114_listview_item_personal_text)

        TextView tv_user_info;
        @BindView(R.id.img_biaozhi_no_read)
        ImageView img_biaozhi;
        @BindView(R.id.personal_listview_item_info)
        TextView tv_time;
        @BindView(R.id.person_user_icon)
        ImageView image_user;
        @BindView(R.id.pserson_listview_item_user_name)
        TextView tv_user_name;
        public ViewHolder(View itemview){
            super(itemview);
            mUnbinder=ButterKnife.bind(this,itemview);
        }
    }

    @Override
    public int getItemCount() {
        return list_Person.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        XmlMessageBean bean=list_Person.get(position);
        holder.tv_time.setText(bean.getLastdateline());
        holder.tv_user_info.setText(bean.getLastsummary());
        holder.tv_user_name.setText(bean.getTousername());
        // The base URL and the bean's avatar path are joined directly with no separator added.
        String imgurl = Constant.BASE_FROUMURL1(mContextd) + bean.getTouser_avatar();
        ImageLoader_picasso_Until.loadImage(mContextd, imgurl, holder.image_user);
       // "1" shows the marker and "0" hides it. Any other value leaves whatever visibility the
       // recycled view last had, and a null isnew throws.
       if (bean.getIsnew().equals("1")){
           holder.img_biaozhi.setVisibility(View.VISIBLE);
       }else  if (bean.getIsnew().equals("0")){
           holder.img_biaozhi.setVisibility(View.GONE);
       }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        final View itemView= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person_info,parent,false);
        final ViewHolder viewHolder=new ViewHolder(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position=viewHolder.getLayoutPosition();
                // The bean is updated as well as the view, so the marker stays hidden when
                // onBindViewHolder reads isnew again for this row.
                if (list_Person.get(position).getIsnew().equals("1")) {
                    // This is the same view that the holder already keeps in img_biaozhi.
                    ImageView img=(ImageView) itemView.findViewById(R.id.img_biaozhi_no_read);
                   img.setVisibility(View.GONE);
                    list_Person.get(position).setIsnew("0");
                }
                Intent intent=new Intent();
                intent.setClass(mContextd, Information_Show_Activity.class);
                Bundle bundle=new Bundle();
                bundle.putString("info",list_Person.get(position).getTouid());
                // The "view" extra is the literal string "view" here; Public_Message_Adapter sends
                // the message's subop in this slot instead.
                bundle.putString("view","view");
                bundle.putString("name",list_Person.get(position).getTousername());
                intent.putExtras(bundle);
                mContextd.startActivity(intent);
            }
        });
        return  viewHolder;
    }

    @Override
    public void unbind() {
// Throws NullPointerException if no ViewHolder has been created yet, because mUnbinder is still
// null.
mUnbinder.unbind();
    }
}
