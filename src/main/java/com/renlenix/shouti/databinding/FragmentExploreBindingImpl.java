/*
 * Keeps the explore page's search box and dictionary result in step with ExploreViewModel. Typing
 * flows from the text watcher into searchText. A change to searchText or ciDianBean marks the
 * binding dirty, and bind writes both back to the views. bindEntry is shared with the box page.
 */
package com.renlenix.shouti.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renlenix.shouti.R;
import com.renlenix.shouti.bean.JiSuCiDianBean;
import com.renlenix.shouti.ui.explore.ExploreViewModel;

/**
 * Binds explore.searchText to the search box both ways (slot 1) and explore.ciDianBean to the
 * entry's name, pinyin and meaning (slots 2 to 4). Local fields: 0 ciDianBean, 1 searchText.
 */
public class FragmentExploreBindingImpl extends FragmentExploreBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.history_today, 6);
        sViewsWithIds.put(R.id.chengyu, 7);
        sViewsWithIds.put(R.id.danwei, 8);
        sViewsWithIds.put(R.id.cihui, 9);
        sViewsWithIds.put(R.id.tangsi, 10);
        sViewsWithIds.put(R.id.click_search, 11);
        sViewsWithIds.put(R.id.move_to_top, 12);
    }

    /**
     * Indexed by slot, so 0 stays empty and 1 to 4 hold the tagged views.
     */
    private final TextView[] mBound = new TextView[5];

    public FragmentExploreBindingImpl(DataBindingComponent component, View root) {
        // 13 slots: the root, four tagged views and eight by id.
        this(component, root, mapBindings(component, root, 13, null, sViewsWithIds));
    }

    private FragmentExploreBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        for (int i = 1; i < 5; i++) {
            mBound[i] = (TextView) bindings[i];
        }
        // The box's text goes back into the view model as it is typed.
        TextViewBindingAdapter.setTextWatcher(mBound[1], null, null, null, () -> {
            // Typing before a model is set is not stored anywhere.
            if (mExplore != null) {
                mExplore.searchText.setValue(TextViewBindingAdapter.getTextString(mBound[1]));
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The explore variable is id 5; any other id is refused.
        if (variableId != 5) {
            return false;
        }
        setExplore((ExploreViewModel) variable);
        return true;
    }

    @Override
    public void setExplore(ExploreViewModel explore) {
        mExplore = explore;
        invalidateAll();
    }

    @Override
    protected void bind() {
        ExploreViewModel explore = mExplore;
        updateLiveDataRegistration(0, explore == null ? null : explore.ciDianBean);
        updateLiveDataRegistration(1, explore == null ? null : explore.searchText);
        // setText skips the write when the text is unchanged. That breaks the loop in which typing
        // sets searchText, the rebind writes the same text back and the watcher fires again.
        TextViewBindingAdapter.setText(mBound[1], explore == null ? null : explore.searchText.getValue());
        bindEntry(mBound, explore == null ? null : explore.ciDianBean.getValue());
    }

    /**
     * Shows an entry's name, pinyin and meaning in views 2 to 4, or the answer's message when
     * nothing was found.
     */
    static void bindEntry(TextView[] views, JiSuCiDianBean bean) {
        // For example, a bean with no result but a msg shows msg in views[2] and clears views[3]
        // and views[4]; a null bean clears all three.
        JiSuCiDianBean.ResultBean entry = bean == null ? null : bean.result;
        TextViewBindingAdapter.setText(views[2], entry != null ? entry.name : bean == null ? null : bean.msg);
        TextViewBindingAdapter.setText(views[3], entry == null ? null : entry.pinyin);
        TextViewBindingAdapter.setText(views[4], entry == null ? null : entry.content);
    }
}
