/*
 * Subclasses Employee so that its getters and setters, plus equals, hashCode, toString, clone,
 * writeReplace and getHibernateLazyInitializer, pass each call to
 * ProxyConfiguration$InterceptorDispatcher.intercept instead of running an inherited body
 * directly. Each forwarding method sends this object, a Method resolved once in the static
 * initializer, an Object array of its arguments, a default suited to the return type, and the
 * interceptor field. $$_hibernate_set_interceptor is the only code that assigns that field, so it
 * must run before the other methods are used. The constructors only delegate to Employee's
 * constructors.
 */
package org.bravotia.employeerostering.domain.employee;

import java.util.Set;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.bravotia.employeerostering.domain.common.ProxyConfiguration$InterceptorDispatcher;
import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.skill.Skill;

public class Employee$HibernateProxy$mSCmICe7 extends Employee
        implements HibernateProxy, ProxyConfiguration
{


    /**
     * This is the single piece of per-instance state. Every forwarding method reads it, and it
     * stays null until $$_hibernate_set_interceptor assigns it.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * These static final handles are shared by all instances and resolved once per class load. The
     * static block must assign all of them or abort class initialization.
     */
    private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;
    private static final java.lang.reflect.Method getIdMethod;
    private static final java.lang.reflect.Method equalsMethod;
    private static final java.lang.reflect.Method getVersionMethod;
    private static final java.lang.reflect.Method cloneMethod;
    private static final java.lang.reflect.Method setContractMethod;
    private static final java.lang.reflect.Method setNameMethod;
    private static final java.lang.reflect.Method getContractMethod;
    private static final java.lang.reflect.Method setColorMethod;
    private static final java.lang.reflect.Method hashCodeMethod;
    private static final java.lang.reflect.Method setSkillProficiencySetMethod;
    private static final java.lang.reflect.Method setVersionMethod;
    private static final java.lang.reflect.Method getSkillProficiencySetMethod;
    private static final java.lang.reflect.Method setShortIdMethod;
    private static final java.lang.reflect.Method getNameMethod;
    private static final java.lang.reflect.Method getTenantIdMethod;
    private static final java.lang.reflect.Method setTenantIdMethod;
    private static final java.lang.reflect.Method getColorMethod;
    private static final java.lang.reflect.Method getShortIdMethod;
    private static final java.lang.reflect.Method writeReplaceMethod;
    private static final java.lang.reflect.Method setIdMethod;
    private static final java.lang.reflect.Method toStringMethod;

    /**
     * Lookups use exact parameter classes. setContract is found with Contract.class and the string
     * setters with String.class.
     */
    static
    {

        try
        {
            getHibernateLazyInitializerMethod = HibernateProxy.class
                    .getMethod("getHibernateLazyInitializer");
            getIdMethod = AbstractPersistable.class.getMethod("getId");
            // Unlike the Contract subclass, equals, hashCode and toString are looked up on
            // Employee.class, while the id, version and tenant accessors are looked up on
            // AbstractPersistable.
            equalsMethod = Employee.class.getMethod("equals", Object.class);
            getVersionMethod = AbstractPersistable.class.getMethod("getVersion");
            // Object.clone is protected and invisible to getMethod, so getDeclaredMethod on
            // Object.class is needed.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            setContractMethod = Employee.class.getMethod("setContract", Contract.class);
            setNameMethod = Employee.class.getMethod("setName", String.class);
            getContractMethod = Employee.class.getMethod("getContract");
            setColorMethod = Employee.class.getMethod("setColor", String.class);
            hashCodeMethod = Employee.class.getMethod("hashCode");
            // Generic parameter types are erased at runtime, so setSkillProficiencySet(Set<Skill>)
            // is looked up with the raw Set.class.
            setSkillProficiencySetMethod = Employee.class
                    .getMethod("setSkillProficiencySet", Set.class);
            setVersionMethod = AbstractPersistable.class.getMethod("setVersion", Long.class);
            getSkillProficiencySetMethod = Employee.class.getMethod("getSkillProficiencySet");
            setShortIdMethod = Employee.class.getMethod("setShortId", String.class);
            getNameMethod = Employee.class.getMethod("getName");
            getTenantIdMethod = AbstractPersistable.class.getMethod("getTenantId");
            setTenantIdMethod = AbstractPersistable.class.getMethod("setTenantId", Integer.class);
            getColorMethod = Employee.class.getMethod("getColor");
            getShortIdMethod = Employee.class.getMethod("getShortId");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            setIdMethod = AbstractPersistable.class.getMethod("setId", Long.class);
            toStringMethod = Employee.class.getMethod("toString");
        } catch (Throwable e)
        {
            // A missing method aborts class initialization with ExceptionInInitializerError, and
            // later uses of the class raise NoClassDefFoundError. The throw statement also ends
            // the catch branch abruptly, which keeps the final fields definitely assigned.
            throw sneakyThrow(e);
        }

    }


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
     * Reference-typed getters pass null as the default and cast the dispatcher's result. A result
     * of an unexpected type fails here with ClassCastException.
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
     * The setter forwards the tenant id as a one-element array and discards the dispatcher's
     * return value. The same holds for every setter below.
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
     * The default is false because the result is unboxed. A null result from the dispatcher would
     * throw NullPointerException at booleanValue.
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

    public String toString()
    {
        return (java.lang.String) ProxyConfiguration$InterceptorDispatcher.intercept
                (this, toStringMethod,
                        new java.lang.Object[]
                        {},
                        null,
                        $$_hibernate_interceptor);
    }

    /**
     * The default is 0, and the Integer result is unboxed with intValue. Unboxing a null here
     * would throw NullPointerException.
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
     * The returned Contract is whatever the dispatcher yields, cast to Contract. It may be null.
     */
    public Contract getContract()
    {
        return (Contract) ProxyConfiguration$InterceptorDispatcher
                .intercept(this,
                        getContractMethod,
                        new java.lang.Object[]
                        {},
                        null,
                        $$_hibernate_interceptor);
    }

    /**
     * The cast is to the raw Set type, so the element type is not checked at this point. An
     * element that is not a Skill would fail only where it is read as a Skill.
     */
    public Set<Skill> getSkillProficiencySet()
    {
        return (java.util.Set) ProxyConfiguration$InterceptorDispatcher.intercept
                (this, getSkillProficiencySetMethod,
                        new java.lang.Object[]
                        {},
                        null,
                        $$_hibernate_interceptor);
    }

    /**
     * The set reference itself is forwarded in the argument array. Nothing here copies it or
     * checks its elements.
     */
    public void setSkillProficiencySet(Set<Skill> skillProficiencySet)
    {
        ProxyConfiguration$InterceptorDispatcher.intercept(this,
                setSkillProficiencySetMethod,
                new java.lang.Object[]
                {skillProficiencySet},
                null,
                $$_hibernate_interceptor);
    }

    /**
     * A null contract is forwarded like any other argument, and no check is made here.
     */
    public void setContract(Contract contract)
    {
        ProxyConfiguration$InterceptorDispatcher.intercept(this,
                setContractMethod,
                new java.lang.Object[]
                {contract},
                null,
                $$_hibernate_interceptor);
    }

    public String getShortId()
    {
        return (java.lang.String) ProxyConfiguration$InterceptorDispatcher.intercept
                (this, getShortIdMethod,
                        new java.lang.Object[]
                        {},
                        null,
                        $$_hibernate_interceptor);
    }

    public void setShortId(String shortId)
    {
        ProxyConfiguration$InterceptorDispatcher.intercept(this,
                setShortIdMethod,
                new java.lang.Object[]
                {shortId},
                null,
                $$_hibernate_interceptor);
    }

    public String getColor()
    {
        return (java.lang.String) ProxyConfiguration$InterceptorDispatcher.intercept
                (this, getColorMethod,
                        new java.lang.Object[]
                        {},
                        null,
                        $$_hibernate_interceptor);
    }

    public void setColor(String color)
    {
        ProxyConfiguration$InterceptorDispatcher.intercept(this,
                setColorMethod,
                new java.lang.Object[]
                {color},
                null,
                $$_hibernate_interceptor);
    }

    /**
     * HibernateProxy extends Serializable, and Java serialization calls writeReplace when it is
     * declared. Serializing this object therefore also goes through the interceptor.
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
     * This accessor holds no state of its own and returns what the interceptor provides.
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
     * Installing the interceptor affects every later forwarding call on this instance. A second
     * call replaces the first interceptor.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor)
    {
        $$_hibernate_interceptor = interceptor;
    }

    /**
     * Both argument-taking constructors only delegate to Employee and leave the interceptor null
     * until it is set.
     */
    public Employee$HibernateProxy$mSCmICe7(Integer id, String name, Contract contract,
                                            Set<Skill> skillProficiencySet, String shortId,
                                            String color)
    {
        super(id, name, contract, skillProficiencySet, shortId, color);
    }

    public Employee$HibernateProxy$mSCmICe7(Integer id, String name, Contract contract,
                                            Set<Skill> skillProficiencySet)
    {
        super(id, name, contract, skillProficiencySet);
    }

    /**
     * Only Employee's own no-argument constructor initializes state here.
     */
    public Employee$HibernateProxy$mSCmICe7()
    {
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T
    {
        // T is erased, so the unchecked cast performs no check and the throwable escapes
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) e;
    }


}
