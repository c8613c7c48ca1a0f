package com.vmware.cis.data.provider.metadata.vapi;

import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;

/**
 * Holds the stub factory and configuration used to create the schema service stub; each call to
 * schemaService() uses whatever pair is current.
 */
public class MetadataFactory {

    private StubFactory stubFactory;
    private StubConfiguration stubConfig;

    private MetadataFactory() {
        // Use getFactory() method to instantiate this class
    }

    /*
     * Get an instance of this class initialized with the supplied stub
     * configuration
     */
    public static MetadataFactory getFactory(StubFactory stubFactory,
                                             StubConfiguration stubConfig) {
        MetadataFactory instance = new MetadataFactory();
        instance.stubFactory = stubFactory;
        instance.stubConfig = stubConfig;
        return instance;
    }

    public Schema schemaService() {
        // A new stub is created on every call, so it picks up any factory or configuration set by
        // updateStubConfiguration.
        return stubFactory.createStub(Schema.class, stubConfig);
    }

    /*
     * Update the stub factory and the stub configuration data in this factory.
     * This method is not thread-safe.
     */
    public void updateStubConfiguration(StubFactory stubFactory,
                                        StubConfiguration stubConfig) {
        // Compares by reference, so an equal but distinct configuration object still replaces the
        // stored one.
        if (this.stubFactory == stubFactory && this.stubConfig == stubConfig) {
            // Already up-to-date.
            return;
        }
        this.stubFactory = stubFactory;
        this.stubConfig = stubConfig;
    }
}
