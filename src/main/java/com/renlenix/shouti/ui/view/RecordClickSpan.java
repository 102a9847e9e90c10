package com.renlenix.shouti.ui.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A link span in the app's accent colour, without an underline; callers extend onClick.
 */
public class RecordClickSpan extends ClickableSpan {
    private static final int LINK_COLOR = 0xFF1E88E5;

    @Override
    public void onClick(@NonNull View widget) {
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(LINK_COLOR);
        ds.setUnderlineText(false);
    }
}
