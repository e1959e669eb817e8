/*
 * Builds and immediately shows modal prompt dialogs whose confirm button calls the abstract sure()
 * hook, so each caller subclasses it anonymously and supplies the action. Each constructor creates
 * the Dialog, inflates a layout into its window, lets a matching initDialog overload look up views
 * and attach listeners, and then shows it. The overloads cover a free-text question, fixed
 * messages chosen by an int code, a message with custom confirm text, a privacy agreement with
 * clickable links, and a file-download prompt. The download prompt checks the user's credits
 * through a network call before it lets sure() run.
 */
package com.c114.c114__android.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import androidx.core.content.ContextCompat;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.c114.c114__android.C114SecretShowActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.api.NetUntil.BaseSubscriber2;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.beans.BackMessageBean;
import com.c114.c114__android.beans.Other_UserBean;
import com.c114.c114__android.tools.FileUtils;
import com.c114.common.util.OpenFileUtil;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.CommonUtils;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.c114__android.untils.textClick.Text_Color_Click;

import retrofit2.Response;

public abstract class DialogTishi {
    /**
     * Message codes passed as isWhich: QUIT through NETWORKSUCK and DELEBROWSER are handled by the
     * int-only initDialog, while KNOWN and WIFI are handled only by the int-plus-text initDialog.
     */
    static final int QUIT = 1; //退出登录
    static final int CLEAR = 2;//清除缓存
    static final int DELEITEM = 3;//删除收藏
    static final int LOADAGIN = 4;//重新加载
    static final int DELETEMESSAGE = 5;//删除某条消息通知
    static final int AGAINCONTENT = 6;//重新连接
    static final int NETOUT = 7;//网络断开连接
    static final int NETWORKSUCK = 8;//网络不给力
    static final int KNOWN = 9;//提示
    static final int WIFI = 10;//下载
    static final int DELEBROWSER = 11;// 清除浏览历史

    private TextView tv_dialog_title;
    private TextView tv_dialog_content;
    private Button btn_cancel;
    private Button btn_sure;

    /**
     * The single dialog each instance owns; every listener below dismisses it. It stays null when
     * the download constructor finds the file already present and opens it instead.
     */
    private Dialog dialog_tishi;
    private ImageView img_cancel;

    /**
     * Fixed-message prompt: isWhich picks the content text in initDialog(Window, int).
     */
    public DialogTishi(int isWhich, Context context) {
        dialog_tishi = new Dialog(context, R.style.DialogStyletouxiang);
        Window window = dialog_tishi.getWindow();
        window.setContentView(R.layout.dialog_tishi);
        initDialog(window, isWhich);

        // Touching outside dismisses without calling sure() or cancel(), so callers get no
        // callback in that case.
        dialog_tishi.setCanceledOnTouchOutside(true);// 外部是否可取消
        dialog_tishi.show();
    }

    /**
     * Prompt showing caller text, where isWhich (KNOWN or WIFI) picks the confirm button label.
     */
    public DialogTishi(int isWhich, String string, Context context) {
        dialog_tishi = new Dialog(context, R.style.DialogStyletouxiang);
        Window window = dialog_tishi.getWindow();
        window.setContentView(R.layout.dialog_tishi);
        initDialog(window, isWhich, string);

        dialog_tishi.setCanceledOnTouchOutside(true);// 外部是否可取消
        dialog_tishi.show();
    }

    /**
     * Question with caller text and the default confirm label.
     */
    public DialogTishi(String string, Context context) {
        dialog_tishi = new Dialog(context, R.style.DialogStyletouxiang);
        Window window = dialog_tishi.getWindow();
        window.setContentView(R.layout.dialog_tishi);
        initDialog(window, string);

        dialog_tishi.setCanceledOnTouchOutside(true);// 外部是否可取消
        dialog_tishi.show();
    }


    /**
     * Agreement dialog using its own layout; isOut is passed on but not read by initDialog.
     */
    public DialogTishi(String string, String title, Context context, Boolean isOut) {//隐私弹窗
        dialog_tishi = new Dialog(context, R.style.DialogStyletouxiang);
        Window window = dialog_tishi.getWindow();
        window.setContentView(R.layout.dialog_tishi_yinsi);
        initDialog(window, string, title, isOut, context);

        // Outside touches are ignored, so the user has to press agree or refuse.
        dialog_tishi.setCanceledOnTouchOutside(false);// 外部是否可取消
        dialog_tishi.show();

    }

    /**
     * Runs on confirm, always before the dialog is dismissed; for the download prompt, only once
     * the credit check passes.
     */
    public abstract void sure();

    /**
     * No-op by default; only the privacy dialog's refuse button calls it, before dismissing.
     */
    public void cancel() {
    }

    /** A question with the given text: the confirm button runs sure(), the others close it. */
    public void initDialog(Window window, final String string) {
        tv_dialog_title = (TextView) window.findViewById(R.id.title);
        tv_dialog_title.setText("提示");
        tv_dialog_content = (TextView) window.findViewById(R.id.content);
        tv_dialog_content.setText(string);
        btn_sure = (Button) window.findViewById(R.id.btn_confirm);
        btn_cancel = (Button) window.findViewById(R.id.btn_cancel);
        img_cancel = (ImageView) window.findViewById(R.id.img_dele_remind);
        // One listener serves both the close icon and the cancel button, so neither calls sure()
        // or cancel().
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_tishi.dismiss();
            }
        };
        img_cancel.setOnClickListener(close);
        btn_cancel.setOnClickListener(close);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sure() runs before dismiss, so the subclass action executes while the dialog is
                // still showing.
                sure();
                dialog_tishi.dismiss();
            }
        });
    }

    /**
     * Shows one of the fixed messages for code must, with "提示" as the title.
     */
    public void initDialog(Window window, int must) {
        tv_dialog_title = (TextView) window.findViewById(R.id.title);
        tv_dialog_title.setText("提示");
        tv_dialog_content = (TextView) window.findViewById(R.id.content);
        btn_sure = (Button) window.findViewById(R.id.btn_confirm);
        img_cancel = (ImageView) window.findViewById(R.id.img_dele_remind);
        img_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog_tishi.dismiss();
            }
        });
        btn_cancel = (Button) window.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog_tishi.dismiss();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                sure();
                dialog_tishi.dismiss();
            }
        });

        // KNOWN, WIFI or any unknown code matches no case, so the content keeps whatever text the
        // layout declares.
        switch (must) {
            case QUIT:
                tv_dialog_content.setText("您确定要退出登陆？");
                break;
            case CLEAR:
                tv_dialog_content.setText("您确定要清除缓存数据？");
                break;
            case DELEITEM:
                tv_dialog_content.setText("您确定要删除收藏？");
                break;
            case LOADAGIN:
                tv_dialog_content.setText("加载失败点击确定重新加载");
                break;
            case DELETEMESSAGE:
                tv_dialog_content.setText("您确定删除这条信息?");
                break;
            case AGAINCONTENT:
                tv_dialog_content.setText("重新连接");
                break;
            case NETOUT:
                tv_dialog_content.setText("网络断开连接");
                break;
            case NETWORKSUCK:
                tv_dialog_content.setText("网络不给力,重新加载试一试");
                break;
            case DELEBROWSER:
                tv_dialog_content.setText("您确定要删除浏览历史？");
                break;

        }

    }

    /**
     * Sets the content to s and relabels confirm to "知道了" for KNOWN or "下载" for WIFI.
     */
    public void initDialog(Window window, int must, final String s) {
        tv_dialog_title = (TextView) window.findViewById(R.id.title);
        tv_dialog_title.setText("提示");
        tv_dialog_content = (TextView) window.findViewById(R.id.content);
        btn_sure = (Button) window.findViewById(R.id.btn_confirm);
        btn_cancel = (Button) window.findViewById(R.id.btn_cancel);
        img_cancel = (ImageView) window.findViewById(R.id.img_dele_remind);
        img_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog_tishi.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog_tishi.dismiss();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                sure();
                dialog_tishi.dismiss();
            }
        });

        // Any other code leaves both the content and the confirm label at their layout defaults,
        // while the buttons still work.
        switch (must) {
            case KNOWN:
                tv_dialog_content.setText(s);
                btn_sure.setText("知道了");
                break;
            case WIFI:
                tv_dialog_content.setText(s);
                btn_sure.setText("下载");
                break;
        }
    }

    /**
     * @param window     window
     * @param context    上下文
     * @param name       文件名字
     * @param size       文件大小
     * @param homenumber 需要的家园币
     * @param aid        附件id
     */
    public void initDialog(Window window, final Context context, final String name, String size, final String homenumber, final String aid, final String util) {
        // Works on the dialog_tishi_down layout, so it uses that layout's own view ids, not the
        // shared title and content ids.
        tv_dialog_title = (TextView) window.findViewById(R.id.title_down);
        tv_dialog_title.setText("提示");

        tv_name = (TextView) window.findViewById(R.id.name_down);
        tv_size = (TextView) window.findViewById(R.id.size_down);
        tv_honemoney = (TextView) window.findViewById(R.id.homemoney);
        tv_home_have = (TextView) window.findViewById(R.id.have_home);
        btn_sure = (Button) window.findViewById(R.id.btn_confirm_down);
        btn_sure.setText("下载");
        btn_cancel = (Button) window.findViewById(R.id.btn_cancel_down);
        img_cancel = (ImageView) window.findViewById(R.id.img_dele_remind1);

        // Free only when homenumber is exactly "0"; any other text, such as "00", takes the paid
        // path.
        if (homenumber.equals("0")) {//如果是免费的，那么就不用判断是否足够字段
            tv_name.setText(name);
            tv_size.setText("文件大小：" + size);
            tv_honemoney.setText("需要家园币：" + homenumber);
            tv_home_have.setVisibility(View.GONE);
        } else {//如果不是免费，那么就需要接口查询剩余家园币多少
            // Asynchronous lookup of the current user's credits; the dialog is already showing, so
            // name, size and the credit lines appear only when the reply arrives.
            HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(context)).getOtherUser(ParamsUntil.getUid()), new BaseSubscriber2<retrofit2.Response<Other_UserBean>>(context, false) {//判断拥有的家园币
                @Override
                public void onError(Throwable e) {
                    // On failure the paid-path views stay empty and home_have_int stays 0, so a
                    // later confirm reports insufficient credits.
                    ToastTools.toast("获取家园币失败");
                }

                @Override
                public void onNext(retrofit2.Response<Other_UserBean> response) {
                    // A null response, a null body or an empty list leaves the views unfilled.
                    if (response == null || response.body() == null || response.body().getList() == null || response.body().getList().isEmpty()) return;
                    Other_UserBean.ListBean list = response.body().getList().get(0);
                    String extcredits3 = list.getExtcredits3();
                    // Integer.valueOf throws NumberFormatException if the server value is not a
                    // plain integer.
                    home_have_int = Integer.valueOf(extcredits3);

                    tv_home_have.setVisibility(View.VISIBLE);
                    tv_name.setText(name);
                    tv_size.setText("文件大小：" + size);
                    tv_honemoney.setText("需要家园币：" + homenumber);
                    tv_home_have.setText("已有家园币：" + extcredits3);

                }
            });
        }
        img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog_tishi.dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog_tishi.dismiss();
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Free files skip every check and go straight to sure().
                if (homenumber.equals("0")) {//是免费的就直接下载
                    sure();
                    dialog_tishi.dismiss();
                } else {//不是免费，就判断已有的家园币和需要的家园币对比是否可以下载
                    // For example, needing 5 with 8 held sends the download request, while holding
                    // 3 shows "家园币不足". Before the lookup returns, home_have_int is 0, so any
                    // positive cost counts as insufficient.
                    if (home_have_int >= home_need) {//如果足够，那么就是下载
                        // The server must confirm the download before sure() runs; the true flag
                        // is passed to BaseSubscriber2, unlike the false given to the credit
                        // lookup.
                        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(context)).downres(aid, ParamsUntil.getUserName(), ParamsUntil.getPow()), new BaseSubscriber2<retrofit2.Response<BackMessageBean>>(context, true) {
                            @Override
                            public void onError(Throwable e) {
                                dialog_tishi.dismiss();
                            }

                            @Override
                            public void onNext(retrofit2.Response<BackMessageBean> response) {
                                if (response == null) return;
                                BackMessageBean.ListBean list = response.body().getList().get(0);
                                // Only a status of exactly "1" counts as success; a null or other
                                // status shows the server message instead.
                                if (list.getStatus() != null && list.getStatus().equals("1")) {//如果返回成功，那么就是可以下载了
                                    sure();
                                    dialog_tishi.dismiss();
                                } else {//返回失败，那么就是下载失败了
                                    // The message appears in a new KNOWN dialog whose confirm
                                    // button just closes it, and then this prompt is dismissed.
                                    new DialogTishi(DialogTishi.KNOWN, list.getMessage(), context) {
                                        @Override
                                        public void sure() {
                                        }
                                    };
                                    dialog_tishi.dismiss();
                                }
                            }
                        });
                    } else {//不足的情况，就是不能下载
                        new DialogTishi(DialogTishi.KNOWN, "家园币不足", context) {
                            @Override
                            public void sure() {

                            }
                        };
                        dialog_tishi.dismiss();
                    }
                }
            }
        });
    }

    private TextView tv_name;
    private TextView tv_size;
    private TextView tv_honemoney;
    private TextView tv_home_have;
    /**
     * User's credit balance from the lookup; 0 until onNext parses it.
     */
    private int home_have_int;
    /**
     * Credits the file costs, parsed in the download constructor before initDialog attaches the
     * confirm listener that reads it.
     */
    private int home_need;

    /**
     * Download entry point: opens the file if it is already saved, otherwise shows the cost
     * prompt.
     */
    public DialogTishi(String name, String size, final String homenumber, final String aid, final String util, Context context) {//下载
        boolean fileExist1 = FileUtils.isFileExist1(name);
        if (fileExist1) {//打开文件
            // Looks under the download folder of external storage for the file by name; no dialog
            // is built on this path.
            String fileUrl = Environment.getExternalStorageDirectory() + "/download/";
            OpenFileUtil.openFile(fileUrl + name, context);
        } else {//文件不存在的情况
            // A non-numeric homenumber throws NumberFormatException here, before any dialog is
            // created.
            home_need = Integer.valueOf(homenumber);
            dialog_tishi = new Dialog(context, R.style.DialogStyletouxiang);
            Window window = dialog_tishi.getWindow();
            window.setContentView(R.layout.dialog_tishi_down);
            initDialog(window, context, name, size, homenumber, aid, util);
            dialog_tishi.setCanceledOnTouchOutside(true);// 外部是否可取消
            dialog_tishi.show();
        }


    }


    /**
     * Fills the agreement dialog: the title comes from the caller, and the buttons are relabelled
     * "同意" and "不同意并退出".
     */
    public void initDialog(Window window, final String string, String title, Boolean isOut, final Context context) {
        tv_dialog_title = (TextView) window.findViewById(R.id.title_yinsi);
        tv_dialog_title.setText(title);
        tv_dialog_content = (TextView) window.findViewById(R.id.content_yinsi);
        btn_sure = (Button) window.findViewById(R.id.btn_confirm_yinsi);
        img_cancel = (ImageView) window.findViewById(R.id.img_dele_remind_yinsi);
        // With the close icon hidden, agree and refuse are the only ways out.
        img_cancel.setVisibility(View.GONE);
        btn_cancel = (Button) window.findViewById(R.id.btn_cancel_yinsi);
        btn_cancel.setText("不同意并退出");
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                cancel();
                dialog_tishi.dismiss();
            }
        });
        btn_sure.setText("同意");
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sure();
                dialog_tishi.dismiss();
            }
        });

        int colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
        // Text_Color_Click colours the phrases listed in R.array.permission_click within string,
        // then passes the result to spannable() and reports taps through textclick().
        new Text_Color_Click(colorPrimary, string, CommonUtils.getStringArray(R.array.permission_click)) {
            @Override
            public void spannable(SpannableString spannable) {
                // LinkMovementMethod is what lets the TextView pass taps on to the clickable
                // spans; without it textclick never fires.
                tv_dialog_content.setMovementMethod(LinkMovementMethod.getInstance());
                tv_dialog_content.setText(spannable);
            }

            @Override
            public void textclick(int which) {
                // which is the index of the tapped phrase, and it picks the page
                // C114SecretShowActivity shows.
                C114SecretShowActivity.show(context, which);
            }
        };//文字颜色转换
    }
}
