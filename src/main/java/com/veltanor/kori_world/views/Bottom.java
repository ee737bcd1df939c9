/*
 * Fragment that inflates the bottom bar through data binding and attaches a BottomViewModel to it;
 * the view model gets the binding and context but is not kept in a field.
 */
package com.veltanor.kori_world.views;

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getActivity().getWindow().setWindowAnimations(0);
        // attachToRoot is false because the container attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater ,R.layout.fragment_bottom, container, false);

        new BottomViewModel(binding, getContext());

        return binding.getRoot();
    }
}
