/*
 * Drives the app under Robolectric against a MerchantServer on the port taken from base_url. Each
 * test starts screens, clicks views, waits for replies with await, and checks the started
 * activities, dialogs, toasts and preferences. Preferences are cleared and a fresh server is
 * started before every test, so a stored token or first-start flag never carries over.
 */
package com.example.caocao_business;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.*;
import com.coder.baselibrary.dialog.AlertDialog;
import com.example.caocao_business.ui.*;
import com.example.caocao_business.ui.login.*;
import com.example.caocao_business.ui.splash.*;
import com.example.caocao_business.ui.wallet.*;
import com.king.app.updater.UpdateConfig;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.net.URI;
import java.util.function.BooleanSupplier;

import merchant.MerchantServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Application app = RuntimeEnvironment.getApplication();
    MerchantServer server;

    @Before
    public void setUp() throws Exception {
        Utils.init(app);
        SPStaticUtils.clear();
        // Starts at versionCode 1; the upgrade test raises it to 2 for its newer-version case.
        server = new MerchantServer(URI.create(app.getString(R.string.base_url)).getPort(), 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 250 times with 20 ms sleeps, about 5 seconds, idling the main looper after each
     * so Retrofit callbacks and LiveData posts are delivered; fails if the condition is still
     * false.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Takes the next intent started from the app, checks its target class, then creates and
     * resumes that activity with the same intent so its extras arrive.
     */
    Activity next(Class<? extends Activity> expected) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static TextView view(Activity screen, int id) {
        return screen.findViewById(id);
    }

    @Test
    public void start() throws Exception {
        app.startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        SplashActivity splash = (SplashActivity) next(SplashActivity.class);
        await(() -> new ViewModelProvider(splash).get(LoginViewModel.class).appUpgradeLiveData.getValue() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("Screen: " + splash.getLocalClassName() + ", dialog: " + ((TextView) dialog.findViewById(android.R.id.message)).getText());
        assertTrue(dialog.isShowing());
        // With first_app set to 1, a new splash goes to login; once a token is also saved, it goes
        // to the home page.
        SPStaticUtils.put("first_app", 1);
        Robolectric.setupActivity(SplashActivity.class);
        next(LoginActivity.class);
        LoginUtils.saveLogin("token");
        Robolectric.setupActivity(SplashActivity.class);
        next(FirstPageActivity.class);
    }

    @Test
    public void agreementRefuseLeavesAndAgreeOpensGuide() {
        // In a platform AlertDialog, button2 is negative and button1 positive. Both must finish
        // the splash, but only agreeing starts an activity, so exactly one intent is queued
        // afterwards.
        for (int button : new int[]{android.R.id.button2, android.R.id.button1}) {
            Activity splash = Robolectric.setupActivity(SplashActivity.class);
            ShadowDialog.getLatestDialog().findViewById(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(splash.isFinishing());
        }
        next(FristStartActivity.class);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void guideHidesIndicatorOnLastPageAndStartOpensLogin() {
        Activity guide = Robolectric.setupActivity(FristStartActivity.class);
        ViewPager pager = guide.findViewById(R.id.viewPager);
        // Visits page 3, then 0, then 3 again, so both hiding the indicator on page 3 and showing
        // it again are checked.
        for (int page : new int[]{3, 0, 3}) {
            pager.setCurrentItem(page, false);
            assertEquals(page == 3 ? View.GONE : View.VISIBLE, guide.findViewById(R.id.materialIndicator).getVisibility());
        }
        // The start button sits in a pager page; tapping it must store first_app = 1 and open
        // login.
        pager.findViewById(R.id.tv_start).performClick();
        assertEquals(1, SPStaticUtils.getInt("first_app"));
        next(LoginActivity.class);
    }

    @Test
    public void loginRefusesWrongPasswordThenOpensHomeAndWallet() throws Exception {
        Activity login = Robolectric.setupActivity(LoginActivity.class);
        view(login, R.id.et_account).setText("merchant");
        view(login, R.id.et_password).setText("wrong");
        view(login, R.id.tv_login).performClick();
        // A wrong password makes the server reply with code 101 and this message, which
        // LoginActivity toasts.
        await(() -> ShadowToast.showedCustomToast("账号或密码错误", android.R.id.message));
        view(login, R.id.et_password).setText("123456");
        view(login, R.id.tv_login).performClick();
        // The right password gets code 100 with a random token, and login finishes itself after
        // saving it.
        await(login::isFinishing);
        assertTrue(LoginUtils.isLogin());
        view(next(FirstPageActivity.class), R.id.tv_wallet).performClick();
        next(MyWalletActivity.class);
    }

    @Test
    public void newerVersionShowsUpgradeThatOnlyAForcedOneKeepsOpen() throws Exception {
        server.versionCode = 2;
        for (int force = 0; force <= 1; force++) {
            server.isForce = force;
            Robolectric.setupActivity(SplashActivity.class);
            await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(server.desc, dialog.<TextView>getView(R.id.tv_content).getText());
            // A cancelable dialog with a visible cancel view is expected exactly when isForce is
            // 0.
            assertEquals(force == 0, shadowOf(dialog).isCancelable() && dialog.getView(R.id.tv_cancel).isShown());
            dialog.getView(R.id.tv_affirm).performClick();
            assertEquals(server.apkurl, shadowOf(app).getNextStartedService().<UpdateConfig>getParcelableExtra("app_update_config").getUrl());
            // Reset so the next pass's await waits for a fresh dialog instead of finding the
            // previous one.
            ShadowDialog.reset();
        }
    }

    @Test
    public void walletWithdrawsCheckingInputAndListsTheRecord() throws Exception {
        Activity wallet = Robolectric.setupActivity(MyWalletActivity.class);
        // The server's wallet starts at 100.00, which toPlainString sends with both decimals.
        await(() -> view(wallet, R.id.tv_wallet_price).getText().toString().equals("100.00"));
        view(wallet, R.id.wallet_tv_call).performClick();
        assertEquals("tel:0000-00000000", shadowOf(app).getNextStartedActivity().getDataString());
        view(wallet, R.id.tv_crash_out).performClick();
        Activity out = next(MyWalletOutActivity.class);
        // The server builds openid as openid- plus id 1; openid and nickname reach the withdrawal
        // screen as intent extras.
        assertEquals("100.00 openid-1 示例商户", view(out, R.id.tv_wallet_price).getText() + " " + out.getIntent().getStringExtra("openid") + " " + out.getIntent().getStringExtra("nickname"));
        // Empty and non-numeric input expect the invalid-amount toast, and 200 and 0 the
        // insufficient-balance one. For 12.5 the server scales the amount to 12.50 and subtracts
        // it: 100.00 − 12.50 = 87.50.
        for (String amount : new String[]{"", "abc", "200", "0", "12.5"}) {
            view(out, R.id.crash_out_money).setText(amount);
            view(out, R.id.tv_crash_out).performClick();
            view(out, R.id.tv_crash_out).performClick();
            // A real sleep lets the HTTP reply arrive on its own thread before the looper is
            // idled.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(amount.matches("200|0") ? "余额不足" : amount.equals("12.5") ? "提现成功，余额 87.50 元" : "请输入正确的提现金额",
                    ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText());
        }
        Activity newWallet = next(MyWalletActivity.class);
        await(() -> view(newWallet, R.id.tv_wallet_price).getText().toString().equals("87.50"));
        view(newWallet, R.id.wallet_tv_crash_out_record).performClick();
        Activity records = next(MyWalletRecordActivity.class);
        await(() -> view(records, R.id.tv_money) != null);
        // The newest record comes first, and the server scales it to two places, so 12.5 shows as
        // 12.50.
        assertEquals("12.50", view(records, R.id.tv_money).getText());
        // Reads SmartRefreshLayout's private mFooterNoMoreData flag: one record is fewer than
        // PAGE_SIZE 10, so it must be set.
        assertTrue(ReflectionHelpers.getField(records.findViewById(R.id.refresh), "mFooterNoMoreData"));
        // A null account makes /merchant/wallet reply with code 101 and the merchant-not-found
        // message, which must appear as a toast.
        server.account = null;
        Robolectric.setupActivity(MyWalletActivity.class);
        await(() -> ShadowToast.showedCustomToast("商户不存在", android.R.id.message));
    }
}
