/*
 * Screen with a title bar, a reply list and several text and layout views, launched through show()
 * with no extras. Views are bound in initData through ButterKnife and released in onDestroy, so
 * onDestroy relies on initData having run. Clicks from three views reach one handler, but only the
 * back bar acts, by finishing the activity.
 */
package com.c114.c114__android;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c114.c114__android.bases.BaseActivity;

public class BackPostShowActivity extends BaseActivity {
  @BindView(R.id.c114_top_title)
  TextView c114TopTitle;
  @BindView(R.id.c114_reply_post_text)
  TextView c114ReplyPostText;
  @BindView(R.id.show_post_reply_list)
  RecyclerView showPostReplyList;
  @BindView(R.id.c114_line_left)
  LinearLayout c114LineLeft;
  @BindView(R.id.web_post_btn_tishi)
  TextView webPostBtnTishi;
  @BindView(R.id.line_web_field)
  LinearLayout lineWebField;
  @BindView(R.id.line_web_field_post)
  LinearLayout lineWebFieldPost;
  @BindView(R.id.web_shuxian_btn)
  TextView webShuxianBtn;

  private Unbinder unbinder;

  public static void show(Context context) {
    Intent intent = new Intent(context, BackPostShowActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_post_back_show;
  }

  @Override
  protected void initData() {
    super.initData();
    // The Unbinder is kept so onDestroy can clear the bound fields and listeners.
    unbinder = ButterKnife.bind(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    unbinder.unbind();
  }

  @OnClick({ R.id.web_shuxian_btn, R.id.c114_line_left, R.id.c114_reply_post_text })
  public void onViewClicked(View view) {
    // Clicks on web_shuxian_btn and c114_reply_post_text match no case here and do nothing.
    switch (view.getId()) {
      case R.id.c114_line_left:
        finish();
        break;
    }
  }
}
