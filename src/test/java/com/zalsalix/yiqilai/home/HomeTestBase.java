/*
 * Gives the home-tab tests one shared way to sign in, start MainActivity and reach its fragments
 * and views. launch() must run before any helper that goes through the activity field, since
 * home(), page() and settle() all read it. page() and count() accept fragments and views that do
 * not exist yet, so they can be polled with waitFor. Signing in goes through the server and
 * SPUtils before launch, so the app starts already holding the token.
 */
package com.zalsalix.yiqilai.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonParser;
import com.zalsalix.yiqilai.AppTestBase;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.main.MainActivity;
import com.zalsalix.yiqilai.fragment.MainFragment;
import com.zalsalix.yiqilai.fragment.RecommendFragment;
import com.zalsalix.yiqilai.util.SPUtils;
import java.util.function.Supplier;
import org.robolectric.Robolectric;

/** The home tab as the app starts it (MainActivity), with taps and swipes as touch events. */
abstract class HomeTestBase extends AppTestBase {
    /**
     * Each launch() sets this and the next one replaces it, so the helpers always act on the
     * screen started last.
     */
    protected MainActivity activity;

    /** Signs in at the server as the login screen would, and stores the token where the app reads it. */
    protected static void login(String account, String password) throws Exception {
        // The token is read from data.user_token of the login answer; an answer without it throws
        // here and fails the test at once.
        SPUtils.put("user_token", JsonParser.parseString(post("/user/login", "account", account, "password", password))
                .getAsJsonObject().getAsJsonObject("data").get("user_token").getAsString());
    }

    /** Starts the app's main screen and waits until the recommend page shows its flash-sale goods. */
    protected MainActivity launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Flash-sale rows appearing is taken as the sign that the first page has loaded. The
        // wait's result is not checked, so a slow start shows up in the test's next assertion
        // instead.
        waitFor(() -> count(find(home().getChildFragmentManager(), RecommendFragment.class), R.id.rv_recommend_goods) > 0, 8000);
        return activity;
    }

    protected MainFragment home() {
        return find(activity.getSupportFragmentManager(), MainFragment.class);
    }

    /**
     * Returns the first fragment of the type, or null. It searches only the given manager and not
     * its child managers, which is why page() passes home's child manager.
     */
    protected static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** A page of the home tab's pager, once it exists. */
    protected <T extends Fragment> T page(Class<T> type) {
        // The fragment must also have its view, because view() on a fragment that is added but has
        // no view yet would fail.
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
        // getChildCount counts the rows laid out, not every item, so a long list counts only the
        // rows that fit on screen.
        return rv.getAdapter() == null ? 0 : rv.getChildCount();
    }

    protected static View row(RecyclerView rv, int position) {
        // Gives null for a position that is not laid out at the moment, so callers wait for the
        // rows first.
        return rv.getLayoutManager().findViewByPosition(position);
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Every text shown in a view tree, one string. */
    protected static String texts(View v) {
        // Each TextView's text ends with a |, so contains() can match one text followed by the
        // next, as VersionCheckTest does with two texts of its dialog.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    /** Lets running animations (a pager moving to its page) end and draws frames, as the screen would. */
    protected void settle() {
        // Needs launch() first, since it draws the window of the current activity.
        frames(activity.getWindow().getDecorView(), 700);
    }

    protected int posts(String path) {
        int n = 0;
        // Matches are exact, so paths that differ only in case, such as /User/... and /user/...,
        // are counted separately.
        for (String line : server.log()) if (line.equals("POST " + path)) n++;
        return n;
    }

    protected static <T> T await(Supplier<T> value, long millis) {
        // The value is read again after the wait, so a timeout gives null and the caller fails at
        // its first use of it.
        waitFor(() -> value.get() != null, millis);
        return value.get();
    }
}
