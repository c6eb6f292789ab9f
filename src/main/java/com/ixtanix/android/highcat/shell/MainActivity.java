/*
 * Sets up the main screen as a pager of three fragments with a radio-button tab bar that switches
 * between them. The fragment list order fixes the page indices, and the tab listener depends on
 * them: 0 is home, 1 is second, 2 is mine. onCreate also stores the application context in a
 * public static field.
 */
package com.ixtanix.android.highcat.shell;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.ixtanix.android.highcat.shell.base.BaseFragmentPagerAdapter;
import com.ixtanix.android.highcat.shell.fragment.HomeFragment;
import com.ixtanix.android.highcat.shell.fragment.MineFragment;
import com.ixtanix.android.highcat.shell.fragment.SecondFragment;
import com.ixtanix.android.highcat.shell.util.StatusBarUtil;
import com.ixtanix.android.highcat.shell.view.NoScrollVP;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate below, so it stays null until the first MainActivity is created.
     */
    public static Context appContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        setContentView(R.layout.activity_main);

        final NoScrollVP viewPager = findViewById(R.id.view_pager);
        // With three pages, a limit of 2 keeps every other page within range of the current one.
        // For example, from page 0 both pages 1 and 2 stay alive, so no fragment is torn down when
        // switching tabs.
        viewPager.setOffscreenPageLimit(2);

        // Insertion order is the page index that setCurrentItem and the tab listener use.
        // Reordering this list would change which page each radio button opens.
        List<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(new HomeFragment());
        fragments.add(new SecondFragment());
        fragments.add(new MineFragment());
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.setCurrentItem(0);


        LinearLayout root = findViewById(R.id.parent_layout);
        // The root does not reserve space for the system bars, so its content can extend up to the
        // top edge.
        root.setFitsSystemWindows(false);
        StatusBarUtil.transparencyBar(MainActivity.this);
        RadioGroup homeTab = findViewById(R.id.rg_tab);
        homeTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio id jumps straight to its page with the scroll animation off. Any
                // other checked id leaves the current page unchanged.
                if (checkedId == R.id.rb_1) {
                    viewPager.setCurrentItem(0, false);
                } else if (checkedId == R.id.rb_2) {
                    viewPager.setCurrentItem(1, false);
                } else if (checkedId == R.id.rb_3){
                    viewPager.setCurrentItem(2, false);
                }
            }
        });

    }
}
