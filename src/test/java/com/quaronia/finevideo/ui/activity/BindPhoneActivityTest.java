/*
 * Tests the phone sign-in page in its login and bind modes, chosen by the isBindPhone extra. The
 * first test uses whatever PhoneSignIn service is in place and checks the input rules, the resend
 * countdown and a rejected code. The second replaces the service with one that accepts the input.
 * The service lives on a shared singleton, so the one found at construction is put back after each
 * test.
 */
package com.quaronia.finevideo.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.quaronia.finevideo.R;
import com.quaronia.finevideo.http.PhoneSignIn;
import com.quaronia.finevideo.http.bean.LoginResponse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.AppSettings;

/** The phone sign-in page: it checks phone and code, counts down after sending a code and reports the outcome. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    /**
     * Captured when the test instance is built, before any test replaces the service.
     */
    private final PhoneSignIn.Service standIn = PhoneSignIn.INSTANCE.getService();

    @After
    public void restore() {
        PhoneSignIn.INSTANCE.setService(standIn);
    }

    private static BindPhoneActivity open(boolean bind) {
        // False opens login mode, labelled 注册并登录; true opens bind mode, labelled 绑定手机号码.
        Intent intent = new Intent().putExtra("isBindPhone", bind);
        ActivityController<BindPhoneActivity> c = Robolectric.buildActivity(BindPhoneActivity.class, intent);
        return c.setup().get();
    }

    private static void idle() {
        // Runs posted main-thread work, so answers delivered there are handled before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loginChecksThePhoneCountsDownAfterSendingAndReportsAWrongCode() {
        BindPhoneActivity page = open(false);
        EditText phone = page.findViewById(R.id.et_login_phone);
        EditText code = page.findViewById(R.id.et_login_phone_code);
        TextView getCode = page.findViewById(R.id.tv_login_get_code);
        TextView login = page.findViewById(R.id.btn_bind);
        assertEquals("注册并登录", login.getText().toString());

        // This eleven-digit number is rejected with the correct-phone toast, and the button stays
        // enabled for another try.
        phone.setText("12345678901");
        assertTrue(getCode.isEnabled());
        getCode.performClick();
        assertEquals(page.getString(R.string.toast_login_input_correct_phone), ShadowToast.getTextOfLatestToast());
        assertTrue(getCode.isEnabled());

        // This number is accepted: the sent toast appears, and the button is disabled while the
        // countdown runs.
        phone.setText("13812345678");
        getCode.performClick();
        assertEquals(page.getString(R.string.text_login_message_sended), ShadowToast.getTextOfLatestToast());
        assertFalse(getCode.isEnabled());
        // Ten seconds in, the button shows the remaining time ending in s and stays disabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(getCode.getText().toString().endsWith("s"));
        // Five digits keep login disabled, unlike the six-digit code entered later.
        code.setText("12345");
        assertFalse(login.isEnabled());
        assertFalse(getCode.isEnabled());
        // Sixty-one seconds after sending, the countdown has ended, so it lasts more than 10 and
        // at most 61 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertEquals("重新获取", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        code.setText("123456");
        assertTrue(login.isEnabled());
        // The service in place rejects this code with 验证码错误; the page stays open and no login is
        // saved.
        login.performClick();
        idle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertFalse(AppSettings.INSTANCE.isLoggedIn());
    }

    @Test
    public void anAcceptedCodeSignsInOrBindsAndClosesWithOk() {
        // sendCode and bind report success by answering null; login returns token-1, and bind
        // accepts only that token.
        PhoneSignIn.INSTANCE.setService(new PhoneSignIn.Service() {
            @Override public void sendCode(String phone, Function1<? super String, Unit> answer) { answer.invoke(null); }
            @Override public void login(String phone, String code, Function2<? super LoginResponse, ? super String, Unit> answer) {
                answer.invoke(new LoginResponse("token-1", 0, null, null), null);
            }
            @Override public void bind(String token, String phone, String code, Function1<? super String, Unit> answer) {
                answer.invoke(token.equals("token-1") ? null : "未登录");
            }
        });
        BindPhoneActivity login = open(false);
        ((EditText) login.findViewById(R.id.et_login_phone)).setText("13812345678");
        ((EditText) login.findViewById(R.id.et_login_phone_code)).setText("123456");
        login.findViewById(R.id.btn_bind).performClick();
        idle();
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("token-1", AppSettings.INSTANCE.getToken());

        // The bind succeeds only because the token saved by the login above is token-1.
        BindPhoneActivity bind = open(true);
        assertEquals("绑定手机号码", ((TextView) bind.findViewById(R.id.btn_bind)).getText().toString());
        ((EditText) bind.findViewById(R.id.et_login_phone)).setText("13812345678");
        ((EditText) bind.findViewById(R.id.et_login_phone_code)).setText("654321");
        bind.findViewById(R.id.btn_bind).performClick();
        idle();
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
    }
}
