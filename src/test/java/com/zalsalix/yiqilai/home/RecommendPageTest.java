/*
 * Checks the recommend page against the server's data: banner, four-column nav grid, ads, hot
 * groups with nested goods, flash-sale time slots and goods, the cart badge, and pull-to-refresh,
 * first as alice and then as a guest. A tap that should open a page is checked through opened(); a
 * tap that should not is checked by a null result. A guest's goods tap must show the not-logged-in
 * dialog instead, and confirming it starts LoginActivity. The third test switches slots to reach
 * goods whose price label and tags differ.
 */
package com.zalsalix.yiqilai.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.youth.banner.Banner;
import com.zalsalix.yiqilai.R;
import com.zalsalix.yiqilai.activity.LoginActivity;
import com.zalsalix.yiqilai.fragment.RecommendFragment;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The recommend page of the home tab, used by a signed-in user and by a guest. */
public class RecommendPageTest extends HomeTestBase {

    @Test
    public void signedInUserUsesEverySectionOfTheRecommendPage() throws Exception {
        login("alice", "alice123");
        launch();
        RecommendFragment rec = page(RecommendFragment.class);

        Banner banner = view(rec, R.id.banner_top);
        assertEquals(3, banner.getChildCount());
        tap(banner.getChildAt(0));
        assertEquals(pageUrl("spring-sale"), opened());

        RecyclerView nav = view(rec, R.id.rv_recommend_top);
        // The nav grid must use four columns; entry 3 is 品牌馆 and opens the brands page.
        assertEquals(4, ((GridLayoutManager) nav.getLayoutManager()).getSpanCount());
        assertEquals("品牌馆", text(row(nav, 3), R.id.tv_title));
        tap(row(nav, 3));
        assertEquals(pageUrl("brands"), opened());
        tap(row(view(rec, R.id.rv_recommend_ad), 1));
        assertEquals(pageUrl("home-life"), opened());

        RecyclerView hot = view(rec, R.id.rv_recommend_hot);
        tap(row(hot, 1).findViewById(R.id.image_ad));
        assertEquals(pageUrl("hot-home"), opened());
        // The inner row() is hot group 1, and its rv_item_recommend holds that group's goods;
        // goods 1 there opens goods-112.
        tap(row(row(hot, 1).findViewById(R.id.rv_item_recommend), 1));
        assertEquals(pageUrl("goods-112"), opened());

        RecyclerView slots = view(rec, R.id.rv_recommend_time);
        RecyclerView goods = view(rec, R.id.rv_recommend_goods);
        assertEquals("08:00", text(row(slots, 0), R.id.tv_time));
        assertEquals(3, goods.getAdapter().getItemCount());
        tap(row(slots, 1));
        // Slot 1 replaces slot 0's three goods with its own two. Row 0 must also be laid out
        // before its title can be read.
        assertTrue(waitFor(() -> goods.getAdapter().getItemCount() == 2 && row(goods, 0) != null
                && text(row(goods, 0), R.id.tv_title).equals("高山绿茶 250g"), 5000));
        int green = activity.getResources().getColor(R.color.green_02);
        // The selected slot's time turns green_02 and slot 0 loses that colour, so only one slot
        // looks selected.
        assertEquals(green, ((TextView) row(slots, 1).findViewById(R.id.tv_time)).getCurrentTextColor());
        assertTrue(green != ((TextView) row(slots, 0).findViewById(R.id.tv_time)).getCurrentTextColor());
        tap(row(goods, 1).findViewById(R.id.image_goods));
        assertEquals(pageUrl("goods-107"), opened());

        View cart = view(rec, R.id.rl_shopingcar);
        // alice's cart holds 3, so the badge shows with that number.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.rl_number).getVisibility());
        assertEquals("3", text(cart, R.id.tv_goodsnumber));
        tap(cart);
        assertEquals(pageUrl("cart"), opened());

        int loads = posts("/index/index");
        ((NestedScrollView) goods.getParent().getParent()).scrollTo(0, 0); // a pull starts at the top
        drag(view(rec, R.id.srl_refresh), 600);
        // The refresh must make exactly one more /index/index request and bring the list back to
        // three goods headed by slot 0's first item, which undoes the earlier slot choice.
        assertTrue(waitFor(() -> posts("/index/index") == loads + 1 && goods.getAdapter().getItemCount() == 3 && row(goods, 0) != null
                && text(row(goods, 0), R.id.tv_title).equals("红富士苹果 5斤装"), 5000));
        // the rebuilt page answers a tap once
        tap(row(goods, 0).findViewById(R.id.image_goods));
        assertEquals(pageUrl("goods-101"), opened());
        assertNull(opened());
        // The hot groups, rebuilt by the same refresh, must also open one page per tap.
        tap(row(hot, 1).findViewById(R.id.image_ad));
        assertEquals(pageUrl("hot-home"), opened());
        assertNull(opened());
    }

    @Test
    public void bannerOpensOnlyJumpingSlidesGuestIsAskedToLogIn() {
        launch();
        RecommendFragment rec = page(RecommendFragment.class);
        Banner banner = view(rec, R.id.banner_top);
        idleFor(2000); // the banner moves on to its second slide, which has is_jump 0
        // Checking that child 1 is visible makes sure the slide has come into view before it is
        // tapped.
        assertEquals(View.VISIBLE, banner.getChildAt(1).getVisibility());
        tap(banner.getChildAt(1));
        assertNull(opened());

        assertEquals(View.GONE, view(rec, R.id.rl_number).getVisibility());
        RecyclerView goods = view(rec, R.id.rv_recommend_goods);
        tap(row(goods, 0).findViewById(R.id.image_goods));
        // For a guest the goods tap opens no page; it shows a dialog instead.
        assertNull(opened());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(activity.getString(R.string.sys_nologin)));
        // Confirming the dialog must start LoginActivity, seen as the application's next started
        // intent.
        dialog.findViewById(R.id.dialogCertain).performClick();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void rowsOfAnotherSlotShowTheirOwnPriceLabelAndTags() {
        launch();
        RecommendFragment rec = page(RecommendFragment.class);
        RecyclerView slots = view(rec, R.id.rv_recommend_time);
        RecyclerView goods = view(rec, R.id.rv_recommend_goods);
        assertEquals(View.GONE, row(goods, 2).findViewById(R.id.rv_label).getVisibility()); // 土鸡蛋 has no tags
        tap(row(slots, 1));
        assertTrue(waitFor(() -> row(goods, 0) != null && text(row(goods, 0), R.id.tv_title).equals("高山绿茶 250g"), 5000));
        assertEquals(View.VISIBLE, row(goods, 0).findViewById(R.id.tv_strikerv).getVisibility()); // no profit: the old price
        tap(row(slots, 2));
        // The wait also needs row 2, because its tags are checked below.
        assertTrue(waitFor(() -> row(goods, 2) != null && text(row(goods, 0), R.id.tv_title).equals("野生蜂蜜 1kg"), 5000));
        assertEquals(View.VISIBLE, row(goods, 0).findViewById(R.id.tv_earn).getVisibility());
        assertEquals("赚￥8.00", text(row(goods, 0), R.id.tv_earn));
        // A goods item with a profit shows 赚￥8.00, and the struck-through old price is gone.
        assertEquals(View.GONE, row(goods, 0).findViewById(R.id.tv_strikerv).getVisibility());
        assertEquals(View.VISIBLE, row(goods, 2).findViewById(R.id.rv_label).getVisibility()); // 农家腊肉: 热卖
    }
}
