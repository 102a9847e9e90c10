/*
 * Tests the first-launch consent gate. MainActivity asks AgreementActivity for a result, and the
 * test hands the agreement screen's answer back by hand. Agreeing keeps the main screen and is
 * remembered, refusing finishes it, and each link in the agreement text opens its policy page.
 */
package com.renlenix.shouti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.renlenix.shouti.ui.my.PolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Takes the next started intent from the main screen's shadow and fails unless it targets
     * AgreementActivity. The same intent later builds the agreement screen and serves as the
     * request key in receiveResult, which must match it.
     */
    private Intent agreementRequest(MainActivity main) {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void agreeingIsRememberedAndOpensTheTabs() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Intent request = agreementRequest(main);
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, request).setup().get();
        agreement.findViewById(R.id.btn_agree).performClick();
        assertTrue(agreement.isFinishing());
        // Robolectric does not deliver results between activities by itself, so the agreement
        // screen's result code is passed on by hand; the data is null, so only the code counts.
        shadowOf(main).receiveResult(request, shadowOf(agreement).getResultCode(), null);
        assertFalse(main.isFinishing());
        assertTrue(main.findViewById(R.id.main_container) != null);

        // A second main screen in the same test sees the saved agreement, so it must start
        // nothing.
        MainActivity second = Robolectric.setupActivity(MainActivity.class);
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void refusingClosesTheApp() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Intent request = agreementRequest(main);
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, request).setup().get();
        agreement.findViewById(R.id.btn_dis_agree).performClick();
        shadowOf(main).receiveResult(request, shadowOf(agreement).getResultCode(), null);
        assertTrue(main.isFinishing());
    }

    @Test
    public void agreementLinksOpenTheirPolicyPages() {
        AgreementActivity agreement = Robolectric.setupActivity(AgreementActivity.class);
        TextView text = agreement.findViewById(R.id.text_agreement);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // The order of the spans in the text sets what each index expects: the first link gives
        // policy type 1 and the private page, the second gives type 2 and the user page.
        assertEquals(2, links.length);
        String[] pages = {"policy_private.html", "policy_user.html"};
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(text);
            Intent intent = shadowOf(agreement).getNextStartedActivity();
            assertEquals(i + 1, intent.getIntExtra("policy_type", 0));
            ActivityController<PolicyActivity> controller = Robolectric.buildActivity(PolicyActivity.class, intent).setup();
            PolicyActivity policy = controller.get();
            assertEquals("file:///android_asset/html/policy/" + pages[i],
                    shadowOf((android.webkit.WebView) policy.findViewById(R.id.policy_webview)).getLastLoadedUrl());
            policy.findViewById(R.id.back).performClick();
            assertTrue(policy.isFinishing());
        }
    }
}
