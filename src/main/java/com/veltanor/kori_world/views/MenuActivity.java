/*
 * Side menu that shows an expandable list of fixed sections, each with an icon and optional
 * sub-entries, plus buttons for close, home, login or My Schedule, settings, booth events, the
 * congress list and a push-notification toggle. init must run first, since it finds the views,
 * registers this activity as their click listener and builds header, which onCreate hands to
 * ExampleAdapter. Group and child clicks go through moveView, which maps list positions to a
 * target screen or to a paramUrl taken from g.linkUrl; several targets finish the menu after
 * starting. Login state is read from Custom_SharedPreferences under "isLogin".
 */
package com.veltanor.kori_world.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;
import com.veltanor.kori_world.R;
import com.veltanor.kori_world.modules.common.AnimatedExpandableListView;
import com.veltanor.kori_world.modules.common.Custom_SharedPreferences;
import com.veltanor.kori_world.modules.common.Globar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuActivity extends Activity implements View.OnClickListener{
    /**
     * Sent as "val" on each bell tap and replaced by whatever text the server answers, so it
     * starts at "Y" and afterwards follows the server.
     */
    private String defaultBellState = "Y";

    private ImageView closeBt;
    private ImageView menu_homeImg;
    private LinearLayout loginBt;
    private LinearLayout settingBt;

    private LinearLayout menu_bottom_basic;
    private ImageView menu_bottom_img;
    private TextView menu_bottom_text;

    private AnimatedExpandableListView listView;
    private ExampleAdapter adapter;
    private ArrayList<GroupItem> header;

    private Globar g;
    private Custom_SharedPreferences csp;
    private LinearLayout congresslist;
    private TextView menu_booth_eventBt;

    /**
     * Every button here dispatches to onClick below, which switches on the view id; the bell view
     * is looked up inline because it has no field.
     */
    private void listenerRegister(){
        closeBt.setOnClickListener(this);
        menu_homeImg.setOnClickListener(this);
        loginBt.setOnClickListener(this);
        settingBt.setOnClickListener(this);
        menu_booth_eventBt.setOnClickListener(this);
        congresslist.setOnClickListener(this);
        findViewById(R.id.menu_pushBell).setOnClickListener(this);
    }
    /**
     * Must run after setContentView, since every findViewById here reads the inflated
     * activity_menu layout; listeners are registered only once all fields are set.
     */
    private void init(){
        g = new Globar(this);
        csp = new Custom_SharedPreferences(MenuActivity.this);

        closeBt = (ImageView)findViewById(R.id.menu_closeBt);
        menu_homeImg = (ImageView)findViewById(R.id.menu_homeImg);
        loginBt =   (LinearLayout) findViewById(R.id.menu_loginBt);
        settingBt = (LinearLayout)findViewById(R.id.menu_settingBt);

        menu_bottom_img = (ImageView)findViewById(R.id.menu_bottom_icon);
        menu_bottom_text = (TextView)findViewById(R.id.menu_bottom_text);
        menu_bottom_basic = (LinearLayout)findViewById(R.id.menu_bottom_basic);
        menu_booth_eventBt = (TextView)findViewById(R.id.menu_booth_eventBt);
        congresslist = (LinearLayout)findViewById(R.id.congresslist);

        listenerRegister();

        // The order of this list is the group position used by moveView and getGroupView: 0
        // Congress Information, 1 Program, 2 Abstract, 3 Author, 4 About Venue, 5 Photo Gallery, 6
        // General Information, 7 Voting & Question, 8 Survey, 9 Notice. Inserting or moving an
        // entry shifts those positions and the g.linkUrl rows they index. Groups with an empty
        // child list open directly on tap instead of expanding.
        header = new ArrayList<GroupItem>();

        header.add(new GroupItem(R.drawable.aside_1,"Congress Information",new ArrayList<>(Arrays.asList(new ChildItem("- Welcome Message"),new ChildItem("- Organization")))));
        header.add(new GroupItem(R.drawable.aside_2,"Program",new ArrayList<>(Arrays.asList(new ChildItem("- Program at a glance"),new ChildItem("- Oct 17(Thu)"),new ChildItem("- Oct 18(Fri)"),new ChildItem("- My Schedule"),new ChildItem("- Now")))));
        header.add(new GroupItem(R.drawable.aside_3,"Abstract", new ArrayList<ChildItem>()));
        header.add(new GroupItem(R.drawable.aside_4,"Author",new ArrayList<ChildItem>()));
        header.add(new GroupItem(R.drawable.aside_5,"About Venue",new ArrayList<>(Arrays.asList(new ChildItem("- About Venue"),new ChildItem("- Floor Plan"),new ChildItem("- Transportation")))));

        header.add(new GroupItem(R.drawable.aside_7,"Photo Gallery & Photogenic Award",new ArrayList<ChildItem>()));
        header.add(new GroupItem(R.drawable.aside_8,"General Information",new ArrayList<>(Arrays.asList(new ChildItem("- Award List"),new ChildItem("- Social Program"),new ChildItem("- Tour Information"),new ChildItem("- Useful Information")))));
        header.add(new GroupItem(R.drawable.main_ico_6,"Voting & Question",new ArrayList<ChildItem>()));
        header.add(new GroupItem(R.drawable.aside_10,"Survey",new ArrayList<ChildItem>()));
        header.add(new GroupItem(R.drawable.aside_11,"Notice",new ArrayList<ChildItem>()));
    }

    /**
     * Posts the current state with the code and the stored device id to the URL for keyName; the
     * first tap sends "Y", and each later tap sends the value the server last returned. Errors are
     * only logged and leave the state unchanged.
     */
    private void pushBell_StateChange(final String keyName) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                AndroidNetworking.post(g.baseUrl + g.urls.get(keyName))
                        .addBodyParameter("val", defaultBellState)
                        .addBodyParameter("code", g.code)
                        .addBodyParameter("deviceid",csp.getValue("deviceid",""))
                        .setPriority(Priority.MEDIUM)
                        .build().getAsString(new StringRequestListener() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("push_response",response);
                        defaultBellState = response;
                        pushBellImgChange(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.d("pushError",anError.toString());
                    }
                });
            }
        }.start();

    }
    private void pushBellImgChange(String value){
        value.equals("Y");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_menu);

        init();

        // header must already be filled by init before setData, since getGroupCount reads its
        // size.
        adapter = new ExampleAdapter(MenuActivity.this);
        adapter.setData(header);

        listView = (AnimatedExpandableListView)findViewById(R.id.listView);
        listView.setAdapter(adapter);

        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            // Tracks the group clicked last, whether it was expanded or collapsed; -1 until the
            // first click on a group with children.
            int lastClickedPosition = -1;
            GroupHolder oldHolder = null;
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // A group with sub-entries toggles; a childless group, e.g. position 2 Abstract,
                // opens its page at once as child 0.
                if (header.get(groupPosition).items.size() > 0) {
                    // We call collapseGroupWithAnimation(int) and
                    // expandGroupWithAnimation(int) to animate group
                    // expansion/collapse.
                    if (listView.isGroupExpanded(groupPosition)) {
                        listView.collapseGroupWithAnimation(groupPosition);
                    } else {
                        // Collapsing the group clicked last before expanding this one leaves at
                        // most one group open at a time.
                        listView.collapseGroupWithAnimation(lastClickedPosition);

                        listView.expandGroupWithAnimation(groupPosition);
                    }

                    lastClickedPosition = groupPosition;
                }else{
                    moveView(groupPosition,0);
                }
                // Returning true marks the click handled, so the list's own expand or collapse
                // does not run on top of the animated one.
                return true;
            }


        });

        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                // Same routing as a childless group, with the real child index; e.g. "- Floor
                // Plan" is group 4, child 1.
                moveView(groupPosition,childPosition);
                return false;
            }
        });


        // When logged in, the bottom entry becomes My Schedule with the favourite icon and the
        // basic block is hidden; onClick then sends the login button to the mySchedule page.
        if(csp.getValue("isLogin",false)){
            menu_bottom_text.setText("My Schedule");
            menu_bottom_img.setImageResource(R.drawable.btn_d_fav_on);
            menu_bottom_basic.setVisibility(View.GONE);
        }
    }

    /**
     * img is a string resource id, not a drawable: its text (plus or minus) is drawn as a glyph in
     * the fa_solid_900.ttf asset font, loaded from assets on each call.
     */
    private void changefoldImg(int img, GroupHolder holder){
        Typeface typeFace = Typeface.createFromAsset(getAssets(),"fa_solid_900.ttf");

        holder.foldImg.setTypeface(typeFace);
        holder.foldImg.setText(img);
        holder.foldImg.setTextColor(getResources().getColor(R.color.main_color_black));

    }

    /** holder pattern for group items */
    private static class GroupHolder {
        ImageView headerIconImg;
        TextView title;
        TextView foldImg;
    }

    /** holder pattern for child items */
    private static class ChildHolder {
        TextView hint;
        TextView title;
    }

    /** class for group items */
    private static class GroupItem {
        public GroupItem(int img, String title, List<ChildItem> items){
            this.img = img;
            this.title = title;
            this.items = items;
        }
        int img;
        String title;
        List<ChildItem> items;
    }

    /** class for child items */
    private static class ChildItem {
        public ChildItem(String title) {
            this.title = title;
        }
        String title;
    }

    /** adapter for group items and child items */
    private class ExampleAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
        private LayoutInflater inflater;
        private List<GroupItem> items;

        public ExampleAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public void setData(List<GroupItem> items) {
            this.items = items;
        }

        @Override
        public int getGroupCount() {
            return items.size();
        }

        @Override
        public GroupItem getGroup(int groupPosition) {
            return items.get(groupPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public int getRealChildrenCount(int groupPosition) {
            return items.get(groupPosition).items.size();
        }

        @Override
        public ChildItem getChild(int groupPosition, int childPosition) {
            return items.get(groupPosition).items.get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public View getRealChildView(int groupPosition, int childPosition,
                                     boolean isLastChild, View convertView, ViewGroup parent) {

            ChildHolder holder;
            ChildItem item = getChild(groupPosition, childPosition);
            // A recycled row already carries its ChildHolder as tag, so views are looked up only
            // when a row is first inflated.
            if (convertView == null) {
                holder = new ChildHolder();
                convertView = inflater.inflate(R.layout.menu_list_item, parent, false);
                holder.title = (TextView) convertView.findViewById(R.id.menu_child_textTitle);
                convertView.setTag(holder);
            } else {
                holder = (ChildHolder) convertView.getTag();
            }
            holder.title.setText(item.title);

            return convertView;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {

            GroupHolder holder;
            GroupItem item = getGroup(groupPosition);


            if (convertView == null) {
                holder = new GroupHolder();
                convertView = inflater.inflate(R.layout.menu_group_item, parent, false);
                holder.headerIconImg = (ImageView) convertView.findViewById(R.id.menuImg);
                holder.foldImg = (TextView)convertView.findViewById(R.id.foldImg);
                holder.title = (TextView) convertView.findViewById(R.id.textTitle);
                convertView.setTag(holder);
            } else {
                holder = (GroupHolder) convertView.getTag();
            }

            // Position 9 is Notice, whose icon gets extra padding; a recycled row loses it again.
            if(groupPosition == 9){
                holder.headerIconImg.setPadding(10,10,10,10);
                holder.headerIconImg.setImageResource(item.img);
            }else{
                holder.headerIconImg.setPadding(0,0,0,0);
                holder.headerIconImg.setImageResource(item.img);
            }

            holder.title.setText(item.title);

            // INVISIBLE rather than GONE keeps the icon's space in the row whether or not the
            // group can fold.
            if(getRealChildrenCount(groupPosition) > 0){
                holder.foldImg.setVisibility(View.VISIBLE);
            }else{
                holder.foldImg.setVisibility(View.INVISIBLE);
            }


            // The icon follows the list's current state each time the row is drawn: minus when
            // expanded, plus when collapsed.
            if(listView.isGroupExpanded(groupPosition)){
                changefoldImg(R.string.minus,holder);
            }else{
                changefoldImg(R.string.plus,holder);
            }

            return convertView;
        }


    }


    @Override
    public void onClick(View view) {
        Intent intent;

        // Clicks come from the views registered in listenerRegister; an unmatched id falls through
        // and does nothing.
        switch (view.getId()){
            case R.id.menu_closeBt:
                finish();
                // Passing 0 as the enter animation plays only this menu's slide-out.
                overridePendingTransition(0, R.anim.anim_slide_out_left);
                break;

            case R.id.menu_homeImg:

                intent = new Intent(MenuActivity.this, MainActivity.class);
                // REORDER_TO_FRONT brings an existing MainActivity in the task forward instead of
                // stacking a new one; the menu itself stays open.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                break;

            case R.id.menu_loginBt:

                // Logged out opens the login screen sliding up from the bottom; logged in opens My
                // Schedule in ContentsActivity. Both branches close the menu afterwards.
                if(!csp.getValue("isLogin",false)){
                    startActivity(new Intent(MenuActivity.this, LoginActivity.class));
                    overridePendingTransition(R.anim.anim_slide_in_bottom_login, 0);
                }else {
                    intent = new Intent(MenuActivity.this, ContentsActivity.class);
                    intent.putExtra("paramUrl", g.urls.get("mySchedule"));
                    startActivity(intent);
                    overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                }
                finish();

                break;

            case R.id.menu_settingBt:
                startActivity(new Intent(MenuActivity.this,SettingActivity.class));
                finish();
                break;
            // This entry leaves the menu open beneath the booth list.
            case R.id.menu_booth_eventBt:
                startActivity(new Intent(MenuActivity.this,BoothList.class));
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                break;

            case R.id.congresslist:
                intent = new Intent(MenuActivity.this,EventListActivity.class);
                // CLEAR_TOP drops any activities above an existing EventListActivity in the task,
                // and the menu finishes as well.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
                finish();
                break;
            case R.id.menu_pushBell:
                // "setPush" is the key under which the toggle's URL is looked up.
                pushBell_StateChange("setPush");
                break;

        }
    }

    public boolean isLogin(){
        return csp.getValue("isLogin",false);
    }


    /**
     * Maps a list position to a screen, checking special cases in order: Program's first child
     * opens GlanceActivity, Photo Gallery opens PhotoActivity, Voting opens VotingActivity with
     * isMain set, and Survey without login only shows an alert. Everything else opens
     * ContentsActivity on g.linkUrl[groupPosition][childPosition], titled with the group's title.
     * Example: "- Oct 17(Thu)" is group 1, child 1, so it falls through to ContentsActivity with
     * linkUrl[1][1] and title "Program".
     */
    private void moveView(int groupPosition, int childPosition){

        if(groupPosition == 1 && childPosition == 0){
            startActivity(new Intent(MenuActivity.this, GlanceActivity.class));
            overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
            finish();
        }else if(groupPosition == 5){//photogalleries

            // The photo and voting screens start without finishing the menu, so back returns to
            // it.
            Intent intent = new Intent(getApplicationContext(), PhotoActivity.class);
            intent.putExtra("choice","125");
            startActivity(intent);

        }else if(groupPosition == 7){//voting
            Intent intent = new Intent(MenuActivity.this, VotingActivity.class);
            intent.putExtra("isMain",true);
            startActivity(intent);


        }else if(groupPosition == 8 && !csp.getValue("isLogin",false)){

            g.loginAlertMessage("안내","로그인을 하셔야 Survey 참여가 가능합니다.",MenuActivity.this);
        }
        else {
            Intent intent = new Intent(MenuActivity.this, ContentsActivity.class);

            // Congress Information, About Venue and General Information, the groups besides
            // Program that have sub-entries, get the extra "content" flag.
            if(groupPosition == 0 ||  groupPosition == 4 || groupPosition == 6){
                intent.putExtra("content",true);
            }

            // Childless groups arrive with childPosition 0, so each such row of linkUrl is read at
            // column 0.
            intent.putExtra("paramUrl", g.linkUrl[groupPosition][childPosition]);
            intent.putExtra("title",header.get(groupPosition).title);
            startActivity(intent);
            overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        // Back closes the menu with the same slide-out as the close button instead of the default
        // transition.
        finish();
        overridePendingTransition(0, R.anim.anim_slide_out_left);
    }
}
