/*
 * Builds the container's bean list: a validator provider bean, then an OpenAPI document service
 * bean whose filter and config dependencies are handed in as fixed reference providers.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider_Bean;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.openapi.OASFilter;

/**
 * Registers the application's beans with the container; Arc.initialize() finds this provider
 * through META-INF/services/io.quarkus.arc.ComponentsProvider.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        List<InjectableBean<?>> beans = new ArrayList<>();
        beans.add(new ValidatorProvider_Bean());
        // No security extension, so no OASFilter: the provider gives null.
        InjectableReferenceProvider<OASFilter> oasFilterProvider = creationalContext -> null;
        // Each time the reference is asked for, the lambda reads the config again through
        // MicroProfile's ConfigProvider rather than holding one captured instance.
        InjectableReferenceProvider<Config> configProvider = creationalContext -> ConfigProvider.getConfig();
        beans.add(new OpenApiDocumentService_Bean(new FixedValueSupplier<>(oasFilterProvider),
                new FixedValueSupplier<>(configProvider)));
        // Only beans are registered; the other three arguments are passed empty.
        return new Components(beans, List.of(), List.of(), Map.of());
    }
}
