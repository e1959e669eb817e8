/*
 * A menu screen, run as an activity, whose layout is fragment_menu_left with views bound through
 * ButterKnife annotations. show() launches it and initWidget sets the header title. The back row
 * finishes the screen. Each of the other seven rows opens QRCodeActivity with a "number" extra
 * from "1" to "7" that identifies the row.
 */
package com.c114.c114__android.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c114.c114__android.QRCodeActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.bases.BaseActivity;

public class MenuLeftFragment extends BaseActivity {
    @BindView(R.id.c114_line_left)
    LinearLayout c114LineLeft;
    @BindView(R.id.line_c114_winxinchat_1)
    LinearLayout lineC114Winxinchat1;
    @BindView(R.id.line_c114_winxinchat_2)
    LinearLayout lineC114Winxinchat2;
    /**
     * Bound to the topnow row, which opens QRCodeActivity with code "7".
     */
    @BindView(R.id.line_c114_topnow)
    LinearLayout lineC114Huawei;
    @BindView(R.id.line_c114_winbo_1)
    LinearLayout lineC114Winbo1;
    @BindView(R.id.line_c114_winbo_2)
    LinearLayout lineC114Winbo2;
    @BindView(R.id.line_c114_winxinchat_3)
    LinearLayout lineC114Winxinchat3;
    @BindView(R.id.line_c114_wechat_4)
    LinearLayout lineC114Winxinchat4;
    /**
     * Launches this screen with no extras.
     */
    public static void show(Context context)
    {
        Intent intent = new Intent(context, MenuLeftFragment.class);

        context.startActivity(intent);
    }

    Unbinder unbinder;
    @BindView(R.id.c114_top_title)
    TextView c114TopTitle;

    @Override
    protected int getContentView() {
        return R.layout.fragment_menu_left;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // c114TopTitle is a ButterKnife-bound view, so this must run after binding, which is why
        // it follows the base setup.
        c114TopTitle.setText("C114推荐");
    }

    /**
     * One handler for eight rows. An id must appear both in this list and in the switch below: if
     * it is missing from the list the method is never called for it, and if it is missing from the
     * switch the click does nothing.
     */
    @OnClick({R.id.c114_line_left, R.id.line_c114_winxinchat_1, R.id.line_c114_winxinchat_2, R.id.line_c114_winxinchat_3,R.id.line_c114_wechat_4, R.id.line_c114_winbo_1, R.id.line_c114_winbo_2, R.id.line_c114_topnow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c114_line_left:
                finish();
                break;
            case R.id.line_c114_winxinchat_1:
                startQRCodeActivity("1");
                break;
            case R.id.line_c114_winxinchat_2:
                startQRCodeActivity("2");
                break;
            case R.id.line_c114_winxinchat_3:
                startQRCodeActivity("3");
                break;
            case R.id.line_c114_wechat_4:
                startQRCodeActivity("4");
                break;
            // The two winbo rows continue after the four winxinchat rows, so each code from 1 to 7
            // belongs to exactly one row.
            case R.id.line_c114_winbo_1:
                startQRCodeActivity("5");
                break;
            case R.id.line_c114_winbo_2:
                startQRCodeActivity("6");
                break;
            case R.id.line_c114_topnow:
                startQRCodeActivity("7");
                break;
        }
    }
    //页面跳转
    private void startQRCodeActivity(String number)
    {
        // Sends the row code as a String extra under the key "number", so the receiving screen
        // must read it with that key and type.
        Intent intent=new Intent();
        intent.setClass(this, QRCodeActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("number",number);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
