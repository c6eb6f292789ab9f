/*
 * Shows one BaseModel passed in the launching intent, choosing which parts of the layout to show
 * from an int "type" extra. The adapters in this document launch it with type 0 for sort content,
 * 1 for habits, 2 for disease and 3 for the "usual" list. Both scroll views are hidden first, then
 * the matching case turns on only the blocks it needs. Views that no case touches keep their
 * visibility from the layout file.
 */
package com.ixtanix.android.highcat.shell.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtanix.android.highcat.shell.R;
import com.ixtanix.android.highcat.shell.model.BaseModel;
import com.ixtanix.android.highcat.shell.util.StatusBarUtil;
import com.ixtanix.android.highcat.shell.util.Util;

public class HomeDetailActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, on the activity instance itself.
        StatusBarUtil.showStatusBar(HomeDetailActivity.this);
        setContentView(R.layout.hmm_activity_home_detail);
        // The back control only finishes this activity, returning to whichever screen launched it.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeDetailActivity.this.finish();
            }
        });
        TextView title = findViewById(R.id.app_bar_title);
        TextView content = findViewById(R.id.detail_content);
        FrameLayout imgLayout = findViewById(R.id.detail_img_layout);
        ImageView image = findViewById(R.id.detail_img);
        FrameLayout detailContent = findViewById(R.id.home_detail_content);
        NestedScrollView diseaseScrollview = findViewById(R.id.detail_disease_scroll);
        TextView diseaseIntro = findViewById(R.id.detail_intro);
        TextView diseaseTherapy = findViewById(R.id.detail_therapy);
        NestedScrollView usualScrollview = findViewById(R.id.detail_usual_scroll);
        TextView usualDisease = findViewById(R.id.detail_usual_disease);
        TextView usualAddress = findViewById(R.id.detail_usual_address);
        TextView usualAttention = findViewById(R.id.detail_usual_attention);
        TextView usualColor = findViewById(R.id.detail_usual_color);

        Intent intent = getIntent();
        // Falls back to -1 when the extra is absent. -1 matches no case, so the screen keeps only
        // the title and content text set below, with both scroll views hidden.
        int type = intent.getIntExtra("type", -1);
        BaseModel detailData = (BaseModel) intent.getSerializableExtra("detailData");
        // Without detailData nothing is filled in, and the layout shows its default state.
        if (detailData != null) {
            // Clearing both scroll views up front means each case only has to make its own one
            // visible.
            diseaseScrollview.setVisibility(View.GONE);
            usualScrollview.setVisibility(View.GONE);

            // Set for every type, even types 2 and 3, where the content area is hidden.
            title.setText(detailData.getName());
            content.setText(detailData.getIntro());
            // There is no default branch, so unknown type values get only the shared setup above.
            switch (type) {
                case 0:
                    // sort
                    Util.setImageRound(image, 36f);
                    // The model's picture value is turned into a resource id by Util.getResource
                    // and drawn as the image background.
                    image.setBackgroundResource(Util.getResource(this, detailData.getPic()));
                    imgLayout.setVisibility(View.VISIBLE);
                    detailContent.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    // habits
                    imgLayout.setVisibility(View.GONE);
                    detailContent.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    // disease
                    detailContent.setVisibility(View.GONE);
                    diseaseScrollview.setVisibility(View.VISIBLE);
                    diseaseIntro.setText(detailData.getIntro());
                    diseaseTherapy.setText(detailData.getTherapy());
                    break;
                case 3:
                    // usual
                    detailContent.setVisibility(View.GONE);
                    usualScrollview.setVisibility(View.VISIBLE);
                    imgLayout.setVisibility(View.VISIBLE);
                    Util.setImageRound(image, 36f);
                    image.setBackgroundResource(Util.getResource(this, detailData.getPic()));
                    usualDisease.setText(detailData.getDisease());
                    usualAddress.setText(detailData.getCountry());
                    usualColor.setText(detailData.getPopularcolor());
                    usualAttention.setText(detailData.getAttention());

                    break;
            }
        }


    }
}
