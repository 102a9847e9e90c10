package com.renlenix.shouti.ui.home.shouti;

import androidx.appcompat.app.AppCompatActivity;

/** TEMP placeholder so that MyFragment compiles in branch my; the real one comes from another branch. */
public class RecordActivity extends AppCompatActivity {
}
