package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.openapi.OASFilter;

/**
 * Application scoped bean for {@link OpenApiDocumentService}; it also acts as a supplier of itself.
 *
 * @see InjectableBean
 */
public class OpenApiDocumentService_Bean implements InjectableBean, Supplier {

    @SuppressWarnings("unchecked")
    private final Supplier<InjectableReferenceProvider<OASFilter>> oasFilterProviderSupplier;
    @SuppressWarnings("unchecked")
    private final Supplier<InjectableReferenceProvider<Config>> configProviderSupplier;
    private final Set<Type> types;
    // Lazily created client proxy handed out by get(CreationalContext).
    private volatile OpenApiDocumentService_ClientProxy proxy;

    private OpenApiDocumentService_ClientProxy proxy() {
        // Read the volatile field once. If two threads race here, both may build a proxy and the
        // last write wins. That is harmless because each proxy holds only this bean and its
        // scope's context.
        OpenApiDocumentService_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new OpenApiDocumentService_ClientProxy(this);
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * This constructor receives the providers used later to resolve the constructor arguments
     * of {@link OpenApiDocumentService}.
     *
     * @param oasFilterProviderSupplier supplier of the provider for the {@link OASFilter} argument
     * @param configProviderSupplier supplier of the provider for the {@link Config} argument
     */
    public OpenApiDocumentService_Bean(Supplier oasFilterProviderSupplier, Supplier configProviderSupplier) {
        try {
            // Classes are resolved through the context class loader with initialization off. Only
            // the Class objects are needed at this point.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            // Wraps the injection point provider for the first constructor parameter (OASFilter)
            // in a fixed value supplier.
            this.oasFilterProviderSupplier = (Supplier<InjectableReferenceProvider<OASFilter>>)new FixedValueSupplier(
                    new CurrentInjectionPointProvider(this, oasFilterProviderSupplier, Class.forName("org.eclipse.microprofile.openapi.OASFilter", false, cl), Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<>(), Reflections.findConstructor(OpenApiDocumentService.class, OASFilter.class, Config.class), 0));
            // The Config provider is stored as given. Only the OASFilter provider is wrapped with
            // injection point data: constructor parameter index 0 and the default qualifiers.
            this.configProviderSupplier = configProviderSupplier;
            // Builds the collection of Java types for which this bean defines one or more bean types.
            this.types = Sets.of(Class.forName("io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService", false, cl), Class.forName("java.lang.Object", false, cl), Class.forName("io.quarkus.smallrye.openapi.runtime.OpenApiDocumentHolder", false, cl));
        } catch (Throwable t) {
            // Lets the checked ClassNotFoundException from Class.forName leave the constructor
            // without declaring it.
            throw rethrow(t);
        }
    }

    // @formatter:off
    @Override
    public String getIdentifier() { return "957542775937a949171db7a161b0fe6392bf6a7b"; }
    /**
     * The bean is its own supplier, so a caller holding the Supplier gets this same object.
     */
    @Override
    public Object get() { return this; }
    // Creates a new instance of OpenApiDocumentService.
    @Override
    public OpenApiDocumentService create(CreationalContext creationalContext) {
        // Resolve the constructor arguments, each through a child of this
        // creational context.
        InjectableReferenceProvider<OASFilter> oasFilterProvider = oasFilterProviderSupplier.get();
        // Each argument gets its own child context from the caller's context, so dependents
        // created for the OASFilter and for the Config are kept apart.
        CreationalContextImpl<OASFilter> oasFilterContext = CreationalContextImpl.child(oasFilterProvider, creationalContext);
        OASFilter oasFilter = oasFilterProvider.get(oasFilterContext);

        InjectableReferenceProvider<Config> configProvider = configProviderSupplier.get();
        CreationalContextImpl<Config> configContext = CreationalContextImpl.child(configProvider, creationalContext);
        Config config = configProvider.get(configContext);
        // Creates the object instance using the resolved arguments.
        return new OpenApiDocumentService(oasFilter, config);
    }
    @Override
    public OpenApiDocumentService get(CreationalContext creationalContext) { return this.proxy(); }
    @Override
    public Set<Type> getTypes() { return this.types; }
    @Override
    public Class getScope() { return ApplicationScoped.class; }
    @Override
    public Class getBeanClass() { return OpenApiDocumentService.class; }
    @Override
    public boolean isSuppressed() { return false; }
    // Beans are equal when their identifiers match.
    @Override
    public boolean equals(Object other) { 
        // Equality rests only on the identifier string. Another InjectableBean object reporting
        // the same identifier counts as equal.
        return this == other || (other != null 
                && other instanceof InjectableBean 
                && "957542775937a949171db7a161b0fe6392bf6a7b".equals(((InjectableBean<?>)other).getIdentifier())); 
    }
    /**
     * The constant hash fits equals, because all equal beans share one identifier. If the
     * identifier changes, this value may stay as it is.
     */
    @Override
    public int hashCode() { return 592461491; }
    // @formatter:on
    
    /**
     * Rethrows any {@link Throwable} without requiring it to be declared.
     * 
     * @param t - the {@link Throwable} being rethrown.
     * @return never returns normally; the return type only allows {@code throw rethrow(t)}.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Under erasure this cast is unchecked, so the original throwable propagates unchanged,
        // checked or not.
        throw (T) t;
    }

}
