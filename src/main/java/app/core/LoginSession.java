package app.core;

import jp.co.welnolia.cardapp.model.domain.CardColor;
import jp.co.welnolia.cardapp.model.domain.CardType;
import jp.co.welnolia.cardapp.model.domain.LoginChannel;

/** A registered card and its login state: CardSession (OMC_Plus) or CardData (CF_Webiew). */
public interface LoginSession extends java.io.Serializable {
    String getSid();
    void setSid(String sid);
    /** The card's SID, as most callers read it. */
    default String getStatus() {
        return getSid();
    }
    String getCardName();
    /** The card's name, as the bindings read it. */
    default String getAccountId() {
        return getCardName();
    }
    void setCardName(String name);
    String getCardNumber();
    /** The card's number, as the bindings read it. */
    default String getLocale() {
        return getCardNumber();
    }
    void setCardNumber(String number);
    String getCardImageUrl();
    void setCardImageUrl(String url);
    /** The card's image URL, as the card pager and the payment state read it. */
    default String getEmail() {
        return getCardImageUrl();
    }
    boolean getAutoLoginFlag();
    void setAutoLoginFlag(boolean enabled);
    String getAutoLoginKey();
    void setAutoLoginKey(String key);
    boolean isLoggedIn();
    void setLoggedIn(boolean loggedIn);
    /** The session has ended (the server answered CONNECTION_EXPIRED): the card is no longer logged in nor active. */
    default void resetFlags() {
        setLoggedIn(false);
        deactivate();
    }
    boolean isMainCard();
    void setMainCard(boolean mainCard);
    /** Whether this is the main card, as the bindings read it. */
    default boolean isVerified() {
        return isMainCard();
    }
    CardColor getCardColor();
    void setCardColor(CardColor color);
    String getUserName();
    void setUserName(String userName);
    LoginChannel getLoginChannel();
    void setLoginChannel(LoginChannel channel);
    String getLastLoginAt();
    void setLastLoginAt(String value);
    String getPaymentDay();
    void setPaymentDay(String value);
    CardType getCardType();
    boolean isActive();
    void activate();
    void deactivate();
    void clearAutoLogin();
    /** A card that has signed in starts its session (ApiResponseHandler2's name for activate). */
    default void prepare() {
        activate();
    }
    /** Index-based entry point shared by the session classes. */
    default Object call(int i, Object... os) {
        return null;
    }
}
