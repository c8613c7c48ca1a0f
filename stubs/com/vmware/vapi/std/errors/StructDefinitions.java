// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// the struct types of the standard errors: a message field, bound to the error's exception.
package com.vmware.vapi.std.errors;

import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;

import java.util.Map;

public class StructDefinitions {

    public static final StructType invalidArgument = error("invalid_argument", InvalidArgument.class);

    public static final StructType serviceUnavailable = error("service_unavailable", ServiceUnavailable.class);

    public static final StructType unauthenticated = error("unauthenticated", Unauthenticated.class);

    public static final StructType unsupported = error("unsupported", Unsupported.class);

    private static StructType error(String name, Class<? extends StandardError> bindingClass) {
        // Real standard errors have messages, data and error_type fields instead.
        Map<String, Type> fields = Map.of("message", new StringType());
        return new StructType("com.vmware.vapi.std.errors." + name, fields, bindingClass,
                null, false, null, null, null, null);
    }
}
