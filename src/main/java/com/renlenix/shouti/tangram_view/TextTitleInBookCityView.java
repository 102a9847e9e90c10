/*
 * Text view that Tangram creates for a cell. Padding, vertical centering and 16sp text are fixed
 * at construction. The click handler is set once when the cell is initialised, and the title is
 * read again on every bind.
 */
package com.renlenix.shouti.tangram_view;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.renlenix.shouti.utils.Utils;
import com.tmall.wireless.tangram.structure.BaseCell;
import com.tmall.wireless.tangram.structure.view.ITangramViewLifeCycle;

/**
 * Tangram cell showing the "title" of its template entry as a section heading.
 */
public class TextTitleInBookCityView extends AppCompatTextView implements ITangramViewLifeCycle {

    public TextTitleInBookCityView(Context context) {
        super(context);
        int padding = Utils.dip2px(12);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextSize(16);
    }

    @Override
    public void cellInited(BaseCell cell) {
        // BaseCell implements View.OnClickListener, so taps go to the cell itself.
        setOnClickListener(cell);
    }

    @Override
    public void postBindView(BaseCell cell) {
        // Read on each bind, so a recycled view shows the new cell's title.
        setText(cell.optStringParam("title"));
    }

    /**
     * Nothing to release, since the next bind replaces the text.
     */
    @Override
    public void postUnBindView(BaseCell cell) {
    }
}
