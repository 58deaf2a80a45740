/*
 * Stands in for the application-scoped ValidatorProvider: each call to factory() or validator()
 * looks up the current instance through the context found at construction and forwards the call to
 * it. The context is fetched from the running container, so the proxy can only be built once the
 * container is up.
 */
package io.quarkus.hibernate.validator.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import javax.validation.Validator;
import javax.validation.ValidatorFactory;

/**
 * This class is the proxy around the actual instance of the {@link ValidatorProvider} bean.
 *
 * @see io.quarkus.arc.ClientProxy
 */
public class ValidatorProvider_ClientProxy extends ValidatorProvider implements ClientProxy {

    private final ValidatorProvider_Bean bean;
    private final InjectableContext context;

    /**
     * bean.getScope() is called here, so a null bean fails at once with a NullPointerException.
     */
    public ValidatorProvider_ClientProxy(ValidatorProvider_Bean bean) {
        this.bean = bean;
        this.context = Arc.container().getActiveContext(bean.getScope());
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    private ValidatorProvider arc$delegate() {
        return (ValidatorProvider) ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
    }

    // @formatter:off
    @Override
    public ValidatorFactory factory() {
        // bean is null only while ValidatorProvider's own constructor runs, before this
        // constructor assigns the field; calls made then use the superclass's own methods.
        if (bean != null) { return this.arc$delegate().factory(); }
        return super.factory();
    }
    @Override
    public Validator validator() {
        if (bean != null) { return this.arc$delegate().validator(); }
        return super.validator();
    }
    // @formatter:on
}
