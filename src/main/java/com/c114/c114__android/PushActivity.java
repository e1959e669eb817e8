/*
 * Screen that shows the text passed in the launch intent's result extra and closes on a swipe.
 */
package com.c114.c114__android;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.c114.c114__android.widget.SildingFinishLayout;

public class PushActivity extends Activity {

    @BindView(R.id.text_push)
    TextView textPush;
    @BindView(R.id.sild_push)
    SildingFinishLayout sildPush;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
        // Binding must follow setContentView, since the two annotated views are found in that
        // layout.
        ButterKnife.bind(this);
        // A completed swipe on the layout finishes the activity.
        sildPush.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {
            @Override
            public void onSildingFinish() {
                finish();
            }
        });
        //得到传过来的内容
        String content = getIntent().getStringExtra("result");
        //显示出来
        textPush.setText(content);
    }
}
