/*
 * Search screen that reads a keyword and a news-or-forum choice, then opens SearchResultActivity
 * with them. onCreate binds the annotated views and lets a slide gesture on SildingFinishLayout
 * close the screen, and onDestroy releases the bindings. A search tap runs panduan to turn the
 * checked radio button into pan, checks that the keyword is not empty, and passes "news" or
 * "froum" to startResulr.
 */
package com.c114.c114__android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.widget.SildingFinishLayout;

/**
 * 搜索
 */
public class SearchActivity extends Activity {

    @BindView(R.id.ll_all_keyword)
    LinearLayout llAllKeyword;
    @BindView(R.id.c114_iv_show_back)
    ImageView c114IvShowBack;
    @BindView(R.id.c114_search_edi)
    EditText c114SearchEdi;
    @BindView(R.id.c114_search_btn)
    Button c114SearchBtn;
    @BindView(R.id.iv_search_remove)
    ImageView ivSearchRemove;
    @BindView(R.id.shang_line)
    View shangLine;
    @BindView(R.id.c114_top_title)
    TextView c114TopTitle;
    @BindView(R.id.c114_line_left)
    LinearLayout c114LineLeft;
    @BindView(R.id.feerb1)
    RadioButton feerb1;
    @BindView(R.id.feerb2)
    RadioButton feerb2;
    @BindView(R.id.feeGroup)
    RadioGroup feeGroup;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.lv_search)
    ListView lvSearch;
    @BindView(R.id.tv_clear_all)
    TextView tvClearAll;
    private Unbinder mUnbinder;
    private String pan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // The Unbinder is kept so onDestroy can release the view bindings.
        mUnbinder = ButterKnife.bind(this);
        final SildingFinishLayout rl = (SildingFinishLayout) findViewById(
                R.id.search_sildfinish);
        // Sliding the layout closes the screen, the same as the back area.
        rl.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {

            @Override
            public void onSildingFinish() {
                 finish();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an onDestroy that runs before binding has happened.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }


    @OnClick({R.id.c114_line_left, R.id.c114_search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c114_line_left:
                finish();
                break;
            case R.id.c114_search_btn:
                // panduan must run before the pan checks below, since pan is only set there. An
                // empty keyword stops the search before anything is launched.
                panduan();
                if (c114SearchEdi.getText().toString().length() == 0) {
                    ToastTools.toast("请输入关键字");
                    return;
                }
                // "1" sends type "news" and "2" sends "froum"; any other value launches nothing.
                if (pan.equals("1")) {//搜索新闻
                    startResulr("news");
                } else if (pan.equals("2")) {//搜索论坛
                    startResulr("froum");
                }
                break;
        }
    }

    /**
     * 判断用户选择的类型
     */
    private void panduan() {
        // Maps the checked button to "1" for feerb1 or "2" for feerb2. Any other id leaves pan at
        // its previous value.
        switch (feeGroup.getCheckedRadioButtonId()) {
            case R.id.feerb1:
                pan = "1";
                break;
            case R.id.feerb2:
                pan = "2";
                break;
        }
    }

    private void startResulr(String type) {
        // SearchResultActivity receives the keyword under "keyValue" and the search kind under
        // "type".
        Intent intent = new Intent(SearchActivity.this, SearchResultActivity.class);
        intent.putExtra("keyValue", c114SearchEdi.getText().toString());
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
