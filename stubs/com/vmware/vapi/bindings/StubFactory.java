// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// makes the stub of a service interface, the class named <Interface>Stub beside it, over one
// ApiProvider.
package com.vmware.vapi.bindings;

import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.core.ApiProvider;

public class StubFactory {

    private final ApiProvider provider;

    public StubFactory(ApiProvider provider) {
        this.provider = provider;
    }

    public <T extends Service> T createStub(Class<T> iface, StubConfiguration config) {
        try {
            Class<?> stub = Class.forName(iface.getName() + "Stub");
            return iface.cast(stub.getConstructor(ApiProvider.class, StubConfigurationBase.class)
                    .newInstance(provider, config));
        } catch (ReflectiveOperationException e) {
            throw new BindingsException("No stub for " + iface.getName() + ": " + e);
        }
    }
}
