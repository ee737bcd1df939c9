/*
 * Full-screen side menu built as an expandable list of groups, each either a leaf that opens a
 * screen directly or a parent whose children do. menuSetting fills the adapter and installs the
 * group and child listeners, so it must run after idSetting has bound the view and the adapter is
 * attached. Group clicks act as an accordion, keeping one group open through lastClickedPosition,
 * while leaf and child clicks start their target with "paramUrl" and "title" extras and close the
 * menu. Header buttons lead to home, settings, booth list, event list, login or My Page and
 * registration, and every close uses the overridden finish for its slide-out animation.
 */
package com.veltanor.kori_world.views.s2020;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.ActivityS2020MenuBinding;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.views.EventListActivity;
import com.veltanor.kori_world.views.VotingActivity;
import com.veltanor.kori_world.views.s2020.menu.SideMenuAdapterN;
import com.veltanor.kori_world.views.s2020.menu.SideMenuClass;
import com.veltanor.kori_world.views.s2020.menu.SubSideMenuClass;
import com.veltanor.kori_world.views.s2020.views.BoothList;
import com.veltanor.kori_world.views.s2020.views.ContentsActivity;
import com.veltanor.kori_world.views.s2020.views.SettingActivity;

import java.util.ArrayList;

/**
 * Slide-in side menu. Group indexes follow the order of the adds in menuSetting, and the click
 * listeners hard-code indexes 0, 4, 5 and 8.
 */
public class S2020MenuActivity extends AppCompatActivity implements View.OnClickListener{
    Activity activity = this;
    private Globar globalHelper;
    private Global globalData;
    ActivityS2020MenuBinding binding;

    SideMenuAdapterN sidemenuadapter;
    /**
     * Group opened last; starts at 0 and is collapsed before another group click is handled.
     */
    int lastClickedPosition;
    /**
     * Created after menuSetting; the listeners read it only when a click arrives, by which time
     * onCreate has set it.
     */
    private Custom_SharedPreferences csp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_s2020_menu);
        idSetting();
        sidemenuadapter = new SideMenuAdapterN(this, R.layout.nbottom_menu_item);
        binding.menuList.setAdapter(sidemenuadapter);
        menuSetting();
        csp = new Custom_SharedPreferences(this);

        // Logged-in users see the login button as My Page and lose the join button; the state is
        // read once, when the menu is created.
        if(csp.getValue("isLogin", false)){
            binding.loginImg.setImageResource(R.drawable.btn_d_fav_on);
            binding.loginTxt.setText("My Page");
            binding.joinBt.setVisibility(View.INVISIBLE);
        }
    }

    private void menuSetting() {

        ArrayList<SideMenuClass> MenuList = new ArrayList<SideMenuClass>();
        ArrayList<SubSideMenuClass> SubList = new ArrayList<SubSideMenuClass>();

        // Group 0, Congress Information: four static pages, each shown in ContentsActivity.
        SubList.add(new SubSideMenuClass("Welcome Message", "/contents/welcome.html", ContentsActivity.class));
        SubList.add(new SubSideMenuClass("Overview", "/contents/overview.html", ContentsActivity.class));
        SubList.add(new SubSideMenuClass("Organization", "/contents/organ.html", ContentsActivity.class));
        SubList.add(new SubSideMenuClass("Advisory Committee", "/contents/committee.html", ContentsActivity.class));
        sidemenuadapter.add(new SideMenuClass("Congress Information", R.drawable.s2020_menu1, null, null, SubList));

        // A fresh list for each parent group, since the previous one now belongs to the group just
        // added.
        SubList = new ArrayList<SubSideMenuClass>();
        // Group 1, Program: the first child opens GlanceActivity with no URL; the rest load
        // session lists by tab, where -2 is My Schedule and -1 is Now.
        SubList.add(new SubSideMenuClass("Program at a glance", null, GlanceActivity.class));
        SubList.add(new SubSideMenuClass("June 27 (Sat)", "/session/list.php?tab=210", ContentsActivity.class));
        SubList.add(new SubSideMenuClass("June 28 (Sun)", "/session/list.php?tab=211", ContentsActivity.class));
        SubList.add(new SubSideMenuClass("June 29 (Mon)", "/session/list.php?tab=212", ContentsActivity.class));
        SubList.add(new SubSideMenuClass("My Schedule", "/session/list.php?tab=-2", ContentsActivity.class));
        SubList.add(new SubSideMenuClass("Now", "/session/list.php?tab=-1", ContentsActivity.class));
        sidemenuadapter.add(new SideMenuClass("Program", R.drawable.s2020_menu2, ContentsActivity.class, "https://education.example/mobile/education/", SubList));

        SubList = new ArrayList<SubSideMenuClass>();
        // Groups 2 to 4 are leaves with no children. Group 4's entry is never launched from here,
        // since the group listener sends index 4 to an external page first.
        sidemenuadapter.add(new SideMenuClass("Abstract", R.drawable.s2020_menu3, ContentsActivity.class, "/abstract/category.php", null));

        sidemenuadapter.add(new SideMenuClass("Faculty/Author", R.drawable.s2020_menu4, ContentsActivity.class, "/faculty/list.php", null));
        sidemenuadapter.add(new SideMenuClass("Live Streaming", R.drawable.s2020_menu11, ContentsActivity.class, "/addition/icorl2020/live_list.php", null));

        SubList = new ArrayList<SubSideMenuClass>();
        SubList.add(new SubSideMenuClass("About Venue", "/contents/venue.html", ContentsActivity.class));
        SubList.add(new SubSideMenuClass("Floor Plan", "/contents/floor.html", ContentsActivity.class));
        SubList.add(new SubSideMenuClass("Transportation", "/contents/transport_01.html", ContentsActivity.class));
        // Group 5, About Venue, has three children and no activity of its own.
        sidemenuadapter.add(new SideMenuClass("About Venue", R.drawable.s2020_menu5, null, "", SubList));

        SubList = new ArrayList<SubSideMenuClass>();
        // Groups 6 to 9 are leaves; Voting & Question passes no URL, so its paramUrl extra is
        // null.
        sidemenuadapter.add(new SideMenuClass("Sponsor", R.drawable.s2020_menu6, ContentsActivity.class, "/booth/list.php?tab=1", null));
        sidemenuadapter.add(new SideMenuClass("Voting & Question", R.drawable.s2020_menu8, VotingActivity.class, null, null));
        sidemenuadapter.add(new SideMenuClass("Survey", R.drawable.s2020_menu9, ContentsActivity.class, "/feedback/view.php?title=Survey", null));
        sidemenuadapter.add(new SideMenuClass("Notice", R.drawable.s2020_menu10, ContentsActivity.class, "/bbs/list.php", null));

        binding.menuList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {

                // Read before any collapse: clicking the group that is already open gives false,
                // so it collapses and stays closed. Example: group 1 open, tap group 5 gives true,
                // group 1 collapses, group 5 expands and becomes lastClickedPosition.
                Boolean shouldExpand = !binding.menuList.isGroupExpanded(groupPosition);
                if (binding.menuList.isGroupExpanded(lastClickedPosition))
                {
                    binding.menuList.collapseGroupWithAnimation(lastClickedPosition);
                }
                binding.menuList.setSelection(groupPosition);

                // These index checks are tied to the add order in menuSetting: reordering groups
                // changes which one opens the browser or asks for login.
                if(groupPosition == 4){
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://symposium.example/"));
                    startActivity(intent);
                    return  true;
                }else if(groupPosition == 8){
                    // Group 8 (Survey) is blocked with an alert until the user logs in.
                    if(!csp.getValue("isLogin", false)){
                        globalHelper.loginAlertMessage("Alert", "You must be logged in to participate in Survey", S2020MenuActivity.this.activity);
                        return true;
                    }
                }

                // Leaf group: starts its activity with the group's url and title, clears screens
                // above an existing instance of that activity and closes the menu; a leaf with no
                // activity does nothing. The content flag for 0 and 5 applies only if those groups
                // are leaves.
                if (sidemenuadapter.SideMenuList.get(groupPosition).SubSideMenuList == null)
                {
                    if (sidemenuadapter.SideMenuList.get(groupPosition).activity != null)
                    {
                        Intent i = new Intent(S2020MenuActivity.this, sidemenuadapter.SideMenuList.get(groupPosition).activity);
                        i.putExtra("paramUrl", sidemenuadapter.SideMenuList.get(groupPosition).url);
                        i.putExtra("title", sidemenuadapter.SideMenuList.get(groupPosition).info);
                        if(groupPosition == 0 || groupPosition == 5){
                            i.putExtra("content", true);
                        }
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);
                        S2020MenuActivity.this.finish();
                    }
                    return true;
                }else{
                    if (shouldExpand)
                    {
                        binding.menuList.expandGroupWithAnimation(groupPosition);
                    }
                    lastClickedPosition = groupPosition;
                    binding.menuList.setSelection(groupPosition);
                }
                // Returning true consumes the click so the list's own expand toggle does not run
                // on top of the animated one.
                return true;
            }
        });
        binding.menuList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {

                // Children pass their url, their title, and the same info value again as "gubun";
                // groups 0 and 5 also get the content flag. The menu closes after starting the
                // screen.
                Intent i = new Intent(S2020MenuActivity.this, sidemenuadapter.getGroup(groupPosition).SubSideMenuList.get(childPosition).activity);
                i.putExtra("paramUrl", sidemenuadapter.getGroup(groupPosition).SubSideMenuList.get(childPosition).url);
                i.putExtra("title", sidemenuadapter.getGroup(groupPosition).SubSideMenuList.get(childPosition).info);
                i.putExtra("gubun", sidemenuadapter.getGroup(groupPosition).SubSideMenuList.get(childPosition).info);
                if(groupPosition == 0 || groupPosition == 5){
                    i.putExtra("content", true);
                }
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                S2020MenuActivity.this.finish();
                return false;
            }
        });
    }

    private void idSetting() {
        // The binding replaces the plain layout set in onCreate; all header click handlers go to
        // this activity's onClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_s2020_menu);
        binding.setS2020Menu(this);

        binding.close.setOnClickListener(this);
        binding.setting.setOnClickListener(this);
        binding.menuHome.setOnClickListener(this);
        binding.boothEvent.setOnClickListener(this);
        binding.congresslist.setOnClickListener(this);
        binding.login.setOnClickListener(this);
        binding.joinBt.setOnClickListener(this);
        globalHelper = new Globar(this);
        globalData = new Global();
    }

    @Override
    public void finish() {
        // Every close, including the back key and the header buttons below, slides the menu out to
        // the left.
        super.finish();
        overridePendingTransition(0, R.anim.anim_slide_out_left);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.close :
                this.finish();
                break;
            case R.id.setting :
                Intent intent = new Intent(S2020MenuActivity.this, SettingActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_right,R.anim.anim_slide_out_left);
                this.finish();
                break;
            case R.id.menuHome :
                // The menu itself is not finished here; CLEAR_TOP removes it when S2020Main is
                // already below it in the task.
                Intent i1 = new Intent(S2020MenuActivity.this, S2020Main.class);
                i1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i1);
                overridePendingTransition(R.anim.anim_slide_in_left,0);
                break;
            case R.id.booth_event :
                Intent i = new Intent(S2020MenuActivity.this, BoothList.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i);
                overridePendingTransition(R.anim.anim_slide_in_right,R.anim.anim_slide_out_left);
                this.finish();
                break;
            case R.id.congresslist :
                Intent i2 = new Intent(S2020MenuActivity.this, EventListActivity.class);
                i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i2);
                overridePendingTransition(R.anim.anim_slide_in_right,R.anim.anim_slide_out_left);
                this.finish();
                break;
            case R.id.login :
                // Logged in: opens the attendance page in Web with deviceid, sid and barcode from
                // preferences as query values, empty when unset. Otherwise opens login. The menu
                // closes either way.
                if(csp.getValue("isLogin", false)){
                    Intent intent2 = new Intent(S2020MenuActivity.this, Web.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent2.putExtra("page", "https://www.society.example/app/2020s/php/attendance.php?deviceid="+ csp.getValue("deviceid", "")+"&regist_sid=" + csp.getValue("sid", "") + "&barcode=" + csp.getValue("barcode", ""));
                    intent2.putExtra("title", "myschedule");
                    startActivity(intent2);
                    overridePendingTransition(R.anim.anim_slide_in_right,R.anim.anim_slide_out_left);
                }else{
                    Intent intent1 = new Intent(S2020MenuActivity.this, S2020LoginActivity.class);
                    startActivity(intent1);
                    overridePendingTransition(R.anim.anim_slide_in_bottom_login,0);
                }
                this.finish();
                break;
            case R.id.joinBt :
                // Registration opens in an external browser.
                Intent intentB = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.society.example/app/2020s/php/regist.php"));
                startActivity(intentB);
                this.finish();
            break;
        }
    }
}
