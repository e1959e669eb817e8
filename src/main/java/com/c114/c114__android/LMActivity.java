/*
 * Lets the user edit two tag lists shown as four-column grids: the tags in use, from the "myarr"
 * extra, and the tags that can be added, from "addtab". Beans in myList and addList hold each
 * tag's name and flags, and the adapter callbacks move beans between the two lists and then
 * refresh both adapters. Leaving through a tag tap or the close image rebuilds myarr from myList
 * and returns result code 11 with the ordered names and a position to move to. isEdit drives the
 * edit mode, which the label texts and the beans' modeImg flags follow.
 */
package com.c114.c114__android;

import android.content.Intent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.c114.c114__android.adapters.ItemDragCallback;
import com.c114.c114__android.adapters.TagReAdapter;
import com.c114.c114__android.bases.BaseActivity;
import com.c114.c114__android.beans.TagBeanSelect;
import com.c114.c114__android.tools.ShareUntil;
import com.c114.c114__android.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LMActivity extends BaseActivity {

    @BindView(R.id.edit_say)
    TextView editSay;
    @BindView(R.id.edit_tag)
    TextView editTag;
    @BindView(R.id.img_finsh)
    ImageView imgFinsh;
    @BindView(R.id.flowlayout_add)
    RecyclerView recycleadd;
    @BindView(R.id.add_say)
    TextView addSay;
    @BindView(R.id.flowlayout_my)
    RecyclerView recyclemy;
    private TagReAdapter adapter_my;
    private TagReAdapter adapter_add;
    /**
     * Holds the names as received until a tag tap or the close image rebuilds it from myList;
     * onDestroy stores whatever it holds then.
     */
    List<String> myarr;
    List<String> addarr;
    private int CLICKITEM = -1;
    List<TagBeanSelect> myList = new ArrayList<>();
    List<TagBeanSelect> addList = new ArrayList<>();

    /**
     * True while edit mode is on; set by a long press or the edit label, cleared only by the edit
     * label.
     */
    private Boolean isEdit = false;
    /**
     * Index in myList of the tag that starts marked red; 0 when the extra is absent.
     */
    private int reditem;

    @Override
    protected void initData() {
        super.initData();
        setSwipeBackEnable(false);
        recyclemy.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        recycleadd.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        // Both list extras must be present: a missing one is null and the size() calls in the
        // loops below would throw.
        myarr = getIntent().getStringArrayListExtra("myarr");
        addarr = getIntent().getStringArrayListExtra("addtab");
        reditem = getIntent().getIntExtra("reditem", 0);
        for (int i = 0; i < myarr.size(); i++) {
            TagBeanSelect bean = new TagBeanSelect();
            bean.setTagName(myarr.get(i));
            bean.setModeImg(false);
            // Only the bean at reditem is red; an index outside the list leaves no tag marked.
            if (i == reditem) {
                bean.setIsred(true);
            } else {
                bean.setIsred(false);
            }
            myList.add(bean);
        }
        for (int i = 0; i < addarr.size(); i++) {
            TagBeanSelect bean = new TagBeanSelect();
            bean.setTagName(addarr.get(i));
            // Tags that can be added start with modeImg true, the same state the delete callback
            // gives a tag it moves here.
            bean.setModeImg(true);
            bean.setIsred(false);
            addList.add(bean);
        }

        // The two adapters differ only in the last argument, 0 for the in-use list and 1 for the
        // list of tags to add.
        adapter_my = new TagReAdapter(this, myList, 0);
        adapter_add = new TagReAdapter(this, addList, 1);
        adapter_my.setClickitem(new TagReAdapter.Clickitem() {
            @Override
            public void ClickListener(int pos) {
                // myarr is rebuilt from myList so the returned names follow the current order, and
                // moveto is the tapped tag's position in that order.
                myarr.clear();
                for (int j = 0; j < myList.size(); j++) {
                    myarr.add(myList.get(j).getTagName());
                }
                Intent intent = new Intent();
                intent.putExtra("moveto", pos);
                intent.putStringArrayListExtra("titlelist", (ArrayList<String>) myarr);
                // Same result code and extras as the close image, so the caller reads both exits
                // the same way.
                setResult(11, intent);
                finish();
            }
        });
        adapter_my.setDeleItem(new TagReAdapter.DeleItem() {
            @Override
            public void Deleclistener(int pos) {
                // The bean is reset before it moves, so it is not red in the add list and keeps no
                // red mark if it is added back later.
                myList.get(pos).setModeImg(true);
                myList.get(pos).setIsred(false);
                // Add to addList before removing from myList; removing first would shift positions
                // and fetch the wrong bean.
                addList.add(myList.get(pos));
                adapter_add.notifyDataSetChanged();
                myList.remove(pos);
                adapter_my.notifyDataSetChanged();
            }
        });
        adapter_my.setLongClick(new TagReAdapter.LongClick() {
            @Override
            public void LongListener(int pos) {
                isEdit = true;
                editTag.setText("完成");
                editSay.setText("拖动排序");
                for (int j = 0; j < myList.size(); j++) {
                    // In edit mode the first tag alone keeps modeImg false while every other tag
                    // gets true.
                    if (j == 0) {
                        myList.get(j).setModeImg(false);
                    } else {
                        myList.get(j).setModeImg(isEdit);
                    }

                }
            }
        });
        adapter_add.setAddItem(new TagReAdapter.AddItem() {
            @Override
            public void AddListener(int pos) {
                // A moved tag takes modeImg from isEdit, so it matches the other non-first in-use
                // tags whether or not edit mode is on; it is appended to the end of myList.
                addList.get(pos).setModeImg(isEdit);
                myList.add(addList.get(pos));
                addList.remove(pos);
                adapter_add.notifyDataSetChanged();
                adapter_my.notifyDataSetChanged();
            }
        });
        recycleadd.setAdapter(adapter_add);
        recyclemy.setAdapter(adapter_my);
        // Only the in-use grid gets a drag helper; ItemDragCallback receives adapter_my and 0.
        ItemTouchHelper.Callback callback = new ItemDragCallback(adapter_my, 0);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclemy);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_lmlayot;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unless an exit path rebuilt it, myarr still holds the received names; it is stored as
        // one string. The null check covers a destroy before initData assigned it.
        if (myarr != null) {
            ShareUntil.setNewTab(StringUtils.ListToString(myarr));
        }

    }

    @OnClick({R.id.img_finsh, R.id.edit_tag})
    public void onViewClicked(View view) {
        // redIndex stays 0 when no bean is red, for example after the red tag was deleted, since
        // delete clears its flag: with reditem 2 and that tag removed, moveto is 0.
        int redIndex = 0;
        switch (view.getId()) {
            case R.id.img_finsh:
                myarr.clear();
                for (int j = 0; j < myList.size(); j++) {
                    myarr.add(myList.get(j).getTagName());
                    if (myList.get(j).isred()) {
                        redIndex = j;
                    }
                }

                Intent intent = new Intent();
                intent.putExtra("moveto", redIndex);
                intent.putStringArrayListExtra("titlelist", (ArrayList<String>) myarr);
                setResult(11, intent);
                finish();
                break;
            case R.id.edit_tag:
                // The edit label toggles isEdit: switching off clears modeImg on every tag,
                // switching on sets it on all but the first, and both label texts change with it.
                if (isEdit) {
                    isEdit = false;
                    for (int j = 0; j < myList.size(); j++) {
                        myList.get(j).setModeImg(false);
                    }
                    adapter_my.notifyDataSetChanged();
                    editTag.setText("编辑");
                    editSay.setText("点击进入栏目");
                } else {
                    isEdit = true;
                    editTag.setText("完成");
                    for (int j = 0; j < myList.size(); j++) {
                        if (j == 0) {
                            myList.get(j).setModeImg(false);
                        } else {
                            myList.get(j).setModeImg(true);
                        }

                    }
                    adapter_my.notifyDataSetChanged();
                    editSay.setText("点击删除栏目");
                }
                break;
        }
    }
}
