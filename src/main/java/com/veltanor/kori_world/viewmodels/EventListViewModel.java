/*
 * Lets the user choose between two event cards, one for 2020 and one for 2019. The cards can be
 * filtered by a year spinner or by typing part of a title. Both filters only toggle card
 * visibility, so whichever ran last decides what shows. Tapping a card starts that event's main
 * screen, and the close button finishes the activity. init fills the spinner labels and the title
 * list that the text filter compares against.
 */
package com.veltanor.kori_world.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.ActivityEventListBinding;
import com.veltanor.kori_world.modules.customview.List_SpinnerAdapter;
import com.veltanor.kori_world.views.MainActivity;
import com.veltanor.kori_world.views.s2020.Globar;
import com.veltanor.kori_world.views.s2020.S2020Main;

import java.util.ArrayList;
import java.util.List;

public class EventListViewModel implements AdapterView.OnItemSelectedListener, View.OnClickListener{
    private Activity activity;
    private Context c;
    private Globar g;
    // 상단 스피너 어댑터
    private List_SpinnerAdapter adapterSpinner1;
    private List<String> data;
    // 검색어와 비교할 행사 제목 목록
    private ArrayList<String> eventTitles;
    ActivityEventListBinding binding;

    // 상단 스피너 인터페이스
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions follow the order of data in init: 0 shows both cards, 1 only 2020 and 2 only
        // 2019. Any other position leaves visibility as it was.
        if(position==0){
            binding.event2020s.setVisibility(View.VISIBLE);
            binding.event2019f.setVisibility(View.VISIBLE);
        }else if(position==1){
            binding.event2020s.setVisibility(View.VISIBLE);
            binding.event2019f.setVisibility(View.GONE);
        }else if(position==2){
            binding.event2020s.setVisibility(View.GONE);
            binding.event2019f.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Required by the interface; when the selection clears, both cards keep their current
     * visibility.
     */
    public void onNothingSelected(AdapterView<?> parent) {}

    // 이벤트 등록
    private void listenerRegister () {
        binding.listSpinner.setOnItemSelectedListener(this);
        binding.eventEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Index i is tied to a card, 0 to event2020s and 1 to event2019f, so
                // eventTitles must keep that order. Matching ignores case, and empty text
                // matches every title and shows both cards. Example: "orl" matches only index 0,
                // showing the 2020 card and hiding the 2019 one.
                for (int i=0, j=eventTitles.size(); i<j; i++) {
                    if (eventTitles.get(i).toUpperCase().contains(s.toString().toUpperCase())) {
                        if (i == 0) {
                            binding.event2020s.setVisibility(View.VISIBLE);
                        } else if (i == 1) {
                            binding.event2019f.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (i == 0) {
                            binding.event2020s.setVisibility(View.GONE);
                        } else if (i == 1) {
                            binding.event2019f.setVisibility(View.GONE);
                        }
                    }
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Both cards and the close button share onClick, which switches on view id.
        binding.eventClose.setOnClickListener(this);
        binding.event2019f.setOnClickListener(this);
        binding.event2020s.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.event_2019f:
                Intent main = new Intent(c, MainActivity.class);
                // CLEAR_TOP removes the activities above an existing instance of the target, so
                // returning to an event does not pile up screens.
                main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(main);
                break;
            case R.id.event_2020s:
                Intent s2020 = new Intent(c, S2020Main.class);
                s2020.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(s2020);
                break;
            case R.id.event_close:
                activity.finish();
                // Passing 0 for both animations makes the close happen with no transition.
                activity.overridePendingTransition(0, 0);
                break;
        }
    }

    public EventListViewModel(ActivityEventListBinding binding, Context c, Activity activity) {
        this.binding = binding;
        this.c = c;
        this.activity = activity;
        init();
    }

    /**
     * listenerRegister runs before eventTitles is filled; the watcher reads it only on later
     * text input.
     */
    private void init () {
        listenerRegister();
        // 상단 스피너 데이터셋
        data = new ArrayList<String>();
        // Labels line up with the onItemSelected positions, so reordering them changes which cards
        // each choice shows.
        data.add("  전체   ▼");
        data.add("  2020");
        data.add("  2019");
        adapterSpinner1 = new List_SpinnerAdapter(c, data);
        binding.listSpinner.setAdapter(adapterSpinner1);

        // Index order must match the card indices the text watcher uses: the 2020 title first,
        // then the 2019 one.
        eventTitles = new ArrayList<>();
        eventTitles.add("International Congress of ORL-HNS 2020");
        eventTitles.add("제 26차 이비인후과 종합학술대회");
    }
}
