// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// base of the service stubs: validates an operation's input, sends it to the ApiProvider and
// converts the output, or throws the declared error that the provider answers.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.StubConfigurationBase;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.bindings.client.InvocationConfig;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.PrimitiveValue;
import com.vmware.vapi.data.StructValue;

import java.util.List;

public abstract class Stub {

    protected final TypeConverter converter;
    protected final InterfaceIdentifier ifaceId;
    private final ApiProvider provider;

    /**
     * The config argument and each call's InvocationConfig are ignored by this stub, unlike the
     * vAPI runtime, which applies the stub configuration, such as its security context, to the
     * calls it makes.
     */
    protected Stub(ApiProvider provider, TypeConverter converter, InterfaceIdentifier ifaceId,
                   StubConfigurationBase config) {
        this.provider = provider;
        this.converter = converter == null ? new TypeConverter() : converter;
        this.ifaceId = ifaceId;
    }

    protected Object invokeMethod(MethodIdentifier method, StructValueBuilder input, StructType inputType,
                                  Type outputType, List<Type> errorTypes, InvocationConfig config) {
        StructValue inputValue = input.getStructValue();
        inputType.validate(inputValue);
        MethodResult result = provider.invoke(ifaceId.getName(), method.getName(), inputValue);
        StructValue error = result.getError();
        if (error == null) {
            return converter.convertToJava(result.getOutput(), outputType);
        }
        for (Type errorType : errorTypes == null ? List.<Type>of() : errorTypes) {
            StructType struct = (StructType) ((TypeReference<?>) errorType).resolve();
            if (struct.getName().equals(error.getName())) {
                Object message = ((PrimitiveValue) error.getField("message")).getValue();
                try {
                    throw (RuntimeException) struct.getBindingClass().getConstructor(String.class)
                            .newInstance(message);
                } catch (ReflectiveOperationException e) {
                    throw new BindingsException("Cannot make " + struct.getName() + ": " + e);
                }
            }
        }
        throw new BindingsException("Undeclared error " + error);
    }

    @SuppressWarnings("unchecked")
    protected <T> void invokeMethodAsync(MethodIdentifier method, StructValueBuilder input,
                                         StructType inputType, Type outputType, List<Type> errorTypes,
                                         InvocationConfig config, AsyncCallback<T> callback) {
        new Thread(() -> {
            T result;
            try {
                result = (T) invokeMethod(method, input, inputType, outputType, errorTypes, config);
            } catch (RuntimeException e) {
                callback.onError(e);
                return;
            }
            callback.onResult(result);
        }).start();
    }
}
