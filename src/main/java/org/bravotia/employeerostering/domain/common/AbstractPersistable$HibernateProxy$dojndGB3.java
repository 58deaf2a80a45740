/*
 * A subclass of AbstractPersistable that stands in for an entity: each overridden method hands the
 * call to ProxyConfiguration$InterceptorDispatcher.intercept together with the matching reflective
 * Method, its arguments packed into an array, a fallback value and the interceptor held in a
 * field. The Method objects are resolved once in the static initializer and shared by all
 * instances, while the interceptor is per instance and arrives through
 * $$_hibernate_set_interceptor after construction. Until that setter runs, the field is null and
 * every call passes null to the dispatcher.
 */
package org.bravotia.employeerostering.domain.common;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class AbstractPersistable$HibernateProxy$dojndGB3 extends AbstractPersistable
        implements HibernateProxy, ProxyConfiguration {

    /**
     * Per-instance receiver of all intercepted calls; the constructors leave it unset, so it is
     * only assigned by $$_hibernate_set_interceptor.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Reflective handles resolved once in the static block and passed to the dispatcher so it
     * knows which method was called.
     */
    private static final Method hashCodeMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getIdMethod;
    private static final Method toStringMethod;
    private static final Method setVersionMethod;
    private static final Method equalsMethod;
    private static final Method getTenantIdMethod;
    private static final Method setTenantIdMethod;
    private static final Method getVersionMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method setIdMethod;

    /**
     * The no-argument calls pass an empty array rather than null as the argument list.
     */
    protected Object clone() throws CloneNotSupportedException {
        return ProxyConfiguration$InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null,
                this.$$_hibernate_interceptor);
    }

    /**
     * The fallback Boolean.FALSE is non-null because the result is cast to Boolean and unboxed to
     * the primitive return type.
     */
    public boolean equals(Object other) {
        return (Boolean) ProxyConfiguration$InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, Boolean.FALSE,
                this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String) ProxyConfiguration$InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null,
                this.$$_hibernate_interceptor);
    }

    /**
     * As with equals, the fallback 0 gives the Integer cast and unboxing a non-null value to work
     * with.
     */
    public int hashCode() {
        return (Integer) ProxyConfiguration$InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0,
                this.$$_hibernate_interceptor);
    }

    public Long getId() {
        return (Long) ProxyConfiguration$InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null,
                this.$$_hibernate_interceptor);
    }

    public Long getVersion() {
        return (Long) ProxyConfiguration$InterceptorDispatcher.intercept(this, getVersionMethod, new Object[0], null,
                this.$$_hibernate_interceptor);
    }

    public Integer getTenantId() {
        return (Integer) ProxyConfiguration$InterceptorDispatcher.intercept(this, getTenantIdMethod, new Object[0], null,
                this.$$_hibernate_interceptor);
    }

    /**
     * The setters discard the dispatcher's result and pass null as their fallback.
     */
    public void setTenantId(Integer tenantId) {
        ProxyConfiguration$InterceptorDispatcher.intercept(this, setTenantIdMethod, new Object[]{tenantId}, null,
                this.$$_hibernate_interceptor);
    }

    public void setVersion(Long version) {
        ProxyConfiguration$InterceptorDispatcher.intercept(this, setVersionMethod, new Object[]{version}, null,
                this.$$_hibernate_interceptor);
    }

    public void setId(Long id) {
        ProxyConfiguration$InterceptorDispatcher.intercept(this, setIdMethod, new Object[]{id}, null,
                this.$$_hibernate_interceptor);
    }

    /**
     * Routed like the entity methods, although its Method comes from the HibernateProxy interface.
     */
    public Object writeReplace() {
        return ProxyConfiguration$InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null,
                this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) ProxyConfiguration$InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod,
                new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * Must be called before the proxied methods, since each of them reads this field at call time.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    /**
     * The four constructors only forward to the matching AbstractPersistable constructors and
     * never set the interceptor.
     */
    public AbstractPersistable$HibernateProxy$dojndGB3(AbstractPersistable delegate) {
        super(delegate);
    }

    public AbstractPersistable$HibernateProxy$dojndGB3(Long id, Integer tenantId) {
        super(id, tenantId);
    }

    public AbstractPersistable$HibernateProxy$dojndGB3(Integer tenantId) {
        super(tenantId);
    }

    public AbstractPersistable$HibernateProxy$dojndGB3() {
    }

    static {
        // Any lookup failure, for example a missing method name or signature, ends class
        // initialization with that exception.
        try {
            hashCodeMethod = AbstractPersistable.class.getMethod("hashCode");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getIdMethod = AbstractPersistable.class.getMethod("getId");
            toStringMethod = AbstractPersistable.class.getMethod("toString");
            setVersionMethod = AbstractPersistable.class.getMethod("setVersion", Long.class);
            equalsMethod = AbstractPersistable.class.getMethod("equals", Object.class);
            getTenantIdMethod = AbstractPersistable.class.getMethod("getTenantId");
            setTenantIdMethod = AbstractPersistable.class.getMethod("setTenantId", Integer.class);
            getVersionMethod = AbstractPersistable.class.getMethod("getVersion");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // Uses getDeclaredMethod on Object because clone is protected, and getMethod only
            // finds public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            setIdMethod = AbstractPersistable.class.getMethod("setId", Long.class);
        } catch (Throwable t) {
            // The throw keeps the compiler satisfied that every final field is assigned or the
            // block exits.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without requiring it to be declared; never returns normally.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast to T lets checked reflection exceptions leave the static block
        // without being declared.
        throw (T) t;
    }
}
