/*
 * Launches the app's launcher activity the way a home screen would and checks the bottom bar. It
 * expects four tabs with the fourth labelled "我的", and tapping that tab must move the pager to
 * page 3, where tv_name shows. The launcher class is looked up from the manifest rather than named
 * in the test.
 */
package com.zalsalix.yiqilai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.zalsalix.yiqilai.ui.NoPreloadViewPager;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MainActivityTest extends AppTestBase {

    @Test
    public void launcherShowsFourTabsAndFourthTabShowsMyCenter() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher intent, limited to this package, resolves to the manifest's launcher entry;
        // null means none is declared.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertNotNull(info);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        // setup runs create, start and resume and makes the activity visible, so the tab rows are
        // laid out before they are counted.
        Activity activity = Robolectric.buildActivity(cls, launch.setClassName(info.activityInfo.packageName,
                info.activityInfo.name)).setup().get();

        RecyclerView tabs = activity.findViewById(R.id.rv_mainbottom);
        assertEquals(4, tabs.getChildCount());
        assertEquals("我的", ((TextView) tabs.getChildAt(3).findViewById(R.id.tv_tab)).getText().toString());

        tabs.getChildAt(3).performClick();
        // Because the condition never holds, waitFor just runs the main looper for about 300 ms of
        // real time.
        waitFor(() -> false, 300);
        NoPreloadViewPager pager = activity.findViewById(R.id.np_viewpage);
        assertEquals(3, pager.getCurrentItem());
        View name = pager.findViewById(R.id.tv_name);
        assertTrue(name != null && name.isShown());
    }
}
