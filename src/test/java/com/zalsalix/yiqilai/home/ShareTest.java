/*
 * Checks sharing a flash-sale goods item: its share button must ask for share info once and show a
 * panel, the friend target must go on until the WeChat-not-installed toast appears, and cancel
 * must close the panel. The panel is recognised as the latest showing PopupWindow that holds
 * ll_frend, which tells it apart from any other popup.
 */
package com.zalsalix.yiqilai.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.fragment.RecommendFragment;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sharing a flash-sale goods from the recommend page. */
public class ShareTest extends HomeTestBase {

    @Test
    public void shareButtonShowsPanelTargetLoadsImageAndReachesWeChatCancelCloses() {
        launch();
        RecyclerView goods = view(page(RecommendFragment.class), R.id.rv_recommend_goods);
        tap(row(goods, 1).findViewById(R.id.rl_share));
        Application app = RuntimeEnvironment.getApplication();
        PopupWindow panel = await(() -> {
            PopupWindow p = shadowOf(app).getLatestPopupWindow();
            return p != null && p.isShowing() && p.getContentView().findViewById(R.id.ll_frend) != null ? p : null;
        }, 5000);
        // Opening the panel must have made exactly one share-info request.
        assertEquals(1, posts("/common/getShareInfo"));

        View content = panel.getContentView();
        tap(content.findViewById(R.id.ll_frend));
        // Picasso hands on its results in batches after a short delay: let the (paused) clock run meanwhile
        assertTrue(waitFor(() -> {
            idleFor(100);
            // WeChat is not installed under Robolectric, so this toast is the furthest point of
            // the path the test can see; reaching it shows the image was loaded first.
            return "您还没有安装微信".equals(ShadowToast.getTextOfLatestToast());
        }, 8000));

        tap(content.findViewById(R.id.rl_cancle));
        // Cancel must dismiss the panel itself.
        assertFalse(panel.isShowing());
    }
}
