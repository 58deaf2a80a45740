/*
 * Describes the application-scoped ValidatorProvider bean to the ArC container: its type set,
 * scope, bean class and a fixed identifier that equals relies on. create builds a new
 * ValidatorProvider on each call, while get(CreationalContext) returns a
 * ValidatorProvider_ClientProxy that is built lazily and holds this bean. The type set is loaded
 * in the constructor, so a missing class makes construction fail.
 */
package io.quarkus.hibernate.validator.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class ValidatorProvider_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * volatile so that a proxy stored by one thread is fully visible to the others.
     */
    private volatile ValidatorProvider_ClientProxy proxy;

    private ValidatorProvider_ClientProxy proxy() {
        // Reads the field once so the null check and the return see the same value; with no lock,
        // two threads that both see null each build a proxy and the later write stays.
        ValidatorProvider_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new ValidatorProvider_ClientProxy(this);
            this.proxy = proxy;
        }

        return proxy;
    }

    public ValidatorProvider_Bean() {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // Classes come from the thread's context class loader with initialize set to false, so
            // their static initializers do not run here.
            this.types = Sets
                    .of(Class.forName("io.quarkus.hibernate.validator.runtime.ValidatorProvider", false, contextClassLoader),
                            Class.forName("java.lang.Object", false, contextClassLoader));
        } catch (Throwable thrown) {
            // A ClassNotFoundException is rethrown unchecked and aborts construction.
            throw sneakyThrow(thrown);
        }
    }

    public String getIdentifier() {
        return "2add03542ce385de9ae43b9b37d1137370f8aaf2";
    }

    public Object get() {
        return this;
    }

    public ValidatorProvider create(CreationalContext context) {
        // A new instance on each call; callers of get(CreationalContext) receive the shared client
        // proxy instead.
        return new ValidatorProvider();
    }

    public ValidatorProvider get(CreationalContext context) {
        return this.proxy();
    }

    public Set getTypes() {
        return this.types;
    }

    public Class getScope() {
        return ApplicationScoped.class;
    }

    public Class getBeanClass() {
        return ValidatorProvider.class;
    }

    public boolean isSuppressed() {
        return false;
    }

    public boolean equals(Object o) {
        // True for the same object, or for any InjectableBean reporting the same identifier,
        // whatever its class; null and non-bean objects are unequal.
        if (this != o) {
            if (o != null) {
                if (o instanceof InjectableBean) {
                    return "2add03542ce385de9ae43b9b37d1137370f8aaf2".equals(((InjectableBean) o).getIdentifier());
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Constant, so every instance of this class, all equal by identifier, shares one hash
        // code.
        return -1877181117;
    }

    /**
     * Rethrows any Throwable unchanged without a throws clause, because the cast to T is erased.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
