/*
 * Proxies a PanacheEntityBase by sending each of its ten overridden calls, persist,
 * persistAndFlush, delete, isPersistent, equals, hashCode, clone, toString, writeReplace and
 * getHibernateLazyInitializer, through ProxyConfiguration$InterceptorDispatcher.intercept with a
 * Method handle, an argument array and the stored interceptor. The handles are looked up once when
 * the class initializes. The interceptor comes from $$_hibernate_set_interceptor and is null until
 * that is called, so it should be set before any other method runs.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.bravotia.employeerostering.domain.common.ProxyConfiguration$InterceptorDispatcher;

public class PanacheEntityBase$HibernateProxy$9f983u8q extends PanacheEntityBase implements HibernateProxy,
        ProxyConfiguration {
    /**
     * Per-instance and unset until $$_hibernate_set_interceptor runs; read on every forwarded
     * call.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Static and final, so one handle serves every instance; all ten are filled in the static
     * block below.
     */
    private static final Method toStringMethod;
    private static final Method persistMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method persistAndFlushMethod;
    private static final Method equalsMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method deleteMethod;
    private static final Method isPersistentMethod;

    public boolean equals(Object o) {
        // Wraps the compared object in a one-element array; false as the fourth argument fits the
        // boolean result, and unboxing a null result would throw NullPointerException.
        return (Boolean) ProxyConfiguration$InterceptorDispatcher
                .intercept(this, equalsMethod, new Object[] { o }, false, $$_hibernate_interceptor);
    }

    public String toString() {
        return (String) ProxyConfiguration$InterceptorDispatcher.intercept(this, toStringMethod, new Object[0],
                null, $$_hibernate_interceptor);
    }

    public int hashCode() {
        // Uses 0 as the fourth argument to suit the int result; the cast Integer is unboxed, so
        // null would throw.
        return (Integer) ProxyConfiguration$InterceptorDispatcher
                .intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
    }

    protected Object clone() throws CloneNotSupportedException {
        return ProxyConfiguration$InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null,
                $$_hibernate_interceptor);
    }

    public void delete() {
        // No result is needed from void calls, so null is passed as the fourth argument and the
        // return value is dropped.
        ProxyConfiguration$InterceptorDispatcher.intercept(this, deleteMethod, new Object[0], null,
                $$_hibernate_interceptor);
    }

    public void persistAndFlush() {
        ProxyConfiguration$InterceptorDispatcher.intercept(this, persistAndFlushMethod, new Object[0],
                null, $$_hibernate_interceptor);
    }

    public void persist() {
        ProxyConfiguration$InterceptorDispatcher.intercept(this, persistMethod, new Object[0], null,
                $$_hibernate_interceptor);
    }

    public boolean isPersistent() {
        return (Boolean) ProxyConfiguration$InterceptorDispatcher
                .intercept(this, isPersistentMethod, new Object[0], false, $$_hibernate_interceptor);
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
     * Overwrites the stored interceptor; calls made afterwards pass the new one.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    static {
        try {
            // toString is resolved on Object here, so the handle names Object's declaration.
            toStringMethod = Object.class.getMethod("toString");
            persistMethod = PanacheEntityBase.class.getMethod("persist");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
            equalsMethod = Object.class.getMethod("equals", Object.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // Object.clone is protected, so only getDeclaredMethod can find it; getMethod would
            // fail with NoSuchMethodException.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Object.class.getMethod("hashCode");
            deleteMethod = PanacheEntityBase.class.getMethod("delete");
            isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
        } catch (Throwable thrown) {
            // Any reflective failure leaves the class unusable: the JVM wraps a non-Error thrown
            // from a static initializer in ExceptionInInitializerError, and the throw keeps the
            // final fields definitely assigned.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so the original Throwable is rethrown as is; with T
     * inferred as RuntimeException, no throws clause is needed at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
