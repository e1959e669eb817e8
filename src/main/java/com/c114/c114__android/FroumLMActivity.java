/*
 * Lets the user move forum tags between a "my" grid and an "add" grid, reorder them, and return
 * the resulting list to the calling screen. initData builds TagBeanSelect lists from the intent
 * extras "myarr" and "addtab". It also wires both TagReAdapter instances, adds drag sorting on the
 * my grid, and marks the stored sort choice in red. The adapter callbacks and onViewClicked change
 * myList and addList in place and then refresh the adapters. Leaving through a tag tap or the
 * close image copies myList's names back into myarr and sets result code 1 with "moveto" and
 * "titlelist". onDestroy saves myarr through ShareUntil.
 */
package com.c114.c114__android;

import android.content.Intent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.c114.c114__android.adapters.ItemDragCallback;
import com.c114.c114__android.adapters.TagReAdapter;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.beans.TagBeanSelect;
import com.c114.c114__android.tools.ShareUntil;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.untils.ShareStorage;

import java.util.ArrayList;
import java.util.List;

public class FroumLMActivity extends BaseActivity {

    @BindView(R.id.flowlayout_add)
    RecyclerView recycleadd;
    @BindView(R.id.add_say)
    TextView addSay;
    @BindView(R.id.img_finsh)
    ImageView imgFinsh;

    @BindView(R.id.flowlayout_my)
    RecyclerView recyclemy;
    @BindView(R.id.line_paixu)
    LinearLayout paixu;
    @BindView(R.id.edit_tag)
    TextView editTag;
    @BindView(R.id.sendpost_date)
    TextView sendpostDate;
    @BindView(R.id.edit_say)
    TextView editSay;
    @BindView(R.id.commit_date)
    TextView commitDate;

    /**
     * Tag names from the caller. The list is refilled from myList before each result and saved in
     * onDestroy. It is the ArrayList taken from the intent, which is what lets the later casts to
     * ArrayList hold.
     */
    List<String> myarr;

    List<String> addarr;
    private TagReAdapter adapter_my;
    private TagReAdapter adapter_add;
    /**
     * Backing lists shared with the two adapters; a change here shows on screen only after the
     * matching notifyDataSetChanged call.
     */
    List<TagBeanSelect> myList = new ArrayList<>();
    List<TagBeanSelect> addList = new ArrayList<>();
    private int CLICKITEM = -1;
    /**
     * Index from the "reditem" extra of the tag to flag as red; it defaults to 0 when the extra is
     * absent.
     */
    private int reditem; //点击跳转的item

    @Override
    protected int getContentView() {
        return R.layout.activity_lmlayot;
    }

    /**
     * Edit-mode flag, toggled by edit_tag and set by a long press. It also decides the icon mode
     * of tags moved into myList.
     */
    private Boolean isEdit = false;

    @Override
    protected void initData() {
        super.initData();
        setSwipeBackEnable(false);
        recyclemy.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        recycleadd.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        // Both extras are required. A missing one yields null, and the size() loops below then
        // throw NullPointerException.
        myarr = getIntent().getStringArrayListExtra("myarr");
        addarr = getIntent().getStringArrayListExtra("addtab");
        reditem = getIntent().getIntExtra("reditem", 0);
        paixu.setVisibility(View.VISIBLE);
        //判断选中位置
        for (int i = 0; i < myarr.size(); i++) {
            TagBeanSelect bean = new TagBeanSelect();
            bean.setTagName(myarr.get(i));
            bean.setModeImg(false);
            // Exactly one bean is flagged when reditem lies in 0..size-1. An out-of-range value
            // leaves none flagged, so the close button would report position 0.
            if (i == reditem) {
                bean.setIsred(true);
            } else {
                bean.setIsred(false);
            }
            myList.add(bean);
        }
        // Add-list tags start with modeImg true, the same state a deleted tag is given before it
        // moves here.
        for (int i = 0; i < addarr.size(); i++) {
            TagBeanSelect bean2 = new TagBeanSelect();
            bean2.setTagName(addarr.get(i));
            bean2.setModeImg(true);
            bean2.setIsred(false);
            addList.add(bean2);
        }

        adapter_my = new TagReAdapter(FroumLMActivity.this, myList, 0);
        adapter_add = new TagReAdapter(FroumLMActivity.this, addList, 1);
        adapter_my.setClickitem(new TagReAdapter.Clickitem() {
            @Override
            public void ClickListener(int pos) {
                //点击后跳转
                myarr.clear();
                // myarr is rebuilt from myList's current order, so drags, deletions and additions
                // all reach the caller. Here "moveto" is the tapped position itself, not the index
                // of the red tag.
                for (int i = 0; i < myList.size(); i++) {
                    myarr.add(myList.get(i).getTagName());
                }
                Intent intent = new Intent();
                intent.putExtra("moveto", pos);
                intent.putStringArrayListExtra("titlelist", (ArrayList<String>) myarr);
                setResult(1, intent);
                finish();
            }
        });
        adapter_my.setDeleItem(new TagReAdapter.DeleItem() {
            @Override
            public void Deleclistener(int pos) {
                // The bean is read and added to addList before myList.remove(pos), because
                // removing first would shift the indices. Its modeImg becomes true to match the
                // other add-list entries, and its red flag is cleared.
                myList.get(pos).setModeImg(true);
                myList.get(pos).setIsred(false);
                addList.add(myList.get(pos));
                adapter_add.notifyDataSetChanged();
                myList.remove(pos);
                adapter_my.notifyDataSetChanged();
            }
        });
        adapter_my.setLongClick(new TagReAdapter.LongClick() {
            @Override
            public void LongListener(int pos) {
                //展开图标
                isEdit = true;
                editTag.setText("完成");
                editSay.setText("拖动排序");
                // The first three positions never get modeImg true, so in edit mode only tags from
                // index 3 onward switch mode.
                for (int i = 0; i < myList.size(); i++) {
                    if (i == 0 || i == 1 || i == 2) {
                        myList.get(i).setModeImg(false);
                    } else {
                        myList.get(i).setModeImg(isEdit);
                    }
                }
            }
        });
        adapter_add.setAddItem(new TagReAdapter.AddItem() {
            @Override
            public void AddListener(int pos) {
                // The moved tag takes the current edit mode so it matches its new neighbours. It
                // is appended, so it lands at the end of myList.
                addList.get(pos).setModeImg(isEdit);
                myList.add(addList.get(pos));
                addList.remove(pos);
                adapter_add.notifyDataSetChanged();
                adapter_my.notifyDataSetChanged();
            }
        });
        recycleadd.setAdapter(adapter_add);
        recyclemy.setAdapter(adapter_my);
        // Drag sorting is attached to the my grid only; the add grid has no touch helper.
        ItemTouchHelper.Callback callback = new ItemDragCallback(adapter_my, 2);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclemy);
        // Marks whichever sort option getsendOrderby currently reports in red; the other label
        // keeps its layout colour.
        if (ShareStorage.getsendOrderby()) {
            sendpostDate.setTextColor(ContextCompat.getColor(this, R.color.red));
        } else {
            commitDate.setTextColor(ContextCompat.getColor(this, R.color.red));
        }
    }


    @Override
    protected void initWidget() {
        super.initWidget();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //更改清单值
        if (myarr != null) {
            // Saves the order last copied into myarr, which the shown code refreshes only when
            // leaving through a tag tap or the close image. The save is skipped when myarr was
            // never set.
            ShareUntil.setFroumTab(StringUtils.ListToString(myarr));
        }
    }

    @OnClick({R.id.img_finsh, R.id.edit_tag, R.id.sendpost_date, R.id.commit_date})

    public void onViewClicked(View view) {
        // Default "moveto" value when no bean is flagged red.
        int n = 0;
        switch (view.getId()) {
            case R.id.img_finsh:
                myarr.clear();
                for (int i = 0; i < myList.size(); i++) {
                    String tab = myList.get(i).getTagName();
                    myarr.add(tab);
                    // If several beans are flagged, the last one wins. Example: myList A, B (red),
                    // C gives moveto 1 and titlelist [A, B, C], returned with result code 1.
                    if (myList.get(i).isred()) {
                        n = i;
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("moveto", n); //跳转的位置
                intent.putStringArrayListExtra("titlelist", (ArrayList<String>) myarr); //跳转修改的清单
                setResult(1, intent);
                finish();
                break;
            case R.id.edit_tag:
                // Leaving edit mode clears modeImg on every tag in myList. Entering it sets
                // modeImg on all but the first three, as the long press does, and then refreshes
                // the grid.
                if (isEdit) {
                    isEdit = false;
                    for (int i = 0; i < myList.size(); i++) {
                        myList.get(i).setModeImg(false);
                    }
                    adapter_my.notifyDataSetChanged();
                    editTag.setText("编辑");
                    editSay.setText("点击进入栏目");
                } else {
                    isEdit = true;
                    editTag.setText("完成");
                    for (int i = 0; i < myList.size(); i++) {
                        if (i == 0 || i == 1 || i == 2) {
                            myList.get(i).setModeImg(false);
                        } else {
                            myList.get(i).setModeImg(isEdit);
                        }
                    }
                    adapter_my.notifyDataSetChanged();
                    editSay.setText("点击删除栏目");
                }
                break;
            case R.id.sendpost_date:
                // Runs only while getsendOrderby() returns false, so tapping the option already
                // shown in red does nothing. Otherwise it constructs ShareStorage with true, turns
                // this label red and the other black.
                if (!ShareStorage.getsendOrderby()) {
                    new ShareStorage(true);
                    sendpostDate.setTextColor(ContextCompat.getColor(this, R.color.red));
                    commitDate.setTextColor(ContextCompat.getColor(this, R.color.black));
                }
                break;
            case R.id.commit_date:
                // Mirror of the case above: it runs only while getsendOrderby() returns true and
                // passes false.
                if (ShareStorage.getsendOrderby()) {
                    new ShareStorage(false);
                    sendpostDate.setTextColor(ContextCompat.getColor(this, R.color.black));
                    commitDate.setTextColor(ContextCompat.getColor(this, R.color.red));
                }
                break;
        }
    }
}
