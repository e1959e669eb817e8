/*
 * Turns Android layout resource ids and view tags into data binding objects for the layouts of
 * this module. A static SparseIntArray maps each R.layout id to a small local number from 1 to 42.
 * getDataBinder switches on that number, checks the root view's tag against the expected
 * "layout/<name>_0" string, and constructs the matching BindingImpl class. getLayoutId does the
 * reverse, from tag string back to resource id, through a separate HashMap, and
 * convertBrIdToString resolves variable ids through a one-entry table. collectDependencies returns
 * three more mappers, so layouts this class does not know can be resolved by other modules.
 */
package com.c114.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.c114.common.databinding.ActivityCropBindingImpl;
import com.c114.common.databinding.ActivityGoBindingImpl;
import com.c114.common.databinding.ActivityImageGalleryBindingImpl;
import com.c114.common.databinding.ActivityLargeImageBindingImpl;
import com.c114.common.databinding.ActivitySelectImageBindingImpl;
import com.c114.common.databinding.ActivityWebShowBindingImpl;
import com.c114.common.databinding.EditorV19BottomToolbarRichtextBindingImpl;
import com.c114.common.databinding.FieldTishiPostCommBindingImpl;
import com.c114.common.databinding.FragmentAuditBindingImpl;
import com.c114.common.databinding.FragmentBindFacBindingImpl;
import com.c114.common.databinding.FragmentBindIphoneBindingImpl;
import com.c114.common.databinding.FragmentBindWxBindingImpl;
import com.c114.common.databinding.FragmentChangeIphoneBindingImpl;
import com.c114.common.databinding.FragmentDraftListBindingImpl;
import com.c114.common.databinding.FragmentEditPostBindingImpl;
import com.c114.common.databinding.FragmentEditQuestBindingImpl;
import com.c114.common.databinding.FragmentForgetPasswordBindingImpl;
import com.c114.common.databinding.FragmentForgetPasswordTwoBindingImpl;
import com.c114.common.databinding.FragmentImageShowBindingImpl;
import com.c114.common.databinding.FragmentIphoneLoginBindingImpl;
import com.c114.common.databinding.FragmentLoginBindingImpl;
import com.c114.common.databinding.FragmentMeInfoBindingImpl;
import com.c114.common.databinding.FragmentMessageSendOnlyBindingImpl;
import com.c114.common.databinding.FragmentOtherTabListBindingImpl;
import com.c114.common.databinding.FragmentPosterBindingImpl;
import com.c114.common.databinding.FragmentRegUserBindingImpl;
import com.c114.common.databinding.FragmentRemindReadBindingImpl;
import com.c114.common.databinding.FragmentReportBindingImpl;
import com.c114.common.databinding.FragmentResultForumListBindingImpl;
import com.c114.common.databinding.FragmentResultForumListV2BindingImpl;
import com.c114.common.databinding.FragmentResultNewsListBindingImpl;
import com.c114.common.databinding.FragmentResultUserListBindingImpl;
import com.c114.common.databinding.FragmentResultV2BindingImpl;
import com.c114.common.databinding.FragmentSearchBindingImpl;
import com.c114.common.databinding.FragmentSearchResultBindingImpl;
import com.c114.common.databinding.FragmentSelectImageBindingImpl;
import com.c114.common.databinding.FragmentSelectImageOneBindingImpl;
import com.c114.common.databinding.FragmentWebBindingImpl;
import com.c114.common.databinding.FragmentWxRegUserBindingImpl;
import com.c114.common.databinding.IncludeResultListBindingImpl;
import com.c114.common.databinding.IncludeResultListV2BindingImpl;
import com.c114.common.databinding.TopCommonToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static, filled once when its class is loaded and only
 * read afterwards, so any two instances of this mapper behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for an id it does not
   * hold, and getDataBinder reads 0 as "not a layout of this module". Each number must be unique
   * and must match exactly one case label in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCROP = 1;

  private static final int LAYOUT_ACTIVITYGO = 2;

  private static final int LAYOUT_ACTIVITYIMAGEGALLERY = 3;

  private static final int LAYOUT_ACTIVITYLARGEIMAGE = 4;

  private static final int LAYOUT_ACTIVITYSELECTIMAGE = 5;

  private static final int LAYOUT_ACTIVITYWEBSHOW = 6;

  private static final int LAYOUT_EDITORV19BOTTOMTOOLBARRICHTEXT = 7;

  private static final int LAYOUT_FIELDTISHIPOSTCOMM = 8;

  /**
   * The numbers follow the alphabetical order of the layout names. fragment__result_v2 has a
   * double underscore, and '_' sorts before 'a', so it lands at 9, ahead of fragment_audit, rather
   * than next to the other result layouts. The order has no effect on lookup; only uniqueness
   * matters.
   */
  private static final int LAYOUT_FRAGMENTRESULTV2 = 9;

  private static final int LAYOUT_FRAGMENTAUDIT = 10;

  private static final int LAYOUT_FRAGMENTBINDFAC = 11;

  private static final int LAYOUT_FRAGMENTBINDIPHONE = 12;

  private static final int LAYOUT_FRAGMENTBINDWX = 13;

  private static final int LAYOUT_FRAGMENTCHANGEIPHONE = 14;

  private static final int LAYOUT_FRAGMENTDRAFTLIST = 15;

  private static final int LAYOUT_FRAGMENTEDITPOST = 16;

  private static final int LAYOUT_FRAGMENTEDITQUEST = 17;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 18;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORDTWO = 19;

  private static final int LAYOUT_FRAGMENTIMAGESHOW = 20;

  private static final int LAYOUT_FRAGMENTIPHONELOGIN = 21;

  private static final int LAYOUT_FRAGMENTLOGIN = 22;

  private static final int LAYOUT_FRAGMENTMEINFO = 23;

  private static final int LAYOUT_FRAGMENTMESSAGESENDONLY = 24;

  private static final int LAYOUT_FRAGMENTOTHERTABLIST = 25;

  private static final int LAYOUT_FRAGMENTPOSTER = 26;

  private static final int LAYOUT_FRAGMENTREGUSER = 27;

  private static final int LAYOUT_FRAGMENTREMINDREAD = 28;

  private static final int LAYOUT_FRAGMENTREPORT = 29;

  private static final int LAYOUT_FRAGMENTRESULTFORUMLIST = 30;

  private static final int LAYOUT_FRAGMENTRESULTFORUMLISTV2 = 31;

  private static final int LAYOUT_FRAGMENTRESULTNEWSLIST = 32;

  private static final int LAYOUT_FRAGMENTRESULTUSERLIST = 33;

  private static final int LAYOUT_FRAGMENTSEARCH = 34;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 35;

  private static final int LAYOUT_FRAGMENTSELECTIMAGE = 36;

  private static final int LAYOUT_FRAGMENTSELECTIMAGEONE = 37;

  private static final int LAYOUT_FRAGMENTWEB = 38;

  private static final int LAYOUT_FRAGMENTWXREGUSER = 39;

  private static final int LAYOUT_INCLUDERESULTLIST = 40;

  private static final int LAYOUT_INCLUDERESULTLISTV2 = 41;

  /**
   * 42 is both the highest local number and the number of layouts handled, and it matches the
   * capacity given to both lookup tables.
   */
  private static final int LAYOUT_TOPCOMMONTOOLBAR = 42;

  /**
   * Forward table from R.layout id to local number. The constructor argument 42 is only an initial
   * size; SparseIntArray grows if more ids are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Runs once, when the class is first loaded. Each R.layout id is put once. If two puts shared
    // a resource id, the later value would replace the earlier one and leave one case in
    // getDataBinder unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.activity_go, LAYOUT_ACTIVITYGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.activity_image_gallery, LAYOUT_ACTIVITYIMAGEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.activity_large_image, LAYOUT_ACTIVITYLARGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.activity_select_image, LAYOUT_ACTIVITYSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.activity_web_show, LAYOUT_ACTIVITYWEBSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.editor_v19_bottom_toolbar_richtext, LAYOUT_EDITORV19BOTTOMTOOLBARRICHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.field_tishi_post_comm, LAYOUT_FIELDTISHIPOSTCOMM);
    // The switch tests these local numbers, which are fixed constants, rather than the R.layout
    // values. Renumbering a constant here changes nothing visible, as long as the case label that
    // uses it changes with it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment__result_v2, LAYOUT_FRAGMENTRESULTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_audit, LAYOUT_FRAGMENTAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_bind_fac, LAYOUT_FRAGMENTBINDFAC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_bind_iphone, LAYOUT_FRAGMENTBINDIPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_bind_wx, LAYOUT_FRAGMENTBINDWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_change_iphone, LAYOUT_FRAGMENTCHANGEIPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_draft_list, LAYOUT_FRAGMENTDRAFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_edit_post, LAYOUT_FRAGMENTEDITPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_edit_quest, LAYOUT_FRAGMENTEDITQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_forget_password_two, LAYOUT_FRAGMENTFORGETPASSWORDTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_image_show, LAYOUT_FRAGMENTIMAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_iphone_login, LAYOUT_FRAGMENTIPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_me_info, LAYOUT_FRAGMENTMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_message_send_only, LAYOUT_FRAGMENTMESSAGESENDONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_other_tab_list, LAYOUT_FRAGMENTOTHERTABLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_poster, LAYOUT_FRAGMENTPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_reg_user, LAYOUT_FRAGMENTREGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_remind_read, LAYOUT_FRAGMENTREMINDREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_result_forum_list, LAYOUT_FRAGMENTRESULTFORUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_result_forum_list_v2, LAYOUT_FRAGMENTRESULTFORUMLISTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_result_news_list, LAYOUT_FRAGMENTRESULTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_result_user_list, LAYOUT_FRAGMENTRESULTUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_select_image, LAYOUT_FRAGMENTSELECTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_select_image_one, LAYOUT_FRAGMENTSELECTIMAGEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.fragment_wx_reg_user, LAYOUT_FRAGMENTWXREGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.include_result_list, LAYOUT_INCLUDERESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.include_result_list_v2, LAYOUT_INCLUDERESULTLISTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.c114.common.R.layout.top_common_toolbar, LAYOUT_TOPCOMMONTOOLBAR);
  }

  /**
   * Builds the binding for a single root view in three steps: resource id to local number, tag
   * check, then constructor. It returns null when the id is not in the forward table. It throws
   * when the id is known but the view's tag is missing or is not the exact expected string, so a
   * mismatched view never gets a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId, for example one belonging to another module, yields 0 here and goes
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other modules never reach the null-tag
      // exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked, so the call fails instead of
        // building a binding over an unchecked view.
        throw new RuntimeException("view must have a tag");
      }
      // Case labels must be compile-time constants, which the private static final ints are. Each
      // case calls equals on a fixed string literal, so a non-String tag makes equals return false
      // and the case throws. Because the _0 suffix is part of the literal, a tag such as
      // layout/activity_crop_1 is rejected too.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCROP: {
          // Example: layoutId = R.layout.activity_crop gives local number 1. A root tagged
          // "layout/activity_crop_0" yields a new ActivityCropBindingImpl. Any other tag falls to
          // the throw below, and the received tag is included in the message.
          if ("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGO: {
          if ("layout/activity_go_0".equals(tag)) {
            return new ActivityGoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_go is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEGALLERY: {
          if ("layout/activity_image_gallery_0".equals(tag)) {
            return new ActivityImageGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLARGEIMAGE: {
          if ("layout/activity_large_image_0".equals(tag)) {
            return new ActivityLargeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_large_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTIMAGE: {
          if ("layout/activity_select_image_0".equals(tag)) {
            return new ActivitySelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBSHOW: {
          if ("layout/activity_web_show_0".equals(tag)) {
            return new ActivityWebShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_show is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITORV19BOTTOMTOOLBARRICHTEXT: {
          if ("layout/editor_v19_bottom_toolbar_richtext_0".equals(tag)) {
            return new EditorV19BottomToolbarRichtextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for editor_v19_bottom_toolbar_richtext is invalid. Received: " + tag);
        }
        case  LAYOUT_FIELDTISHIPOSTCOMM: {
          if ("layout/field_tishi_post_comm_0".equals(tag)) {
            return new FieldTishiPostCommBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for field_tishi_post_comm is invalid. Received: " + tag);
        }
        // Local number 9 pairs FragmentResultV2BindingImpl with the layout fragment__result_v2.
        // The class name and the tag differ by the double underscore, so the tag string must be
        // kept exactly as written when editing.
        case  LAYOUT_FRAGMENTRESULTV2: {
          if ("layout/fragment__result_v2_0".equals(tag)) {
            return new FragmentResultV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment__result_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIT: {
          if ("layout/fragment_audit_0".equals(tag)) {
            return new FragmentAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDFAC: {
          if ("layout/fragment_bind_fac_0".equals(tag)) {
            return new FragmentBindFacBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_fac is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDIPHONE: {
          if ("layout/fragment_bind_iphone_0".equals(tag)) {
            return new FragmentBindIphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_iphone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDWX: {
          if ("layout/fragment_bind_wx_0".equals(tag)) {
            return new FragmentBindWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_wx is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEIPHONE: {
          if ("layout/fragment_change_iphone_0".equals(tag)) {
            return new FragmentChangeIphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_iphone is invalid. Received: " + tag);
        }
        // Each case returns a fresh binding object on every call; nothing is cached, so calling
        // twice on the same view builds two bindings.
        case  LAYOUT_FRAGMENTDRAFTLIST: {
          if ("layout/fragment_draft_list_0".equals(tag)) {
            return new FragmentDraftListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_draft_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPOST: {
          if ("layout/fragment_edit_post_0".equals(tag)) {
            return new FragmentEditPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_post is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITQUEST: {
          if ("layout/fragment_edit_quest_0".equals(tag)) {
            return new FragmentEditQuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_quest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new FragmentForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORDTWO: {
          if ("layout/fragment_forget_password_two_0".equals(tag)) {
            return new FragmentForgetPasswordTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGESHOW: {
          if ("layout/fragment_image_show_0".equals(tag)) {
            return new FragmentImageShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_show is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIPHONELOGIN: {
          if ("layout/fragment_iphone_login_0".equals(tag)) {
            return new FragmentIphoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_iphone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEINFO: {
          if ("layout/fragment_me_info_0".equals(tag)) {
            return new FragmentMeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGESENDONLY: {
          if ("layout/fragment_message_send_only_0".equals(tag)) {
            return new FragmentMessageSendOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_send_only is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHERTABLIST: {
          if ("layout/fragment_other_tab_list_0".equals(tag)) {
            return new FragmentOtherTabListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other_tab_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTER: {
          if ("layout/fragment_poster_0".equals(tag)) {
            return new FragmentPosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGUSER: {
          if ("layout/fragment_reg_user_0".equals(tag)) {
            return new FragmentRegUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reg_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMINDREAD: {
          if ("layout/fragment_remind_read_0".equals(tag)) {
            return new FragmentRemindReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remind_read is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new FragmentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        // The plain and _v2 forum result layouts have separate local numbers and tags. A root
        // tagged for fragment_result_forum_list_v2 but passed with the plain layout id fails this
        // check and throws, rather than being bound to the wrong class.
        case  LAYOUT_FRAGMENTRESULTFORUMLIST: {
          if ("layout/fragment_result_forum_list_0".equals(tag)) {
            return new FragmentResultForumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_forum_list is invalid. Received: " + tag);
        }
        // The _v2 variant binds FragmentResultForumListV2BindingImpl only when the tag ends in
        // "_v2_0". A view with the plain tag passed with this id throws.
        case  LAYOUT_FRAGMENTRESULTFORUMLISTV2: {
          if ("layout/fragment_result_forum_list_v2_0".equals(tag)) {
            return new FragmentResultForumListV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_forum_list_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTNEWSLIST: {
          if ("layout/fragment_result_news_list_0".equals(tag)) {
            return new FragmentResultNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTUSERLIST: {
          if ("layout/fragment_result_user_list_0".equals(tag)) {
            return new FragmentResultUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTIMAGE: {
          if ("layout/fragment_select_image_0".equals(tag)) {
            return new FragmentSelectImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTIMAGEONE: {
          if ("layout/fragment_select_image_one_0".equals(tag)) {
            return new FragmentSelectImageOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_image_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWXREGUSER: {
          if ("layout/fragment_wx_reg_user_0".equals(tag)) {
            return new FragmentWxRegUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wx_reg_user is invalid. Received: " + tag);
        }
        // include_result_list and include_result_list_v2 follow the same rule as the forum lists.
        // Each has its own number, tag and binding class, and they are not interchangeable.
        case  LAYOUT_INCLUDERESULTLIST: {
          if ("layout/include_result_list_0".equals(tag)) {
            return new IncludeResultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_result_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERESULTLISTV2: {
          if ("layout/include_result_list_v2_0".equals(tag)) {
            return new IncludeResultListV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_result_list_v2 is invalid. Received: " + tag);
        }
        // Adding a layout needs a new constant, a put in both lookup tables and a case here. A
        // local number that is in the table but has no case falls out of the switch and returns
        // null.
        case  LAYOUT_TOPCOMMONTOOLBAR: {
          if ("layout/top_common_toolbar_0".equals(tag)) {
            return new TopCommonToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_common_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids not in the table, and for any known local number the switch has no case for.
    return null;
  }

  /**
   * Overload for a binding built over an array of root views. For this module it builds no
   * binding: after the empty check and the tag check on the first view, every path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same forward table as the single-view overload, so the same ids count as known
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; any further views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws, matching the single-view overload. A
        // tagged first view falls through to null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/fragment_web_0" to its R.layout id. For a
   * null or unknown tag it returns 0, the same not-found value the forward table gives.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered directly with 0. The map holds no null key, so the lookup would give the
    // same result.
    if (tag == null) {
      return 0;
    }
    // This first access to InnerLayoutIdLookup.sKeys loads the nested class and runs its static
    // block. The 42 entries are therefore built only when a tag is first resolved, not when this
    // mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives a null Integer, and unboxing it would throw NullPointerException. The
    // conditional turns a miss into 0 before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name. Only id 0 is present, giving "_all". Any other id returns null
   * from SparseArray.get; the result is passed on unchanged, with no default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, this access is what loads InnerBrLookup and fills its single
    // entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mappers of other modules for layouts and variables this class does not cover. Every
   * call builds a new list holding new mapper instances. The capacity of 3 matches the three add
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each entry is a separate DataBinderMapper subclass with its own lookup tables. Layouts from
    // those modules get null from this class and are resolved by their own mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id names. Because it is a nested class, its table is built on first
   * use by convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single put below; SparseArray would grow if more names were added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the catch-all name "_all"; the table has no other entry.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of resource id. Its keys
   * must match, character for character, the literals compared in getDataBinder. Otherwise
   * getLayoutId and the tag checks would accept different strings for the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 42 up to 64 buckets. At the default 0.75 load factor the resize
     * threshold is 48, so the 42 puts below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key is "layout/", then the resource name, then "_0". Its value is the same R.layout
      // id used as a key in the forward table, so getLayoutId followed by the forward lookup
      // returns the matching local number. A duplicate key would replace the earlier id.
      sKeys.put("layout/activity_crop_0", com.c114.common.R.layout.activity_crop);
      sKeys.put("layout/activity_go_0", com.c114.common.R.layout.activity_go);
      sKeys.put("layout/activity_image_gallery_0", com.c114.common.R.layout.activity_image_gallery);
      sKeys.put("layout/activity_large_image_0", com.c114.common.R.layout.activity_large_image);
      sKeys.put("layout/activity_select_image_0", com.c114.common.R.layout.activity_select_image);
      sKeys.put("layout/activity_web_show_0", com.c114.common.R.layout.activity_web_show);
      sKeys.put("layout/editor_v19_bottom_toolbar_richtext_0", com.c114.common.R.layout.editor_v19_bottom_toolbar_richtext);
      sKeys.put("layout/field_tishi_post_comm_0", com.c114.common.R.layout.field_tishi_post_comm);
      // The double underscore of fragment__result_v2 is kept in the key, so only this exact string
      // resolves to that layout.
      sKeys.put("layout/fragment__result_v2_0", com.c114.common.R.layout.fragment__result_v2);
      sKeys.put("layout/fragment_audit_0", com.c114.common.R.layout.fragment_audit);
      sKeys.put("layout/fragment_bind_fac_0", com.c114.common.R.layout.fragment_bind_fac);
      sKeys.put("layout/fragment_bind_iphone_0", com.c114.common.R.layout.fragment_bind_iphone);
      sKeys.put("layout/fragment_bind_wx_0", com.c114.common.R.layout.fragment_bind_wx);
      sKeys.put("layout/fragment_change_iphone_0", com.c114.common.R.layout.fragment_change_iphone);
      sKeys.put("layout/fragment_draft_list_0", com.c114.common.R.layout.fragment_draft_list);
      sKeys.put("layout/fragment_edit_post_0", com.c114.common.R.layout.fragment_edit_post);
      sKeys.put("layout/fragment_edit_quest_0", com.c114.common.R.layout.fragment_edit_quest);
      sKeys.put("layout/fragment_forget_password_0", com.c114.common.R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_forget_password_two_0", com.c114.common.R.layout.fragment_forget_password_two);
      sKeys.put("layout/fragment_image_show_0", com.c114.common.R.layout.fragment_image_show);
      sKeys.put("layout/fragment_iphone_login_0", com.c114.common.R.layout.fragment_iphone_login);
      sKeys.put("layout/fragment_login_0", com.c114.common.R.layout.fragment_login);
      sKeys.put("layout/fragment_me_info_0", com.c114.common.R.layout.fragment_me_info);
      sKeys.put("layout/fragment_message_send_only_0", com.c114.common.R.layout.fragment_message_send_only);
      sKeys.put("layout/fragment_other_tab_list_0", com.c114.common.R.layout.fragment_other_tab_list);
      sKeys.put("layout/fragment_poster_0", com.c114.common.R.layout.fragment_poster);
      sKeys.put("layout/fragment_reg_user_0", com.c114.common.R.layout.fragment_reg_user);
      sKeys.put("layout/fragment_remind_read_0", com.c114.common.R.layout.fragment_remind_read);
      sKeys.put("layout/fragment_report_0", com.c114.common.R.layout.fragment_report);
      sKeys.put("layout/fragment_result_forum_list_0", com.c114.common.R.layout.fragment_result_forum_list);
      sKeys.put("layout/fragment_result_forum_list_v2_0", com.c114.common.R.layout.fragment_result_forum_list_v2);
      sKeys.put("layout/fragment_result_news_list_0", com.c114.common.R.layout.fragment_result_news_list);
      sKeys.put("layout/fragment_result_user_list_0", com.c114.common.R.layout.fragment_result_user_list);
      sKeys.put("layout/fragment_search_0", com.c114.common.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_result_0", com.c114.common.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_select_image_0", com.c114.common.R.layout.fragment_select_image);
      sKeys.put("layout/fragment_select_image_one_0", com.c114.common.R.layout.fragment_select_image_one);
      sKeys.put("layout/fragment_web_0", com.c114.common.R.layout.fragment_web);
      sKeys.put("layout/fragment_wx_reg_user_0", com.c114.common.R.layout.fragment_wx_reg_user);
      sKeys.put("layout/include_result_list_0", com.c114.common.R.layout.include_result_list);
      sKeys.put("layout/include_result_list_v2_0", com.c114.common.R.layout.include_result_list_v2);
      // Last of 42 entries, one for each local number from 1 to 42, so both tables cover the same
      // set of layouts.
      sKeys.put("layout/top_common_toolbar_0", com.c114.common.R.layout.top_common_toolbar);
    }
  }
}
