/*
 * Client stub that serves the schema service by handing each get call to the vAPI Stub base class.
 * The overloads without a config pass null to the config-taking forms. Both forms build an empty
 * input structure from SchemaDefinitions.__getInput and invoke the "get" method on the interface
 * identifier fixed in the constructor.
 */
package com.vmware.cis.data.provider.metadata.vapi;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

public class SchemaStub extends Stub implements Schema {

    public SchemaStub(ApiProvider provider, TypeConverter converter, StubConfigurationBase config) {
        super(provider, converter, new InterfaceIdentifier("com.vmware.cis.data.provider.metadata.schema"), config);
    }

    public SchemaStub(ApiProvider provider, StubConfigurationBase config) {
        // Delegates with a null TypeConverter and leaves its handling to the Stub base class.
        this(provider, null, config);
    }

    @Override
    public SchemaInfo get() {
        return get((InvocationConfig)null);
    }

    @Override
    public SchemaInfo get(InvocationConfig config) {
        StructValueBuilder _inputValue = new StructValueBuilder(SchemaDefinitions.__getInput, converter);
        // The input structure gets no fields because get takes no arguments. The reply is decoded
        // with the __getOutput type and cast to SchemaInfo.
        return (SchemaInfo)invokeMethod(new MethodIdentifier(ifaceId, "get"), _inputValue, SchemaDefinitions.__getInput, SchemaDefinitions.__getOutput, null, config);
    }

    @Override
    public void get(AsyncCallback<SchemaInfo> callback) {
        get(callback, null);
    }

    @Override
    public void get(AsyncCallback<SchemaInfo> callback, InvocationConfig config) {
        StructValueBuilder _inputValue = new StructValueBuilder(SchemaDefinitions.__getInput, converter);
        // The result goes to the callback rather than being returned; the input and output types
        // are the same as in the blocking form.
        invokeMethodAsync(new MethodIdentifier(ifaceId, "get"), _inputValue, SchemaDefinitions.__getInput, SchemaDefinitions.__getOutput, null, config, callback);
    }
}
