/*
 * Tests the query and schema services end to end. Each test builds a ProviderFactory over an
 * in-memory provider holding four virtual machines, sends specs made by the spec and predicate
 * helpers, and checks the keys, values, order and errors that come back. Callback turns an
 * asynchronous reply into a CompletableFuture, so a test can wait on it with a timeout. The last
 * test swaps the stub configuration to show that services obtained afterwards reach a second
 * provider.
 */
package com.vmware.cis.data.provider;

import com.vmware.cis.data.provider.metadata.vapi.MetadataFactory;
import com.vmware.cis.data.provider.metadata.vapi.SchemaTypes.ModelInfo;
import com.vmware.cis.data.provider.metadata.vapi.SchemaTypes.PropertyInfo;
import com.vmware.cis.data.provider.metadata.vapi.SchemaTypes.PropertyInfo.PropertyType;
import com.vmware.cis.data.provider.metadata.vapi.SchemaTypes.SchemaInfo;
import com.vmware.cis.data.provider.vapi.ProviderFactory;
import com.vmware.cis.data.provider.vapi.ResourceModel;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.Filter;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.Filter.LogicalOperator;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.PropertyPredicate;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.PropertyPredicate.ComparisonOperator;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.QuerySpec;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.ResourceItem;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.ResultSet;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.SortCriterion;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.SortCriterion.SortDirection;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.PrimitiveValue;
import com.vmware.vapi.std.errors.InvalidArgument;
import org.junit.Test;
import standin.InMemoryProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class ProviderQueryTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets fresh provider data and
     * a fresh factory.
     */
    private final InMemoryProvider provider = new InMemoryProvider();
    private final ProviderFactory factory;

    public ProviderQueryTest() {
        // The flags are filterable and filterable by unset: cpus has both, name only the first,
        // and host neither.
        provider.addProperty("vm", "name", "STRING", true, false);
        provider.addProperty("vm", "cpus", "LONG", true, true);
        provider.addProperty("vm", "host", "ID", false, false);
        provider.addResource("vm", "vm-1", Map.of("name", value("web"), "cpus", value(4L), "host", value("h1")));
        provider.addResource("vm", "vm-2", Map.of("name", value("db"), "cpus", value(16L)));
        provider.addResource("vm", "vm-3", Map.of("name", value("app"), "cpus", value(2L), "host", value("h2")));
        provider.addResource("vm", "vm-4", Map.of("name", value("cache")));
        factory = ProviderFactory.getFactory(new StubFactory(provider), new StubConfiguration());
    }

    @Test
    public void queryFiltersSortsAndReturnsTheAskedProperties() {
        ResultSet result = factory.resourceModelService().query(spec("vm", SortDirection.DESCENDING,
                List.of("name", "host", "cpus"), LogicalOperator.AND,
                predicate("cpus", ComparisonOperator.GREATER_OR_EQUAL, value(2L)),
                predicate("name", ComparisonOperator.NOT_EQUAL, value("app"))));

        // Only vm-1 (4 cpus, web) and vm-2 (16 cpus, db) pass, because vm-3 is named app and vm-4
        // has no cpus. Sorting by cpus descending puts vm-2 first, and its values follow the asked
        // order name, host, cpus, with the missing host as an unset OptionalValue.
        assertEquals(List.of("vm-2", "vm-1"), keys(result));
        assertEquals(List.of(value("db"), new OptionalValue(null), value(16L)),
                result.getItems().get(0).getPropertyValues());
        assertEquals(List.of(value("web"), value("h1"), value(4L)),
                result.getItems().get(1).getPropertyValues());
    }

    @Test
    public void orFilterMatchesUnsetValuesAndSortsThemFirst() {
        ResultSet result = factory.resourceModelService().query(spec("vm", SortDirection.ASCENDING,
                List.of("cpus"), LogicalOperator.OR,
                predicate("cpus", ComparisonOperator.EQUAL, null),
                predicate("name", ComparisonOperator.LESS_OR_EQUAL, value("db"))));

        // cpus EQUAL with no value matches vm-4, which has no cpus; name LESS_OR_EQUAL db matches
        // app, cache and db but not web, which adds vm-3 and vm-2. Ascending by cpus puts the
        // unset vm-4 first, then vm-3 (2) and vm-2 (16).
        assertEquals(List.of("vm-4", "vm-3", "vm-2"), keys(result));
        assertEquals(List.of(new OptionalValue(null)), result.getItems().get(0).getPropertyValues());
    }

    @Test
    public void asyncQueryHandsTheResultOrTheErrorToTheCallback() throws Exception {
        ResourceModel service = factory.resourceModelService();
        QuerySpec spec = spec("vm", SortDirection.ASCENDING, List.of("name"), LogicalOperator.AND,
                predicate("cpus", ComparisonOperator.LESS, value(10L)));
        Callback<ResultSet> callback = new Callback<>();
        service.query(spec, callback);
        // ResultSet defines no equals, so the two results are compared through their data values.
        assertEquals(service.query(spec)._getDataValue(), callback.get(5, SECONDS)._getDataValue());

        Callback<ResultSet> failing = new Callback<>();
        // A spec for an unknown model fails on the provider, and the error reaches onError, so get
        // throws an ExecutionException whose cause is the InvalidArgument.
        service.query(spec("nope", null, List.of(), null), failing);
        ExecutionException e = assertThrows(ExecutionException.class, () -> failing.get(5, SECONDS));
        assertTrue(e.getCause() instanceof InvalidArgument);
    }

    @Test
    public void schemaReadReturnsTheProvidersModels() throws Exception {
        SchemaInfo schema = factory.metadata().schemaService().get();
        ModelInfo vm = schema.getModels().get("vm");
        // Models and properties come back in the order the addProperty calls registered them.
        assertEquals(List.of("vm"), new ArrayList<>(schema.getModels().keySet()));
        assertEquals(List.of("name", "cpus", "host"), new ArrayList<>(vm.getProperties().keySet()));
        PropertyInfo cpus = vm.getProperties().get("cpus");
        assertSame(PropertyType.LONG, cpus.getType());
        assertEquals(true, cpus.getFilterable());
        assertEquals(true, cpus.getFilterableByUnset());
        assertEquals(false, vm.getProperties().get("host").getFilterable());

        Callback<SchemaInfo> callback = new Callback<>();
        factory.metadata().schemaService().get(callback);
        assertEquals(schema, callback.get(5, SECONDS));
    }

    @Test
    public void badQueriesAreRejected() {
        assertInvalid("Unknown model nope", spec("nope", null, List.of(), null));
        assertInvalid("Unknown property size", spec("vm", null, List.of("size"), null));
        assertInvalid("host of vm is not filterable", spec("vm", null, List.of(), LogicalOperator.AND,
                predicate("host", ComparisonOperator.EQUAL, value("h1"))));
        // EQUAL with no value is a filter by unset, which name was registered without.
        assertInvalid("name of vm is not filterable by unset", spec("vm", null, List.of(), LogicalOperator.AND,
                predicate("name", ComparisonOperator.EQUAL, null)));

        QuerySpec noModel = spec(null, null, List.of(), null);
        // This stub fails the test if any call reaches it, which shows that the null
        // resource_model is rejected during conversion, before sending.
        ResourceModel neverSent = ProviderFactory.getFactory(new StubFactory((service, operation, input) -> {
            throw new AssertionError("sent " + input);
        }), new StubConfiguration()).resourceModelService();
        BindingsException e = assertThrows(BindingsException.class, () -> neverSent.query(noModel));
        assertTrue(e.getMessage(), e.getMessage().contains("resource_model"));
    }

    @Test
    public void updatedConfigurationPointsNewStubsAtTheSecondProvider() {
        InMemoryProvider second = new InMemoryProvider();
        second.addProperty("host", "name", "STRING", true, false);
        second.addResource("host", "h1", Map.of("name", value("esx")));
        StubFactory stubFactory = new StubFactory(second);
        StubConfiguration config = new StubConfiguration();

        // The existing factory is updated in place, while the metadata comes from a new factory
        // first pointed at the old provider and then updated; both the query and the schema must
        // then read from the second provider, which holds only the host model.
        factory.updateStubConfiguration(stubFactory, config);
        MetadataFactory metadata = ProviderFactory.getFactory(new StubFactory(provider), config).metadata();
        metadata.updateStubConfiguration(stubFactory, config);

        assertEquals(List.of("h1"), keys(factory.resourceModelService().query(
                spec("host", null, List.of("name"), null))));
        assertEquals(List.of("host"), new ArrayList<>(metadata.schemaService().get().getModels().keySet()));
    }

    private void assertInvalid(String message, QuerySpec spec) {
        InvalidArgument e = assertThrows(InvalidArgument.class, () -> factory.resourceModelService().query(spec));
        assertTrue(e.getMessage(), e.getMessage().contains(message));
    }

    /** A query of the model's properties, sorted by the last one when a direction is given. */
    private static QuerySpec spec(String model, SortDirection direction, List<String> properties,
                                  LogicalOperator operator, PropertyPredicate... criteria) {
        QuerySpec spec = new QuerySpec();
        spec.setResourceModel(model);
        spec.setProperties(properties);
        // With no criteria no filter is set at all, and the operator argument is ignored.
        if (criteria.length > 0) {
            Filter filter = new Filter();
            filter.setCriteria(List.of(criteria));
            filter.setOperator(operator);
            spec.setFilter(filter);
        }
        if (direction != null) {
            SortCriterion sort = new SortCriterion();
            // The sort key is the last property asked for, so a direction given with an empty
            // property list throws IndexOutOfBoundsException.
            sort.setProperty(properties.get(properties.size() - 1));
            sort.setSortDirection(direction);
            spec.setSortCriteria(List.of(sort));
        }
        return spec;
    }

    private static PropertyPredicate predicate(String property, ComparisonOperator operator, DataValue value) {
        PropertyPredicate predicate = new PropertyPredicate();
        predicate.setProperty(property);
        predicate.setOperator(operator);
        predicate.setComparableValue(value);
        return predicate;
    }

    private static DataValue value(Object value) {
        return new PrimitiveValue(value);
    }

    private static List<String> keys(ResultSet result) {
        List<String> keys = new ArrayList<>();
        for (ResourceItem item : result.getItems()) {
            keys.add(item.getKey());
        }
        return keys;
    }

    /**
     * A CompletableFuture completes only once, so whichever of onResult or onError runs first
     * decides what get returns or throws.
     */
    private static class Callback<T> extends CompletableFuture<T> implements AsyncCallback<T> {

        public void onResult(T result) {
            complete(result);
        }

        public void onError(RuntimeException error) {
            completeExceptionally(error);
        }
    }
}
