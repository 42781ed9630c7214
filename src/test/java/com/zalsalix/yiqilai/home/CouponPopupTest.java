/*
 * Checks the coupon popup that the home tab shows a signed-in user at start. The popup is found as
 * the application's latest showing PopupWindow whose content holds rv_data. Claims are judged by
 * their toasts and by counting POSTs in the server's log, and a server data value such as
 * coupon_set.is_jump can be changed before launch.
 */
package com.zalsalix.yiqilai.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.common.AppManager;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The coupon popup of the home tab. */
public class CouponPopupTest extends HomeTestBase {

    /**
     * Returns null while no popup shows, or while the latest popup is a different one, so await
     * can poll it until the coupon popup appears.
     */
    private static PopupWindow popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() && p.getContentView().findViewById(R.id.rv_data) != null ? p : null;
    }

    @Test
    public void claimOneMarksItsRowClaimAllClaimsTheRestAndCloses() throws Exception {
        login("alice", "alice123");
        launch();
        PopupWindow popup = await(CouponPopupTest::popup, 5000);
        RecyclerView rows = popup.getContentView().findViewById(R.id.rv_data);
        assertEquals(3, rows.getChildCount());
        assertEquals("新人专享券", text(row(rows, 0), R.id.tv_name));

        // Claiming row 1 alone must hide only that row's button; rows 0 and 2 stay claimable.
        tap(row(rows, 1).findViewById(R.id.tv_receive));
        assertTrue(waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        for (int i = 0; i < 3; i++) {
            assertEquals(i == 1 ? View.INVISIBLE : View.VISIBLE, row(rows, i).findViewById(R.id.tv_receive).getVisibility());
        }

        tap(popup.getContentView().findViewById(R.id.tv_all_receive));
        // Two of the three coupons remain after the single claim, which gives the count 2 in the
        // toast.
        assertTrue(waitFor(() -> "成功领取2张优惠券".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(popup.isShowing());

        // nothing is left to claim: the next start shows no popup
        AppManager.getAppManager().finishAllActivity();
        // The count is taken before the relaunch, so the wait below ends on the new start's own
        // request and not on an earlier one.
        int asked = posts("/user/getCoupon");
        launch();
        assertTrue(waitFor(() -> posts("/user/getCoupon") == asked + 1, 5000));
        waitFor(() -> false, 1000); // time for its answer (is_show 0) to be handled
        assertEquals(null, popup());
    }

    @Test
    public void claimAllOpensTheJumpPageWhenIsJumpIsOne() throws Exception {
        server.setData("coupon_set.is_jump", "1");
        login("alice", "alice123");
        launch();
        PopupWindow popup = await(CouponPopupTest::popup, 5000);
        tap(popup.getContentView().findViewById(R.id.tv_all_receive));
        assertEquals(pageUrl("coupon-zone"), opened());
        assertFalse(popup.isShowing());
        // With is_jump 1 the claim-all button opens the jump page and claims nothing, so no
        // claim-all request is made.
        assertEquals(0, posts("/User/pickCouponAll"));
    }
}
