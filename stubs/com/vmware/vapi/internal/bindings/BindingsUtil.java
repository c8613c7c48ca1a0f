// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// structures compared, hashed and printed by their data values, and converted by their types.
package com.vmware.vapi.internal.bindings;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;

public final class BindingsUtil {

    private BindingsUtil() {
    }

    public static DataValue toDataValue(Object value, Type type) {
        return type.toValue(value);
    }

    public static boolean areEqual(Structure structure, Object other) {
        return other != null && other.getClass() == structure.getClass()
                && structure._getDataValue().equals(((Structure) other)._getDataValue());
    }

    public static int computeHashCode(Structure structure) {
        return structure._getDataValue().hashCode();
    }

    public static String convertToString(Structure structure, StructValue dynamicFields) {
        return structure._getDataValue().toString();
    }

    public static boolean hasTypeNameOf(StructValue value, Class<? extends Structure> clazz) {
        return value.getName().equals(classType(clazz).getName());
    }

    public static Object convertTo(Structure structure, Class<? extends Structure> clazz) {
        return classType(clazz).toJava(structure._getDataValue());
    }

    private static StructType classType(Class<? extends Structure> clazz) {
        try {
            return (StructType) clazz.getMethod("_getClassType").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new BindingsException("No struct type for " + clazz.getName() + ": " + e);
        }
    }
}
