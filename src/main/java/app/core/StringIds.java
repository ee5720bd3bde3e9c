/*
 * Holds four string resource identifiers, assigned once in the static initializer.
 */
package app.core;

public final class StringIds {
public static final int strDialogTitle;

public static final int strDialogOk;

public static final int strDialogRetry;

public static final int strDialogCancel;

static {
  strDialogTitle = 2131821084;
  strDialogOk = 2131820909;
  strDialogRetry = 2131821076;
  strDialogCancel = 2131821091;
}

}
