package io.quarkus.smallrye.openapi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;
import io.smallrye.openapi.runtime.io.Format;

/**
 * This class is the proxy around the actual instance of the {@link OpenApiDocumentService}
 * bean.
 *
 * @see io.quarkus.arc.ClientProxy
 */
public class OpenApiDocumentService_ClientProxy extends OpenApiDocumentService implements ClientProxy {

    private final OpenApiDocumentService_Bean bean;
    private final InjectableContext context;

    /**
     * Creates the proxy for the given bean, using the active context of the bean's scope.
     * 
     * @param bean - the bean of {@link OpenApiDocumentService}
     * @see OpenApiDocumentService_Bean
     */
    public OpenApiDocumentService_ClientProxy(
            OpenApiDocumentService_Bean bean) {
        super(null, org.eclipse.microprofile.config.ConfigProvider.getConfig());
        this.bean = bean;
        // The scope's context is captured once, so the container must already be running when the
        // first proxy is built.
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    @Override
    public Object arc_contextualInstance() {
        // Returns the resolved contextual instance, not this proxy.
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    /**
     * We use the {@link ClientProxies} to resolve the application scoped delegate for this bean
     * from the context.
     * 
     * @return an instance of {@link OpenApiDocumentService}
     */
    private OpenApiDocumentService arc$delegate() {
        // The delegate is resolved on every call rather than cached. The instance is therefore
        // created on first use, not when the proxy is built.
        return (OpenApiDocumentService) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    // ---
    // Overridden methods of OpenApiDocumentService; they delegate to the contextual
    // instance when a bean is set and fall back to the superclass otherwise.
    // ---
    // @formatter:off
    @Override
    public byte[] getYamlDocument() {
        // bean is a final field assigned after super() returns. A method called from the
        // superclass constructor sees null and runs the superclass body.
        if (bean != null) { return this.arc$delegate().getYamlDocument(); }
        return super.getYamlDocument();
    }
    @Override
    public byte[] getDocument(Format format) { 
        if ( bean != null ) { return this.arc$delegate().getDocument(format); }
        return super.getDocument(format); 
    }
    @Override
    public String toString() { 
        if ( bean != null ) { return this.arc$delegate().toString(); }
        return super.toString(); 
    }
    @Override
    public byte[] getJsonDocument() { 
        if ( bean != null ) { return this.arc$delegate().getJsonDocument(); }
        return super.getJsonDocument(); 
    }
    // ---
    // @formatter:on
}
