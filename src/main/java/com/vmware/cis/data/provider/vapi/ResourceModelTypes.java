/*
 * Java bindings for the data of the query operation. QuerySpec names a model, the properties to
 * return, an optional Filter of PropertyPredicates and optional SortCriterion entries, and
 * ResultSet returns ResourceItems. Every class follows one pattern: plain getters and setters,
 * _getDataValue to turn the object into a StructValue through _updateDataValue, _newInstance to
 * wrap a received StructValue, and __initStructType to describe the fields and their Java accessor
 * names for the struct types held in ResourceModelDefinitions. Nested struct fields reach the
 * other types through TypeReference, which reads the ResourceModelDefinitions field only when
 * resolved, not while the type is being built. The three enumerations are open, so unknown
 * operator and direction names still map to values.
 */
package com.vmware.cis.data.provider.vapi;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.type.DataValueType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Structures of the query operation, named com.vmware.cis.data.provider.resource_model.&lt;struct&gt;
 * on the wire. Their struct types are created in ResourceModelDefinitions. A structure made from a
 * received value keeps it, and its data value starts from a copy of it, so unknown fields go on.
 */
public interface ResourceModelTypes {

    /**
     * Binding for the query_spec structure: the model to query, the properties to return in
     * that order, and an optional filter and sort.
     */
    final public static class QuerySpec implements Serializable,StaticStructure {

        private static final long serialVersionUID = 1L;
        /**
         * The name of the model to query, such as vm; the service rejects a name it does not know
         * with InvalidArgument.
         */
        private String resourceModel;
        /**
         * The properties to return, in the order their values appear in each ResourceItem; a
         * property the model lacks is rejected.
         */
        private List<String> properties;
        private Filter filter;
        /**
         * Sort keys; sorting ascending by a property places resources without a value for it
         * first.
         */
        private List<SortCriterion> sortCriteria;
        /**
         * Set only by the protected constructor from a received value; it is null on objects made
         * with the public constructor, and then _getDataValue builds a new struct.
         */
        protected StructValue __dynamicStructureFields;

        public QuerySpec() {
        }

        protected QuerySpec(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getResourceModel() {
            return resourceModel;
        }

        public void setResourceModel(String resourceModel) {
            this.resourceModel = resourceModel;
        }

        public List<String> getProperties() {
            return properties;
        }

        public void setProperties(List<String> properties) {
            this.properties = properties;
        }

        public Filter getFilter() {
            return filter;
        }

        public void setFilter(Filter filter) {
            this.filter = filter;
        }

        public List<SortCriterion> getSortCriteria() {
            return sortCriteria;
        }

        public void setSortCriteria(List<SortCriterion> sortCriteria) {
            this.sortCriteria = sortCriteria;
        }

        /**
         * The struct type gives both the struct name for a new value and the per-field types used
         * in _updateDataValue.
         */
        public StructType _getType() {
            return ResourceModelDefinitions.querySpec;
        }

        /**
         * Starts from a copy of the received struct when there is one, then _updateDataValue
         * writes each known field over it, so the Java fields take precedence over the received
         * ones.
         */
        public StructValue _getDataValue() {
            StructValue dataValue = __dynamicStructureFields != null
                    ? __dynamicStructureFields.copy() : new StructValue(_getType().getName());
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * resource_model is not wrapped in OptionalType, so leaving it null makes the conversion
         * fail before anything is sent, with an error that names resource_model.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("resource_model",
                                BindingsUtil.toDataValue(resourceModel, _getType().getField("resource_model")));
            structValue.setField("properties",
                                BindingsUtil.toDataValue(properties, _getType().getField("properties")));
            structValue.setField("filter",
                                BindingsUtil.toDataValue(filter, _getType().getField("filter")));
            structValue.setField("sort_criteria",
                                BindingsUtil.toDataValue(sortCriteria, _getType().getField("sort_criteria")));
        }

        /**
         * Keeps the received struct as it is; the typed fields stay null, so the getters return
         * null until the setters are called.
         */
        public static QuerySpec _newInstance(StructValue structValue) {
            return new QuerySpec(structValue);
        }

        /**
         * Fields go into a LinkedHashMap so that the struct type lists them in declaration order;
         * the name details are looked up by wire name and need no order. Each detail pairs the
         * wire name with the Java field, getter and setter names.
         */
        static StructType __initStructType() {
            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
            // The model name is an identifier type rather than a plain string, like the key of
            // ResourceItem.
            fields.put("resource_model",new IdType("com.vmware.vapi.structure"));
            fieldNameDetails.put("resource_model", new StructType.FieldNameDetails("resource_model","resourceModel","getResourceModel","setResourceModel"));
            fields.put("properties",new ListType(new StringType()));
            fieldNameDetails.put("properties", new StructType.FieldNameDetails("properties","properties","getProperties","setProperties"));
            // Filter and sort criteria are optional, so a spec without them converts with those
            // fields unset.
            fields.put("filter",new OptionalType(new TypeReference<StructType>() {
                public StructType resolve() {
                    return ResourceModelDefinitions.filter;
                }
            }));
            fieldNameDetails.put("filter", new StructType.FieldNameDetails("filter","filter","getFilter","setFilter"));
            // The optional wraps the whole list: the list may be absent, but every entry that is
            // present must be a sort_criterion struct.
            fields.put("sort_criteria",new OptionalType(new ListType(new TypeReference<StructType>() {
                public StructType resolve() {
                    return ResourceModelDefinitions.sortCriterion;
                }
            })));
            fieldNameDetails.put("sort_criteria", new StructType.FieldNameDetails("sort_criteria","sortCriteria","getSortCriteria","setSortCriteria"));
            return new StructType("com.vmware.cis.data.provider.resource_model.query_spec",fields,QuerySpec.class,null,false,null,fieldNameDetails,null,null);
        }

    }
    /**
     * Binding for the filter structure: property predicates joined by one logical operator.
     */
    final public static class Filter implements Serializable,StaticStructure {

        private static final long serialVersionUID = 1L;
        private List<PropertyPredicate> criteria;
        private LogicalOperator operator;
        protected StructValue __dynamicStructureFields;

        /**
         * Open enumeration, as PropertyType: an unknown name gives a new instance of that name.
         */
        public static final class LogicalOperator extends ApiEnumeration<LogicalOperator> {

            private static final long serialVersionUID = 1L;

            /**
             * Each constant's name is the wire name that valueOf looks up.
             */
            public final static LogicalOperator AND = new LogicalOperator("AND");
            public final static LogicalOperator OR = new LogicalOperator("OR");

            /**
             * The map is built after AND and OR because static fields initialise in text order;
             * placed earlier, buildNameMap would see null constants.
             */
            private static final Map<String, LogicalOperator> nameToValueMap = buildNameMap(new LogicalOperator[] {AND, OR});

            private LogicalOperator(String name) {
                super(name);
            }

            /**
             * Returns the shared constant for AND or OR, so those can be compared with ==; any
             * other name yields a fresh object on each call, never one of the constants.
             */
            public static LogicalOperator valueOf(String name) {
                LogicalOperator predefined = nameToValueMap.get(name);
                return predefined != null ? predefined : new LogicalOperator(name);
            }
        }

        public Filter() {
        }

        protected Filter(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public List<PropertyPredicate> getCriteria() {
            return criteria;
        }

        public void setCriteria(List<PropertyPredicate> criteria) {
            this.criteria = criteria;
        }

        public LogicalOperator getOperator() {
            return operator;
        }

        public void setOperator(LogicalOperator operator) {
            this.operator = operator;
        }

        public StructType _getType() {
            return ResourceModelDefinitions.filter;
        }

        /**
         * Same copy-then-overwrite step as in QuerySpec, with criteria and operator written over
         * the copy.
         */
        public StructValue _getDataValue() {
            StructValue dataValue = __dynamicStructureFields != null
                    ? __dynamicStructureFields.copy() : new StructValue(_getType().getName());
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("criteria",
                                BindingsUtil.toDataValue(criteria, _getType().getField("criteria")));
            structValue.setField("operator",
                                BindingsUtil.toDataValue(operator, _getType().getField("operator")));
        }

        public static Filter _newInstance(StructValue structValue) {
            return new Filter(structValue);
        }

        static StructType __initStructType() {
            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
            // criteria is a plain list, not optional, so a filter must carry a list.
            fields.put("criteria",new ListType(new TypeReference<StructType>() {
                public StructType resolve() {
                    return ResourceModelDefinitions.propertyPredicate;
                }
            }));
            fieldNameDetails.put("criteria", new StructType.FieldNameDetails("criteria","criteria","getCriteria","setCriteria"));
            fields.put("operator",new EnumType("com.vmware.cis.data.provider.resource_model.filter.logical_operator",LogicalOperator.class));
            fieldNameDetails.put("operator", new StructType.FieldNameDetails("operator","operator","getOperator","setOperator"));
            return new StructType("com.vmware.cis.data.provider.resource_model.filter",fields,Filter.class,null,false,null,fieldNameDetails,null,null);
        }

    }
    /**
     * Binding for the property_predicate structure: compares a property with a value of any
     * property type. With no comparable value, EQUAL matches resources where the property is unset and
     * NOT_EQUAL those where it is set.
     */
    final public static class PropertyPredicate implements Serializable,StaticStructure {

        private static final long serialVersionUID = 1L;
        private String property;
        /**
         * Ordering operators follow the value's own ordering: for strings, LESS_OR_EQUAL with db
         * matches app, cache and db but not web.
         */
        private ComparisonOperator operator;
        /**
         * Holds a value of the property's own kind, such as a PrimitiveValue of a String or a
         * Long; null leaves comparable_value unset.
         */
        private DataValue comparableValue;
        protected StructValue __dynamicStructureFields;

        /**
         * Open enumeration, as PropertyType: an unknown name gives a new instance of that name.
         */
        public static final class ComparisonOperator extends ApiEnumeration<ComparisonOperator> {

            private static final long serialVersionUID = 1L;

            public final static ComparisonOperator EQUAL = new ComparisonOperator("EQUAL");
            public final static ComparisonOperator NOT_EQUAL = new ComparisonOperator("NOT_EQUAL");
            public final static ComparisonOperator GREATER = new ComparisonOperator("GREATER");
            public final static ComparisonOperator GREATER_OR_EQUAL = new ComparisonOperator("GREATER_OR_EQUAL");
            public final static ComparisonOperator LESS = new ComparisonOperator("LESS");
            public final static ComparisonOperator LESS_OR_EQUAL = new ComparisonOperator("LESS_OR_EQUAL");

            /**
             * Maps the six names to their constants; only these names come back as shared
             * instances.
             */
            private static final Map<String, ComparisonOperator> nameToValueMap = buildNameMap(new ComparisonOperator[] {EQUAL, NOT_EQUAL, GREATER, GREATER_OR_EQUAL, LESS, LESS_OR_EQUAL});

            private ComparisonOperator(String name) {
                super(name);
            }

            /**
             * An unknown operator name is not rejected here; it comes back as a new value carrying
             * that name.
             */
            public static ComparisonOperator valueOf(String name) {
                ComparisonOperator predefined = nameToValueMap.get(name);
                return predefined != null ? predefined : new ComparisonOperator(name);
            }
        }

        public PropertyPredicate() {
        }

        protected PropertyPredicate(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getProperty() {
            return property;
        }

        public void setProperty(String property) {
            this.property = property;
        }

        public ComparisonOperator getOperator() {
            return operator;
        }

        public void setOperator(ComparisonOperator operator) {
            this.operator = operator;
        }

        public DataValue getComparableValue() {
            return comparableValue;
        }

        public void setComparableValue(DataValue comparableValue) {
            this.comparableValue = comparableValue;
        }

        public StructType _getType() {
            return ResourceModelDefinitions.propertyPredicate;
        }

        /**
         * As in QuerySpec, the copy keeps the unknown fields of a received predicate, and the
         * three known fields are written over it.
         */
        public StructValue _getDataValue() {
            StructValue dataValue = __dynamicStructureFields != null
                    ? __dynamicStructureFields.copy() : new StructValue(_getType().getName());
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * property is converted as a plain string, not as an identifier like resource_model.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("property",
                                BindingsUtil.toDataValue(property, _getType().getField("property")));
            structValue.setField("operator",
                                BindingsUtil.toDataValue(operator, _getType().getField("operator")));
            // comparable_value is optional, so a null value converts to an unset field instead of
            // failing, and that unset field is how the comparisons against unset are expressed.
            structValue.setField("comparable_value",
                                BindingsUtil.toDataValue(comparableValue, _getType().getField("comparable_value")));
        }

        public static PropertyPredicate _newInstance(StructValue structValue) {
            return new PropertyPredicate(structValue);
        }

        static StructType __initStructType() {
            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
            fields.put("property",new StringType());
            fieldNameDetails.put("property", new StructType.FieldNameDetails("property","property","getProperty","setProperty"));
            fields.put("operator",new EnumType("com.vmware.cis.data.provider.resource_model.property_predicate.comparison_operator",ComparisonOperator.class));
            fieldNameDetails.put("operator", new StructType.FieldNameDetails("operator","operator","getOperator","setOperator"));
            // DataValueType accepts any data value, so one predicate struct serves properties of
            // every type; no check against the property's type is made here.
            fields.put("comparable_value",new OptionalType(new DataValueType()));
            fieldNameDetails.put("comparable_value", new StructType.FieldNameDetails("comparable_value","comparableValue","getComparableValue","setComparableValue"));
            return new StructType("com.vmware.cis.data.provider.resource_model.property_predicate",fields,PropertyPredicate.class,null,false,null,fieldNameDetails,null,null);
        }

    }
    /**
     * Binding for the sort_criterion structure: a property and the direction to sort by it.
     */
    final public static class SortCriterion implements Serializable,StaticStructure {

        private static final long serialVersionUID = 1L;
        private String property;
        private SortDirection sortDirection;
        protected StructValue __dynamicStructureFields;

        /**
         * Open enumeration, as PropertyType: an unknown name gives a new instance of that name.
         */
        public static final class SortDirection extends ApiEnumeration<SortDirection> {

            private static final long serialVersionUID = 1L;

            public final static SortDirection ASCENDING = new SortDirection("ASCENDING");
            public final static SortDirection DESCENDING = new SortDirection("DESCENDING");

            private static final Map<String, SortDirection> nameToValueMap = buildNameMap(new SortDirection[] {ASCENDING, DESCENDING});

            private SortDirection(String name) {
                super(name);
            }

            /**
             * Same lookup as the other enumerations: ASCENDING and DESCENDING come back as the
             * shared constants, and any other name as a new value.
             */
            public static SortDirection valueOf(String name) {
                SortDirection predefined = nameToValueMap.get(name);
                return predefined != null ? predefined : new SortDirection(name);
            }
        }

        public SortCriterion() {
        }

        protected SortCriterion(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getProperty() {
            return property;
        }

        public void setProperty(String property) {
            this.property = property;
        }

        public SortDirection getSortDirection() {
            return sortDirection;
        }

        public void setSortDirection(SortDirection sortDirection) {
            this.sortDirection = sortDirection;
        }

        public StructType _getType() {
            return ResourceModelDefinitions.sortCriterion;
        }

        /**
         * The same copy-then-overwrite step as in the other structures, covering property and
         * sort_direction.
         */
        public StructValue _getDataValue() {
            StructValue dataValue = __dynamicStructureFields != null
                    ? __dynamicStructureFields.copy() : new StructValue(_getType().getName());
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("property",
                                BindingsUtil.toDataValue(property, _getType().getField("property")));
            structValue.setField("sort_direction",
                                BindingsUtil.toDataValue(sortDirection, _getType().getField("sort_direction")));
        }

        public static SortCriterion _newInstance(StructValue structValue) {
            return new SortCriterion(structValue);
        }

        /**
         * Both fields are required: unlike the spec's sort_criteria list, neither is wrapped in
         * OptionalType.
         */
        static StructType __initStructType() {
            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
            fields.put("property",new StringType());
            fieldNameDetails.put("property", new StructType.FieldNameDetails("property","property","getProperty","setProperty"));
            fields.put("sort_direction",new EnumType("com.vmware.cis.data.provider.resource_model.sort_criterion.sort_direction",SortDirection.class));
            fieldNameDetails.put("sort_direction", new StructType.FieldNameDetails("sort_direction","sortDirection","getSortDirection","setSortDirection"));
            return new StructType("com.vmware.cis.data.provider.resource_model.sort_criterion",fields,SortCriterion.class,null,false,null,fieldNameDetails,null,null);
        }

    }
    /**
     * Binding for the result_set structure: the resources a query found.
     */
    final public static class ResultSet implements Serializable,StaticStructure {

        private static final long serialVersionUID = 1L;
        private List<ResourceItem> items;
        protected StructValue __dynamicStructureFields;

        public ResultSet() {
        }

        protected ResultSet(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public List<ResourceItem> getItems() {
            return items;
        }

        public void setItems(List<ResourceItem> items) {
            this.items = items;
        }

        public StructType _getType() {
            return ResourceModelDefinitions.resultSet;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = __dynamicStructureFields != null
                    ? __dynamicStructureFields.copy() : new StructValue(_getType().getName());
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * With only one known field, _getDataValue on a received result replaces items and keeps
         * any other fields the struct carried.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("items",
                                BindingsUtil.toDataValue(items, _getType().getField("items")));
        }

        /**
         * Wraps a received result; getItems returns null on the wrapped object until setItems is
         * called.
         */
        public static ResultSet _newInstance(StructValue structValue) {
            return new ResultSet(structValue);
        }

        static StructType __initStructType() {
            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
            // Each entry must be a resource_item struct; the reference is resolved on use, like
            // the other nested types.
            fields.put("items",new ListType(new TypeReference<StructType>() {
                public StructType resolve() {
                    return ResourceModelDefinitions.resourceItem;
                }
            }));
            fieldNameDetails.put("items", new StructType.FieldNameDetails("items","items","getItems","setItems"));
            return new StructType("com.vmware.cis.data.provider.resource_model.result_set",fields,ResultSet.class,null,false,null,fieldNameDetails,null,null);
        }

    }
    /**
     * Binding for the resource_item structure: a resource's key and the values of the queried
     * properties, in the order of the query's properties.
     */
    final public static class ResourceItem implements Serializable,StaticStructure {

        private static final long serialVersionUID = 1L;
        private String key;
        /**
         * One value per queried property, matched by position to the spec's properties. A property
         * the resource lacks still takes its slot as an unset value, so asking for name, host and
         * cpus of a machine without a host gives its name, an unset value and then its cpus.
         */
        private List<DataValue> propertyValues;
        protected StructValue __dynamicStructureFields;

        public ResourceItem() {
        }

        protected ResourceItem(StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public List<DataValue> getPropertyValues() {
            return propertyValues;
        }

        public void setPropertyValues(List<DataValue> propertyValues) {
            this.propertyValues = propertyValues;
        }

        public StructType _getType() {
            return ResourceModelDefinitions.resourceItem;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = __dynamicStructureFields != null
                    ? __dynamicStructureFields.copy() : new StructValue(_getType().getName());
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * key and property_values are both required; the list may hold unset entries, but the list
         * itself must be set.
         */
        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("key",
                                BindingsUtil.toDataValue(key, _getType().getField("key")));
            structValue.setField("property_values",
                                BindingsUtil.toDataValue(propertyValues, _getType().getField("property_values")));
        }

        public static ResourceItem _newInstance(StructValue structValue) {
            return new ResourceItem(structValue);
        }

        static StructType __initStructType() {
            Map<String,Type> fields = new LinkedHashMap<String,Type>();
            Map<String,StructType.FieldNameDetails> fieldNameDetails = new HashMap<String,StructType.FieldNameDetails>();
            fields.put("key",new IdType("com.vmware.vapi.structure"));
            fieldNameDetails.put("key", new StructType.FieldNameDetails("key","key","getKey","setKey"));
            // DataValueType leaves each value untyped, so one list holds strings, longs and unset
            // values side by side.
            fields.put("property_values",new ListType(new DataValueType()));
            fieldNameDetails.put("property_values", new StructType.FieldNameDetails("property_values","propertyValues","getPropertyValues","setPropertyValues"));
            return new StructType("com.vmware.cis.data.provider.resource_model.resource_item",fields,ResourceItem.class,null,false,null,fieldNameDetails,null,null);
        }

    }

}
