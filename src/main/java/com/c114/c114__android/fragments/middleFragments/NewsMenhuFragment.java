/*
 * Builds the news portal: a tab strip over pages chosen from a fixed set of titled fragments.
 * onCreateView first fills the title-to-fragment map, and initView needs it to pick the shown
 * tabs, either the saved list from ShareUntil or the first twelve defaults. The add-tab button
 * opens LMActivity with the shown titles, the addable ones and the current index. onActivityResult
 * then rebuilds the parallel title and fragment lists from the returned order, reusing the
 * fragment instances in the map. An optional ad banner from ADshow sits above the tabs.
 */
package com.c114.c114__android.fragments.middleFragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.c114.c114__android.ACache.ADshow;
import com.c114.c114__android.AdWebshowActivity;
import com.c114.c114__android.BaseApplication.C114Application;
import com.c114.c114__android.LMActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.adapters.BasePagerAdapter_news;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.tools.ShareUntil;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.untils.FragmentFactory;
import com.c114.c114__android.untils.ImageLoader_picasso_Until;
import com.c114.c114__android.untils.ScreenWH;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 新闻门户,主界面*
 */
public class NewsMenhuFragment extends Fragment {
    /**
     * Parallel lists: the fragment at each index belongs to the title at that index.
     */
    private List<String> title_list;
    private List<Fragment> fragment_list;
    /**
     * Insertion order follows StringUtils.NEWTABTITLE, which the default-tab loops rely on.
     */
    private Map<String, Fragment> map;
    private SlidingTabLayout indicator;
    private ViewPager viewPager;
    private BasePagerAdapter_news adapter;
    /**
     * Request and result codes that onActivityResult must both see before it applies the editor's
     * result.
     */
    private int REQUEST_CODE = 10;
    private int RESULT_CCODE = 11;
    /**
     * Index and title of the page that was open when the tab editor was launched, compared later
     * in onActivityResult.
     */
    private int newtab;
    private ImageView tvaddtab;
    private ImageView img_ad_new;
    private ImageView img_dele;
    private String title_en;


    /**
     * Sizes the banner to full screen width at one seventh of that in height: a 1080 px wide
     * screen gives 1080 / 7 = 154 px after integer division.
     */
    private void heightimage(ImageView img) {
        ViewGroup.LayoutParams para = img.getLayoutParams();
        para.width = ScreenWH.getScreenWidth(C114Application.getmContext());
        para.height = para.width * 1 / 7;
        img.setLayoutParams(para);
    }

    private void initView(View view) {
        tvaddtab = view.findViewById(R.id.tv_add_tab);
        tvaddtab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from every known title so that the shown ones can be removed, leaving the
                // titles the user can add.
                ArrayList<String> list = new ArrayList<>();
                Intent intent = new Intent(getActivity(), LMActivity.class);
                String[] arr = StringUtils.NEWTABTITLE;
                for (String a : arr) {
                    list.add(a);
                }

                intent.putStringArrayListExtra("myarr", (ArrayList<String>) title_list);

                int size = title_list.size();
                for (int i = 0; i < size; i++) {
                    String b = title_list.get(i);
                    for (int a = 0; a < list.size(); a++) {
                        if (list.get(a).equals(b)) {
                            list.remove(a);
                        }
                    }
                }
                // Remembered so that onActivityResult can tell whether the user ends up on the
                // same page.
                newtab = viewPager.getCurrentItem();
                intent.putExtra("reditem", newtab);
                title_en = title_list.get(newtab);
                intent.putStringArrayListExtra("addtab", list);
                startActivityForResult(intent, REQUEST_CODE);

            }
        });
        img_ad_new = (ImageView) view.findViewById(R.id.img_ad_new);
        img_dele = (ImageView) view.findViewById(R.id.delegate_ad_new);

        indicator = (SlidingTabLayout) view.findViewById(R.id.indicator_new);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);

        title_list = new ArrayList<>();
        fragment_list = new ArrayList<>();
        String savedTabs = ShareUntil.getNewTab();
        // With no saved tab string, the defaults in the else branch are used.
        if (savedTabs != null) {
            List<String> list = StringUtils.StringToList(savedTabs);
            try {
                for (int i = 0; i < list.size(); i++) {
                    title_list.add(list.get(i));
                }
                for (int i = 0; i < list.size(); i++) {
                    fragment_list.add(map.get(list.get(i)));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Keys and values of a LinkedHashMap iterate in the same order, so counting both
                // up to 11 keeps entries 0–11 paired.
                int i = 0;
                for (String s : map.keySet()) {
                    if (i <= 11) {
                        title_list.add(s);
                    }
                    i++;
                }
                int m = 0;
                for (Fragment f : map.values()) {
                    if (m <= 11) {
                        fragment_list.add(f);
                    }
                    m++;
                }
            }

        } else {
            int i = 0;
            for (String s : map.keySet()) {
                if (i <= 11) {
                    title_list.add(s);
                }
                i++;
            }
            int m = 0;
            for (Fragment f : map.values()) {
                if (m <= 11) {
                    fragment_list.add(f);
                }
                m++;
            }
        }


        adapter = new BasePagerAdapter_news(getChildFragmentManager(), title_list, fragment_list);
        viewPager.setAdapter(adapter);
        // Keeps every tab's page alive, so the limit grows with the number of tabs.
        viewPager.setOffscreenPageLimit(fragment_list.size());
        indicator.setViewPager(viewPager);


        // The banner and its close button are shown only when ADshow has a non-empty image
        // address.
        if (!"".equals(ADshow.ad2img(getContext()))) {
            img_ad_new.setVisibility(View.VISIBLE);
            img_dele.setVisibility(View.VISIBLE);
            heightimage(img_ad_new);

            ImageLoader_picasso_Until.loadImage(getActivity(), ADshow.ad2img(getContext()), img_ad_new);
        }


        img_ad_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String adlink = ADshow.ad2link(getActivity());
                // Links containing "opentype=browser" open in an external viewer through
                // ACTION_VIEW; all others open in AdWebshowActivity through the "weburl" extra.
                if (adlink.contains("opentype=browser")) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(adlink);
                    intent.setData(content_url);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), AdWebshowActivity.class);
                    intent.putExtra("weburl", adlink);
                    startActivity(intent);
                }
            }
        });

        img_dele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the banner only for this view; nothing in the shown code records the
                // choice.
                img_dele.setVisibility(View.GONE);
                img_ad_new.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent in) {
        super.onActivityResult(requestCode, resultCode, in);
        // A null intent means the editor returned no data, so the tabs stay as they were.
        if (in != null) {
            if (requestCode == REQUEST_CODE && resultCode == RESULT_CCODE) {
                Bundle bundle = in.getExtras();
                // Page index to land on after the edit; getInt yields 0 if the extra is absent.
                int newp = bundle.getInt("moveto");
                title_list.clear();
                title_list.addAll(bundle.getStringArrayList("titlelist"));
                fragment_list.clear();
                for (int i = 0; i < title_list.size(); i++) {
                    // Reuses the instance held in the map for that title, so fragments keep their
                    // identity across edits.
                    BaseFragment fm = (BaseFragment) map.get(title_list.get(i));
                    // The test does not depend on i. If the user started on index 2 titled "X" and
                    // the editor returns moveto 2 with "X" still at index 2, every fragment in the
                    // new list gets nomovetitle "X".
                    if (newtab == newp) {
                        if (title_en.equals(title_list.get(newp))) {

                            fm.nomovetitle = title_en;
                        }
                    }
                    fragment_list.add(fm);
                }

                // The adapter takes the new lists, and notifyDataSetChanged makes the tab strip
                // redraw its tabs from them.
                adapter.setFragments(getChildFragmentManager(), fragment_list, title_list);
                viewPager.setOffscreenPageLimit(fragment_list.size());
                indicator.notifyDataSetChanged();
                // Only a non-negative index moves both the pager and the tab strip.
                if (newp >= 0) {
                    viewPager.setCurrentItem(newp);
                    indicator.setCurrentTab(newp);
                }

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map = new LinkedHashMap<>();
        // Titles 0–9 get fragments with empty extras. From index 10 on, each also gets its title
        // and the id at NEWSTABID[i - 10], so id 0 pairs with title 10. The map is rebuilt, with
        // new fragments, each time the view is created.
        for (int i = 0; i < StringUtils.NEWTABTITLE.length; i++) {
            if (i <= 9) {
                map.put(StringUtils.NEWTABTITLE[i], FragmentFactory.createForExpand(i, "", ""));
            } else {
                map.put(StringUtils.NEWTABTITLE[i], FragmentFactory.createForExpand(i, StringUtils.NEWTABTITLE[i], StringUtils.NEWSTABID[i - 10]));
            }

        }

        View view = inflater.inflate(R.layout.fragment_news_menhu, container, false);
        initView(view);
        return view;
    }

}
