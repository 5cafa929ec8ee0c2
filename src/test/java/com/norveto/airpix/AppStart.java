package com.norveto.airpix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the launcher under Robolectric doing what Android would (the Application, the
 * foreground service it starts, the service's binder for bindService, MainActivity from the
 * launcher intent, activities that screens start, results handed back), keeps the main looper
 * running and prints the texts on screen, saving a PNG of it under target/. Not a test: run with
 * mvn test -Dtest=AppStart (README). -Dairpix.seconds sets how long it runs; -Dairpix.taps lists
 * steps done one by one: a view id name to click (in the dialog on show, else the screen), "back",
 * "rotate", "swipe" (the first pager on screen to its next page), "drag/id/dx/dy" (press the view's
 * centre and move it dx, dy pixels; released after the step's time) or "wait", each optionally with
 * ":seconds" to run after it (default 3). -Dairpix.qualifiers sets the screen (e.g. w360dp-h640dp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Integer> requestCodes = new ArrayDeque<>();
    private int shot;
    private View held;

    @Test
    public void start() throws Exception {
        if (System.getProperty("airpix.qualifiers") != null) {
            RuntimeEnvironment.setQualifiers(System.getProperty("airpix.qualifiers"));
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        if (serviceIntent != null && serviceIntent.getComponent().getClassName().equals(UDBService.class.getName())) {
            UDBService service = Robolectric.buildService(UDBService.class, serviceIntent).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(
                    new ComponentName(app, UDBService.class), service.onBind(serviceIntent));
        }
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        stack.push(Robolectric.buildActivity(MainActivity.class, launcher).setup());
        requestCodes.push(-1);
        run(Integer.getInteger("airpix.seconds", 8));
        for (String step : System.getProperty("airpix.taps", "").split(",")) {
            if (step.isEmpty()) continue;
            String[] parts = step.split(":");
            System.out.println("== step " + parts[0]);
            doStep(parts[0]);
            run(parts.length > 1 ? Integer.parseInt(parts[1]) : 3);
            if (held != null) {
                touch(held, MotionEvent.ACTION_UP, 0, 0);
                held = null;
            }
        }
    }

    private void doStep(String step) {
        Activity top = stack.peek().get();
        if (step.equals("back")) {
            top.onBackPressed();
        } else if (step.equals("rotate")) {
            boolean land = top.getResources().getConfiguration().orientation
                    == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
            RuntimeEnvironment.setQualifiers(land ? "+port" : "+land");
            stack.peek().configurationChange();
        } else if (step.equals("swipe")) {
            androidx.viewpager.widget.ViewPager pager = firstPager(top.getWindow().getDecorView());
            if (pager == null) System.out.println("no pager");
            else pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else if (step.startsWith("drag/")) {
            String[] d = step.split("/");
            View view = top.findViewById(top.getResources().getIdentifier(d[1], "id", top.getPackageName()));
            if (view == null) {
                System.out.println("no view " + d[1]);
                return;
            }
            if (view instanceof SurfaceView) { // Android gives a surface its laid-out size; Robolectric does not
                shadowOf((SurfaceView) view).getFakeSurfaceHolder().emitSurfaceChanged(PixelFormat.TRANSLUCENT, view.getWidth(), view.getHeight());
            }
            touch(view, MotionEvent.ACTION_DOWN, 0, 0);
            touch(view, MotionEvent.ACTION_MOVE, Float.parseFloat(d[2]), Float.parseFloat(d[3]));
            held = view;
        } else if (!step.equals("wait")) {
            int id = top.getResources().getIdentifier(step, "id", top.getPackageName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
            if (view == null) view = top.findViewById(id);
            if (view == null) {
                System.out.println("no view " + step);
            } else {
                view.performClick();
            }
        }
    }

    /** A touch at the view's centre moved by dx, dy. */
    private static void touch(View view, int action, float dx, float dy) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.getWidth() / 2f + dx, view.getHeight() / 2f + dy, 0));
    }

    /** Runs the main looper in step with the clock for that many seconds, then shows the screen. */
    private void run(int seconds) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            manageActivities();
        }
        printScreen();
    }

    /** Starts what the top activity asked for, and closes a finished one with its result. */
    private void manageActivities() {
        Activity top = stack.peek().get();
        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
        // Robolectric lists each start in both lists; taking it from the application's list too
        // keeps it from being started twice.
        Intent plain = shadowOf(app).getNextStartedActivity();
        Intent intent = next != null ? next.intent : plain;
        if (intent != null && intent.getComponent() != null
                && intent.getComponent().getPackageName().equals(app.getPackageName())) {
            try {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                stack.peek().pause().stop();
                stack.push(Robolectric.buildActivity(type, intent).setup());
                requestCodes.push(next != null ? next.requestCode : -1);
                System.out.println("== started " + type.getSimpleName());
            } catch (ClassNotFoundException e) {
                System.out.println("no activity " + intent.getComponent());
            }
        } else if (intent != null) {
            System.out.println("== outside intent " + intent);
        }
        if (stack.size() > 1 && stack.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            int requestCode = requestCodes.pop();
            int resultCode = shadowOf(done.get()).getResultCode();
            Intent data = shadowOf(done.get()).getResultIntent();
            done.pause().stop().destroy();
            System.out.println("== finished " + done.get().getClass().getSimpleName() + " result " + resultCode);
            if (requestCode >= 0) {
                shadowOf(stack.peek().get()).receiveResult(done.getIntent(), resultCode, data);
            }
            stack.peek().restart().start().resume();
        }
    }

    private void printScreen() throws Exception {
        Activity top = stack.peek().get();
        View root = top.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.append(" | dialog:");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("== screen " + top.getClass().getSimpleName() + ":" + texts);
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen-" + (shot++) + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + png);
    }

    /** The first ViewPager on screen, for "swipe" (to its next page). */
    private static androidx.viewpager.widget.ViewPager firstPager(View view) {
        if (view instanceof androidx.viewpager.widget.ViewPager) return (androidx.viewpager.widget.ViewPager) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                androidx.viewpager.widget.ViewPager pager = firstPager(((ViewGroup) view).getChildAt(i));
                if (pager != null) return pager;
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
