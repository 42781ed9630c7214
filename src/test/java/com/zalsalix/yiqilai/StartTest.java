/*
 * Starts the launcher activity found in the manifest and waits until the home page's recommended
 * goods list has rows from the shop server. It then draws the whole window into a bitmap and
 * writes it as a PNG. The wait matters because drawing earlier would capture a page that is not
 * yet filled.
 */
package com.zalsalix.yiqilai;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its launcher does, with the server stand-in, and saves a screenshot of the first screen. */
public class StartTest extends AppTestBase {

    @Test
    public void startLauncherActivityAndScreenshot() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertNotNull("no launcher activity in the manifest", info);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(cls,
                launch.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
        // the home page is filled from the server stand-in once its goods rows are laid out
        RecyclerView goods = activity.findViewById(R.id.rv_recommend_goods);
        // Waits up to 8 s of real time; if the list is missing, the condition stays false until
        // time runs out.
        assertTrue("home page not filled", waitFor(() -> goods != null && goods.getChildCount() > 0, 8000));

        View decor = activity.getWindow().getDecorView();
        // The bitmap matches the decor view, which covers the screen set by the base class's
        // qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The folder comes from the screenshot.dir system property, with target/screenshots as the
        // default. mkdirs creates it and only returns false when it already exists.
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        // The file is named after the activity's simple class name, so each run overwrites the
        // previous screenshot of that activity.
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value is ignored; compress returns false when
            // writing fails.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }
}
