/*
 * Shows one of three bundled HTML policy pages in a WebView, chosen by the "policy_type" extra
 * matching TYPE_PRIVATE, TYPE_USER or TYPE_CHILDREN.
 */
package com.renlenix.shouti.ui.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.renlenix.shouti.R;
import com.renlenix.shouti.databinding.ActivityPolicyBinding;

public class PolicyActivity extends AppCompatActivity {

    private ActivityPolicyBinding binding;
    public static final int TYPE_PRIVATE = 1;
    public static final int TYPE_USER = 2;
    public static final int TYPE_CHILDREN = 3;

    public PolicyActivity() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_policy);
        Intent intent = getIntent();
        int type = intent.getIntExtra("policy_type", TYPE_PRIVATE);
        WebView webView = binding.policyWebview;
        WebSettings webSettings = webView.getSettings();
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // Transparent, so the layout background shows behind the page.
        webView.setBackgroundColor(Color.TRANSPARENT);
        // A missing extra defaults to TYPE_PRIVATE, and an unknown type matches no case, so both
        // cases load the private policy page.
        String url = "file:///android_asset/html/policy/policy_private.html";
        switch (type) {
            case TYPE_PRIVATE:
                url = "file:///android_asset/html/policy/policy_private.html";
                break;
            case TYPE_USER:
                url = "file:///android_asset/html/policy/policy_user.html";
                break;
            case TYPE_CHILDREN:
                url = "file:///android_asset/html/policy/policy_children.html";
                break;
        }
        webView.loadUrl(url);
        binding.back.setOnClickListener(v -> {
            finish();
        });
    }


}
