/*
 * Walks through the SDK the way a host app uses it, and prints what each view shows instead of
 * asserting. The host first sets the SDK's static state: the main-activity reference the reward
 * views show on, the shared context, and the account figures those views read. It then shows the
 * reward toast and the lucky-draw dialog and reads them back through Robolectric's latest-toast
 * and latest-dialog records. Finally it lays out withdraw items and prints the ad id for each ad
 * type.
 */
package com.valrera.android.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.valrera.android.sdk.mediation.AdVideoHelper;
import com.valrera.android.sdk.mediation.topon.ATAdID;
import com.valrera.android.sdk.view.CashWithdrawItems;
import com.valrera.android.sdk.view.ForecastToast;
import com.valrera.android.sdk.view.LuckyDrawTipView;
import com.valrera.android.xsbusi.XSBusi;
import com.valrera.android.xsbusi.XSBusiSdk;
import com.valrera.android.xsbusi.module.WithdrawItemV3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * The library as a host uses it. Run with: mvn -B test -Dtest=LibraryExample
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {

    @Test
    public void example() {
        // The host's part: its main activity, the SDK's context, an account with a balance.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Must be set before any reward view is shown. RewardViewsTest shows that with this
        // reference null, the toast is not shown.
        AdVideoHelper.mainActivity = new WeakReference<>(host);
        XSBusi.context = host.getApplicationContext();
        // The balance is a string that the views parse, and RewardViewsTest shows an unparsable
        // value stops the toast.
        XSBusiSdk.balance = "305.5";
        XSBusiSdk.dailySUCCount = 62;
        XSBusiSdk.succCount = 120;

        ForecastToast.showRewardToast();
        TextView tip1 = ShadowToast.getLatestToast().getView().findViewById(R.id.rewardTip1);
        TextView tip2 = ShadowToast.getLatestToast().getView().findViewById(R.id.rewardTip2);
        System.out.println("Reward toast: " + tip1.getText() + " / " + tip2.getText());

        LuckyDrawTipView.showLuckyDrawTipView(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("Lucky-draw dialog: " + ((TextView) dialog.findViewById(R.id.drawTip)).getText()
                + " [" + ((TextView) dialog.findViewById(R.id.drawOp)).getText() + "]");

        // The listener receives each item the view selects, including the first selection that
        // updateItems makes on its own.
        CashWithdrawItems items = new CashWithdrawItems(host,
                item -> System.out.println("Withdraw item chosen: " + item.balance + "元"));
        // Four items lay out as two rows of three slots. The unused slots in the second row are
        // hidden, so the loop below prints only the amounts that are shown.
        items.updateItems(Arrays.asList(new WithdrawItemV3(1, 1, 0, "0.3"), new WithdrawItemV3(2, 2, 5, "1"),
                new WithdrawItemV3(3, 2, 5, "20"), new WithdrawItemV3(4, 2, 5, "300")));
        host.setContentView(items);
        int[] values = {R.id.itemValue1, R.id.itemValue2, R.id.itemValue3};
        for (int row = 0; row < items.getChildCount(); row++) {
            StringBuilder line = new StringBuilder("Withdraw row " + (row + 1) + ":");
            for (int value : values) {
                TextView amount = items.getChildAt(row).findViewById(value);
                if (amount.isShown()) {
                    line.append("  ").append(amount.getText()).append(amount.isSelected() ? " (selected)" : "");
                }
            }
            System.out.println(line);
        }

        // ATAdIDTest pins the id each of these types returns for the manifest's channel.
        for (String type : new String[]{ATAdID.FULL_VIDEO, ATAdID.REWARD_VIDEO, ATAdID.INTERSTITIAL,
                ATAdID.NATIVE_AD, ATAdID.BANNER_AD}) {
            System.out.println("Ad id for " + type + ": " + ATAdID.getAdID(type));
        }
    }
}
