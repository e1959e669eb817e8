/*
 * Lets a logged-in user bind a mobile number by entering their password, the number and a
 * verification code. onCreate binds views, enables swipe-to-finish, and ties the submit button's
 * colour to whether the three fields have content. The get-code button checks the number locally
 * and calls getCode, which starts the button's countdown when the server reports status "1". The
 * submit button calls sendBind, which posts the user name, password, number and code. On success
 * it saves the number under "iphonenumber" in the "session" preferences, sets RESULT_OK with
 * "typeiphone" set to "bind", and finishes.
 */
package com.c114.c114__android;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.beans.RegBean;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.tools.ToastTools;
import com.c114.common.util.StatusBarUtil;
import com.c114.common.weight.customview.TimerButton;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.ParamsUntil;
import com.c114.common.weight.customview.interfaces.IEditTextChangeListener;
import com.c114.c114__android.untils.WorksSizeCheckUtil.WorksSizeCheckUtil;
import com.c114.c114__android.widget.SildingFinishLayout;

import retrofit2.Response;

public class BindIphoneUnmber extends Activity {
  @BindView(R.id.c114_send_title)
  TextView c114SendTitle;
  @BindView(R.id.edit_password_bind)
  EditText editPassword;
  @BindView(R.id.edit_mobile_bind)
  EditText editMobileBind;
  @BindView(R.id.edit_yanzhenma_bind)
  EditText editYanzhenmaBind;
  @BindView(R.id.btn_getYan_bind)
  TimerButton btnGetYanBind;
  @BindView(R.id.btn_bind_tijiao)
  Button bindtijiao;
  @BindView(R.id.sild_bindipnone)
  SildingFinishLayout sildBindipnone;
  @BindView(R.id.iv_send_back)
  ImageView ivSendBack;
  private Unbinder mUnbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bindiphoneunmber);
    mUnbinder = ButterKnife.bind(this);
    // A completed swipe closes the screen just like the back icon.
    sildBindipnone.setOnSildingFinishListener(new SildingFinishLayout.OnSildingFinishListener() {
      @Override
      public void onSildingFinish() {
        finish();
      }
    });
    StatusBarUtil.setStatusBarMode(this, true, R.color.color_start);
    c114SendTitle.setText("绑定手机号");
    // The helper watches the password, mobile and code fields; the listener registered next
    // receives its content flag and recolours the submit button.
    new WorksSizeCheckUtil.textChangeListener(bindtijiao).addAllEditText(
            editPassword, editMobileBind, editYanzhenmaBind);
    WorksSizeCheckUtil.setChangeListener(new IEditTextChangeListener() {
      @Override
      public void textChange(boolean isHasContent) {
        if (isHasContent) {
          bindtijiao.setBackgroundColor(ContextCompat.getColor(BindIphoneUnmber.this, R.color.titleclor));
        } else {
          bindtijiao.setBackgroundColor(ContextCompat.getColor(BindIphoneUnmber.this, R.color.titlenormal));
        }
      }
    });
  }

  private void getCode(String mobile) {
    // The forum base URL comes from Constant, and the request result is delivered to the
    // subscriber below.
    HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(BindIphoneUnmber.this))
            .getCode("1", mobile), new BaseSubscriber1<Response<RegBean>>(BindIphoneUnmber.this, false) {
      // A failed code request is silent: no toast, and the countdown does not start.
      @Override
      public void onError(Throwable e) {

      }

      @Override
      public void onNext(Response<RegBean> regBeanResponse) {
        // The btnGetYanBind check matters because unbind in onDestroy nulls the views, so a
        // response arriving after the screen is gone is dropped.
        if (regBeanResponse != null && btnGetYanBind != null && regBeanResponse.body() != null
                && regBeanResponse.body().getList() != null && !regBeanResponse.body().getList().isEmpty()) {
          // Only a non-null body with at least one list entry is examined.
          if (regBeanResponse.body().getList().get(0).getStatus().equals("1")) {
            ToastTools.toast(regBeanResponse.body().getList().get(0).getMessage());
            btnGetYanBind.startTimer();
          } else {
            ToastTools.toast(regBeanResponse.body().getList().get(0).getMessage());
          }
        }
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mUnbinder != null) {
      mUnbinder.unbind();
    }
  }

  @OnClick({ R.id.iv_send_back, R.id.btn_getYan_bind, R.id.btn_bind_tijiao })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_send_back:
        finish();
        break;
      case R.id.btn_getYan_bind:
        String password = editPassword.getText().toString();
        String mobile = editMobileBind.getText().toString();
        // The number is validated before any request; an invalid one only produces a toast.
        if (!StringUtils.isPhoneNumberValid(mobile)) {
          ToastTools.toast("手机格式有误");
        } else {
          getCode(mobile);
        }
        break;
      case R.id.btn_bind_tijiao:
        sendBind();
        break;
    }
  }

  /**
   * Checks run in order: the number's format first, then a non-empty code. The password is sent as
   * typed, even if empty.
   */
  private void sendBind() {
    String password = editPassword.getText().toString();
    final String mobile = editMobileBind.getText().toString();
    String mobileYanzhen = editYanzhenmaBind.getText().toString();
    if (!StringUtils.isPhoneNumberValid(mobile)) {
      ToastTools.toast("手机格式有误");
    } else if (mobileYanzhen.length() > 0) {
      HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(BindIphoneUnmber.this))
              .ipboneBind(ParamsUntil.getUserName(), password, mobile, mobileYanzhen),
              new BaseSubscriber1<Response<RegBean>>(BindIphoneUnmber.this, false) {

        @Override
        public void onError(Throwable e) {
          // Network or parsing failures show the same message as an answer with no entries.
          ToastTools.toast("请确认用户密码或验证码正确");
        }

        @Override
        public void onNext(Response<RegBean> iphoneResponse) {
          if (iphoneResponse != null && this != null) {
            // Only the first list entry is examined; an empty list or null body counts as no entry.
            RegBean.ListBean first = iphoneResponse.body() != null && iphoneResponse.body().getList() != null
                    && !iphoneResponse.body().getList().isEmpty() ? iphoneResponse.body().getList().get(0) : null;
            if (first != null) {
              // When type is present, the message is toasted whatever its value and nothing else
              // happens. Success handling is reached only when type is null and status is not "0".
              // For example, type null with status "1" saves and finishes, while type "1" only
              // shows a toast.
              if (first.getType() != null) {
                if (first.getType().equals("0")) {
                  ToastTools.toast(first.getMessage());
                } else {
                  ToastTools.toast(first.getMessage());
                }
              } else if (first.getStatus() != null) {
                if (first.getStatus().equals("0")) {
                  ToastTools.toast(first.getMessage());
                } else {
                  // commit writes the number synchronously, so it is stored before the activity
                  // finishes; mobile is final so this callback can read it.
                  SharedPreferences.Editor editor = getSharedPreferences("session", Activity.MODE_PRIVATE).edit();
                  editor.putString("iphonenumber", mobile);
                  ToastTools.toast(mobile);
                  editor.commit();
                  Intent mintent = new Intent();
                  mintent.putExtra("typeiphone", "bind");
                  // The result Intent tells the caller the number was bound.
                  setResult(RESULT_OK, mintent);
                  finish();
                }
              }
            } else {
              ToastTools.toast("请确认用户密码或验证码正确");
            }
          }
        }
      });
    } else {
      ToastTools.toast("请输入验证码");
    }
  }
}
