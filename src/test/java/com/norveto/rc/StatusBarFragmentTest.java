/*
 * Bar subclasses StatusBarFragment: it builds its views in code and assigns them to the protected
 * fields the base class updates. The first test hosts a Bar, calls the battery, signal and SD-card
 * setters, and reads the texts, drawable levels and visibility. The second leaves the SD image
 * unassigned and expects hosting to fail with IllegalArgumentException.
 */
package com.norveto.rc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StatusBarFragmentTest {
    /** A caller's status bar: builds the nine views in code; can leave the SD icon out. */
    public static class Bar extends StatusBarFragment {
        boolean withSdIcon = true;

        @Override
        protected View onInflateViews(LayoutInflater inflater, ViewGroup parent) {
            LinearLayout root = new LinearLayout(inflater.getContext());
            mSignalGroup = group(root);
            mSignalLevel = text(mSignalGroup);
            mSignalImg = image(mSignalGroup);
            mBatteryGroup = group(root);
            mBatteryLevel = text(mBatteryGroup);
            mBatteryImg = image(mBatteryGroup);
            mSDCardSpaceGroup = group(root);
            mSDCardSpaceLevel = text(mSDCardSpaceGroup);
            // This is null only when withSdIcon is false, which the second test sets before
            // showing.
            mSDCardSpaceImg = withSdIcon ? image(mSDCardSpaceGroup) : null;
            return root;
        }

        private static ViewGroup group(ViewGroup parent) {
            LinearLayout g = new LinearLayout(parent.getContext());
            parent.addView(g);
            return g;
        }

        private static TextView text(ViewGroup parent) {
            TextView t = new TextView(parent.getContext());
            parent.addView(t);
            return t;
        }

        private static ImageView image(ViewGroup parent) {
            ImageView i = new ImageView(parent.getContext());
            // A ColorDrawable makes getDrawable non-null, so the tests can read the level that the
            // level setters apply.
            i.setImageDrawable(new ColorDrawable());
            parent.addView(i);
            return i;
        }
    }

    private static void show(Bar bar) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, bar).commitNow();
    }

    @Test
    public void subclassShowsBatterySignalAndFreeSpace() {
        Bar bar = new Bar();
        show(bar);
        bar.setBatteryPercentage(87.9f);
        bar.setBatteryLevel(3);
        bar.setSignalDBM(-61);
        bar.setSignalLevel(5);
        bar.showSignalDBM(false);
        // 87.9 shows as "87%": the fraction is dropped, not rounded.
        assertEquals("87%", bar.mBatteryLevel.getText().toString());
        assertEquals(3, bar.mBatteryImg.getDrawable().getLevel());
        assertEquals("-61", bar.mSignalLevel.getText().toString());
        assertEquals(5, bar.mSignalImg.getDrawable().getLevel());
        // showSignalDBM(false) hides the dBm text with INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, bar.mSignalLevel.getVisibility());

        bar.setSDCardFreeSpace(2560);
        // 2560 shows as "2.5GB" (2560 / 1024 = 2.5), zero as "0MB", and a negative value as "N/A".
        assertEquals("2.5GB", bar.mSDCardSpaceLevel.getText().toString());
        bar.setSDCardFreeSpace(0);
        assertEquals("0MB", bar.mSDCardSpaceLevel.getText().toString());
        bar.setSDCardFreeSpace(-1);
        assertEquals("N/A", bar.mSDCardSpaceLevel.getText().toString());
    }

    @Test
    public void aSubclassThatLeavesAViewUnassignedFailsAtViewCreation() {
        Bar bar = new Bar();
        bar.withSdIcon = false;
        // The exception comes out of commitNow inside show, while the fragment's views are being
        // created.
        assertThrows(IllegalArgumentException.class, () -> show(bar));
    }
}
