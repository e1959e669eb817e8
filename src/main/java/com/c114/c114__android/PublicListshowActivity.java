/*
 * Screen that shows a Public_Message_Fragment inside a frame under a title bar. It closes either
 * when the left bar item is tapped or when the swipe-to-finish layout completes.
 */
package com.c114.c114__android;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c114.c114__android.fragments.tabFragments.Public_Message_Fragment;
import com.c114.common.util.StatusBarUtil;
import com.c114.c114__android.widget.SildingFinishLayout;

public class PublicListshowActivity extends FragmentActivity {

    @BindView(R.id.c114_line_left)
    LinearLayout c114LineLeft;
    @BindView(R.id.c114_top_title)
    TextView c114TopTitle;
    @BindView(R.id.fl_public)
    FrameLayout flPublic;
    @BindView(R.id.slid_public)
    SildingFinishLayout slidPublic;
    Unbinder unbinder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it. The title and swipe listener use those fields, so they must follow the bind.
        setContentView(R.layout.activity_publiclist);
        StatusBarUtil.setStatusBarMode(this, true, R.color.color_start);
        unbinder = ButterKnife.bind(this);
        c114TopTitle.setText(R.string.public_say);
        slidPublic.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {
            @Override
            public void onSildingFinish() {
                finish();
            }
        });
        // commitAllowingStateLoss commits even after the state has been saved, at the cost that
        // this replacement may not be restored along with that state.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_public, new Public_Message_Fragment()).commitAllowingStateLoss();

    }

    @OnClick(R.id.c114_line_left)
    public void onViewClicked() {
        finish();
    }
}
