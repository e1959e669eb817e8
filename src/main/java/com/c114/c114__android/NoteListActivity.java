/*
 * Lists the saved drafts from DBNote and lets the user open one in WebEditActivity or delete
 * several at once. initData copies the query result into list_sort in reverse order and resets
 * each NoteBean's delete and isclick flags, which the row binder uses to show the selection box
 * and its checked icon. The header button switches between normal mode and delete mode. In delete
 * mode, row taps add items to or remove them from listdele. The confirm button opens a DialogTishi
 * whose sure() deletes the selected drafts from the database and from list_sort. It then sends
 * message 0 so mhandler either leaves delete mode or shows the empty-state view.
 */
package com.c114.c114__android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.db.editdb.DBNote;
import com.c114.c114__android.db.editdb.NoteBean;
import com.c114.c114__android.ui.WebEditActivity;
import com.c114.c114__android.widget.DialogTishi;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

//草稿

public class NoteListActivity extends BaseActivity {

    @BindView(R.id.c114_send_left)
    LinearLayout c114SendLeft;
    @BindView(R.id.c114_send_title)
    TextView c114TopTitle;
    @BindView(R.id.bt_send_post)
    TextView tv_dele;
    @BindView(R.id.dele_sure)
    TextView delesure;
    @BindView(R.id.activity_recycle)
    RecyclerView activityRecycle;
    @BindView(R.id.text_nocontent)
    TextView textNocontent;
    @BindView(R.id.line_empty)
    LinearLayout lineEmpty;
    @BindView(R.id.relat_list_show)
    RelativeLayout relistshow;
    private List<NoteBean> listData;
    private DBNote dbNote;
    /**
     * true means row taps open the editor; false means row taps select drafts for deletion.
     */
    private boolean normalMode = true;
    private BaseRecyclerAdapter<NoteBean> adapter;
    /**
     * Holds the same NoteBean objects as list_sort, so removing them from list_sort by reference
     * in sure() works.
     */
    private List<NoteBean> listdele = new ArrayList<>();//存储删除的对象
    private List<NoteBean> list_sort;
    /**
     * Handles message 0, sent after a deletion. If drafts remain, it leaves delete mode. If none
     * remain, it hides the delete button and the list and shows the no-drafts text.
     */
    private Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (list_sort.size() > 0)
                        dele_cancel();
                    else {
                        tv_dele.setVisibility(View.GONE);
                        relistshow.setVisibility(View.GONE);
                        lineEmpty.setVisibility(View.VISIBLE);
                        textNocontent.setText("暂时没有草稿");
                    }
                    break;
            }
        }
    };

    /**
     * Starts this screen from any Context.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, NoteListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.acticity_recycle;
    }

    @Override
    protected void initData() {
        super.initData();
        c114TopTitle.setText("草稿");
        dbNote = new DBNote();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        activityRecycle.setLayoutManager(manager);
        activityRecycle.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.divider_grey).size(getResources().getDimensionPixelSize(R.dimen.divider_height0)).margin(getResources().getDimensionPixelSize(R.dimen.spacing_normal_high), getResources().getDimensionPixelSize(R.dimen.spacing_normal_high)).build());

        listData = dbNote.query();
        if (listData != null && listData.size() > 0) {
            tv_dele.setVisibility(View.VISIBLE);
            tv_dele.setText("删除");
            list_sort = new ArrayList<>();
            // Walks from last to first, so a query result [A, B, C] becomes list_sort [C, B, A].
            // The flags are reset so no row starts selected or in delete mode.
            for (int i = listData.size() - 1; i >= 0; i--) {
                listData.get(i).setDelete(false);//初始化删除按钮状态
                listData.get(i).setIsclick(false);//初始化删除开关
                list_sort.add(listData.get(i));
            }
            adapter = new BaseRecyclerAdapter<NoteBean>(this, list_sort, R.layout.item_note) {
                @Override
                protected void convert(final BaseViewHolder helper, final NoteBean item) {
                    // Runs for each row as it is bound, and redraws the selection box and check
                    // icon from the item's flags.
                    final LinearLayout view = helper.getView(R.id.line_select_caogao);
                    final ImageView img_sele = helper.getView(R.id.edit_sele_img);
                    if (item.isDelete()) {
                        view.setVisibility(View.VISIBLE);
                    } else
                        view.setVisibility(View.GONE);
                    if (item.isclick())
                        img_sele.setImageResource(R.mipmap.check_icon);
                    else
                        img_sele.setImageResource(R.mipmap.check_normal);

                    // getTitle() must not be null. An empty title shows as "无标题".
                    if (item.getTitle().length() > 0) {
                        helper.setText(R.id.note_title, item.getTitle());
                    } else {
                        helper.setText(R.id.note_title, "无标题");
                    }
                    String content = item.getNotecontent();//获得笔记内容
                    String content1 = content.replace("<p>", "");
                    String content_son = content1.replace("</p>", "");
                    // After the paragraph tags are removed, a preview longer than 8 characters is
                    // cut to its first 7. For example, "abcdefghij" becomes "abcdefg", while an
                    // 8-character text stays whole.
                    content_son = content_son.length() > 8 ? content_son.substring(0, 7) : content_son;
                    helper.setText(R.id.note_content, content_son);
                    helper.setText(R.id.time_edit, item.getTime());
                    // The listener captures this row's item and icon, so it is set again on every
                    // bind to match the recycled view.
                    helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (item.isDelete()) {//处于选择删除状态
                                if (item.isclick()) {//判断选中状态
                                    item.setIsclick(false);//每次点击改变一次状态
                                    img_sele.setImageResource(R.mipmap.check_normal);
                                    // The item is removed by equality, which undoes the add made
                                    // by an earlier tap on the same row.
                                    listdele.remove(item);
                                } else {
                                    item.setIsclick(true);//每次点击改变一次状态
                                    img_sele.setImageResource(R.mipmap.check_icon);//设置图片状态
                                    listdele.add(item);//作为删除对象集合
                                }
                            } else {
                                // Opens the editor with the row's adapter position and the draft's
                                // database id.
                                WebEditActivity.show(NoteListActivity.this, helper.getLayoutPosition(), item.getId());
                            }
                        }
                    });
                }
            };
            // Turns off the adapter's item load animation and its load-more footer, since the
            // whole list comes from the database at once.
            adapter.openLoadAnimation(false);
            adapter.openLoadingMore(false);

            activityRecycle.setAdapter(adapter);
        } else {
            // With no drafts, list_sort and adapter stay null, and the empty-state view is shown
            // instead of the list.
            relistshow.setVisibility(View.GONE);
            lineEmpty.setVisibility(View.VISIBLE);
            textNocontent.setText("暂时没有草稿");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.c114_send_left, R.id.bt_send_post, R.id.dele_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c114_send_left:
                finish();
                break;
            case R.id.bt_send_post:
                // The first tap enters delete mode and the next leaves it.
                if (normalMode) {
                    // Selections from an earlier delete mode are cleared, together with the items'
                    // isclick flags.
                    listdele.clear();//每次点击初始化
                    tv_dele.setText("取消");
                    delesure.setVisibility(View.VISIBLE);//确定按钮显示
                    normalMode = false;
                    for (int i = 0; i < list_sort.size(); i++) {
                        list_sort.get(i).setDelete(true);
                        list_sort.get(i).setIsclick(false);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A second tap on the same button leaves delete mode without deleting
                    // anything.
                    dele_cancel();
                }
                break;
            case R.id.dele_sure:
                // The confirm dialog appears only when at least one draft is selected. Otherwise
                // the tap just leaves delete mode.
                if (listdele.size() > 0)
                    new DialogTishi("确定要删除所选草稿？", this) {
                        @Override
                        public void cancel() {
                            super.cancel();
                            // Cancelling the dialog also leaves delete mode. The selections stay
                            // in listdele until delete mode is entered again.
                            dele_cancel();
                        }

                        @Override
                        public void sure() {
                            // Each selected draft is deleted by id through a new DBNote and
                            // removed from the displayed list.
                            for (int i = 0; i < listdele.size(); i++) {
                                new DBNote().deleformid(listdele.get(i).getId());
                                list_sort.remove(listdele.get(i));
                            }

                            // The handler chooses between refreshing the list and showing the
                            // empty state, based on how many drafts remain.
                            mhandler.sendEmptyMessage(0);
                        }
                    };
                else
                    dele_cancel();
                break;
        }
    }

    /**
     * Leaves delete mode by hiding the confirm button and clearing every row's delete flag.
     * isclick flags and listdele are left as they are until the next entry into delete mode resets
     * them.
     */
    private void dele_cancel() {
        normalMode = true;
        tv_dele.setText("删除");
        delesure.setVisibility(View.GONE);
        for (int i = 0; i < list_sort.size(); i++) {
            list_sort.get(i).setDelete(false);
        }
        adapter.notifyDataSetChanged();
    }

}
