/*
 * Thin host for the event list screen: it inflates the data-bound layout and leaves all further
 * behaviour to EventListViewModel.
 */
package com.veltanor.kori_world.views;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.ActivityEventListBinding;
import com.veltanor.kori_world.viewmodels.EventListViewModel;

/**
 * Event picker: the view model filters the two event cards and opens the chosen guide.
 */
public class EventListActivity extends AppCompatActivity {
    ActivityEventListBinding binding;
    EventListViewModel evm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_list);
        binding.setEvent(this);
        // Built last, so the view model receives a binding whose layout is inflated and whose
        // event variable is already set; this activity fills both remaining constructor arguments.
        evm = new EventListViewModel(binding, this, this);
    }
}
