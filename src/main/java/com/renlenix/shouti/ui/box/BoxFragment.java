/*
 * Screen with a translation picker. Three buttons open a popup list for choosing the translation
 * engine, the source language and the target language, and a swap button exchanges source and
 * target. The choices live in LiveData fields of BoxViewModel that the layout binds to.
 * showPopupWindow fills the list with engine names from TranslateLanguage.languages, or with the
 * language keys of the chosen engine via getLanguageByType, and TransLanguageAdapter writes a
 * tapped entry back into the view model and closes the popup.
 */
package com.renlenix.shouti.ui.box;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenix.common.MyLog;
import com.renlenix.shouti.R;
import com.renlenix.shouti.bean.TranslateLanguage;
import com.renlenix.shouti.databinding.FragmentBoxBinding;
import com.renlenix.shouti.databinding.ItemTranslateChooseBinding;
import com.renlenix.shouti.databinding.LayoutTranslateChooseBinding;
import com.renlenix.shouti.utils.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BoxFragment extends Fragment {
    /**
     * Type codes shared by showPopupWindow, the adapter's click handler and getSelectItemStr to
     * decide which view model field a popup reads and writes.
     */
    private static final int TYPE_TRANS_TYPE = 1;
    private static final int TYPE_TRANS_FROM = 2;
    private static final int TYPE_TRANS_TO = 3;
    private BoxViewModel boxViewModel;
    private FragmentBoxBinding binding;
    /**
     * Holds the most recently shown popup so a tap in the adapter can dismiss it; each new popup
     * replaces the reference.
     */
    private PopupWindow popupWindow;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        boxViewModel = new ViewModelProvider(this).get(BoxViewModel.class);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_box, container, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(boxViewModel);
        // A dictionary lookup is started with a fixed argument each time the view is created.
        boxViewModel.searchZidian("惜");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //设置选择语言
        binding.transType.setOnClickListener(v -> showPopupWindow(v, TYPE_TRANS_TYPE));
        binding.transFrom.setOnClickListener(v -> showPopupWindow(v, TYPE_TRANS_FROM));
        binding.transTo.setOnClickListener(v -> showPopupWindow(v, TYPE_TRANS_TO));
        // Swaps the two fields through a local copy, since writing transFrom first would otherwise
        // lose its old value.
        binding.transChange.setOnClickListener(v -> {
            String transFrom = boxViewModel.transFrom.getValue();
            boxViewModel.transFrom.setValue(boxViewModel.transTo.getValue());
            boxViewModel.transTo.setValue(transFrom);
        });

        boxViewModel.transType.observe(getViewLifecycleOwner(), s -> {

        });
    }

    private void showPopupWindow(View v, int type) {
        LayoutTranslateChooseBinding b = LayoutTranslateChooseBinding.inflate(getLayoutInflater());
        // The popup's width is dip2px(116), its height follows its content, and it is created
        // focusable.
        popupWindow = new PopupWindow(b.getRoot(), Utils.dip2px(116),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // The x offset is half the button width minus dip2px(58), half the value used for the
        // popup width, which lines the popup's center up with the button's center; e.g. if
        // dip2px(58) is 174px and the button is 300px wide, the offset is -174 + 150 = -24px.
        popupWindow.showAsDropDown(v,
                -Utils.dip2px(58) + v.getWidth() / 2,
                0);
        b.popupTransRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        List<String> sources = new ArrayList<>();
        // Engine popups list every engine name, while source and target popups list the languages
        // of the currently selected engine. Any other type leaves the list empty.
        switch (type) {
            case TYPE_TRANS_TYPE:
                sources = TranslateLanguage.languages;
                break;
            case TYPE_TRANS_FROM:
            case TYPE_TRANS_TO:
                sources = getLanguageByType(boxViewModel.transType.getValue());
                break;
        }

        TransLanguageAdapter adapter = new TransLanguageAdapter(getContext(), sources, type);
        b.popupTransRecyclerview.setAdapter(adapter);
        // The list is filled after the popup is already showing, so the popup is updated to fit
        // its new content.
        adapter.notifyDataSetChanged();
        popupWindow.update();
    }

    /**
     * Adapter for one popup. mType decides which view model field marks the selected row and which
     * field a tap sets.
     */
    class TransLanguageAdapter extends RecyclerView.Adapter<TransLanguageAdapter.ItemView> {
        private Context mCtx;
        private List<String> mItems;
        private int mType;

        public TransLanguageAdapter(Context ctx, List<String> list, int type) {
            mCtx = ctx;
            mItems = list;
            mType = type;
        }

        @NonNull
        @Override
        public ItemView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mCtx).inflate(R.layout.item_translate_choose,
                    parent, false);
            return new ItemView(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemView holder, int position) {
            MyLog.d("on bind view pos " + position);
            holder.setData(mItems.get(position));
            // The row whose text equals the field's current value is marked selected. The state is
            // set on every bind so recycled rows don't keep a stale highlight.
            String selectItemStr = getSelectItemStr(mType);
            if (selectItemStr.equals(mItems.get(position))) {
                MyLog.d("on bind view selectStr: " + selectItemStr + ", itemstr:" +
                        mItems.get(position) + ", pos is " + position);
                holder.setSelected(true);
            } else {
                holder.setSelected(false);
            }
            holder.itemView.setOnClickListener(v -> {
                switch (mType) {
                    case TYPE_TRANS_TYPE:
                        // Choosing an engine resets source and target to fixed defaults, so they
                        // always restart from the same pair after an engine change.
                        boxViewModel.transType.setValue(holder.itemBinding.getName());
                        boxViewModel.transFrom.setValue("中文");
                        boxViewModel.transTo.setValue("英语");
                        break;
                    case TYPE_TRANS_FROM:
                        boxViewModel.transFrom.setValue(holder.itemBinding.getName());
                        break;
                    case TYPE_TRANS_TO:
                        boxViewModel.transTo.setValue(holder.itemBinding.getName());
                        break;
                }
                // popupWindow is the latest popup created, which is the one showing this list.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });
        }

        private String getSelectItemStr(int type) {
            switch (type) {
                case TYPE_TRANS_TYPE:
                    return boxViewModel.transType.getValue();
                case TYPE_TRANS_FROM:
                    return boxViewModel.transFrom.getValue();
                case TYPE_TRANS_TO:
                    return boxViewModel.transTo.getValue();
                default:
                    // An unknown type yields an empty string rather than null.
                    return "";

            }
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        class ItemView extends RecyclerView.ViewHolder {
            private final ItemTranslateChooseBinding itemBinding;

            public ItemView(@NonNull View itemView) {
                super(itemView);
                itemBinding = DataBindingUtil.bind(itemView);
            }

            public void setData(String data) {
                // The binding is tied to the fragment's view lifecycle and holds the row text that
                // a tap later reads back through getName.
                itemBinding.setLifecycleOwner(getViewLifecycleOwner());
                itemBinding.setName(data);
            }

            public void setSelected(boolean selected) {
                itemBinding.content.setSelected(selected);
            }
        }
    }

    /**
     * Maps an engine name to the key set of that engine's language table. A name matching none of
     * the four cases returns an empty list, and the list order follows that map's key iteration
     * order.
     */
    private List<String> getLanguageByType(String value) {
        Set<String> keys = new HashSet<>();
        switch (value) {
            case "谷歌":
                keys = TranslateLanguage.google.keySet();
                break;
            case "百度":
                keys = TranslateLanguage.baidu.keySet();
                break;
            case "有道":
                keys = TranslateLanguage.youdao.keySet();
                break;
            case "爱词霸":
                keys = TranslateLanguage.iciba.keySet();
                break;
        }
        return new ArrayList<>(keys);
    }
}
