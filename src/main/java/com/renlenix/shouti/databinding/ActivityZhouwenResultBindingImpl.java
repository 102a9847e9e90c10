/*
 * Binds an essay-result screen to its view model. The constructor finds the layout's views once. A
 * view model and five of its LiveData fields each own one bit in mDirtyFlags. Setters and change
 * callbacks only set bits and ask for a rebind. executeBindings later snapshots and clears the
 * bits, reads only the groups whose mask overlaps the snapshot, and writes text views, an image
 * view, a RecyclerView and two visibility toggles. Every later access to mDirtyFlags in this class
 * is inside synchronized(this), while reading the view model and writing views happen outside the
 * lock.
 */
package com.renlenix.shouti.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlenix.shouti.R;

/**
 * Keeps a final reference to each unnamed bound view, plus the dirty bits. The six id-bearing
 * views, the RecyclerView and mViewModel live in the base type and are reached through its fields.
 */
public class ActivityZhouwenResultBindingImpl extends ActivityZhouwenResultBinding  {

    /**
     * Passed to mapBindings as null, so no included sub-layouts are mapped into the bindings
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the six views that have resource ids fixed slots 38 to 43. These come after slots 0 to
     * 37, which the constructor casts by index to the unnamed views and the RecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once per class in the static block and shared by every instance, since each
        // instance maps the same layout.
        sViewsWithIds = new SparseIntArray();
        // The slot numbers set here must match the indexes the private constructor casts for the
        // base type: back is 38, title 39, content 40, analyse 41, add_error_book 42 and
        // shouti_again 43.
        sViewsWithIds.put(R.id.back, 38);
        sViewsWithIds.put(R.id.title, 39);
        sViewsWithIds.put(R.id.content, 40);
        sViewsWithIds.put(R.id.analyse, 41);
        sViewsWithIds.put(R.id.add_error_book, 42);
        sViewsWithIds.put(R.id.shouti_again, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the view in slot N of the bindings array. No mboundView30
     * exists, because slot 30 is the RecyclerView handed to the base type as recyclerCjxg.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Entry point for inflating code: mapBindings walks the root and fills one Object array entry
     * per slot.
     */
    public ActivityZhouwenResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 44 is the array length, one more than the highest slot 43, so every index used by
        // the private constructor is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array, hands the id-bearing views to the base type, keeps the rest in
     * final fields, and schedules the first full bind.
     */
    private ActivityZhouwenResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching localFieldId 0 to 4 in
        // onFieldChange and the ids given to updateLiveDataRegistration. The casts that follow
        // must stay in the base constructor's parameter order: slots 42, 41, 38, 40, 30, 43, 39.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            );
        // Each cast relies on the layout putting a view of exactly that class in the slot; a
        // different widget would throw ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag once mapBindings has placed the view in its slot, so the view's tag is
        // free for other use. Every field below repeats the same cast-then-clear pattern.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Slot 30 is skipped in this run because it was already passed to the base type as the
        // RecyclerView.
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The RecyclerView's tag is cleared as well, even though the base type holds it.
        this.recyclerCjxg.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, because the bind it schedules writes to all of
        // these views.
        invalidateAll();
    }

    /**
     * Replaces the bits with exactly 0x40 rather than OR-ing it in. Bit 0x40 lies in every group
     * mask (0x61, 0x62, 0x64, 0x68, 0x70), so the next executeBindings refreshes all views. For
     * example, 0x40 & 0x62 = 0x40, which is nonzero, so the loading group runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Only schedules a bind; the views are not touched until executeBindings runs.
        requestRebind();
    }

    /**
     * True while any bit is set. It reads under the lock so it sees bits set from other threads by
     * the change callbacks.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After executeBindings clears the bits this returns false, until a new change or setter
        // sets one again.
        return false;
    }

    /**
     * Only variable id 8 is accepted. Any other id returns false and changes nothing. For id 8, a
     * value that is not a ZhouWenResultViewModel throws ClassCastException from the cast, while
     * null is accepted and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((com.renlenix.shouti.ui.home.zhouwen.ZhouWenResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before setting bit 0x20, so a bind that sees the bit reads the new
     * model. Because 0x20 is in every group mask, swapping models re-reads all five LiveData
     * fields and moves all five observations.
     */
    @Override
    public void setViewModel(@Nullable com.renlenix.shouti.ui.home.zhouwen.ZhouWenResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of this binding object that variable 8 changed, separately from the view
        // refresh that follows.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings: 0
     * zhouwenBean, 1 loading, 2 uriPath, 3 reqError, 4 reqErrorMsg. Returning true means a bit was
     * marked and the base type should rebind; ids outside 0 to 4 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The cast matches the LiveData type registered in slot 0, so slot numbers here and in
            // executeBindings must change together.
            case 0 :
                return onChangeViewModelZhouwenBean((androidx.lifecycle.MutableLiveData<com.renlenix.shouti.bean.ZhouWenResultBean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUriPath((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelReqError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelReqErrorMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots leave the bits untouched and request no rebind.
        return false;
    }
    /**
     * Only fieldId 0, which stands for the LiveData's whole value, marks anything; other ids
     * return false. Bit 0x1 appears only in mask 0x61, so a new essay result refreshes the text
     * views and the RecyclerView but leaves the image, the loading view and the error view alone.
     */
    private boolean onChangeViewModelZhouwenBean(androidx.lifecycle.MutableLiveData<com.renlenix.shouti.bean.ZhouWenResultBean> ViewModelZhouwenBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in mask 0x62, so a change to loading rewrites just the visibility of
     * mboundView37.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears only in mask 0x64, so only the image in mboundView1 is reloaded.
     */
    private boolean onChangeViewModelUriPath(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUriPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in mask 0x68, so only the visibility of mboundView36 is rewritten, not
     * its text.
     */
    private boolean onChangeViewModelReqError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReqError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears only in mask 0x70, so only the text of mboundView36 is rewritten.
     */
    private boolean onChangeViewModelReqErrorMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReqErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: read the values for each dirty group into locals, then write the views
     * whose apply mask overlaps the same snapshot.
     */
    @Override
    protected void executeBindings() {
        // The snapshot and clear happen together under the lock. A change that arrives during the
        // rest of this pass therefore sets a fresh bit and causes another pass instead of being
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile. A
        // null model leaves every value below at its default.
        com.renlenix.shouti.ui.home.zhouwen.ZhouWenResultViewModel viewModel = mViewModel;
        // Every local starts as null, 0, 0.0 or false. A null link anywhere in a chain leaves the
        // rest at these defaults, and those defaults are what the views receive.
        androidx.lifecycle.MutableLiveData<com.renlenix.shouti.bean.ZhouWenResultBean> viewModelZhouwenBean = null;
        com.renlenix.shouti.bean.ZhouWenResultBean viewModelZhouwenBeanValue = null;
        com.renlenix.shouti.bean.ZhouWenResultBean.ResultBean viewModelZhouwenBeanResult = null;
        java.lang.String viewModelZhouwenBeanResultEssayAdvice = null;
        int viewModelZhouwenBeanResultSentNum = 0;
        double viewModelZhouwenBeanResultFullScore = 0.0;
        java.lang.String viewModelZhouwenBeanResultStLevel = null;
        int viewModelZhouwenBeanResultWordNum = 0;
        com.renlenix.shouti.bean.ZhouWenResultBean.ResultBean.AllFeatureScoreBean viewModelZhouwenBeanResultAllFeatureScore = null;
        java.lang.String viewModelZhouwenBeanResultRawEssay = null;
        int viewModelZhouwenBeanResultConjWordNum = 0;
        double viewModelZhouwenBeanResultTotalScore = 0.0;
        com.renlenix.shouti.bean.ZhouWenResultBean.ResultBean.AllFeatureAdviceBean viewModelZhouwenBeanResultAllFeatureAdvice = null;
        int viewModelZhouwenBeanResultParaNum = 0;
        java.lang.String viewModelZhouwenBeanResultRefEssay = null;
        com.renlenix.shouti.bean.ZhouWenResultBean.ResultBean.MajorScoreBean viewModelZhouwenBeanResultMajorScore = null;
        com.renlenix.shouti.bean.ZhouWenResultBean.ResultBean.EssayFeedbackBean viewModelZhouwenBeanResultEssayFeedback = null;
        java.lang.String viewModelZhouwenBeanResultSentNumString = null;
        java.lang.String viewModelZhouwenBeanResultFullScoreString = null;
        java.lang.String viewModelZhouwenBeanResultWordNumString = null;
        java.lang.String viewModelZhouwenBeanResultConjWordNumString = null;
        java.lang.String viewModelZhouwenBeanResultTotalScoreString = null;
        java.lang.String viewModelZhouwenBeanResultParaNumString = null;
        double viewModelZhouwenBeanResultAllFeatureScoreStructure = 0.0;
        double viewModelZhouwenBeanResultAllFeatureScoreSpelling = 0.0;
        double viewModelZhouwenBeanResultAllFeatureScoreSentComplex = 0.0;
        double viewModelZhouwenBeanResultAllFeatureScoreGrammar = 0.0;
        double viewModelZhouwenBeanResultAllFeatureScoreTopic = 0.0;
        double viewModelZhouwenBeanResultAllFeatureScoreAdvanceVocab = 0.0;
        double viewModelZhouwenBeanResultAllFeatureScoreWordDiversity = 0.0;
        double viewModelZhouwenBeanResultAllFeatureScoreConjunction = 0.0;
        double viewModelZhouwenBeanResultAllFeatureScoreNeuralScore = 0.0;
        double viewModelZhouwenBeanResultAllFeatureScoreWordNum = 0.0;
        java.lang.String viewModelZhouwenBeanResultAllFeatureScoreStructureString = null;
        java.lang.String viewModelZhouwenBeanResultAllFeatureScoreSpellingString = null;
        java.lang.String viewModelZhouwenBeanResultAllFeatureScoreSentComplexString = null;
        java.lang.String viewModelZhouwenBeanResultAllFeatureScoreGrammarString = null;
        java.lang.String viewModelZhouwenBeanResultAllFeatureScoreTopicString = null;
        java.lang.String viewModelZhouwenBeanResultAllFeatureScoreAdvanceVocabString = null;
        java.lang.String viewModelZhouwenBeanResultAllFeatureScoreWordDiversityString = null;
        java.lang.String viewModelZhouwenBeanResultAllFeatureScoreConjunctionString = null;
        java.lang.String viewModelZhouwenBeanResultAllFeatureScoreNeuralScoreString = null;
        java.lang.String viewModelZhouwenBeanResultAllFeatureScoreWordNumString = null;
        java.util.List<com.renlenix.shouti.bean.ZhouWenResultBean.ResultBean.AllFeatureAdviceBean.ConjunctionBean> viewModelZhouwenBeanResultAllFeatureAdviceConjunction = null;
        java.lang.String viewModelZhouwenBeanResultAllFeatureAdviceWordDiversity = null;
        java.lang.String viewModelZhouwenBeanResultAllFeatureAdviceTopic = null;
        java.util.List<java.lang.String> viewModelZhouwenBeanResultAllFeatureAdviceGoodExpression = null;
        java.lang.String viewModelZhouwenBeanResultAllFeatureAdviceSpelling = null;
        java.lang.String viewModelZhouwenBeanResultAllFeatureAdviceGrammar = null;
        java.lang.String viewModelZhouwenBeanResultAllFeatureAdviceWordNum = null;
        java.util.List<java.lang.String> viewModelZhouwenBeanResultAllFeatureAdviceAdvanceVocab = null;
        java.lang.String viewModelZhouwenBeanResultAllFeatureAdviceGoodExpressionString = null;
        java.lang.String viewModelZhouwenBeanResultAllFeatureAdviceWordNumString = null;
        java.lang.String viewModelZhouwenBeanResultAllFeatureAdviceAdvanceVocabString = null;
        double viewModelZhouwenBeanResultMajorScoreWordScore = 0.0;
        double viewModelZhouwenBeanResultMajorScoreTopicScore = 0.0;
        double viewModelZhouwenBeanResultMajorScoreStructureScore = 0.0;
        double viewModelZhouwenBeanResultMajorScoreGrammarScore = 0.0;
        java.lang.String viewModelZhouwenBeanResultMajorScoreWordScoreString = null;
        java.lang.String viewModelZhouwenBeanResultMajorScoreTopicScoreString = null;
        java.lang.String viewModelZhouwenBeanResultMajorScoreStructureScoreString = null;
        java.lang.String viewModelZhouwenBeanResultMajorScoreGrammarScoreString = null;
        java.util.List viewModelZhouwenBeanResultEssayFeedbackSentsFeedback = null;
        com.renlenix.shouti.bean.ZhouWenResultBean.ResultBean.AllFeatureAdviceBean.ConjunctionBean viewModelZhouwenBeanResultAllFeatureAdviceConjunction0 = null;
        java.util.List<java.lang.String> viewModelZhouwenBeanResultAllFeatureAdviceConjunction0Advice = null;
        java.util.List<java.lang.String> viewModelZhouwenBeanResultAllFeatureAdviceConjunction0Used = null;
        java.lang.String viewModelZhouwenBeanResultAllFeatureAdviceConjunction0AdviceString = null;
        java.lang.String viewModelZhouwenBeanResultAllFeatureAdviceConjunction0UsedString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingValue = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUriPath = null;
        java.lang.String viewModelUriPathValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelReqError = null;
        boolean viewModelReqErrorValue = false;
        int viewModelReqErrorViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReqErrorMsg = null;
        java.lang.String viewModelReqErrorMsgValue = null;

        // Mask 0x7f covers the input bits 0 to 6. Each apply mask below lies inside it, so with
        // none of these bits set nothing is read and no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 combines the zhouwenBean bit 0x1, the view model bit 0x20 and the
            // full-refresh bit 0x40.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        viewModelZhouwenBean = viewModel.zhouwenBean;
                    }
                    // Called even when the LiveData reference is null, so observation slot 0
                    // always follows whatever the current view model holds. After this call,
                    // changes to that LiveData arrive in onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelZhouwenBean);


                    if (viewModelZhouwenBean != null) {
                        // Takes the LiveData's current value at bind time; a null value leaves
                        // result and everything under it at defaults.
                        viewModelZhouwenBeanValue = viewModelZhouwenBean.getValue();
                    }

                    if (viewModelZhouwenBeanValue != null) {
                        viewModelZhouwenBeanResult = viewModelZhouwenBeanValue.result;
                    }

                    // When result is null, every number below stays zero and is still converted.
                    // For example, totalScore 0.0 becomes "0.0" in mboundView31 and sentNum 0
                    // becomes "0" in mboundView34. A totalScore of 87.5 becomes "87.5", and a
                    // whole double such as 90 prints as "90.0".
                    if (viewModelZhouwenBeanResult != null) {
                        // read viewModel.zhouwenBean.result.essayAdvice
                        viewModelZhouwenBeanResultEssayAdvice = viewModelZhouwenBeanResult.essayAdvice;
                        // read viewModel.zhouwenBean.result.sentNum
                        viewModelZhouwenBeanResultSentNum = viewModelZhouwenBeanResult.sentNum;
                        // read viewModel.zhouwenBean.result.fullScore
                        viewModelZhouwenBeanResultFullScore = viewModelZhouwenBeanResult.fullScore;
                        // read viewModel.zhouwenBean.result.stLevel
                        viewModelZhouwenBeanResultStLevel = viewModelZhouwenBeanResult.stLevel;
                        // read viewModel.zhouwenBean.result.wordNum
                        viewModelZhouwenBeanResultWordNum = viewModelZhouwenBeanResult.wordNum;
                        // read viewModel.zhouwenBean.result.allFeatureScore
                        viewModelZhouwenBeanResultAllFeatureScore = viewModelZhouwenBeanResult.allFeatureScore;
                        // read viewModel.zhouwenBean.result.rawEssay
                        viewModelZhouwenBeanResultRawEssay = viewModelZhouwenBeanResult.rawEssay;
                        // read viewModel.zhouwenBean.result.conjWordNum
                        viewModelZhouwenBeanResultConjWordNum = viewModelZhouwenBeanResult.conjWordNum;
                        // read viewModel.zhouwenBean.result.totalScore
                        viewModelZhouwenBeanResultTotalScore = viewModelZhouwenBeanResult.totalScore;
                        // read viewModel.zhouwenBean.result.allFeatureAdvice
                        viewModelZhouwenBeanResultAllFeatureAdvice = viewModelZhouwenBeanResult.allFeatureAdvice;
                        // read viewModel.zhouwenBean.result.paraNum
                        viewModelZhouwenBeanResultParaNum = viewModelZhouwenBeanResult.paraNum;
                        // read viewModel.zhouwenBean.result.refEssay
                        viewModelZhouwenBeanResultRefEssay = viewModelZhouwenBeanResult.refEssay;
                        // read viewModel.zhouwenBean.result.majorScore
                        viewModelZhouwenBeanResultMajorScore = viewModelZhouwenBeanResult.majorScore;
                        // read viewModel.zhouwenBean.result.essayFeedback
                        viewModelZhouwenBeanResultEssayFeedback = viewModelZhouwenBeanResult.essayFeedback;
                    }


                    // read String.valueOf(viewModel.zhouwenBean.result.sentNum)
                    viewModelZhouwenBeanResultSentNumString = java.lang.String.valueOf(viewModelZhouwenBeanResultSentNum);
                    // read String.valueOf(viewModel.zhouwenBean.result.fullScore)
                    viewModelZhouwenBeanResultFullScoreString = java.lang.String.valueOf(viewModelZhouwenBeanResultFullScore);
                    // read String.valueOf(viewModel.zhouwenBean.result.wordNum)
                    viewModelZhouwenBeanResultWordNumString = java.lang.String.valueOf(viewModelZhouwenBeanResultWordNum);
                    // read String.valueOf(viewModel.zhouwenBean.result.conjWordNum)
                    viewModelZhouwenBeanResultConjWordNumString = java.lang.String.valueOf(viewModelZhouwenBeanResultConjWordNum);
                    // read String.valueOf(viewModel.zhouwenBean.result.totalScore)
                    viewModelZhouwenBeanResultTotalScoreString = java.lang.String.valueOf(viewModelZhouwenBeanResultTotalScore);
                    // read String.valueOf(viewModel.zhouwenBean.result.paraNum)
                    viewModelZhouwenBeanResultParaNumString = java.lang.String.valueOf(viewModelZhouwenBeanResultParaNum);


                    // The ten feature scores are doubles, so a missing allFeatureScore shows "0.0"
                    // in each of mboundView16 to mboundView25.
                    if (viewModelZhouwenBeanResultAllFeatureScore != null) {
                        // read viewModel.zhouwenBean.result.allFeatureScore.structure
                        viewModelZhouwenBeanResultAllFeatureScoreStructure = viewModelZhouwenBeanResultAllFeatureScore.structure;
                        // read viewModel.zhouwenBean.result.allFeatureScore.spelling
                        viewModelZhouwenBeanResultAllFeatureScoreSpelling = viewModelZhouwenBeanResultAllFeatureScore.spelling;
                        // read viewModel.zhouwenBean.result.allFeatureScore.sentComplex
                        viewModelZhouwenBeanResultAllFeatureScoreSentComplex = viewModelZhouwenBeanResultAllFeatureScore.sentComplex;
                        // read viewModel.zhouwenBean.result.allFeatureScore.grammar
                        viewModelZhouwenBeanResultAllFeatureScoreGrammar = viewModelZhouwenBeanResultAllFeatureScore.grammar;
                        // read viewModel.zhouwenBean.result.allFeatureScore.topic
                        viewModelZhouwenBeanResultAllFeatureScoreTopic = viewModelZhouwenBeanResultAllFeatureScore.topic;
                        // read viewModel.zhouwenBean.result.allFeatureScore.advanceVocab
                        viewModelZhouwenBeanResultAllFeatureScoreAdvanceVocab = viewModelZhouwenBeanResultAllFeatureScore.advanceVocab;
                        // read viewModel.zhouwenBean.result.allFeatureScore.wordDiversity
                        viewModelZhouwenBeanResultAllFeatureScoreWordDiversity = viewModelZhouwenBeanResultAllFeatureScore.wordDiversity;
                        // read viewModel.zhouwenBean.result.allFeatureScore.conjunction
                        viewModelZhouwenBeanResultAllFeatureScoreConjunction = viewModelZhouwenBeanResultAllFeatureScore.conjunction;
                        // read viewModel.zhouwenBean.result.allFeatureScore.neuralScore
                        viewModelZhouwenBeanResultAllFeatureScoreNeuralScore = viewModelZhouwenBeanResultAllFeatureScore.neuralScore;
                        // read viewModel.zhouwenBean.result.allFeatureScore.wordNum
                        viewModelZhouwenBeanResultAllFeatureScoreWordNum = viewModelZhouwenBeanResultAllFeatureScore.wordNum;
                    }


                    // The advice fields are kept as read. wordNum here is a String, so
                    // String.valueOf resolves to the Object overload. A null wordNum, or a null
                    // allFeatureAdvice, therefore puts the four-letter text "null" into
                    // mboundView7. The other advice strings instead reach setText as null.
                    if (viewModelZhouwenBeanResultAllFeatureAdvice != null) {
                        // read viewModel.zhouwenBean.result.allFeatureAdvice.conjunction
                        viewModelZhouwenBeanResultAllFeatureAdviceConjunction = viewModelZhouwenBeanResultAllFeatureAdvice.conjunction;
                        // read viewModel.zhouwenBean.result.allFeatureAdvice.wordDiversity
                        viewModelZhouwenBeanResultAllFeatureAdviceWordDiversity = viewModelZhouwenBeanResultAllFeatureAdvice.wordDiversity;
                        // read viewModel.zhouwenBean.result.allFeatureAdvice.topic
                        viewModelZhouwenBeanResultAllFeatureAdviceTopic = viewModelZhouwenBeanResultAllFeatureAdvice.topic;
                        // read viewModel.zhouwenBean.result.allFeatureAdvice.goodExpression
                        viewModelZhouwenBeanResultAllFeatureAdviceGoodExpression = viewModelZhouwenBeanResultAllFeatureAdvice.goodExpression;
                        // read viewModel.zhouwenBean.result.allFeatureAdvice.spelling
                        viewModelZhouwenBeanResultAllFeatureAdviceSpelling = viewModelZhouwenBeanResultAllFeatureAdvice.spelling;
                        // read viewModel.zhouwenBean.result.allFeatureAdvice.grammar
                        viewModelZhouwenBeanResultAllFeatureAdviceGrammar = viewModelZhouwenBeanResultAllFeatureAdvice.grammar;
                        // read viewModel.zhouwenBean.result.allFeatureAdvice.wordNum
                        viewModelZhouwenBeanResultAllFeatureAdviceWordNum = viewModelZhouwenBeanResultAllFeatureAdvice.wordNum;
                        // read viewModel.zhouwenBean.result.allFeatureAdvice.advanceVocab
                        viewModelZhouwenBeanResultAllFeatureAdviceAdvanceVocab = viewModelZhouwenBeanResultAllFeatureAdvice.advanceVocab;
                    }


                    // The four major scores feed mboundView26 to mboundView29 in the order word,
                    // grammar, structure, topic. They default to "0.0" when majorScore is null.
                    if (viewModelZhouwenBeanResultMajorScore != null) {
                        // read viewModel.zhouwenBean.result.majorScore.wordScore
                        viewModelZhouwenBeanResultMajorScoreWordScore = viewModelZhouwenBeanResultMajorScore.wordScore;
                        // read viewModel.zhouwenBean.result.majorScore.topicScore
                        viewModelZhouwenBeanResultMajorScoreTopicScore = viewModelZhouwenBeanResultMajorScore.topicScore;
                        // read viewModel.zhouwenBean.result.majorScore.structureScore
                        viewModelZhouwenBeanResultMajorScoreStructureScore = viewModelZhouwenBeanResultMajorScore.structureScore;
                        // read viewModel.zhouwenBean.result.majorScore.grammarScore
                        viewModelZhouwenBeanResultMajorScoreGrammarScore = viewModelZhouwenBeanResultMajorScore.grammarScore;
                    }


                    // Left null when essayFeedback is null; that null is still handed to
                    // updateRecyclerView below.
                    if (viewModelZhouwenBeanResultEssayFeedback != null) {
                        // read viewModel.zhouwenBean.result.essayFeedback.sentsFeedback
                        viewModelZhouwenBeanResultEssayFeedbackSentsFeedback = viewModelZhouwenBeanResultEssayFeedback.sentsFeedback;
                    }


                    // read String.valueOf(viewModel.zhouwenBean.result.allFeatureScore.structure)
                    viewModelZhouwenBeanResultAllFeatureScoreStructureString = java.lang.String.valueOf(viewModelZhouwenBeanResultAllFeatureScoreStructure);
                    // read String.valueOf(viewModel.zhouwenBean.result.allFeatureScore.spelling)
                    viewModelZhouwenBeanResultAllFeatureScoreSpellingString = java.lang.String.valueOf(viewModelZhouwenBeanResultAllFeatureScoreSpelling);
                    // read String.valueOf(viewModel.zhouwenBean.result.allFeatureScore.sentComplex)
                    viewModelZhouwenBeanResultAllFeatureScoreSentComplexString = java.lang.String.valueOf(viewModelZhouwenBeanResultAllFeatureScoreSentComplex);
                    // read String.valueOf(viewModel.zhouwenBean.result.allFeatureScore.grammar)
                    viewModelZhouwenBeanResultAllFeatureScoreGrammarString = java.lang.String.valueOf(viewModelZhouwenBeanResultAllFeatureScoreGrammar);
                    // read String.valueOf(viewModel.zhouwenBean.result.allFeatureScore.topic)
                    viewModelZhouwenBeanResultAllFeatureScoreTopicString = java.lang.String.valueOf(viewModelZhouwenBeanResultAllFeatureScoreTopic);
                    // read String.valueOf(viewModel.zhouwenBean.result.allFeatureScore.advanceVocab)
                    viewModelZhouwenBeanResultAllFeatureScoreAdvanceVocabString = java.lang.String.valueOf(viewModelZhouwenBeanResultAllFeatureScoreAdvanceVocab);
                    // read String.valueOf(viewModel.zhouwenBean.result.allFeatureScore.wordDiversity)
                    viewModelZhouwenBeanResultAllFeatureScoreWordDiversityString = java.lang.String.valueOf(viewModelZhouwenBeanResultAllFeatureScoreWordDiversity);
                    // read String.valueOf(viewModel.zhouwenBean.result.allFeatureScore.conjunction)
                    viewModelZhouwenBeanResultAllFeatureScoreConjunctionString = java.lang.String.valueOf(viewModelZhouwenBeanResultAllFeatureScoreConjunction);
                    // read String.valueOf(viewModel.zhouwenBean.result.allFeatureScore.neuralScore)
                    viewModelZhouwenBeanResultAllFeatureScoreNeuralScoreString = java.lang.String.valueOf(viewModelZhouwenBeanResultAllFeatureScoreNeuralScore);
                    // read String.valueOf(viewModel.zhouwenBean.result.allFeatureScore.wordNum)
                    viewModelZhouwenBeanResultAllFeatureScoreWordNumString = java.lang.String.valueOf(viewModelZhouwenBeanResultAllFeatureScoreWordNum);
                    // read ConvertUtils.arrayToString(viewModel.zhouwenBean.result.allFeatureAdvice.goodExpression)
                    viewModelZhouwenBeanResultAllFeatureAdviceGoodExpressionString = com.renlenix.shouti.utils.ConvertUtils.arrayToString(viewModelZhouwenBeanResultAllFeatureAdviceGoodExpression);
                    // read String.valueOf(viewModel.zhouwenBean.result.allFeatureAdvice.wordNum)
                    viewModelZhouwenBeanResultAllFeatureAdviceWordNumString = java.lang.String.valueOf(viewModelZhouwenBeanResultAllFeatureAdviceWordNum);
                    // read ConvertUtils.arrayToString(viewModel.zhouwenBean.result.allFeatureAdvice.advanceVocab)
                    viewModelZhouwenBeanResultAllFeatureAdviceAdvanceVocabString = com.renlenix.shouti.utils.ConvertUtils.arrayToString(viewModelZhouwenBeanResultAllFeatureAdviceAdvanceVocab);
                    // read String.valueOf(viewModel.zhouwenBean.result.majorScore.wordScore)
                    viewModelZhouwenBeanResultMajorScoreWordScoreString = java.lang.String.valueOf(viewModelZhouwenBeanResultMajorScoreWordScore);
                    // read String.valueOf(viewModel.zhouwenBean.result.majorScore.topicScore)
                    viewModelZhouwenBeanResultMajorScoreTopicScoreString = java.lang.String.valueOf(viewModelZhouwenBeanResultMajorScoreTopicScore);
                    // read String.valueOf(viewModel.zhouwenBean.result.majorScore.structureScore)
                    viewModelZhouwenBeanResultMajorScoreStructureScoreString = java.lang.String.valueOf(viewModelZhouwenBeanResultMajorScoreStructureScore);
                    // read String.valueOf(viewModel.zhouwenBean.result.majorScore.grammarScore)
                    viewModelZhouwenBeanResultMajorScoreGrammarScoreString = java.lang.String.valueOf(viewModelZhouwenBeanResultMajorScoreGrammarScore);


                    // Only the first conjunction entry is used. A null or empty list leaves
                    // conjunction0 null, so both its lists reach ConvertUtils.arrayToString2 as
                    // null.
                    if (viewModelZhouwenBeanResultAllFeatureAdviceConjunction != null && !viewModelZhouwenBeanResultAllFeatureAdviceConjunction.isEmpty()) {
                        // read viewModel.zhouwenBean.result.allFeatureAdvice.conjunction[0]
                        viewModelZhouwenBeanResultAllFeatureAdviceConjunction0 = viewModelZhouwenBeanResultAllFeatureAdviceConjunction.get(0);
                    }

                    // advice feeds mboundView12 and used feeds mboundView11, each after passing
                    // through ConvertUtils.arrayToString2.
                    if (viewModelZhouwenBeanResultAllFeatureAdviceConjunction0 != null) {
                        // read viewModel.zhouwenBean.result.allFeatureAdvice.conjunction[0].advice
                        viewModelZhouwenBeanResultAllFeatureAdviceConjunction0Advice = viewModelZhouwenBeanResultAllFeatureAdviceConjunction0.advice;
                        // read viewModel.zhouwenBean.result.allFeatureAdvice.conjunction[0].used
                        viewModelZhouwenBeanResultAllFeatureAdviceConjunction0Used = viewModelZhouwenBeanResultAllFeatureAdviceConjunction0.used;
                    }


                    // read ConvertUtils.arrayToString2(viewModel.zhouwenBean.result.allFeatureAdvice.conjunction[0].advice)
                    viewModelZhouwenBeanResultAllFeatureAdviceConjunction0AdviceString = com.renlenix.shouti.utils.ConvertUtils.arrayToString2(viewModelZhouwenBeanResultAllFeatureAdviceConjunction0Advice);
                    // read ConvertUtils.arrayToString2(viewModel.zhouwenBean.result.allFeatureAdvice.conjunction[0].used)
                    viewModelZhouwenBeanResultAllFeatureAdviceConjunction0UsedString = com.renlenix.shouti.utils.ConvertUtils.arrayToString2(viewModelZhouwenBeanResultAllFeatureAdviceConjunction0Used);
            }
            // Mask 0x62 combines the loading bit 0x2 with the view model and full-refresh bits.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        viewModelLoading = viewModel.loading;
                    }
                    // Keeps observation slot 1 pointed at the current loading LiveData, or at null
                    // when there is no view model.
                    updateLiveDataRegistration(1, viewModelLoading);


                    // safeUnbox turns a missing LiveData or a null value into false. A loading
                    // value that was never set therefore hides mboundView37 with View.GONE.
                    viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                // This repeats the outer mask test, so it always passes here. It records the
                // chosen branch in the local snapshot only, 0x100 for VISIBLE and 0x80 for GONE;
                // mDirtyFlags is not changed.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelLoadingValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModelLoadingValue ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x64 gates the uriPath read; the value may be null and is passed on to
            // setImageViewUri as is.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        viewModelUriPath = viewModel.uriPath;
                    }
                    updateLiveDataRegistration(2, viewModelUriPath);


                    if (viewModelUriPath != null) {
                        viewModelUriPathValue = viewModelUriPath.getValue();
                    }
            }
            // Mirrors the loading group for reqError: a null value unboxes to false and gives
            // View.GONE, and the branch is recorded locally as 0x400 or 0x200.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        viewModelReqError = viewModel.reqError;
                    }
                    updateLiveDataRegistration(3, viewModelReqError);


                    viewModelReqErrorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReqError != null ? viewModelReqError.getValue() : null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelReqErrorValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModelReqErrorValue ? View.VISIBLE : View.GONE
                    viewModelReqErrorViewVISIBLEViewGONE = ((viewModelReqErrorValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x70 gates the error message read. Its value goes to the text of the same view
            // whose visibility the reqError group controls.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        viewModelReqErrorMsg = viewModel.reqErrorMsg;
                    }
                    updateLiveDataRegistration(4, viewModelReqErrorMsg);


                    if (viewModelReqErrorMsg != null) {
                        viewModelReqErrorMsgValue = viewModelReqErrorMsg.getValue();
                    }
            }
        }
        // Each apply mask equals the mask of the block that computed its values. A view is
        // therefore written only in a pass that actually read its inputs, never with the defaults
        // of a block that did not run.
        if ((dirtyFlags & 0x64L) != 0) {
            // The image loading itself is delegated to a static helper on
            // RecordAdapter.RecordItem, with the path string taken from uriPath.
            com.renlenix.shouti.ui.home.shouti.RecordAdapter.RecordItem.setImageViewUri(this.mboundView1, viewModelUriPathValue);
        }
        // A change to the bean rewrites all 34 text views and the RecyclerView together, even if
        // only one field differs.
        if ((dirtyFlags & 0x61L) != 0) {
            // Each setText target here must match the slot holding that TextView in the layout.
            // Moving a view in the layout without updating these indexes shows values in the wrong
            // place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelZhouwenBeanResultAllFeatureAdviceAdvanceVocabString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelZhouwenBeanResultAllFeatureAdviceConjunction0UsedString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelZhouwenBeanResultAllFeatureAdviceConjunction0AdviceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelZhouwenBeanResultAllFeatureAdviceTopic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelZhouwenBeanResultAllFeatureAdviceGrammar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelZhouwenBeanResultAllFeatureAdviceGoodExpressionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelZhouwenBeanResultAllFeatureScoreNeuralScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelZhouwenBeanResultAllFeatureScoreWordNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelZhouwenBeanResultAllFeatureScoreSpellingString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelZhouwenBeanResultAllFeatureScoreWordDiversityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelZhouwenBeanResultRawEssay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelZhouwenBeanResultAllFeatureScoreStructureString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelZhouwenBeanResultAllFeatureScoreAdvanceVocabString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelZhouwenBeanResultAllFeatureScoreConjunctionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelZhouwenBeanResultAllFeatureScoreTopicString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelZhouwenBeanResultAllFeatureScoreGrammarString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, viewModelZhouwenBeanResultAllFeatureScoreSentComplexString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, viewModelZhouwenBeanResultMajorScoreWordScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, viewModelZhouwenBeanResultMajorScoreGrammarScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, viewModelZhouwenBeanResultMajorScoreStructureScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, viewModelZhouwenBeanResultMajorScoreTopicScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelZhouwenBeanResultStLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, viewModelZhouwenBeanResultTotalScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, viewModelZhouwenBeanResultFullScoreString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, viewModelZhouwenBeanResultParaNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, viewModelZhouwenBeanResultSentNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, viewModelZhouwenBeanResultEssayAdvice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelZhouwenBeanResultWordNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelZhouwenBeanResultConjWordNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelZhouwenBeanResultRefEssay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelZhouwenBeanResultAllFeatureAdviceWordNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelZhouwenBeanResultAllFeatureAdviceSpelling);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelZhouwenBeanResultAllFeatureAdviceWordDiversity);
            // The raw sentsFeedback list, possibly null, goes to a static helper on
            // ZhouWenResultActivity, which fills recyclerCjxg.
            com.renlenix.shouti.ui.home.zhouwen.ZhouWenResultActivity.updateRecyclerView(this.recyclerCjxg, viewModelZhouwenBeanResultEssayFeedbackSentsFeedback);
        }
        // The error view's text and visibility are gated separately (0x70 and 0x68). A new message
        // alone does not change whether the view is shown.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, viewModelReqErrorMsgValue);
        }
        // Uses the VISIBLE or GONE value computed in the reqError block under the same 0x68 mask.
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView36.setVisibility(viewModelReqErrorViewVISIBLEViewGONE);
        }
        // Shows mboundView37 only while loading is true; it is hidden as soon as loading is false
        // or null.
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView37.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.zhouwenBean
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.uriPath
        flag 3 (0x8L): viewModel.reqError
        flag 4 (0x10L): viewModel.reqErrorMsg
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.loading ? View.VISIBLE : View.GONE -> View.GONE
        flag 8 (0x100L): viewModel.loading ? View.VISIBLE : View.GONE -> View.VISIBLE
        flag 9 (0x200L): viewModel.reqError ? View.VISIBLE : View.GONE -> View.GONE
        flag 10 (0x400L): viewModel.reqError ? View.VISIBLE : View.GONE -> View.VISIBLE
    flag mapping end*/
}
