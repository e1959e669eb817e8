/*
 * Lets the user drag the first child, a header, into or out of view by changing its top margin,
 * then animates it fully open or fully hidden when the gesture ends. onLayout runs the setup once:
 * it measures the header, hides it and attaches the touch listener. onTouch moves the margin by a
 * damped share of the finger travel. On release it picks a direction from a boundary and starts a
 * moveheadertask, which steps the margin on a worker thread and applies each value on the UI
 * thread.
 */
package com.c114.common.weight.customview;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class Pulldowndumperlayout extends LinearLayout implements View.OnTouchListener{

        /**
         * Ensures the hidden margin and both boundaries are computed only once, from the first
         * layout pass that reports a change.
         */
        private boolean monlayoutisinit=false;

        private int mheadlayouthidespeed=-30;
        private int mheadlayoutunfoldspeed=30;
        private long msleeptime=10;
        private double munfoldratio=0.6;
        private double mhideratio=0.6;
        private int mdumper=2;

        private int mheadlayoutheight;
        private int mboundary;
        private int munfoldboundary;
        private int mhideboundary;
        private int mtopmarginoffset=-200;

        private View mheadlayout;
        private ViewGroup.MarginLayoutParams mheadlayoutparams;

        private float mmovey;
        /**
         * Cleared on each new touch and set on release; a running moveheadertask keeps looping
         * only while this is true, so a fresh touch stops the animation.
         */
        private boolean mchangeheadlayouttopmargin;

public Pulldowndumperlayout(Context context, AttributeSet attrs){
    super(context,attrs);
}

@Override
protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if(!monlayoutisinit && changed){

                mheadlayout=getChildAt(0);

                // Stored negated, so the hidden header's top margin is negative; a 300px header
                // gives -300, then unfold and hide boundaries of -180 at ratio 0.6 with no offset.
                mheadlayoutheight=-mheadlayout.getHeight();
        munfoldboundary=(int)(munfoldratio*(double)(mheadlayoutheight-mtopmarginoffset));
        mhideboundary=(int)(mhideratio*(double)(mheadlayoutheight-mtopmarginoffset));

        mboundary=munfoldboundary;

        // With the default offset -200 the hidden margin becomes -300 + 200 = -100, leaving 200px
        // of the header visible; the boundaries are computed from the shifted margin.
        mheadlayoutheight=mheadlayoutheight-mtopmarginoffset;
        mheadlayoutparams=(ViewGroup.MarginLayoutParams)mheadlayout.getLayoutParams();
        mheadlayoutparams.topMargin=mheadlayoutheight;
        mheadlayout.setLayoutParams(mheadlayoutparams);

        // The second child and the header share one listener, so dragging either moves the header;
        // the layout must have at least two children.
        getChildAt(1).setOnTouchListener(this);
        mheadlayout.setOnTouchListener(this);

        monlayoutisinit=true;
        }
        }

@Override
public boolean onTouch(View view,MotionEvent motionEvent){

        switch(motionEvent.getAction()){
        // If the drag starts hidden, the release is judged against the unfold boundary. If it
        // starts fully open, the hide boundary is used. A drag starting midway keeps the previous
        // boundary.
        case MotionEvent.ACTION_DOWN:
        //Set the boundary when moving the head
        if(mheadlayoutparams.topMargin==mheadlayoutheight)
        mboundary=munfoldboundary;
        else if(mheadlayoutparams.topMargin==0)
        mboundary=mhideboundary;
        mmovey=motionEvent.getRawY();
        mchangeheadlayouttopmargin=false;
        break;

        case MotionEvent.ACTION_MOVE:
        int moveheight=(int)(motionEvent.getRawY()-mmovey);
        mmovey=motionEvent.getRawY();

        if(Math.abs(moveheight)==0){
        return false;
        }
        //If "moveheight" is less than 0,just move header layout when header layout top margin large than mheadlayoutheight
        if(moveheight<0 && mheadlayoutparams.topMargin<=mheadlayoutheight) return false;
        //If "moveheight" is large than 0,just move header layout when header layout top margin less than 0
        if(moveheight>0 && mheadlayoutparams.topMargin>=0) return false;

        // Integer division damps the drag: with mdumper 2, a 15px finger move shifts the header
        // 7px. The result is then clamped between the hidden margin and 0.
        int topmargin=mheadlayoutparams.topMargin+(moveheight/mdumper);
        if(topmargin>0) topmargin=0;
        else if(topmargin<mheadlayoutheight) topmargin=mheadlayoutheight;

        mheadlayoutparams.topMargin=topmargin;
        mheadlayout.setLayoutParams(mheadlayoutparams);

        break;

        // Any other action, such as up or cancel, ends the gesture. For a 300px header with the
        // default offset, the hidden margin is -100 and the unfold boundary is -60. Releasing at
        // -70 hides the header; releasing at -50 unfolds it.
        default:
        mchangeheadlayouttopmargin=true;
        if(mheadlayoutparams.topMargin<=mboundary)
        new moveheadertask().execute(true);
        else
        new moveheadertask().execute(false);
        break;
        }

        // Returning false leaves the touched view free to handle the event itself.
        return false;
        }

public void setheadlayouthidespeed(int headlayouthidespeed){
        mheadlayouthidespeed=headlayouthidespeed;
        }
public void setheadlayoutunfoldspeed(int headlayoutunfoldspeed){
        mheadlayoutunfoldspeed=headlayoutunfoldspeed;
        }
public void setsleeptime(long sleeptime){
        msleeptime=sleeptime;
        }
public void setdumper(int dumper){
        mdumper=dumper;
        }
public void settopmarginoffset(int topmarginoffset){
        // Stored negated. Like the ratios, it takes effect only if set before the first layout,
        // because the boundaries are computed there once.
        mtopmarginoffset=-topmarginoffset;
        }
public void setunfoldratio(double unfoldratio){
        munfoldratio=unfoldratio;
        }
public void sethideratio(double hideratio){
        mhideratio=hideratio;
        }

/**
 * An argument of true animates toward the hidden margin using the hide speed; false animates
 * toward 0 using the unfold speed.
 */
private class moveheadertask extends AsyncTask< Boolean,Integer,Integer >{

        @Override
        protected Integer doInBackground(Boolean... opt){

        int topmargin=mheadlayoutparams.topMargin;
        int speed=opt[0] ? mheadlayouthidespeed : mheadlayoutunfoldspeed;

        // Each step adds speed. Once the margin reaches or passes either limit, the exact target
        // for the chosen direction is published and the loop ends.
        while(mchangeheadlayouttopmargin){

        topmargin+=speed;

        if(topmargin<=mheadlayoutheight || topmargin>=0){
        publishProgress(opt[0] ? mheadlayoutheight : 0);
        break;
        }

        publishProgress(topmargin);

        }

        return null;
        }

        @Override
        protected void onProgressUpdate(Integer... topmargin){

        // Runs on the UI thread, which is where the worker's published margins are applied to the
        // view.
        mheadlayoutparams.topMargin=topmargin[0];
        mheadlayout.setLayoutParams(mheadlayoutparams);
        }

        }

        }
