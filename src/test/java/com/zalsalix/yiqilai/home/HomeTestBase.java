package com.zalsalix.yiqilai.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonParser;
import com.zalsalix.yiqilai.AppTestBase;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.WebActivity;
import com.zalsalix.yiqilai.activity.main.MainActivity;
import com.zalsalix.yiqilai.fragment.MainFragment;
import com.zalsalix.yiqilai.fragment.RecommendFragment;
import com.zalsalix.yiqilai.mvp.base.BaseUrl;
import com.zalsalix.yiqilai.mvp.base.SpMsg;
import com.zalsalix.yiqilai.util.SPUtils;
import java.time.Duration;
import java.util.function.Supplier;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The home tab as the app starts it (MainActivity), with taps and swipes as touch events. */
abstract class HomeTestBase extends AppTestBase {
    protected MainActivity activity;

    /** Signs in at the server as the login screen would, and stores the token where the app reads it. */
    protected static void login(String account, String password) throws Exception {
        Request request = new Request.Builder().url(BaseUrl.DOMAIN_URL + "/user/login")
                .post(new FormBody.Builder().add("account", account).add("password", password).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            SPUtils.put("user_token", JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("user_token").getAsString());
        }
    }

    /** Starts the app's main screen and waits until the recommend page shows its flash-sale goods. */
    protected MainActivity launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> count(find(home().getChildFragmentManager(), RecommendFragment.class), R.id.rv_recommend_goods) > 0, 8000);
        return activity;
    }

    protected MainFragment home() {
        return find(activity.getSupportFragmentManager(), MainFragment.class);
    }

    protected static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** A page of the home tab's pager, once it exists. */
    protected <T extends Fragment> T page(Class<T> type) {
        waitFor(() -> find(home().getChildFragmentManager(), type) != null && find(home().getChildFragmentManager(), type).getView() != null, 5000);
        return find(home().getChildFragmentManager(), type);
    }

    protected static <T extends View> T view(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    /** Rows laid out in a fragment's RecyclerView (0 while it has no fragment or view). */
    protected static int count(Fragment f, int id) {
        if (f == null || f.getView() == null) return 0;
        RecyclerView rv = f.getView().findViewById(id);
        return rv.getAdapter() == null ? 0 : rv.getChildCount();
    }

    protected static View row(RecyclerView rv, int position) {
        return rv.getLayoutManager().findViewByPosition(position);
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Every text shown in a view tree, one string. */
    protected static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** A finger's tap on the middle of the view, its scroll parents first scrolled to show it. */
    protected static void tap(View v) {
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof NestedScrollView) {
                Rect r = new Rect(0, 0, v.getWidth(), v.getHeight());
                ((NestedScrollView) p).offsetDescendantRectToMyCoords(v, r);
                ((NestedScrollView) p).scrollTo(0, r.top);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        touch(v.getRootView(), t, t, MotionEvent.ACTION_DOWN, x, y);
        touch(v.getRootView(), t, t + 50, MotionEvent.ACTION_UP, x, y);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets running animations (a pager moving to its page) end and draws frames, as the screen would. */
    protected void settle() {
        idleFor(700);
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 2; i++) {
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A finger drawn down the view from near its top by dy pixels (a pull). */
    protected static void pull(View v, float dy) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + 10;
        long t = SystemClock.uptimeMillis();
        touch(v.getRootView(), t, t, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 10; i++) touch(v.getRootView(), t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10);
        touch(v.getRootView(), t, t + 200, MotionEvent.ACTION_UP, x, y + dy);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(View root, long down, long time, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, time, action, x, y, 0);
        root.dispatchTouchEvent(e);
        e.recycle();
    }

    /** The page the last tap opened in WebActivity, or null when it opened nothing. */
    protected static String opened() {
        Intent intent = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) return null;
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra(SpMsg.URL);
    }

    protected static String url(String name) {
        return BaseUrl.DOMAIN_URL + "/page/" + name;
    }

    protected int posts(String path) {
        int n = 0;
        for (String line : server.log()) if (line.equals("POST " + path)) n++;
        return n;
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static <T> T await(Supplier<T> value, long millis) {
        waitFor(() -> value.get() != null, millis);
        return value.get();
    }
}
