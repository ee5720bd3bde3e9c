/*
 * Wraps a preference table named by TABLE_NAME and exposes typed getters, writers, removers and
 * presence checks for app settings such as terms agreement, biometric use, login counters and
 * notification toggles. Every accessor forwards to the inherited invoke with an integer code plus
 * a key constant, then casts or unboxes the returned Object to String, Boolean or Integer. A
 * shared instance comes from get, which builds it lazily from a Context, while the
 * SharedPreferences constructor wraps an existing store. Starting methods are kept as int codes
 * and translated through StartingMethodConverter on each read and write.
 */
package jp.co.welnolia.cardapp.data;

import android.content.Context;
import android.content.SharedPreferences;

import jp.co.welnolia.cardapp.model.measurement.StartingMethod;

import app.core.PreferenceStore2;
import core.StartingMethodConverter;

/**
 * Declared final, so no subclass can change the accessors; the storage work for each one happens
 * in the inherited invoke.
 */
final public class AppPrefs extends PreferenceStore2
{
    /**
     * The only table name in this class, handed to invoke together with the Context by the Context
     * constructor.
     */
    public static final String TABLE_NAME = "app_prefs";

    // キー名
    private final static String KEY_ID = "agree_terms_version";
    /**
     * Reads and writes of a setting share one key constant, so changing a key string leaves values
     * written under the old string unreachable through these accessors; KEY_ID above holds the
     * terms version key.
     */
    private final static String KEY_BIOMETRIC_AUTH_ENABLED = "biometric_auth_enabled";
    /**
     * Holds an int code rather than the enum itself; putStartingMethod and getStartingMethod do
     * the conversion both ways.
     */
    private final static String KEY_STARTING_METHOD = "starting_method";

    private final static String KEY_LOGIN_COUNT = "login_count";
    /**
     * The constant name contains LAST but the stored string is login_count_reset_date, so callers
     * should use the constant rather than a retyped string.
     */
    private final static String KEY_LAST_LOGIN_COUNT_RESET_DATE = "login_count_reset_date";
    private final static String KEY_LAST_LOGIN_EVENT_SENT_DATE = "login_event_sent_date";
    /**
     * A counter separate from KEY_LOGIN_COUNT, touched only by the ShowNoticeTransferApp accessors
     * at the end of the class.
     */
    private final static String KEY_LOGIN_COUNT_SHOW_NOTICE_TRANSFER_APP = "login_count_show_notice_transfer_app";

    private final static String KEY_TERMINAL_UUID = "terminal_uuid";
    private final static String KEY_IS_HAVE_NEW_NOTIFICATIONS = "have_new_notifications_flag";

    private final static String KEY_NOTIFICATION_INFO = "notification_info";
    /**
     * Each of the three payment keys is an independent boolean toggle with its own get, put, set,
     * remove and has accessors.
     */
    private final static String KEY_NOTIFICATION_PAYMENT_6_10 = "notification_payment_6_10";
    private final static String KEY_NOTIFICATION_PAYMENT_26 = "notification_payment_26";
    private final static String KEY_NOTIFICATION_PAYMENT_27 = "notification_payment_27";

    // 最新のアプリバージョン
    private final static String KEY_LATEST_APP_VERSION = "latest_app_version";

    /**
     * Read with an empty-string default by getRequireAppVersion(), or with a caller-chosen default
     * by its overload.
     */
    private final static String KEY_REQUIRE_APP_VERSION = "require_app_version";

    /**
     * Holds a String value written by putLastReview or setLastReview.
     */
    private final static String KEY_LAST_REVIEW = "last_review";

    /**
     * Boolean flag with put and set writers, a remover, a has check and a getter that defaults to
     * false.
     */
    private final static String KEY_HIDDEN_PRICE = "hidden_price";

    // シングルトンキャッシュ
    public static volatile AppPrefs singleton = null;

    /**
     * 本クラスのインスタンスを生成します
     */
    public AppPrefs(Context context)
    {
        // Forwards the context and TABLE_NAME to invoke; get uses this constructor whenever no
        // cached instance exists yet.
        invoke(86351, context, TABLE_NAME);
    }

    /**
     * 本クラスのインスタンスを生成します
     */
    public AppPrefs(SharedPreferences sharedPreferences)
    {
        // Builds an instance around an existing SharedPreferences instead of a Context and table
        // name; get never takes this path, so such instances are not cached.
        invoke(198972, sharedPreferences);
    }

    /**
     * シングルトンのインスタンスを返します
     */
    public static AppPrefs get(final Context context)
    {
        // Fast path: once the field is set, the cached instance is returned without locking and
        // the passed context is ignored, so a different context on a later call has no effect.
        if (singleton != null)
            return singleton;

        // Double-checked locking: if two threads both saw null, they serialize here, and the
        // second finds singleton already set by the first and skips construction, leaving one
        // instance; the volatile field makes the finished object visible to threads on the fast
        // path.
        synchronized (AppPrefs.class)
        {
            if (singleton == null)
                singleton = new AppPrefs(context);
        }

        return singleton;
    }

    /**
     * Each getter that takes defaultValue passes it to invoke and casts the result; the
     * no-argument forms further down hard-code "", false or 0 instead.
     */
    public String getAgreeTermsVersion(final String defaultValue)
    {
        return (String) invoke(345374, KEY_ID, defaultValue);
    }

    public boolean getBiometricAuthEnabled(final boolean defaultValue)
    {
        // The cast and unboxing need invoke to return a non-null Boolean here, otherwise
        // ClassCastException or NullPointerException is thrown.
        return (Boolean) invoke(300322, KEY_BIOMETRIC_AUTH_ENABLED, defaultValue);
    }

    /**
     * defaultValue is an int code, not a StartingMethod; it goes to invoke, and whatever int comes
     * back is mapped through a fresh StartingMethodConverter.
     */
    public StartingMethod getStartingMethod(final int defaultValue)
    {
        // Integer → StartingMethodへ
        return (new StartingMethodConverter()).toStartingMethod(((Integer) invoke(7512, KEY_STARTING_METHOD, defaultValue)).intValue());
    }

    /**
     * Each remove method passes only the key to invoke, with no value and no result.
     */
    public void removeLatestAppVersion()
    {
        invoke(334123, KEY_LATEST_APP_VERSION);
    }

    public int getLoginCount(final int defaultValue)
    {
        // The Integer result is unboxed to int, so invoke must return a non-null Integer for this
        // key.
        return (Integer) invoke(22528, KEY_LOGIN_COUNT, defaultValue);
    }

    public String getLoginCountResetDate(final String defaultValue)
    {
        // Dates are stored as plain Strings; this class neither checks nor imposes any format on
        // them.
        return (String) invoke(360390, KEY_LAST_LOGIN_COUNT_RESET_DATE, defaultValue);
    }

    public String getLoginEventSentDate(final String defaultValue)
    {
        return (String) invoke(262786, KEY_LAST_LOGIN_EVENT_SENT_DATE, defaultValue);
    }

    public String getTerminalUUID(final String defaultValue)
    {
        return (String) invoke(15022, KEY_TERMINAL_UUID, defaultValue);
    }

    public boolean getHaveNewNotificationsFlag(final boolean defaultValue)
    {
        return (Boolean) invoke(101360, KEY_IS_HAVE_NEW_NOTIFICATIONS, defaultValue);
    }

    public boolean getNotificationInfo(final boolean defaultValue)
    {
        return (Boolean) invoke(48804, KEY_NOTIFICATION_INFO, defaultValue);
    }

    /**
     * The 6and10 in the method names corresponds to the key string notification_payment_6_10.
     */
    public boolean getNotificationPayment6and10(final boolean defaultValue)
    {
        return (Boolean) invoke(165178, KEY_NOTIFICATION_PAYMENT_6_10, defaultValue);
    }

    public boolean getNotificationPayment26(final boolean defaultValue)
    {
        return (Boolean) invoke(319092, KEY_NOTIFICATION_PAYMENT_26, defaultValue);
    }

    public boolean getNotificationPayment27(final boolean defaultValue)
    {
        return (Boolean) invoke(168932, KEY_NOTIFICATION_PAYMENT_27, defaultValue);
    }

    public boolean getHiddenPrice(final boolean defaultValue)
    {
        return (Boolean) invoke(150162, KEY_HIDDEN_PRICE, defaultValue);
    }

    /**
     * Each put writes value under its key through invoke; every key except
     * KEY_LOGIN_COUNT_SHOW_NOTICE_TRANSFER_APP also has a set method that writes the same key with
     * a different code.
     */
    public void putAgreeTermsVersion(final String value)
    {
        invoke(217747, KEY_ID, value);
    }

    /**
     * 生体認証を利用するかどうかを保存します
     *
     * @param value Falseなら利用しない
     */
    public void putBiometricAuthEnabled(final boolean value)
    {
        invoke(307839, KEY_BIOMETRIC_AUTH_ENABLED, value);
    }

    /**
     * Converts the enum with a new StartingMethodConverter before storing, so the table holds the
     * same int form that getStartingMethod reads back.
     */
    public void putStartingMethod(final StartingMethod value)
    {
        // StartingMethod → Integerへ
        invoke(131403, KEY_STARTING_METHOD, (new StartingMethodConverter()).toInteger(value).intValue());
    }

    /**
     * setLatestAppVersion and putLatestAppVersion both write KEY_LATEST_APP_VERSION, each through
     * its own invoke code.
     */
    public void setLatestAppVersion(final String value)
    {
        invoke(292827, KEY_LATEST_APP_VERSION, value);
    }

    public void putLatestAppVersion(String value)
    {
        invoke(176453, KEY_LATEST_APP_VERSION, value);
    }

    /**
     * No increment logic lives here; a caller counting logins reads the current total, adds to it
     * and writes the new total back.
     */
    public void putLoginCount(final int value)
    {
        invoke(37553, KEY_LOGIN_COUNT, value);
    }

    public void putLoginCountResetDate(final String value)
    {
        invoke(7523, KEY_LAST_LOGIN_COUNT_RESET_DATE, value);
    }

    public void putLoginEventSentDate(final String value)
    {
        invoke(26293, KEY_LAST_LOGIN_EVENT_SENT_DATE, value);
    }

    public void putTerminalUUID(String value)
    {
        invoke(213993, KEY_TERMINAL_UUID, value);
    }

    public void putHaveNewNotificationsFlag(boolean value)
    {
        invoke(360395, KEY_IS_HAVE_NEW_NOTIFICATIONS, value);
    }

    public void putNotificationInfo(boolean value)
    {
        invoke(120139, KEY_NOTIFICATION_INFO, value);
    }

    public void putNotificationPayment6and10(boolean value)
    {
        invoke(349133, KEY_NOTIFICATION_PAYMENT_6_10, value);
    }

    public void putNotificationPayment26(boolean value)
    {
        invoke(30043, KEY_NOTIFICATION_PAYMENT_26, value);
    }

    public void putNotificationPayment27(boolean value)
    {
        invoke(229005, KEY_NOTIFICATION_PAYMENT_27, value);
    }

    public void putHiddenPrice(boolean value)
    {
        invoke(176449, KEY_HIDDEN_PRICE, value);
    }

    public void removeAgreeTermsVersion()
    {
        invoke(292829, KEY_ID);
    }

    public void removeBiometricAuthEnabled()
    {
        invoke(82605, KEY_BIOMETRIC_AUTH_ENABLED);
    }

    public void removeStartingMethod()
    {
        invoke(232765, KEY_STARTING_METHOD);
    }

    public void removeLoginCount()
    {
        invoke(337877, KEY_LOGIN_COUNT);
    }

    public void removeLoginCountResetDate()
    {
        invoke(157685, KEY_LAST_LOGIN_COUNT_RESET_DATE);
    }

    public void removeLoginEventSentDate()
    {
        invoke(349139, KEY_LAST_LOGIN_EVENT_SENT_DATE);
    }

    public void removeTerminalUUID()
    {
        invoke(41311, KEY_TERMINAL_UUID);
    }

    public void removeHaveNewNotificationsFlag()
    {
        invoke(281567, KEY_IS_HAVE_NEW_NOTIFICATIONS);
    }

    public void removeNotificationInfo()
    {
        invoke(131407, KEY_NOTIFICATION_INFO);
    }

    public void removeNotificationPayment6and10()
    {
        invoke(311599, KEY_NOTIFICATION_PAYMENT_6_10);
    }

    public void removeNotificationPayment26()
    {
        invoke(131407, KEY_NOTIFICATION_PAYMENT_26);
    }

    public void removeNotificationPayment27()
    {
        invoke(367909, KEY_NOTIFICATION_PAYMENT_27);
    }

    /**
     * Passes "" as the default, the same default every no-argument String getter in this class
     * uses.
     */
    public String getLatestAppVersion()
    {
        return (String) invoke(78840, KEY_LATEST_APP_VERSION, "");
    }

    public void setHiddenPrice(boolean value)
    {
        invoke(266545, KEY_HIDDEN_PRICE, value);
    }

    public void removeHiddenPrice()
    {
        invoke(135161, KEY_HIDDEN_PRICE);
    }

    /**
     * Each has method passes only the key and unboxes a Boolean, so invoke must return a non-null
     * Boolean for these calls.
     */
    public boolean hasAgreeTermsVersion()
    {
        return (Boolean) invoke(307836, KEY_ID);
    }

    public boolean hasLatestAppVersion()
    {
        return (Boolean) invoke(247772, KEY_LATEST_APP_VERSION);
    }

    public String getAgreeTermsVersion()
    {
        return (String) invoke(371652, KEY_ID, "");
    }

    public String getLatestAppVersion(final String defaultValue)
    {
        return (String) invoke(127642, KEY_LATEST_APP_VERSION, defaultValue);
    }

    public boolean hasBiometricAuthEnabled()
    {
        return (Boolean) invoke(304082, KEY_BIOMETRIC_AUTH_ENABLED);
    }

    /**
     * Uses false as the default, matching every other no-argument boolean getter in this class.
     */
    public boolean getBiometricAuthEnabled()
    {
        return (Boolean) invoke(112622, KEY_BIOMETRIC_AUTH_ENABLED, false);
    }

    public boolean hasStartingMethod()
    {
        return (Boolean) invoke(93858, KEY_STARTING_METHOD);
    }

    /**
     * Hard-codes 0 as the int default given to invoke before conversion; which StartingMethod a 0
     * turns into is decided by StartingMethodConverter.
     */
    public StartingMethod getStartingMethod()
    {
        // Integer → StartingMethodへ
        return (new StartingMethodConverter()).toStartingMethod(((Integer) invoke(251522, KEY_STARTING_METHOD, 0)).intValue());
    }

    public boolean hasLoginCount()
    {
        return (Boolean) invoke(322852, KEY_LOGIN_COUNT);
    }

    public boolean hasLoginCountResetDate()
    {
        return (Boolean) invoke(311590, KEY_LAST_LOGIN_COUNT_RESET_DATE);
    }

    public boolean hasLoginEventSentDate()
    {
        return (Boolean) invoke(236510, KEY_LAST_LOGIN_EVENT_SENT_DATE);
    }

    public boolean hasTerminalUUID()
    {
        return (Boolean) invoke(225248, KEY_TERMINAL_UUID);
    }

    public boolean hasHaveNewNotificationsFlag()
    {
        return (Boolean) invoke(22532, KEY_IS_HAVE_NEW_NOTIFICATIONS);
    }

    public boolean hasNotificationInfo()
    {
        return (Boolean) invoke(168938, KEY_NOTIFICATION_INFO);
    }

    public boolean hasNotificationPayment6and10()
    {
        return (Boolean) invoke(367900, KEY_NOTIFICATION_PAYMENT_6_10);
    }

    public boolean hasNotificationPayment26()
    {
        return (Boolean) invoke(97612, KEY_NOTIFICATION_PAYMENT_26);
    }

    public boolean hasNotificationPayment27()
    {
        return (Boolean) invoke(8, KEY_NOTIFICATION_PAYMENT_27);
    }

    /**
     * Empty-string default; getRequireAppVersion(String) lets the caller pick another fallback.
     */
    public String getRequireAppVersion()
    {
        return (String) invoke(262786, KEY_REQUIRE_APP_VERSION, "");
    }

    public boolean hasHiddenPrice()
    {
        return (Boolean) invoke(334114, KEY_HIDDEN_PRICE);
    }

    public void setAgreeTermsVersion(String value)
    {
        invoke(289073, KEY_ID, value);
    }

    public void setBiometricAuthEnabled(boolean value)
    {
        invoke(180203, KEY_BIOMETRIC_AUTH_ENABLED, value);
    }

    /**
     * Same conversion as putStartingMethod; both store the converter's int under
     * KEY_STARTING_METHOD.
     */
    public void setStartingMethod(StartingMethod value)
    {
        // StartingMethod → Integerへ
        invoke(337873, KEY_STARTING_METHOD, (new StartingMethodConverter()).toInteger(value).intValue());
    }

    /**
     * KEY_LAST_REVIEW has a remover, a has check, put and set writers and two getters, all keyed
     * by the same constant.
     */
    public void removeLastReview()
    {
        invoke(367909, KEY_LAST_REVIEW);
    }

    /**
     * Takes the new total computed by the caller, for example reading 4 with getLoginCount and
     * storing 5 after another login.
     */
    public void setLoginCount(int i)
    {
        invoke(349135, KEY_LOGIN_COUNT, i);
    }

    public void removeRequireAppVersion()
    {
        invoke(183963, KEY_REQUIRE_APP_VERSION);
    }

    public void setLoginCountResetDate(String value)
    {
        invoke(75095, KEY_LAST_LOGIN_COUNT_RESET_DATE, value);
    }

    public void setLoginEventSentDate(String value)
    {
        invoke(367907, KEY_LAST_LOGIN_EVENT_SENT_DATE, value);
    }

    public boolean hasLastReview()
    {
        return (Boolean) invoke(183954, KEY_LAST_REVIEW);
    }

    public boolean hasRequireAppVersion()
    {
        return (Boolean) invoke(251526, KEY_REQUIRE_APP_VERSION);
    }

    /**
     * Stores the string exactly as given; this class attaches no meaning or format to it.
     */
    public void putLastReview(String lastReview)
    {
        invoke(229009, KEY_LAST_REVIEW, lastReview);
    }

    public void setTerminalUUID(final String value)
    {
        invoke(195223, KEY_TERMINAL_UUID, value);
    }

    public void setHaveNewNotificationsFlag(boolean b)
    {
        invoke(191465, KEY_IS_HAVE_NEW_NOTIFICATIONS, b);
    }

    public String getRequireAppVersion(final String defaultValue)
    {
        return (String) invoke(206476, KEY_REQUIRE_APP_VERSION, defaultValue);
    }

    public void setNotificationInfo(boolean b)
    {
        invoke(172695, KEY_NOTIFICATION_INFO, b);
    }

    public void setNotificationPayment6and10(boolean b)
    {
        invoke(63829, KEY_NOTIFICATION_PAYMENT_6_10, b);
    }

    public void setNotificationPayment26(boolean b)
    {
        invoke(90107, KEY_NOTIFICATION_PAYMENT_26, b);
    }

    public void setNotificationPayment27(boolean b)
    {
        invoke(172695, KEY_NOTIFICATION_PAYMENT_27, b);
    }

    /**
     * Hard-codes 0 as the default, and the Integer result is unboxed, so it must not be null.
     */
    public int getLoginCount()
    {
        return (Integer) invoke(93854, KEY_LOGIN_COUNT, 0);
    }

    public String getLoginCountResetDate()
    {
        return (String) invoke(67578, KEY_LAST_LOGIN_COUNT_RESET_DATE, "");
    }

    public String getLoginEventSentDate()
    {
        return (String) invoke(360390, KEY_LAST_LOGIN_EVENT_SENT_DATE, "");
    }

    public String getTerminalUUID()
    {
        return (String) invoke(195214, KEY_TERMINAL_UUID, "");
    }

    public boolean getHaveNewNotificationsFlag()
    {
        return (Boolean) invoke(259028, KEY_IS_HAVE_NEW_NOTIFICATIONS, false);
    }

    public boolean getNotificationInfo()
    {
        return (Boolean) invoke(108868, KEY_NOTIFICATION_INFO, false);
    }

    public boolean getNotificationPayment6and10()
    {
        return (Boolean) invoke(48804, KEY_NOTIFICATION_PAYMENT_6_10, false);
    }

    public boolean getNotificationPayment26()
    {
        return (Boolean) invoke(247766, KEY_NOTIFICATION_PAYMENT_26, false);
    }

    public boolean getNotificationPayment27()
    {
        return (Boolean) invoke(210226, KEY_NOTIFICATION_PAYMENT_27, false);
    }

    public boolean getHiddenPrice()
    {
        return (Boolean) invoke(131392, KEY_HIDDEN_PRICE, false);
    }

    public String getLastReview()
    {
        return (String) invoke(90102, KEY_LAST_REVIEW, "");
    }

    public void setRequireAppVersion(String s)
    {
        invoke(41309, KEY_REQUIRE_APP_VERSION, s);
    }

    public void putRequireAppVersion(final String value)
    {
        invoke(45063, KEY_REQUIRE_APP_VERSION, value);
    }

    /**
     * Variant of getLastReview() where the caller chooses the fallback instead of an empty string.
     */
    public String getLastReview(String s)
    {
        return (String) invoke(105118, KEY_LAST_REVIEW, s);
    }

    public void setLastReview(String s)
    {
        invoke(112635, KEY_LAST_REVIEW, s);
    }

    /**
     * Independent of getLoginCount; both hard-code 0 as the default, but they read different keys.
     */
    public int getLoginCountShowNoticeTransferApp()
    {
        return (Integer) invoke(93854, KEY_LOGIN_COUNT_SHOW_NOTICE_TRANSFER_APP, 0);
    }

    public void setLoginCountShowNoticeTransferApp(int i)
    {
        // The only writer for this key; there is no put, remove or has counterpart.
        invoke(349135, KEY_LOGIN_COUNT_SHOW_NOTICE_TRANSFER_APP, i);
    }
}
