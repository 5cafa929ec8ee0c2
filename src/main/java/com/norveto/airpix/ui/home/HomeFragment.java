package com.norveto.airpix.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.norveto.airpix.R;
import com.norveto.airpix.ui.home.connectPix.ConnectFragment;
import com.norveto.airpix.ui.home.selectPix.SelectFragment;

/** The home page: SelectFragment first, then the page that switchFragment picks, as children. */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.home_container, new SelectFragment()).commit();
        }
        return root;
    }

    /** Replaces the page {@code from} with page {@code index}: 2 is the connect page. */
    public void switchFragment(Fragment from, int index) {
        if (index == 2) {
            getChildFragmentManager().beginTransaction().replace(R.id.home_container, new ConnectFragment()).commit();
        }
    }
}
