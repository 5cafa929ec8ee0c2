/*
 * Opens HelpActivity and checks that the pager's ten pages are matched by ten indicator dots, that
 * each pager move disables exactly the current page's dot and shows that page's title, and that
 * only action_bar_1 finishes the screen.
 */
package com.norveto.airpix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Help: ten pages, one dot each (the current one disabled), close. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    /**
     * Pages are zero-based while the title resources are one-based, so page 4 must show
     * help_title_5; the title only has to appear on some child the pager holds, not on a
     * particular one.
     */
    private static void assertPage(HelpActivity activity, int page) {
        LinearLayout dots = activity.findViewById(R.id.help_index);
        for (int i = 0; i < dots.getChildCount(); i++) {
            assertEquals("dot " + i + " on page " + page, i != page, dots.getChildAt(i).isEnabled());
        }
        ViewPager pager = activity.findViewById(R.id.main_images);
        String title = activity.getString(activity.getResources().getIdentifier(
                "help_title_" + (page + 1), "string", activity.getPackageName()));
        boolean shown = false;
        for (int i = 0; i < pager.getChildCount(); i++) {
            shown |= ((TextView) pager.getChildAt(i).findViewById(R.id.help_title)).getText().toString().equals(title);
        }
        assertTrue("title of page " + page, shown);
    }

    @Test
    public void dotsFollowTheTenPagesAndCloseFinishes() {
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.main_images);
        assertEquals(10, pager.getAdapter().getCount());
        assertEquals(10, ((LinearLayout) activity.findViewById(R.id.help_index)).getChildCount());
        assertPage(activity, 0);
        // Steps forward by one, jumps to the last page, then back to the middle, so the dots must
        // follow non-adjacent moves; idling lets the pager's listener update them.
        for (int page : new int[] {1, 9, 4}) {
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idle();
            assertPage(activity, page);
        }

        activity.findViewById(R.id.action_bar_2).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.action_bar_1).performClick();
        assertTrue(activity.isFinishing());
    }
}
