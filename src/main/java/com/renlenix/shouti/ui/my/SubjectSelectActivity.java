/*
 * Lets the user pick a subject. The activity binds itself as the layout's viewModel, so views can
 * read mSelectSubject and call click. Each accepted tap saves the choice to SpUtils at once, so
 * the back and ok buttons both return the same stored subject under "subject" with RESULT_OK.
 */
package com.renlenix.shouti.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import com.renlenix.shouti.R;
import com.renlenix.shouti.databinding.ActivitySubjectSelectBinding;
import com.renlenix.shouti.utils.SpUtils;

public class SubjectSelectActivity extends AppCompatActivity {

    private ActivitySubjectSelectBinding binding;

    public MutableLiveData<String> mSelectSubject = new MutableLiveData<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subject_select);
        binding.setLifecycleOwner(this);
        binding.setViewModel(this);
        // Starts from the saved subject, so the current choice is shown when the screen opens.
        mSelectSubject.setValue(SpUtils.getSelectSubject());
        binding.back.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("subject", SpUtils.getSelectSubject());
            setResult(RESULT_OK, intent);
            finish();
        });
        binding.ok.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("subject", SpUtils.getSelectSubject());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Only a TextView with non-empty text changes the selection. Its text becomes the subject both
     * on screen and in SpUtils.
     */
    public void click(View v) {
        if (v instanceof TextView) {
            TextView textView = (TextView) v;
            String text = textView.getText().toString();
            if (!TextUtils.isEmpty(text)) {
                mSelectSubject.setValue(text);
                SpUtils.saveSelectSubject(text);
            }
        }
    }


}
