// Stand-in for kotlin.jvm.internal.Lambda under the shrinker's name l, as the copied HTTP client's
// lambdas (CertificateChainLoader, ReflectiveInvoker) extend it: a lambda of the given arity.
package kotlin.jvm.internal;

public abstract class l<R> extends Lambda<R> {
    public l(int arity) {
        super(arity);
    }
}
