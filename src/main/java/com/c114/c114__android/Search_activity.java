/*
 * Runs the search screen: it shows fixed suggestion tags, a keyword field and a saved history of
 * typed keywords. onCreate calls initFlowView and then initHistoryView, which ends by calling
 * initSearchHistory to load the history from the "input" preferences and build its tags. A search
 * from the search button, the left icon or the Enter key stores the keyword through save, hands it
 * to ShareStorage with 1, and starts SearchRest_Activity. The text watcher shows the history panel
 * only while the field is empty. Clearing the history first asks for confirmation in a dialog.
 */
package com.c114.c114__android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c114.c114__android.tools.ToastTools;
import com.c114.common.util.StatusBarUtil;
import com.c114.c114__android.ui.FlowLayout;
import com.c114.c114__android.untils.ShareStorage;
import com.c114.c114__android.widget.DialogTishi;
import com.c114.c114__android.widget.SildingFinishLayout;

import java.util.ArrayList;
import java.util.List;

public class Search_activity extends Activity implements View.OnClickListener {
    private FlowLayout mFlowLayout;
    private LayoutInflater mInflater;
    /**
     * Fixed suggestion labels; initData turns each one into a tag in mFlowLayout, in array order.
     */
    private String[] mVals = {"运营商", "铁塔", "电信", "联通", "移动", "铁通", "华为", "中兴", "爱立信", "诺基亚", "烽火", "基站", "宽带", "光通信", "5G", "4G", "LTE", "NFV", "物联网", "IPV6"};
    private EditText input;
    private SharedPreferences mPref;
    /**
     * Key in the "input" preferences file. Its value is the history joined by commas, newest
     * first, such as "5G,LTE,".
     */
    public static final String KEY_SEARCH_HISTORY_KEYWORD = "key_search_history_keyword";
    public static final String EXTRA_KEY_TYPE = "extra_key_type"; // key: type
    public static final String EXTRA_KEY_KEYWORD = "extra_key_keyword"; // key: keyword
    private String mType;
    private LinearLayout mSearchHistoryLl;
    private FlowLayout mhist_flowlayout;
    /**
     * Starts as an empty list in initHistoryView and is replaced by the stored list if one exists.
     * Its size controls whether the history panel is shown and the 15-entry limit in save.
     */
    private List<String> mHistoryKeywords;
    private Button btn_search;
    private ImageView imgsearchleft;
    private LinearLayout c114_line_left;
    private TextView text_title;

    /**
     * Needs mInflater and mFlowLayout, which initFlowView sets just before calling this. Tapping a
     * suggestion tag does not add it to the history, unlike a typed search.
     */
    private void initData() {
        for (int i = 0; i < mVals.length; i++) {
            TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv, mFlowLayout,
                    false);
            tv.setText(mVals[i]);
            // Kept in a final local so that each listener keeps its own label.
            final String keyword = tv.getText().toString();
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyword goes to ShareStorage with 1, and the intent that follows carries
                    // no extras.
                    new ShareStorage(1,keyword);
                    Intent intent = new Intent();
                    intent.setClass(Search_activity.this, SearchRest_Activity.class);
                    startActivity(intent);
                }
            });
            mFlowLayout.addView(tv);
        }
    }

    /**
     * Starts the screen with no extras, so mType is null and the keyword field starts empty.
     */
    public static void show(Context context) {
        Intent searchHistoryIntent = new Intent(context, Search_activity.class);
        context.startActivity(searchHistoryIntent);
    }

    private SildingFinishLayout slidlayout;

    /**
     * commit writes synchronously before the list and tags are cleared, so the stored history and
     * the shown history are both empty once the toast appears.
     */
    public void cleanHistory() {
        mPref = getSharedPreferences("input", MODE_PRIVATE);
        mPref.edit().remove(KEY_SEARCH_HISTORY_KEYWORD).commit();
        mHistoryKeywords.clear();
        mhist_flowlayout.removeAllViews();
        mSearchHistoryLl.setVisibility(View.GONE);
        ToastTools.toast("清除搜索历史成功");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchhistory);
        //设置状态栏颜色 注意除过透明状态栏 其他状态栏可在此更改颜色
        StatusBarUtil.setStatusBarMode(this, true, R.color.color_start);
        slidlayout = (SildingFinishLayout) findViewById(R.id.searchhistory__sildfinish);
        //设置滑动关闭
        slidlayout.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {
            @Override
            public void onSildingFinish() {
                finish();
            }
        });


        // Must run first, because initSearchHistory inflates its tags with mInflater, which is set
        // here.
        initFlowView();
        initHistoryView();

    }

    private void initFlowView() {
        mInflater = LayoutInflater.from(this);
        mFlowLayout = (FlowLayout) findViewById(R.id.flowlayout);
        c114_line_left = (LinearLayout) findViewById(R.id.c114_line_left);
        c114_line_left.setOnClickListener(this);
        text_title = (TextView) findViewById(R.id.c114_top_title);
        text_title.setText("搜索");
        initData();
    }

    private void initHistoryView() {
        input = (EditText) findViewById(R.id.et_input);
        btn_search = (Button) findViewById(R.id.btn_search);

        btn_search.setOnClickListener(this);
        imgsearchleft = (ImageView) findViewById(R.id.img_search_left);
        imgsearchleft.setOnClickListener(this);

        // mPref has to be set here, before initSearchHistory reads it and before any search calls
        // save.
        mPref = getSharedPreferences("input", MODE_PRIVATE);
        mType = getIntent().getStringExtra(EXTRA_KEY_TYPE);
        String keyword = getIntent().getStringExtra(EXTRA_KEY_KEYWORD);
        // The field is filled only when the caller passed a non-empty keyword extra.
        if (!TextUtils.isEmpty(keyword)) {
            input.setText(keyword);
        }
        // Keeps the list non-null when nothing is stored yet; initSearchHistory replaces it when
        // stored keywords exist.
        mHistoryKeywords = new ArrayList<>();
        input = (EditText) findViewById(R.id.et_input);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The panel is visible only when the field is empty and the history is not; any
                // typed text hides it.
                if (s.length() == 0) {
                    if (mHistoryKeywords.size() > 0) {
                        mSearchHistoryLl.setVisibility(View.VISIBLE);
                    } else {
                        mSearchHistoryLl.setVisibility(View.GONE);
                    }
                } else {
                    mSearchHistoryLl.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        input.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // This fires on both key down and key up, so the search runs only on key up.
                // Returning false lets the EditText still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    String s = input.getText().toString();
                    if (!TextUtils.isEmpty(s)) {
                        // Same steps as the search button in onClick: store the keyword, pass it
                        // to ShareStorage, then open the results.
                        save();
                        new ShareStorage(1, s);
                        Intent intent = new Intent();
                        intent.setClass(Search_activity.this, SearchRest_Activity.class);
                        startActivity(intent);
                    } else {
                        ToastTools.toast("请输入搜索内容");
                    }
                }
                return false;
            }
        });
        initSearchHistory();
    }


    public void initSearchHistory() {
        mSearchHistoryLl = (LinearLayout) findViewById(R.id.search_history_ll);
        mhist_flowlayout = (FlowLayout) findViewById(R.id.hist_flowlayout);
        findViewById(R.id.clear_history_btn).setOnClickListener(this);
        // The default "" on first launch skips parsing and leaves the list empty.
        String keywords = mPref.getString(KEY_SEARCH_HISTORY_KEYWORD, "");
        if (!TextUtils.isEmpty(keywords)) {
            List<String> keywordsList = new ArrayList<>();
            // split drops trailing empty strings, so "5G," (written by the first save) parses as
            // ["5G"], and "5G,LTE," parses as ["5G", "LTE"].
            String[] keywordsArray = keywords.split(",");
            for (String keyword : keywordsArray) {
                keywordsList.add(keyword);
            }
            mHistoryKeywords = keywordsList;
        }

        if (mHistoryKeywords.size() > 0) {
            mSearchHistoryLl.setVisibility(View.VISIBLE);
        } else {
            mSearchHistoryLl.setVisibility(View.GONE);
        }
        // A history tag only copies its keyword into the field when tapped; it does not start a
        // search.
        for (int i = 0; i < mHistoryKeywords.size(); i++) {
            TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv, mhist_flowlayout,
                    false);
            tv.setText(mHistoryKeywords.get(i));
            final String keyword = tv.getText().toString();
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    input.setText(keyword);
                }
            });
            mhist_flowlayout.addView(tv);
        }

    }

    /**
     * Reads the text from the field rather than taking a parameter. Both search paths call it only
     * after checking that the text is not empty.
     */
    public void save() {
        String saveTxt = input.getText().toString();
        String his = mPref.getString(KEY_SEARCH_HISTORY_KEYWORD, "");
        Log.e("tag",""+his);
        Log.e("Tag",""+saveTxt);
        Log.e("Tag",""+his.contains(saveTxt));
        // contains tests substrings of the whole stored string. With "5G,LTE," stored, neither
        // "5G" nor "G" is saved again, because "G" appears inside "5G".
        if (!TextUtils.isEmpty(saveTxt) && !his.contains(saveTxt)) {

            // Once the list holds 16 or more entries, new keywords are not stored at all. The
            // count includes loaded entries and those saved during this visit.
            if (mHistoryKeywords.size() > 15) {
                return;
            }
            SharedPreferences.Editor edit = mPref.edit();
            // Prepends the new keyword: with "LTE," stored, saving "5G" writes "5G,LTE,".
            edit.putString(KEY_SEARCH_HISTORY_KEYWORD, saveTxt + "," + his);
            edit.commit();
            // refresh history list in memory
            mHistoryKeywords.add(0, saveTxt);
            if (mhist_flowlayout != null) {
                TextView tv = (TextView) mInflater.inflate(R.layout.search_label_tv, mhist_flowlayout,
                        false);
                tv.setText(saveTxt);

                mhist_flowlayout.addView(tv);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both cases fall through to the same search steps.
            case R.id.btn_search:
            case R.id.img_search_left:
                String s = input.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    save();
                    new ShareStorage(1, s);
                    Intent intent = new Intent();
                    intent.setClass(this, SearchRest_Activity.class);
                    startActivity(intent);
                } else {
                    ToastTools.toast("请输入搜索内容");
                }
                break;
            case R.id.clear_history_btn:
                // cleanHistory runs only from the dialog's sure callback, so nothing is removed
                // unless the user confirms.
                new DialogTishi("确定要删除搜索历史？", this) {
                    @Override
                    public void sure() {
                        Search_activity.this.cleanHistory();
                    }
                };
                break;
            case R.id.c114_line_left:
                finish();
                break;
        }
    }
}
