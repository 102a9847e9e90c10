/*
 * Version screen: shows the build's version name after a fixed label and closes on back.
 */
package com.renlenix.shouti.ui.my;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renlenix.shouti.BuildConfig;
import com.renlenix.shouti.R;

public class VersionInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_info);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.version_name)).setText("当前版本 " + BuildConfig.VERSION_NAME);
    }
}
