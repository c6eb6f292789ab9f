/*
 * Shows a dialog-style view that offers either a first withdrawal or a lucky draw and displays the
 * current cash balance. The button in either variant dismisses the view and opens the withdrawal
 * screen. The static helper builds and shows the view on the main activity's UI thread.
 */
package com.valrera.android.sdk.view;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrera.android.sdk.R;
import com.valrera.android.sdk.mediation.AdVideoHelper;
import com.valrera.android.xsbusi.XSBusiSdk;

public class LuckyDrawTipView extends BaseInterView {
    private boolean isWithdrawTip;
    private TextView tvDrawTip;
    private TextView tvDrawOp;
    private ViewGroup luckyDrawTipSpan;

    public static void showLuckyDrawTipView(final boolean isFirst) {
        // Showing is skipped when the activity is gone or finishing.
        if (AdVideoHelper.mainActivity != null && AdVideoHelper.mainActivity.get() != null &&
                !AdVideoHelper.mainActivity.get().isFinishing()) {
            AdVideoHelper.mainActivity.get().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    LuckyDrawTipView tipView = new LuckyDrawTipView(AdVideoHelper.mainActivity.get(), isFirst);
                    tipView.show();
                }
            });
        }
    }

    /**
     * isWithdrawTip is unboxed in the assignment, so passing null throws NullPointerException.
     */
    public LuckyDrawTipView(Activity context, Boolean isWithdrawTip) {
        super(context);
        this.isWithdrawTip = isWithdrawTip;
        // The layout must be set before initView, because its findViewById calls rely on it.
        setContentView(R.layout.hmmo_dialog_luckydrawtip_layout);
        initView();
    }

    /**
     * Returns the span found in initView, so it is null until the constructor finishes.
     */
    @Override
    public View getContentView() {
        return luckyDrawTipSpan;
    }

    private void initView() {
        luckyDrawTipSpan = findViewById(R.id.drawTipSpan);

        tvDrawTip = findViewById(R.id.drawTip);
        tvDrawTip.getPaint().setFakeBoldText(true);
        tvDrawOp = findViewById(R.id.drawOp);
        tvDrawOp.getPaint().setFakeBoldText(true);
        // The two variants differ only in the highlighted offer word and the button label; both
        // show the balance from getCashAmount.
        if (isWithdrawTip) {
            tvDrawTip.setText(Html.fromHtml("获得<font color=#E21322>新手提现</font>机会<br/>当前账户余额:<font color=#E21322>" + XSBusiSdk.getCashAmount() + "</font>元"));
            tvDrawOp.setText("立即提现");
        } else {
            tvDrawTip.setText(Html.fromHtml("获得<font color=#E21322>抽奖</font>机会<br/>当前账户余额:<font color=#E21322>" +
                    XSBusiSdk.getCashAmount() + "</font>元"));
            tvDrawOp.setText("立即抽奖");
        }
        tvDrawOp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                XSBusiSdk.openWithdraw();
            }
        });
    }
}
