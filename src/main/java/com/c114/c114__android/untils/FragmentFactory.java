/*
 * Maps a tab or page position to a newly built fragment for each paged screen: live news, video,
 * forum tabs, news tabs, search, collections, reminders, messages, user pages and account binding.
 * Every method is a stateless static switch that returns a fresh instance on each call, so nothing
 * is cached or reused between calls. Most switches have no default branch, so an index outside the
 * listed cases returns null. Only createForFrum and createForExpand fall back to a generic tab
 * fragment, which receives the caller's title and id through its arguments Bundle.
 */
package com.c114.c114__android.untils;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.c114.c114__android.bases.BaseFragment;
import com.c114.c114__android.fragments.tabFragments.BInd_F_Ac;
import com.c114.c114__android.fragments.tabFragments.Bind_WX;
import com.c114.c114__android.fragments.tabFragments.BusinessFragment;
import com.c114.c114__android.fragments.tabFragments.CareFragment;
import com.c114.c114__android.fragments.tabFragments.Collection_News_net_Fragment;
import com.c114.c114__android.fragments.tabFragments.Collection_post_net_Fragment;
import com.c114.c114__android.fragments.tabFragments.DVBNCollectFragment;
import com.c114.c114__android.fragments.tabFragments.DVBNFragment;
import com.c114.c114__android.fragments.tabFragments.DeviceFragment;
import com.c114.c114__android.fragments.tabFragments.DraftFragment;
import com.c114.c114__android.fragments.tabFragments.ENFragment;
import com.c114.c114__android.fragments.tabFragments.Fanfragment;
import com.c114.c114__android.fragments.tabFragments.FiveFragment;
import com.c114.c114__android.fragments.tabFragments.Followfragment;
import com.c114.c114__android.fragments.tabFragments.FristFragment;
import com.c114.c114__android.fragments.tabFragments.FroumFragment;
import com.c114.c114__android.fragments.tabFragments.FroumSearchfragment;
import com.c114.c114__android.fragments.tabFragments.HotFragment;
import com.c114.c114__android.fragments.tabFragments.InterlocutionFragment;
import com.c114.c114__android.fragments.tabFragments.IoTFragment;
import com.c114.c114__android.fragments.tabFragments.Job_Market_Fragment;
import com.c114.c114__android.fragments.tabFragments.LiveNewsFragment;
import com.c114.c114__android.fragments.tabFragments.NFVFragment;
import com.c114.c114__android.fragments.tabFragments.NewPostFragment;
import com.c114.c114__android.fragments.tabFragments.NewsSearchfragment;
import com.c114.c114__android.fragments.tabFragments.News_Div_Fragment;
import com.c114.c114__android.fragments.tabFragments.OtherFroumTabFragment;
import com.c114.c114__android.fragments.tabFragments.OtherTabNewFragment;
import com.c114.c114__android.fragments.tabFragments.Other_backFragemnt;
import com.c114.c114__android.fragments.tabFragments.Otheruser_PostFragment;
import com.c114.c114__android.fragments.tabFragments.Person_Message_Fragment;
import com.c114.c114__android.fragments.tabFragments.QuestCollectnetFragment;
import com.c114.c114__android.fragments.tabFragments.ReadFragment;
import com.c114.c114__android.fragments.tabFragments.ScrollFragment;
import com.c114.c114__android.fragments.tabFragments.Send_Message_Fragment;
import com.c114.c114__android.fragments.tabFragments.SpecialSubjectFragment;
import com.c114.c114__android.fragments.tabFragments.TagEndFragment;
import com.c114.c114__android.fragments.tabFragments.TagcollectnetFragment;
import com.c114.c114__android.fragments.tabFragments.TagendFroumFragment;
import com.c114.c114__android.fragments.tabFragments.UnreadFragment;
import com.c114.c114__android.fragments.tabFragments.UserSearchFragment;
import com.c114.c114__android.fragments.tabFragments.VideoFragment;
import com.c114.c114__android.fragments.videoandlive.VideoRecommendFragment;
import com.c114.c114__android.fragments.videoandlive.VideoShowFragment1;
import com.c114.c114__android.videoui.fragment.LiveMessageFragment;
import com.c114.c114__android.videoui.fragment.VideoInfoFragment;
import com.c114.c114__android.videoui.fragment.VideoMessageFragment;

public class FragmentFactory {
	/**
	 * 创建热点通讯界面
	 * @param index
	 * @return
	 */
	public static Fragment creatLiveFragment(int index) {
		// The variable is typed LiveNewsFragment because all four positions build that same class;
		// they differ only in being separate instances. An index below 0 or above 3 matches no
		// case and leaves this null.
		LiveNewsFragment mCurrentFraFragment = null;//	声明一个Fragment 对象
		switch (index) { //根据需要创建不同的界面 
			case 0:
				mCurrentFraFragment = new LiveNewsFragment();
				break;
			case 1:
				mCurrentFraFragment = new LiveNewsFragment();
				break;

			case 2:
				mCurrentFraFragment = new LiveNewsFragment();
				break;

			case 3:
				mCurrentFraFragment = new LiveNewsFragment();
				break;

		}
		return mCurrentFraFragment;
	}


	/**
	 * 创建视频二级界面 视频简介
	 * @param index
	 * @return
	 */
	public static Fragment creatForVideo(int index,String vid) {
		// Only index 1 reads vid, which is passed to the VideoMessageFragment constructor. Index 0
		// builds VideoInfoFragment with no arguments and ignores vid.
		BaseFragment mCurrentFraFragment_V = null;//	声明一个Fragment 对象
		switch (index) { //根据需要创建不同的界面
			case 0:
				mCurrentFraFragment_V = new VideoInfoFragment();
				break;
			case 1:
				mCurrentFraFragment_V = new VideoMessageFragment(vid);
				break;
		}
		// Any index other than 0 or 1 returns null here.
		return mCurrentFraFragment_V;
	}

	/**
	 * 创建视频二级界面 视频简介
	 * @param index
	 * @return
	 */
	public static Fragment creatForVideo1(int index) {
		// Position 0 matches creatForVideo, but position 1 builds LiveMessageFragment, which takes
		// no id, so this variant needs no vid parameter. Indexes other than 0 and 1 return null.
		BaseFragment mCurrentFraFragment_V = null;//	声明一个Fragment 对象
		switch (index) { //根据需要创建不同的界面
			case 0:
				mCurrentFraFragment_V = new VideoInfoFragment();
				break;
			case 1:
				mCurrentFraFragment_V = new LiveMessageFragment();
				break;
		}
		return mCurrentFraFragment_V;
	}

	/**
	 * 创建主视频主界面
	 * @param index
	 * @return
	 */
	public static Fragment creatMainVideFragment(int index) {
		// Declared as BaseFragment because the four cases mix different fragment classes, and each
		// of them must extend BaseFragment for the assignments to compile.
		BaseFragment mCurrentFraFragment_Video =null ;//	声明一个Fragment 对象
		switch (index) { //根据需要创建不同的界面
			case 0:
				mCurrentFraFragment_Video = new VideoRecommendFragment();
				break;
			case 1:
				mCurrentFraFragment_Video = new VideoShowFragment1();
				break;

			case 2:
				// Position 2 builds a VideoFragment from a fixed id string, using the same
				// constructor that creatVideFragment uses for its five positions.
				mCurrentFraFragment_Video = new VideoFragment("5918");
				break;
			case 3:
				// Position 3 builds the same LiveNewsFragment class that creatLiveFragment
				// returns. An index outside 0..3 returns null.
				mCurrentFraFragment_Video = new LiveNewsFragment();
				break;

		}
		return mCurrentFraFragment_Video;
	}

	/**
	 * 创建视频主界面  videoFragment
	 * @param index
	 * @return
	 */
	public static Fragment creatVideFragment(int index) {
		// Positions 0 to 4 each pass a different fixed id string to VideoFragment, one-to-one with
		// the cases below. Any index that is negative or greater than 4 returns null.
		VideoFragment mCurrentFraFragment_Video =null ;//	声明一个Fragment 对象
		switch (index) { //根据需要创建不同的界面

			case 0:
				mCurrentFraFragment_Video = new VideoFragment("5917");
				break;
			case 1:
				mCurrentFraFragment_Video = new VideoFragment("5919");
				break;

			case 2:
				mCurrentFraFragment_Video = new VideoFragment("5920");
				break;
			case 3:
				mCurrentFraFragment_Video = new VideoFragment("5921");
				break;
			case 4:
				mCurrentFraFragment_Video = new VideoFragment("5923");
				break;

		}
		return mCurrentFraFragment_Video;
	}

	/**
	 * 创建圈子首页界面
	 * @param index
	 * @return
	 */
	public static Fragment createForFrum(int index, String Tabtitle, String tabId) {
		// Positions 0 to 8 store a hard-coded title under the key tabtitle and ignore the caller's
		// Tabtitle. Tabtitle and tabId are read only in the default branch.
		BaseFragment mCurrentFraFragment = null;//	声明一个Fragment 对象

		// A new Bundle is made on every call and every branch attaches it with setArguments. So
		// the returned fragment always carries arguments, and this method never returns null.
		Bundle bundleTitle = new Bundle();

		switch (index) { //根据需要创建不同的界面 
			case 0://关注
				mCurrentFraFragment = new CareFragment();
				// Index 0 always stores the fixed title, even when the caller passes a different
				// Tabtitle.
				bundleTitle.putString("tabtitle", "关注");
				mCurrentFraFragment.setArguments(bundleTitle);
				break;

			case 1://首页
				mCurrentFraFragment = new FroumFragment();
				bundleTitle.putString("tabtitle", "首页");
				mCurrentFraFragment.setArguments(bundleTitle);
				break;

			case 2://热帖
				mCurrentFraFragment = new HotFragment();
				bundleTitle.putString("tabtitle", "热帖");
				mCurrentFraFragment.setArguments(bundleTitle);
				break;

			case 3://运营
				mCurrentFraFragment = new BusinessFragment();
				bundleTitle.putString("tabtitle", "运营");
				mCurrentFraFragment.setArguments(bundleTitle);
				break;
			case 4://设备
				mCurrentFraFragment = new DeviceFragment();
				bundleTitle.putString("tabtitle", "设备");
				mCurrentFraFragment.setArguments(bundleTitle);
				break;
			case 5://技术
				mCurrentFraFragment = new TagendFroumFragment();
				bundleTitle.putString("tabtitle", "技术");
				mCurrentFraFragment.setArguments(bundleTitle);
				break;
			case 6://职场
				mCurrentFraFragment = new Job_Market_Fragment();
				bundleTitle.putString("tabtitle", "职场");
				mCurrentFraFragment.setArguments(bundleTitle);
				break;
			case 7://问答
				mCurrentFraFragment = new InterlocutionFragment();
				bundleTitle.putString("tabtitle", "问答");
				mCurrentFraFragment.setArguments(bundleTitle);
				break;

			case 8://新帖
				mCurrentFraFragment = new NewPostFragment();
				bundleTitle.putString("tabtitle", "新帖");
				mCurrentFraFragment.setArguments(bundleTitle);
				break;


			// Indexes above 8, and negative ones, land here. For example, index 12 with title T
			// and id 7 yields an OtherFroumTabFragment whose arguments hold tabtitle=T and
			// tabid=7. Extra tabs must therefore be numbered after the nine fixed positions.
			default:

				//其他标题
				mCurrentFraFragment = new OtherFroumTabFragment();
				bundleTitle.putString("tabtitle", Tabtitle);
				bundleTitle.putString("tabid", tabId);
				mCurrentFraFragment.setArguments(bundleTitle);
				break;

		}
		return mCurrentFraFragment;
	}

	/**
	 * A variant of createForFrum that sets no arguments and uses its own order: 0 is
	 * FroumFragment, 6 is HotFragment, and there is no CareFragment. Indexes outside 0..7 return
	 * null, so the two methods' positions are not interchangeable.
	 */
	public static Fragment createForFrum1(int index) {
		BaseFragment mCurrentFraFragment = null;//	声明一个Fragment 对象
		switch (index) { //根据需要创建不同的界面 
			case 0:
				mCurrentFraFragment = new FroumFragment();
				break;

			case 1:
				mCurrentFraFragment = new BusinessFragment();
				break;


			case 2:
				mCurrentFraFragment = new DeviceFragment();
				break;


			case 3:
				mCurrentFraFragment = new TagendFroumFragment();
				break;

			case 4:
				mCurrentFraFragment = new Job_Market_Fragment();
				break;

			case 5:
				mCurrentFraFragment = new InterlocutionFragment();
				break;

			case 6:
				mCurrentFraFragment = new HotFragment();
				break;

			case 7:
				mCurrentFraFragment = new NewPostFragment();
				break;

		}

		return mCurrentFraFragment;
	}


	/**
	 * 创建资讯界面
	 * @param index
	 * @return
	 */
	public static Fragment createForExpand(int index,String Tabtitle, String tabId) {
		BaseFragment mCurrentFraFragment = null;//	声明一个Fragment 对象
		// Follows the same scheme as createForFrum: ten fixed positions with hard-coded tabtitle
		// values, then a default branch for tabs the caller defines.
		Bundle bundleTitle = new Bundle();
		switch (index) { //根据需要创建不同的界面 
			case 0://首页
				mCurrentFraFragment = new FristFragment();
				bundleTitle.putString("tabtitle","首页");
				mCurrentFraFragment.setArguments(bundleTitle);
				break;
			case 1://广电
				mCurrentFraFragment = new DVBNFragment();
				bundleTitle.putString("tabtitle","广电");
				mCurrentFraFragment.setArguments(bundleTitle);
				break;
			case 2://专题
				mCurrentFraFragment = new SpecialSubjectFragment();
				bundleTitle.putString("tabtitle","专题");
				mCurrentFraFragment.setArguments(bundleTitle);
				break;
			case 3://5G
				mCurrentFraFragment = new FiveFragment();
				bundleTitle.putString("tabtitle","5G");
				mCurrentFraFragment.setArguments(bundleTitle);
				break;
			case 4://IoT
				mCurrentFraFragment = new IoTFragment();
				bundleTitle.putString("tabtitle","IoT");
				mCurrentFraFragment.setArguments(bundleTitle);
				break;
			case 5://NFV
				mCurrentFraFragment = new NFVFragment();
				bundleTitle.putString("tabtitle","NFV");
				mCurrentFraFragment.setArguments(bundleTitle);
				break;
			case 6://终端
				mCurrentFraFragment = new TagEndFragment();
				bundleTitle.putString("tabtitle","终端");
				mCurrentFraFragment.setArguments(bundleTitle);
				break;
			case 7://滚动
				mCurrentFraFragment = new ScrollFragment();
				bundleTitle.putString("tabtitle","滚动");
				mCurrentFraFragment.setArguments(bundleTitle);
				break;
			case 8://设备
				mCurrentFraFragment = new News_Div_Fragment();
				bundleTitle.putString("tabtitle","设备");
				mCurrentFraFragment.setArguments(bundleTitle);
				break;
			case 9://英文
				mCurrentFraFragment = new ENFragment();
				// The English tab stores the Latin title Eng, unlike the other fixed positions,
				// which store Chinese labels or acronyms.
				bundleTitle.putString("tabtitle","Eng");
				mCurrentFraFragment.setArguments(bundleTitle);
				break;

			// Indexes of 10 and above, and negative ones, build OtherTabNewFragment with the
			// caller's Tabtitle and tabId, so this method never returns null. For example, index
			// 10 with tabId "42" stores tabid=42.
			default:
				//其他标题
				mCurrentFraFragment = new OtherTabNewFragment();
				bundleTitle.putString("tabtitle", Tabtitle);
				bundleTitle.putString("tabid", tabId);
				mCurrentFraFragment.setArguments(bundleTitle);
				break;

		}

		return mCurrentFraFragment;
	}

	/**
	 * 创建搜索界面
	 * @param index
	 * @return
	 */
	public static Fragment creatForSearch(int index) {
		// Three search scopes sit at positions 0 to 2. Any other index returns null, so the
		// caller's tab count must not exceed three.
		BaseFragment mCurrentFraFragment_S = null;//	声明一个Fragment 对象
		switch (index) { //根据需要创建不同的界面

			case 0://资讯
				mCurrentFraFragment_S = new NewsSearchfragment();
				break;

			case 1://圈子
				mCurrentFraFragment_S = new FroumSearchfragment();
				break;

			case 2://用户
				mCurrentFraFragment_S = new UserSearchFragment();
				break;

		}
		return mCurrentFraFragment_S;
	}


	/**
	 * 创建我的收藏界面
	 * @param index
	 * @return
	 */
	public static Fragment creatForCollection(int index) {
		// Each collection fragment gets a fixed type string through its constructor rather than
		// through a Bundle, and the five positions use five different strings. Indexes outside
		// 0..4 return null.
		BaseFragment mCurrentFraFragment_C = null;//	声明一个Fragment 对象

		switch (index) { //根据需要创建不同的界面
			case 0://圈子

				mCurrentFraFragment_C = new Collection_post_net_Fragment("thread");
				break;

			case 1://新闻
				mCurrentFraFragment_C = new Collection_News_net_Fragment("c114");
				break;

			case 2://资源
				mCurrentFraFragment_C = new TagcollectnetFragment("c114yfw");
				break;
			case 3://问答
				mCurrentFraFragment_C = new QuestCollectnetFragment("c114tech");
				break;
			case 4://广电
				mCurrentFraFragment_C = new DVBNCollectFragment("c114dvbcn");
				break;

		}
		return mCurrentFraFragment_C;
	}

	/**
	 * 创建推送消息三级界面
	 * @param index
	 * @return
	 */
	public static Fragment creatForRemind(int index) {
		// Only 0 and 1 are handled. A tab count above two would give null for the extra positions.
		BaseFragment mCurrentFraFragment_R = null;//	声明一个Fragment 对象
		switch (index) { //根据需要创建不同的界面

			case 0://未读
				mCurrentFraFragment_R = new UnreadFragment();
				break;

			case 1://已读
				mCurrentFraFragment_R = new ReadFragment();
				break;
		}
		return mCurrentFraFragment_R;
	}

	/**
	 * 创建我的消息三级界面
	 * @param index
	 * @return
	 */
	public static Fragment creatForMessage(int index) {
		// Received messages are at 0 and sent messages at 1. Any other position returns null.
		BaseFragment mCurrentFraFragment_M = null;//	声明一个Fragment 对象
		switch (index) { //根据需要创建不同的界面

			case 0://收到的
				mCurrentFraFragment_M = new Person_Message_Fragment();
				break;

			case 1://发出的
				mCurrentFraFragment_M = new Send_Message_Fragment();
				break;
		}
		return mCurrentFraFragment_M;
	}

	/**
	 *创建个人主页四级界面
	 * @param index
	 * @return
	 */
	public static Fragment creatForOtheruser(int index) {
		// Five positions run from 0 to 4. Any index of 5 or more, or a negative one, returns null.
		BaseFragment mCurrentFraFragment_Inner = null;//	声明一个Fragment 对象
		switch (index) { //根据需要创建不同的界面

			case 0://发帖
				mCurrentFraFragment_Inner = new Otheruser_PostFragment();
				break;

			case 1:
				mCurrentFraFragment_Inner = new Other_backFragemnt();
				break;

			case 2:
				mCurrentFraFragment_Inner = new Followfragment();
				break;

			case 3:
				mCurrentFraFragment_Inner = new Fanfragment();
				break;

			case 4:
				mCurrentFraFragment_Inner = new DraftFragment();
				break;
		}
		return mCurrentFraFragment_Inner;
	}

	public static Fragment creatBindAcount(int i){
		// Values 0 and 1 of i select the two account-binding screens. Any other value returns
		// null.
		BaseFragment mCurrentFraFragment_Inner = null;//	声明一个Fragment 对象
		switch (i) { //根据需要创建不同的界面

			case 0://微信
				mCurrentFraFragment_Inner = new Bind_WX();
				break;

			case 1://facbook
				mCurrentFraFragment_Inner = new BInd_F_Ac();
				break;
		}
 return mCurrentFraFragment_Inner;
	}


}
