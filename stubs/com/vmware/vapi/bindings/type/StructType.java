// Stand-in for the runtime the bindings import (com.vmware.vapi.*):
// a structure type: its name, its fields' types and its binding class. A structure converts to its
// _getDataValue(); a struct value converts to the binding class through _newInstance (which keeps
// the value) and the setters named in the field name details. A binding class of StructValue
// keeps the value as it is.
package com.vmware.vapi.bindings.type;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StructType extends Type {

    private final String name;
    private final Map<String, Type> fields;
    private final Class<?> bindingClass;
    private final Map<String, FieldNameDetails> fieldNameDetails;

    /**
     * Only the name, field types, binding class and field name details are kept; the validators
     * and the remaining arguments are dropped, whereas the runtime's StructType keeps its
     * validators.
     */
    public StructType(String name, Map<String, Type> fields, Class<?> bindingClass,
                      List<ConstraintValidator> validators, boolean unusedFlag, Object unused1,
                      Map<String, FieldNameDetails> fieldNameDetails, Object unused2, Object unused3) {
        this.name = name;
        this.fields = fields;
        this.bindingClass = bindingClass;
        this.fieldNameDetails = fieldNameDetails;
    }

    public String getName() {
        return name;
    }

    public Class<?> getBindingClass() {
        return bindingClass;
    }

    public Type getField(String field) {
        return fields.get(field);
    }

    public Set<String> getFieldNames() {
        return fields.keySet();
    }

    public DataValue toValue(Object value) {
        return value == null || value instanceof StructValue ? (DataValue) value
                : ((Structure) value)._getDataValue();
    }

    public Object toJava(DataValue value) {
        if (value == null || bindingClass == StructValue.class) {
            return value;
        }
        StructValue struct = (StructValue) value;
        try {
            Object result = bindingClass.getMethod("_newInstance", StructValue.class).invoke(null, struct);
            for (FieldNameDetails details : fieldNameDetails.values()) {
                DataValue field = struct.getField(details.canonical);
                if (field != null) {
                    setter(details.setter).invoke(result, getField(details.canonical).toJava(field));
                }
            }
            return result;
        } catch (ReflectiveOperationException e) {
            throw new BindingsException("Cannot make " + bindingClass.getName() + " of " + name + ": " + e);
        }
    }

    private Method setter(String setterName) throws NoSuchMethodException {
        for (Method method : bindingClass.getMethods()) {
            if (method.getName().equals(setterName) && method.getParameterCount() == 1) {
                return method;
            }
        }
        throw new NoSuchMethodException(setterName);
    }

    /** Throws BindingsException for a missing required (non-optional) field, at any depth. */
    public void validate(DataValue value) {
        StructValue struct = (StructValue) value;
        for (Map.Entry<String, Type> field : fields.entrySet()) {
            DataValue fieldValue = struct.getField(field.getKey());
            if (fieldValue != null) {
                field.getValue().validate(fieldValue);
            } else if (!(field.getValue() instanceof OptionalType)) {
                throw new BindingsException(name + " misses required field " + field.getKey());
            }
        }
    }

    public static class FieldNameDetails {

        private final String canonical;
        private final String setter;

        /**
         * Only the canonical name and the setter are kept, so the mixed-case and getter names are
         * lost here, unlike in the runtime's class.
         */
        public FieldNameDetails(String canonical, String mixedCase, String getter, String setter) {
            this.canonical = canonical;
            this.setter = setter;
        }

        public String getCanonicalName() {
            return canonical;
        }
    }
}
