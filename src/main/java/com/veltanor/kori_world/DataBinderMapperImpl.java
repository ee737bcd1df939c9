/*
 * Maps the app's 26 layout resources to their ViewDataBinding classes for the Android data binding
 * library. getDataBinder turns an R.layout id into a dense internal id from 1 to 26 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag has the form
 * "layout/<name>_0" before building the matching binding. getLayoutId goes the other way, from tag
 * string to R.layout id, and convertBrIdToString turns numeric binding variable ids into names.
 * Every table is filled once in a static initializer and only read afterwards, and
 * collectDependencies adds the base adapters mapper to the chain.
 */
package com.veltanor.kori_world;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.veltanor.kori_world.databinding.ActivityBoothListBindingImpl;
import com.veltanor.kori_world.databinding.ActivityCameraAcitivityBindingImpl;
import com.veltanor.kori_world.databinding.ActivityEventListBindingImpl;
import com.veltanor.kori_world.databinding.ActivityGlanceBindingImpl;
import com.veltanor.kori_world.databinding.ActivityJoinBindingImpl;
import com.veltanor.kori_world.databinding.ActivityLoginBindingImpl;
import com.veltanor.kori_world.databinding.ActivityMainBindingImpl;
import com.veltanor.kori_world.databinding.ActivityPhotoBindingImpl;
import com.veltanor.kori_world.databinding.ActivityS2020Main2BindingImpl;
import com.veltanor.kori_world.databinding.ActivityS2020MenuBindingImpl;
import com.veltanor.kori_world.databinding.ActivitySettingBindingImpl;
import com.veltanor.kori_world.databinding.FragmentBottomBindingImpl;
import com.veltanor.kori_world.databinding.FragmentContentTopBindingImpl;
import com.veltanor.kori_world.databinding.FragmentQuestionBindingImpl;
import com.veltanor.kori_world.databinding.FragmentSubTopBindingImpl;
import com.veltanor.kori_world.databinding.FragmentTopBindingImpl;
import com.veltanor.kori_world.databinding.FragmentVotingBindingImpl;
import com.veltanor.kori_world.databinding.S2020ActivityBoothListBindingImpl;
import com.veltanor.kori_world.databinding.S2020ActivityGlanceBindingImpl;
import com.veltanor.kori_world.databinding.S2020ActivityJoinBindingImpl;
import com.veltanor.kori_world.databinding.S2020ActivityLoginBindingImpl;
import com.veltanor.kori_world.databinding.S2020ActivityPhotoBindingImpl;
import com.veltanor.kori_world.databinding.S2020ActivitySettingBindingImpl;
import com.veltanor.kori_world.databinding.S2020FragmentContentTopBindingImpl;
import com.veltanor.kori_world.databinding.S2020FragmentSubTopBindingImpl;
import com.veltanor.kori_world.databinding.S2020FragmentTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup returns 0 or null for a layout or id it does not know instead of throwing, so an
 * unknown value falls through to the other mappers in the chain.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 and stay unique, because 0 is the value SparseIntArray.get returns for
   * a missing key and so means "not one of ours"; a new layout needs the next free number, here
   * 27.
   */
  private static final int LAYOUT_ACTIVITYBOOTHLIST = 1;

  private static final int LAYOUT_ACTIVITYCAMERAACITIVITY = 2;

  private static final int LAYOUT_ACTIVITYEVENTLIST = 3;

  private static final int LAYOUT_ACTIVITYGLANCE = 4;

  private static final int LAYOUT_ACTIVITYJOIN = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYPHOTO = 8;

  private static final int LAYOUT_ACTIVITYS2020MAIN2 = 9;

  private static final int LAYOUT_ACTIVITYS2020MENU = 10;

  private static final int LAYOUT_ACTIVITYSETTING = 11;

  private static final int LAYOUT_FRAGMENTBOTTOM = 12;

  private static final int LAYOUT_FRAGMENTCONTENTTOP = 13;

  private static final int LAYOUT_FRAGMENTQUESTION = 14;

  private static final int LAYOUT_FRAGMENTSUBTOP = 15;

  private static final int LAYOUT_FRAGMENTTOP = 16;

  private static final int LAYOUT_FRAGMENTVOTING = 17;

  private static final int LAYOUT_S2020ACTIVITYBOOTHLIST = 18;

  private static final int LAYOUT_S2020ACTIVITYGLANCE = 19;

  private static final int LAYOUT_S2020ACTIVITYJOIN = 20;

  private static final int LAYOUT_S2020ACTIVITYLOGIN = 21;

  private static final int LAYOUT_S2020ACTIVITYPHOTO = 22;

  private static final int LAYOUT_S2020ACTIVITYSETTING = 23;

  private static final int LAYOUT_S2020FRAGMENTCONTENTTOP = 24;

  private static final int LAYOUT_S2020FRAGMENTSUBTOP = 25;

  private static final int LAYOUT_S2020FRAGMENTTOP = 26;

  /**
   * Keys are R.layout resource ids and values are the internal constants above; the capacity of 26
   * matches the 26 entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put pairs one layout resource with one internal id; a layout left out here is treated
    // as foreign by both getDataBinder overloads, even when a case for it exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booth_list, LAYOUT_ACTIVITYBOOTHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_acitivity, LAYOUT_ACTIVITYCAMERAACITIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_list, LAYOUT_ACTIVITYEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_glance, LAYOUT_ACTIVITYGLANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join, LAYOUT_ACTIVITYJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo, LAYOUT_ACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_s2020_main2, LAYOUT_ACTIVITYS2020MAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_s2020_menu, LAYOUT_ACTIVITYS2020MENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom, LAYOUT_FRAGMENTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_top, LAYOUT_FRAGMENTCONTENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_top, LAYOUT_FRAGMENTSUBTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top, LAYOUT_FRAGMENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voting, LAYOUT_FRAGMENTVOTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s2020_activity_booth_list, LAYOUT_S2020ACTIVITYBOOTHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s2020_activity_glance, LAYOUT_S2020ACTIVITYGLANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s2020_activity_join, LAYOUT_S2020ACTIVITYJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s2020_activity_login, LAYOUT_S2020ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s2020_activity_photo, LAYOUT_S2020ACTIVITYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s2020_activity_setting, LAYOUT_S2020ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s2020_fragment_content_top, LAYOUT_S2020FRAGMENTCONTENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s2020_fragment_sub_top, LAYOUT_S2020FRAGMENTSUBTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.s2020_fragment_top, LAYOUT_S2020FRAGMENTTOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table yields 0, which skips the whole block and ends in the
    // null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is set on the root view of a data-bound layout and names the layout variant, so it
      // is read only after the layout id is known to be ours.
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag cannot be matched to a variant, so this fails loudly
      // rather than returning null and letting another mapper try.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string; for example, layout id R.layout.activity_login
      // maps to 6 here and then needs the tag "layout/activity_login_0".
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOTHLIST: {
          // The literal is compared against the tag object with equals, so a non-String tag or a
          // tag from another layout takes the throw path.
          if ("layout/activity_booth_list_0".equals(tag)) {
            return new ActivityBoothListBindingImpl(component, view);
          }
          // A tag that is present but wrong is an error, not a miss, so this case never falls
          // through to the next one or to the null return.
          throw new IllegalArgumentException("The tag for activity_booth_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERAACITIVITY: {
          if ("layout/activity_camera_acitivity_0".equals(tag)) {
            return new ActivityCameraAcitivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_acitivity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTLIST: {
          if ("layout/activity_event_list_0".equals(tag)) {
            return new ActivityEventListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGLANCE: {
          if ("layout/activity_glance_0".equals(tag)) {
            return new ActivityGlanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_glance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOIN: {
          if ("layout/activity_join_0".equals(tag)) {
            return new ActivityJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_join is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTO: {
          if ("layout/activity_photo_0".equals(tag)) {
            return new ActivityPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYS2020MAIN2: {
          if ("layout/activity_s2020_main2_0".equals(tag)) {
            return new ActivityS2020Main2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_s2020_main2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYS2020MENU: {
          if ("layout/activity_s2020_menu_0".equals(tag)) {
            return new ActivityS2020MenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_s2020_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOM: {
          if ("layout/fragment_bottom_0".equals(tag)) {
            return new FragmentBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTTOP: {
          if ("layout/fragment_content_top_0".equals(tag)) {
            return new FragmentContentTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTION: {
          if ("layout/fragment_question_0".equals(tag)) {
            return new FragmentQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBTOP: {
          if ("layout/fragment_sub_top_0".equals(tag)) {
            return new FragmentSubTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOP: {
          if ("layout/fragment_top_0".equals(tag)) {
            return new FragmentTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOTING: {
          if ("layout/fragment_voting_0".equals(tag)) {
            return new FragmentVotingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voting is invalid. Received: " + tag);
        }
        case  LAYOUT_S2020ACTIVITYBOOTHLIST: {
          if ("layout/s2020_activity_booth_list_0".equals(tag)) {
            return new S2020ActivityBoothListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s2020_activity_booth_list is invalid. Received: " + tag);
        }
        case  LAYOUT_S2020ACTIVITYGLANCE: {
          if ("layout/s2020_activity_glance_0".equals(tag)) {
            return new S2020ActivityGlanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s2020_activity_glance is invalid. Received: " + tag);
        }
        case  LAYOUT_S2020ACTIVITYJOIN: {
          if ("layout/s2020_activity_join_0".equals(tag)) {
            return new S2020ActivityJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s2020_activity_join is invalid. Received: " + tag);
        }
        case  LAYOUT_S2020ACTIVITYLOGIN: {
          if ("layout/s2020_activity_login_0".equals(tag)) {
            return new S2020ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s2020_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_S2020ACTIVITYPHOTO: {
          if ("layout/s2020_activity_photo_0".equals(tag)) {
            return new S2020ActivityPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s2020_activity_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_S2020ACTIVITYSETTING: {
          if ("layout/s2020_activity_setting_0".equals(tag)) {
            return new S2020ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s2020_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_S2020FRAGMENTCONTENTTOP: {
          if ("layout/s2020_fragment_content_top_0".equals(tag)) {
            return new S2020FragmentContentTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s2020_fragment_content_top is invalid. Received: " + tag);
        }
        case  LAYOUT_S2020FRAGMENTSUBTOP: {
          if ("layout/s2020_fragment_sub_top_0".equals(tag)) {
            return new S2020FragmentSubTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s2020_fragment_sub_top is invalid. Received: " + tag);
        }
        case  LAYOUT_S2020FRAGMENTTOP: {
          if ("layout/s2020_fragment_top_0".equals(tag)) {
            return new S2020FragmentTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for s2020_fragment_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case of the
    // switch either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 means the layout is not handled by this
    // mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for presence; its value is not compared
      // with any layout name.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw returns null, whether or not the layout id is one of ours.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag because HashMap.get would accept null as a key and still return
    // null, so this only makes the "unknown" answer explicit early.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact string match, so a tag such as "layout/activity_main_1" with a
    // different suffix is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes a hit into the R.layout id; a miss becomes 0, the same "unknown" value that
    // getDataBinder's table uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any value outside 0 to 17 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the mapper from the base adapters library so that its bindings can be resolved
    // alongside the app's own layouts.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse table of binding variable ids to variable names, read only by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Holds 18 entries, ids 0 through 17, with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 1 is put before id 0, which has no effect on the result because SparseArray keeps its
      // keys sorted whatever the insertion order.
      sKeys.put(1, "S2020Join");
      // Id 0 is the reserved "_all" name; the other names run from 1 upward.
      sKeys.put(0, "_all");
      sKeys.put(2, "booth");
      sKeys.put(3, "bottom");
      sKeys.put(4, "ctop");
      sKeys.put(5, "event");
      sKeys.put(6, "fq");
      sKeys.put(7, "glance");
      sKeys.put(8, "join");
      sKeys.put(9, "login");
      sKeys.put(10, "main");
      sKeys.put(11, "photo");
      sKeys.put(12, "s2020Login");
      sKeys.put(13, "s2020Main");
      sKeys.put(14, "s2020Menu");
      sKeys.put(15, "s2020Photo");
      sKeys.put(16, "setting");
      sKeys.put(17, "top");
    }
  }

  /**
   * Holds the same 26 layouts as INTERNAL_LAYOUT_ID_LOOKUP but keyed by tag string, and is read
   * only by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 26 is below the number of entries once the default load factor
     * applies, so the map may resize once while it is being filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key must match exactly the literal accepted in the corresponding getDataBinder case,
      // or a tag would resolve here but be rejected there, or the reverse.
      sKeys.put("layout/activity_booth_list_0", R.layout.activity_booth_list);
      sKeys.put("layout/activity_camera_acitivity_0", R.layout.activity_camera_acitivity);
      sKeys.put("layout/activity_event_list_0", R.layout.activity_event_list);
      sKeys.put("layout/activity_glance_0", R.layout.activity_glance);
      sKeys.put("layout/activity_join_0", R.layout.activity_join);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_photo_0", R.layout.activity_photo);
      sKeys.put("layout/activity_s2020_main2_0", R.layout.activity_s2020_main2);
      sKeys.put("layout/activity_s2020_menu_0", R.layout.activity_s2020_menu);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/fragment_bottom_0", R.layout.fragment_bottom);
      sKeys.put("layout/fragment_content_top_0", R.layout.fragment_content_top);
      sKeys.put("layout/fragment_question_0", R.layout.fragment_question);
      sKeys.put("layout/fragment_sub_top_0", R.layout.fragment_sub_top);
      sKeys.put("layout/fragment_top_0", R.layout.fragment_top);
      sKeys.put("layout/fragment_voting_0", R.layout.fragment_voting);
      sKeys.put("layout/s2020_activity_booth_list_0", R.layout.s2020_activity_booth_list);
      sKeys.put("layout/s2020_activity_glance_0", R.layout.s2020_activity_glance);
      sKeys.put("layout/s2020_activity_join_0", R.layout.s2020_activity_join);
      sKeys.put("layout/s2020_activity_login_0", R.layout.s2020_activity_login);
      sKeys.put("layout/s2020_activity_photo_0", R.layout.s2020_activity_photo);
      sKeys.put("layout/s2020_activity_setting_0", R.layout.s2020_activity_setting);
      sKeys.put("layout/s2020_fragment_content_top_0", R.layout.s2020_fragment_content_top);
      sKeys.put("layout/s2020_fragment_sub_top_0", R.layout.s2020_fragment_sub_top);
      // The last of the 26 entries, mirroring the last internal id, 26, in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/s2020_fragment_top_0", R.layout.s2020_fragment_top);
    }
  }
}
