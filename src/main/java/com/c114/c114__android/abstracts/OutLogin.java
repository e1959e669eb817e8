/*
 * Everything happens in the constructor, so creating an instance is the call itself. It clears the
 * saved login and stops PollingService by class and name. It then posts a LoginEvent(false) and a
 * MessageTishi(false, 0) on RxBus, and finally clears the cached reminders.
 */
package com.c114.c114__android.abstracts;

import android.content.Context;

import com.c114.c114__android.beans.LoginEvent;
import com.c114.c114__android.beans.MessageTishi;
import com.c114.c114__android.rxbus.RxBus;
import com.c114.c114__android.services.PollingService;
import com.c114.c114__android.tools.IsLogin;
import com.c114.c114__android.untils.PollingUtils;
import com.c114.c114__android.untils.RemindShareCach;

/**
 * Logs the user out when the server no longer takes the saved login: clears the session, stops the
 * reminder polling and tells the screens.
 */
public class OutLogin {

    /**
     * The context is used only to stop the service.
     */
    public OutLogin(Context context) {
        IsLogin.outLogin();
        PollingUtils.stopPollingService(context, PollingService.class, "com.c114.c114__android.services.PollingService");
        RxBus.getInstance().post(new LoginEvent(false));
        RxBus.getInstance().post(new MessageTishi(false, 0));
        RemindShareCach.clearRemind();
    }
}
