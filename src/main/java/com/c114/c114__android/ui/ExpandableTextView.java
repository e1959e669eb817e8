/*
 * Shows rich text collapsed to a maximum line count (6 by default), with a button that expands it
 * to all lines and collapses it again. Lines can only be counted once the content view has a
 * width. Until then setText only stores the text and fires the Textresh callback, and a one-time
 * global layout listener re-runs setText with the stored text once a non-zero width appears. Link
 * and image clicks from the rich text view are passed to RichclickInterface and ImageViewInterface
 * when they are set. onMeasure sizes the layout from the measured text view and button.
 */
package com.c114.c114__android.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.c114.c114__android.BaseApplication.C114Application;
import com.c114.c114__android.R;
import com.c114.c114__android.tools.DensityUtil;
import com.c114.common.weight.customview.richtextview.GRichtext;

import java.util.List;

public class ExpandableTextView extends LinearLayout {

    /**
     * TextView
     */
    public GRichtext mContentTextView;
    /**
     * Its label switches between 全文 (collapsed) and 收起 (expanded), and it is shown only when the
     * text has more than mMaxLine lines.
     */
    private TextView mExpansionButton;
    /**
     * 需要展示的文字
     */
    private CharSequence mContent;

    /**
     * 最大的行数
     */
    private int mMaxLine = 6;

    /**
     * 默认不是展开的
     */
    private boolean mIsExpansion;

    /**
     * A null listener means that kind of click is ignored.
     */
    public ImageViewInterface imageViewInterface;
    public RichclickInterface richclickInterface;
    public Textresh textresh;

    public ExpandableTextView(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * All three constructors end here, and the inflated auto_textview layout must contain the
     * autotext_content and v_expansion views.
     */
    public void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.auto_textview, this);
        mContentTextView = findViewById(R.id.autotext_content);
        mExpansionButton = findViewById(R.id.v_expansion);

        //获取到宽度以后再设置文字
        mContentTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout passes that still report zero width are skipped, so the listener stays
                // registered until a real width exists.
                if (mContentTextView.getWidth() == 0) {
                    return;
                }
                // It is removed before setText runs so that the relayout requested by setText does
                // not trigger it again.
                mContentTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setText(mContent);
            }
        });

        mExpansionButton.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleExpansionStatus();
                    }
                });
        mContentTextView.setOnRichTextLinkClickListener(new GRichtext.OnLinkClickListener() {
            @Override
            public void onLinkClick(String url) {
                if (richclickInterface != null) {
                    richclickInterface.linkurl(url);
                }
            }
        });
        mContentTextView.setOnRichTextImageClickListener(new GRichtext.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(String imgUrl) {
            }

            @Override
            public void imageClicked(List<String> imageUrls, int clickIndex) {
                if (imageViewInterface != null) {
                    imageViewInterface.imageClick(imageUrls, clickIndex);
                }
            }
        });
        // The button stays hidden until setText finds more lines than mMaxLine.
        mExpansionButton.setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super measures the children first, so the measured child sizes read below are current.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getVisibility() == GONE) {
            return;
        }

        //xml里面的控件的宽高可能有不同的模式，我们先得到这些模式来
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        //实际传过来的宽高
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        Log.v("height1111111", "宽的模式:" + widthMode);
        Log.v("height1111111", "高的模式:" + heightMode);
        Log.v("height1111111", "宽的尺寸:" + widthSpecSize);
        Log.v("height1111111", "高的尺寸:" + heightSpecSize);

        // When the parent does not fix the width, the view wraps the text width plus padding. For
        // example, a 300 px text view with 16 px padding on each side measures 332 px.
        if (widthMode != MeasureSpec.EXACTLY) {

            //如果宽度不固定，我们就得到TextView的宽度+Padding
            float tva = mContentTextView.getMeasuredWidth();
            widthSpecSize = (int) (getPaddingLeft() + tva + getPaddingRight());
            Log.v("height1111111", "文本的宽度:" + tva + "控件的宽度：" + widthSpecSize);

        }

        if (heightMode != MeasureSpec.EXACTLY) {
            // The height sums the text view, the button and a fixed 10 dp gap converted to pixels.
            // For example, text 200 px + button 40 px + 10 dp at density 2 (20 px) with no padding
            // gives 260 px.
            float tva = mContentTextView.getMeasuredHeight() + mExpansionButton.getMeasuredHeight() + DensityUtil.dip2px(C114Application.getmContext(), 10.0F);
            heightSpecSize = (int) (getPaddingTop() + tva + getPaddingBottom());
            Log.v("height1111111", "文本的高度:" + tva + "控件的高度：" + heightSpecSize);

        }
        setMeasuredDimension(widthSpecSize, heightSpecSize);
    }

    /**
     * 设置当前view的最大行数
     */
    public void setmMaxLine(int mMaxLine) {
        // Re-applies the stored text so the new limit takes effect. If there is no width yet, this
        // only fires Textresh.
        this.mMaxLine = mMaxLine;
        setText(mContent);
    }

    public void setImageViewInterface(ImageViewInterface imageViewInterface) {
        this.imageViewInterface = imageViewInterface;
    }

    public void setRichclickInterface(RichclickInterface richclickInterface) {
        this.richclickInterface = richclickInterface;
    }

    //    重新设置文字
    public void setText(CharSequence charSequence) {

        // The text is stored first so the layout listener and setmMaxLine can re-apply it later.
        mContent = charSequence;

        // Before the first layout the line count cannot be known, so the caller is told through
        // Textresh instead.
        if (mContentTextView.getWidth() == 0) {
            if (textresh != null) {
                textresh.reshText();
            }
            return;
        }

        // The earlier limit is lifted first so a previous collapse does not cap the line count
        // compared below. A null text is shown as an empty string.
        mContentTextView.setMaxLines(Integer.MAX_VALUE);
        mContentTextView.setRichText(mContent == null ? "" : mContent.toString());

        // Empty or null text hides the whole view.
        setVisibility(TextUtils.isEmpty(charSequence) ? GONE : VISIBLE);

        // 如果行数大于最大行数，就显示图标，并且设置最大行数
        if (mContentTextView.getLineCount() > mMaxLine) {
            // For example, 8 lines with mMaxLine 6 shows 全文 and cuts the text to 6 lines, while 6
            // lines or fewer hides the button. Each new text starts collapsed.
            mExpansionButton.setVisibility(VISIBLE);
            mExpansionButton.setText("全文");
            mContentTextView.setMaxLines(mMaxLine);
            mIsExpansion = false;

        } else {
            mExpansionButton.setVisibility(GONE);
        }

        // Triggers onMeasure again so it picks up the new line count and button visibility.
        requestLayout();
    }

    /**
     * 点击改变折叠和展开状态
     */
    private void toggleExpansionStatus() {
        // Expanding removes the line cap, and collapsing restores mMaxLine.
        mIsExpansion = !mIsExpansion;
        if (mIsExpansion) {
            mExpansionButton.setText("收起");
            mContentTextView.setMaxLines(Integer.MAX_VALUE);
        } else {
            mExpansionButton.setText("全文");
            mContentTextView.setMaxLines(mMaxLine);
        }
    }

    //    文本实际高度（含上下内边距）
    private static int getRealTextViewHeight(TextView textView) {
        // The top of the line just past the last one gives the full text height. getLayout() is
        // null until the TextView has been laid out.
        int textHeight = textView.getLayout().getLineTop(textView.getLineCount());
        int padding = textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
        return textHeight + padding;
    }

    public void setTextresh(Textresh textresh) {
        this.textresh = textresh;
    }

    public interface ImageViewInterface {
        void imageClick(List<String> imgeurl, int index);
    }

    public interface RichclickInterface {
        void linkurl(String url);
    }

    /**
     * setText calls this when the text view has no width yet.
     */
    public interface Textresh {
        void reshText();
    }
}
