/*
 * One-shot HTTP call wrapper that builds a raw CancelableTask lazily from the service method and
 * call factory, runs it synchronously or with a callback, and converts the raw response with
 * responseConverter. Every public method forwards a fixed code to dispatch, which reduces it by a
 * seed-derived modulus and switches on the remainder. rawCall, failure and executed are read and
 * written under the instance lock, while canceled is volatile so cancel can set it without the
 * lock. A call runs at most once, a failure creating the raw call is stored and replayed, and
 * copies start fresh.
 */
package app.core;

import java.io.IOException;
import java.util.Objects;

public final class OkHttpCall<T> implements Subscription2<T> {
      public final ServiceMethod3 serviceMethod;
      public final Object[] args;
      public final Dispatchable13 callFactory;
      public final Converter3<ResponseBody2, T> responseConverter;
      /**
       * Volatile so the execute and enqueue branches, which check it after creating the raw call,
       * see a cancel made on another thread.
       */
      public volatile boolean canceled;
      /**
       * Created at most once per instance, on first need, and guarded by this.
       */
      public CancelableTask rawCall;
      /**
       * Once set, the execute, request and enqueue branches replay it instead of attempting a new
       * raw call.
       */
      public Throwable failure;
      /**
       * Guarded by this; after the first execute or enqueue, any second attempt is rejected with
       * an IllegalStateException.
       */
      public boolean executed;

      public OkHttpCall(
          ServiceMethod3 serviceMethod,
          Object[] args,
          Dispatchable13 callFactory,
          Converter3<ResponseBody2, T> responseConverter) {
        this.serviceMethod = serviceMethod;
        this.args = args;
        this.callFactory = callFactory;
        this.responseConverter = responseConverter;
      }

      public OkHttpCall<T> copy() {
        return (OkHttpCall)dispatch(326599);
      }

      @Override
      public void subscribe(ResultCallback3<T> callback) {
        dispatch(306253, callback);
      }

      @Override
      public void cancel() {
        dispatch(349861);
      }

      @Override
      public boolean isDisposed() {
        return ((Boolean)dispatch(365900)).booleanValue();
      }

      @Override
      public ServiceRegistry getScheduler() {
        return (ServiceRegistry)dispatch(173000);
      }

      @Override
      public Validated<T> getObserver() {
        return (Validated)dispatch(308120);
      }

      public Subscription2 cloneCall() {
        return (Subscription2)dispatch(339948);
      }

      @Override
      public Object clone() {
        return dispatch(346145);
      }

      public Validated<T> parseResponse(Response2 rawResponse) {
        return (Validated)dispatch(307830, rawResponse);
      }

      public Object dispatch(int _fileIndex, Object... args) {
        try {
          Object result = null;
          switch (_fileIndex % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 777:
            case 2088:
              result = copy();
              break;
            case 739: {
              // The flag is set before rawCall is read, so a raw call created after this read
              // still sees canceled and is cancelled by the execute or enqueue branch.
              this.canceled = true;
              CancelableTask call;
              synchronized(this) {
                call = this.rawCall;
              }

              if (call != null) {
                call.cancel();
              }
              break;
            }
            case 1:
              // The copy shares the service method, argument array, call factory and converter,
              // but starts with no raw call, no failure and executed false, so it can run again.
              result = new OkHttpCall<>(this.serviceMethod, this.args, this.callFactory, this.responseConverter);
              break;
            case 2: {
              Response2 response = (Response2)args[0];
              ResponseBody2 rawBody = (ResponseBody2)response.invoke(281558);
              ResponseBuilder2 responseServiceRegistry = (ResponseBuilder2)response.invoke(41300);
              // Only the body's content type and length are kept; the response passed on carries a
              // ScheduleRecord in place of the body, so the stream is read only through rawBody
              // here.
              ByteSource2 contentType = rawBody.getContentType();
              long contentLength = rawBody.getContentLength();
              ScheduleRecord newAppResponse = new ScheduleRecord(contentType, contentLength);
              response = (Response2)((ResponseBuilder2)responseServiceRegistry.invoke(60066, newAppResponse)).invoke(337863);
              int code = ((Integer)response.invoke(259041)).intValue();
              // Integer division groups statuses by class: 200 and 299 give 2, while 304 gives 3
              // and 404 gives 4, both taking the fallback branch.
              int codeClass = code / 100;
              if (codeClass != 2) {
                try {
                  result = Validated.createFallback((ResponseBody2)ArgumentException.resolve(112622, rawBody), response);
                } finally {
                  rawBody.close();
                }
                break;
              } else if (code == 204 || code == 205) {
                rawBody.close();
                result = Validated.of(null, response);
                break;
              } else {
                WrappingSource catchingBody = new WrappingSource(rawBody);

                try {
                  result = Validated.of(this.responseConverter.convert(catchingBody), response);
                  break;
                } catch (RuntimeException e) {
                  // On a converter RuntimeException the wrapping source receives a fixed code,
                  // then the exception is rethrown unchanged.
                  catchingBody.invoke(210229);
                  throw e;
                }
              }
            }
            case 292: {
              CancelableTask call;
              synchronized(this) {
                if (this.executed) {
                  String message = PermissionHelper.decodeKeyed("", (short)(SecureRandomSource.nextInt2() ^ 0x4d20));
                  throw new IllegalStateException(message);
                }

                this.executed = true;
                Throwable t = this.failure;
                // A stored failure is rethrown as the same object, not wrapped.
                if (t != null) {
                  if (t instanceof IOException) {
                    throw (IOException)t;
                  }

                  if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                  }

                  throw (Error)t;
                }

                call = this.rawCall;
                if (call == null) {
                  try {
                    // lets the IOException handler compile; the raw call factory rethrows it unchecked
                    if (false) {
                      throw (IOException)null;
                    }
                    call = (CancelableTask)dispatch(157672);
                    this.rawCall = call;
                  } catch (IOException e) {
                    ArgumentException.resolve(41314, e);
                    this.failure = e;
                    throw e;
                  } catch (RuntimeException e) {
                    ArgumentException.resolve(41314, e);
                    this.failure = e;
                    throw e;
                  } catch (Error e) {
                    ArgumentException.resolve(41314, e);
                    this.failure = e;
                    throw e;
                  }
                }
              }

              // The raw call already exists at this check, so a cancel that arrived during its
              // creation still cancels it before it runs.
              if (this.canceled) {
                call.cancel();
              }

              result = this.parseResponse((Response2)call.dispatch(7953));
              break;
            }
            case 1762: {
              // The result is true when canceled is set, or else only when a raw call exists and
              // reports itself cancelled.
              boolean canceled = this.canceled;
              boolean active = true;
              if (!canceled) {
                synchronized(this) {
                  CancelableTask priorCall = this.rawCall;
                  if (priorCall == null || !priorCall.isTaskCancelled()) {
                    active = false;
                  }
                }
              }

              result = active;
              break;
            }
            // Returns the existing raw call's request, or creates and stores a raw call first;
            // this branch never sets executed, so execute or enqueue can still follow.
            case 316:
              synchronized(this) {
                CancelableTask priorCall = this.rawCall;
                if (priorCall != null) {
                  result = priorCall.request();
                  break;
                }
                Throwable t = this.failure;
                // A stored IOException is wrapped in a RuntimeException with a decoded message;
                // other stored failures are rethrown as they are.
                if (t != null) {
                  if (t instanceof IOException) {
                    String message = ReflectionHelper.decodeStringWithKey("", (short)(SeedTable.getCachedIndex() ^ 0x5c98));
                    throw new RuntimeException(message, this.failure);
                  } else if (t instanceof RuntimeException) {
                    throw (RuntimeException)t;
                  } else {
                    throw (Error)t;
                  }
                }
                try {
                  // lets the IOException handler compile; the raw call factory rethrows it unchecked
                  if (false) {
                    throw (IOException)null;
                  }
                  priorCall = (CancelableTask)dispatch(157672);
                  this.rawCall = priorCall;
                  result = priorCall.request();
                } catch (RuntimeException e) {
                  ArgumentException.resolve(41314, e);
                  this.failure = e;
                  throw e;
                } catch (Error e) {
                  ArgumentException.resolve(41314, e);
                  this.failure = e;
                  throw e;
                } catch (IOException e) {
                  this.failure = e;
                  String message = ByteScanner.decodeName("", (short)(SecureRandomSource.nextInt2() ^ 0xf86), (short)(SecureRandomSource.nextInt2() ^ 0x4fd));
                  throw new RuntimeException(message, e);
                }
                break;
              }
            case 2179: {
              ResultCallback3<T> callback = (ResultCallback3<T>)args[0];
              // The callback is checked before executed is set, so a null callback leaves the call
              // usable.
              Objects.requireNonNull(callback, FileUtil.decodeString("", (short)(SeedGenerator.nextInt() ^ 0x59c3), (short)(SeedGenerator.nextInt() ^ 0x725b)));
              CancelableTask call;
              Throwable t;
              synchronized(this) {
                if (this.executed) {
                  String message = PackageMetadata.decodeString("", (short)(SlotTable.mainClassHash() ^ 0x4d92), (short)(SlotTable.mainClassHash() ^ 0x5562));
                  throw new IllegalStateException(message);
                }

                this.executed = true;
                call = this.rawCall;
                t = this.failure;
                // A raw call is created only if none exists and no earlier creation failed; any
                // Throwable from creation is stored and handed to the callback instead of being
                // thrown.
                if (call == null && t == null) {
                  try {
                    call = (CancelableTask)dispatch(157672);
                    this.rawCall = call;
                  } catch (Throwable e) {
                    t = e;
                    ArgumentException.resolve(41314, t);
                    this.failure = t;
                  }
                }
              }

              // The callback is invoked after the lock is released, so callback code never runs
              // while holding this instance's lock.
              if (t != null) {
                callback.onFailure(this, t);
              } else {
                if (this.canceled) {
                  call.cancel();
                }

                call.dispatch(124558, new CallbackHandler(this, callback));
              }
              break;
            }
            case 4: {
              // The argument array is wrapped in a one-element Object[] so it reaches the service
              // method as a single argument instead of being spread across the varargs.
              result = (CancelableTask)this.callFactory.dispatch(143035, (ServiceRegistry)this.serviceMethod.dispatch(195209, new Object[]{this.args}));
              // A null raw call from the factory becomes a NullPointerException with a decoded
              // message.
              if (result != null) {
                break;
              }
              short key = (short)(SeedProvider.getIntKey() ^ 0xffffde4d);
              int[] codePoints = new int["".length()];
              CharStream stream = new CharStream("");
              int index = 0;
              while (stream.hasNext()) {
                int next = stream.nextChar();
                CodeStrategy strategy = CodeStrategy.forCode(next);
                codePoints[index] = strategy.shift(key + key + key + index + strategy.offset(next));
                index++;
              }
              String message = new String(codePoints, 0, index);
              throw new NullPointerException(message);
            }
            default:
              return null;
          }

          return result;
        } catch (Throwable undeclared) {
          throw rethrow(undeclared);
        }
      }

      @Override
      public Object invoke(int x, Object... args) {
        return dispatch(x, args);
      }

      // throws a checked exception without declaring it
      @SuppressWarnings("unchecked")
      private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // E is inferred as RuntimeException at the call site, so the cast has no effect at run
        // time and the original throwable propagates; the RuntimeException return type only lets
        // callers write throw rethrow(...).
        throw (E) thrown;
      }
}
