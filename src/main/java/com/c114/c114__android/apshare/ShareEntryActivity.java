/*
 * Empty subclass that takes all its Weibo share-callback behaviour from the Umeng social library's
 * activity.
 */
package com.c114.c114__android.apshare;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class ShareEntryActivity extends WBShareCallBackActivity {

}
