/*
 * Shows the account-cancellation screen: a list of title and content notes built from two string
 * arrays, an agreement line with clickable phrases, and a next button that only works once a
 * checkbox is ticked. initViewsAndEvents binds the views and then fills the list and the agreement
 * text. Pressing next with the box ticked hands off to a CheckBindIphone check, whose bind()
 * callback swaps this screen for an IDAutoFragment in the host's fragment container. The back area
 * finishes the activity.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c114.c114__android.C114SecretShowActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.abstracts.CheckBindIphone;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.mine.two_menu.bean.CancelBean;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.CommonUtils;
import com.c114.c114__android.untils.RecylviewShuxing;
import com.c114.c114__android.untils.textClick.Text_Color_Click;
import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 注销账号
 */

public class CancelAccFragment extends BaseFragment {
    @BindView(R.id.c114_top_title)
    TextView c114TopTitle;
    @BindView(R.id.btn_cancel_next)
    Button btnCancelNext;
    @BindView(R.id.cancel_xieyi)
    TextView cancelXieyi;
    @BindView(R.id.cancel_recycle)
    RecyclerView cancelRecycle;
    @BindView(R.id.c114_line_left)
    LinearLayout c114LineLeft;
    @BindView(R.id.checkbox_cancel)
    CheckBox checkboxCancel;
    /**
     * Held so onDestroyView can release the bound view references; it stays null until
     * initViewsAndEvents has run, hence the null check there.
     */
    Unbinder unbinder;
    List<CancelBean> list = new ArrayList<>();
    private BaseRecyclerAdapter<CancelBean> adapter;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragmen_cancel;
    }

    /**
     * Both arrays are read when the fragment object is constructed; arr_content must be at least
     * as long as arr_title, because the list loop indexes it by arr_title's positions.
     */
    String[] arr_title = CommonUtils.getStringArray(R.array.cancel_title);
    String[] arr_content = CommonUtils.getStringArray(R.array.cancel_content);

    @Override
    protected void initViewsAndEvents(View view) {
        unbinder = ButterKnife.bind(this, view);
        c114TopTitle.setText("帐号注销");
        // Calls onFirstUserVisible directly, so the notes list and the agreement text are built
        // right after the views are bound.
        onFirstUserVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onFirstUserVisible() {
        RecylviewShuxing.RecycleStylemessage(getActivity(), cancelRecycle);
        // Cleared first so a repeated call rebuilds the notes instead of appending a second copy;
        // with 3 titles the list always ends at 3 entries.
        list.clear();
        for (int i = 0; i < arr_title.length; i++) {
            CancelBean cancelBean = new CancelBean(arr_title[i], arr_content[i]);
            list.add(cancelBean);
        }
        adapter = new BaseRecyclerAdapter<CancelBean>(getActivity(), list, R.layout.item_cancel_menu) {
            @Override
            protected void convert(BaseViewHolder holder, CancelBean item) {
                holder.setText(R.id.tv_cancel_menu_title, item.getTitle());
                holder.setText(R.id.tv_cancel_menu_content, item.getContent());
            }
        };
        cancelRecycle.setAdapter(adapter);
        // Colours the phrases listed in R.array.cancel_click inside the agreement string; a tap on
        // any of them, whatever its tag, opens C114SecretShowActivity with 4.
        new Text_Color_Click(ContextCompat.getColor(getActivity(), R.color.titleclor), getResources().getString(R.string.cancel_xieyi), CommonUtils.getStringArray(R.array.cancel_click)) {
            @Override
            public void spannable(SpannableString span) {
                cancelXieyi.setMovementMethod(LinkMovementMethod.getInstance());//不要忘了这行代码，不然无效
                cancelXieyi.setText(span);
            }

            @Override
            public void textclick(int tag) {
                C114SecretShowActivity.show(getActivity(), 4);
            }
        };
    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @OnClick({R.id.c114_line_left, R.id.btn_cancel_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.c114_line_left:
                getActivity().finish();
                break;
            case R.id.btn_cancel_next:
                // Without the ticked agreement box only a toast is shown and the screen stays as
                // it is.
                boolean checked = checkboxCancel.isChecked();
                if (checked) {
                    new CheckBindIphone(getActivity(), 1) {
                        @Override
                        public void bind() {
                            // Two separate transactions: the fragment tagged "first" is hidden,
                            // then an IDAutoFragment tagged "second" is added to
                            // R.id.cancel_content, so the host activity must already hold a
                            // fragment under the tag "first".
                            getActivity().getSupportFragmentManager().beginTransaction().hide(getActivity().getSupportFragmentManager().findFragmentByTag("first")).commit();
                            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.cancel_content, new IDAutoFragment(), "second").commit();
                        }
                    };
                } else {
                    ToastTools.toast("请先阅读并同意《注销协议》");
                }
                break;
        }
    }
}
