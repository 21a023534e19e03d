/*
 * Checks each extension function through the map createContext returns, with Robolectric supplying
 * the Activity, toasts and logs. Every test starts from cleared AppConstants statics, because the
 * extension keeps the SDK and Activity there and reuses them across calls. Status events queue on
 * the stub context and events() drains them, so tests that care only about later events drain the
 * init event first. Where the stub SDK's fixed answers don't cover a case, answering() swaps in an
 * SDK whose login and payment report a chosen status.
 */
package com.dorrevik.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.alnovio.dorrevik.GetVersionCode;
import com.dorrevik.CallbackListener;
import com.dorrevik.Dorrevik;
import com.dorrevik.LoginInfo;
import com.dorrevik.ane.extension.DorrevikSdkExtension;
import com.dorrevik.ane.utils.AppConstants;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Calls the functions by name through the context, as AIR joins them. */
@RunWith(RobolectricTestRunner.class)
public class DorrevikSdkContextTest {
	/**
	 * Init's status event as events() joins it: code, a space, then level.
	 */
	private static final String INIT = "init_success_event 初始化成功";
	private FREContext context;
	private Activity activity;
	/**
	 * Set by answering()'s payment and stays null if no payment dialog opened; JUnit makes a new
	 * instance per test, so it starts null.
	 */
	private String orderId;

	@Before
	public void setUp() {
		// Both statics outlive a test; left set, init would reuse the previous test's SDK and
		// Activity.
		AppConstants.MAIN_ACTIVITY = null;
		AppConstants.DORREVIK = null;
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		context = new DorrevikSdkExtension().createContext("");
		context.setActivity(activity);
	}

	private void call(String name, String... values) {
		FREObject[] args = new FREObject[values.length];
		for (int i = 0; i < values.length; i++) {
			args[i] = FREObject.newObject(values[i]);
		}
		context.getFunctions().get(name).call(context, args);
	}

	private void init() {
		call("doSdkInit", "m", "a", "s", "k");
	}

	/** The status events dispatched so far, as "code level", and clears them. */
	private List<String> events() {
		List<String> events = new ArrayList<String>();
		for (String[] event : context.statusEvents) {
			events.add(event[0] + " " + event[1]);
		}
		context.statusEvents.clear();
		return events;
	}

	/** An SDK that answers login and payment with the given status and data. */
	private Dorrevik answering(final int status, final LoginInfo account, final String data) {
		return new Dorrevik() {
			@Override
			public void openLoginDialog(Activity activity, CallbackListener<LoginInfo> listener) {
				listener.callback(status, account);
			}

			@Override
			public void openPaymentDialog(Activity activity, float price, String productId,
					String productDesc, String cpOrderId, String server, String roleName,
					CallbackListener<String> listener) {
				// Kept so the test can check the order id the extension built.
				orderId = cpOrderId;
				listener.callback(status, data);
			}
		};
	}

	@Test
	public void initSendsInitSuccess() {
		init();
		assertEquals(Arrays.asList(INIT), events());
	}

	@Test
	public void loginSendsTheSignedInAccount() throws Exception {
		init();
		// Drops the init event so the login event is first.
		events();
		call("doSdkLogin");
		LoginInfo player = AppConstants.DORREVIK.player;
		String[] event = context.statusEvents.get(0);
		assertEquals("login_success_event", event[0]);
		JSONObject json = new JSONObject(event[1]);
		// The event level is JSON carrying the fields of the account the stub SDK just made.
		assertEquals(player.getUmid(), json.getString("umid"));
		assertEquals(player.getToken(), json.getString("token"));
	}

	@Test
	public void logoutAfterLoginGoesThroughLogoutHandler() {
		init();
		call("doSdkLogin");
		events();
		call("doSdkLogout");
		assertEquals(Arrays.asList("logout_success_event 注销成功"), events());
		assertEquals(1, ShadowLog.getLogsForTag("登出成功").size());
	}

	@Test
	public void logoutWithNobodySignedInShowsTheError() {
		init();
		call("doSdkLogout");
		// The stub SDK's logout reports this message to the extension's logout listener, which
		// shows it after the failure text and a colon.
		assertEquals("注销失败:nobody is signed in", ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowLog.getLogsForTag("登出失败").size());
	}

	@Test
	public void payUnpaidShowsFailureOnly() {
		init();
		events();
		call("doSdkPay", "6.00", "gems", "60 gems", "s1", "hero");
		// The stub SDK always answers payment with 2001 and this message; a failure shows a toast
		// but sends no event.
		assertEquals("充值失败:billing is not available", ShadowToast.getTextOfLatestToast());
		assertEquals(Collections.emptyList(), events());
	}

	@Test
	public void payPaidSendsPayCompleteWithANewOrderId() {
		init();
		events();
		AppConstants.DORREVIK = answering(2000, null, "receipt");
		long before = System.currentTimeMillis();
		call("doSdkPay", "6.00", "gems", "60 gems", "s1", "hero");
		// The id is "Dorrevik" (8 characters) followed by digits; characters 8 to 20 are 13 digits
		// read as epoch milliseconds, which must fall between the times taken around the call, and
		// 1 to 3 more digits follow.
		long time = Long.parseLong(orderId.substring(8, 21));
		assertTrue(orderId.matches("Dorrevik\\d{14,16}"));
		assertTrue(time >= before && time <= System.currentTimeMillis());
		assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("pay_complete_event {\"data\":\"receipt\"}"), events());
	}

	@Test
	public void payWithPriceNotANumberOpensNoPayment() {
		init();
		AppConstants.DORREVIK = answering(2000, null, "receipt");
		call("doSdkPay", "six", "gems", "60 gems", "s1", "hero");
		// A price that doesn't parse as a number stops the call before the payment dialog opens.
		assertNull(orderId);
	}

	@Test
	public void loginFailureAndCancelToastOnlyWithData() {
		init();
		LoginInfo player = new LoginInfo("u", "t");
		AppConstants.DORREVIK = answering(2001, null, null);
		call("doSdkLogin");
		// Status 2001 with no account shows no toast at all.
		assertEquals(0, ShadowToast.shownToastCount());
		AppConstants.DORREVIK = answering(2001, player, null);
		call("doSdkLogin");
		assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
		AppConstants.DORREVIK = answering(2002, player, null);
		call("doSdkLogin");
		assertEquals("取消登录", ShadowToast.getTextOfLatestToast());
		// Neither failure nor cancel sends an event; only the undrained init event remains.
		assertEquals(Arrays.asList(INIT), events());
	}

	@Test
	public void quitGameSendsQuitSuccess() {
		init();
		events();
		call("doSdkQuitGame");
		assertEquals(Arrays.asList("quitgeme_success_event 退出成功"), events());
	}

	@Test
	public void pauseAndResumeReachTheSdk() {
		init();
		call("doSdkPause");
		assertTrue(AppConstants.DORREVIK.paused);
		call("doSdkResume");
		assertFalse(AppConstants.DORREVIK.paused);
	}

	@Test
	public void destroyClearsTheSdkAndANewInitBuildsAnother() {
		init();
		Dorrevik first = AppConstants.DORREVIK;
		context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		init();
		// A second init while an SDK exists keeps that SDK and the first Activity and sends no
		// event, so the three inits here leave only two init events.
		assertSame(first, AppConstants.DORREVIK);
		assertSame(activity, AppConstants.MAIN_ACTIVITY);
		call("doSdkDestroy");
		assertTrue(first.destroyed);
		// Destroy passes the call to the SDK and clears the static, so the next init builds a new
		// one.
		assertNull(AppConstants.DORREVIK);
		init();
		assertNotSame(first, AppConstants.DORREVIK);
		assertEquals(Arrays.asList(INIT, INIT), events());
	}

	@Test
	public void callsBeforeInitAndShortInitShowTheirFailure() {
		String[][] failures = { { "doSdkLogin", "登录失败" }, { "doSdkLogout", "注销失败" },
				{ "doSdkPay", "充值失败" }, { "doSdkQuitGame", "退出失败" } };
		for (String[] failure : failures) {
			call(failure[0]);
			assertEquals(failure[1], ShadowToast.getTextOfLatestToast());
		}
		// With no SDK, pause and resume must pass without throwing.
		call("doSdkPause");
		call("doSdkResume");
		// Three arguments, one short of init's four: init fails and no SDK is built.
		call("doSdkInit", "m", "a", "s");
		assertEquals("初始化失败", ShadowToast.getTextOfLatestToast());
		assertNull(AppConstants.DORREVIK);
		assertEquals(Collections.emptyList(), events());
	}

	@Test
	public void getVersionCodePrintsTheVersion() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures what main prints; restored in finally so a failure doesn't leave later tests
		// writing into the buffer.
		System.setOut(new PrintStream(printed));
		try {
			GetVersionCode.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("1.0.5", printed.toString().trim());
	}
}
