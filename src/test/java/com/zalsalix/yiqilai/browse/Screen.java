package com.zalsalix.yiqilai.browse;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.time.Duration;

/** What a phone's screen and finger do that Robolectric does not: frames drawn as time passes, taps and drags. */
final class Screen {
    private Screen() {
    }

    /** Lets ms of clock pass, drawing a frame every 16 ms (scrolls and page changes advance on draw). */
    static void frames(View any, int ms) {
        View root = any.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(new Canvas(bitmap));
        }
    }

    /** A finger tap on the middle of the view, sent through its window; the next tap comes after the double-tap time. */
    static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        send(view, t, t, MotionEvent.ACTION_DOWN, x, y);
        send(view, t, t + 50, MotionEvent.ACTION_UP, x, y);
        frames(view, 400);
    }

    /** A slow finger drag from the middle of the view by dy pixels (positive: down), then a pause and a lift. */
    static void drag(View view, int dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + (dy > 0 ? view.getHeight() / 4f : view.getHeight() * 3 / 4f);
        long t = SystemClock.uptimeMillis();
        send(view, t, t, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 20; i++) {
            send(view, t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + dy * i / 20f);
        }
        send(view, t, t + 600, MotionEvent.ACTION_MOVE, x, y + dy);
        send(view, t, t + 620, MotionEvent.ACTION_UP, x, y + dy);
        frames(view, 100);
    }

    private static void send(View view, long down, long time, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, time, action, x, y, 0);
        view.getRootView().dispatchTouchEvent(e);
        e.recycle();
    }
}
