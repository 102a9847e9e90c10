package com.renlenix.shouti.ui.explore;

import com.renlenix.shouti.R;

/**
 * Word lookup: the typed word's pinyin and meaning.
 */
public class CiHuiActivity extends ChengYuActivity {
    public CiHuiActivity() {
        api = "cidian/word";
        key = "word";
        title = R.string.explore_cihui;
        hint = R.string.hint_cihui;
    }
}
