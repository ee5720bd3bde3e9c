package app.core;

import android.content.Context;
import android.net.Uri;
import jp.co.welnolia.cardapp.R;

/** Obfuscator runtime: key. Also the app's page settings, injected into the screens: the addresses of its web pages. */
public final class Config {
    private final Context context;

    private Config() {
        this(null);
    }

    public Config(Context context) {
        this.context = context;
    }

    public static int intKey() {
        return SeedProvider.getIntKey();
    }

    /** The questions page of the QUESTION tab; one page serves every card. */
    public Uri getQuestionUrl(LoginSession session) {
        return Uri.parse(context.getString(R.string.url_question));
    }

    /** The login screen's help links: a forgotten ID or password, support, and why a login fails. */
    public Uri forgotAccount() {
        return Uri.parse(context.getString(R.string.url_forgot_account));
    }

    public Uri support() {
        return Uri.parse(context.getString(R.string.url_support));
    }

    public Uri cantLogin() {
        return Uri.parse(context.getString(R.string.url_cant_login));
    }
}
