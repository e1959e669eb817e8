package com.c114.c114__android.services;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import androidx.core.app.NotificationCompat;

import com.c114.c114__android.BaseApplication.C114Application;
import com.c114.c114__android.R;
import com.c114.c114__android.RemindActivity;
import com.c114.c114__android.abstracts.OutLogin;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.beans.MessageTishi;
import com.c114.c114__android.beans.NotificationBean;
import com.c114.c114__android.rxbus.RxBus;
import com.c114.c114__android.tools.ShareUntil;
import com.c114.c114__android.tools.ToastTools;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.LogUtil;
import com.c114.c114__android.untils.ParamsUntil;

import java.util.List;

import retrofit2.Response;

public class PollingService extends Service {


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onCreate() {
        initNotifiManager();
    }

    private NotificationManager mManager;
    private Notification mNotification;
    public static final int TIME_INTERVAL = 60*1000;
    public static final String ACTION = "com.c114.c114__android.services.PollingService";



    private void initNotifiManager() {
        mManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        mNotification  = new android.app.Notification();
        mNotification.icon = R.mipmap.ic_launcher;
        mNotification.tickerText = "New Message";
        mNotification.defaults |= Notification.DEFAULT_SOUND;
        mNotification.flags = Notification.FLAG_AUTO_CANCEL;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("Service:onDestroy");
    }

    @Override
    public void onStart(Intent intent, int startId) {
        AlarmManager manager = (AlarmManager)getSystemService(ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getService(this,0,intent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        long triggerAtTime = SystemClock.elapsedRealtime();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            manager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME, SystemClock
                    .elapsedRealtime() + TIME_INTERVAL, pendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            manager.setExact(AlarmManager.ELAPSED_REALTIME, SystemClock
                    .elapsedRealtime() + TIME_INTERVAL, pendingIntent);
        }
            LogUtil.e("log", "111111");
            new PollingThread().start();
    }

    List<NotificationBean.ListBean> listBeen;
    class PollingThread extends Thread {
        @Override
        public void run() {

            HttpUtils.execute(RestClient
                     .getApiServiceBBS(Constant.BASE_FROUMURL1(C114Application.getmContext()) ).getNotNumber(ParamsUntil.getUserName(),ParamsUntil.getPow()),
                    new BaseSubscriber1<Response<NotificationBean>>(C114Application.getmContext(),false) {

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Response<NotificationBean> notificationBeanResponse) {
                    listBeen = notificationBeanResponse.body().getList();
                    if (listBeen != null) {
                        NotificationBean.ListBean listBean = listBeen.get(0);
                        if (listBean.getMessage() == null) {
                            int newpromptcount = Integer.valueOf(listBean.getNewprompt());
                            int newprivatepmCount = Integer.valueOf(listBean.getNewprivatepm());
                            int announcepm = Integer.valueOf(listBean.getAnnouncepm());
                            if (newpromptcount > 0 || newprivatepmCount > 0 || announcepm > 0) {
                                if (newpromptcount > 0) {
                                    if (ShareUntil.getnotice() == 0) {
                                        ShareUntil.setnotice(1);
                                        showNotification(newpromptcount);
                                    }
                                }
                                RxBus.getInstance().post(new MessageTishi(true, newpromptcount, announcepm, newprivatepmCount));
                                ShareUntil.setPublicnmber(announcepm);
                            } else {
                                ShareUntil.setPublicnmber(announcepm);
                            }
                        } else {
                            ToastTools.toast(listBean.getMessage());
                            if (listBean.getType()!=null&&listBean.getType().equals("0")) {
                                mhandler.sendEmptyMessage(0);
                            }
                        }

                    }
                }
            });
        }
    }

    private void showNotification(int newpromptcount) {
        Notification notification1 = new NotificationCompat.Builder(this)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),

                        R.mipmap.c114app))
                .setSmallIcon(R.mipmap.c114app)
                .setTicker("通知来了")
                .setContentTitle("这是一个通知的标题")
                .setContentText("你有"+newpromptcount+"条未读提醒")
                .setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_DEFAULT)
                //设置该通知优先级
                .setAutoCancel(true)
                //设置这个标志当用户单击面板就可以让通知将自动取消
                .setOngoing(false)
                //ture，设置他为一个正在进行的通知。他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)或以某种方式正在等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)//使用当前的用户默认设置添加声音和振动效果，defaults属性可以组合
                .setContentIntent(PendingIntent.getActivity(this,
                        1, new Intent(this, RemindActivity.class),
                        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build();

        NotificationManager m = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        m.notify(0, notification1);
    }


    private Handler mhandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    new OutLogin(getApplicationContext());
                    break;
            }

        }
    };

}
