/*
 * Turns a layout id into the matching binding of this app, and a binding root's tag back into a
 * layout id. getDataBinder compares the id against each layout that has a binding here and builds
 * that binding over the inflated view. getLayoutId resolves the tag's layout name at runtime
 * through the application's resources. collectDependencies hands back the base-adapters library
 * mapper as the one dependency.
 */
package androidx.databinding;

import android.view.View;

import com.renlenix.common.AppGlobals;
import com.renlenix.shouti.R;
import com.renlenix.shouti.databinding.ActivityAgreementBinding;
import com.renlenix.shouti.databinding.ActivityAccountBindingImpl;
import com.renlenix.shouti.databinding.ActivityPolicyBinding;
import com.renlenix.shouti.databinding.ActivityTangshiBinding;
import com.renlenix.shouti.databinding.ActivityToolBinding;
import com.renlenix.shouti.databinding.FragmentBoxBindingImpl;
import com.renlenix.shouti.databinding.FragmentExploreBindingImpl;
import com.renlenix.shouti.databinding.ItemTranslateChooseBindingImpl;
import com.renlenix.shouti.databinding.LayoutTranslateChooseBinding;
import com.renlenix.shouti.databinding.ActivitySubjectSelectBindingImpl;
import com.renlenix.shouti.databinding.FragmentMyBinding;
import com.renlenix.shouti.databinding.ActivityRecordBinding;
import com.renlenix.shouti.databinding.ActivityShoutiResultBindingImpl;
import com.renlenix.shouti.databinding.ActivityTakePhotoBinding;
import com.renlenix.shouti.databinding.ActivityZhouwenResultBindingImpl;
import com.renlenix.shouti.databinding.FragmentHomeBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app's layouts to their hand-written bindings (the class DataBindingUtil loads, which
 * the data-binding compiler would otherwise generate).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Layouts without a branch here yield null, activity_main and activity_login among them, so a
     * new binding class needs its own branch to be returned. The Impl classes fill in abstract
     * bindings that hold a view model; the others take no variables.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_agreement) {
            return new ActivityAgreementBinding(component, view);
        } else if (layoutId == R.layout.activity_policy) {
            return new ActivityPolicyBinding(component, view);
        } else if (layoutId == R.layout.fragment_explore) {
            return new FragmentExploreBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_tangshi) {
            return new ActivityTangshiBinding(component, view);
        } else if (layoutId == R.layout.activity_tool) {
            return new ActivityToolBinding(component, view);
        } else if (layoutId == R.layout.fragment_box) {
            return new FragmentBoxBindingImpl(component, view);
        } else if (layoutId == R.layout.layout_translate_choose) {
            return new LayoutTranslateChooseBinding(component, view);
        } else if (layoutId == R.layout.item_translate_choose) {
            return new ItemTranslateChooseBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_my) {
            return new FragmentMyBinding(component, view);
        } else if (layoutId == R.layout.activity_account) {
            return new ActivityAccountBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_subject_select) {
            return new ActivitySubjectSelectBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_home) {
            return new FragmentHomeBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_take_photo) {
            return new ActivityTakePhotoBinding(component, view);
        } else if (layoutId == R.layout.activity_shouti_result) {
            return new ActivityShoutiResultBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_record) {
            return new ActivityRecordBinding(component, view);
        } else if (layoutId == R.layout.activity_zhouwen_result) {
            return new ActivityZhouwenResultBindingImpl(component, view);
        }
        return null;
    }

    /**
     * Layouts whose root spans several views are not supported, so the answer is always null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * A binding root's tag is "layout/NAME_0".
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for null or for any tag not starting with layout/. 0 is also what
        // getIdentifier gives when no layout has the name.
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        // lastIndexOf keeps underscores inside the name, so "layout/fragment_home_0" gives
        // fragment_home. A tag with no underscore after the prefix, such as "layout/main", makes
        // substring throw.
        String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        // The id is looked up by name in the app's own package. Each call reaches the application
        // through AppGlobals' reflective lookup.
        return AppGlobals.getApplication().getResources()
                .getIdentifier(name, "layout", AppGlobals.getApplication().getPackageName());
    }

    @Override
    public String convertBrIdToString(int id) {
        // No BR id has a name here.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A one-element list holding the data-binding base-adapters library's own mapper.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
