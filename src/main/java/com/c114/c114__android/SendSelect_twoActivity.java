/*
 * Screen whose only customization is the activity_send_select_two layout.
 */
package com.c114.c114__android;

import com.c114.c114__android.bases.BaseActivity;

public class SendSelect_twoActivity extends BaseActivity {
    @Override
    protected int getContentView() {
        return R.layout.activity_send_select_two;
    }
}
