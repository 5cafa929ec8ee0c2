/*
 * Shows the select screen inside a parent HomeFragment. It inflates fragment_select, obtains a
 * SelectViewModel and binds views with ButterKnife. A tap on either bound view calls the parent's
 * switchFragment with this fragment and 2.
 */
package com.norveto.airpix.ui.home.selectPix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norveto.airpix.BaseFragment;
import com.norveto.airpix.R;
import com.norveto.airpix.ui.home.HomeFragment;

public class SelectFragment extends BaseFragment {

    private SelectViewModel homeViewModel;
    @BindView(R.id.select_Airpix)
    LinearLayout mSelectAirpix;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homeViewModel =
                ViewModelProviders.of(this).get(SelectViewModel.class);
        View root = inflater.inflate(R.layout.fragment_select, container, false);
        // Binding must follow inflation, since ButterKnife looks up the ids inside root.
        ButterKnife.bind(this, root);
        return root;
    }

    /**
     * select_Airpix and bt_home share this handler. The cast requires the parent fragment to be a
     * HomeFragment; any other parent throws ClassCastException.
     */
    @OnClick({R.id.select_Airpix, R.id.bt_home})
    public void onViewClicked() {
        ((HomeFragment) getParentFragment()).switchFragment(this, 2);
    }
}
