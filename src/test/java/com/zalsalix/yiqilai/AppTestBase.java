/*
 * Base for Robolectric UI tests on a 360×640 dp xhdpi screen with native graphics. Each test gets
 * a started, reset shop server, and its screens are closed afterwards. The helpers drive the
 * paused main looper by hand, either against the wall clock (waitFor, for answers from network
 * threads) or against the looper's own clock (idleFor, frames). Touches are sent as real events
 * through the window root.
 */
package com.zalsalix.yiqilai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import androidx.core.widget.NestedScrollView;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import com.zalsalix.yiqilai.activity.WebActivity;
import com.zalsalix.yiqilai.activity.common.AppManager;
import com.zalsalix.yiqilai.mvp.base.BaseUrl;
import com.zalsalix.yiqilai.mvp.base.SpMsg;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import shopstub.ShopServer;

/** Runs each test against a fresh shop server stand-in; answers arrive on OkHttp's threads. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {
    protected ShopServer server;

    @Before
    public void startServer() {
        server = ShopServer.start();
        // The server is reset on every test, so each one starts from the server's initial data
        // whatever earlier tests changed.
        server.reset();
    }

    /** AppManager's list of screens is static: close this test's screens so the next test starts clean. */
    @After
    public void closeScreens() {
        AppManager.getAppManager().finishAllActivity();
        // Runs the main-looper work queued by closing the screens before the next test builds its
        // own.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds or the time is up; returns the condition. */
    protected static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        // Real time must pass because network answers are posted from other threads, and idle runs
        // only what has already arrived. Every 20 ms the looper runs and the condition is checked.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // One last run and check, so a message that arrived during the final sleep still counts.
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Lets millis of the main looper's clock pass, running what falls due. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets millis of clock pass, drawing a frame every 16 ms (scrolls and page changes advance on draw). */
    protected static void frames(View anyView, int millis) {
        View root = anyView.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Each step idles before drawing. With millis 100, frames are drawn at t 0, 16, …, 96,
        // which is seven frames and 112 ms of clock.
        for (int t = 0; t < millis; t += 16) {
            idleFor(16);
            root.draw(new Canvas(bitmap));
        }
    }

    /** A finger's tap on the middle of the view, its scroll parents first scrolled to show it. */
    protected static void tap(View view) {
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            // Each NestedScrollView ancestor is scrolled so the view's top comes to its top edge.
            // offsetDescendantRectToMyCoords converts the view's bounds into that scroll view's
            // content coordinates.
            if (p instanceof NestedScrollView) {
                Rect r = new Rect(0, 0, view.getWidth(), view.getHeight());
                ((NestedScrollView) p).offsetDescendantRectToMyCoords(view, r);
                ((NestedScrollView) p).scrollTo(0, r.top);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        touch(view, t, t, MotionEvent.ACTION_DOWN, x, y);
        // UP follows DOWN 50 ms later with the same down time, which reads as a short tap, not a
        // long press.
        touch(view, t, t + 50, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A slow finger drag from the middle of the view by dy pixels (positive: down, a pull), then a pause and a lift. */
    protected static void drag(View view, int dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For a downward drag the finger starts a quarter of the way down the view; for an upward
        // one it starts three quarters down. With height 400 and dy 200, it starts 100 px below
        // the top and ends at 300.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + (dy > 0 ? view.getHeight() / 4f : view.getHeight() * 3 / 4f);
        long t = SystemClock.uptimeMillis();
        touch(view, t, t, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 20; i++) {
            // Twenty moves, 20 ms apart and each dy/20 further, spread the drag over 400 ms.
            touch(view, t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + dy * i / 20f);
        }
        // The last move repeats the end point 200 ms later, so the finger rests before the lift.
        touch(view, t, t + 600, MotionEvent.ACTION_MOVE, x, y + dy);
        touch(view, t, t + 620, MotionEvent.ACTION_UP, x, y + dy);
        frames(view, 100);
    }

    /** One touch event at window point (x, y), sent through the view's window. */
    private static void touch(View view, long downTime, long eventTime, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(downTime, eventTime, action, x, y, 0);
        // Dispatched at the root in window coordinates, so it reaches whatever view lies under the
        // point; recycle returns the event to its pool.
        view.getRootView().dispatchTouchEvent(e);
        e.recycle();
    }

    /** A form post to the server from outside the app (another device); returns the answer text. */
    protected static String post(String path, String... namesAndValues) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // Names and values alternate, so an even count is required; ("a", "1", "b", "2") sends a=1
        // and b=2.
        for (int i = 0; i < namesAndValues.length; i += 2) form.add(namesAndValues[i], namesAndValues[i + 1]);
        Request request = new Request.Builder().url(BaseUrl.DOMAIN_URL + path).post(form.build()).build();
        // A fresh client, separate from the app's own, sends the request; the answer must be 200.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
            return response.body().string();
        }
    }

    /** The address of one of the server's pages. */
    protected static String pageUrl(String name) {
        return BaseUrl.DOMAIN_URL + "/page/" + name;
    }

    /** The page the last tap opened in WebActivity, or null when it opened nothing. */
    protected static String opened() {
        // Each call consumes the next queued start request; a start of any other activity fails
        // the assertion.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) return null;
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra(SpMsg.URL);
    }
}
