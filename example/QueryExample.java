/*
 * Sets up an in-memory provider holding four virtual machines, reaches it through the generated
 * stubs, and prints the schema and the result of one filtered, sorted query, first synchronously
 * and then through a callback. The main method builds the data, the query helper joins the given
 * predicates with AND and sorts by cpus descending, and print writes each item's key and values. A
 * last query filters on host, which is registered as not filterable, to show the InvalidArgument
 * it raises.
 */
import com.vmware.cis.data.provider.vapi.ProviderFactory;
import com.vmware.cis.data.provider.vapi.ResourceModel;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.Filter;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.Filter.LogicalOperator;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.PropertyPredicate;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.PropertyPredicate.ComparisonOperator;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.QuerySpec;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.ResultSet;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.SortCriterion;
import com.vmware.cis.data.provider.vapi.ResourceModelTypes.SortCriterion.SortDirection;
import com.vmware.vapi.bindings.StubConfiguration;
import com.vmware.vapi.bindings.StubFactory;
import com.vmware.vapi.bindings.client.AsyncCallback;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.PrimitiveValue;
import com.vmware.vapi.std.errors.InvalidArgument;
import standin.InMemoryProvider;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/** Queries a model of virtual machines held by the in-memory stand-in provider. */
public class QueryExample {

    public static void main(String[] args) throws InterruptedException {
        InMemoryProvider provider = new InMemoryProvider();
        // The two flags mark a property as filterable and as filterable by unset; cpus allows both
        // and host neither, which is why the last query fails.
        provider.addProperty("vm", "name", "STRING", true, false);
        provider.addProperty("vm", "cpus", "LONG", true, true);
        provider.addProperty("vm", "host", "ID", false, false);
        provider.addResource("vm", "vm-1", Map.of("name", value("web"), "cpus", value(4L), "host", value("h1")));
        // vm-2 has no host and vm-4 has only a name, so their missing properties come back as
        // unset values in their slots.
        provider.addResource("vm", "vm-2", Map.of("name", value("db"), "cpus", value(16L)));
        provider.addResource("vm", "vm-3", Map.of("name", value("app"), "cpus", value(2L), "host", value("h2")));
        provider.addResource("vm", "vm-4", Map.of("name", value("cache")));

        ProviderFactory factory = ProviderFactory.getFactory(new StubFactory(provider), new StubConfiguration());
        System.out.println("Schema: " + factory.metadata().schemaService().get());

        ResourceModel service = factory.resourceModelService();
        // Of the four machines only vm-1 (4 cpus) and vm-2 (16 cpus) pass, because vm-3 is named
        // app and vm-4 has no cpus, so the output lists vm-2 and then vm-1.
        QuerySpec spec = query(predicate("cpus", ComparisonOperator.GREATER_OR_EQUAL, value(2L)),
                predicate("name", ComparisonOperator.NOT_EQUAL, value("app")));
        System.out.println("cpus >= 2 and name != app, by cpus descending:");
        print(service.query(spec));

        // Both callback paths count down, so await returns whether the query succeeds or fails,
        // and main neither moves on nor exits before the callback has printed.
        CountDownLatch done = new CountDownLatch(1);
        service.query(spec, new AsyncCallback<ResultSet>() {
            public void onResult(ResultSet result) {
                System.out.println("The same query, async:");
                print(result);
                done.countDown();
            }

            public void onError(RuntimeException error) {
                System.out.println("Async query failed: " + error);
                done.countDown();
            }
        });
        done.await();

        try {
            service.query(query(predicate("host", ComparisonOperator.EQUAL, value("h1"))));
        } catch (InvalidArgument e) {
            System.out.println("Filter on host: InvalidArgument: " + e.getMessage());
        }
    }

    private static QuerySpec query(PropertyPredicate... criteria) {
        Filter filter = new Filter();
        filter.setCriteria(List.of(criteria));
        filter.setOperator(LogicalOperator.AND);
        SortCriterion sort = new SortCriterion();
        sort.setProperty("cpus");
        sort.setSortDirection(SortDirection.DESCENDING);
        QuerySpec spec = new QuerySpec();
        spec.setResourceModel("vm");
        spec.setProperties(List.of("name", "cpus", "host"));
        spec.setFilter(filter);
        spec.setSortCriteria(List.of(sort));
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

    private static void print(ResultSet result) {
        // Each item's values follow the order name, cpus, host given in the query's property list.
        result.getItems().forEach(item -> System.out.println("  " + item.getKey() + " " + item.getPropertyValues()));
    }
}
