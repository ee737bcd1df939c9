/*
 * Inflates s2020_fragment_content_top with data binding and builds a CTopViewModel from the
 * binding, the context and the isSearch argument.
 */
package com.veltanor.kori_world.views.s2020.views;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.S2020FragmentContentTopBinding;
import com.veltanor.kori_world.views.s2020.viewmodel.CTopViewModel;

public class ContentTop extends Fragment {
    S2020FragmentContentTopBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.s2020_fragment_content_top, container, false);

        // Needs an arguments bundle set before the view is created; a bundle without isSearch
        // yields false.
        new CTopViewModel(binding,getContext(),getArguments().getBoolean("isSearch"));
        return binding.getRoot();
    }
}
