/*
 * About screen. It shows the build's version name and opens PolicyActivity from each of three
 * links, passing the link's 1-based position as policy_type.
 */
package com.renlenix.shouti.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renlenix.shouti.BuildConfig;
import com.renlenix.shouti.R;

public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.version_name)).setText("版本 " + BuildConfig.VERSION_NAME);
        // In the order of PolicyActivity's types 1 to 3.
        int[] links = {R.id.policy_private, R.id.policy_user, R.id.policy_children};
        for (int i = 0; i < links.length; i++) {
            // A new final local on each pass, because the lambda cannot capture the changing i.
            // For example, the children's link gets 3.
            int type = i + 1;
            findViewById(links[i]).setOnClickListener(v -> startActivity(
                    new Intent(this, PolicyActivity.class).putExtra("policy_type", type)));
        }
    }
}
