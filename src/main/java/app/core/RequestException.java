package app.core;

/**
 * Failure of a request to the notification server (HttpRequest, RequestDispatcher). It carries the
 * retry policy of the HTTP status code it failed with; without a status code the policy is the
 * default one, which does not retry.
 */
public class RequestException extends Exception {
  public final RetryPolicy retryPolicy;

  public RequestException(String message) {
    super(message);
    retryPolicy = RetryPolicy.createDefault();
  }

  public RequestException(Throwable cause) {
    super(cause);
    retryPolicy = RetryPolicy.createDefault();
  }

  public RequestException(String message, int statusCode) {
    super(message);
    retryPolicy = new RetryPolicy(statusCode);
  }

  public RequestException(String message, int statusCode, Throwable cause) {
    super(message, cause);
    retryPolicy = new RetryPolicy(statusCode);
  }

  public Object dispatch(int op, Object... args) {
    switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
      case 1:
        return retryPolicy;
      default:
        return null;
    }
  }
}
