package com.c114.c114__android.fragments.middleFragments;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.c114.c114__android.FroumLMActivity;
import com.c114.c114__android.LoginActivity;
import com.c114.c114__android.R;
import com.c114.c114__android.SendSelectActivity;
import com.c114.c114__android.abstracts.CheckBindIphone;
import com.c114.c114__android.adapters.BasePagerAdapter_news;
import com.c114.c114__android.api.NetUntil.BaseSubscriber1;
import com.c114.c114__android.api.NetUntil.HttpUtils;
import com.c114.c114__android.api.NetUntil.RestClient;
import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.beans.CheckCare;
import com.c114.c114__android.beans.Hidemsg;
import com.c114.c114__android.beans.LoginEvent;
import com.c114.c114__android.rxbus.RxBus;
import com.c114.c114__android.tools.IsLogin;
import com.c114.c114__android.tools.ShareUntil;
import com.c114.c114__android.tools.StringUtils;
import com.c114.c114__android.untils.Constant;
import com.c114.c114__android.untils.FragmentFactory;
import com.c114.c114__android.untils.ParamsUntil;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 论坛主界面*
 */
public class FrounmFragment extends Fragment {
    private List<String> title_list;
    private List<Fragment> fragment_list;
    private Map<String, Fragment> map;
    private SlidingTabLayout indicator;
    private ViewPager viewPager;
    private BasePagerAdapter_news adapter;
    private int REQUEST_CODE = 0;
    private int RESULT_CCODE = 1;
    private int newtab;
    private ImageView tvfroumtab;
    private Subscription rxSubscription;
    private Subscription rxsubscri_red;

    private String title_nom;
    private TextView fabbuton;

    private void initView(View view) {
        tvfroumtab = (ImageView) view.findViewById(R.id.tv_froum_tab);
        tvfroumtab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> list = new ArrayList<>();
                Intent intent = new Intent(getActivity(), FroumLMActivity.class);
                String[] arr = StringUtils.FROUMTABTITLE;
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
                newtab = viewPager.getCurrentItem();
                title_nom = title_list.get(newtab);
                intent.putExtra("reditem", newtab);
                intent.putStringArrayListExtra("addtab", list);
                startActivityForResult(intent, REQUEST_CODE);

            }
        });
        indicator = (SlidingTabLayout) view.findViewById(R.id.indicator_frum);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager_frum);
        fabbuton = view.findViewById(R.id.fab_buton);
        fabbuton.getBackground().setAlpha(120);
        title_list = new ArrayList<>();
        fragment_list = new ArrayList<>();
        String frountab = ShareUntil.getFroumTab();
        if (frountab == null) {
            int i = 0;
            for (String s : map.keySet()) {
                if (i <= 8) {
                    title_list.add(s);
                }
                i++;
            }
            int m = 0;
            for (Fragment f : map.values()) {
                if (m <= 8) {
                    fragment_list.add(f);
                }
                m++;
            }

        } else {
            List<String> list = StringUtils.StringToList(frountab);
            try {
                for (int i = 0; i < list.size(); i++) {
                    title_list.add(list.get(i));
                }
                for (int i = 0; i < list.size(); i++) {
                    fragment_list.add(map.get(list.get(i)));
                }
            } catch (Exception e) {
                e.printStackTrace();
                int i = 0;
                for (String s : map.keySet()) {
                    if (i <= 8) {
                        title_list.add(s);
                    }
                    i++;
                }
                int m = 0;
                for (Fragment f : map.values()) {
                    if (m <= 8) {
                        fragment_list.add(f);
                    }
                    m++;
                }
            }

        }

        adapter = new BasePagerAdapter_news(getChildFragmentManager(), title_list, fragment_list);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(9);
        indicator.setViewPager(viewPager);
        viewPager.setCurrentItem(1);

        if (IsLogin.checkIsLogin()) {
            checkredup();
        }

        rxSubscription = RxBus.getInstance().toObserverable(Hidemsg.class).subscribe(new Action1<Hidemsg>() {
            @Override
            public void call(Hidemsg hidemsg) {
                if (hidemsg.getMsg() == 100) {
                    indicator.hideMsg(0);
                }
            }
        });

        rxsubscri_red = RxBus.getInstance().toObserverable(LoginEvent.class).subscribe(new Action1<LoginEvent>() {
            @Override
            public void call(LoginEvent loginEvent) {
                if (loginEvent.getLogin()) {
                    checkredup();
                } else {
                    indicator.hideMsg(0);
                }

            }
        });

        fabbuton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (IsLogin.checkIsLogin()) {
                    if (IsLogin.checkBindIphone()) {
                        SendSelectActivity.show(getActivity());
                    } else {
                        new CheckBindIphone(getActivity()) {
                            @Override
                            public void bind() {
                                SendSelectActivity.show(getActivity());
                            }
                        };
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    protected void checkredup() {
        HttpUtils.execute(RestClient.getApiServiceBBS(Constant.BASE_FROUMURL1(getActivity()))
                        .checkCareup(ParamsUntil.getUserName(), ParamsUntil.getPow()),
                new BaseSubscriber1<Response<CheckCare>>(getActivity(), false) {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Response<CheckCare> checkCareResponse) {
                        if (checkCareResponse != null) {
                            CheckCare.ListBean value = checkCareResponse.body().getList().get(0);
                            if (value.getStatus() == 1) {
                                if (Integer.valueOf(value.getData().getCount()) > 0) {
                                    indicator.showDot(0);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent in) {
        super.onActivityResult(requestCode, resultCode, in);
        if (in != null) {
            if (requestCode == REQUEST_CODE && resultCode == RESULT_CCODE) {
                Bundle bundle = in.getExtras();
                int newp = bundle.getInt("moveto");
                title_list.clear();
                title_list.addAll(bundle.getStringArrayList("titlelist"));
                fragment_list.clear();
                for (int i = 0; i < title_list.size(); i++) {
                    BaseFragment fm = (BaseFragment) map.get(title_list.get(i));
                    if (newp == newtab) {
                        if (title_nom.equals(title_list.get(newp))) {

                            fm.nomovetitle = title_nom;
                        }
                    }
                    fragment_list.add(fm);
                }

                adapter.setFragments(getChildFragmentManager(), fragment_list, title_list);
                viewPager.setOffscreenPageLimit(fragment_list.size());
                indicator.notifyDataSetChanged();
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
        for (int i = 0; i < StringUtils.FROUMTABTITLE.length; i++) {
            if (i <= 8) {
                map.put(StringUtils.FROUMTABTITLE[i], FragmentFactory.createForFrum(i, "", ""));
            } else {
                map.put(StringUtils.FROUMTABTITLE[i], FragmentFactory.createForFrum(i, StringUtils.FROUMTABTITLE[i], StringUtils.FROUMTABID[i - 9]));
            }

        }
        View view = inflater.inflate(R.layout.fragment_frounm, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
        if (!rxsubscri_red.isUnsubscribed()) {
            rxsubscri_red.unsubscribe();
        }
    }
}
