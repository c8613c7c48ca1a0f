/*
 * Defines the data types of the schema service as bound vAPI structures. SchemaInfo maps structure
 * identifiers to ModelInfo, ModelInfo maps property names to PropertyInfo, and PropertyInfo holds
 * two optional Boolean flags and an optional PropertyType. Each structure keeps its static fields
 * in Java fields, plus an optional StructValue of extra fields, and _getDataValue merges both into
 * one StructValue shaped by the StructType held in SchemaDefinitions. Each __initStructType builds
 * that StructType, with nested struct types looked up lazily through TypeReference. PropertyType
 * is an open enumeration that also accepts names outside its six predefined values.
 */
package com.vmware.cis.data.provider.metadata.vapi;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Schema extends this interface, so the nested structure classes are visible unqualified to Schema
 * and its implementers, as SchemaStub shows.
 */
public interface SchemaTypes {

    /**
     * Same identifier that SchemaStub passes as its InterfaceIdentifier.
     */
    public static final String _VAPI_SERVICE_ID = "com.vmware.cis.data.provider.metadata.schema";
    /**
     * Result type of the schema get call, whose only static field is the models map; equality,
     * hashing and toString are all delegated to BindingsUtil.
     */
    final public static class SchemaInfo implements Serializable,StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * Stays null until setModels or the Builder assigns it; the map reference is stored as
         * given.
         */
        private Map<String,ModelInfo> models;
        /**
         * Holds the StructValue the instance was created from, or fields added later through
         * _setDynamicField; null when neither has happened.
         */
        protected StructValue __dynamicStructureFields;

        public SchemaInfo() {
        }

        /**
         * Reached through the _newInstance factories; models is not read from the StructValue here
         * and stays null until set.
         */
        protected SchemaInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public Map<String,ModelInfo> getModels() {
            return models;
        }

        public void setModels(Map<String,ModelInfo> models) {
            this.models = models;
        }

        public StructType _getType() {
            return SchemaDefinitions.schemaInfo;
        }

        /**
         * Starts from a copy of the stored StructValue, or from an empty one named after the
         * canonical type, then writes the static field over it. A stored entry named "models" is
         * therefore always replaced by the Java field's value.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if(__dynamicStructureFields != null)	{
            dataValue = __dynamicStructureFields.copy();
            } else {
            dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Converts models with the declared map field type, so the nested ModelInfo values are
         * converted according to that type as well.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("models",
                                BindingsUtil.toDataValue(models, _getType().getField("models")));
        }

        /**
         * Validates the merged value from _getDataValue, so stored extra fields are passed to
         * validation together with the static one.
         */
        public void _validate() {
            _getType().validate(_getDataValue());
        }

        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }
        @SuppressWarnings("unchecked")
		public <T extends Structure> T  _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }
        /**
         * Rejects names of static fields, here only "models", so an extra field cannot share a
         * static field's name. The StructValue for extra fields is created on first use.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        /**
         * Throws BindingsException instead of returning null when the name is absent or no extra
         * fields exist. Callers can check _getDynamicFieldNames first.
         */
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
        /**
         * Returns an empty set rather than null when no extra fields have been stored.
         */
        public Set<String> _getDynamicFieldNames()	{
            if(__dynamicStructureFields == null)	{
                return Collections.emptySet();
            } else	{
                return __dynamicStructureFields.getFieldNames();
            }
        }
        /**
         * Static counterpart of _getType, usable without an instance; _getCanonicalTypeName and
         * createEmptyStructValue depend on it.
         */
        public static StructType _getClassType() {
            return SchemaDefinitions.schemaInfo;
        }
        /**
         * Prefers the name of a stored StructValue. An instance created from a struct with another
         * name reports that name instead of the schema_info type name.
         */
        public String _getCanonicalName() {
            if(__dynamicStructureFields != null)	{
                return __dynamicStructureFields.getName();
            }
            return SchemaDefinitions.schemaInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        /**
         * Names the new StructValue after the static type, so an instance with no stored fields
         * reports the schema_info name.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        /**
         * Both factories wrap the StructValue as stored fields and neither copies values into the
         * Java fields.
         */
        public static SchemaInfo _newInstance(StructValue structValue) {
            return new SchemaInfo(structValue);
        }
        public static SchemaInfo _newInstance2(StructValue structValue) {
            return new SchemaInfo(structValue);
        }

        /**
         * Takes models through its constructor; each build call returns a new SchemaInfo holding
         * the same map reference.
         */
        public final static class Builder {

            private Map<String,ModelInfo> models;

            public Builder(Map<String,ModelInfo> models) {
                this.models = models;
            }

            public SchemaInfo build() {
                SchemaInfo result = new SchemaInfo();
                result.setModels(models);
                return result;
            }

        }

        /**
         * Builds the StructType for SchemaInfo: one models field plus the details that link its
         * canonical name to the Java getter and setter.
         */
        static StructType __initStructType() {
            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
            StructType.FieldNameDetails details;
            // The TypeReference reads SchemaDefinitions.modelInfo only when resolve is called, not
            // while this type is being built.
            fields.put("models",new MapType(new IdType("com.vmware.vapi.structure"), new TypeReference<StructType>() {
                public StructType resolve() {
                    return SchemaDefinitions.modelInfo;
                }
            }));
            // Both the canonical and the Java field name are "models"; the details are keyed by
            // the canonical one.
            details = new StructType.FieldNameDetails("models","models","getModels","setModels");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The LinkedHashMap keeps fields in declaration order; validators are null because the
            // struct has no constraints.
            return new StructType("com.vmware.cis.data.provider.metadata.schema.schema_info",fields,SchemaInfo.class,null,false,null,fieldNameDetails,null,null);
        }

    }
    /**
     * Describes one model as a map from property name to PropertyInfo. Its members follow the
     * SchemaInfo pattern, with properties as the one static field.
     */
    final public static class ModelInfo implements Serializable,StaticStructure {

        private static final long serialVersionUID = 1L;
        private Map<String,PropertyInfo> properties;
        protected StructValue __dynamicStructureFields;

        public ModelInfo() {
        }

        protected ModelInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public Map<String,PropertyInfo> getProperties() {
            return properties;
        }

        public void setProperties(Map<String,PropertyInfo> properties) {
            this.properties = properties;
        }

        public StructType _getType() {
            return SchemaDefinitions.modelInfo;
        }

        /**
         * Same merge as in SchemaInfo: the stored value or an empty model_info struct, then
         * properties written over it.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if(__dynamicStructureFields != null)	{
            dataValue = __dynamicStructureFields.copy();
            } else {
            dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Any stored entry named "properties" is replaced here by the converted Java map.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("properties",
                                BindingsUtil.toDataValue(properties, _getType().getField("properties")));
        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }
        @SuppressWarnings("unchecked")
		public <T extends Structure> T  _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }
        /**
         * The only static name refused here is "properties".
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
        public Set<String> _getDynamicFieldNames()	{
            if(__dynamicStructureFields == null)	{
                return Collections.emptySet();
            } else	{
                return __dynamicStructureFields.getFieldNames();
            }
        }
        public static StructType _getClassType() {
            return SchemaDefinitions.modelInfo;
        }
        public String _getCanonicalName() {
            if(__dynamicStructureFields != null)	{
                return __dynamicStructureFields.getName();
            }
            return SchemaDefinitions.modelInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static ModelInfo _newInstance(StructValue structValue) {
            return new ModelInfo(structValue);
        }
        public static ModelInfo _newInstance2(StructValue structValue) {
            return new ModelInfo(structValue);
        }

        public final static class Builder {

            private Map<String,PropertyInfo> properties;

            public Builder(Map<String,PropertyInfo> properties) {
                this.properties = properties;
            }

            public ModelInfo build() {
                ModelInfo result = new ModelInfo();
                result.setProperties(properties);
                return result;
            }

        }

        static StructType __initStructType() {
            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
            StructType.FieldNameDetails details;
            // Unlike SchemaInfo, the map keys here are plain strings rather than structure
            // identifiers.
            fields.put("properties",new MapType(new StringType(), new TypeReference<StructType>() {
                public StructType resolve() {
                    return SchemaDefinitions.propertyInfo;
                }
            }));
            details = new StructType.FieldNameDetails("properties","properties","getProperties","setProperties");
            fieldNameDetails.put(details.getCanonicalName(), details);
            return new StructType("com.vmware.cis.data.provider.metadata.schema.model_info",fields,ModelInfo.class,null,false,null,fieldNameDetails,null,null);
        }

    }
    /**
     * Describes one property: two optional Boolean flags, filterable and filterableByUnset, and an
     * optional PropertyType.
     */
    final public static class PropertyInfo implements Serializable,StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * Boxed Boolean, so null can mean unset, matching the OptionalType wrappers in
         * __initStructType.
         */
        private java.lang.Boolean filterable;
        private java.lang.Boolean filterableByUnset;
        private PropertyType type;
        protected StructValue __dynamicStructureFields;
/**
 * Open enumeration. Besides the six constants, valueOf creates instances for other names; for
 * example, valueOf("FOO") keeps the name "FOO" but getEnumValue returns _UNKNOWN.
 */
public static final class PropertyType extends ApiEnumeration<PropertyType> {

    //Predefined enum values

public enum Values {

STRING,
LONG,
DOUBLE,
BOOLEAN,
ID,
ENUM,
/**
 * _UNKNOWN has no constant in predefinedValues, so valueOf("_UNKNOWN") builds a new instance,
 * whose isUnknown is true.
 */
_UNKNOWN,
}

/**
 * Each constant's name matches a Values entry, so getEnumValue maps it to that entry rather than
 * to _UNKNOWN.
 */
public final static PropertyType STRING = new PropertyType("STRING");
public final static PropertyType LONG = new PropertyType("LONG");
public final static PropertyType DOUBLE = new PropertyType("DOUBLE");
public final static PropertyType BOOLEAN = new PropertyType("BOOLEAN");
public final static PropertyType ID = new PropertyType("ID");
public final static PropertyType ENUM = new PropertyType("ENUM");



    private static final long serialVersionUID = 1L;

    /**
     * This order fixes both the order values() returns and the entries indexed in nameToValueMap.
     */
    private static final PropertyType[] predefinedValues =
{STRING, LONG, DOUBLE, BOOLEAN, ID, ENUM,
    };

    /**
     * Static fields initialise in textual order, so this line must stay after the constants and
     * predefinedValues; placed earlier, it would read a null array.
     */
    private static final Map<String, PropertyType> nameToValueMap = buildNameMap(predefinedValues);

    /**
     * Creates an instance named after Values._UNKNOWN.
     */
    private PropertyType() {
        super(Values._UNKNOWN.name());
    }

    private PropertyType(String name) {
        super(name);
    }

    /**
     * Return the list of predefined values for this enumeration type
     * @return The predefined values
     */
    public static PropertyType[] values() {
        // Returns a clone, so callers cannot replace entries in the shared array.
        return predefinedValues.clone();
    }

    /**
     * Return an instance of this type with a specific name
     * @param name The name of the required instance
     * @return The instance with the specified name
     */
    public static PropertyType valueOf(String name) {
        // A null name fails here with NullPointerException before it reaches the map lookup or the
        // constructor.
        if (name == null) {
            throw new NullPointerException();
        }
        // Predefined names return the shared constant, so == works for them. Any other name gets a
        // new instance on every call, so two valueOf("FOO") results are distinct objects.
        PropertyType predefined = nameToValueMap.get(name);
        if (predefined != null) {
            return predefined;
        }
        return new PropertyType(name);
    }

    public boolean isUnknown() {
        // True both for names outside Values and for an instance named "_UNKNOWN".
        return (this.getEnumValue() == Values._UNKNOWN);
    }

    public Values getEnumValue() {
        try {
            // Values.valueOf throws IllegalArgumentException for a name outside the Java enum; it
            // is caught and mapped to _UNKNOWN.
            return Values.valueOf(this.name());
        }
        catch (IllegalArgumentException ex) {
            return Values._UNKNOWN;
        }
    }

    // Customize deserialization to reuse predefined values
    private Object readResolve() {
        // A predefined name comes back as its shared constant; any other name comes back as a new
        // instance with the same name.
        return valueOf(this.name());
    }

}
        public PropertyInfo() {
        }

        protected PropertyInfo(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public java.lang.Boolean getFilterable() {
            return filterable;
        }

        public void setFilterable(java.lang.Boolean filterable) {
            this.filterable = filterable;
        }

        public java.lang.Boolean getFilterableByUnset() {
            return filterableByUnset;
        }

        public void setFilterableByUnset(java.lang.Boolean filterableByUnset) {
            this.filterableByUnset = filterableByUnset;
        }

        public PropertyType getType() {
            return type;
        }

        public void setType(PropertyType type) {
            this.type = type;
        }

        public StructType _getType() {
            return SchemaDefinitions.propertyInfo;
        }

        /**
         * Same merge as in SchemaInfo, writing three static fields over the stored value or an
         * empty property_info struct.
         */
        public StructValue _getDataValue() {
            StructValue dataValue;
            if(__dynamicStructureFields != null)	{
            dataValue = __dynamicStructureFields.copy();
            } else {
            dataValue = createEmptyStructValue();
            }
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // The Java field filterableByUnset is written under the canonical name
            // filterable_by_unset used in the StructType.
            structValue.setField("filterable",
                                BindingsUtil.toDataValue(filterable, _getType().getField("filterable")));
            structValue.setField("filterable_by_unset",
                                BindingsUtil.toDataValue(filterableByUnset, _getType().getField("filterable_by_unset")));
            structValue.setField("type",
                                BindingsUtil.toDataValue(type, _getType().getField("type")));
        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
        }
        @SuppressWarnings("unchecked")
		public <T extends Structure> T  _convertTo(Class<T> clazz) {
            return (T) BindingsUtil.convertTo(this, clazz);
        }
        /**
         * Refuses filterable, filterable_by_unset and type, so no extra field can take a static
         * field's name.
         */
        public void _setDynamicField(String fieldName, DataValue fieldValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
        public DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null
                    && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
                return __dynamicStructureFields.getField(fieldName);
            } else {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + fieldName);
            }
        }
        public Set<String> _getDynamicFieldNames()	{
            if(__dynamicStructureFields == null)	{
                return Collections.emptySet();
            } else	{
                return __dynamicStructureFields.getFieldNames();
            }
        }
        public static StructType _getClassType() {
            return SchemaDefinitions.propertyInfo;
        }
        public String _getCanonicalName() {
            if(__dynamicStructureFields != null)	{
                return __dynamicStructureFields.getName();
            }
            return SchemaDefinitions.propertyInfo.getName();
        }
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        private static StructValue createEmptyStructValue() {
            return new StructValue(_getCanonicalTypeName());
        }
        public static PropertyInfo _newInstance(StructValue structValue) {
            return new PropertyInfo(structValue);
        }
        public static PropertyInfo _newInstance2(StructValue structValue) {
            return new PropertyInfo(structValue);
        }

        /**
         * Fluent setters, any of which may be skipped to leave that field null. Each build call
         * copies the current values into a new PropertyInfo, so one Builder can produce several
         * instances.
         */
        public final static class Builder {

            private java.lang.Boolean filterable;
            private java.lang.Boolean filterableByUnset;
            private PropertyType type;

            public Builder setFilterable(java.lang.Boolean filterable) {
                this.filterable = filterable;
                return this;
            }

            public Builder setFilterableByUnset(java.lang.Boolean filterableByUnset) {
                this.filterableByUnset = filterableByUnset;
                return this;
            }

            public Builder setType(PropertyType type) {
                this.type = type;
                return this;
            }


            public PropertyInfo build() {
                PropertyInfo result = new PropertyInfo();
                result.setFilterable(filterable);
                result.setFilterableByUnset(filterableByUnset);
                result.setType(type);
                return result;
            }

        }

        /**
         * All three fields are wrapped in OptionalType, matching Java fields that may hold null.
         */
        static StructType __initStructType() {
            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
            StructType.FieldNameDetails details;
            fields.put("filterable",new OptionalType(new BooleanType()));
            details = new StructType.FieldNameDetails("filterable","filterable","getFilterable","setFilterable");
            fieldNameDetails.put(details.getCanonicalName(), details);
            fields.put("filterable_by_unset",new OptionalType(new BooleanType()));
            // filterable_by_unset is the only field here whose canonical name differs from its
            // Java name and accessors.
            details = new StructType.FieldNameDetails("filterable_by_unset","filterableByUnset","getFilterableByUnset","setFilterableByUnset");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // The enum type name and PropertyType.class link the wire enum to the PropertyType
            // class.
            fields.put("type",new OptionalType(new EnumType("com.vmware.cis.data.provider.metadata.schema.property_info.property_type",PropertyType.class)));
            details = new StructType.FieldNameDetails("type","type","getType","setType");
            fieldNameDetails.put(details.getCanonicalName(), details);
            // Same remaining StructType arguments as ModelInfo and SchemaInfo, with
            // PropertyInfo.class as the bound class.
            return new StructType("com.vmware.cis.data.provider.metadata.schema.property_info",fields,PropertyInfo.class,null,false,null,fieldNameDetails,null,null);
        }

    }


}
