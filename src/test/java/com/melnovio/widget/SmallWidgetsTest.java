/*
 * Covers three small widgets. MyToast picks a background by level and places itself centred on
 * screen. PreCheckToggleButton asks an optional pre-check listener before toggling. CounterView
 * starts with a fixed label and then shows whatever value it is given. Drawables are compared
 * through their constant state, because each getDrawable call returns a new Drawable object.
 */
package com.melnovio.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.melnovio.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SmallWidgetsTest {
    /**
     * The application context with its resources. It is enough because none of these widgets needs
     * an Activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private TextView toastText(Toast toast) {
        // MyToast inflates its own layout, so the message sits in R.id.my_toast_text and not in
        // the toast's root view.
        return toast.getView().findViewById(R.id.my_toast_text);
    }

    private Object background(int drawable) {
        // Two getDrawable calls give different objects that share one ConstantState, so the
        // background and the resource are matched by that shared state.
        return context.getDrawable(drawable).getConstantState();
    }

    @Test
    public void myToastLevelsPickTheirBackgrounds() {
        // The three-argument form uses the info level.
        Toast info = MyToast.makeText(context, "Connected", Toast.LENGTH_SHORT);
        assertEquals("Connected", toastText(info).getText().toString());
        assertEquals(background(R.drawable.toast_info_bg), toastText(info).getBackground().getConstantState());
        assertEquals(Gravity.CENTER, info.getGravity());
        assertEquals(-260, info.getYOffset()); // portrait
        // The four-argument form takes the level. Warn and error must each map to their own
        // background, and the duration must pass through unchanged.
        Toast warn = MyToast.makeText(context, "Low battery", Toast.LENGTH_LONG, MyToast.LEVEL_WARN);
        assertEquals(background(R.drawable.toast_warn_bg), toastText(warn).getBackground().getConstantState());
        assertEquals(Toast.LENGTH_LONG, warn.getDuration());
        Toast error = MyToast.makeText(context, "Lost", Toast.LENGTH_SHORT, MyToast.LEVEL_ERRO);
        assertEquals(background(R.drawable.toast_erro_bg), toastText(error).getBackground().getConstantState());
    }

    @Test
    public void preCheckToggleButtonTogglesOnlyWhenTheListenerAgrees() {
        PreCheckToggleButton button = new PreCheckToggleButton(context);
        List<String> clicks = new ArrayList<>();
        button.setOnClickListener(v -> clicks.add("click"));
        // With no pre-check listener, a click toggles as a plain ToggleButton does (off to on
        // here) and reaches the click listener.
        button.performClick();
        assertTrue(button.isChecked());
        assertEquals(1, clicks.size());

        boolean[] allow = {false};
        button.setPreCheckListener(v -> allow[0]);
        // performClick reports the click as handled even when the listener refuses. The state, not
        // the return value, shows the veto.
        assertTrue(button.performClick());
        assertTrue(button.isChecked()); // vetoed
        allow[0] = true;
        button.performClick();
        assertFalse(button.isChecked());
        assertEquals(1, clicks.size()); // click listeners are skipped while pre-checking
    }

    @Test
    public void counterViewShowsRecThenTheValueSet() {
        CounterView counter = new CounterView(context);
        // A new counter shows "REC" before any value is set.
        assertEquals("REC", counter.getText().toString());
        counter.setValue("00:42");
        assertEquals("00:42", counter.getText().toString());
    }
}
