/*
 * Builds the personal tab, whose three rows each open WebViewActivity on a different page address
 * from Constant: privacy policy, service terms and feedback.
 */
package com.ixtanix.android.highcat.shell.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtanix.android.highcat.shell.R;
import com.ixtanix.android.highcat.shell.activity.WebViewActivity;
import com.ixtanix.android.highcat.shell.constant.Constant;

/**
 * 功能：我的
 */
public class MineFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.hmm_mine_fragment, container, false);
        initView(v);
        return v;
    }

    private void initView(View v) {
        // Each click creates a new Intent from the fragment's context and passes the address under
        // the extra key "webUrl", the same key used by all three rows.
        v.findViewById(R.id.ll_private).setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("webUrl", Constant.privacyUrl);
            startActivity(intent);
        });

        v.findViewById(R.id.ll_user).setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("webUrl", Constant.serviceUrl);
            startActivity(intent);
        });

        v.findViewById(R.id.ll_feedback).setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("webUrl", Constant.feedbackUrl);
            startActivity(intent);
        });
    }

}
