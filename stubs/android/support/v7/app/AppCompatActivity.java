package android.support.v7.app;

import android.app.Activity;
import android.app.FragmentManager;

/**
 * Stand-in for the support library's AppCompatActivity: a platform Activity whose own
 * FragmentManager serves as the support one.
 */
public class AppCompatActivity extends Activity {
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
