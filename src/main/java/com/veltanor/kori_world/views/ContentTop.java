/*
 * Top bar fragment: it inflates its layout through data binding, exposes itself to the layout as
 * ctop, and hands the binding and the isSearch flag to a CTopViewModel that fills the bar.
 */
package com.veltanor.kori_world.views;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltanor.kori_world.R;
import com.veltanor.kori_world.databinding.FragmentContentTopBinding;
import com.veltanor.kori_world.viewmodels.CTopViewModel;

public class ContentTop extends Fragment {
    FragmentContentTopBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_content_top, container, false);
        // Set before the view model is created, so layout expressions can already refer to the
        // fragment.
        binding.setCtop(this);
        // Globar.addFragment_Content_TopV sets the "isSearch" argument.
        new CTopViewModel(binding, getContext(), getArguments().getBoolean("isSearch"));
        return binding.getRoot();
    }
}
