/*
 * Checks the SDK's reward views against the static account state they read: CashWithdrawItems,
 * ForecastToast and LuckyDrawTipView. setUp creates a fresh host activity and resets every static
 * value these views read, since static values would otherwise carry over from one test to the
 * next. Views are inspected through Robolectric's latest toast and dialog records and a drawable's
 * source resource id. The withdraw view's selection listener appends to reported, so tests can see
 * what it was told.
 */
package com.valrera.android.sdk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrera.android.sdk.R;
import com.valrera.android.sdk.mediation.AdVideoHelper;
import com.valrera.android.sdk.utils.UnityNative;
import com.valrera.android.xsbusi.ServiceManager;
import com.valrera.android.xsbusi.XSBusi;
import com.valrera.android.xsbusi.XSBusiSdk;
import com.valrera.android.xsbusi.module.WithdrawItemV3;
import com.valrera.android.xsbusi.service.InitConfigService;
import com.valrera.android.xsbusi.service.WithdrawServiceV5;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The withdraw items, the reward toast and the lucky-draw dialog, shown on a host's activity.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardViewsTest {
    private Activity host;
    /**
     * Every item the withdraw view reported as selected, in order. The last entry is the current
     * selection.
     */
    private final List<WithdrawItemV3> reported = new ArrayList<>();

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        AdVideoHelper.mainActivity = new WeakReference<>(host);
        XSBusi.context = host.getApplicationContext();
        XSBusiSdk.balance = "0";
        XSBusiSdk.dailySUCCount = 0;
        XSBusiSdk.succCount = 0;
        XSBusiSdk.questionMarkNum = 0;
        XSBusiSdk.wxBind = false;
        XSBusiSdk.withdrawOpened = 0;
        UnityNative.userWxName = null;
        ServiceManager.getService(InitConfigService.class).forecastAmount = 0;
        ServiceManager.getService(WithdrawServiceV5.class).nextWithdrawAmount = 0;
    }

    private CashWithdrawItems items(WithdrawItemV3... items) {
        // Each view built here reports its selections into the shared reported list.
        CashWithdrawItems view = new CashWithdrawItems(host, reported::add);
        view.updateItems(Arrays.asList(items));
        return view;
    }

    /**
     * Maps a flat item index to its slot: the row is index / 3 and the slot id is ids[index % 3].
     * For example, index 3 is row 1, first slot.
     */
    private static TextView amount(CashWithdrawItems view, int index) {
        int[] ids = {R.id.itemValue1, R.id.itemValue2, R.id.itemValue3};
        return view.getChildAt(index / 3).findViewById(ids[index % 3]);
    }

    private static String toastLine(int id) {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(id)).getText().toString();
    }

    @Test
    public void withdrawItemsRowsBadgeAndFirstUnclaimedSelection() {
        CashWithdrawItems view = items(new WithdrawItemV3(1, 1, 0, "0.3"), new WithdrawItemV3(2, 2, 5, "1"),
                new WithdrawItemV3(3, 2, 5, "20"), new WithdrawItemV3(4, 2, 5, "300"));
        // Four items fill two rows. The second row's second slot is INVISIBLE rather than GONE.
        assertEquals(2, view.getChildCount());
        assertEquals(View.INVISIBLE, view.getChildAt(1).findViewById(R.id.item2).getVisibility());
        assertEquals("300元", amount(view, 3).getText().toString());

        // Item 1 shows the has-drawn corner badge and a grey amount, and it is not selectable. The
        // selection therefore falls to item 2, and item 2 is also reported to the listener.
        ImageView badge = view.getChildAt(0).findViewById(R.id.itemStatus1);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(R.mipmap.hmmo_ic_coner_withdraw_item_hasdraw, shadowOf(badge.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, view.getChildAt(0).findViewById(R.id.itemStatus2).getVisibility());

        assertEquals(Color.parseColor("#898989"), amount(view, 0).getCurrentTextColor());
        assertFalse(amount(view, 0).isSelected());
        assertTrue(amount(view, 1).isSelected());
        assertEquals(2, view.getSelectedItem().id);
        assertEquals(2, reported.get(reported.size() - 1).id);
        // The selected amount and an unselected one use different text colours.
        assertNotEquals(amount(view, 1).getCurrentTextColor(), amount(view, 2).getCurrentTextColor());
    }

    @Test
    public void withdrawItemTaps() {
        CashWithdrawItems view = items(new WithdrawItemV3(1, 1, 0, "0.3"), new WithdrawItemV3(2, 2, 5, "1"),
                new WithdrawItemV3(3, 2, 5, "20"));
        // Tapping the claimed item only shows a toast, and the selection stays on item 2.
        amount(view, 0).performClick();
        assertEquals("已领取该福利", ShadowToast.getTextOfLatestToast());
        assertEquals(2, view.getSelectedItem().id);

        // Tapping another item moves the selection to it and reports that item.
        amount(view, 2).performClick();
        assertTrue(amount(view, 2).isSelected());
        assertFalse(amount(view, 1).isSelected());
        assertEquals(3, reported.get(reported.size() - 1).id);
    }

    @Test
    public void withdrawAmountsHiddenWhileQuestionMarksOutnumberSuccesses() {
        // With 3 question marks and 2 successes, amounts are masked as "???元". Item 1 here differs
        // from the earlier one only in its third argument: it keeps its amount, shows the plain
        // badge, and takes the selection.
        XSBusiSdk.questionMarkNum = 3;
        XSBusiSdk.succCount = 2;
        CashWithdrawItems view = items(new WithdrawItemV3(1, 1, 1, "0.3"), new WithdrawItemV3(2, 2, 5, "1"));
        assertEquals("0.3元", amount(view, 0).getText().toString());
        assertEquals("???元", amount(view, 1).getText().toString());
        ImageView badge = view.getChildAt(0).findViewById(R.id.itemStatus1);
        assertEquals(R.mipmap.hmmo_ic_coner_withdraw_item, shadowOf(badge.getDrawable()).getCreatedFromResId());
        // An unclaimed welfare item is selectable and comes first.
        assertEquals(1, view.getSelectedItem().id);

        // Once successes reach the question-mark count, 3 and 3, amounts show again.
        XSBusiSdk.succCount = 3;
        view = items(new WithdrawItemV3(2, 2, 5, "1"));
        assertEquals("1元", amount(view, 0).getText().toString());
    }

    @Test
    public void rewardToastByBalance() {
        // With a balance of 300 and no next amount, the tip counts down to 80 daily successes: 80
        // − 62 = 18.
        XSBusiSdk.balance = "300";
        XSBusiSdk.dailySUCCount = 62;
        ForecastToast.showRewardToast();
        assertEquals("今日再答对18题", toastLine(R.id.rewardTip1));

        XSBusiSdk.dailySUCCount = 80;
        ForecastToast.showRewardToast();
        // At 80 daily successes no toast appears, so the count stays at 1.
        assertEquals(1, ShadowToast.shownToastCount());
        ServiceManager.getService(WithdrawServiceV5.class).nextWithdrawAmount = 500;
        ForecastToast.showRewardToast();
        assertEquals("再赚200.0元", toastLine(R.id.rewardTip1));
        assertEquals("可提现500.0元", toastLine(R.id.rewardTip2));

        ServiceManager.getService(InitConfigService.class).forecastAmount = 100;
        XSBusiSdk.balance = "99.5";
        ForecastToast.showRewardToast();
        assertTrue(List.of("打款申请已提交", "请再次核对收款信息 ", "距离提现更近一步").contains(toastLine(R.id.rewardTip1)));
    }

    @Test
    public void rewardToastTips() {
        XSBusiSdk.balance = "12.3";
        // Tip 4 shows the gap to 300: 300 − 12.3 = 287.7.
        ForecastToast.showRewardToast(4);
        assertEquals("再赚287.7元", toastLine(R.id.rewardTip1));

        ForecastToast.showRewardToast(2);
        // Tip 2 names the payout account. It shows a fixed not-logged-in text until wxBind is
        // true, and then shows userWxName.
        assertEquals("收款账户：微信未登录", toastLine(R.id.rewardTip2));
        XSBusiSdk.wxBind = true;
        UnityNative.userWxName = "小橘";
        ForecastToast.showRewardToast(2);
        assertEquals("收款账户：小橘", toastLine(R.id.rewardTip2));

        // An unparsable balance is logged and no toast is shown.
        XSBusiSdk.balance = "abc";
        ForecastToast.showRewardToast(4);
        // The three toasts counted are the ones shown earlier in this test, so the unparsable
        // balance added none.
        assertEquals(3, ShadowToast.shownToastCount());

        // With no main-activity reference, nothing is shown either.
        AdVideoHelper.mainActivity = null;
        ForecastToast.showRewardToast(1);
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void luckyDrawTipShowsBalanceAndOpensWithdraw() {
        XSBusiSdk.balance = "8.8";
        // true gives the new-user withdraw wording and false the lucky-draw wording. Both append
        // the balance after a line break.
        LuckyDrawTipView.showLuckyDrawTipView(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("获得新手提现机会\n当前账户余额:8.8元", ((TextView) dialog.findViewById(R.id.drawTip)).getText().toString());
        assertEquals("立即提现", ((TextView) dialog.findViewById(R.id.drawOp)).getText().toString());

        LuckyDrawTipView.showLuckyDrawTipView(false);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("获得抽奖机会\n当前账户余额:8.8元", ((TextView) dialog.findViewById(R.id.drawTip)).getText().toString());
        assertEquals("立即抽奖", ((TextView) dialog.findViewById(R.id.drawOp)).getText().toString());
        // Tapping the action closes the dialog and increments withdrawOpened from 0 to 1.
        dialog.findViewById(R.id.drawOp).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, XSBusiSdk.withdrawOpened);
    }
}
