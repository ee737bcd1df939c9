/*
 * Inflates the sub-top layout and builds a SubTopViewModel from the binding, the context and two
 * arguments read from the fragment's arguments bundle.
 */
package com.veltanor.kori_world.views.s2020.views;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.S2020FragmentSubTopBinding;
import com.veltanor.kori_world.views.s2020.viewmodel.SubTopViewModel;

public class SubTop extends Fragment {
    S2020FragmentSubTopBinding binding;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.s2020_fragment_sub_top, container, false);
        // The fragment must be created with an arguments bundle, or getArguments() returns null
        // and this line throws. Missing keys fall back to an empty title and isBooth false.
        new SubTopViewModel(binding, getContext(), getArguments().getString("title", ""), getArguments().getBoolean("isBooth", false));
        return binding.getRoot();
    }
}
