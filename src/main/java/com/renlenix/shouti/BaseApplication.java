/*
 * Sets up process-wide services when the application starts. It registers a Glide-backed image
 * loader with Tangram, initializes the Youdao SDK with the key from Params, then passes this
 * Application to ProxyApplication.
 */
package com.renlenix.shouti;

import android.app.Application;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.renlenix.mall.ProxyApplication;
import com.renlenix.mall.util.Params;
import com.tmall.wireless.tangram.TangramBuilder;
import com.tmall.wireless.tangram.util.IInnerImageSetter;
import com.youdao.sdk.app.YouDaoApplication;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        initTangram();
        initYoudaoShouTi();
        ProxyApplication.getInstance().onCreate(this);
    }

    private void initYoudaoShouTi() {
        YouDaoApplication.init(this, Params.YOUDAO_SHOUTI_APPKEY);
    }

    private void initTangram() {
        TangramBuilder.init(this, new IInnerImageSetter() {
            @Override
            public <IMAGE extends ImageView> void doLoadImageUrl(@NonNull IMAGE view, @Nullable String url) {
                // The application context ties Glide requests to the app's lifetime rather than to
                // any one screen.
                Glide.with(getApplicationContext())
                        .load(url)
                        .into(view);
            }
        }, ImageView.class);
    }
}
