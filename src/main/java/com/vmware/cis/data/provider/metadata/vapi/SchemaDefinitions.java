package com.vmware.cis.data.provider.metadata.vapi;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Binding types for the schema get operation, created once when the class loads and shared by
 * every stub.
 */
public class SchemaDefinitions {

    /**
     * Static fields initialize in textual order, so these three struct types exist before
     * __getInput and __getOutput are built.
     */
    public static final StructType schemaInfo = SchemaTypes.SchemaInfo.__initStructType();

    public static final StructType modelInfo = SchemaTypes.ModelInfo.__initStructType();

    public static final StructType propertyInfo = SchemaTypes.PropertyInfo.__initStructType();

    public static final StructType __getInput = __getInputInit();

    /**
     * Lazy reference, so the output type resolves to schemaInfo only when it is used.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return schemaInfo;
        }

    };

    /**
     * Bound to StructValue.class, so the query input stays a plain struct value with no binding
     * class of its own.
     */
    private static StructType __getInputInit() {
        Map<String, Type> fields = new HashMap<String, Type>();
        // The get operation takes no parameters, so its input struct has no fields.
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            null,
            false,
            null,
            null,
            null,
            null
        );
    }

}
