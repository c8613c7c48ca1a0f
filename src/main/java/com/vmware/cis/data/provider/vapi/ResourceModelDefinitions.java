/*
 * Builds the vAPI struct types that describe the resource model query, once, when the class is
 * initialized. Each data type comes from its ResourceModelTypes declaration. The operation input
 * type wraps a single query_spec field, and the output type resolves to the result set type. The
 * stub reads __queryInput and __queryOutput to convert the query call's arguments and reply.
 */
package com.vmware.cis.data.provider.vapi;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.Map;

public class ResourceModelDefinitions {

    public static final StructType querySpec = ResourceModelTypes.QuerySpec.__initStructType();

    public static final StructType filter = ResourceModelTypes.Filter.__initStructType();

    public static final StructType propertyPredicate = ResourceModelTypes.PropertyPredicate.__initStructType();

    public static final StructType sortCriterion = ResourceModelTypes.SortCriterion.__initStructType();

    public static final StructType resultSet = ResourceModelTypes.ResultSet.__initStructType();

    public static final StructType resourceItem = ResourceModelTypes.ResourceItem.__initStructType();

    /**
     * Built by a method so its single field can be given a TypeReference, which reads querySpec
     * only when resolve runs and not while this input type is assembled.
     */
    public static final StructType __queryInput = __queryInputInit();

    public static final Type __queryOutput = new TypeReference<StructType>() {

        @Override
        public StructType resolve() {
            return resultSet;
        }

    };

    private static StructType __queryInputInit() {
        Map<String, Type> fields = new HashMap<String, Type>();
        // The key query_spec must match the field name the stub adds to its input builder.
        fields.put("query_spec", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return querySpec;
            }

        });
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
