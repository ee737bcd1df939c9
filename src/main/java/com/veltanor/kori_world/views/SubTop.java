/*
 * Sub top bar fragment: it inflates its data-bound layout and hands the binding, the context and
 * the title argument to SubTopViewModel, which does the rest.
 */
package com.veltanor.kori_world.views;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.FragmentSubTopBinding;
import com.veltanor.kori_world.viewmodels.SubTopViewModel;

public class SubTop extends Fragment {
    FragmentSubTopBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching (false); the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sub_top, container, false);
        // Globar.addFragment_Sub_TopV sets the "title" argument.
        new SubTopViewModel(binding, getContext(), getArguments().getString("title", ""));
        return binding.getRoot();
    }
}
