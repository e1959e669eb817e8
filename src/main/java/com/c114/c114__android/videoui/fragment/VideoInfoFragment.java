/*
 * Shows the descriptive HTML of the item playing in ALPlayerActivity inside a WebView. onAttach
 * copies the content, title and cover image URL from that activity. The first time the fragment
 * becomes visible, the content is loaded and link taps are intercepted: links marked for the
 * browser leave the app, and the rest open Web_ShowActivity with the title and cover URL.
 */
package com.c114.c114__android.videoui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.c114.c114__android.R;
import com.c114.c114__android.Web_ShowActivity;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.videoui.ALPlayerActivity;

public class VideoInfoFragment extends BaseFragment
{

    @BindView(R.id.web_info)
    WebView mWebView;
    private String content;
    private String imageurl;
    private String title;
    Unbinder unbinder;

    @Override
    protected int getContentViewLayoutID()
    {
        return R.layout.fragment_videoinfo;
    }

    @Override
    protected void initViewsAndEvents(View view)
    {
        // The WebView field is null until this binding runs, and onFirstUserVisible depends on it.
        unbinder = ButterKnife.bind(this, view);

    }



    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // The cast requires ALPlayerActivity. The three values are read once at attach time, so
        // later changes in the activity do not reach this fragment.
        content = ((ALPlayerActivity) activity).infoCont();
        title = ((ALPlayerActivity) activity).infoTitle();
        imageurl = ((ALPlayerActivity) activity).coverUrl();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void onUserInvisible()
    {

    }

    @Override
    protected void onUserVisible()
    {

    }

    @Override
    protected void onFirstUserVisible()
    {
        // A null content leads to an empty page; HTML is read as UTF-8.
        mWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        // The client catches link taps on the loaded page, so every tapped link goes through the
        // branch below.
        mWebView.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // links marked opentype=browser open in the system browser
                if (url.contains("opentype=browser"))
                {

                    // Uses the standard VIEW action with the link as data, letting the system
                    // choose a browser.
                    Intent i = new Intent();
                    i.setAction("android.intent.action.VIEW");
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } else {
                    // Passes the title and cover URL along with the link, so the new screen shows
                    // the same item details.
                    Web_ShowActivity.show(getActivity(), title, imageurl, url);
                }
                // Returning true for every link keeps the WebView itself from navigating away from
                // the description.
                return true;
            }
        });

    }


}
