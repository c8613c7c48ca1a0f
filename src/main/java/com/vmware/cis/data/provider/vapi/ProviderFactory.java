/*
 * Holds a vAPI stub factory and stub configuration, and on each call creates a new ResourceModel
 * stub, or a metadata factory, from that same pair. updateStubConfiguration replaces the pair, so
 * only stubs and factories created after it use the new values.
 */
package com.vmware.cis.data.provider.vapi;

import com.vmware.cis.data.provider.metadata.vapi.MetadataFactory;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

public class ProviderFactory {

    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    private ProviderFactory() {
    }

    public static ProviderFactory getFactory(StubFactory stubFactory,
                                             StubConfiguration stubConfig) {
        ProviderFactory instance = new ProviderFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public ResourceModel resourceModelService() {
        return stubFactory.createStub(ResourceModel.class, stubConfig);
    }

    public MetadataFactory metadata() {
        return MetadataFactory.getFactory(stubFactory, stubConfig);
    }

    public void updateStubConfiguration(StubFactory stubFactory,
                                        StubConfiguration stubConfig) {
        // Compares by reference; when both arguments are the exact instances already held, the
        // fields are left as they are.
        if (this.stubFactory == stubFactory &&
            this.stubConfig == stubConfig) {
            return;
        }

        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }
}
