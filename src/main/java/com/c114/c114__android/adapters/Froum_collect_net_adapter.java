/*
 * Shows the user's network-side favourites, each with a title, a date and a delete control, and
 * routes taps to the screen that fits the entry's idtype. Callers register a SelectItem to learn
 * which row was chosen and a DeleItem to carry out deletions, then call removeData to drop the row
 * locally. setmEditMode hides or shows the delete control on every row. holdOpenMenu and
 * closeOpenMenu track one open sliding menu so it can be closed before a delete is reported. Each
 * holder's ButterKnife binding is collected for unbind().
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

import com.c114.c114__android.DVBNActivity;
import com.c114.c114__android.FroumShowActivity;
import com.c114.c114__android.NewsShowActivity;
import com.c114.c114__android.Quest_And_AnsShowAcyivity;
import com.c114.c114__android.R;
import com.c114.c114__android.TagEndShowActivity;
import com.c114.c114__android.beans.List_collectBean;
import com.c114.common.weight.customview.SlidingMenu_Recycle;

import java.util.ArrayList;
import java.util.List;

public class Froum_collect_net_adapter extends RecyclerView.Adapter<Froum_collect_net_adapter.ViewHolder> implements Unbinder {

    private List<List_collectBean.ListBean> list;
    private Context mcontext;
    /**
     * Any value other than 0 shows the delete control.
     */
    int mEditMode = 1; // 0隐藏删除按钮 1显示删除按钮
    private SelectItem mSelectItem;
    private DeleItem mDeleitem;
    /**
     * The one sliding menu the caller reports as open; closeOpenMenu does nothing until one is
     * held.
     */
    private SlidingMenu_Recycle mOpenMenu;
    private final List<Unbinder> mUnbinders = new ArrayList<>();

    public void setSelectItem(SelectItem selectItem) {
        mSelectItem = selectItem;
    }

    public void setmDeleitem(DeleItem mDeleitem) {
        this.mDeleitem = mDeleitem;
    }

    public void holdOpenMenu(SlidingMenu_Recycle slidingMenu_recycle) {
        mOpenMenu = slidingMenu_recycle;
    }

    public void closeOpenMenu() {
        if (null == mOpenMenu) return;
        if (mOpenMenu.isOpen()) mOpenMenu.closeMenu();
    }

    /**
     * Rebinds every row so the delete control's visibility follows the new mode at once.
     */
    public void setmEditMode(int mode) {
        mEditMode = mode;
        notifyDataSetChanged();
    }


    public Froum_collect_net_adapter(List<List_collectBean.ListBean> list, Context mContext) {
        this.list = list;
        this.mcontext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_collect_net, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        // Reads the static binding that the ViewHolder constructor just set, so it must stay after
        // new ViewHolder(itemView).
        mUnbinders.add(mUnbinder);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取到位置
                int position = viewHolder.getLayoutPosition();
                // The position is taken from getLayoutPosition at click time, so it matches the
                // row's current place in the layout.
                List_collectBean.ListBean listBean = list.get(position);
                if (mSelectItem != null) {
                    mSelectItem.select(position);
                }
                // Only "tid" entries open a screen from a plain item click; for other idtypes this
                // click only notifies mSelectItem, and those screens open through the sliding
                // menu's click instead.
                if (listBean.getIdtype().equals("tid")) {
                    Intent intent = new Intent();
                    intent.setClass(mcontext, FroumShowActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", listBean.getId());
                    bundle.putString("img", "");
                    bundle.putString("type", "coll_adapter");
                    intent.putExtras(bundle);
                    mcontext.startActivity(intent);
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        List_collectBean.ListBean listBean = list.get(i);
        viewHolder.title.setText(listBean.getTitle());
        viewHolder.date.setText(listBean.getDateline());
        // Unlike the item click, this handler uses i captured at bind time, so it refers to the
        // row as bound until the next rebind.
        viewHolder.sildmenu.setCustomOnClickListener(new SlidingMenu_Recycle.CustomOnClickListener() {
            @Override
            public void onClick() {
                List_collectBean.ListBean listBean = list.get(i);
                if (mSelectItem != null) {
                    mSelectItem.select(i);
                }
                // The idtype picks the target: c114id opens NewsShowActivity, c114yid opens
                // TagEndShowActivity, tid opens FroumShowActivity, c114aid opens
                // Quest_And_AnsShowAcyivity with the id as "qid", and c114did opens DVBNActivity.
                // An unknown idtype only notifies mSelectItem. The checks are separate ifs, but
                // each string matches at most one of them.
                if (listBean.getIdtype().equals("c114id")) {
                    Intent intent = new Intent();
                    intent.setClass(mcontext, NewsShowActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", listBean.getId());
                    bundle.putString("img", "");
                    bundle.putString("comefrom", "collect");
                    intent.putExtras(bundle);
                    mcontext.startActivity(intent);
                }
                if (listBean.getIdtype().equals("c114yid")) {
                    Intent intent = new Intent();
                    intent.setClass(mcontext, TagEndShowActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", listBean.getId());
                    bundle.putString("img", "");
                    bundle.putString("comefrom", "collect");
                    intent.putExtras(bundle);
                    mcontext.startActivity(intent);
                }

                if (listBean.getIdtype().equals("tid")) {
                    Intent intent = new Intent();
                    intent.setClass(mcontext, FroumShowActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", listBean.getId());
                    bundle.putString("img", "");
                    bundle.putString("type", "coll_adapter");
                    intent.putExtras(bundle);
                    mcontext.startActivity(intent);
                }
                if (listBean.getIdtype().equals("c114aid")) {
                    Intent intent = new Intent();
                    intent.setClass(mcontext, Quest_And_AnsShowAcyivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("qid", listBean.getId());
                    bundle.putString("comefrom", "collect");
                    intent.putExtras(bundle);
                    mcontext.startActivity(intent);
                }
                if (listBean.getIdtype().equals("c114did")) {
                    Intent intent = new Intent();
                    intent.setClass(mcontext, DVBNActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", listBean.getId());
                    bundle.putString("comefrom", "collect");
                    bundle.putString("img", "");
                    intent.putExtras(bundle);
                    mcontext.startActivity(intent);
                }
            }
        });

        if (mEditMode == 0) {
            viewHolder.img_dele.setVisibility(View.GONE);
        } else {
            viewHolder.img_dele.setVisibility(View.VISIBLE);
        }

        viewHolder.img_dele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any open sliding menu is closed before the delete is handed to mDeleitem; the
                // adapter removes nothing here and leaves that to the callback, through
                // removeData.
                closeOpenMenu();
                if (mDeleitem != null) {
                    mDeleitem.delect(v, i);
                }
            }
        });

    }

    /**
     * Expects 0 <= position < list.size(), since list.remove throws otherwise. notifyItemRemoved
     * animates the removal, and the full refresh that follows rebinds the remaining rows so their
     * captured positions i match the list again.
     */
    public void removeData(int position) {
        list.remove(position);//删除数据源,移除集合中当前下标的数据
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * Removes the row only when it still holds an entry of the given idtype, so a position that
     * now points at another kind of entry is left alone; for example, position 2 with "tid" is
     * removed only if list.get(2) is a tid entry. A null list, a position at or past the end, or a
     * null entry returns without change.
     */
    public void removeData(int position, String idtype) {
        if (list == null) {
            return;
        }
        if (position >= list.size()) {
            return;
        }
        if (list.get(position) == null) {
            return;
        }
        if (list.get(position).getIdtype().equals(idtype)) {
            list.remove(position);//删除数据源,移除集合中当前下标的数据
            notifyItemRemoved(position);
            notifyDataSetChanged();
        }

    }


    @Override
    public int getItemCount() {
        // list must be non-null here; there is no null check.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.postcollent_listview_item_date)
        TextView date;
        @BindView(R.id.postcollent_listview_item_title)
        TextView title;
        @BindView(R.id.sild_recyclemenu)
        SlidingMenu_Recycle sildmenu;
        @BindView(R.id.img_dele)
        TextView img_dele;

        public ViewHolder(View itemView) {
            super(itemView);
            // The static mUnbinder holds the latest binding; the adapter collects each one so
            // that unbind() releases every holder.
            mUnbinder = ButterKnife.bind(this, itemView);
        }

    }

    public interface SelectItem {
        void select(int i);
    }

    public interface DeleItem {
        void delect(View v, int i);
    }

    /**
     * Static and overwritten by every new holder, so it is read only immediately after a holder is
     * constructed.
     */
    static Unbinder mUnbinder;

    @Override
    public void unbind() {
        // clear() empties the collection, so a later call does nothing.
        for (Unbinder unbinder : mUnbinders) {
            unbinder.unbind();
        }
        mUnbinders.clear();
    }
}
