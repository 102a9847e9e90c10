/*
 * Shows the agreement screen, whose two buttons close it with RESULT_OK or RESULT_CANCELED for the
 * caller to read. Its text embeds two clickable titles, each opening PolicyActivity with a
 * different policy_type extra. onCreate sets up the layout binding first, then builds the text in
 * setClickableSpan, which needs that binding.
 */
package com.renlenix.shouti;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.renlenix.shouti.databinding.ActivityAgreementBinding;
import com.renlenix.shouti.ui.my.PolicyActivity;
import com.renlenix.shouti.ui.view.RecordClickSpan;

public class AgreementActivity extends AppCompatActivity {

    private ActivityAgreementBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be assigned here before setClickableSpan runs, because that method
        // writes into binding.textAgreement.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agreement);
        binding.btnAgree.setOnClickListener(v -> {
            // Agreeing is reported only through the result code; nothing is stored here.
            setResult(Activity.RESULT_OK);
            finish();
        });
        binding.btnDisAgree.setOnClickListener(v -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
        setClickableSpan();
    }

    private void setClickableSpan() {
        RecordClickSpan clickSpanPrivacy = new RecordClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Keeps RecordClickSpan's own click handling before starting the policy screen.
                super.onClick(widget);
                Intent intent = new Intent(AgreementActivity.this, PolicyActivity.class);
                // The two links open the same screen and differ only by policy_type: the private
                // policy here, the user policy for the second link.
                intent.putExtra("policy_type", PolicyActivity.TYPE_PRIVATE);
                startActivity(intent);
            }
        };
        SpannableString spannableStringPrivacy = new SpannableString("《用户隐私权益》");
        // The span runs from 0 to length, so every character of the title is tappable.
        spannableStringPrivacy.setSpan(clickSpanPrivacy, 0,
                spannableStringPrivacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        RecordClickSpan clickSpanService = new RecordClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                super.onClick(widget);
                Intent intent = new Intent(AgreementActivity.this, PolicyActivity.class);
                intent.putExtra("policy_type", PolicyActivity.TYPE_USER);
                startActivity(intent);
            }
        };
        SpannableString spannableStringService = new SpannableString("《用户服务权益》");
        spannableStringService.setSpan(clickSpanService, 0,
                spannableStringService.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.textAgreement.setClickable(true);
        // The appends build the text in order: first content string, privacy title, service title,
        // second content string, with nothing between the two titles.
        binding.textAgreement.append(getResources().getText(R.string.str_agreement_content1));
        binding.textAgreement.append(spannableStringPrivacy);
        binding.textAgreement.append(spannableStringService);
        binding.textAgreement.append(getResources().getText(R.string.str_agreement_content2));
        // Without LinkMovementMethod the TextView would not route taps to the spans, so neither
        // onClick would fire.
        binding.textAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
