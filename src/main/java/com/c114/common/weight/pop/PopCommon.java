/*
 * Shows a popup with a transparent background whose two options report taps through one callback:
 * tv_reply sends 0 and tv_tip sends 1. setPopClick has to be called before either option is
 * tapped, because both handlers call the stored callback directly.
 */
package com.c114.common.weight.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.c114.common.R;

import razerdp.basepopup.BasePopupWindow;

public class PopCommon extends BasePopupWindow {
    PopClick popClick;

    public void setPopClick(PopClick popClick) {
        this.popClick = popClick;
    }

    public PopCommon(Context context) {
        super(context);
        setContentView(R.layout.pop_circle_comment);
        setBackgroundColor(Color.TRANSPARENT);

        findViewById(R.id.tv_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popClick.click(0);

            }
        });
        findViewById(R.id.tv_tip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popClick.click(1);
            }
        });
    }
}
