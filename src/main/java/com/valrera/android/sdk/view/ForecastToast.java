/*
 * Shows a short centered toast with two lines of progress text about cash withdrawal. The
 * no-argument showRewardToast chooses a tip number from the user's balance, a configured threshold
 * and today's correct-answer count. The int overload builds the toast for that tip on the main
 * activity's UI thread. Failures while building the toast are caught and reported to XSSDKDebug
 * rather than thrown.
 */
package com.valrera.android.sdk.view;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valrera.android.sdk.R;
import com.valrera.android.sdk.mediation.AdVideoHelper;
import com.valrera.android.sdk.utils.SafeToast;
import com.valrera.android.sdk.utils.UnityNative;
import com.valrera.android.xsbusi.ServiceManager;
import com.valrera.android.xsbusi.XSBusi;
import com.valrera.android.xsbusi.XSBusiSdk;
import com.valrera.android.xsbusi.service.InitConfigService;
import com.valrera.android.xsbusi.service.WithdrawServiceV5;
import com.valrera.android.xsbusi.utils.Utils;
import com.valrera.android.xsbusi.utils.XSSDKDebug;

import java.math.BigDecimal;
import java.util.Random;

public class ForecastToast {

    public static void showRewardToast() {
        int willNotifyThreshold = ServiceManager.getService(InitConfigService.class).forecastAmount();
        float currentAmount = Utils.getFloatValue(XSBusiSdk.getUserAmount());
        // Example with threshold 100: a balance of 50 gives tip 1–3, and 150 gives tip 1–4. From
        // 300 upward, tip 5 is shown while fewer than 80 answers are correct today. Otherwise tip
        // 6 is shown only when a next withdrawal amount is positive, and nothing is shown when it
        // is not.
        if (currentAmount < willNotifyThreshold) {
            showRewardToast(new Random().nextInt(3) + 1);
        } else if (currentAmount < 300) {
            showRewardToast(new Random().nextInt(4) + 1);
        } else if (XSBusiSdk.getDailySUCCount() < 80) {
            showRewardToast(5);
        } else {
            double nextWithdrawAmount = ServiceManager.getService(WithdrawServiceV5.class).hasNextWithdrawAmount();
            if (nextWithdrawAmount > 0) {
                showRewardToast(6);
            }
        }
    }

    public static void showRewardToast(final int tip) {
        // Nothing is shown when the main activity reference is missing or cleared.
        if (AdVideoHelper.mainActivity == null || AdVideoHelper.mainActivity.get() == null) {
            return;
        }

        final Activity mainActivity = AdVideoHelper.mainActivity.get();
        // The layout and Toast are built inside runOnUiThread, so callers on any thread can use
        // this method.
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    View mainGroup = LayoutInflater.from(mainActivity).inflate(R.layout.hmmo_layout_toast_forecast_new, null);
                    Toast toast = new Toast(XSBusi.context);
                    SafeToast.hook(toast);
                    TextView rewardTip1 = mainGroup.findViewById(R.id.rewardTip1);
                    TextView rewardTip2 = mainGroup.findViewById(R.id.rewardTip2);
                    if (tip == 1) {
                        rewardTip1.setText("打款申请已提交");
                        rewardTip2.setText(Html.fromHtml("即可微信提现<font color='#f37961'>300元</font>"));
                    } else if (tip == 2) {
                        rewardTip1.setText("请再次核对收款信息 ");
                        // Shows the WeChat name only when an account is bound and the name is
                        // non-empty; otherwise it shows a highlighted not-logged-in label.
                        if (XSBusiSdk.isWXBind() && !TextUtils.isEmpty(UnityNative.getUserWxName())) {
                            rewardTip2.setText("收款账户：" + UnityNative.getUserWxName());
                        } else {
                            rewardTip2.setText(Html.fromHtml("收款账户：<font color='#f37961'>微信未登录</font>"));
                        }
                    } else if (tip == 3) {
                        rewardTip1.setText("距离提现更近一步");
                        rewardTip2.setText(Html.fromHtml("打款渠道：<font color='#f37961'>微信零钱</font>"));
                    } else if (tip == 5) {
                        // Remaining questions are 80 minus today's correct count, so 62 correct
                        // gives 18.
                        rewardTip1.setText(Html.fromHtml("今日再答对<font color='#f37961'>" + (80 - XSBusiSdk.getDailySUCCount()) + "题</font>"));
                        rewardTip2.setText(Html.fromHtml("即可微信提现<font color='#f37961'>300元</font>"));
                    } else if (tip == 6) {
                        double nextWithdrawAmount = ServiceManager.getService(WithdrawServiceV5.class).hasNextWithdrawAmount();
                        rewardTip1.setText(Html.fromHtml("再赚<font color='#f37961'>"
                                + sub(nextWithdrawAmount, Double.parseDouble(XSBusiSdk.getUserAmount()))
                                + "元</font>"));
                        rewardTip2.setText(Html.fromHtml("可<font color='#f37961'>提现" + nextWithdrawAmount + "元</font>"));
                    } else {
                        rewardTip1.setText(Html.fromHtml("再赚<font color='#f37961'>"
                                + sub(300.0, Double.parseDouble(XSBusiSdk.getUserAmount()))
                                + "元</font>"));
                        rewardTip2.setText(Html.fromHtml("可<font color='#f37961'>提现300元</font>"));
                    }

                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setView(mainGroup);
                    toast.show();
                } catch (Throwable e) {
                    XSSDKDebug.onError("REWARDTOAST_ERROR");
                }
            }
        });

    }

    /**
     * BigDecimal.valueOf uses each double's shortest decimal string. So 0.3 minus 0.1 gives 0.2
     * instead of the 0.19999999999999998 from plain double subtraction.
     */
    private static double sub(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.subtract(b2).doubleValue();
    }
}
