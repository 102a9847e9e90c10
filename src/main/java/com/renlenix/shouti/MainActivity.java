/*
 * Keeps one fragment per tab, tagged with the tab's view id. Switching hides the current fragment
 * and then shows the chosen one or adds it. The agreement screen is started for a result, and its
 * answer is either stored or ends the activity.
 */
package com.renlenix.shouti;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renlenix.shouti.ui.home.HomeTangramFragment;
import com.renlenix.shouti.ui.box.BoxFragment;
import com.renlenix.shouti.ui.explore.ExploreFragment;
import com.renlenix.shouti.ui.my.MyFragment;
import com.renlenix.shouti.utils.SpUtils;

/**
 * Launcher: the tab bar over the tab fragments, each created on its first selection. On the
 * first start the agreement is asked for; refusing it closes the app.
 */
public class MainActivity extends AppCompatActivity {
    private static final int REQUEST_AGREEMENT = 1;
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RadioGroup tabs = findViewById(R.id.main_tabs);
        // The listener is set before the home tab is checked, so that check already runs showTab
        // and puts the home fragment on screen.
        tabs.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        tabs.check(R.id.tab_home);
        // Until SpUtils holds the agreement flag, each launch opens the agreement screen again.
        if (!SpUtils.isAgreement()) {
            startActivityForResult(new Intent(this, AgreementActivity.class), REQUEST_AGREEMENT);
        }
    }

    private void showTab(int tabId) {
        // The tab's view id as a string is the fragment tag, so a later selection of the same tab
        // finds its fragment again instead of creating a new one.
        String tag = String.valueOf(tabId);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (current != null) {
            transaction.hide(current);
        }
        if (fragment == null) {
            fragment = createTab(tabId);
            transaction.add(R.id.main_container, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        // commitNow applies at once, so the next findFragmentByTag already sees a fragment added
        // here and current matches what is on screen.
        transaction.commitNow();
        current = fragment;
    }

    private Fragment createTab(int tabId) {
        if (tabId == R.id.tab_home) {
            return new HomeTangramFragment();
        }
        if (tabId == R.id.tab_explore) {
            return new ExploreFragment();
        }
        if (tabId == R.id.tab_box) {
            return new BoxFragment();
        }
        if (tabId == R.id.tab_my) {
            return new MyFragment();
        }
        // An unknown tab id gets a plain empty Fragment.
        return new Fragment();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AGREEMENT) {
            // Only RESULT_OK stores the agreement. Any other result, including a back press,
            // finishes this activity.
            if (resultCode == RESULT_OK) {
                SpUtils.saveAgreement(true);
            } else {
                finish();
            }
        }
    }
}
