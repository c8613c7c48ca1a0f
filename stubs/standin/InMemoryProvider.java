// Stand-in for the remote data provider: an ApiProvider that a caller fills with models and
// resources, and that answers schema reads and queries from them, working on data values as a
// server receives them.
package standin;

import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ListValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.PrimitiveValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.errors.InvalidArgument;
import com.vmware.vapi.std.errors.StandardError;
import com.vmware.vapi.std.errors.StructDefinitions;
import com.vmware.vapi.std.errors.Unsupported;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class InMemoryProvider implements ApiProvider {

    private static final String SCHEMA = "com.vmware.cis.data.provider.metadata.schema";
    private static final String RESOURCE_MODEL = "com.vmware.cis.data.provider.resource_model";

    private record Property(String type, boolean filterable, boolean filterableByUnset) {
    }

    private record Resource(String key, Map<String, DataValue> values) {
    }

    private final Map<String, Map<String, Property>> models = new LinkedHashMap<>();
    private final Map<String, List<Resource>> resources = new HashMap<>();

    /** Adds a property to a model, and the model when it is new; type is a PropertyType name. */
    public void addProperty(String model, String property, String type, boolean filterable,
                            boolean filterableByUnset) {
        models.computeIfAbsent(model, m -> new LinkedHashMap<>())
                .put(property, new Property(type, filterable, filterableByUnset));
    }

    /** Adds a resource of a model with values for some of its properties; the others are unset. */
    public void addResource(String model, String key, Map<String, DataValue> values) {
        resources.computeIfAbsent(model, m -> new ArrayList<>()).add(new Resource(key, values));
    }

    /**
     * This stub answers synchronously from a StructValue input with no execution context, unlike
     * the vAPI runtime's ApiProvider.invoke, which also takes an ExecutionContext and delivers its
     * MethodResult through an AsyncHandle.
     */
    public MethodResult invoke(String serviceId, String operationId, StructValue input) {
        try {
            if (serviceId.equals(SCHEMA) && operationId.equals("get")) {
                return new MethodResult(schema(), null);
            }
            if (serviceId.equals(RESOURCE_MODEL) && operationId.equals("query")) {
                return new MethodResult(query((StructValue) input.getField("query_spec")), null);
            }
            throw new Unsupported("No operation " + operationId + " of " + serviceId);
        } catch (StandardError e) {
            StructType type = e instanceof InvalidArgument ? StructDefinitions.invalidArgument
                    : StructDefinitions.unsupported;
            StructValue error = new StructValue(type.getName());
            error.setField("message", new PrimitiveValue(e.getMessage()));
            return new MethodResult(null, error);
        }
    }

    private StructValue schema() {
        StructValue modelMap = new StructValue("map");
        models.forEach((model, properties) -> {
            StructValue propertyMap = new StructValue("map");
            properties.forEach((name, property) -> {
                StructValue info = new StructValue(SCHEMA + ".property_info");
                info.setField("filterable", new OptionalValue(new PrimitiveValue(property.filterable())));
                info.setField("filterable_by_unset",
                        new OptionalValue(new PrimitiveValue(property.filterableByUnset())));
                info.setField("type", new OptionalValue(new PrimitiveValue(property.type())));
                propertyMap.setField(name, info);
            });
            StructValue modelInfo = new StructValue(SCHEMA + ".model_info");
            modelInfo.setField("properties", propertyMap);
            modelMap.setField(model, modelInfo);
        });
        StructValue schema = new StructValue(SCHEMA + ".schema_info");
        schema.setField("models", modelMap);
        return schema;
    }

    private StructValue query(StructValue spec) {
        String model = text(spec, "resource_model");
        Map<String, Property> properties = models.get(model);
        if (properties == null) {
            throw new InvalidArgument("Unknown model " + model);
        }
        List<String> asked = new ArrayList<>();
        for (DataValue value : list(spec.getField("properties"))) {
            String name = (String) ((PrimitiveValue) value).getValue();
            property(properties, model, name);
            asked.add(name);
        }
        Predicate<Resource> filter = filter(properties, model, (StructValue) unwrap(spec.getField("filter")));
        Comparator<Resource> order = (a, b) -> 0;
        for (DataValue value : list(unwrap(spec.getField("sort_criteria")))) {
            StructValue criterion = (StructValue) value;
            String name = text(criterion, "property");
            property(properties, model, name);
            Comparator<DataValue> byValue = switch (text(criterion, "sort_direction")) {
                case "ASCENDING" -> InMemoryProvider::compare;
                case "DESCENDING" -> (a, b) -> compare(b, a);
                default -> throw new InvalidArgument("Unknown sort direction of " + name);
            };
            order = order.thenComparing(r -> r.values().get(name), Comparator.nullsFirst(byValue));
        }
        List<DataValue> items = new ArrayList<>();
        resources.getOrDefault(model, List.of()).stream().filter(filter).sorted(order).forEach(r -> {
            List<DataValue> values = new ArrayList<>();
            for (String name : asked) {
                DataValue value = r.values().get(name);
                values.add(value == null ? new OptionalValue(null) : value);
            }
            StructValue item = new StructValue(RESOURCE_MODEL + ".resource_item");
            item.setField("key", new PrimitiveValue(r.key()));
            item.setField("property_values", new ListValue(values));
            items.add(item);
        });
        StructValue result = new StructValue(RESOURCE_MODEL + ".result_set");
        result.setField("items", new ListValue(items));
        return result;
    }

    private static Predicate<Resource> filter(Map<String, Property> properties, String model,
                                              StructValue filter) {
        if (filter == null) {
            return r -> true;
        }
        List<Predicate<Resource>> tests = new ArrayList<>();
        for (DataValue value : list(filter.getField("criteria"))) {
            StructValue criterion = (StructValue) value;
            String name = text(criterion, "property");
            Property property = property(properties, model, name);
            DataValue wanted = unwrap(criterion.getField("comparable_value"));
            if (!property.filterable()) {
                throw new InvalidArgument("Property " + name + " of " + model + " is not filterable");
            }
            if (wanted == null && !property.filterableByUnset()) {
                throw new InvalidArgument("Property " + name + " of " + model + " is not filterable by unset");
            }
            String operator = text(criterion, "operator");
            tests.add(r -> matches(r.values().get(name), operator, wanted));
        }
        String operator = text(filter, "operator");
        return switch (operator) {
            case "AND" -> r -> tests.stream().allMatch(t -> t.test(r));
            case "OR" -> r -> tests.stream().anyMatch(t -> t.test(r));
            default -> throw new InvalidArgument("Unknown logical operator " + operator);
        };
    }

    /** With no wanted value, EQUAL tests for unset and NOT_EQUAL for set; an unset value matches no comparison. */
    private static boolean matches(DataValue actual, String operator, DataValue wanted) {
        if (wanted == null) {
            return switch (operator) {
                case "EQUAL" -> actual == null;
                case "NOT_EQUAL" -> actual != null;
                default -> throw new InvalidArgument(operator + " needs a comparable value");
            };
        }
        if (actual == null) {
            return false;
        }
        int c = compare(actual, wanted);
        return switch (operator) {
            case "EQUAL" -> c == 0;
            case "NOT_EQUAL" -> c != 0;
            case "GREATER" -> c > 0;
            case "GREATER_OR_EQUAL" -> c >= 0;
            case "LESS" -> c < 0;
            case "LESS_OR_EQUAL" -> c <= 0;
            default -> throw new InvalidArgument("Unknown comparison operator " + operator);
        };
    }

    /** Numbers compare as numbers, booleans as booleans, anything else as text. */
    private static int compare(DataValue a, DataValue b) {
        Object x = a instanceof PrimitiveValue p ? p.getValue() : a;
        Object y = b instanceof PrimitiveValue p ? p.getValue() : b;
        if (x instanceof Number m && y instanceof Number n) {
            return Double.compare(m.doubleValue(), n.doubleValue());
        }
        if (x instanceof Boolean m && y instanceof Boolean n) {
            return Boolean.compare(m, n);
        }
        return String.valueOf(x).compareTo(String.valueOf(y));
    }

    private static Property property(Map<String, Property> properties, String model, String name) {
        Property property = properties.get(name);
        if (property == null) {
            throw new InvalidArgument("Unknown property " + name + " of " + model);
        }
        return property;
    }

    private static String text(StructValue struct, String field) {
        return (String) ((PrimitiveValue) struct.getField(field)).getValue();
    }

    private static DataValue unwrap(DataValue optional) {
        return optional == null ? null : ((OptionalValue) optional).getValue();
    }

    private static List<DataValue> list(DataValue value) {
        return value == null ? List.of() : ((ListValue) value).getList();
    }
}
