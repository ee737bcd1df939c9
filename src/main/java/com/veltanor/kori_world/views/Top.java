/*
 * Inflates the fragment_top layout through data binding and hands the binding and context to a new
 * TopViewModel, which the fragment does not keep a reference to.
 */
package com.veltanor.kori_world.views;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.FragmentTopBinding;
import com.veltanor.kori_world.viewmodels.TopViewModel;

public class Top extends Fragment {
    FragmentTopBinding binding;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_top, container, false);
        new TopViewModel(binding, getContext());
        return binding.getRoot();
    }
}
