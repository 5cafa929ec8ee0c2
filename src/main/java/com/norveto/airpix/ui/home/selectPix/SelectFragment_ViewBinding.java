/*
 * Connects SelectFragment's views for ButterKnife. The constructor finds select_Airpix and bt_home
 * in the inflated root and stores select_Airpix in the fragment's field. It gives both views
 * debounced click listeners that call onViewClicked. The target and both views are kept so that
 * unbind can clear the field and detach the listeners.
 */
package com.norveto.airpix.ui.home.selectPix;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norveto.airpix.R;

public class SelectFragment_ViewBinding implements Unbinder {

    private SelectFragment target;

    private View view7f0901c2;

    private View view7f090066;

    public SelectFragment_ViewBinding(final SelectFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description string if the id is missing from source,
        // naming the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.select_Airpix, "field 'mSelectAirpix' and method 'onViewClicked'");
        target.mSelectAirpix = Utils.castView(view, R.id.select_Airpix, "field 'mSelectAirpix'", LinearLayout.class);
        // The view is kept only so that unbind can remove its listener later.
        view7f0901c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_home, "method 'onViewClicked'");
        view7f090066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SelectFragment target = this.target;
        // unbind nulls target on its first call, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSelectAirpix = null;

        view7f0901c2.setOnClickListener(null);
        view7f0901c2 = null;
        view7f090066.setOnClickListener(null);
        view7f090066 = null;
    }
}
