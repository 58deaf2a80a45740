/*
 * Subclasses Contract so that its getters and setters, plus equals, hashCode, toString, isValid,
 * clone, writeReplace and getHibernateLazyInitializer, hand each call to
 * ProxyConfiguration$InterceptorDispatcher.intercept instead of running an inherited body
 * directly. Every forwarding method passes five things: this object, a java.lang.reflect.Method
 * resolved once in the static initializer, its arguments packed into an Object array, a default
 * value chosen by return type, and the interceptor held in the one instance field. That
 * interceptor is the only per-instance state, and only $$_hibernate_set_interceptor installs it,
 * so it must be called before the forwarding methods are used. The constructors only delegate to
 * Contract's constructors.
 */
package org.bravotia.employeerostering.domain.contract;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.bravotia.employeerostering.domain.common.ProxyConfiguration$InterceptorDispatcher;
import org.bravotia.employeerostering.domain.common.AbstractPersistable;

public class Contract$HibernateProxy$Dx3yJ9qI extends Contract
        implements HibernateProxy, ProxyConfiguration
{


    /**
     * Every forwarding method reads this field, and it is assigned in exactly one place,
     * $$_hibernate_set_interceptor. It stays null from construction until that setter runs.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * These Method handles are static and final, so they are shared by all instances and resolved
     * once when the class loads. The static block must assign every one of them or fail.
     */
    private static final java.lang.reflect.Method getNameMethod;
    private static final java.lang.reflect.Method hashCodeMethod;
    private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;
    private static final java.lang.reflect.Method getIdMethod;
    private static final java.lang.reflect.Method toStringMethod;
    private static final java.lang.reflect.Method getMaximumMinutesPerMonthMethod;
    private static final java.lang.reflect.Method getMaximumMinutesPerDayMethod;
    private static final java.lang.reflect.Method getVersionMethod;
    private static final java.lang.reflect.Method isValidMethod;
    private static final java.lang.reflect.Method cloneMethod;
    private static final java.lang.reflect.Method getMaximumMinutesPerYearMethod;
    private static final java.lang.reflect.Method setMaximumMinutesPerYearMethod;
    private static final java.lang.reflect.Method setVersionMethod;
    private static final java.lang.reflect.Method setMaximumMinutesPerWeekMethod;
    private static final java.lang.reflect.Method equalsMethod;
    private static final java.lang.reflect.Method getTenantIdMethod;
    private static final java.lang.reflect.Method setTenantIdMethod;
    private static final java.lang.reflect.Method writeReplaceMethod;
    private static final java.lang.reflect.Method setNameMethod;
    private static final java.lang.reflect.Method setIdMethod;
    private static final java.lang.reflect.Method setMaximumMinutesPerMonthMethod;
    private static final java.lang.reflect.Method getMaximumMinutesPerWeekMethod;
    private static final java.lang.reflect.Method setMaximumMinutesPerDayMethod;

    /**
     * getMethod matches parameter classes exactly. The boxed setters such as
     * setMaximumMinutesPerDay are therefore found with Integer.class, and the lookup would fail
     * with int.class.
     */
    static
    {

        try
        {
            getNameMethod = Contract.class.getMethod("getName");
            // equals, hashCode and the id, version and tenant accessors are looked up on
            // AbstractPersistable. toString, name, isValid and the four per-period limits are
            // looked up on Contract.
            hashCodeMethod = AbstractPersistable.class.getMethod("hashCode");
            getHibernateLazyInitializerMethod = HibernateProxy.class
                    .getMethod("getHibernateLazyInitializer");
            getIdMethod = AbstractPersistable.class.getMethod("getId");
            toStringMethod = Contract.class.getMethod("toString");
            getMaximumMinutesPerMonthMethod = Contract.class
                    .getMethod("getMaximumMinutesPerMonth");
            getMaximumMinutesPerDayMethod = Contract.class.getMethod("getMaximumMinutesPerDay");
            getVersionMethod = AbstractPersistable.class.getMethod("getVersion");
            isValidMethod = Contract.class.getMethod("isValid");
            // Object.clone is protected, and getMethod returns only public members.
            // getDeclaredMethod on Object.class is the lookup that finds it.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getMaximumMinutesPerYearMethod = Contract.class
                    .getMethod("getMaximumMinutesPerYear");
            setMaximumMinutesPerYearMethod = Contract.class
                    .getMethod("setMaximumMinutesPerYear", Integer.class);
            setVersionMethod = AbstractPersistable.class.getMethod("setVersion", Long.class);
            setMaximumMinutesPerWeekMethod = Contract.class
                    .getMethod("setMaximumMinutesPerWeek", Integer.class);
            equalsMethod = AbstractPersistable.class.getMethod("equals", Object.class);
            getTenantIdMethod = AbstractPersistable.class.getMethod("getTenantId");
            setTenantIdMethod = AbstractPersistable.class.getMethod("setTenantId", Integer.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            setNameMethod = Contract.class.getMethod("setName", String.class);
            setIdMethod = AbstractPersistable.class.getMethod("setId", Long.class);
            setMaximumMinutesPerMonthMethod = Contract.class
                    .getMethod("setMaximumMinutesPerMonth", Integer.class);
            getMaximumMinutesPerWeekMethod = Contract.class
                    .getMethod("getMaximumMinutesPerWeek");
            setMaximumMinutesPerDayMethod = Contract.class
                    .getMethod("setMaximumMinutesPerDay", Integer.class);
        } catch (Throwable e)
        {
            // If any name is missing, class initialization fails: the JVM wraps a non-Error
            // throwable escaping a static initializer in ExceptionInInitializerError, and later
            // uses of the class raise NoClassDefFoundError. Using a throw statement makes the
            // catch branch end abruptly, which satisfies the definite-assignment rule for the
            // final fields.
            throw sneakyThrow(e);
        }

    }


    /**
     * clone is declared to return Object, so the dispatcher's result is returned without a cast.
     * It receives an empty argument array and a null default.
     */
    protected Object clone() throws CloneNotSupportedException
    {
        return ProxyConfiguration$InterceptorDispatcher
                .intercept(this,
                        cloneMethod,
                        new java.lang.Object[]
                        {},
                        null,
                        $$_hibernate_interceptor);
    }

    /**
     * The default is false rather than null because the result is cast to Boolean and unboxed. If
     * the dispatcher returned null, the unboxing would throw NullPointerException.
     */
    public boolean equals(Object other)
    {
        return ((Boolean) ProxyConfiguration$InterceptorDispatcher.intercept(this,
                equalsMethod,
                new java.lang.Object[]
                {other},
                false,
                $$_hibernate_interceptor)).booleanValue();
    }

    /**
     * This follows the equals pattern with 0 as the default. The Integer cast and intValue call
     * require a non-null Integer from the dispatcher.
     */
    public int hashCode()
    {
        return ((Integer) ProxyConfiguration$InterceptorDispatcher.intercept
                (this, hashCodeMethod,
                        new java.lang.Object[]
                        {},
                        0,
                        $$_hibernate_interceptor)).intValue();
    }

    /**
     * Getters with reference return types pass null as the default and cast the dispatcher's
     * Object result to their declared type. A result of any other type throws ClassCastException
     * at the cast.
     */
    public Long getId()
    {
        return (java.lang.Long) ProxyConfiguration$InterceptorDispatcher.intercept
                (this, getIdMethod,
                        new java.lang.Object[]
                        {},
                        null,
                        $$_hibernate_interceptor);
    }

    public Long getVersion()
    {
        return (java.lang.Long) ProxyConfiguration$InterceptorDispatcher.intercept
                (this, getVersionMethod,
                        new java.lang.Object[]
                        {},
                        null,
                        $$_hibernate_interceptor);
    }

    public Integer getTenantId()
    {
        return (java.lang.Integer) ProxyConfiguration$InterceptorDispatcher.intercept
                (this, getTenantIdMethod,
                        new java.lang.Object[]
                        {},
                        null,
                        $$_hibernate_interceptor);
    }

    /**
     * Each setter wraps its single argument in a one-element array and ignores whatever the
     * dispatcher returns.
     */
    public void setTenantId(Integer tenantId)
    {
        ProxyConfiguration$InterceptorDispatcher.intercept(this,
                setTenantIdMethod,
                new java.lang.Object[]
                {tenantId},
                null,
                $$_hibernate_interceptor);
    }

    public void setVersion(Long version)
    {
        ProxyConfiguration$InterceptorDispatcher.intercept(this,
                setVersionMethod,
                new java.lang.Object[]
                {version},
                null,
                $$_hibernate_interceptor);
    }

    public void setId(Long id)
    {
        ProxyConfiguration$InterceptorDispatcher.intercept(this,
                setIdMethod,
                new java.lang.Object[]
                {id},
                null,
                $$_hibernate_interceptor);
    }

    /**
     * toString is routed as well, so even logging or string concatenation of this object calls the
     * interceptor.
     */
    public String toString()
    {
        return (java.lang.String) ProxyConfiguration$InterceptorDispatcher.intercept
                (this, toStringMethod,
                        new java.lang.Object[]
                        {},
                        null,
                        $$_hibernate_interceptor);
    }

    public String getName()
    {
        return (java.lang.String) ProxyConfiguration$InterceptorDispatcher.intercept
                (this, getNameMethod,
                        new java.lang.Object[]
                        {},
                        null,
                        $$_hibernate_interceptor);
    }

    public void setName(String name)
    {
        ProxyConfiguration$InterceptorDispatcher.intercept(this,
                setNameMethod,
                new java.lang.Object[]
                {name},
                null,
                $$_hibernate_interceptor);
    }

    /**
     * Like equals, isValid supplies false and unboxes the result. The validity decision is made
     * wherever the interceptor sends the call, not in this method.
     */
    public boolean isValid()
    {
        return ((Boolean) ProxyConfiguration$InterceptorDispatcher.intercept(this,
                isValidMethod,
                new java.lang.Object[]
                {},
                false,
                $$_hibernate_interceptor)).booleanValue();
    }

    /**
     * The parameter is Integer, so a null limit is placed in the argument array and forwarded as a
     * value. It is not rejected here.
     */
    public void setMaximumMinutesPerDay(Integer maximumMinutesPerDay)
    {
        ProxyConfiguration$InterceptorDispatcher.intercept(this,
                setMaximumMinutesPerDayMethod,
                new java.lang.Object[]
                {maximumMinutesPerDay},
                null,
                $$_hibernate_interceptor);
    }

    public void setMaximumMinutesPerWeek(Integer maximumMinutesPerWeek)
    {
        ProxyConfiguration$InterceptorDispatcher.intercept(this,
                setMaximumMinutesPerWeekMethod,
                new java.lang.Object[]
                {maximumMinutesPerWeek},
                null,
                $$_hibernate_interceptor);
    }

    public void setMaximumMinutesPerMonth(Integer maximumMinutesPerMonth)
    {
        ProxyConfiguration$InterceptorDispatcher.intercept(this,
                setMaximumMinutesPerMonthMethod,
                new java.lang.Object[]
                {maximumMinutesPerMonth},
                null,
                $$_hibernate_interceptor);
    }

    public void setMaximumMinutesPerYear(Integer maximumMinutesPerYear)
    {
        ProxyConfiguration$InterceptorDispatcher.intercept(this,
                setMaximumMinutesPerYearMethod,
                new java.lang.Object[]
                {maximumMinutesPerYear},
                null,
                $$_hibernate_interceptor);
    }

    /**
     * The yearly, monthly, weekly and daily getters differ only in which Method handle they pass.
     * Each returns the Integer the dispatcher yields, which may be null.
     */
    public Integer getMaximumMinutesPerYear()
    {
        return (java.lang.Integer) ProxyConfiguration$InterceptorDispatcher.intercept
                (this, getMaximumMinutesPerYearMethod,
                        new java.lang.Object[]
                        {},
                        null,
                        $$_hibernate_interceptor);
    }

    public Integer getMaximumMinutesPerMonth()
    {
        return (java.lang.Integer) ProxyConfiguration$InterceptorDispatcher.intercept
                (this, getMaximumMinutesPerMonthMethod,
                        new java.lang.Object[]
                        {},
                        null,
                        $$_hibernate_interceptor);
    }

    public Integer getMaximumMinutesPerWeek()
    {
        return (java.lang.Integer) ProxyConfiguration$InterceptorDispatcher.intercept
                (this, getMaximumMinutesPerWeekMethod,
                        new java.lang.Object[]
                        {},
                        null,
                        $$_hibernate_interceptor);
    }

    public Integer getMaximumMinutesPerDay()
    {
        return (java.lang.Integer) ProxyConfiguration$InterceptorDispatcher.intercept
                (this, getMaximumMinutesPerDayMethod,
                        new java.lang.Object[]
                        {},
                        null,
                        $$_hibernate_interceptor);
    }

    /**
     * HibernateProxy extends Serializable, and Java serialization calls a writeReplace method when
     * the class declares one. Serializing this object therefore also goes through the interceptor.
     */
    public Object writeReplace()
    {
        return ProxyConfiguration$InterceptorDispatcher
                .intercept(this,
                        writeReplaceMethod,
                        new java.lang.Object[]
                        {},
                        null,
                        $$_hibernate_interceptor);
    }

    /**
     * Even the lazy-initializer accessor keeps no local state; the interceptor supplies the
     * answer.
     */
    public LazyInitializer getHibernateLazyInitializer()
    {
        return (LazyInitializer) ProxyConfiguration$InterceptorDispatcher
                .intercept(this,
                        getHibernateLazyInitializerMethod,
                        new java.lang.Object[]
                        {},
                        null,
                        $$_hibernate_interceptor);
    }

    /**
     * This is the only assignment to the interceptor field. Calling it again replaces the
     * interceptor for all later calls on this instance.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor)
    {
        $$_hibernate_interceptor = interceptor;
    }

    /**
     * The constructors pass their arguments straight to Contract and leave the interceptor null. A
     * new instance therefore forwards a null interceptor until $$_hibernate_set_interceptor is
     * called.
     */
    public Contract$HibernateProxy$Dx3yJ9qI(Integer id, String name,
                                             Integer maximumMinutesPerDay,
                                             Integer maximumMinutesPerWeek,
                                             Integer maximumMinutesPerMonth,
                                             Integer maximumMinutesPerYear)
    {
        super(id, name, maximumMinutesPerDay, maximumMinutesPerWeek, maximumMinutesPerMonth,
                maximumMinutesPerYear);
    }

    public Contract$HibernateProxy$Dx3yJ9qI(Integer id, String name)
    {
        super(id, name);
    }

    /**
     * Only Contract's own no-argument constructor initializes state here.
     */
    public Contract$HibernateProxy$Dx3yJ9qI()
    {
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T
    {
        // The cast to T is erased and unchecked, so it throws no ClassCastException and the
        // original throwable propagates unchanged. The RuntimeException return type exists only so
        // callers can write throw sneakyThrow(e).
        throw (T) e;
    }


}
