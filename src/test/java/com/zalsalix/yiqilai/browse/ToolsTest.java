/*
 * Uses each of the app's own helpers once, as a screen would, hosted by a WebActivity. drawn
 * renders a laid-out view into a bitmap so the image-loading, underline and blur results can be
 * checked pixel by pixel. The image test writes a two-colour PNG and loads it into four
 * side-by-side views, plain, circle, rounded and blurred, then loads again with the disk cache
 * cleared. The remaining tests cover a WeChat share with no WeChat app present, the underline
 * view's bar, the locale and status bar set up for screens, and how the application cancels system
 * font scaling.
 */
package com.zalsalix.yiqilai.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.zalsalix.yiqilai.AppTestBase;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.WebActivity;
import com.zalsalix.yiqilai.app.MvpApplication;
import com.zalsalix.yiqilai.ui.UnderlineTextView;
import com.zalsalix.yiqilai.util.ImageLoad.ImageLoadConfiguration;
import com.zalsalix.yiqilai.util.ImageLoad.ImageLoadProxy;
import com.zalsalix.yiqilai.util.ImageLoadUtil;
import com.zalsalix.yiqilai.util.SysStyleUtil;
import com.zalsalix.yiqilai.util.WxShareUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The app's own image, share, view and screen-setup helpers, each used once as a caller uses it. */
public class ToolsTest extends AppTestBase {

    /**
     * The bitmap takes the view's laid-out size, so layout must already have run; a view of zero
     * width or height would make createBitmap fail.
     */
    private static Bitmap drawn(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void imageLoadShowsThePictureAndAppliesCircleRoundAndBlur() throws Exception {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        // 100x100 picture: left half red, right half blue
        Bitmap source = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        Canvas c = new Canvas(source);
        c.clipRect(0, 0, 50, 100);
        // The clip limits red to columns 0 to 49; columns 50 to 99 stay blue.
        c.drawColor(Color.RED);
        File file = new File(activity.getCacheDir(), "halves.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LinearLayout row = new LinearLayout(activity);
        ImageView[] views = new ImageView[4];
        for (int i = 0; i < 4; i++) {
            views[i] = new ImageView(activity);
            row.addView(views[i], new LinearLayout.LayoutParams(100, 100));
        }
        // 400 wide fits the four 100 px views exactly, so each keeps the source picture's size.
        activity.addContentView(row, new ViewGroup.LayoutParams(400, 100));
        frames(row, 50);

        ImageLoadUtil.imageLoad(activity, file, views[0]);
        for (int i = 1; i < 4; i++) {
            ImageLoadConfiguration config = new ImageLoadConfiguration(activity, file, views[i]);
            config.isCircle = i == 1;
            // A corner radius of 10 for the rounded view only; 0 leaves the others square.
            config.round = i == 2 ? 10 : 0;
            config.isBlur = i == 3;
            ImageLoadProxy.load(config);
        }
        // Loading is asynchronous, so all four views are awaited before anything is drawn.
        assertTrue(waitFor(() -> views[0].getDrawable() != null && views[1].getDrawable() != null
                && views[2].getDrawable() != null && views[3].getDrawable() != null, 5000));
        Bitmap plain = drawn(views[0]), circle = drawn(views[1]), round = drawn(views[2]), blur = drawn(views[3]);

        assertEquals(Color.RED, plain.getPixel(0, 0));
        // Column 48 is still inside the red half, right next to the colour edge.
        assertEquals(Color.RED, plain.getPixel(48, 50));
        assertEquals(Color.BLUE, plain.getPixel(99, 99));
        // circle: corners and the edge beside them clear, the middle kept
        assertEquals(0, Color.alpha(circle.getPixel(1, 1)));
        // (2,25) lies about 54 px from the centre (50,50), outside the radius-50 circle, so it
        // must be clear.
        assertEquals(0, Color.alpha(circle.getPixel(2, 25)));
        assertEquals(Color.RED, circle.getPixel(25, 50));
        // round: only the very corners clear
        assertEquals(0, Color.alpha(round.getPixel(0, 0)));
        // (2,25) is below the 10 px corner arc, so the rounded picture keeps it red.
        assertEquals(Color.RED, round.getPixel(2, 25));
        assertEquals(Color.BLUE, round.getPixel(99, 50));
        // blur: the sharp edge between the halves becomes a mixture
        int mixed = blur.getPixel(48, 50);
        // Both red and blue above 30 at the edge show the colours were mixed; the pixel's hex
        // value is the failure message.
        assertTrue(Integer.toHexString(mixed), Color.red(mixed) > 30 && Color.blue(mixed) > 30);
        // Blurring must not make the picture transparent at its corners.
        assertEquals(255, Color.alpha(blur.getPixel(0, 0)));

        // a load that also clears the disk cache, asked on the main thread as screens ask, still shows its picture
        views[0].setImageDrawable(null);
        ImageLoadConfiguration clearing = new ImageLoadConfiguration(activity, file, views[0]);
        // Clearing the disk cache together with the load must not stop the picture from arriving.
        clearing.clearDiskCache = true;
        ImageLoadProxy.load(clearing);
        assertTrue(waitFor(() -> views[0].getDrawable() != null, 5000));
    }

    @Test
    public void sharePicEndsAtTheMissingWeChatApp() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        ShadowLog.clear();
        // No activity may start, and the WeChat SDK must log a failed sendReq under its tag.
        WxShareUtils.sharePic(activity, "wx-app-id", picture, "1");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(item -> item.msg.startsWith("sendReq failed")));
    }

    @Test
    public void underlineTextViewDrawsAWhiteBarBelowItsText() {
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        UnderlineTextView view = new UnderlineTextView(activity);
        view.setBackgroundColor(Color.BLACK);
        view.setText("推荐");
        view.setPadding(0, 0, 0, 10);
        // The view adds 2 to the bottom padding it is given: 10 becomes 12.
        assertEquals(12, view.getPaddingBottom());
        activity.addContentView(view, new ViewGroup.LayoutParams(120, 60));
        frames(view, 50);
        Bitmap bitmap = drawn(view);
        // In a 60 px tall view, rows 58 and 59 are white and row 57 black, so the bar is the
        // bottom two pixel rows.
        assertEquals(Color.WHITE, bitmap.getPixel(100, 59));
        assertEquals(Color.WHITE, bitmap.getPixel(100, 58));
        assertEquals(Color.BLACK, bitmap.getPixel(100, 57));
    }

    @Test
    public void screensGetChineseTextLightStatusBarAndNoFontScaling() {
        // The default is set to US first, so the Chinese checks below prove the activity changed
        // it.
        Locale.setDefault(Locale.US);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertEquals(Locale.SIMPLIFIED_CHINESE, activity.getResources().getConfiguration().getLocales().get(0));
        assertEquals(Locale.SIMPLIFIED_CHINESE, Locale.getDefault());

        WindowManager.LayoutParams window = activity.getWindow().getAttributes();
        // A status bar colour of 0 means fully transparent, drawn by the window itself.
        assertEquals(0, activity.getWindow().getStatusBarColor());
        assertTrue((window.flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        // false drops the light status bar flag while the given colour is applied.
        SysStyleUtil.setStatusBarLightMode(activity, R.color.green_02, false);
        assertEquals(activity.getResources().getColor(R.color.green_02), activity.getWindow().getStatusBarColor());
        assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // the system's font size changes: the application undoes it when told, and whenever resources are read
        MvpApplication app = (MvpApplication) RuntimeEnvironment.getApplication();
        Resources base = app.getBaseContext().getResources();
        Configuration big = new Configuration(base.getConfiguration());
        big.fontScale = 1.5f;
        // Simulates a larger system font on the application's base resources.
        base.updateConfiguration(big, base.getDisplayMetrics());
        app.onConfigurationChanged(big);
        // onConfigurationChanged must put the scale back to 1.
        assertEquals(1f, base.getConfiguration().fontScale, 0f);
        base.updateConfiguration(big, base.getDisplayMetrics());
        assertEquals(1.5f, base.getConfiguration().fontScale, 0f);
        // After the base scale is set to 1.5 again, the application's own getResources still
        // reports 1, so the scale is also reset whenever resources are read.
        assertEquals(1f, app.getResources().getConfiguration().fontScale, 0f);
    }
}
