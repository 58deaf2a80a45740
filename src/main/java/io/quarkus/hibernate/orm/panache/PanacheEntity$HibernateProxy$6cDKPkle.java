/*
 * Stands in for a PanacheEntity whose state may not be loaded yet. Each of its ten forwarding
 * methods (the Panache persistence calls, equals, hashCode, clone, toString and the two
 * HibernateProxy methods) passes a cached Method handle, its arguments and the per-instance
 * interceptor to ProxyConfiguration$InterceptorDispatcher.intercept, then casts the result back to
 * its own return type. The handles are resolved once in the static initializer and shared by all
 * instances. The interceptor must be installed through $$_hibernate_set_interceptor first; until
 * then null is what gets passed along.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.bravotia.employeerostering.domain.common.ProxyConfiguration$InterceptorDispatcher;

public class PanacheEntity$HibernateProxy$6cDKPkle extends PanacheEntity
        implements HibernateProxy, ProxyConfiguration {
    /**
     * Written only by $$_hibernate_set_interceptor; it stays null until then and is handed to the
     * dispatcher on every forwarded call.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Like the other Method fields, resolved once in the static initializer and shared by all
     * instances; the handle tells the dispatcher which method was invoked.
     */
    private static final Method persistMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method toStringMethod;
    private static final Method persistAndFlushMethod;
    private static final Method equalsMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method deleteMethod;
    private static final Method isPersistentMethod;

    public boolean equals(Object o) {
        // The single argument travels in a one-element array; the fourth argument, false, matches
        // the boolean return type, and a null result would throw NullPointerException when the
        // Boolean is unboxed.
        return (Boolean) ProxyConfiguration$InterceptorDispatcher
                .intercept(this, equalsMethod, new Object[] { o }, false, $$_hibernate_interceptor);
    }

    public int hashCode() {
        // Passes 0 where the boolean methods pass false; the Integer result is unboxed, so the
        // dispatcher must not return null here.
        return (Integer) ProxyConfiguration$InterceptorDispatcher
                .intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
    }

    protected Object clone() throws CloneNotSupportedException {
        return ProxyConfiguration$InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null,
                $$_hibernate_interceptor);
    }

    public void delete() {
        // The dispatcher's result is discarded for void methods, which pass null as the fourth
        // argument.
        ProxyConfiguration$InterceptorDispatcher.intercept(this, deleteMethod, new Object[0], null,
                $$_hibernate_interceptor);
    }

    public void persistAndFlush() {
        ProxyConfiguration$InterceptorDispatcher.intercept(this, persistAndFlushMethod, new Object[0], null,
                $$_hibernate_interceptor);
    }

    public void persist() {
        ProxyConfiguration$InterceptorDispatcher.intercept(this, persistMethod, new Object[0], null,
                $$_hibernate_interceptor);
    }

    public boolean isPersistent() {
        return (Boolean) ProxyConfiguration$InterceptorDispatcher
                .intercept(this, isPersistentMethod, new Object[0], false, $$_hibernate_interceptor);
    }

    public String toString() {
        return (String) ProxyConfiguration$InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null,
                $$_hibernate_interceptor);
    }

    public Object writeReplace() {
        return ProxyConfiguration$InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null,
                $$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) ProxyConfiguration$InterceptorDispatcher.intercept(this,
                getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    /**
     * Replaces any earlier interceptor; every later forwarded call uses the new one.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    static {
        try {
            persistMethod = PanacheEntityBase.class.getMethod("persist");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            // Looked up through PanacheEntity rather than Object, so the handle is whichever
            // public toString that class exposes, declared or inherited.
            toStringMethod = PanacheEntity.class.getMethod("toString");
            persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // clone is protected on Object and getMethod finds only public members, so
            // getDeclaredMethod is required; getMethod would throw NoSuchMethodException.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
            deleteMethod = PanacheEntityBase.class.getMethod("delete");
            isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
        } catch (Throwable thrown) {
            // Throwing here keeps the catch branch abrupt, so the static finals count as
            // definitely assigned; a non-Error escaping the static initializer is wrapped by the
            // JVM in ExceptionInInitializerError and the class cannot be used.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged even if checked; T is
     * inferred as RuntimeException at the call site, and the RuntimeException return type lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
