/*
 * Client binding for the vAPI operation query on the interface
 * com.vmware.cis.data.provider.resource_model. It packs a QuerySpec into the single query_spec
 * field of the input struct from ResourceModelDefinitions, invokes the method, and converts the
 * reply to a ResultSet. The synchronous and asynchronous paths differ only in calling invokeMethod
 * or invokeMethodAsync with a callback. Both declare the same four standard error types. The
 * overloads without an InvocationConfig delegate with null.
 */
package com.vmware.cis.data.provider.vapi;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.internal.bindings.StructValueBuilder;
import com.vmware.vapi.internal.bindings.Stub;
import com.vmware.vapi.internal.bindings.TypeConverter;

import java.util.Arrays;

public class ResourceModelStub extends Stub implements ResourceModel {


    /**
     * The interface identifier passed to the Stub base here is the ifaceId from which every call
     * below builds its MethodIdentifier.
     */
    public ResourceModelStub(ApiProvider apiProvider, TypeConverter typeConverter, StubConfigurationBase config) {
        super(apiProvider, typeConverter, new InterfaceIdentifier("com.vmware.cis.data.provider.resource_model"), config);
    }

    public ResourceModelStub(ApiProvider apiProvider, StubConfigurationBase config) {
        // Passes a null TypeConverter, leaving the choice of converter to the Stub base
        // constructor.
        this(apiProvider, null, config);
    }

    /**
     * Returns a resource set corresponding to the query criteria specified by the {@link QuerySpec}
     * parameter.
     *
     * @param querySpec Query criteria.
     * @return Query result.
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.Unsupported
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     */
    @Override
    public ResultSet query(QuerySpec querySpec) {
        // The cast picks the InvocationConfig overload, because a bare null would be ambiguous
        // with query(QuerySpec, AsyncCallback).
        return this.query(querySpec, (InvocationConfig)null);
    }

    /**
     * Returns a resource set corresponding to the query criteria specified by the {@link QuerySpec}
     * parameter.
     *
     * @param querySpec Query criteria.
     * @return Query result.
     * @throws com.vmware.vapi.std.errors.InvalidArgument
     * @throws com.vmware.vapi.std.errors.ServiceUnavailable
     * @throws com.vmware.vapi.std.errors.Unsupported
     * @throws com.vmware.vapi.std.errors.Unauthenticated 
     */
    @Override
    public ResultSet query(QuerySpec querySpec, InvocationConfig invocationConfig) {
        // The builder is created from __queryInput, so the field name added next must match the
        // query_spec key declared there.
        StructValueBuilder _inputValue = new StructValueBuilder(ResourceModelDefinitions.__queryInput, converter);
        _inputValue.addStructField("query_spec", querySpec);
        // The reply is converted using __queryOutput, which resolves to the resultSet struct, and
        // then cast to ResultSet. The list tells invokeMethod which standard errors this operation
        // declares: InvalidArgument, ServiceUnavailable, Unauthenticated and Unsupported.
        return (ResultSet) invokeMethod(
            new MethodIdentifier(ifaceId,"query"), _inputValue, ResourceModelDefinitions.__queryInput,
            ResourceModelDefinitions.__queryOutput, Arrays.asList(
                new Type[] {
                    new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
    
                        // Each error type is wrapped in a TypeReference, so the standard error
                        // struct is looked up only when resolve is called.
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
    
                    },
                    new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
    
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
    
                    },
                    new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
    
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
    
                    },
                    new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
    
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                        }
    
                    }
                }),
            invocationConfig);
    }

    /**
     * Asynchronous query, similar to {@link #query(QuerySpec)}
     *
     * @param querySpec Query spec
     * @param callback Callback to be called once the results are available
     */
    @Override
    public void query(QuerySpec querySpec, AsyncCallback<ResultSet> callback) {
        // Delegates with no invocation config.
        this.query(querySpec, callback, null);
    }

    /**
     * Asynchronous query, similar to {@link #query(QuerySpec, InvocationConfig)}
     *
     * @param querySpec Query spec
     * @param callback Callback to be called once the results are available
     * @param invocationConfig Invocation configuration
     */
    @Override
    public void query(QuerySpec querySpec, AsyncCallback<ResultSet> callback, InvocationConfig invocationConfig) {
        // Packs the input the same way as the synchronous query. The ResultSet or the error is
        // delivered to the callback instead of being returned.
        StructValueBuilder _inputValue = new StructValueBuilder(ResourceModelDefinitions.__queryInput, converter);
        _inputValue.addStructField("query_spec", querySpec);
        // The declared error list matches the synchronous call entry for entry and in the same
        // order, so a change to one list should be made in both.
        invokeMethodAsync(
            new MethodIdentifier(ifaceId,"query"), _inputValue, ResourceModelDefinitions.__queryInput,
            ResourceModelDefinitions.__queryOutput, Arrays.asList(
                new Type[] {
                    new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
    
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.invalidArgument;
                        }
    
                    },
                    new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
    
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.serviceUnavailable;
                        }
    
                    },
                    new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
    
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unauthenticated;
                        }
    
                    },
                    new TypeReference<com.vmware.vapi.bindings.type.StructType>() {
    
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return com.vmware.vapi.std.errors.StructDefinitions.unsupported;
                        }
    
                    }
                }),
            invocationConfig, callback);
    }

}
