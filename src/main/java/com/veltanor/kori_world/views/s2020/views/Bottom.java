/*
 * Inflates fragment_bottom with data binding and gives the binding and context to a
 * BottomViewModel, which is not kept after it is constructed.
 */
package com.veltanor.kori_world.views.s2020.views;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.FragmentBottomBinding;
import com.veltanor.kori_world.viewmodels.BottomViewModel;

public class Bottom extends Fragment {
    FragmentBottomBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Turns off window animations on the host activity each time the view is created.
        getActivity().getWindow().setWindowAnimations(0);
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_bottom, container, false);
        new BottomViewModel(binding,getContext());
        return binding.getRoot();
    }
}
